package com.pe.login.parsers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pe.network.parser.ResponseData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson model of the patient payload. Date of birth, gender and SMS opt-ins stay as the server's
 * strings and are not converted in this class. It is Parcelable so it can pass between components,
 * with nested care partners, facility and link carried inside the same parcel.
 */
public class PatientResponseData extends ResponseData implements Parcelable, Serializable {

    public static final Creator<PatientResponseData> CREATOR = new Creator<PatientResponseData>() {
        @Override
        public PatientResponseData createFromParcel(Parcel in) {
            return new PatientResponseData(in);
        }

        @Override
        public PatientResponseData[] newArray(int size) {
            return new PatientResponseData[size];
        }
    };

    /**
     * Patient ID value
     */
    @SerializedName("PatientId")
    private int mPatientId;

    /**
     * Patient details first name
     */
    @SerializedName("FirstName")
    private String mFirstName = null;

    /**
     * Patient details last name
     */
    @SerializedName("LastName")
    private String mLastName = null;

    /**
     * Patient details date of birth
     */
    @SerializedName("DateOfBirth")
    private String mDateOfBirth = null;

    /**
     * Patient details email-id
     */
    @SerializedName("Email")
    private String mEmail = null;

    /**
     * Patient details phone number
     */
    @SerializedName("Phone")
    private String mPhone = null;

    /**
     * Patient details Gender
     */
    @SerializedName("Gender")
    private String mGender = null;

    /**
     * Patient details of clinician contact phone
     */
    @SerializedName("ClinicianContactPhone")
    private String mClinicianContactPhone = null;

    /**
     * Patient details of care-partner information
     */
    @SerializedName("CarePartners")
    private ArrayList<CarePartnerResponseData> mCarePartners = null;

    /**
     * Patient details of source patient id
     */
    @SerializedName("SourcePatientId")
    private String sourcePatientId;

    /**
     * Integer ids from the Providers key. There is no getter; the list only travels through
     * writeList and readList.
     */
    @SerializedName("Providers")
    private ArrayList<Integer> mProviders;

    /**
     * For SMS opt in details 1
     */
    @SerializedName("SMSOptinOne")
    private String mSmsOptIn1;

    /**
     * For SMS opt in details 2
     */
    @SerializedName("SMSOptinTwo")
    private String mSmsOptIn2;

    /**
     * Nested facility object. Patient(PatientResponseData) reads its phone number without a null
     * check.
     */
    @SerializedName("Facility")
    private PatientResponseFacility mFacility;

    @SerializedName("PushChannel")
    private String mPushChannel;

    @SerializedName("TelemedUsername")
    private String mTelemedUsername;

    @SerializedName("TelemedPassword")
    private String mTelemedPassword;

    /**
     * Has no SerializedName, so Gson maps it only from a JSON key spelled exactly as the field
     * name. Otherwise it is set through setLink or from a parcel.
     */
    private LinkData mLink;

    /**
     * Constructor
     */
    public PatientResponseData() {
    }

    /**
     * Constructor
     *
     * @param in Parcel
     */
    protected PatientResponseData(Parcel in) {
        // Eighteen values read in exactly the writeToParcel order. Typed lists and nested
        // parcelables sit between the strings, so a misplaced read shifts everything after it.
        mPatientId = in.readInt();
        mFirstName = in.readString();
        mLastName = in.readString();
        mDateOfBirth = in.readString();
        mEmail = in.readString();
        mPhone = in.readString();
        mGender = in.readString();
        mClinicianContactPhone = in.readString();
        sourcePatientId = in.readString();
        mCarePartners = in.createTypedArrayList(CarePartnerResponseData.CREATOR);
        mSmsOptIn1 = in.readString();
        mSmsOptIn2 = in.readString();
        // readList appends into an existing list, so the list is created first. A null mProviders
        // written by writeList comes back as an empty list, not null.
        mProviders = new ArrayList<>();
        in.readList(mProviders, Integer.class.getClassLoader());
        // Uses the class's own loader to resolve the class name writeParcelable stored. A null
        // facility reads back as null.
        mFacility = in.readParcelable(PatientResponseFacility.class.getClassLoader());
        mPushChannel = in.readString();
        mTelemedUsername = in.readString();
        mTelemedPassword = in.readString();
        // Same as the facility: a null link written by writeParcelable reads back as null.
        mLink = in.readParcelable(LinkData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Get PatientCarePartner details
     *
     * @return mCarePartners
     */
    public ArrayList<CarePartnerResponseData> getCarePartners() {
        return mCarePartners;
    }

    /**
     * Get PatientClinician Contact details
     *
     * @return mClinicianContactPhone
     */
    public String getClinicianContactPhone() {
        return mClinicianContactPhone;
    }

    /**
     * Get Patient date of birth
     *
     * @return mDateOfBirth
     */
    public String getDateOfBirth() {
        // Raw string. Patient(PatientResponseData) does not copy it into Patient's Date field.
        return mDateOfBirth;
    }

    /**
     * Get PatientEmail Id
     *
     * @return mEmail
     */
    public String getEmail() {
        return mEmail;
    }

    /**
     * Get PatientFacility details
     *
     * @return mFacility
     */
    public PatientResponseFacility getFacility() {
        return mFacility;
    }

    /**
     * Get Patient First name
     *
     * @return mFirstName
     */
    public String getFirstName() {
        return mFirstName;
    }

    /**
     * Get Patient Gender
     *
     * @return mGender
     */
    public String getGender() {
        // Raw string. It is not mapped to Patient.Gender in this class.
        return mGender;
    }

    /**
     * Get Patient Last name
     *
     * @return mLastName
     */
    public String getLastName() {
        return mLastName;
    }

    public LinkData getLink() {
        return mLink;
    }

    /**
     * Get PatientId
     *
     * @return mPatientId
     */
    public int getPatientId() {
        // 0 when the payload has no PatientId, since Gson leaves the int default.
        return mPatientId;
    }

    /**
     * Get Patient Phone number
     *
     * @return mPhone
     */
    public String getPhone() {
        return mPhone;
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
     * Get SMSOptIn level 1 details
     *
     * @return mSmsOptIn1
     */
    public String getSmsOptIn1() {
        // Raw string. Patient(PatientResponseData) does not derive Patient's boolean opt-in flags
        // from it.
        return mSmsOptIn1;
    }

    /**
     * Get SMSOptIn level 2 details
     *
     * @return mSmsOptIn2
     */
    public String getSmsOptIn2() {
        return mSmsOptIn2;
    }

    public String getSourcePatientId() {
        return sourcePatientId;
    }

    public String getTelemedPassword() {
        return mTelemedPassword;
    }

    /**
     * Get Telemedicine Username
     *
     * @return mTelemedUsername
     */
    public String getTelemedUsername() {
        return mTelemedUsername;
    }

    /**
     * @param carePartners mCarePartners
     */
    public void setCarePartners(ArrayList<CarePartnerResponseData> carePartners) {
        this.mCarePartners = carePartners;
    }

    /**
     * @param clinicianContactPhone mClinicianContactPhone
     */
    public void setClinicianContactPhone(String clinicianContactPhone) {
        this.mClinicianContactPhone = clinicianContactPhone;
    }

    /**
     * @param dateOfBirth mDateOfBirth
     */
    public void setDateOfBirth(String dateOfBirth) {
        this.mDateOfBirth = dateOfBirth;
    }

    /**
     * @param email mEmail
     */
    public void setEmail(String email) {
        this.mEmail = email;
    }

    /**
     * @param facility mFacility
     */
    public void setFacility(PatientResponseFacility facility) {
        this.mFacility = facility;
    }

    /**
     * @param firstName mFirstName
     */
    public void setFirstName(String firstName) {
        this.mFirstName = firstName;
    }

    /**
     * @param gender mGender
     */
    public void setGender(String gender) {
        this.mGender = gender;
    }

    /**
     * @param lastName mLastName
     */
    public void setLastName(String lastName) {
        this.mLastName = lastName;
    }

    public void setLink(LinkData mLink) {
        this.mLink = mLink;
    }

    /**
     * @param patientId mPatientId
     */
    public void setPatientId(int patientId) {
        this.mPatientId = patientId;
    }

    /**
     * @param phone mPhone
     */
    public void setPhone(String phone) {
        this.mPhone = phone;
    }

    public void setPushChannel(String pushChannel) {
        this.mPushChannel = pushChannel;
    }

    /**
     * @param smsOptIn1 mSmsOptIn1
     */
    public void setSmsOptIn1(String smsOptIn1) {
        this.mSmsOptIn1 = smsOptIn1;
    }

    /**
     * @param smsOptIn2 mSmsOptIn2
     */
    public void setSmsOptIn2(String smsOptIn2) {
        this.mSmsOptIn2 = smsOptIn2;
    }

    public void setTelemedPassword(String telemedPassword) {
        this.mTelemedPassword = telemedPassword;
    }

    public void setTelemedUsername(String telemedUsername) {
        this.mTelemedUsername = telemedUsername;
    }

    /**
     * The order here is the contract with the Parcel constructor. Every change has to be made in
     * both, at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(mPatientId);
        dest.writeString(mFirstName);
        dest.writeString(mLastName);
        dest.writeString(mDateOfBirth);
        dest.writeString(mEmail);
        dest.writeString(mPhone);
        dest.writeString(mGender);
        dest.writeString(mClinicianContactPhone);
        dest.writeString(sourcePatientId);
        dest.writeTypedList(mCarePartners);
        dest.writeString(mSmsOptIn1);
        dest.writeString(mSmsOptIn2);
        // writeList tags each element with its type, so the Integer ids round-trip as Integer.
        dest.writeList(mProviders);
        // writeParcelable writes the class name before the payload, so readParcelable can find
        // CREATOR. A null facility is written as a null marker.
        dest.writeParcelable(mFacility, flags);
        dest.writeString(mPushChannel);
        dest.writeString(mTelemedUsername);
        dest.writeString(mTelemedPassword);
        // Written last, so it is also read last by the Parcel constructor.
        dest.writeParcelable(mLink, flags);
    }
}
