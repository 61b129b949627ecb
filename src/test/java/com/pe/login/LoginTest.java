/*
 * Checks password login from a freshly launched login screen. Valid credentials end in an intent
 * for BottomNavigationActivity. A wrong password shows the invalid credentials message and starts
 * no screen.
 */
package com.pe.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pe.AppHarness;
import com.pe.R;
import com.pe.bottomnavigation.BottomNavigationActivity;
import com.pe.common.ConfigurationManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signing in with username and password from the start, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void startBackend() {
        AppHarness.backend();
    }

    @Test
    public void passwordLoginRunsTheWholeChainToTheTabScreen() {
        Activity login = AppHarness.launch().get();
        // AppHarness.login returns the intent of the screen opened at the end of the login; its
        // component class tells where the chain ended.
        Intent next = AppHarness.login(login, "alex.morgan", "Sunrise#2024");
        assertEquals(BottomNavigationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsInvalidCredentialsAndStays() {
        Activity login = AppHarness.launch().get();
        AppHarness.typeCredentials(login, "alex.morgan", "wrong-password");
        // The progress dialog shows first; the error dialog follows it.
        AppHarness.waitFor(() -> login.getString(R.string.invalid_username_password).equals(AppHarness.dialogText()));
        // A null next started activity means the login screen opened nothing after the error.
        assertTrue(shadowOf(login).getNextStartedActivity() == null);
    }
}
