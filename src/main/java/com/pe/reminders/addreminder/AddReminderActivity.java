/*
 * Shows the reminder form in add mode and returns to the caller once a reminder is added. onCreate
 * reads optional reminder data from the launching intent. onStart puts a ReminderFragment into the
 * container with that data. The fragment's add callback sets RESULT_OK and closes the activity,
 * and time zone choices are handed to a RemindersListener.
 */
package com.pe.reminders.addreminder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import com.pe.RalrolixActivity;
import com.pe.R;
import com.pe.reminders.RemindersViewModelListener;
import com.pe.reminders.timezone.TimeZoneListener;

public class AddReminderActivity extends RalrolixActivity implements
        ReminderFragment.ReminderFragmentListener,
        TimeZoneListener {

    private RemindersListener remindersListener;
    private RemindersViewModelListener.RemindersData remindersData;
    /**
     * Only set by the first onStart of this instance; it is not written to the saved state, so a
     * recreated activity starts again with false.
     */
    private boolean fragmentAdded;

    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        // Closes without calling super, so back never pops fragment back stack entries; no result
        // is set here, so the caller sees the default cancelled result.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_actionbar);
        remindersListener = new RemindersListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            // The extra bundle and the parcelable inside it use the same key; if either is
            // missing, remindersData stays null and the fragment receives null.
            Bundle bundle = intent.getBundleExtra("PARCELABLE_REMINDER_DATA");
            if (bundle != null) {
                remindersData = bundle.getParcelable("PARCELABLE_REMINDER_DATA");
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // This runs on every onStart, but the fragment is put in only on this activity's first
        // one, so returning keeps the entered input. A recreated activity replaces the restored
        // fragment, whose listener is the old activity; replace keeps only one in the container.
        if (fragmentAdded) {
            return;
        }
        fragmentAdded = true;
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                .replace(R.id.container, ReminderFragment
                                .newInstance("VIEW_TYPE_ADD",
                                        remindersData,
                                        -1,
                                        false,
                                        this),
                        ReminderFragment.class.getSimpleName())
                .commit();
    }

    @Override
    public void onAddReminder(int reminderId) {
        // Only success is reported; the new reminder id is not passed back to the caller.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onTimeZoneSelected(String timeZone) {
        // Forwards to the listener created in onCreate, so it must not be called before onCreate
        // has run.
        remindersListener.onTimeZoneSelected(timeZone);
    }
}
