/*
 * Carries one telemedicine invitation, decoded by Gson and moved between Android components as a
 * Parcelable. It holds the invitation and care-partner ids, the patient and clinician names,
 * session credentials, the chat type, a status and two timestamps. writeToParcel and the Parcel
 * constructor handle the twelve fields in one fixed order: eleven strings, with the int status in
 * ninth place. Any change to that order must be made in both methods. The created and updated
 * dates travel through the parcel but have no getters.
 */
package com.pe.datamanager.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TelemedInvitesResponseData implements Parcelable {

    public static final Creator<TelemedInvitesResponseData> CREATOR = new Creator<TelemedInvitesResponseData>() {
        @Override
        public TelemedInvitesResponseData createFromParcel(Parcel in) {
            return new TelemedInvitesResponseData(in);
        }

        @Override
        public TelemedInvitesResponseData[] newArray(int size) {
            return new TelemedInvitesResponseData[size];
        }
    };
    @SerializedName("CarePartnerId")
    private String carePartnerId;
    @SerializedName("TelemedInvitationId")
    private String telemedInvitationId;
    @SerializedName("PatientName")
    private String patientName;
    @SerializedName("ClinicianName")
    private String clinicianName;
    @SerializedName("SessionId")
    private String sessionId;
    @SerializedName("ApiKey")
    private String apiKey;
    @SerializedName("Token")
    private String token;
    @SerializedName("ChatType")
    private String chatType;
    /**
     * A primitive int, so an invitation whose JSON lacks "InvitationStatus" reads as 0.
     */
    @SerializedName("InvitationStatus")
    private int invitationStatus;
    @SerializedName("WaitingRoomPatientLogId")
    private String waitingRoomPatientLogId;

    @SerializedName("CreatedDate")
    private String createdDate;

    @SerializedName("UpdatedDate")
    private String updatedDate;


    /**
     * Mirrors writeToParcel field for field. Reading out of order would, for example, put the API
     * key into the session id, and taking the int at a string's position would shift every value
     * read after it.
     */
    protected TelemedInvitesResponseData(Parcel in) {
        carePartnerId = in.readString();
        telemedInvitationId = in.readString();
        patientName = in.readString();
        clinicianName = in.readString();
        sessionId = in.readString();
        apiKey = in.readString();
        token = in.readString();
        chatType = in.readString();
        invitationStatus = in.readInt();
        waitingRoomPatientLogId = in.readString();
        createdDate = in.readString();
        updatedDate = in.readString();

    }

    /**
     * Creates an empty instance, with every string null and the status 0 until it is filled in.
     */
    public TelemedInvitesResponseData() {

    }

    @Override
    public int describeContents() {
        return 0;
    }


    public String getApiKey() {
        return apiKey;
    }

    public String getToken() {
        return token;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getCarePartnerId() {
        return carePartnerId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getClinicianName() {
        return clinicianName;
    }

    public String getChatType() {
        return chatType;
    }

    public int getInvitationStatus() {
        return invitationStatus;
    }

    /**
     * Returns the value of the "TelemedInvitationId" key under the invite-id name.
     */
    public String getInviteId() {
        return telemedInvitationId;
    }

    public String getWaitingRoomPatientLogId() {
        return waitingRoomPatientLogId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(carePartnerId);
        dest.writeString(telemedInvitationId);
        dest.writeString(patientName);
        dest.writeString(clinicianName);
        dest.writeString(sessionId);
        dest.writeString(apiKey);
        dest.writeString(token);
        dest.writeString(chatType);
        dest.writeInt(invitationStatus);
        dest.writeString(waitingRoomPatientLogId);
        dest.writeString(createdDate);
        dest.writeString(updatedDate);
    }
}
