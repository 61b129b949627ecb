/*
 * Keeps one shared listener per process and passes a chosen time zone on to the reminder screen,
 * if that fragment is present.
 */
package com.pe.reminders;

import androidx.fragment.app.Fragment;

import com.pe.RalrolixActivity;
import com.pe.RalrolixListener;
import com.pe.reminders.addreminder.ReminderFragment;

public class RemindersListener extends RalrolixListener {
    private static RemindersListener instance = null;

    protected final RalrolixActivity activity;

    RemindersListener(RalrolixActivity act) {
        activity = act;
    }

    public static void destroyInstance() {
        instance = null;
    }

    /**
     * Use this method to get the instance of the listener.
     *
     * @return listener object.
     */
    public static RemindersListener getInstance(RalrolixActivity activity) {
        // Creation is lazy and not synchronized. After the first call the activity argument is
        // ignored, so the instance keeps its first activity until destroyInstance clears it.
        if (instance == null) {
            instance = new RemindersListener(activity);
        }
        return instance;
    }

    public void onTimeZoneSelected(String timezone) {
        // Looks the fragment up by its class's simple name as tag; instanceof also rejects null,
        // so nothing happens when no such fragment is added.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(ReminderFragment.class.getSimpleName());
        if (fragment instanceof ReminderFragment) {
            ((ReminderFragment) fragment).updateTimeZoneField(timezone);
        }
    }
}
