/*
 * Holds the task, patient and platform values that CalendarDataManager.getCalendarTask turns into
 * the task URL's path and query.
 */
package com.pe.datamanager.calendar;

import com.pe.utils.DateTimeUtil;

public class CalendarTaskUriParams {
    private int taskId;
    private int patientId;
    private String platformId;
    /**
     * Read once when the object is made and final with no setter, so a reused object keeps the
     * offset from its creation time.
     */
    private final int utcOffset = DateTimeUtil.getLocalTimeOffsetFromInMinutes();

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getPatientId() {
        return patientId;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public int getUtcOffset() {
        return utcOffset;
    }
}
