/*
 * Drives the settings screen end to end in Robolectric. Each test logs in through the harness,
 * taps the Home settings button and builds the settings activity from the intent that tap started.
 * It then taps rows and waits for the matching fragment in the container. The helpers share two
 * rules: a tap waits until this activity has no progress dialog showing, and a confirmation
 * presses the positive button of the first showing alert. One backend, fetched once for the class,
 * is read back to check what the app sent it.
 */
package com.pe.home.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.widget.Button;
import android.webkit.WebView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.pe.AppHarness;
import com.pe.R;
import com.pe.bottomnavigation.BottomNavigationActivity;
import com.pe.common.WebViewFragment;
import com.pe.login.LoginActivity;
import com.pe.login.createAccount.CallClinicianFragment;
import com.pe.myhealth.treatments.settings.TreatmentLearnMoreFragment;
import com.pe.myhealth.treatments.settings.TreatmentsSetUpFragment;
import com.pe.myhealth.treatments.settings.TreatmentsSettingsFragment;
import com.ralrolix.biometriclibrary.PreferencesHelper;

import backend.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

/** Settings opened from the Home header, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Set once before all tests and never reset; the feedback test reads the entries this server
     * received.
     */
    private static BackendServer sBackend;

    @BeforeClass
    public static void startBackend() {
        sBackend = AppHarness.backend();
    }

    /**
     * Login goes through the tab screen, so the settings button is tapped only once it is shown,
     * meaning that it and all its ancestors are visible.
     */
    private static SettingsActivity openSettings(String user, String password) {
        BottomNavigationActivity tabs = AppHarness.loginToTabs(user, password);
        AppHarness.waitFor(() -> {
            View button = tabs.findViewById(R.id.home_settings_button);
            return button != null && button.isShown();
        });
        AppHarness.tap(tabs.findViewById(R.id.home_settings_button));
        // Robolectric records the started intent instead of launching it, so the activity is built
        // from it below; reading the intent also removes it from the queue.
        Intent next = shadowOf(tabs).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        // setup() takes the activity through create, start and resume so its views and first
        // fragment exist.
        return Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
    }

    /**
     * Settles first so a pending fragment transaction has run, then returns whatever sits in the
     * container, or null.
     */
    private static Fragment shown(SettingsActivity settings) {
        AppHarness.settle(100);
        return settings.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void back(SettingsActivity settings) {
        // popBackStack only queues the pop, so the wait below is what guarantees the list is back
        // before the next row is tapped.
        settings.getSupportFragmentManager().popBackStack();
        AppHarness.waitFor(() -> shown(settings) instanceof SettingsFragment);
    }

    /**
     * Taps the view once the app has no request in progress (a second tap in the same moment would be dropped); only a
     * view shown with a size on the screen takes the tap.
     */
    private static void tap(SettingsActivity settings, int id) {
        // Only a ProgressDialog that is still showing and owned by this activity blocks; dialogs
        // of other activities or already dismissed ones do not.
        AppHarness.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing() && d.getOwnerActivity() == settings));
        AppHarness.tap(settings.findViewById(id));
        // Lets the tap's click handler and any transaction it starts run before the caller checks
        // the result.
        AppHarness.settle(50);
    }

    private static void confirmDialog() {
        // One-element array so the lambda can hand back the dialog it found, since a lambda may
        // only capture effectively final locals.
        AlertDialog[] dialog = new AlertDialog[1];
        AppHarness.waitFor(() -> (dialog[0] = (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AlertDialog && d.isShowing()).findFirst().orElse(null)) != null);
        // If several alerts are showing, this presses the first one in the shown-dialogs list.
        AppHarness.tap(dialog[0].getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static Intent dialled(SettingsActivity settings) {
        // Takes the next started intent; if nothing was started it is null and the action check
        // throws.
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        return intent;
    }

    /**
     * The one button cycles its label: opt out, then opt in after the confirmation dialog, then
     * resend, which needs no confirmation.
     */
    @Test
    public void aboutAndSmsOptOutAfterConfirmationThenOptInThenResend() {
        SettingsActivity settings = openSettings("alex.morgan", "Sunrise#2024");
        Button optIn = settings.findViewById(R.id.settings_opt_in_button);
        // Waiting for the opt-out label means the opt-in state has loaded from the server before
        // any tap.
        AppHarness.waitFor(() -> settings.getString(R.string.settings_opt_out).contentEquals(optIn.getText()));
        // The message lists the visible texts so a failure shows what the screen held instead of
        // the version.
        assertTrue(AppHarness.visibleTexts(settings.findViewById(R.id.root)).toString(),
                ((android.widget.TextView) settings.findViewById(R.id.settings_app_version)).getText().toString().startsWith(settings.getString(R.string.setting_version)));
        // The release build type hides the build number.
        assertFalse(settings.findViewById(R.id.settings_app_build_number).isShown());

        // Opting out asks for confirmation; opting in a few lines later does not.
        tap(settings, R.id.settings_opt_in_button);
        confirmDialog();
        AppHarness.waitFor(() -> settings.getString(R.string.settings_opt_in).contentEquals(optIn.getText()));
        tap(settings, R.id.settings_opt_in_button);
        AppHarness.waitFor(() -> settings.getString(R.string.settings_resend).contentEquals(optIn.getText()));
    }

    @Test
    public void rowsOpenSupportLegalWrongNumberAndFeedbackThenLogout() {
        SettingsActivity settings = openSettings("alex.morgan", "Sunrise#2024");
        // Each sub-screen below is opened from the list and closed with back, which waits for the
        // list to return before the next row.
        AppHarness.waitFor(() -> !settings.getString(R.string.settings_opt_in).isEmpty() && shown(settings) instanceof SettingsFragment);

        tap(settings, R.id.support_linear_layout);
        AppHarness.waitFor(() -> settings.findViewById(R.id.help_call_support_button) != null);
        tap(settings, R.id.help_call_support_button);
        // The support screen's call button starts a dial intent with this tel: URI rather than
        // placing a call.
        assertEquals("tel:+18005550199", dialled(settings).getDataString());
        back(settings);

        tap(settings, R.id.linear_layout_legal_documents);
        AppHarness.waitFor(() -> shown(settings) instanceof WebViewFragment);
        WebView legal = settings.findViewById(R.id.web_view_content);
        // The web view must have loaded exactly the URL held in the legal-document string
        // resource.
        assertEquals(settings.getString(R.string.legal_document_link), shadowOf(legal).getLastLoadedUrl());
        back(settings);

        tap(settings, R.id.settings_opt_in_wrong_number_text);
        AppHarness.waitFor(() -> shown(settings) instanceof CallClinicianFragment);
        tap(settings, R.id.call_clinician_button);
        assertEquals("tel:+14155550100", dialled(settings).getDataString());
        back(settings);

        tap(settings, R.id.feedback_linear_layout);
        AppHarness.waitFor(() -> settings.findViewById(R.id.edittext_feedback) != null);
        AppHarness.type(settings.findViewById(R.id.edittext_feedback), "The calendar is easy to use");
        tap(settings, R.id.button_send);
        AppHarness.waitFor(() -> shown(settings) instanceof SettingsFragment);
        // The backend must have received exactly one feedback entry, equal to the typed text.
        assertEquals(java.util.List.of("The calendar is easy to use"), sBackend.userFeedback());

        tap(settings, R.id.settings_logout);
        // Logout starts the login screen and finishes settings.
        Intent login = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    /**
     * Turning treatments off needs confirmation and hides the prescription. Turning them on opens
     * set-up with peritoneal dialysis preselected, where manual and kg are chosen and confirmed to
     * return with the switch on.
     */
    @Test
    public void treatmentsTurnedOffAfterConfirmationAndOnAgainThroughPdSetUp() {
        SettingsActivity settings = openSettings("alex.morgan", "Sunrise#2024");
        AppHarness.waitFor(() -> settings.findViewById(R.id.text_view_treatments).isShown());
        tap(settings, R.id.text_view_treatments);
        AppHarness.waitFor(() -> shown(settings) instanceof TreatmentsSettingsFragment
                && ((SwitchCompat) settings.findViewById(R.id.switch_enable_treatments)).isChecked());

        // Unchecking the switch asks for confirmation before treatments are stored as off.
        tap(settings, R.id.switch_enable_treatments);
        confirmDialog();
        AppHarness.waitFor(() -> !((SwitchCompat) settings.findViewById(R.id.switch_enable_treatments)).isChecked()
                && !settings.findViewById(R.id.prescription_layout).isShown());
        // The prescription's lines and its Update button go with it.
        assertFalse(settings.findViewById(R.id.primary_treatment_type_value).isShown());
        assertFalse(settings.findViewById(R.id.update_button).isShown());

        tap(settings, R.id.switch_enable_treatments);
        AppHarness.waitFor(() -> shown(settings) instanceof TreatmentsSetUpFragment
                && ((android.widget.RadioButton) settings.findViewById(R.id.pd_radio_button)).isChecked());
        // Tapping the already checked PD button keeps it checked; then manual and kg are chosen.
        tap(settings, R.id.pd_radio_button);
        tap(settings, R.id.manual_radio_button);
        tap(settings, R.id.kg_radio_button);
        // Submit stays disabled until the set-up choices are made, so the test waits for it before
        // tapping.
        AppHarness.waitFor(() -> settings.findViewById(R.id.button_submit).isEnabled());
        tap(settings, R.id.button_submit);
        confirmDialog();
        AppHarness.waitFor(() -> shown(settings) instanceof TreatmentsSettingsFragment
                && ((SwitchCompat) settings.findViewById(R.id.switch_enable_treatments)).isChecked());
        // The primary treatment line must then show the manual-sheets text for the manual choice.
        assertEquals(settings.getString(R.string.treatments_sheets_manually),
                ((android.widget.TextView) settings.findViewById(R.id.primary_treatment_type_value)).getText().toString());
    }

    @Test
    public void carePartnerIsNotOfferedThePatientsTreatments() {
        // A care-partner login; the list is checked only after it has loaded, which the logout row
        // being shown marks.
        SettingsActivity settings = openSettings("jamie.morgan", "Bridge#2024");
        AppHarness.waitFor(() -> shown(settings) instanceof SettingsFragment && settings.findViewById(R.id.settings_logout).isShown());
        assertFalse(settings.findViewById(R.id.text_view_treatments).isShown());
    }

    /**
     * Makes the device report that biometrics can authenticate and grants the permission. Turning
     * the switch on shows a prompt, and its simulated success checks the switch. A newly launched
     * login screen then offers biometrics; turning the switch off stops it.
     */
    @Test
    public void biometricsTurnedOnAndOffDecideWhetherTheLoginScreenOffersThem() {
        // The biometric library keeps its preferences object in a static; each test has a new application.
        PreferencesHelper.instance = null;
        // The biometric manager is reached through the application's shadow, so the settings
        // opened next see it.
        android.app.Application app = RuntimeEnvironment.getApplication();
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        shadowOf(app).grantPermissions(android.Manifest.permission.USE_BIOMETRIC);
        SettingsActivity settings = openSettings("alex.morgan", "Sunrise#2024");
        AppHarness.waitFor(() -> settings.findViewById(R.id.text_view_biometrics).isShown());
        tap(settings, R.id.text_view_biometrics);
        AppHarness.waitFor(() -> shown(settings) instanceof BiometricsSettingsFragment);
        SwitchCompat toggle = settings.findViewById(R.id.switch_enable_biometrics);
        assertFalse(toggle.isChecked());

        tap(settings, R.id.switch_enable_biometrics);
        // The switch only turns on after the prompt's success, simulated here.
        AppHarness.waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        AppHarness.waitFor(toggle::isChecked);
        // A new login activity reads the stored biometric setting, so its button shows the
        // setting's effect.
        assertTrue(AppHarness.launch().get().findViewById(R.id.use_biometrics_button).isShown());

        tap(settings, R.id.switch_enable_biometrics);
        AppHarness.waitFor(() -> !toggle.isChecked());
        assertFalse(AppHarness.launch().get().findViewById(R.id.use_biometrics_button).isShown());
    }

    /**
     * Choosing home hemodialysis in the set-up and confirming leaves treatments off. Turning them
     * on again then goes through the learn-more page before set-up, where PD with cycler and lbs
     * is chosen and confirmed.
     */
    @Test
    public void hhdSetUpTurnsTreatmentsOffAndTurningThemOnAgainGoesThroughLearnMore() {
        SettingsActivity settings = openSettings("alex.morgan", "Sunrise#2024");
        AppHarness.waitFor(() -> settings.findViewById(R.id.text_view_treatments).isShown());
        tap(settings, R.id.text_view_treatments);
        AppHarness.waitFor(() -> shown(settings) instanceof TreatmentsSettingsFragment && treatmentsOn(settings));
        // Update opens the same set-up screen that turning treatments on does.
        tap(settings, R.id.update_button);
        AppHarness.waitFor(() -> shown(settings) instanceof TreatmentsSetUpFragment
                && ((android.widget.RadioButton) settings.findViewById(R.id.pd_radio_button)).isChecked());
        tap(settings, R.id.hhd_radio_button);
        // Home hemodialysis has no cycler or manual choice and no weight units.
        assertFalse(settings.findViewById(R.id.cycler_radio_button).isShown());
        assertFalse(settings.findViewById(R.id.manual_radio_button).isShown());
        assertFalse(settings.findViewById(R.id.lbs_radio_button).isShown());
        // Submit can be tapped right away here, since home hemodialysis has no other choices to
        // make.
        tap(settings, R.id.button_submit);
        confirmDialog();
        AppHarness.waitFor(() -> shown(settings) instanceof TreatmentsSettingsFragment && !treatmentsOn(settings));

        // Stored as home hemodialysis: turning on leads through the learn-more page to the set-up.
        tap(settings, R.id.switch_enable_treatments);
        // Because the stored treatment is home hemodialysis, the learn-more page comes before the
        // set-up.
        AppHarness.waitFor(() -> shown(settings) instanceof TreatmentLearnMoreFragment);
        tap(settings, R.id.button_next);
        AppHarness.waitFor(() -> shown(settings) instanceof TreatmentsSetUpFragment);
        tap(settings, R.id.pd_radio_button);
        tap(settings, R.id.cycler_radio_button);
        tap(settings, R.id.lbs_radio_button);
        tap(settings, R.id.button_submit);
        confirmDialog();
        AppHarness.waitFor(() -> shown(settings) instanceof TreatmentsSettingsFragment && treatmentsOn(settings));
    }

    /**
     * Casts without a check; the switch must be on screen or this throws.
     */
    private static boolean treatmentsOn(SettingsActivity settings) {
        return ((SwitchCompat) settings.findViewById(R.id.switch_enable_treatments)).isChecked();
    }
}
