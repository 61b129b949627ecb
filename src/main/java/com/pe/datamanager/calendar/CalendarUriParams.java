/*
 * Holds the query values for a calendar page request, which CalendarDataManager.getCalendarData
 * reads when it builds the URL. It also supplies defaults for sort order, paging, time offset and
 * the archived flag.
 */
package com.pe.datamanager.calendar;

import com.pe.utils.DateTimeUtil;

import java.util.Date;

public class CalendarUriParams {

    private int patientId;
    private Date startDate;
    /**
     * getCalendarData does not send this when pending appointments are requested.
     */
    private Date endDate;
    private String sortDirection = "Ascending";
    private String platformId;
    /**
     * With offset 0 and limit 15, a fresh object asks for the first 15 items; getCalendarData
     * omits Limit when it is 0 or less.
     */
    private int offset = 0;
    private int limit = 15;
    /**
     * Unlike the constant defaults, this is computed when the object is created, and setUtcOffset
     * can replace it.
     */
    private int utcOffset = DateTimeUtil.getLocalTimeOffsetFromInMinutes();
    private boolean archived = false;

    public int getPatientId() {
        return patientId;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getSortDirection() {
        return sortDirection;
    }

    public void setSortDirection(String sortDirection) {
        this.sortDirection = sortDirection;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getUtcOffset() {
        return utcOffset;
    }

    public void setUtcOffset(int utcOffset) {
        this.utcOffset = utcOffset;
    }

    public boolean isArchived() {
        return archived;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }
}
