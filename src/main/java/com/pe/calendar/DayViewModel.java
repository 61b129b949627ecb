package com.pe.calendar;

import com.pe.RalrolixViewModel;

import java.util.Date;

/**
 * ViewModel for a single day, as shown among the days of the week
 * in the calendar header.
 */
public class DayViewModel extends RalrolixViewModel {

    /**
     * The date never changes after construction. weekForDay and isSelected are public and may be
     * reassigned by callers.
     */
    public final Date date;

    /**
     * week the day belongs to; may be updated later
     */
    public int weekForDay;

    public boolean isSelected;

    public DayViewModel(Date date, int weekForDay, boolean isSelected) {
        this.date = date;
        this.weekForDay = weekForDay;
        this.isSelected = isSelected;
    }
}
