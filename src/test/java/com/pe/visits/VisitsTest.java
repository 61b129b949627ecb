package com.pe.visits;

import static org.junit.Assert.assertTrue;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pe.AppHarness;
import com.pe.R;
import com.pe.bottomnavigation.BottomNavigationActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Calendar, appointments, support groups and video visits, from the start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VisitsTest {

    @BeforeClass
    public static void startBackend() {
        AppHarness.backend();
    }

    @Test
    public void calendarShowsTodaysAppointmentsAndReminders() {
        BottomNavigationActivity tabs = AppHarness.loginToTabs("alex.morgan", "Sunrise#2024");
        BottomNavigationView nav = tabs.findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(4);
        AppHarness.settle(3000);
        System.out.println("TEXTS " + AppHarness.visibleTexts(tabs.getWindow().getDecorView()));
    }
}
