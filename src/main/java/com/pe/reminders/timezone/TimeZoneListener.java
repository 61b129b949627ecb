/*
 * Callback that receives the time zone name the user selected.
 */
package com.pe.reminders.timezone;

@FunctionalInterface
public interface TimeZoneListener {

    void onTimeZoneSelected(String timezone);

}
