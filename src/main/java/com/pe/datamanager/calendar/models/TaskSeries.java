/*
 * Holds a task's recurrence settings as mapped from JSON by Gson and turns its weekday codes into
 * a readable list. getWeekdaysAsCommaSeparated reads two string-array resources through the
 * application context obtained from MainApplication. Each comma-split code is looked up in
 * week_day_chars, and the entry at the same index in week_days_long is emitted, so the two arrays
 * must stay in matching order. The other members only store and return fields.
 */
package com.pe.datamanager.calendar.models;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.pe.MainApplication;
import com.pe.R;
import com.pe.utils.AppLog;

import java.util.Arrays;
import java.util.List;

public class TaskSeries {
    @SerializedName("EndDate")
    private String endDate;
    @SerializedName("FrequencyId")
    private int frequencyId;
    @SerializedName("FrequencyName")
    private String frequencyName;
    @SerializedName("RecurringId")
    private int recurringId;
    @SerializedName("StartDate")
    private String startDate;
    /**
     * Codes separated by bare commas with no spaces, each of which must appear verbatim in
     * R.array.week_day_chars for the lookup to match.
     */
    @SerializedName("Weekdays")
    private String weekdays;

    public String getEndDate() {
        return endDate;
    }

    public int getFrequencyId() {
        return frequencyId;
    }

    public String getFrequencyName() {
        return frequencyName;
    }

    public int getRecurringId() {
        return recurringId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getWeekdays() {
        return weekdays;
    }

    public String getWeekdaysAsCommaSeparated() {
        Context context = MainApplication.getThis().getApplicationContext();
        // A null weekdays also takes this branch, so the same error is logged for both cases and
        // the result is an empty string.
        if (weekdays == null || context == null) {
            AppLog.e("Error getting the reference to context");
            return "";
        }

        StringBuilder weekdaysString = new StringBuilder();

        List<String> weekDayShort = Arrays.asList(context.getResources().getStringArray(R.array.week_day_chars));
        String[] weekdaysArray = context.getResources().getStringArray(R.array.week_days_long);

        // Example: a code found at index 2 of week_day_chars yields week_days_long[2], and the
        // codes keep their stored order in the output.
        for (String weekday : weekdays.split(",")) {
            weekdaysString.append(weekdaysArray[weekDayShort.indexOf(weekday)]).append(", ");
        }

        weekdaysString.deleteCharAt(weekdaysString.lastIndexOf(", "));

        return weekdaysString.toString();
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFrequencyId(int frequencyId) {
        this.frequencyId = frequencyId;
    }

    public void setFrequencyName(String frequencyName) {
        this.frequencyName = frequencyName;
    }

    public void setRecurringId(int recurringId) {
        this.recurringId = recurringId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setWeekdays(String weekdays) {
        this.weekdays = weekdays;
    }
}
