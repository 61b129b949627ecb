/*
 * Holds one page of reminders from the "ReminderList" JSON key, together with the paging values
 * Limit, Offset and Total. An absent key leaves its int field at 0 and leaves the list null. The
 * class does no paging arithmetic of its own.
 */
package com.pe.datamanager.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemindersResponseData {
    @SerializedName("Limit")
    private int mLimit;

    @SerializedName("Offset")
    private int mOffset;

    @SerializedName("ReminderList")
    private List<Reminder> mReminders;

    @SerializedName("Total")
    private int mTotal;

    public int getLimit() {
        return mLimit;
    }

    public int getOffset() {
        return mOffset;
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

    public void setReminders(List<Reminder> reminders) {
        mReminders = reminders;
    }

    public void setTotal(int total) {
        mTotal = total;
    }
}
