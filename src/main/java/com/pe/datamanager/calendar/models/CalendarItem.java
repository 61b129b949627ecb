/*
 * Holds one calendar entry as read from or written to JSON by Gson, with each field bound to a
 * PascalCase key through @SerializedName. An entry nests an AppointmentData and a Task next to
 * display fields such as title, colour, icon and time zone name. Its getters and setters only read
 * and write these fields, with no checks or conversion.
 */
package com.pe.datamanager.calendar.models;

import com.google.gson.annotations.SerializedName;
import com.pe.datamanager.model.AppointmentData;

public class CalendarItem {
    /**
     * Gson builds nested objects from their own annotated fields; an absent key leaves the
     * reference null, so callers must check it before use.
     */
    @SerializedName("Appointment")
    private AppointmentData appointment;
    @SerializedName("CalendarItemId")
    private int calendarItemId;
    /**
     * The JSON key is CalendarItemTypeId, so this field holds the numeric type id, with its text
     * form kept separately in calendarItemTypeName; an absent key leaves it at 0.
     */
    @SerializedName("CalendarItemTypeId")
    private int calendarItemType;
    @SerializedName("CalendarItemTypeName")
    private String calendarItemTypeName;
    @SerializedName("Color")
    private String color;
    @SerializedName("Description")
    private String description;
    @SerializedName("Icon")
    private String icon;
    @SerializedName("Task")
    private Task task;
    @SerializedName("TimeZoneName")
    private String timeZoneName;
    @SerializedName("Title")
    private String title;

    public AppointmentData getAppointment() {
        return appointment;
    }

    public int getCalendarItemId() {
        return calendarItemId;
    }

    public int getCalendarItemType() {
        return calendarItemType;
    }

    public String getCalendarItemTypeName() {
        return calendarItemTypeName;
    }

    public String getColor() {
        return color;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public Task getTask() {
        return task;
    }

    public String getTimeZoneName() {
        return timeZoneName;
    }

    public String getTitle() {
        return title;
    }

    public void setAppointment(AppointmentData appointment) {
        this.appointment = appointment;
    }

    public void setCalendarItemId(int calendarItemId) {
        this.calendarItemId = calendarItemId;
    }

    public void setCalendarItemType(int calendarItemType) {
        this.calendarItemType = calendarItemType;
    }

    public void setCalendarItemTypeName(String calendarItemTypeName) {
        this.calendarItemTypeName = calendarItemTypeName;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTask(Task task) {
        this.task = task;
    }

    public void setTimeZoneName(String timeZoneName) {
        this.timeZoneName = timeZoneName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Kinds of calendar item as named constants; the class itself stores the type only as the int
     * calendarItemType and the name string.
     */
    public enum CalendarItemType {
        APPOINTMENT, TASK
    }
}
