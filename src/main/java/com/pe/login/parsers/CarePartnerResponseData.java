package com.pe.login.parsers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pe.network.parser.ResponseData;

import java.io.Serializable;

/**
 * Gson model of one care partner as sent by the server. The SerializedName keys must match the
 * payload exactly. It is Parcelable so Patient and PatientResponseData can hold lists of it
 * through CREATOR.
 */
public class CarePartnerResponseData extends ResponseData implements Parcelable, Serializable{

    public static final Creator<CarePartnerResponseData> CREATOR = new Creator<CarePartnerResponseData>() {
        @Override
        public CarePartnerResponseData createFromParcel(Parcel in) {
            return new CarePartnerResponseData(in);
        }

        @Override
        public CarePartnerResponseData[] newArray(int size) {
            return new CarePartnerResponseData[size];
        }
    };
    /**
     * CarePartner ID value
     */
    @SerializedName("CarePartnerId")
    private int mCarePartnerId;

    /**
     * CarePartner details first name
     */
    @SerializedName("FirstName")
    private String mCPFirstName;

    /**
     * CarePartner details last name
     */
    @SerializedName("LastName")
    private String mCPLastName;

    /**
     * CarePartner details email id
     */
    @SerializedName("Email")
    private String mCPEmail;

    /**
     * CarePartner details phone number
     */
    @SerializedName("Phone")
    private String mCPPhone;

    /**
     * CarePartner seperate registration date
     */
    @SerializedName("RegisteredDate")
    private String mRegisteredDate;

    /**
     * CarePartner seperate validation expiration
     */
    @SerializedName("ValidationCodeExpiration")
    private String mExpiredDate;

    /**
     * CarePartner patient last name
     */
    private String mPatientLastName = null;

    /**
     * User name of the Care Partner
     */
    private String mUsername = null;

    /**
     * SMS opt in details 1
     */
    @SerializedName("SMSOptInOne")
    private String SMSOptInOne;
    /**
     * SMS opt in details 2
     */
    @SerializedName("SMSOptInTwo")
    private String SMSOptInTwo;

    /**
     * Last value in the parcel. A new field has to be added at the same position in both
     * writeToParcel and the Parcel constructor.
     */
    @SerializedName("PushChannel")
    private String mPushChannel;

    /**
     * Constructor
     */
    public CarePartnerResponseData() {
    }

    /**
     * Constructor
     *
     * @param in Parcel
     */
    protected CarePartnerResponseData(Parcel in) {
        // A Parcel stores no field names, so these reads must follow writeToParcel value for
        // value: one int, then eleven strings. Swapping two adjacent string reads would put each
        // value into the wrong field without any error.
        mCarePartnerId = in.readInt();
        mCPFirstName = in.readString();
        mCPLastName = in.readString();
        mCPEmail = in.readString();
        mCPPhone = in.readString();
        mRegisteredDate = in.readString();
        mExpiredDate = in.readString();
        mPatientLastName = in.readString();
        mUsername = in.readString();
        SMSOptInOne = in.readString();
        SMSOptInTwo = in.readString();
        mPushChannel = in.readString();
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Get CarePartner Id
     *
     * @return mCarePartnerId
     */
    public int getCarePartnerId() {
        // Left at 0 when the JSON has no CarePartnerId, since Gson keeps the primitive default.
        return mCarePartnerId;
    }

    /**
     * Get CarePartner Email Id
     *
     * @return mCPEmail
     */
    public String getEmailId() {
        return mCPEmail;
    }

    /**
     * Get CarePartner validation code expiration date
     *
     * @return mExpiredDate
     */
    public String getExpiredDate() {
        // Kept as the raw string from the JSON. This class does not parse it as a date.
        return mExpiredDate;
    }

    /**
     * Get CarePartner First Name
     *
     * @return mCPFirstName
     */
    public String getFirstName() {
        return mCPFirstName;
    }

    /**
     * Get CarePartner Last Name
     *
     * @return mCPLastName
     */
    public String getLastName() {
        return mCPLastName;
    }

    /**
     * Get CarePartner seperate patient last name
     *
     * @return mPatientLastName
     */
    public String getPatientLastName() {
        return mPatientLastName;
    }

    /**
     * Get PushChannel value
     *
     * @return mPushChannel
     */
    public String getPushChannel() {
        return mPushChannel;
    }

    /**
     * Get CarePartner registration date
     *
     * @return mRegisteredDate
     */
    public String getRegistrationDate() {
        // Raw string as received. It is not parsed or checked here.
        return mRegisteredDate;
    }

    /**
     * Get SMSOptIn level 1 details
     *
     * @return SMSOptInOne
     */
    public String getSMSOptInOne() {
        // Opt-in values stay strings here, while Patient keeps its opt-in flags as booleans.
        // Nothing in this class converts between them.
        return SMSOptInOne;
    }

    /**
     * Get SMSOptIn level 2 details
     *
     * @return SMSOptInTwo
     */
    public String getSMSOptInTwo() {
        return SMSOptInTwo;
    }

    /**
     * Get CarePartner phone number
     *
     * @return mCPPhone
     */
    public String getTelNumber() {
        return mCPPhone;
    }

    /**
     * Get username
     *
     * @return mUsername
     */
    public String getUsername() {
        return mUsername;
    }

    /**
     * @param carePartnerID mCarePartnerId
     */
    public void setCarePartnerId(int carePartnerID) {
        this.mCarePartnerId = carePartnerID;
    }

    /**
     * @param emailId mCPEmail
     */
    public void setEmailId(String emailId) {
        this.mCPEmail = emailId;
    }

    /**
     * @param expiredDate mExpiredDate
     */
    public void setExpiredDate(String expiredDate) {
        this.mExpiredDate = expiredDate;
    }

    /**
     * @param firstName mCPFirstName
     */
    public void setFirstName(String firstName) {
        this.mCPFirstName = firstName;
    }

    /**
     * @param lastName mCPLastName
     */
    public void setLastName(String lastName) {
        this.mCPLastName = lastName;
    }

    /**
     * @param patientLastName mPatientLastName
     */
    public void setPatientLastName(String patientLastName) {
        this.mPatientLastName = patientLastName;
    }

    public void setPushChannel(String pushChannel) {
        this.mPushChannel = pushChannel;
    }

    /**
     * @param registrationDate mRegisteredDate
     */
    public void setRegistrationDate(String registrationDate) {
        this.mRegisteredDate = registrationDate;
    }

    /**
     * @param telNumber mCPPhone
     */
    public void setTelNumber(String telNumber) {
        this.mCPPhone = telNumber;
    }

    /**
     * @param userName mUsername
     */
    public void setUsername(String userName) {
        this.mUsername = userName;
    }

    /**
     * This write order is the contract with the Parcel constructor. Adding, removing or reordering
     * a field means changing both in the same way, or older and newer readers will misread every
     * value after the change.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(mCarePartnerId);
        dest.writeString(mCPFirstName);
        dest.writeString(mCPLastName);
        dest.writeString(mCPEmail);
        dest.writeString(mCPPhone);
        dest.writeString(mRegisteredDate);
        dest.writeString(mExpiredDate);
        dest.writeString(mPatientLastName);
        dest.writeString(mUsername);
        dest.writeString(SMSOptInOne);
        dest.writeString(SMSOptInTwo);
        dest.writeString(mPushChannel);
    }
}
