/*
 * Exercises the biometrics library under Robolectric, with setup giving each test a fresh
 * simulated phone: the preferences singleton is cleared, USE_BIOMETRIC is granted and biometrics
 * are marked enrolled, and a test then changes one of these. Instances come from the factory under
 * the app's preference key, so all instances in one test share one stored choice. The listener
 * turns each outcome into a short word appended to one list. heard() first runs the main looper's
 * pending work, and list indexes keep counting across authentications within a test.
 */
package com.ralrolix.biometriclibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Looper;

import com.pe.RalrolixBiometricAuthenticatedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The biometrics library as sign-in, the home screen and settings use it: the availability check, the stored
 * choice under the app's key, and the platform prompt (API 28 and up) with each outcome reaching the listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BiometricsTest {

    /**
     * The app's own key, so the stored choice written here is the same entry the app's sign-in and
     * home screen read.
     */
    private static final String KEY = RalrolixBiometricAuthenticatedActivity.BIOMETRICS_LOCAL_STATE_KEY;

    private final Application mApp = RuntimeEnvironment.getApplication();
    private final List<String> mHeard = new ArrayList<>();
    /**
     * Each callback appends one entry; the error entry joins id and text, so a lockout (id 7)
     * reported as "Too many attempts" reads "error 7 Too many attempts".
     */
    private final BiometricsListener mListener = new BiometricsListener() {
        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            mHeard.add("error " + errMsgId + " " + errString);
        }

        @Override
        public void onAuthenticationFailed() {
            mHeard.add("failed");
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            mHeard.add("help");
        }

        @Override
        public void onAuthenticationSucceeded() {
            mHeard.add("succeeded");
        }

        @Override
        public void onAuthenticationCancelled() {
            mHeard.add("cancelled");
        }

        @Override
        public void onAuthenticationLocallyDisabledByUser() {
            mHeard.add("disabled");
        }

        @Override
        public void onPermissionsNotGranted() {
            mHeard.add("no permission");
        }
    };

    @Before
    public void newPhone() {
        // The library keeps its preferences in a process-wide singleton; each test is a new phone.
        PreferencesHelper.instance = null;
        PreferencesHelper.preferencesName = "biometrics.authentication.preferences";
        // Granted by default so authenticate reaches the prompt; the last test denies it to get
        // the no-permission outcome.
        shadowOf(mApp).grantPermissions(Manifest.permission.USE_BIOMETRIC);
        enrolled(true);
    }

    /**
     * Sets whether the simulated BiometricManager can authenticate, which the factory consults
     * before building an instance.
     */
    private void enrolled(boolean enrolled) {
        ((ShadowBiometricManager) Shadow.extract(mApp.getSystemService(BiometricManager.class))).setCanAuthenticate(enrolled);
    }

    /**
     * A new instance on every call; the listener may be null, as on the home screen.
     */
    private Biometrics create(BiometricsListener listener) throws BiometricsException {
        return new BiometricsFactory(mApp).createBiometrics(listener, KEY);
    }

    /**
     * Runs tasks pending on the main looper, so outcomes delivered through it are in the list
     * before it is compared.
     */
    private List<String> heard() {
        shadowOf(Looper.getMainLooper()).idle();
        return mHeard;
    }

    @Test
    public void onlyAPhoneWithEnrolledBiometricsGetsThePlatformPrompt() throws Exception {
        enrolled(false);
        BiometricsException none = assertThrows(BiometricsException.class, () -> create(mListener));
        assertEquals(Biometrics.states.NO_SENSORS_IN_DEVICE, none.getError());
        // The refusal's message is two lines joined by a newline.
        assertEquals("Biometrics is not supported\nBiometrics sensors not present in device", none.getMessage());

        enrolled(true);
        assertTrue(BiometricsValidator.hasBiometricsEnrolled(mApp));
        assertTrue(create(mListener) instanceof BiometricsV28);
    }

    @Test
    public void theChoiceIsUnsetUntilMadeAndSharedBySignInAndHome() throws Exception {
        Biometrics login = create(mListener);
        // Unset: sign-in offers the on-boarding screen.
        BiometricsException unset = assertThrows(BiometricsException.class, login::isEnabledLocally);
        assertEquals(Biometrics.states.PREFERENCE_KEY_VALUE_NOT_SET, unset.getError());

        login.enableLocally();
        // The home screen creates its own, without a listener, under the same key.
        assertTrue(create(null).isEnabledLocally());
        login.disableLocally();
        assertEquals(Boolean.FALSE, create(null).isEnabledLocally());
        // Disabling stores the Biometrics.DISABLED string under the key.
        assertEquals(Biometrics.DISABLED, mApp.getSharedPreferences(mApp.getPackageName()
                + ".biometrics.authentication.preferences", Context.MODE_PRIVATE).getString(KEY, null));
    }

    @Test
    public void promptShowsTheTextsAndReportsEachOutcome() throws Exception {
        Biometrics biometrics = create(mListener);
        biometrics.enableLocally();
        biometrics.setTitle("Sign in");
        biometrics.authenticate();
        BiometricPrompt prompt = ShadowBiometricPrompt.getCurrentPrompt();
        assertEquals("Sign in", prompt.getTitle().toString());
        // No negative-button text was set, so the prompt uses the library's default string
        // resource.
        assertEquals(mApp.getString(R.string.biometric_dialog_default_cancel_button_text),
                prompt.getNegativeButtonText().toString());
        ShadowBiometricPrompt.failCurrentSessionOnce();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // One failed attempt in a session, then success: the listener hears both, in that order.
        assertEquals(Arrays.asList("failed", "succeeded"), heard());

        biometrics.authenticate();
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts");
        // Index 2 because "failed" and "succeeded" from the first session are still in the list.
        assertEquals("error 7 Too many attempts", heard().get(2));
        biometrics.authenticate();
        // The person taps the prompt's cancel button.
        Object cancel = ReflectionHelpers.getField(ShadowBiometricPrompt.getCurrentPrompt(), "mNegativeButtonInfo");
        ((DialogInterface.OnClickListener) ReflectionHelpers.getField(cancel, "listener")).onClick(null, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("cancelled", heard().get(3));
    }

    @Test
    public void noPromptWithoutPermissionOrWhileTurnedOff() throws Exception {
        Biometrics biometrics = create(mListener);
        biometrics.disableLocally();
        // The stored choice is off, so the listener hears "disabled" and no prompt opens.
        biometrics.authenticate();
        shadowOf(mApp).denyPermissions(Manifest.permission.USE_BIOMETRIC);
        // Skipping the preference check does not skip the permission check.
        biometrics.authenticateWithoutUserPreferenceCheck();
        assertEquals(Arrays.asList("disabled", "no permission"), heard());
        assertNull(ShadowBiometricPrompt.getCurrentPrompt());

        // Settings turning it on prompts whatever was stored.
        shadowOf(mApp).grantPermissions(Manifest.permission.USE_BIOMETRIC);
        // With permission back, this path prompts although the stored choice is still off.
        biometrics.authenticateWithoutUserPreferenceCheck();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertEquals("succeeded", heard().get(2));

        // Without a listener (the home screen's), a refusal is thrown instead.
        BiometricsException off = assertThrows(BiometricsException.class, () -> create(null).authenticate());
        assertEquals(Biometrics.states.DISABLED_IN_PREFERENCES, off.getError());
    }
}
