/*
 * Collects the values for saving a reminder in one mutable object, filled through setters and read
 * back through getters. Start, end and due dates are kept as Date objects and turned into strings
 * only when asked for. UTC strings for the start and end come from static DateTimeUtil calls.
 * Local strings and the due-date list go through the DateTimeUtil instance passed to the
 * constructor. No setter checks or copies its input.
 */
package com.pe.reminders;

import com.pe.utils.DateTimeUtil;

import java.util.Date;
import java.util.List;

public class ReminderSaveUriParams {
    private int mPatientId;
    private Date mStartDate;
    private Date mEndDate;
    private String mName;
    private String mTimezone;
    private int mReminderFrequencyId;
    private List<Date> mDueDates;
    private List<String> mAlertTimes;
    private List<Integer> mRemindMeMinutes; //in min
    private boolean mIsImportant;
    private boolean mIsClinicianCreated;
    private String mDescription;
    private String mWeekdays;
    private int monthlyDeliveryDay;
    private int mReminderTypeId;
    /**
     * Starts at -1 so a reader can tell that no resource id was set, while every other int field
     * starts at 0.
     */
    private int mResourceId = -1;
    /**
     * Needed by getDueDatesUtc, getStartDateLocal and getEndDateLocal; getStartDateUtc and
     * getEndDateUtc call DateTimeUtil statically and do not use it.
     */
    private final DateTimeUtil mDateTimeUtil;

    public ReminderSaveUriParams(DateTimeUtil dateTimeUtil) {
        mDateTimeUtil = dateTimeUtil;
    }

    public List<String> getAlertTimes() {
        return mAlertTimes;
    }

    public String getDescription() {
        return mDescription;
    }

    public List<Date> getDueDates() {
        return mDueDates;
    }

    /**
     * Formats the due dates on each call instead of caching them, so the result follows whatever
     * list setDueDates last stored.
     */
    public List<String> getDueDatesUtc() {
        return mDateTimeUtil.getUtcDateStringList(mDueDates);
    }

    public Date getEndDate() {
        return mEndDate;
    }

    public String getEndDateLocal() {
        return mDateTimeUtil.getLocalizedDateString(mEndDate);
    }

    public String getEndDateUtc() {
        return DateTimeUtil.getUtcDateString(mEndDate);
    }

    public int getMonthlyDeliveryDay() {
        return monthlyDeliveryDay;
    }

    public String getName() {
        return mName;
    }

    public int getPatientId() {
        return mPatientId;
    }

    /**
     * Returns the list stored in mRemindMeMinutes; the getter and setter use the name
     * RemindMeTimes for the same values.
     */
    public List<Integer> getRemindMeTimes() {
        return mRemindMeMinutes;
    }

    public int getReminderFrequencyId() {
        return mReminderFrequencyId;
    }

    public int getReminderTypeId() {
        return mReminderTypeId;
    }

    public int getResourceId() {
        return mResourceId;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public String getStartDateLocal() {
        return mDateTimeUtil.getLocalizedDateString(mStartDate);
    }

    public String getStartDateUtc() {
        return DateTimeUtil.getUtcDateString(mStartDate);
    }

    public String getTimezone() {
        return mTimezone;
    }

    public String getWeekdays() {
        return mWeekdays;
    }

    public boolean isClinicianCreated() {
        return mIsClinicianCreated;
    }

    public boolean isImportant() {
        return mIsImportant;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getAlertTimes;
     * setDueDates and setRemindMeTimes behave the same way.
     */
    public void setAlertTimes(List<String> alertTimes) {
        mAlertTimes = alertTimes;
    }

    public void setClinicianCreated(boolean clinicianCreated) {
        mIsClinicianCreated = clinicianCreated;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setDueDates(List<Date> dueDates) {
        mDueDates = dueDates;
    }

    public void setEndDate(Date endDate) {
        mEndDate = endDate;
    }

    public void setImportant(boolean important) {
        mIsImportant = important;
    }

    public void setMonthlyDeliveryDay(int monthlyDeliveryDay) {
        this.monthlyDeliveryDay = monthlyDeliveryDay;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPatientId(int patientId) {
        mPatientId = patientId;
    }

    public void setRemindMeTimes(List<Integer> remindMeTimes) {
        mRemindMeMinutes = remindMeTimes;
    }

    public void setReminderFrequencyId(int reminderFrequencyId) {
        mReminderFrequencyId = reminderFrequencyId;
    }

    public void setReminderTypeId(int reminderTypeId) {
        mReminderTypeId = reminderTypeId;
    }

    public void setResourceId(int resourceId) {
        mResourceId = resourceId;
    }

    public void setStartDate(Date startDate) {
        mStartDate = startDate;
    }

    public void setTimezone(String timezone) {
        mTimezone = timezone;
    }

    public void setWeekdays(String weekdays) {
        mWeekdays = weekdays;
    }
}
