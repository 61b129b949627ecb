/*
 * Holds six strings that Gson reads from JSON through the SerializedName keys, and carries them
 * between Android components as a Parcelable. writeToParcel and the private Parcel constructor
 * must handle the fields in the same order, because a Parcel is read back by position. CREATOR is
 * the entry point Android uses to rebuild an instance. Two instances are equal when their session
 * ids match.
 */
package com.pe.datamanager.miniservices.tokbox.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TokBoxTokenResponseData implements Parcelable {

    /**
     * Each SerializedName gives the exact, case-sensitive JSON key for the field below it. The
     * fields are final and have no setters, so only Gson's reflection or the Parcel constructor
     * assigns them.
     */
    @SerializedName("WaitingRoomPatientId")
    private final String waitingRoomPatientId;

    @SerializedName("PatientId")
    private final String patientId;

    @SerializedName("PatientName")
    private final String patientName;

    @SerializedName("Token")
    private final String token;

    @SerializedName("SessionId")
    private final String sessionId;

    @SerializedName("ApiKey")
    private final String apiKey;

    /**
     * Reads the strings in writeToParcel's order: waiting-room patient id, patient id, name,
     * token, session id, api key. Swapping two lines here or there mixes up the values without any
     * error.
     */
    private TokBoxTokenResponseData(Parcel in) {
        waitingRoomPatientId = in.readString();
        patientId = in.readString();
        patientName = in.readString();
        token = in.readString();
        sessionId = in.readString();
        apiKey = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(waitingRoomPatientId);
        dest.writeString(patientId);
        dest.writeString(patientName);
        dest.writeString(token);
        dest.writeString(sessionId);
        dest.writeString(apiKey);
    }

    /**
     * Returns 0 because no field is a file descriptor or other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TokBoxTokenResponseData> CREATOR = new Parcelable.Creator<TokBoxTokenResponseData>() {
        @Override
        public TokBoxTokenResponseData createFromParcel(Parcel in) {
            return new TokBoxTokenResponseData(in);
        }

        @Override
        public TokBoxTokenResponseData[] newArray(int size) {
            return new TokBoxTokenResponseData[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TokBoxTokenResponseData data = (TokBoxTokenResponseData) o;

        // Only sessionId decides equality, so two replies with different tokens but the same
        // session id are equal.
        return sessionId.equals(data.sessionId);
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getToken() {
        return token;
    }

    public String getWaitingRoomPatientId() {
        return waitingRoomPatientId;
    }
}
