package com.pe.reminders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pe.AppHarness;
import com.pe.R;
import com.pe.bottomnavigation.BottomNavigationActivity;
import com.pe.reminders.addreminder.AddReminderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Calendar;

import butterknife.internal.DebouncingOnClickListener;

/** Reminders from the calendar tab: adding one (with the look-ups the form needs) and the server's refusals. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class RemindersTest {

    private static final int CALENDAR_TAB = 4;

    private ActivityController<BottomNavigationActivity> mTabs;
    private ActivityController<AddReminderActivity> mAdd;

    @BeforeClass
    public static void startBackend() {
        AppHarness.backend();
    }

    /** A tap's re-enable message left pending by an earlier test's looper would drop every later tap. */
    @Before
    public void allowTaps() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** The app is closed after each test, so its per-screen singletons bind the next test's screens. */
    @After
    public void closeApp() {
        if (mAdd != null) {
            mAdd.pause().stop().destroy();
        }
        if (mTabs != null) {
            mTabs.pause().stop().destroy();
        }
    }

    @Test
    public void recurringReminderIsSavedWithItsLookUps() {
        AddReminderActivity add = addReminderForm();
        fillCommonFields(add, "Blood pressure", "Medication", "Measure before breakfast");
        pick(add, R.id.frequency, "Daily");
        setDate(add, R.id.start_date, 1);
        setDate(add, R.id.end_date, 5);
        setTime(add, 9, 30);
        save(add);
        AppHarness.waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }

    @Test
    public void endDateBeforeTheStartIsRefusedWithItsDialog() {
        AddReminderActivity add = addReminderForm();
        fillCommonFields(add, "Blood pressure", "Medication", "Measure before breakfast");
        pick(add, R.id.frequency, "Daily");
        setDate(add, R.id.start_date, 5);
        setDate(add, R.id.end_date, 2);
        setTime(add, 9, 30);
        save(add);
        AppHarness.waitFor(() -> AppHarness.dialogText() != null);
        assertEquals("The end date must be after the start date.", AppHarness.dialogText());
        assertFalse(add.isFinishing());
    }

    // ---- steps ----

    private AddReminderActivity addReminderForm() {
        mTabs = Robolectric.buildActivity(BottomNavigationActivity.class,
                AppHarness.login(AppHarness.launch().get(), "alex.morgan", "Sunrise#2024")).setup();
        BottomNavigationActivity tabs = mTabs.get();
        AppHarness.settle(500);
        ((BottomNavigationView) tabs.findViewById(R.id.bottom_navigation)).setSelectedItemId(CALENDAR_TAB);
        AppHarness.settle(2000);
        tap(tabs.findViewById(R.id.calendar_list_fab));
        Intent next = shadowOf(tabs).getNextStartedActivityForResult().intent;
        mAdd = Robolectric.buildActivity(AddReminderActivity.class, next).setup();
        AppHarness.settle(500);
        return mAdd.get();
    }

    private static void fillCommonFields(Activity add, String title, String category, String description) {
        ((EditText) add.findViewById(R.id.reminder_title_view).findViewById(R.id.field)).setText(title);
        ((EditText) add.findViewById(R.id.description_view).findViewById(R.id.field)).setText(description);
        pick(add, R.id.category, category);
    }

    /** Taps the field and chooses the item in its list dialog. */
    private static void pick(Activity add, int field, String item) {
        tap(add.findViewById(field));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.ListView list = dialog.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getChildAt(i), i, list.getAdapter().getItemId(i));
                AppHarness.settle(200);
                if (dialog.isShowing()) {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    AppHarness.settle(200);
                }
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    private static void setDate(Activity add, int field, int daysFromToday) {
        tap(add.findViewById(field));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.settle(200);
    }

    private static void setTime(Activity add, int hour, int minute) {
        tap(add.findViewById(R.id.alert_times_layout).findViewById(R.id.time));
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.settle(200);
    }

    private static void save(Activity add) {
        Toolbar toolbar = findToolbar(add.getWindow().getDecorView());
        View save = toolbar.getMenu().findItem(R.id.save_reminder).getActionView().findViewById(R.id.save);
        AppHarness.waitFor(save::isEnabled);
        tap(save);
    }

    private static Toolbar findToolbar(View view) {
        if (view instanceof Toolbar) {
            return (Toolbar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Toolbar found = findToolbar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view, or the nearest ancestor that takes taps. */
    private static void tap(View view) {
        assertNotNull(view);
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        assertTrue(target.performClick());
        AppHarness.settle(300);
    }
}
