/*
 * Models a patient record and moves it between components as a Parcel. It is either built from a
 * PatientResponseData, which copies a subset of the response fields, or filled through setters.
 * The Parcel constructor and writeToParcel must keep one field order, and the CarePartner subclass
 * extends that order by appending its own fields. The has* methods treat null and empty strings
 * alike as absent.
 */
package com.pe.login.parsers;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

public class Patient implements Parcelable {

    public static final Creator<Patient> CREATOR = new Creator<Patient>() {
        @Override
        public Patient createFromParcel(Parcel in) {
            return new Patient(in);
        }

        @Override
        public Patient[] newArray(int size) {
            return new Patient[size];
        }
    };
    private int mPatientId;
    private Gender mGender;
    private String mFirstName;
    private String mLastName;
    private String mUsername;
    private Date mDOB;
    private String mEmail;
    private String mPhoneNumber;
    private String mClinicianContactPhone;
    private String mFacilityPhoneNumber;
    private boolean mOptInLevel1;
    private boolean mOptInLevel2;
    /**
     * Care partner responses are kept as a typed list so they can be parceled and rebuilt with
     * CarePartnerResponseData.CREATOR.
     */
    private ArrayList<CarePartnerResponseData> mCarePartners;

    public Patient() {
    }

    /**
     * Copies a subset of the response. A null response leaves every field at its default.
     * Username, DOB, gender and the opt-in flags are not set here. Without a facility the facility
     * phone number stays null.
     */
    public Patient(final PatientResponseData response) {
        if (response == null)
            return;

        setPatientId(response.getPatientId());
        setLastName(response.getLastName());
        setFirstName(response.getFirstName());
        setCarePartners(response.getCarePartners());
        setClinicianContactPhone(response.getClinicianContactPhone());
        setEmail(response.getEmail());
        setPhoneNumber(response.getPhone());
        setClinicianContactPhone(response.getClinicianContactPhone());
        setFacilityPhoneNumber(response.getFacility() != null ? response.getFacility().getFacilityPhoneNumber() : null);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. CarePartner's constructor calls
     * this first and then reads its own fields, so any change here shifts the subclass too.
     */
    protected Patient(Parcel in) {
        mUsername = in.readString();
        mFirstName = in.readString();
        mLastName = in.readString();
        mPhoneNumber = in.readString();
        mEmail = in.readString();
        long tmpMDOB = in.readLong();
        // -1 is the marker writeToParcel uses for a null date; for example, a stored -1 gives a
        // null mDOB, while 0 gives the epoch date.
        mDOB = (tmpMDOB == -1) ? null : new Date(tmpMDOB);
        int tmpMGender = in.readInt();
        // Gender travels as its ordinal, with -1 meaning null; for example, 1 maps back to Female
        // through Gender.values(), so reordering the enum changes what stored ordinals mean.
        mGender = tmpMGender == -1 ? null : Gender.values()[tmpMGender];
        mPatientId = in.readInt();
        mClinicianContactPhone = in.readString();
        mFacilityPhoneNumber = in.readString();
        mCarePartners = in.createTypedArrayList(CarePartnerResponseData.CREATOR);
        // Booleans travel as single bytes, and any nonzero byte reads as true.
        mOptInLevel1 = in.readByte() != 0;
        mOptInLevel2 = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<CarePartnerResponseData> getCarePartners() {
        return mCarePartners;
    }

    public String getClinicianContactPhone() {
        return mClinicianContactPhone;
    }

    public Date getDOB() {
        return mDOB;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getFacilityPhoneNumber() {
        return mFacilityPhoneNumber;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public Gender getGender() {
        return mGender;
    }

    public String getLastName() {
        return mLastName;
    }

    public int getPatientId() {
        return mPatientId;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public String getUsername() {
        return mUsername;
    }

    /**
     * True only for a string that is neither null nor empty; a whitespace-only value still counts
     * as present.
     */
    public boolean hasClinicianContactPhone() {
        return mClinicianContactPhone != null
                && !"".equals(mClinicianContactPhone);
    }

    public boolean hasEmail() {
        return mEmail != null && !"".equals(mEmail);
    }

    public boolean hasFacilityPhoneNumber() {
        return mFacilityPhoneNumber != null
                && !"".equals(mFacilityPhoneNumber);
    }

    public boolean hasPhoneNumber() {
        return mPhoneNumber != null && !"".equals(mPhoneNumber);
    }

    /**
     * Decided by runtime type, so an object created as a CarePartner, including one recreated
     * through CarePartner.CREATOR, answers true.
     */
    public boolean isCarePartner() {
        return this instanceof CarePartner;
    }

    public boolean isOptInLevel1() {
        return mOptInLevel1;
    }

    public boolean isOptInLevel2() {
        return mOptInLevel2;
    }

    public void setCarePartners(ArrayList<CarePartnerResponseData> carePartners) {
        mCarePartners = carePartners;
    }

    public void setClinicianContactPhone(String phoneNumber) {
        mClinicianContactPhone = phoneNumber;
    }

    public void setDOB(Date mDOB) {
        this.mDOB = mDOB;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setFacilityPhoneNumber(String phoneNumber) {
        mFacilityPhoneNumber = phoneNumber;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public void setGender(Gender mGender) {
        this.mGender = mGender;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public void setOptInLevel1(boolean optInLevel1) {
        mOptInLevel1 = optInLevel1;
    }

    public void setOptInLevel2(boolean optInLevel2) {
        mOptInLevel2 = optInLevel2;
    }

    public void setPatientId(int mPatientId) {
        this.mPatientId = mPatientId;
    }

    public void setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    public void setUsername(String username) {
        mUsername = username;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mUsername);
        dest.writeString(mFirstName);
        dest.writeString(mLastName);
        dest.writeString(mPhoneNumber);
        dest.writeString(mEmail);
        // A null date is written as -1, the value the Parcel constructor turns back into null.
        dest.writeLong(mDOB != null ? mDOB.getTime() : -1);
        dest.writeInt(mGender == null ? -1 : mGender.ordinal());
        dest.writeInt(mPatientId);
        dest.writeString(mClinicianContactPhone);
        dest.writeString(mFacilityPhoneNumber);
        // Writes each CarePartnerResponseData through its own writeToParcel, and
        // createTypedArrayList rebuilds them on the read side; a null list is read back as null.
        dest.writeTypedList(mCarePartners);
        dest.writeByte((byte) (mOptInLevel1 ? 1 : 0));
        dest.writeByte((byte) (mOptInLevel2 ? 1 : 0));
    }

    /**
     * Declaration order fixes each constant's ordinal, which is the number parceled for it.
     */
    public enum Gender {
        Male, Female
    }
}
