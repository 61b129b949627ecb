/*
 * Walks the optional steps between password login and the tab screen, each tied to a seeded
 * account. One account is asked for patient data, one must accept three documents, and one gets
 * the biometric offer. Tests type credentials through AppHarness, act on the views the login
 * activity swaps in, and end by reading the next started intent through nextScreen, which can tap
 * past the biometric offer. The helpers share no fields: state passes only through the activity,
 * the server and the biometric library's static preferences, which seedBackend clears before every
 * test.
 */
package com.pe.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.pe.AppHarness;
import com.pe.R;
import com.pe.bottomnavigation.BottomNavigationActivity;
import com.pe.views.CustomDatePicker;
import com.ralrolix.biometriclibrary.PreferencesHelper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowWebView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * The steps a login may need on the way to the tab screen: missing patient data, the documents to accept, the
 * biometric opt-in and the biometric login.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInStepsTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once for the class; seedBackend makes the same call again before each test.
        AppHarness.backend();
    }

    @Before
    public void seedBackend() {
        // Called before every test as well as once for the class. Each test then starts from the
        // server this call gives, which matters because accepted documents and biometric choices
        // are kept between logins.
        AppHarness.backend();
        // The biometric library keeps its preferences object in a static; each test has a new application.
        PreferencesHelper.instance = null;
    }

    // ---- missing patient data (sam.taylor) ----

    @Test
    public void missingPatientDataIsAskedForAndTheLoginGoesOnToTheTabScreen() {
        Activity login = AppHarness.launch().get();
        // Returns the Next button of the patient data form, already checked to start disabled.
        View next = askedForPatientData(login);
        // Eight digits in month, day, year order; the pasted-digit test shows the picker turns
        // 11021958 into 11/02/1958.
        typeDob(login, "11021958");
        EditText ssn = login.findViewById(R.id.edt_ssn);
        AppHarness.type(ssn, "432");
        // Three characters are refused, five are refused in the next test, and four are accepted,
        // so with a valid date only four enable Next.
        assertFalse("a 3-character SSN is refused", next.isEnabled());
        AppHarness.type(ssn, "4321");
        assertTrue(next.isEnabled());
        AppHarness.tap(next);
        // true lets nextScreen tap past the biometric offer if it appears before the tab screen
        // starts.
        assertEquals(BottomNavigationActivity.class.getName(), nextScreen(login, true).getComponent().getClassName());
    }

    @Test
    public void patientDataFormTakesAnMpiOfSevenOrMoreAndNoFutureBirthDate() {
        Activity login = AppHarness.launch().get();
        View next = askedForPatientData(login);
        EditText ssn = login.findViewById(R.id.edt_ssn);
        // The year 2999 is in the future, so Next stays disabled even with a four-digit SSN that
        // would otherwise be taken.
        typeDob(login, "11022999");
        AppHarness.type(ssn, "4321");
        assertFalse("a birth date in the future is refused", next.isEnabled());
        typeDob(login, "11021958");
        AppHarness.type(ssn, "43210");
        assertFalse("a 5-character SSN is refused", next.isEnabled());
        // Choosing MPI swaps the identifier field: the MPI input becomes visible and the SSN input
        // is gone.
        AppHarness.tap(login.findViewById(R.id.rb_mpi));
        assertEquals(View.VISIBLE, login.findViewById(R.id.mpn_text_input_layout).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.ssn_text_input_layout).getVisibility());
        EditText mpi = login.findViewById(R.id.edt_mpi);
        // Six characters are refused and seven enable Next, which is the lower bound the test name
        // gives.
        AppHarness.type(mpi, "100300");
        assertFalse("a 6-character MPI is refused", next.isEnabled());
        AppHarness.type(mpi, "1003003");
        assertTrue(next.isEnabled());
    }

    @Test
    public void aBirthDatePastedWithAnExtraDigitKeepsItsFirstEight() {
        Activity login = AppHarness.launch().get();
        askedForPatientData(login);
        // Nine digits are typed; the picker keeps the first eight, 11021958, and shows them as
        // 11/02/1958, so the trailing 1 is dropped.
        typeDob(login, "110219581");
        assertEquals("11/02/1958", login.<CustomDatePicker>findViewById(R.id.dob_picker).getText().toString());
    }

    @Test
    public void patientDataThatMatchesNoRecordShowsTheServerMessageAndStays() {
        Activity login = AppHarness.launch().get();
        View next = askedForPatientData(login);
        typeDob(login, "11021958");
        // 9999 has the accepted length, so Next is enabled, but the server finds no record for it.
        AppHarness.type(login.findViewById(R.id.edt_ssn), "9999");
        AppHarness.tap(next);
        AppHarness.waitFor(() -> AppHarness.dialogText() != null && AppHarness.dialogText().contains("does not match"));
        // After the server message the form is still on screen and no screen was started.
        assertTrue(shown(next));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    // ---- terms of use, telehealth consent, privacy policy (casey.brooks) ----

    @Test
    public void termsTelehealthConsentAndPrivacyPolicyAreAcceptedAndTheLoginGoesOn() throws Exception {
        Activity login = AppHarness.launch().get();
        AppHarness.typeCredentials(login, "casey.brooks", "Meadow#2024");
        // headings[i] is the expected heading of documents[i], so the two arrays must stay in the
        // same order.
        String[] headings = {login.getString(R.string.terms_of_use_header_content),
                login.getString(R.string.telehealth_header_content), login.getString(R.string.privacy_policy_header_content)};
        String[] documents = {"terms", "telehealth-consent", "privacy-policy"};
        for (int i = 0; i < documents.length; i++) {
            // documentShown waits until the WebView URL ends with /documents/ followed by the
            // name, so the loop also checks that the documents come in this order.
            WebView web = documentShown(login, documents[i]);
            // Each document is headed by what it asks the person to accept.
            TextView heading = login.findViewById(R.id.tandc_header_text_view);
            AppHarness.assertOnScreen(heading);
            assertEquals(headings[i], heading.getText().toString());
            View next = login.findViewById(R.id.tandc_next_button);
            assertFalse("Next waits for the end of the document", next.isEnabled());
            // Next stays disabled until the document has been scrolled; y 100,000 lies past the
            // end of the page, after which Next is enabled.
            web.scrollTo(0, 100_000);
            assertTrue(next.isEnabled());
            AppHarness.tap(next);
        }
        // true skips the biometric offer if it is made before the tab screen.
        assertEquals(BottomNavigationActivity.class.getName(), nextScreen(login, true).getComponent().getClassName());
        // The answers were kept: the next login asks for nothing.
        Activity again = AppHarness.launch().get();
        // The second login goes straight to the tab screen with no document step between.
        assertEquals(BottomNavigationActivity.class.getName(),
                AppHarness.login(again, "casey.brooks", "Meadow#2024").getComponent().getClassName());
    }

    @Test
    public void decliningTheTelehealthConsentOrPrivacyPolicyReturnsToTheLoginScreen() throws Exception {
        Activity login = AppHarness.launch().get();
        AppHarness.typeCredentials(login, "casey.brooks", "Meadow#2024");
        // The terms are accepted first, so that the consent is the document on screen when Back is
        // pressed.
        acceptShownDocument(login, "terms");
        documentShown(login, "telehealth-consent");
        // Back on the consent opens a dialog; tapping its positive button brings the login form
        // back.
        login.onBackPressed();
        AppHarness.waitFor(() -> AppHarness.dialogText() != null);
        AppHarness.settle(100);
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppHarness.tap(((androidx.appcompat.app.AlertDialog) confirm).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        AppHarness.waitFor(() -> login.findViewById(R.id.login_button) != null && login.findViewById(R.id.login_button).isShown());
        // Declining the consent ends the login without starting any screen.
        assertNull(shadowOf(login).getNextStartedActivity());

        // Accepting the consent this time, then declining the privacy policy.
        AppHarness.typeCredentials(login, "casey.brooks", "Meadow#2024");
        // This run begins at the consent, so the terms accepted in the first run were kept.
        acceptShownDocument(login, "telehealth-consent");
        documentShown(login, "privacy-policy");
        // Unlike the consent, no dialog is answered here before the login form is checked.
        login.onBackPressed();
        AppHarness.waitFor(() -> login.findViewById(R.id.login_button) != null && login.findViewById(R.id.login_button).isShown());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    // ---- biometric opt-in and biometric login ----

    @Test
    public void biometricOptInWithTheSwitchOnEnablesBiometricLogin() {
        // Biometrics are enrolled before launch, but the button below still stays hidden until the
        // person opts in.
        enrolBiometrics();
        Activity login = AppHarness.launch().get();
        assertFalse(shown(login.findViewById(R.id.use_biometrics_button)));
        optIn(login, true);
        // Opting in with the switch on raises a prompt; passing it lets the login go on to the tab
        // screen.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertEquals(BottomNavigationActivity.class.getName(), nextScreen(login).getComponent().getClassName());
        // A fresh launch in the same application shows the biometric button, so the opt-in was
        // stored.
        assertTrue("the choice is kept", shown(AppHarness.launch().get().findViewById(R.id.use_biometrics_button)));
    }

    @Test
    public void biometricOptInSkippedLeavesBiometricsOffAndIsNotOfferedAgain() {
        enrolBiometrics();
        Activity login = AppHarness.launch().get();
        optIn(login, false);
        assertEquals(BottomNavigationActivity.class.getName(), nextScreen(login).getComponent().getClassName());
        Activity again = AppHarness.launch().get();
        assertFalse(shown(again.findViewById(R.id.use_biometrics_button)));
        AppHarness.typeCredentials(again, "alex.morgan", "Sunrise#2024");
        // Stops at whichever comes first, a started screen or the skip button.
        // peekNextStartedActivity leaves the intent in place, unlike getNextStartedActivity.
        AppHarness.waitFor(() -> shadowOf(again).peekNextStartedActivity() != null
                || shown(again, R.id.button_skip));
        // With no skip button on screen, the declined offer was not made a second time.
        assertFalse("no second offer", shown(again, R.id.button_skip));
    }

    @Test
    public void biometricLoginUsesTheStoredCredentialsAndACancelledPromptLeavesTheLoginScreen() {
        enrolBiometrics();
        Activity first = AppHarness.launch().get();
        // The first login opts in and passes the prompt, which stores the credentials the
        // biometric login uses below.
        optIn(first, true);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        nextScreen(first);

        Activity login = AppHarness.launch().get();
        View button = login.findViewById(R.id.use_biometrics_button);
        AppHarness.tap(button);
        AppHarness.waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        // A cancelled prompt must leave the button on screen, start no screen and open no dialog.
        ShadowBiometricPrompt.cancelCurrentSession();
        AppHarness.settle(500);
        assertTrue(shown(button));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(AppHarness.dialogText());

        // No credentials are typed this time, so reaching the tab screen after the prompt shows
        // that the stored ones were used.
        AppHarness.tap(button);
        AppHarness.waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertEquals(BottomNavigationActivity.class.getName(), nextScreen(login).getComponent().getClassName());
    }

    // ---- helpers ----

    private static boolean shown(Activity activity, int id) {
        // A missing id gives a null view, which shown treats as not shown.
        return shown(activity.findViewById(id));
    }

    /** Whether the view and all its parents are visible. */
    private static boolean shown(View view) {
        // Climbs from the view through its parents for as long as they are Views; the root's
        // parent, which is not a View, ends the loop. A null view skips the loop and the final
        // check returns false.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (((View) v).getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return view != null;
    }

    /** The intent of the screen the app opens next. */
    private static Intent nextScreen(Activity activity) {
        // false waits for the next started intent without touching the biometric offer.
        return nextScreen(activity, false);
    }

    /** The intent of the screen the app opens next; the biometric offer, if made, is skipped. */
    private static Intent nextScreen(Activity activity, boolean skipOffer) {
        Intent[] next = new Intent[1];
        // The skip check runs on every poll, because the offer can appear at any point before the
        // next screen; tapping it lets the login go on.
        AppHarness.waitFor(() -> {
            if (skipOffer && shown(activity, R.id.button_skip)) {
                AppHarness.tap(activity.findViewById(R.id.button_skip));
            }
            return (next[0] = shadowOf(activity).getNextStartedActivity()) != null;
        });
        return next[0];
    }

    private static View askedForPatientData(Activity login) {
        // Logging in as this account brings up the patient data form instead of the next screen.
        AppHarness.typeCredentials(login, "sam.taylor", "Harbor#2024");
        AppHarness.waitFor(() -> shown(login, R.id.add_patient_data_next_button));
        View next = login.findViewById(R.id.add_patient_data_next_button);
        // Next starts disabled on the empty form.
        assertFalse(next.isEnabled());
        return next;
    }

    private static void typeDob(Activity activity, String digits) {
        CustomDatePicker dob = activity.findViewById(R.id.dob_picker);
        AppHarness.assertOnScreen(dob);
        dob.requestFocus();
        // Clearing before setting makes each call replace the date instead of adding to whatever
        // the picker already held.
        dob.setText("");
        dob.setText(digits);
    }

    /** Waits for the consent screen of the document and checks that it was loaded with the IAM token. */
    private static WebView documentShown(Activity login, String document) throws Exception {
        AppHarness.waitFor(() -> {
            WebView web = login.findViewById(R.id.tandc_web_view);
            // String.valueOf turns a null URL into the text null, so the check runs safely before
            // any page is loaded.
            return web != null && web.isShown() && String.valueOf(web.getUrl()).endsWith("/documents/" + document);
        });
        WebView web = login.findViewById(R.id.tandc_web_view);
        ShadowWebView shadow = shadowOf(web);
        Map<String, String> headers = shadow.getLastAdditionalHttpHeaders();
        // The Authorization header the WebView sent must hold a Bearer token; a missing header
        // makes get return null and the check fail.
        assertTrue(headers.get("Authorization").startsWith("Bearer "));
        // The host's WebView would fetch it so; the document exists only for that token.
        HttpURLConnection page = (HttpURLConnection) new URL(web.getUrl()).openConnection();
        page.setRequestProperty("Authorization", headers.get("Authorization"));
        // Fetching the same URL from the test with that header must give 200.
        assertEquals(200, page.getResponseCode());
        HttpURLConnection anonymous = (HttpURLConnection) new URL(web.getUrl()).openConnection();
        // Without the header the same URL must give 401.
        assertEquals(401, anonymous.getResponseCode());
        return web;
    }

    private static void acceptShownDocument(Activity login, String document) throws Exception {
        // Scrolls past the end so that Next is enabled, then taps it to accept the document.
        documentShown(login, document).scrollTo(0, 100_000);
        AppHarness.tap(login.findViewById(R.id.tandc_next_button));
    }

    private static void enrolBiometrics() {
        // Makes the shadow BiometricManager report that it can authenticate, and grants
        // USE_BIOMETRIC to the application, before the login screen is launched.
        android.app.Application app = RuntimeEnvironment.getApplication();
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        shadowOf(app).grantPermissions(Manifest.permission.USE_BIOMETRIC);
    }

    /** Logs in with the password and answers the biometric offer; with the switch on, waits for the prompt. */
    private static void optIn(Activity login, boolean on) {
        AppHarness.typeCredentials(login, "alex.morgan", "Sunrise#2024");
        // The OK button of the biometric offer marks that the offer is on screen.
        AppHarness.waitFor(() -> shown(login, R.id.button_ok));
        if (on) {
            SwitchCompat enable = login.findViewById(R.id.switch_enable_biometrics);
            // Tapped only while off, since a tap on a checked switch would turn it off.
            if (!enable.isChecked()) {
                AppHarness.tap(enable);
            }
            assertTrue(enable.isChecked());
            AppHarness.tap(login.findViewById(R.id.button_ok));
            // Waiting for the prompt leaves the caller to pass or cancel it through
            // ShadowBiometricPrompt.
            AppHarness.waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        } else {
            // Skipping leaves biometrics off and lets the login go on without a prompt.
            AppHarness.tap(login.findViewById(R.id.button_skip));
        }
    }
}
