package com.pe.visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pe.AppHarness;
import com.pe.R;
import com.pe.bottomnavigation.BottomNavigationActivity;
import com.pe.reminders.RemindersTest;
import com.pe.databinding.CalendarWeekViewBinding;
import com.pe.databinding.ListItemCalendarBinding;
import com.pe.utils.DateTimeUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** A day of the calendar: its sections and their buttons, its pages loaded on scrolling, pull to refresh. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class CalendarTest {

    /** The zone in which the person's clock reads three in the morning (found once, so both tests share it). */
    private static final TimeZone EARLY_MORNING = TimeZone.getTimeZone(
            ZoneOffset.ofHours(Math.floorMod(3 - LocalTime.now(ZoneOffset.UTC).getHour() + 12, 24) - 12));
    private TimeZone mDeviceZone;

    @BeforeClass
    public static void startBackend() {
        AppHarness.backend();
    }

    /**
     * The day as it stands at 3 a.m.: the access-site check due at midnight is overdue, the binders due at 8:00 and
     * 18:00 are still to come. The server's days are set again in the same zone.
     */
    @Before
    public void earlyMorning() {
        mDeviceZone = TimeZone.getDefault();
        TimeZone.setDefault(EARLY_MORNING);
        AppHarness.backend();
    }

    @After
    public void deviceZone() {
        TimeZone.setDefault(mDeviceZone);
    }

    @Test
    public void dayPutsItsItemsInSectionsAndTheirButtonsShowOrHideThem() {
        BottomNavigationActivity tabs = calendar();
        // Today: the access-site check, due at midnight, is overdue, above the day's other reminders.
        AppHarness.waitFor(() -> titles(tabs).contains("Check access site"));
        List<String> texts = AppHarness.visibleTexts(list(tabs));
        assertTrue(texts.toString(), texts.indexOf("Overdue") < texts.indexOf("Check access site")
                && texts.indexOf("Check access site") < texts.indexOf("Reminders"));
        tap(tabs, "Hide");
        AppHarness.waitFor(() -> !titles(tabs).contains("Check access site") && texts(tabs).contains("Show"));
        tap(tabs, "Show");
        AppHarness.waitFor(() -> titles(tabs).contains("Check access site"));
        tap(tabs, "Hide");
        // Yesterday's reminders, never done, are missed: no box to tick.
        RemindersTest.showDay(tabs, -1);
        AppHarness.waitFor(() -> texts(tabs).contains("Missed") && titles(tabs).contains("Phosphate binder"));
        assertFalse(texts(tabs).contains("Overdue"));
        assertFalse(row(tabs, "Phosphate binder").radioButtonLayout.isShown());
        // Back on today the overdue rows stay hidden until shown.
        RemindersTest.showDay(tabs, 0);
        AppHarness.waitFor(() -> texts(tabs).contains("Show") && titles(tabs).contains("Phosphate binder"));
        assertFalse(titles(tabs).contains("Check access site"));
        tap(tabs, "Show");
        AppHarness.waitFor(() -> titles(tabs).contains("Check access site"));
        // Done: it leaves the day; the last row shows the completed ones, then hides them again.
        AppHarness.tap(row(tabs, "Check access site").completedCheckBox);
        AppHarness.waitFor(() -> !titles(tabs).contains("Check access site") && texts(tabs).contains("Show completed"));
        assertFalse(texts(tabs).contains("Overdue"));
        tap(tabs, "Show completed");
        AppHarness.waitFor(() -> titles(tabs).contains("Check access site") && texts(tabs).contains("Hide completed"));
        assertTrue(row(tabs, "Check access site").completedCheckBox.isChecked());
        tap(tabs, "Hide completed");
        AppHarness.waitFor(() -> !titles(tabs).contains("Check access site") && texts(tabs).contains("Show completed"));
        // A day with nothing planned says so: a day of the week before, with no weigh-in and before the binders start.
        int empty = -4;
        while (EnumSet.of(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY, DayOfWeek.FRIDAY).contains(LocalDate.now().plusDays(empty).getDayOfWeek())) {
            empty--;
        }
        RemindersTest.showDay(tabs, empty);
        AppHarness.waitFor(() -> !list(tabs).isShown());
        AppHarness.assertOnScreen(AppHarness.shownText(tabs.findViewById(R.id.view_empty_state), tabs.getString(R.string.calendar_empty)));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aLongDayLoadsPageByPageOnScrollingAndPullToRefreshStartsItAgain() {
        BottomNavigationActivity tabs = calendar();
        RemindersTest.showDay(tabs, 2);
        // Sixteen hydration checks, two binders, a stretch, a support group and on Mondays, Wednesdays and Fridays a weigh-in.
        DayOfWeek weekday = LocalDate.now().plusDays(2).getDayOfWeek();
        int all = 20 + (weekday == DayOfWeek.MONDAY || weekday == DayOfWeek.WEDNESDAY || weekday == DayOfWeek.FRIDAY ? 1 : 0);
        RecyclerView list = list(tabs);
        // The Reminders header and a first page of fifteen; the rest when the list is scrolled to its end.
        AppHarness.waitFor(() -> list.getAdapter().getItemCount() == 16);
        scrollToEnd(list);
        AppHarness.waitFor(() -> list.getAdapter().getItemCount() == 1 + all);
        AppHarness.settle(500);
        assertEquals(1 + all, list.getAdapter().getItemCount());
        // Pulled: the first page again in place of the list, and the next one on scrolling.
        SwipeRefreshLayout pull = tabs.findViewById(R.id.refresh_layout);
        AppHarness.pullToRefresh(pull);
        AppHarness.waitFor(() -> list.getAdapter().getItemCount() == 16 && !pull.isRefreshing());
        scrollToEnd(list);
        AppHarness.waitFor(() -> list.getAdapter().getItemCount() == 1 + all);
        // A check done: the day starts again; scrolled to its end, the completed one is there to show, with both pages.
        AppHarness.tap(row(tabs, "Hydration check").completedCheckBox);
        AppHarness.waitFor(() -> list.getAdapter().getItemCount() == 16);
        scrollToEnd(list);
        AppHarness.waitFor(() -> list.getAdapter().getItemCount() == 1 + all);
        list.scrollToPosition(all);
        AppHarness.waitFor(() -> texts(tabs).contains("Show completed"));
        tap(tabs, "Show completed");
        AppHarness.waitFor(() -> list.getAdapter().getItemCount() == 2 + all);
        list.scrollToPosition(1 + all);
        AppHarness.waitFor(() -> texts(tabs).contains("Hide completed"));
    }

    @Test
    public void onAPhoneWhoseWeeksStartOnMondayTheStripOpensOnTodaysWeekWithTodaySelected() {
        Locale device = Locale.getDefault();
        Locale.setDefault(Locale.UK);
        try {
            BottomNavigationActivity tabs = calendar();
            RecyclerView weeks = tabs.findViewById(R.id.calendar_week_recycler);
            weeks.scrollToPosition(1);
            AppHarness.settle(100);
            CalendarWeekViewBinding shown = DataBindingUtil.getBinding(weeks.findViewHolderForAdapterPosition(1).itemView);
            assertTrue(shown.getDays().stream().anyMatch(day -> day.isSelected && DateTimeUtil.datesMatch(day.date, new Date())));
        } finally {
            Locale.setDefault(device);
        }
    }

    // ---- steps ----

    private static BottomNavigationActivity calendar() {
        BottomNavigationActivity tabs = Robolectric.buildActivity(BottomNavigationActivity.class,
                AppHarness.login(AppHarness.launch().get(), "alex.morgan", "Sunrise#2024")).setup().get();
        AppHarness.settle(500);
        tabs.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(4);
        AppHarness.waitFor(() -> list(tabs) != null && list(tabs).getAdapter().getItemCount() > 0);
        return tabs;
    }

    /** A scroll that ends at the bottom of the list. */
    private static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(8);
        AppHarness.settle(200);
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    private static RecyclerView list(BottomNavigationActivity tabs) {
        return tabs.findViewById(R.id.recycler_view_calendar);
    }

    private static List<String> texts(BottomNavigationActivity tabs) {
        return AppHarness.visibleTexts(list(tabs));
    }

    /** The titles of the shown calendar rows. */
    private static List<String> titles(BottomNavigationActivity tabs) {
        List<String> titles = new ArrayList<>();
        ViewGroup list = list(tabs);
        for (int i = 0; list != null && list.isShown() && i < list.getChildCount(); i++) {
            ListItemCalendarBinding item = DataBindingUtil.getBinding(list.getChildAt(i));
            if (item != null && item.itemTitle.isShown()) {
                titles.add(item.itemTitle.getText().toString());
            }
        }
        return titles;
    }

    /** The lowest shown row of that title. */
    private static ListItemCalendarBinding row(BottomNavigationActivity tabs, String title) {
        ViewGroup list = list(tabs);
        for (int i = list.getChildCount() - 1; i >= 0; i--) {
            ListItemCalendarBinding item = DataBindingUtil.getBinding(list.getChildAt(i));
            if (item != null && item.itemTitle.isShown() && title.contentEquals(item.itemTitle.getText())) {
                return item;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Taps the shown button of the calendar list with that label. */
    private static void tap(BottomNavigationActivity tabs, String label) {
        List<View> found = new ArrayList<>();
        find(list(tabs), label, found);
        assertEquals(label, 1, found.size());
        AppHarness.tap(found.get(0));
        AppHarness.settle(300);
    }

    private static void find(View view, String label, List<View> found) {
        if (view instanceof Button && view.isShown() && label.contentEquals(((Button) view).getText())) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), label, found);
        }
    }
}
