/*
 * Holds one reminder as Gson decodes it from JSON, each field bound to the capitalised key in its
 * @SerializedName. Most getters return the stored value as it is, boxed types included, so callers
 * see null for any key the payload left out. Three accessors turn null into a plain default
 * instead: getReminderFrequencyId gives 0, isClinicianCreated gives false, and isRecurring reads
 * the series id, which has no getter of its own. The setters overwrite the fields directly, so an
 * instance can also be filled in by hand.
 */
package com.pe.datamanager.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReminderResponseData {
    @SerializedName("AlertTimes")
    private List<String> mAlertTimes;

    @SerializedName("Description")
    private String mDescription;

    /**
     * The explicit null is also the default, so a payload with no "DueDates" key makes getDueDates
     * return null, not an empty list.
     */
    @SerializedName("DueDates")
    private List<String> mDueDates = null;

    @SerializedName("EndDate")
    private String mEndDate;

    @SerializedName("IsClinicianCreated")
    private Boolean mIsClinicianCreated;

    @SerializedName("IsImportant")
    private Boolean mIsImportant;

    @SerializedName("Name")
    private String mName;

    @SerializedName("PatientId")
    private Integer mPatientId;

    /**
     * The JSON key is "Weekdays", but the field and its accessors use the recurring-weekdays name;
     * the value is kept as the raw string from the payload and is not parsed here.
     */
    @SerializedName("Weekdays")
    private String mRecurringWeekDays;

    @SerializedName("RemindMeMinutes")
    private List<Integer> mRemindMeMinutes = null;

    @SerializedName("ReminderFrequency")
    private ReminderFrequencyResponseDataItem mReminderFrequency;

    @SerializedName("ReminderFrequencyId")
    private Integer mReminderFrequencyId;

    /**
     * Only isRecurring reads this value; no getter or setter exposes the number itself.
     */
    @SerializedName("ReminderSeriesId")
    private Integer mReminderSeriesId;

    @SerializedName("ReminderTypeId")
    private Integer mReminderTypeId;

    @SerializedName("StartDate")
    private String mStartDate;

    @SerializedName("TimeZoneName")
    private String mTimeZoneName;

    public List<String> getAlertTimes() {
        return mAlertTimes;
    }

    public String getDescription() {
        return mDescription;
    }

    public List<String> getDueDates() {
        return mDueDates;
    }

    public String getEndDate() {
        return mEndDate;
    }

    /**
     * Returns the boxed value, which is null when "IsImportant" was absent; unboxing it straight
     * into a boolean would then throw NullPointerException.
     */
    public Boolean getImportant() {
        return mIsImportant;
    }

    public String getName() {
        return mName;
    }

    public Integer getPatientId() {
        return mPatientId;
    }

    public String getRecurringWeekDays() {
        return mRecurringWeekDays;
    }

    public List<Integer> getRemindMeMinutes() {
        return mRemindMeMinutes;
    }

    public ReminderFrequencyResponseDataItem getReminderFrequency() {
        return mReminderFrequency;
    }

    /**
     * Unboxes with a fallback, so a missing "ReminderFrequencyId" yields 0 instead of a
     * NullPointerException; callers cannot tell that case apart from an explicit 0 in the payload.
     */
    public int getReminderFrequencyId() {
        return mReminderFrequencyId != null ? mReminderFrequencyId : 0;
    }

    public Integer getReminderTypeId() {
        return mReminderTypeId;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public String getTimeZoneName() {
        return mTimeZoneName;
    }

    /**
     * An absent "IsClinicianCreated" counts as false rather than failing on unboxing.
     */
    public boolean isClinicianCreated() {
        return mIsClinicianCreated != null ? mIsClinicianCreated : false;
    }

    /**
     * A reminder counts as recurring only when it has a series id other than -1: a series id of 42
     * gives true, while null or -1 give false.
     */
    public boolean isRecurring() {
        return mReminderSeriesId != null && mReminderSeriesId != -1;
    }

    public void setAlertTimes(List<String> alertTimes) {
        mAlertTimes = alertTimes;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setDueDates(List<String> dueDates) {
        mDueDates = dueDates;
    }

    public void setEndDate(String endDate) {
        mEndDate = endDate;
    }

    public void setImportant(Boolean important) {
        mIsImportant = important;
    }

    public void setIsClinicianCreated(Boolean isClinicianCreated) {
        mIsClinicianCreated = isClinicianCreated;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPatientId(Integer patientId) {
        mPatientId = patientId;
    }

    public void setRecurringWeekDays(String recurringWeekDays) {
        mRecurringWeekDays = recurringWeekDays;
    }

    public void setRemindMeMinutes(List<Integer> remindMeMinutes) {
        mRemindMeMinutes = remindMeMinutes;
    }

    public void setReminderFrequency(ReminderFrequencyResponseDataItem frequency) {
        mReminderFrequency = frequency;
    }

    public void setReminderTypeId(Integer reminderTypeId) {
        mReminderTypeId = reminderTypeId;
    }

    public void setStartDate(String startDate) {
        mStartDate = startDate;
    }

    public void setTimeZoneName(String timeZoneName) {
        mTimeZoneName = timeZoneName;
    }

    /**
     * Takes a primitive int, which autoboxing stores as a non-null Integer, so after this call
     * getReminderFrequencyId returns the value given instead of its 0 fallback.
     */
    public void setmReminderFrequencyId(int reminderFrequencyId) {
        mReminderFrequencyId = reminderFrequencyId;
    }
}
