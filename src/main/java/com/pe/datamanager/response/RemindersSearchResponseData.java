/*
 * Holds one page of reminder search results together with the patient id and the paging values
 * Limit, Offset and Total. An absent int key leaves its field at 0 and an absent list stays null,
 * and the getters return values without any checks.
 */
package com.pe.datamanager.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemindersSearchResponseData {
    @SerializedName("Limit")
    private int mLimit;

    @SerializedName("Offset")
    private int mOffset;

    @SerializedName("PatientId")
    private int mPatientId;

    /**
     * This list comes from "SearchResults", whereas RemindersResponseData reads "ReminderList", so
     * one payload does not fill both classes.
     */
    @SerializedName("SearchResults")
    private List<Reminder> mReminders;

    @SerializedName("Total")
    private int mTotal;

    public int getLimit() {
        return mLimit;
    }

    public int getOffset() {
        return mOffset;
    }

    public int getPatientId() {
        return mPatientId;
    }

    public List<Reminder> getReminders() {
        return mReminders;
    }

    public int getTotal() {
        return mTotal;
    }

    public void setLimit(int limit) {
        mLimit = limit;
    }

    public void setOffset(int offset) {
        mOffset = offset;
    }

    public void setPatientId(int patientId) {
        mPatientId = patientId;
    }

    public void setReminders(List<Reminder> reminders) {
        mReminders = reminders;
    }

    public void setTotal(int total) {
        mTotal = total;
    }
}
