/*
 * Drives the app end to end under Robolectric with a phone-sized configuration. Each test logs in
 * through AppHarness against a local BackendServer reset to its seed, then checks the tab bar's
 * badges, the Home list, the full notification list and the profile screen. It works the way a
 * user would: it scrolls lists to find text, taps only the nearest clickable view on screen, and
 * asserts that no two shown views in a list overlap. Two shadows change WebView so page loads fire
 * the client's callbacks and every evaluated script is recorded. That lets the token checks pull
 * out the token the app injected and ask the server whether it accepts it. sBackend is static and
 * shared; @Before resets it so dismissals, added notifications and expired tokens do not leak
 * between tests.
 */
package com.pe.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pe.AppHarness;
import com.pe.R;
import com.pe.appointments.AppointmentsDetailsFragment;
import com.pe.bottomnavigation.BottomNavigationActivity;
import com.pe.calendar.CalendarFragment;
import com.pe.common.AppConstants;
import com.pe.contact.asyncmessaging.ConversationListFragment;
import com.pe.home.profile.ProfileActivity;
import com.pe.home.profile.insurance.InsuranceExternalLinkFragment;
import com.pe.home.profile.medicalid.MedicalIdExternalLinkFragment;
import com.pe.home.settings.SettingsActivity;
import com.pe.homenotifications.HomeNotificationsActivity;
import com.pe.myhealth.ShadowWebSettingsCompat;
import com.pe.myhealth.labs.webview.LabsExternalLinkFragment;
import com.pe.myhealth.treatments.webview.TreatmentExternalLinkFragment;
import com.pe.myhealth.treatments.webview.TreatmentExternalLinkInterface;
import com.pe.views.CustomDatePicker;
import com.pe.reminders.details.ReminderDetailsFragment;
import com.pe.resources.ResourceWebFragment;
import com.pe.supportgroups.detail.SupportGroupsDetailsFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;

/** The tab screen, the Home dashboard, its notifications and feature cards, and the profile, from the start, on a phone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = {ShadowWebSettingsCompat.class, HomeTest.ShadowPageWebView.class})
public class HomeTest {

    // These are menu item ids, not positions: they are passed to getBadge and to findViewById on
    // the bar. Calendar is the second title yet has id 4.
    private static final int TAB_HOME = 0;
    private static final int TAB_CALENDAR = 4;
    private static final int TAB_CONTACT = 7;
    private static final int TAB_MY_HEALTH = 8;

    // Set once in startBackend and shared by every test and helper; reset happens per test, not by
    // replacing it.
    private static BackendServer sBackend;

    /** Pages load as on a phone (the page client hears of it); every script the app runs in a page is kept. */
    @Implements(WebView.class)
    public static class ShadowPageWebView extends ShadowWebView {
        /**
         * Public so tests can read it after Shadow.extract. It holds every script evaluated in
         * this WebView, in call order, for its whole lifetime.
         */
        public final List<String> mScripts = new ArrayList<>();

        @Implementation
        @Override
        protected void loadUrl(String url) {
            // Fires the web client's successful-load callbacks before the URL is recorded. Code
            // that waits for a page to finish before injecting scripts therefore runs as it would
            // on a device.
            performSuccessfulPageLoadClientCallbacks();
            super.loadUrl(url);
        }

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            // Recorded before delegating, so a script counts even if its result callback never
            // runs.
            mScripts.add(script);
            super.evaluateJavascript(script, callback);
        }
    }

    @BeforeClass
    public static void startBackend() {
        sBackend = AppHarness.backend();
    }

    @Before
    public void seed() throws Exception {
        // Each test starts from the server's seed.
        sBackend.reset();
    }

    @Test
    public void tabScreenShowsTheAllowedTabsWithTheServersBadgesAndSwitches() {
        // Logs in as the seeded patient and waits for Home, whose picture and overlap checks run
        // inside homeLoaded.
        BottomNavigationActivity tabs = homeLoaded("alex.morgan", "Sunrise#2024");
        BottomNavigationView bar = tabs.findViewById(R.id.bottom_navigation);
        Menu menu = bar.getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        // The titles must match these five exactly and in this order, so any extra or missing tab
        // fails.
        assertEquals(List.of("Home", "Calendar", "My Health", "Contact", "Resources"), titles);
        // The seed holds an appointment and a medication alert (calendar), a lab result and a support-group
        // recommendation (My Health) and one unread reply (Contact); a new lab result counts at once.
        sBackend.addNotification(1001, 5, "LabsPushNotification", "", "New lab results", "More results are ready.");
        // The broadcast asks the tab screen to reload its badges; the new lab notification is
        // counted only after that reload.
        LocalBroadcastManager.getInstance(tabs).sendBroadcast(new Intent(AppConstants.getIntentLoadBadges()));
        // waitFor is used because the reload is asynchronous. My Health rises from the seed's 2 to
        // 3, while Calendar (next line) stays at 2.
        AppHarness.waitFor(() -> bar.getBadge(TAB_MY_HEALTH).getNumber() == 3);
        assertEquals(2, bar.getBadge(TAB_CALENDAR).getNumber());
        assertTrue(bar.getBadge(TAB_CALENDAR).isVisible());

        AppHarness.tap(bar.findViewById(TAB_CALENDAR));
        // Lets the fragment transaction run before current() reads the container.
        AppHarness.settle(300);
        assertTrue(current(tabs) instanceof CalendarFragment);
        AppHarness.tap(bar.findViewById(TAB_HOME));
        AppHarness.settle(300);
        assertTrue(current(tabs) instanceof HomeFragment);
    }

    @Test
    public void homeGreetsByTimeOfDayShowsTheLatestThreeCardsAndSetUpAndRefreshes() {
        BottomNavigationActivity tabs = homeLoaded("alex.morgan", "Sunrise#2024");
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The greeting follows the device clock: hours 0 to 11 give morning, 12 to 16 afternoon,
        // 17 and later evening. At 16:59, for example, the hour is 16, so "Good afternoon".
        String greeting = hour < 12 ? "Good morning" : hour < 17 ? "Good afternoon" : "Good evening";
        // The first two visible texts under the container must be the greeting and then the first
        // name.
        assertEquals(List.of(greeting, "Alex"), AppHarness.visibleTexts(tabs.findViewById(R.id.container)).subList(0, 2));
        List<String> texts = homeTexts(tabs);
        assertTrue(texts.contains("Get started"));
        assertTrue(texts.containsAll(List.of("Notifications", "VIEW ALL", "Explore features", "View labs", "Browse groups", "See recipes")));

        // Added after Home has loaded, so it can only show up once the pull-to-refresh fetches
        // again.
        sBackend.addNotification(1001, 25, "ResourceAssigned", "2", "New resource", "A video about fluid limits was shared.");
        SwipeRefreshLayout refresh = tabs.findViewById(R.id.home_refresh_view);
        AppHarness.pullToRefresh(refresh);
        AppHarness.waitFor(() -> homeTexts(tabs).contains("A video about fluid limits was shared."));
        // After the new text has appeared, the spinner must also have stopped.
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void openingANotificationFromHomeOpensItsScreen() {
        BottomNavigationActivity tabs = homeLoaded("alex.morgan", "Sunrise#2024");
        // The seeded video-visit notification opens appointment details, and the wait also
        // requires the Telehealth label on that screen.
        tap(tabs.findViewById(R.id.container), "Your care team scheduled a video visit. Please accept or decline.");
        AppHarness.waitFor(() -> current(tabs) instanceof AppointmentsDetailsFragment
                && AppHarness.visibleTexts(tabs.findViewById(R.id.container)).contains("Telehealth"));
    }

    @Test
    public void anAppointmentNotificationWithoutItsAppointmentIsAcknowledgedThenTheCalendarOpens() {
        // A PN_NewAppt notification whose fourth argument is null, so it points at no appointment.
        // It raises the Calendar badge from 2 to 3.
        String id = sBackend.addNotification(1001, 10, "PN_NewAppt", null, "Appointments changed", "Your schedule changed.");
        BottomNavigationActivity tabs = homeLoaded("alex.morgan", "Sunrise#2024");
        BottomNavigationView bar = tabs.findViewById(R.id.bottom_navigation);
        AppHarness.waitFor(() -> bar.getBadge(TAB_CALENDAR) != null && bar.getBadge(TAB_CALENDAR).getNumber() == 3);
        // Tapping it falls back to opening the Calendar tab.
        tap(tabs.findViewById(R.id.container), "Your schedule changed.");
        AppHarness.waitFor(() -> current(tabs) instanceof CalendarFragment);
        LocalBroadcastManager.getInstance(tabs).sendBroadcast(new Intent(AppConstants.getIntentLoadBadges()));
        // After a badge reload the count is back to 2, so opening the notification also
        // acknowledged it on the server.
        AppHarness.waitFor(() -> bar.getBadge(TAB_CALENDAR).getNumber() == 2);
    }

    @Test
    public void viewAllListsEveryNotificationAndTheChosenOneOpensItsScreen() {
        BottomNavigationActivity tabs = homeLoaded("alex.morgan", "Sunrise#2024");
        tap(tabs.findViewById(R.id.container), "VIEW ALL");
        // Home starts the full list for a result with request code 1005, and Robolectric only
        // records the intent.
        ShadowActivity.IntentForResult started = shadowOf(tabs).getNextStartedActivityForResult();
        assertEquals(HomeNotificationsActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1005, started.requestCode);
        // The test builds the recorded activity itself, since Robolectric does not launch started
        // activities.
        Activity list = Robolectric.buildActivity(HomeNotificationsActivity.class, started.intent).setup().get();
        View screen = list.getWindow().getDecorView();
        // Scrolling finds this row only once the list has loaded, so waiting for it waits for the
        // data.
        AppHarness.waitFor(() -> scrolledTo(screen, "Three new kidney-friendly recipes.") != null);

        tap(screen, "Your care team replied to your message.");
        AppHarness.settle(100);
        // Choosing a row finishes the list with RESULT_OK.
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // The result is handed back to the tab activity by hand, and the reply notification then
        // switches it to the conversation list.
        shadowOf(tabs).receiveResult(started.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        AppHarness.waitFor(() -> current(tabs) instanceof ConversationListFragment);
    }

    @Test
    public void aFeatureCardOpensItsTargetAndClosedOrUsedCardsStayGone() {
        BottomNavigationActivity tabs = homeLoaded("alex.morgan", "Sunrise#2024");
        tap(tabs.findViewById(R.id.container), "View labs");
        AppHarness.waitFor(() -> current(tabs) instanceof LabsExternalLinkFragment);

        BottomNavigationView bar = tabs.findViewById(R.id.bottom_navigation);
        // Back on Home the feature cards are shown again.
        AppHarness.tap(bar.findViewById(TAB_HOME));
        AppHarness.waitFor(() -> homeTexts(tabs).contains("Explore features"));
        // Climbs from the card's title to the nearest ancestor holding a close button, which is
        // the card itself.
        View card = ancestorWith(scrolledTo(tabs.findViewById(R.id.container), "Join a support group"), R.id.close_button);
        assertNothingOverlaps(tabs.findViewById(R.id.home_recycler));
        AppHarness.tap(card.findViewById(R.id.close_button));
        AppHarness.waitFor(() -> !homeTexts(tabs).contains("Join a support group"));

        // A fresh login shows that the used labs card and the closed support-group card stay gone
        // in a new session, while an untouched card remains.
        BottomNavigationActivity again = homeLoaded("alex.morgan", "Sunrise#2024");
        List<String> texts = homeTexts(again);
        assertFalse(texts.contains("See your lab results"));
        assertFalse(texts.contains("Join a support group"));
        assertTrue(texts.contains("Kidney-friendly recipes"));
    }

    @Test
    public void theBiometricsCardOpensItsSettingsAndStaysUntilSignInIsOn() {
        BottomNavigationActivity tabs = homeLoaded("alex.morgan", "Sunrise#2024");
        tap(tabs.findViewById(R.id.container), "Turn on");
        // The biometrics card starts settings with SHOW_BIOMETRICS_SCREEN true.
        Intent next = shadowOf(tabs).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("SHOW_BIOMETRICS_SCREEN", false));
        // Biometric sign-in is still off after that visit, so a new login shows the card again.
        BottomNavigationActivity again = homeLoaded("alex.morgan", "Sunrise#2024");
        assertTrue(homeTexts(again).contains("Sign in faster"));
    }

    @Test
    public void profileShowsThePatientAndOpensTheInsurancePageWithTheSessionsToken() throws Exception {
        Activity profile = profile("alex.morgan", "Sunrise#2024");
        List<String> texts = AppHarness.visibleTexts(profile.getWindow().getDecorView());
        assertTrue(texts.containsAll(List.of("Alex Morgan", "March 14, 1962", "alex.morgan@example.com", "(415) 555-0123", "(415) 555-0124")));
        // The name heads the page; it is not part of the mobile phone's row, which a person without one does not see.
        assertTrue(texts.toString(), texts.indexOf("Alex Morgan") < texts.indexOf("March 14, 1962"));

        tap(profile.getWindow().getDecorView(), "Insurance");
        AppHarness.settle(300);
        // The insurance page is the fragment now in the profile's container, and its WebView is
        // read from that fragment's view.
        WebView page = ((FragmentActivity) profile).getSupportFragmentManager().findFragmentById(R.id.container).requireView().findViewById(R.id.web_view);
        assertTrue(((FragmentActivity) profile).getSupportFragmentManager().findFragmentById(R.id.container) instanceof InsuranceExternalLinkFragment);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/web/insurance"));
        // Checks that the token the page received is one the server accepts.
        assertTokenAcceptedByServer(page);
    }

    @Test
    public void aHomePdPatientsMedicalIdPageOpensWithTheSessionsToken() throws Exception {
        Activity profile = profile("alex.morgan", "Sunrise#2024");
        tap(profile.getWindow().getDecorView(), "Medical ID");
        AppHarness.settle(300);
        Fragment page = ((FragmentActivity) profile).getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(page instanceof MedicalIdExternalLinkFragment);
        WebView web = page.requireView().findViewById(R.id.web_view);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/web/medical-id"));
        // The same token check as the insurance page, here for the medical ID page.
        assertTokenAcceptedByServer(web);
    }

    @Test
    public void aPagesExpiredTokenIsRefreshedAndHandedBackToThePage() throws Exception {
        BottomNavigationActivity tabs = homeLoaded("alex.morgan", "Sunrise#2024");
        // Opens My Health and taps the treatments card header once it is shown.
        AppHarness.tap(tabs.findViewById(R.id.bottom_navigation).findViewById(TAB_MY_HEALTH));
        AppHarness.waitFor(() -> tabs.findViewById(R.id.treatments_card_header_view) != null && tabs.findViewById(R.id.treatments_card_header_view).isShown());
        AppHarness.tap(tabs.findViewById(R.id.treatments_card_header_view).findViewById(R.id.card_header_container));
        AppHarness.waitFor(() -> current(tabs) instanceof TreatmentExternalLinkFragment);
        WebView page = current(tabs).requireView().findViewById(R.id.web_view);
        // Taken before the token expires; the same list keeps growing, so it later holds the
        // scripts sent after the refresh.
        List<String> scripts = ((ShadowPageWebView) Shadow.extract(page)).mScripts;
        // From here on the server rejects the tokens already issued.
        sBackend.expireAccessTokens();
        ((TreatmentExternalLinkInterface) shadowOf(page).getJavascriptInterface("Android")).tokenExpired();
        // The app must obtain a new token and signal the page through tokenReady.
        AppHarness.waitFor(() -> scripts.contains("window.ngNutritionService.tokenReady()"));
        // assertTokenAcceptedByServer keeps the last token found, so it checks the refreshed one,
        // not the expired one.
        assertTokenAcceptedByServer(page);
    }

    @Test
    public void aCarePartnersProfileHasNeitherInsuranceNorMedicalId() {
        // A care-partner account: neither row appears on its profile.
        Activity profile = profile("jamie.morgan", "Bridge#2024");
        List<String> texts = AppHarness.visibleTexts(profile.getWindow().getDecorView());
        assertFalse(texts.contains("Insurance"));
        assertFalse(texts.contains("Medical ID"));
    }

    @Test
    public void aPatientWithoutNotificationsIsToldSo() {
        // Sam has no notifications; the server asks for his date of birth and SSN once at login.
        Activity login = AppHarness.launch().get();
        // Logs in by hand rather than through homeLoaded, because this account has an extra
        // identity step first.
        AppHarness.typeCredentials(login, "sam.taylor", "Harbor#2024");
        AppHarness.waitFor(() -> login.findViewById(R.id.dob_picker) != null && login.findViewById(R.id.dob_picker).isShown());
        AppHarness.assertOnScreen(login.findViewById(R.id.dob_picker));
        ((CustomDatePicker) login.findViewById(R.id.dob_picker)).setDate("11/02/1958");
        AppHarness.tap(login.findViewById(R.id.rb_ssn));
        AppHarness.type(login.findViewById(R.id.edt_ssn), "4321");
        AppHarness.tap(login.findViewById(R.id.add_patient_data_next_button));
        // A one-element array lets the lambda store the started intent. getNextStartedActivity
        // consumes the intent, so it must be kept on the poll that returns it.
        Intent[] next = new Intent[1];
        // Each poll taps Skip if it is shown, since that step may appear, and stops once the login
        // activity has started the next one.
        AppHarness.waitFor(() -> {
            View skip = login.findViewById(R.id.button_skip);
            if (skip != null && skip.isShown()) {
                AppHarness.tap(skip);
            }
            return (next[0] = shadowOf(login).getNextStartedActivity()) != null;
        });
        BottomNavigationActivity tabs = Robolectric.buildActivity(BottomNavigationActivity.class, next[0]).setup().get();
        AppHarness.waitFor(() -> AppHarness.visibleTexts(tabs.findViewById(R.id.container)).contains("Notifications"));
        List<String> texts = homeTexts(tabs);
        // The empty state replaces the rows and the VIEW ALL link is absent.
        assertTrue(texts.contains("No new notifications"));
        assertFalse(texts.contains("VIEW ALL"));
    }

    @Test
    public void eachKindOfNotificationOpensItsOwnScreen() {
        // Each notification text is paired with the fragment class its screen must show.
        Object[][] kinds = {
                {"Phosphate binder", ReminderDetailsFragment.class},
                {"Your lab results from this week are ready.", LabsExternalLinkFragment.class},
                {"Maria recommended a support group.", SupportGroupsDetailsFragment.class},
                {"Kidney-friendly eating guide was shared with you.", ResourceWebFragment.class},
                {"Three new kidney-friendly recipes.", ResourceWebFragment.class}};
        for (Object[] kind : kinds) {
            // A fresh login each round, because the previous round left the tabs on another
            // screen.
            BottomNavigationActivity tabs = homeLoaded("alex.morgan", "Sunrise#2024");
            tap(tabs.findViewById(R.id.container), "VIEW ALL");
            ShadowActivity.IntentForResult started = shadowOf(tabs).getNextStartedActivityForResult();
            Activity list = Robolectric.buildActivity(HomeNotificationsActivity.class, started.intent).setup().get();
            View screen = list.getWindow().getDecorView();
            AppHarness.waitFor(() -> scrolledTo(screen, (String) kind[0]) != null);
            tap(screen, (String) kind[0]);
            // The list's result goes back to the tab activity, which must then show the expected
            // fragment.
            shadowOf(tabs).receiveResult(started.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
            AppHarness.waitFor(() -> ((Class<?>) kind[1]).isInstance(current(tabs)));
        }
    }

    // Opens the profile through Home's profile button and builds ProfileActivity from the recorded
    // intent, then settles so its content can load.
    private static Activity profile(String user, String password) {
        BottomNavigationActivity tabs = homeLoaded(user, password);
        AppHarness.tap(tabs.findViewById(R.id.home_profile_button));
        Intent next = shadowOf(tabs).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        Activity profile = Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
        AppHarness.settle(300);
        return profile;
    }

    /** The page starts loading as a phone's WebView would; the token the app hands it is one the server accepts. */
    private static void assertTokenAcceptedByServer(WebView page) throws Exception {
        // Scans every recorded script and keeps the last match, so after a refresh the newest
        // token is the one tested. The group captures the text between the second pair of quotes.
        String token = null;
        for (String script : ((ShadowPageWebView) Shadow.extract(page)).mScripts) {
            Matcher m = Pattern.compile("sessionStorage.setItem\\('token', '([^']+)'\\)").matcher(script);
            if (m.find()) {
                token = m.group(1);
            }
        }
        // Fails if the app never handed the page a token.
        assertNotNull(token);
        // Asks the local backend's userinfo endpoint about the token; only a 200 answer counts as
        // accepted.
        HttpURLConnection http = (HttpURLConnection) new URL("http://localhost:" + sBackend.getPort()
                + "/iam.patient/patient-sso/userinfo?token=" + token).openConnection();
        assertEquals(200, http.getResponseCode());
    }

    // Logs in, waits for the Notifications heading, then checks the header picture and the list
    // layout before returning.
    private static BottomNavigationActivity homeLoaded(String user, String password) {
        BottomNavigationActivity tabs = AppHarness.loginToTabs(user, password);
        AppHarness.waitFor(() -> AppHarness.visibleTexts(tabs.findViewById(R.id.container)).contains("Notifications"));
        // The header's picture fills the height the app gives it (a share of the screen), leaving no empty band.
        ImageView picture = tabs.findViewById(R.id.home_image_view);
        // The image matrix maps the drawable's bounds into view coordinates. A 1-pixel shortfall
        // is allowed for rounding, so 400x299.5 drawn in a 400x300 view passes.
        RectF drawn = new RectF(picture.getDrawable().getBounds());
        picture.getImageMatrix().mapRect(drawn);
        assertTrue("the header's picture leaves an empty band: " + drawn + " in " + picture.getWidth() + "x" + picture.getHeight(),
                drawn.width() >= picture.getWidth() - 1 && drawn.height() >= picture.getHeight() - 1);
        assertNothingOverlaps(tabs.findViewById(R.id.home_recycler));
        return tabs;
    }

    /** The texts of Home's rows from top to bottom, the list scrolled down as a person reads it; no two views of a row overlap. */
    private static List<String> homeTexts(Activity tabs) {
        RecyclerView list = tabs.findViewById(R.id.home_recycler);
        // Starts at the top so earlier scrolling does not hide the first rows.
        list.scrollToPosition(0);
        AppHarness.settle(50);
        List<String> texts = new ArrayList<>();
        while (true) {
            assertNothingOverlaps(list);
            for (String text : AppHarness.visibleTexts(list)) {
                // Texts are collected in first-seen order. A repeated text is kept once, so one
                // shown on two pages or in two rows appears a single time.
                if (!texts.contains(text)) {
                    texts.add(text);
                }
            }
            // Stops only when the list cannot scroll further down.
            if (!list.canScrollVertically(1)) {
                return texts;
            }
            // Scrolling half the height means consecutive pages overlap, so no row is skipped
            // between them.
            list.scrollBy(0, list.getHeight() / 2);
            AppHarness.settle(50);
        }
    }

    /** The text shown under root; the first list under root is scrolled down to it from the top, as a person looks for it. */
    private static TextView scrolledTo(View root, String text) {
        // Without a RecyclerView under root only what is on screen is searched, once.
        RecyclerView list = AppHarness.first(root, RecyclerView.class);
        if (list != null) {
            list.scrollToPosition(0);
            AppHarness.settle(50);
        }
        while (true) {
            TextView found = AppHarness.shownText(root, text);
            // Returns null when the text is still missing after the list's bottom has been
            // reached.
            if (found != null || list == null || !list.canScrollVertically(1)) {
                return found;
            }
            list.scrollBy(0, list.getHeight() / 2);
            AppHarness.settle(50);
        }
    }

    /** No shown view under root draws over another: each text, picture and button of the rows has its own place. */
    private static void assertNothingOverlaps(View root) {
        // Compares every pair of collected leaf views. Containers are left out so a row never
        // counts as overlapping its own children.
        List<View> shown = new ArrayList<>();
        collectShown(root, shown);
        for (int i = 0; i < shown.size(); i++) {
            for (int j = i + 1; j < shown.size(); j++) {
                Rect a = AppHarness.onScreen(shown.get(i));
                Rect b = AppHarness.onScreen(shown.get(j));
                if (Rect.intersects(a, b)) {
                    throw new AssertionError(describe(shown.get(i)) + " " + a + " overlaps " + describe(shown.get(j)) + " " + b);
                }
            }
        }
    }

    private static void collectShown(View view, List<View> shown) {
        // A view that is not VISIBLE is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectShown(((ViewGroup) view).getChildAt(i), shown);
            }
        } else if (view.getWidth() > 0 && view.getHeight() > 0) {
            shown.add(view);
        }
    }

    private static String describe(View view) {
        // Quotes a TextView's text so a failure message names the row's content.
        return view instanceof TextView ? "\"" + ((TextView) view).getText() + "\"" : view.toString();
    }

    private static Fragment current(FragmentActivity activity) {
        // The fragment currently in the activity's container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static View ancestorWith(View view, int id) {
        // Climbs parents until one contains the id, so the caller must know such an ancestor
        // exists.
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Taps the text shown under root (a list scrolled to it): the nearest view that takes clicks, which must be on the
     * screen with nothing drawn over the rows.
     */
    private static void tap(View root, String text) {
        // Throws with every visible text when the text cannot be found even after scrolling to the
        // bottom.
        View view = scrolledTo(root, text);
        if (view == null) {
            throw new AssertionError("not shown: " + text + " in " + AppHarness.visibleTexts(root));
        }
        // The text itself is tapped if it has a click listener, otherwise its nearest ancestor
        // that has one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        AppHarness.assertOnScreen(view);
        RecyclerView list = AppHarness.first(root, RecyclerView.class);
        if (list != null) {
            // Overlap is checked again right before the tap, so a tap never lands on a covered
            // row.
            assertNothingOverlaps(list);
        }
        AppHarness.tap(view);
    }
}
