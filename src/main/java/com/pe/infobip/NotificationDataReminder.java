/*
 * Gson target for a reminder push's notificationData object. The receiver takes the due date to
 * fill in the message text and the id for its local broadcast.
 */
package com.pe.infobip;

import com.google.gson.annotations.SerializedName;

public class NotificationDataReminder {

    /**
     * Kept as the raw string, because buildReminderMessage hands it to DateTimeUtil for both
     * parsing and formatting.
     */
    @SerializedName("dueDate")
    private String mDueDate;

    @SerializedName("reminderId")
    private int reminderId;

    @SerializedName("text")
    private String mText;

    public String getDueDate() {
        return mDueDate;
    }

    public int getReminderId() {
        return reminderId;
    }

    public String getText() {
        return mText;
    }

    public void setDueDate(String dueDate) {
        mDueDate = dueDate;
    }

    public void setReminderId(int reminderId) {
        this.reminderId = reminderId;
    }

    public void setText(String text) {
        mText = text;
    }
}
