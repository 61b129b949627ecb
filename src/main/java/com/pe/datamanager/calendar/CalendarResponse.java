package com.pe.datamanager.calendar;

import com.google.gson.annotations.SerializedName;
import com.pe.datamanager.calendar.models.CalendarItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of a calendar reply: one page of calendar items and the total number of items.
 */
public class CalendarResponse {

    @SerializedName("CalendarItems")
    private List<CalendarItem> calendarItems;

    /**
     * 0 when the "Total" key is absent.
     */
    @SerializedName("Total")
    private int total;

    /**
     * Never null: an absent "CalendarItems" key gives an empty list.
     */
    public List<CalendarItem> getCalendarItems() {
        if (calendarItems == null) {
            calendarItems = new ArrayList<>();
        }
        return calendarItems;
    }

    public int getTotal() {
        return total;
    }
}
