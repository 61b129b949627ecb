/*
 * Gson model of a single appointment's details: the nested Appointment object plus facility,
 * provider, name, time and remark fields. Each field has a get/set pair named after the field, m
 * prefix included.
 */
package com.pe.datamanager.response;

import com.google.gson.annotations.SerializedName;
import com.pe.datamanager.model.AppointmentData;

/**
 * Class represents appointment details data.
 */

public class AppointmentDetailsData {

    /**
     * Every object field starts null, so any key missing from the JSON reads back as null rather
     * than as an empty value.
     */
    @SerializedName("Appointment")
    private AppointmentData mAppointment = null;
    @SerializedName("FacilityName")
    private String mFacilityName = null;
    @SerializedName("ProviderName")
    private String mProviderName = null;
    /**
     * The provider id is held as a string, unlike the integer facility and appointment ids, so it
     * is never parsed as a number.
     */
    @SerializedName("ProviderId")
    private String mProviderId = null;
    /**
     * Start and end times are kept as the raw strings from the payload, and no date parsing is
     * done in this class.
     */
    @SerializedName("StartTime")
    private String mStartTime = null;
    @SerializedName("LastName")
    private String mLastName = null;
    @SerializedName("FirstName")
    private String mFirstName = null;
    @SerializedName("EndTime")
    private String mEndTime = null;
    @SerializedName("FacilityAddress")
    private String mFacilityAddress = null;
    /**
     * Gson matches keys by exact case, so the payload must spell FacilityID with a capital D. A
     * missing key leaves 0.
     */
    @SerializedName("FacilityID")
    private int mFacilityId;
    @SerializedName("Remarks")
    private String mRemarks = null;
    /**
     * A missing AppointmentId key leaves 0, which cannot be told apart from a real id of 0.
     */
    @SerializedName("AppointmentId")
    private int mAppointmentId;

    public AppointmentData getmAppointment() {
        return mAppointment;
    }

    public void setmAppointment(AppointmentData mAppointment) {
        this.mAppointment = mAppointment;
    }

    public String getmFacilityName() {
        return mFacilityName;
    }

    public void setmFacilityName(String mFacilityName) {
        this.mFacilityName = mFacilityName;
    }

    public String getmProviderName() {
        return mProviderName;
    }

    public void setmProviderName(String mProviderName) {
        this.mProviderName = mProviderName;
    }

    public String getmProviderId() {
        return mProviderId;
    }

    public void setmProviderId(String mProviderId) {
        this.mProviderId = mProviderId;
    }

    public String getmStartTime() {
        return mStartTime;
    }

    public void setmStartTime(String mStartTime) {
        this.mStartTime = mStartTime;
    }

    public String getmLastName() {
        return mLastName;
    }

    public void setmLastName(String mLastName) {
        this.mLastName = mLastName;
    }

    public String getmFirstName() {
        return mFirstName;
    }

    public void setmFirstName(String mFirstName) {
        this.mFirstName = mFirstName;
    }

    public String getmEndTime() {
        return mEndTime;
    }

    public void setmEndTime(String mEndTime) {
        this.mEndTime = mEndTime;
    }

    public String getmFacilityAddress() {
        return mFacilityAddress;
    }

    public void setmFacilityAddress(String mFacilityAddress) {
        this.mFacilityAddress = mFacilityAddress;
    }

    public int getmFacilityId() {
        return mFacilityId;
    }

    public void setmFacilityId(int mFacilityId) {
        this.mFacilityId = mFacilityId;
    }

    public String getmRemarks() {
        return mRemarks;
    }

    public void setmRemarks(String mRemarks) {
        this.mRemarks = mRemarks;
    }

    public int getmAppointmentId() {
        return mAppointmentId;
    }

    public void setmAppointmentId(int mAppointmentId) {
        this.mAppointmentId = mAppointmentId;
    }

}
