/*
 * Covers the end of a signed-in session and the version checks at login. The session tests sign in
 * to the tab screen and then do one of three things: advance the main looper past the inactivity
 * time, expire the server's access tokens, or call AppHarness.backend() again.
 * assertSessionExpired then checks that LoginActivity is started with TIMEOUT_EXTRA and shows the
 * expired dialog. The update tests change mBackend's settings before launching, type credentials
 * and find each dialog by its title through awaitDialog.
 */
package com.pe.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.pe.AppHarness;
import com.pe.BuildConfig;
import com.pe.R;
import com.pe.bottomnavigation.BottomNavigationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.BackendServer;

/** Session expiry, token refresh and the update prompts at login, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    /**
     * Fetched again before every test. The update and version tests change its settings before the
     * login screen is launched, so that the login response already carries them.
     */
    private BackendServer mBackend;

    @Before
    public void startBackend() {
        mBackend = AppHarness.backend();
    }

    @Test
    public void inactivityEndsTheSessionAndTheLoginScreenSaysSessionExpired() {
        BottomNavigationActivity tabs = AppHarness.loginToTabs("alex.morgan", "Sunrise#2024");
        // idleFor advances the main looper's clock by 21 minutes and runs every task due in that
        // span without real waiting, so the inactivity timeout has to fire within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(21));
        assertSessionExpired(tabs);
    }

    @Test
    public void expiredAccessTokenIsRefreshedAndTheRequestSentAgain() {
        BottomNavigationActivity tabs = AppHarness.loginToTabs("alex.morgan", "Sunrise#2024");
        // Lets the tab screen settle after login before the server's token state is changed.
        AppHarness.settle(1500);
        // Only the access tokens expire here, so the refresh token still works and the calendar
        // request can be retried after a refresh.
        mBackend.expireAccessTokens();
        // Opening the calendar forces a new authenticated request, which the expired access token
        // makes fail first.
        tabs.deepLinkToUri(android.net.Uri.parse("login/dashboard/calendar"));
        // The calendar asks the server again after the refresh and lists the day's reminders.
        AppHarness.waitFor(() -> calendarItems(tabs) > 0);
        // No started activity means the app stayed on the tab screen instead of going back to
        // login.
        assertNull(shadowOf(tabs).getNextStartedActivity());
    }

    @Test
    public void failedRefreshEndsTheSession() {
        BottomNavigationActivity tabs = AppHarness.loginToTabs("alex.morgan", "Sunrise#2024");
        AppHarness.settle(1500);
        AppHarness.backend();  // the server forgets every token it issued, the refresh token too
        // Both the calendar request and the refresh now fail, and the failed refresh must end the
        // session.
        tabs.deepLinkToUri(android.net.Uri.parse("login/dashboard/calendar"));
        assertSessionExpired(tabs);
    }

    @Test
    public void recommendedUpgradeOffersTheStoreAndLaterGoesOn() {
        // Set before launch so that the login already meets the recommendation dialog.
        mBackend.setRecommendUpgrade(true);
        Activity login = AppHarness.launch().get();
        AppHarness.typeCredentials(login, "alex.morgan", "Sunrise#2024");
        AlertDialog dialog = awaitDialog(login.getString(R.string.app_update_recommened_title));
        AppHarness.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        AppHarness.settle(100);
        Intent store = shadowOf(login).getNextStartedActivity();
        // The store intent's data is the Play base URL string with the application id appended.
        assertEquals(login.getString(R.string.google_play_base_url) + BuildConfig.APPLICATION_ID, store.getDataString());

        // A second launch against the same server checks the other button: Later must let the
        // login go on.
        login = AppHarness.launch().get();
        AppHarness.typeCredentials(login, "alex.morgan", "Sunrise#2024");
        AppHarness.tap(awaitDialog(login.getString(R.string.app_update_recommened_title)).getButton(AlertDialog.BUTTON_NEGATIVE));
        // login is reassigned above, so the lambda captures this effectively final copy instead;
        // next is a one-element array for the same reason, so that the lambda can hand its intent
        // out.
        Activity screen = login;
        Intent[] next = new Intent[1];
        AppHarness.waitFor(() -> {
            android.view.View skip = screen.findViewById(R.id.button_skip);
            if (skip != null && skip.isShown()) {
                AppHarness.tap(skip);  // the biometric offer after the first login
            }
            // getNextStartedActivity removes the intent it returns, so it is stored in next[0] in
            // the same call that tests it.
            return (next[0] = shadowOf(screen).getNextStartedActivity()) != null;
        });
        assertEquals(BottomNavigationActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void expiredAppVersionGetsTheForcedUpdateThatCannotBeSkipped() {
        // Here only the first limit is set, the minimum app version; the second argument stays
        // null.
        mBackend.setMinimumVersions("99.0.0", null);
        Activity login = AppHarness.launch().get();
        AppHarness.typeCredentials(login, "alex.morgan", "Sunrise#2024");
        AlertDialog dialog = awaitDialog(login.getString(R.string.app_update_title));
        // The negative button is tapped; the check below shows that the forced update still starts
        // no screen.
        AppHarness.tap(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        AppHarness.settle(100);
        AppHarness.settle(500);
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void unsupportedOsVersionSaysSoAndStays() {
        // Here only the second limit is set, to 99, and the app version limit stays null.
        mBackend.setMinimumVersions(null, "99");
        Activity login = AppHarness.launch().get();
        AppHarness.typeCredentials(login, "alex.morgan", "Sunrise#2024");
        awaitDialog(login.getString(R.string.version_support_title));
        assertEquals(login.getString(R.string.version_support_message), AppHarness.dialogText());
        // The server refused the phone's Android version (4250), not the app's version: the dialog says so.
        String title = login.getString(R.string.version_support_title);
        String message = AppHarness.dialogText();
        assertTrue(title, title.contains("Android"));
        assertTrue(message, message.contains("Android") && !message.toLowerCase().contains("app version"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * Counts the items in the calendar list of the fragment in R.id.container. It returns 0 while
     * the fragment, its view, the list or its adapter is still missing, so waitFor can poll it
     * before the calendar has loaded.
     */
    private static int calendarItems(BottomNavigationActivity tabs) {
        androidx.fragment.app.Fragment calendar = tabs.getSupportFragmentManager().findFragmentById(R.id.container);
        androidx.recyclerview.widget.RecyclerView list = calendar == null || calendar.getView() == null ? null
                : calendar.getView().findViewById(R.id.recycler_view_calendar);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The screen opens the login screen, which says the session expired. */
    private static void assertSessionExpired(Activity screen) {
        // getNextStartedActivity consumes each intent it returns, so while polling, any screens
        // started before LoginActivity are skipped and the matching intent stays in next[0].
        Intent[] next = new Intent[1];
        AppHarness.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null
                && LoginActivity.class.getName().equals(next[0].getComponent().getClassName()));
        // The default false makes a missing extra fail the assertion.
        assertTrue(next[0].getBooleanExtra("TIMEOUT_EXTRA", false));
        // The intent is only recorded, so LoginActivity is built from it to see how the screen
        // reacts to the timeout flag.
        Activity login = Robolectric.buildActivity(LoginActivity.class, next[0]).setup().get();
        awaitDialog(login.getString(R.string.session_expired_title));
        assertEquals(login.getString(R.string.session_expired), AppHarness.dialogText());
    }

    /** Waits for the dialog with the given title. */
    private static AlertDialog awaitDialog(String title) {
        AppHarness.waitFor(() -> {
            // Only the latest dialog is checked, so a matching title in an older dialog that is
            // still showing is not found. The returned dialog must be an AlertDialog for the cast
            // below.
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && AppHarness.visibleTexts(dialog.getWindow().getDecorView()).contains(title);
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
