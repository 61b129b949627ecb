/*
 * Drives the reminders feature end to end under Robolectric against the harness backend. Each test
 * logs in through the launch screen, builds the bottom-navigation activity, switches to the
 * calendar tab and then works only through taps, list dialogs, pickers and toolbar menu items. The
 * private steps share state through the controllers mTabs and mAdd, which tests store so that
 * closeApp can tear down whatever was built. Waits poll on what a person would see (calendar row
 * titles, the fragment in the container, enabled buttons), and each tap is followed by a settle so
 * posted work can run. The add form is a separate activity started for result, so its result is
 * handed back to the tab activity by hand.
 */
package com.pe.reminders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pe.AppHarness;
import com.pe.R;
import com.pe.bottomnavigation.BottomNavigationActivity;
import com.pe.calendar.CalendarFragment;
import com.pe.databinding.CalendarDayViewBinding;
import com.pe.databinding.CalendarWeekViewBinding;
import com.pe.databinding.FragmentReminderDetailsBinding;
import com.pe.databinding.ListItemCalendarBinding;
import com.pe.reminders.details.ReminderDetailsFragment;
import com.pe.utils.DateTimeUtil;
import com.pe.reminders.addreminder.AddReminderActivity;
import com.pe.reminders.addreminder.ReminderFragment;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;


/**
 * Reminders from the calendar tab: adding one (with the look-ups the form needs, the time zone and the days it shows
 * on) and the server's refusals; details from the calendar or a notification, completing, editing and deleting.
 * The screen is tall so that all of a day's calendar rows are bound; tests that need no rows run at a phone's size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class RemindersTest {

    /**
     * Item id passed to the bottom navigation's setSelectedItemId to bring up the calendar screen.
     */
    private static final int CALENDAR_TAB = 4;

    /**
     * Fetched afresh in seed before every test; only
     * deletingFromDetailsThatANotificationOpenedGoesBackToTheCalendar uses it, to push a
     * notification straight into the server.
     */
    private static BackendServer sBackend;
    /**
     * Set by calendar(), by detailsFromAHomeNotification and by the restore test when it rebuilds
     * the activity; stays null when a test never opens the tabs, which closeApp checks.
     */
    private ActivityController<BottomNavigationActivity> mTabs;
    /**
     * Set only by addReminderForm.
     */
    private ActivityController<AddReminderActivity> mAdd;
    /**
     * The intent the calendar's add button started for result, kept so that the form's result can
     * be delivered back to the tab activity with the same intent.
     */
    private Intent mAddIntent;

    /** The seed's reminders, which the tests change, are set back before each test (launch() lets taps through again). */
    @Before
    public void seed() {
        sBackend = AppHarness.backend();
    }

    /** The app is closed after each test, so its per-screen singletons bind the next test's screens. */
    @After
    public void closeApp() {
        // The form is torn down before the tab activity that started it, each controller passing
        // through pause, stop and destroy in lifecycle order.
        if (mAdd != null) {
            mAdd.pause().stop().destroy();
        }
        if (mTabs != null) {
            mTabs.pause().stop().destroy();
        }
    }

    @Test
    public void savedWeeklyReminderShowsOnItsDaysOnly() {
        // Opens the tabs, switches to the calendar and starts the form, leaving both controllers
        // set for closeApp.
        AddReminderActivity add = addReminderForm();
        // The device's zone is offered, so the form asks for none.
        assertFalse(add.findViewById(R.id.timezone_wrapper).isShown());
        fillCommonFields(add, "Blood pressure", "Medication", "Measure before breakfast");
        // Weekly frequency makes the days field offer weekday names, which the next line picks
        // from.
        pick(add, R.id.frequency, "Weekly");
        Calendar inTwoDays = Calendar.getInstance();
        inTwoDays.add(Calendar.DAY_OF_MONTH, 2);
        // The weekday of today plus two, written in full in US English (for example Wednesday) so
        // that it equals the list item's label whatever the host's locale is.
        pick(add, R.id.days, new java.text.SimpleDateFormat("EEEE", java.util.Locale.US).format(inTwoDays.getTime()));
        // Start is today plus one and end is today plus five; of those five days only today plus
        // two has the chosen weekday, and the next same weekday, today plus nine, is past the end.
        setDate(add, R.id.start_date, 1);
        setDate(add, R.id.end_date, 5);
        // Fills the first alert-time row (row 0).
        setTime(add, 9, 30);
        // A second time of day is added under the first.
        tap(add.findViewById(R.id.add_alert_time_button));
        // Row 1 is the row the add button just created.
        setTime(add, 1, 18, 0);
        save(add);
        AppHarness.waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        BottomNavigationActivity tabs = mTabs.get();
        // The form was built as its own activity, so its OK result is delivered to the tab
        // activity by hand, as the framework would when the form finishes.
        shadowOf(tabs).receiveResult(mAddIntent, Activity.RESULT_OK, null);
        for (int day = 1; day <= 3; day++) {
            showDay(tabs, day);
            // Each day first waits for a seeded reminder's row, so the check below never runs
            // against a list that has not loaded yet.
            AppHarness.waitFor(() -> rows(tabs).contains("Phosphate binder"));
            // Only day 2 must list the new reminder; days 1 and 3 fall inside the date range but
            // not on the chosen weekday.
            assertEquals("day " + day, day == 2, rows(tabs).contains("Blood pressure"));
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void timeZoneIsChosenFromTheSearchableListWhenTheDevicesIsNotOffered() {
        TimeZone device = TimeZone.getDefault();
        // The default zone is process-wide; the finally block restores it so it does not leak into
        // later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
        try {
            AddReminderActivity add = addReminderForm();
            // With a device zone that the form does not offer, the time-zone field is shown.
            assertTrue(add.findViewById(R.id.timezone_wrapper).isShown());
            fillCommonFields(add, "Blood pressure", "Medication", "Measure before breakfast");
            pick(add, R.id.frequency, "Daily");
            setDate(add, R.id.start_date, 1);
            setDate(add, R.id.end_date, 5);
            setTime(add, 9, 30);
            Menu menu = AppHarness.first(add.getWindow().getDecorView(), Toolbar.class).getMenu();
            // Every other field is filled, yet saving stays disabled while no time zone is chosen.
            assertFalse(menu.findItem(R.id.save_reminder).getActionView().findViewById(R.id.save).isEnabled());
            tap(add.findViewById(R.id.timezone));
            RecyclerView zones = add.findViewById(R.id.time_zone_list);
            // The searchable list opens with eight zones; the search below narrows it to one.
            assertEquals(8, zones.getAdapter().getItemCount());
            MenuItem search = menu.findItem(R.id.action_search);
            search.expandActionView();
            ((SearchView) search.getActionView()).setQuery("central", false);
            AppHarness.settle(200);
            assertEquals(1, zones.getAdapter().getItemCount());
            // The single remaining row is the first child of the list.
            tap(zones.getChildAt(0));
            assertEquals("Central Time", ((EditText) add.findViewById(R.id.timezone)).getText().toString());
            save(add);
            AppHarness.waitFor(add::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        } finally {
            TimeZone.setDefault(device);
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void endDateBeforeTheStartIsRefusedWithItsDialog() {
        AddReminderActivity add = addReminderForm();
        fillCommonFields(add, "Blood pressure", "Medication", "Measure before breakfast");
        pick(add, R.id.frequency, "Daily");
        // Start is today plus five and end is today plus two, so the end comes before the start.
        setDate(add, R.id.start_date, 5);
        setDate(add, R.id.end_date, 2);
        setTime(add, 9, 30);
        save(add);
        AppHarness.waitFor(() -> AppHarness.dialogText() != null);
        assertEquals("The end date must be after the start date.", AppHarness.dialogText());
        // The refusal leaves the form open with its input.
        assertFalse(add.isFinishing());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void enteredInputIsKeptWhenTheFormIsLeftAndReturnedTo() {
        AddReminderActivity add = addReminderForm();
        fillCommonFields(add, "Blood pressure", "Medication", "Measure before breakfast");
        // Walks the form through pause, stop, restart and resume, as leaving for another app and
        // coming back does, without recreating it.
        mAdd.pause().stop().restart().resume();
        AppHarness.settle(500);
        // The title is a compound view; its text lives in the inner field.
        assertEquals("Blood pressure", ((EditText) add.findViewById(R.id.reminder_title_view).findViewById(R.id.field)).getText().toString());
    }

    @Test
    public void detailsFromTheCalendarCompleteAndUncomplete() {
        BottomNavigationActivity tabs = calendar();
        showDay(tabs, 1);
        ReminderDetailsFragment details = openDetails(tabs, "Order supplies");
        View screen = details.requireView();
        // The message argument prints every visible text when the check fails.
        assertTrue(AppHarness.visibleTexts(screen).toString(), AppHarness.visibleTexts(screen).contains("Call the supply line"));
        FragmentReminderDetailsBinding binding = DataBindingUtil.getBinding(screen);
        // The delete button shows while the reminder is open.
        assertTrue(binding.deleteButton.isShown());
        tap(binding.completedCheckBox);
        // Completing the reminder hides delete; the second tap below un-completes it and brings
        // delete back.
        AppHarness.waitFor(() -> !binding.deleteButton.isShown());
        tap(binding.completedCheckBox);
        AppHarness.waitFor(binding.deleteButton::isShown);
    }

    @Test
    public void detailsComeBackWithTheirReminderWhenTheScreenIsRestoredFromItsSavedState() {
        showDay(calendar(), 1);
        openDetails(mTabs.get(), "Order supplies");
        Bundle saved = new Bundle();
        // State is saved before the activity is destroyed, as the system does before reclaiming a
        // screen.
        mTabs.saveInstanceState(saved).pause().stop().destroy();
        // Rebuilt with the same intent and the saved bundle, so the fragment manager restores the
        // details fragment itself; details() then waits for its title text.
        mTabs = Robolectric.buildActivity(BottomNavigationActivity.class, mTabs.getIntent()).setup(saved);
        assertTrue(details(mTabs.get(), "Order supplies").isResumed());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void carePartnerReadsDetailsButCannotCompleteThem() {
        // Logs in with the care partner's account instead of the patient's.
        BottomNavigationActivity tabs = calendar("jamie.morgan", "Bridge#2024");
        showDay(tabs, 1);
        View screen = openDetails(tabs, "Stretch").requireView();
        assertTrue(AppHarness.visibleTexts(screen).toString(), AppHarness.visibleTexts(screen).contains("Ten minutes of gentle stretching"));
        // Only the patient marks a reminder complete.
        assertFalse(DataBindingUtil.<FragmentReminderDetailsBinding>getBinding(screen).completedCheckBox.isShown());
        // The complete-task label must not appear anywhere on the screen either.
        assertNull(AppHarness.shownText(screen, tabs.getString(R.string.complete_task)));
    }

    @Test
    public void detailsFromAHomeNotification() {
        // Stays on the first screen after login and does not switch to the calendar.
        mTabs = Robolectric.buildActivity(BottomNavigationActivity.class,
                AppHarness.login(AppHarness.launch().get(), "alex.morgan", "Sunrise#2024")).setup();
        BottomNavigationActivity tabs = mTabs.get();
        View home = tabs.findViewById(R.id.container);
        AppHarness.waitFor(() -> AppHarness.visibleTexts(home).contains("Phosphate binder"));
        tap(AppHarness.shownText(home, "Phosphate binder"));
        // Waits for the details screen to show that reminder's description.
        details(tabs, "Take with meals");
    }

    @Test
    public void editedReminderReplacesTheOldOneInTheCalendar() {
        BottomNavigationActivity tabs = calendar();
        showDay(tabs, 1);
        openDetails(tabs, "Order supplies");
        // Edit is reached through the toolbar menu of the details screen.
        AppHarness.first(tabs.getWindow().getDecorView(), Toolbar.class).getMenu().performIdentifierAction(R.id.edit_reminder, 0);
        // The edit form replaces the details in the same container.
        AppHarness.waitFor(() -> tabs.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ReminderFragment);
        EditText title = tabs.findViewById(R.id.reminder_title_view).findViewById(R.id.field);
        // The title field is filled asynchronously, so typing waits until the old title is in
        // place.
        AppHarness.waitFor(() -> "Order supplies".contentEquals(title.getText()));
        // A one-off reminder has a due date; the start and end dates of a series stay hidden.
        AppHarness.assertOnScreen(tabs.findViewById(R.id.due_date));
        assertFalse(tabs.findViewById(R.id.start_date).isShown());
        assertFalse(tabs.findViewById(R.id.end_date).isShown());
        AppHarness.type(title, "Order more supplies");
        // save() finds the save action in the toolbar of whatever activity it is given; here the
        // form is a fragment inside the tabs.
        save(tabs);
        // Saving returns to the details, now showing the new title.
        details(tabs, "Order more supplies");
        // Back from the details returns to the calendar list.
        tabs.onBackPressed();
        AppHarness.waitFor(() -> rows(tabs).contains("Order more supplies"));
        // The old title must be gone, not listed next to the new one.
        assertFalse(rows(tabs).contains("Order supplies"));
    }

    @Test
    public void deleteOneOccurrenceAllFutureOnesOrAOneOffReminder() {
        BottomNavigationActivity tabs = calendar();
        showDay(tabs, 1);
        // Day 1: a single occurrence of the recurring reminder is deleted.
        delete(tabs, "Stretch", R.id.delete_recurring_single);
        showDay(tabs, 2);
        // Day 2: that occurrence and every later one are deleted.
        delete(tabs, "Stretch", R.id.delete_recurring_all);
        showDay(tabs, 3);
        AppHarness.waitFor(() -> rows(tabs).contains("Phosphate binder"));
        // Day 3 shows no occurrence of the series after the delete-all.
        assertFalse(rows(tabs).contains("Stretch"));
        showDay(tabs, 1);
        // A one-off reminder: choice 0 means no series sheet is expected.
        delete(tabs, "Read diet guide", 0);
    }

    @Test
    public void deletingFromDetailsThatANotificationOpenedGoesBackToTheCalendar() {
        BottomNavigationActivity tabs = calendar();
        showDay(tabs, 1);
        // The reminder id is read from the open details and sent as the notification's payload.
        int task = openDetails(tabs, "Stretch").getCurrentReminderId();
        sBackend.addNotification(1001, 24, "PN_ReminderAlert_Other", String.valueOf(task), "Reminder", "Time to stretch");
        tabs.onBackPressed();
        ((BottomNavigationView) tabs.findViewById(R.id.bottom_navigation)).setSelectedItemId(0);
        View home = tabs.findViewById(R.id.container);
        AppHarness.waitFor(() -> AppHarness.visibleTexts(home).contains("Time to stretch"));
        tap(AppHarness.shownText(home, "Time to stretch"));
        details(tabs, "Ten minutes of gentle stretching");
        // A null title makes delete() use the details already in the container instead of opening
        // them from a row.
        delete(tabs, null, R.id.delete_recurring_single);
        showDay(tabs, 1);
        AppHarness.waitFor(() -> rows(tabs).contains("Phosphate binder"));
        assertFalse(rows(tabs).contains("Stretch"));
    }

    // ---- steps ----

    /** Deletes the reminder from its details (a series by the sheet's choice) and sees it gone from the day. */
    private static void delete(BottomNavigationActivity tabs, String title, int choice) {
        // With a null title the details must already be showing; otherwise they are opened from
        // the calendar row.
        ReminderDetailsFragment details = title == null ? (ReminderDetailsFragment) tabs.getSupportFragmentManager()
                .findFragmentById(R.id.container) : openDetails(tabs, title);
        tap(DataBindingUtil.<FragmentReminderDetailsBinding>getBinding(details.requireView()).deleteButton);
        // A choice of 0 skips the sheet: a one-off reminder goes straight to the confirmation
        // dialog.
        if (choice != 0) {
            // Lets the bottom sheet show before it is looked up by its tag in the details' child
            // fragment manager.
            AppHarness.settle(300);
            tap(((androidx.fragment.app.DialogFragment) details.getChildFragmentManager()
                    .findFragmentByTag("reminderDeleteBottomSheetTag")).getDialog().findViewById(choice));
        }
        // The latest dialog is the confirmation that follows the delete button or the sheet's
        // choice.
        AppHarness.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Deleting returns to the calendar; the seeded row shows that the day's list has reloaded.
        AppHarness.waitFor(() -> tabs.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CalendarFragment
                && rows(tabs).contains("Phosphate binder"));
        // With a null title this checks that no row has a null title, which always holds.
        assertFalse(rows(tabs).contains(title));
    }

    private BottomNavigationActivity calendar() {
        // The patient account that owns the seeded reminders.
        return calendar("alex.morgan", "Sunrise#2024");
    }

    private BottomNavigationActivity calendar(String username, String password) {
        mTabs = Robolectric.buildActivity(BottomNavigationActivity.class,
                AppHarness.login(AppHarness.launch().get(), username, password)).setup();
        BottomNavigationActivity tabs = mTabs.get();
        // Lets the first screen load after login before switching tabs.
        AppHarness.settle(500);
        ((BottomNavigationView) tabs.findViewById(R.id.bottom_navigation)).setSelectedItemId(CALENDAR_TAB);
        // Long settle so the calendar's weeks and the day's reminders are fetched and bound.
        AppHarness.settle(2000);
        return tabs;
    }

    /** Taps the day in the week strip (the next week is scrolled to when the day lies there). */
    public static void showDay(BottomNavigationActivity tabs, int daysFromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        RecyclerView weeks = tabs.findViewById(R.id.calendar_week_recycler);
        // Walks the week strip's pages in order; the first page whose seven days include the
        // target is used.
        for (int w = 0; w < weeks.getAdapter().getItemCount(); w++) {
            // Scrolling binds the page, since findViewHolderForAdapterPosition only finds bound
            // holders.
            weeks.scrollToPosition(w);
            AppHarness.settle(100);
            CalendarWeekViewBinding week = DataBindingUtil.getBinding(weeks.findViewHolderForAdapterPosition(w).itemView);
            // The seven day views, in the same order as the week's day models read below.
            CalendarDayViewBinding[] days = {week.dayOne, week.dayTwo, week.dayThree, week.dayFour, week.dayFive, week.daySix, week.daySeven};
            for (int d = 0; d < 7; d++) {
                // If today is the strip's last day in page 0, a target of today plus one is not
                // found there and the loop moves on to page 1.
                if (DateTimeUtil.datesMatch(week.getDays().get(d).date, day.getTime())) {
                    tap(days[d].calendarDayView);
                    // Lets the day's reminders load after the tap.
                    AppHarness.settle(1500);
                    return;
                }
            }
        }
        // No page of the strip holds the day.
        throw new AssertionError("day not in the strip");
    }

    /** The calendar rows' titles. */
    private static List<String> rows(BottomNavigationActivity tabs) {
        List<String> titles = new ArrayList<>();
        ViewGroup list = tabs.findViewById(R.id.recycler_view_calendar);
        // A missing list yields an empty result instead of failing, so waits can poll before the
        // calendar exists.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            ListItemCalendarBinding item = DataBindingUtil.getBinding(list.getChildAt(i));
            // Children without a calendar-row binding, rows with hidden titles and a hidden list
            // are left out, so a covered calendar reads as empty.
            if (item != null && item.itemTitle.getVisibility() == View.VISIBLE && list.isShown()) {
                titles.add(item.itemTitle.getText().toString());
            }
        }
        return titles;
    }

    /** Taps the reminder's calendar row and waits for its details. */
    private static ReminderDetailsFragment openDetails(BottomNavigationActivity tabs, String title) {
        // Waits until the row is bound and visible before searching for it.
        AppHarness.waitFor(() -> rows(tabs).contains(title));
        ViewGroup list = tabs.findViewById(R.id.recycler_view_calendar);
        for (int i = 0; i < list.getChildCount(); i++) {
            ListItemCalendarBinding item = DataBindingUtil.getBinding(list.getChildAt(i));
            // The first row in child order with exactly that title is tapped.
            if (item != null && title.contentEquals(item.itemTitle.getText())) {
                tap(item.itemContainer);
                break;
            }
        }
        return details(tabs, title);
    }

    private static ReminderDetailsFragment details(BottomNavigationActivity tabs, String title) {
        // Both conditions are needed: the details fragment can be attached before its reminder's
        // text is shown.
        AppHarness.waitFor(() -> tabs.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ReminderDetailsFragment
                && AppHarness.visibleTexts(tabs.findViewById(R.id.container)).contains(title));
        return (ReminderDetailsFragment) tabs.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private AddReminderActivity addReminderForm() {
        BottomNavigationActivity tabs = calendar();
        tap(tabs.findViewById(R.id.calendar_list_fab));
        // The add button starts the form for result; Robolectric records the intent instead of
        // launching it.
        mAddIntent = shadowOf(tabs).getNextStartedActivityForResult().intent;
        // The form is built from that intent as a separate activity.
        mAdd = Robolectric.buildActivity(AddReminderActivity.class, mAddIntent).setup();
        AppHarness.settle(500);
        return mAdd.get();
    }

    private static void fillCommonFields(Activity add, String title, String category, String description) {
        AppHarness.type(add.findViewById(R.id.reminder_title_view).findViewById(R.id.field), title);
        AppHarness.type(add.findViewById(R.id.description_view).findViewById(R.id.field), description);
        // The category is chosen last, through its list dialog.
        pick(add, R.id.category, category);
    }

    /** Taps the field and chooses the item in its list dialog. */
    private static void pick(Activity add, int field, String item) {
        tap(add.findViewById(field));
        // The field's tap opened this list dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.ListView list = dialog.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are compared by their string form with the visible label.
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // The item must be on screen, as a person can only tap rows they see.
                AppHarness.assertOnScreen(list.getChildAt(i));
                list.performItemClick(list.getChildAt(i), i, list.getAdapter().getItemId(i));
                AppHarness.settle(200);
                // A choice list with a confirm button stays open after the click and needs its
                // positive button.
                if (dialog.isShowing()) {
                    AppHarness.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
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
        // Calendar.MONTH is zero-based, the same as updateDate expects.
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        AppHarness.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        AppHarness.settle(200);
    }

    private static void setTime(Activity add, int hour, int minute) {
        // Row 0 is the form's first alert-time row.
        setTime(add, 0, hour, minute);
    }

    /** Sets the time in the given row of the alert times. */
    private static void setTime(Activity add, int row, int hour, int minute) {
        // Each child of the alert-times layout is one row with its own time field.
        tap(((ViewGroup) add.findViewById(R.id.alert_times_layout)).getChildAt(row).findViewById(R.id.time));
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        AppHarness.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        AppHarness.settle(200);
    }

    private static void save(Activity add) {
        Toolbar toolbar = AppHarness.first(add.getWindow().getDecorView(), Toolbar.class);
        View save = toolbar.getMenu().findItem(R.id.save_reminder).getActionView().findViewById(R.id.save);
        // Save is enabled only once the form accepts its input, as the time-zone test checks.
        AppHarness.waitFor(save::isEnabled);
        tap(save);
    }

    /** Taps the view, or the nearest ancestor that takes taps, as a person does: only when it is shown with a size. */
    private static void tap(View view) {
        assertNotNull(view);
        View target = view;
        // Climbs to the nearest clickable ancestor; if none is clickable, the root is tapped.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        AppHarness.tap(target);
        AppHarness.settle(300);
    }
}
