/*
 * Keeps one process-wide listener that forwards a chosen time zone to the reminder screen found in
 * the activity's fragment manager.
 */
package com.pe.reminders.addreminder;

import androidx.fragment.app.Fragment;

import com.pe.RalrolixActivity;
import com.pe.RalrolixListener;

import java.io.Serializable;

/**
 * Holder for callbacks that are needed in the reminders flow
 */
public class RemindersListener extends RalrolixListener implements Serializable {

    protected final RalrolixActivity activity;
    private static RemindersListener instance;


    public static RemindersListener getInstance(RalrolixActivity activity) {
        // The activity passed on later calls is ignored; the first one is kept until
        // destroyInstance clears the holder.
        if (instance == null) {
            instance = new RemindersListener(activity);
        }

        return instance;
    }

    public static void destroyInstance() {
        instance = null;
    }

    RemindersListener(RalrolixActivity activity) {
        this.activity = activity;
    }

    public void onTimeZoneSelected(String timeZone) {
        // The fragment is found only if it was added with the class's simple name as its tag;
        // otherwise nothing is updated.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(ReminderFragment.class.getSimpleName());
        if (fragment instanceof ReminderFragment) {
            ((ReminderFragment) fragment).updateTimeZoneField(timeZone);
        }
    }
}
