/*
 * Models a task inside a calendar item, bound from JSON by Gson, and builds two display strings
 * from it. getRemindMeAsCommaSeparated maps each stored reminder minute count to a title from a
 * lookup list the caller supplies, through getRemindMeMinutesTitle. getTimesAsCommaSeparated sets
 * each hour:minute alert time onto the due date and formats it as a 12-hour clock time. Both join
 * their entries with the shared comma-and-space separator and return an empty string when their
 * source fields are null or empty; nested TaskResource and TaskSeries objects and the flags are
 * plain stored values.
 */
package com.pe.datamanager.calendar.models;

import com.google.gson.annotations.SerializedName;
import com.pe.datamanager.response.ReminderRemindMeMinutesResponseDataItem;
import com.pe.utils.DateTimeUtil;

import java.util.Calendar;
import java.util.List;

public class Task {

    /**
     * Splits an alert time such as "08:30" into its hour and minute parts.
     */
    private static final String colonSeparator = ":";

    /**
     * Appended after each joined entry in both display strings.
     */
    private static final String commaSeparator = ", ";
    /**
     * Each entry must be in hour:minute form with integer parts, as getTimesAsCommaSeparated
     * parses it.
     */
    @SerializedName("AlertTimes")
    private List<String> alertTimes;
    @SerializedName("DueDate")
    private String dueDate;
    @SerializedName("IsClinicianCreated")
    private boolean isClinicianCreated;
    @SerializedName("IsCompleted")
    private boolean isCompleted;
    @SerializedName("IsFlagged")
    private boolean isFlagged;
    @SerializedName("IsMissed")
    private boolean isMissed;
    @SerializedName("IsOverdue")
    private boolean isOverdue;
    @SerializedName("IsRecurring")
    private boolean isRecurring;
    /**
     * Minute counts matched against getMinutes() of the lookup items to find display titles.
     */
    @SerializedName("RemindMeMinutes")
    private List<Integer> remindMeMinutes;
    @SerializedName("Resource")
    private TaskResource resource;
    @SerializedName("Series")
    private TaskSeries series;
    @SerializedName("TaskId")
    private int taskId;
    @SerializedName("Type")
    private int taskType;
    @SerializedName("TypeName")
    private String taskTypeName;

    /**
     * Linear scan that returns the title of the first item whose minutes equal the given count, or
     * an empty string when none matches, which the caller treats as a skip; the list must not be
     * null.
     */
    private String getRemindMeMinutesTitle(List<ReminderRemindMeMinutesResponseDataItem> list, int minutes) {
        for (ReminderRemindMeMinutesResponseDataItem alert : list) {
            if (alert.getMinutes() == minutes) {
                return alert.getTitle();
            }
        }

        return "";
    }

    public List<String> getAlertTimes() {
        return alertTimes;
    }

    public String getDueDate() {
        return dueDate;
    }

    /**
     * The parameter shadows the field, so this.remindMeMinutes is the task's own minutes and the
     * argument is the title lookup list. Example: own minutes [15, 60] with a lookup that holds
     * only 15 yields just the title for 15, since the lookup for 60 returns empty and is dropped.
     */
    public String getRemindMeAsCommaSeparated(List<ReminderRemindMeMinutesResponseDataItem> remindMeMinutes) {
        if (this.remindMeMinutes == null || this.remindMeMinutes.isEmpty())
            return "";

        StringBuilder timesString = new StringBuilder();
        for (Integer time : this.remindMeMinutes) {
            String reminderString = getRemindMeMinutesTitle(remindMeMinutes, time);
            if (!reminderString.isEmpty())
                timesString.append(reminderString).append(commaSeparator);
        }

        if (timesString.length() > 0)
            timesString.deleteCharAt(timesString.lastIndexOf(commaSeparator));

        return timesString.toString();
    }

    public List<Integer> getRemindMeMinutes() {
        return remindMeMinutes;
    }

    public TaskResource getResource() {
        return resource;
    }

    public TaskSeries getSeries() {
        return series;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    /**
     * Returns empty when the due date or the alert times is null; otherwise every alert time needs
     * a colon with integers on both sides, or parseInt or the array index throws.
     */
    public String getTimesAsCommaSeparated() {
        if (dueDate == null || alertTimes == null)
            return "";

        StringBuilder timesString = new StringBuilder();

        // One Calendar is reused: its date comes from the due date and only the hour and minute
        // are overwritten for each entry, so every formatted time falls on the due date's day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateTimeUtil.getLocalDateFromString(dueDate));

        for (String time : alertTimes) {
            // Example: "14:05" sets HOUR_OF_DAY to 14 and MINUTE to 5, which "h:mm a" formats as
            // 2:05 PM in an English locale.
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.split(colonSeparator)[0]));
            calendar.set(Calendar.MINUTE, Integer.parseInt(time.split(colonSeparator)[1]));
            timesString.append(DateTimeUtil.formatDate(calendar.getTime(), "h:mm a"))
                    .append(commaSeparator);
        }

        if (timesString.length() > 0)
            timesString.deleteCharAt(timesString.lastIndexOf(commaSeparator));

        return timesString.toString();
    }

    public boolean isClinicianCreated() {
        return isClinicianCreated;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public boolean isFlagged() {
        return isFlagged;
    }

    public boolean isMissed() {
        return isMissed;
    }

    public boolean isOverdue() {
        return isOverdue;
    }

    public boolean isRecurring() {
        return isRecurring;
    }

    public void setAlertTimes(List<String> alertTimes) {
        this.alertTimes = alertTimes;
    }

    public void setClinicianCreated(boolean clinicianCreated) {
        isClinicianCreated = clinicianCreated;
    }

    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setFlagged(boolean flagged) {
        isFlagged = flagged;
    }

    public void setMissed(boolean missed) {
        isMissed = missed;
    }

    public void setOverdue(boolean overdue) {
        isOverdue = overdue;
    }

    public void setRecurring(boolean recurring) {
        isRecurring = recurring;
    }

    public void setRemindMeMinutes(List<Integer> remindMeMinutes) {
        this.remindMeMinutes = remindMeMinutes;
    }

    public void setResource(TaskResource resource) {
        this.resource = resource;
    }

    public void setSeries(TaskSeries series) {
        this.series = series;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }

    public enum TaskType {
        MEDICATIONS, LABS, APPOINTMENT, OTHER, RESOURCES, NUTRITION, SUPPLIES
    }
}
