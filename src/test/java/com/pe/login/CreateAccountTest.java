package com.pe.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pe.AppHarness;
import com.pe.R;
import com.pe.bottomnavigation.BottomNavigationActivity;
import com.pe.login.consent.TermsOfUseFragment;
import com.pe.login.createAccount.piam.PIAMRegisterAccountActivity;
import com.pe.views.DatePickerStatusIndicatorView;
import com.pe.views.ScrollListenerWebView;
import com.pe.views.StatusIndicatorView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** Creating a patient or care-partner account from the login screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CreateAccountTest {

    @BeforeClass
    public static void startBackend() {
        AppHarness.backend();
    }

    @Before
    public void seedBackend() {
        AppHarness.backend();
    }

    @Test
    public void patientAccountIsCreatedAcceptsTheConsentsAndLogsIn() {
        Activity register = openForm(R.id.button_create_patient_account);
        fillPatient(register, "Jordan", "Rivera", "09/23/1975", "5678", "jordanrivera");
        AppHarness.tap(register.findViewById(R.id.create_account_next_button));
        assertEquals(BottomNavigationActivity.class.getName(), acceptConsentsUntilNext(register).getComponent().getClassName());
    }

    @Test
    public void patientWhoRefusesNotificationsForGoodAndOpensSettingsStillReachesTheTabScreen() {
        Activity register = openForm(R.id.button_create_patient_account);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        fillPatient(register, "Jordan", "Rivera", "09/23/1975", "5678", "jordanrivera");
        AppHarness.tap(register.findViewById(R.id.create_account_next_button));
        acceptConsentsUntil(register, () -> shadowOf(register).getLastRequestedPermission() != null);
        register.onRequestPermissionsResult(2033, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_DENIED});
        AppHarness.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        AppHarness.settle(300);
        // The settings screen opens over the tab screen, the last started first.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(register).getNextStartedActivity().getAction());
        assertEquals(new ComponentName(register, BottomNavigationActivity.class), shadowOf(register).getNextStartedActivity().getComponent());
    }

    @Test
    public void patientWhoHasAnAccountIsToldAccountAlreadyCreated() {
        // The form takes letters and digits only, so the seeded user names (with a dot) can't be typed again; the
        // server answers a second account for a patient with the same uniqueness error.
        Activity register = openForm(R.id.button_create_patient_account);
        fillPatient(register, "Alex", "Morgan", "03/14/1962", "1234", "alexmorgan");
        AppHarness.tap(register.findViewById(R.id.create_account_next_button));
        // The progress dialog shows first; the error dialog follows it.
        AppHarness.waitFor(() -> register.getString(R.string.account_already_created_error_message).equals(AppHarness.dialogText()));
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void carePartnerIsValidatedRegisteredAndLoggedIn() {
        Activity register = openForm(R.id.button_create_care_partner_account);
        fillCarePartner(register, "Jordan", "09/23/1975");
        AppHarness.tap(register.findViewById(R.id.create_account_button));
        assertEquals(BottomNavigationActivity.class.getName(), acceptConsentsUntilNext(register).getComponent().getClassName());
    }

    @Test
    public void carePartnerOfNoKnownPatientShowsUnableToConfirm() {
        Activity register = openForm(R.id.button_create_care_partner_account);
        fillCarePartner(register, "Nobody", "01/01/1990");
        AppHarness.tap(register.findViewById(R.id.create_account_button));
        // The progress dialog shows first; the error dialog follows it.
        AppHarness.waitFor(() -> register.getString(R.string.PIAM_identity_mismatch).equals(AppHarness.dialogText()));
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    /** Taps "create account" on the login screen, opens the screen it starts and chooses the account type. */
    private static Activity openForm(int typeButton) {
        Activity login = AppHarness.launch().get();
        AppHarness.tap(login.findViewById(R.id.create_account_button));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(PIAMRegisterAccountActivity.class.getName(), next.getComponent().getClassName());
        Activity register = Robolectric.buildActivity(PIAMRegisterAccountActivity.class, next).setup().get();
        AppHarness.tap(register.findViewById(typeButton));
        AppHarness.settle(300);
        return register;
    }

    private static void fillPatient(Activity register, String first, String last, String dob, String ssn, String username) {
        text(register, R.id.edt_first_name, first);
        text(register, R.id.edt_last_name, last);
        date(register, R.id.date_picker_date_of_birth, dob);
        text(register, R.id.edt_ssn, ssn);
        fillAccount(register, username);
    }

    private static void fillCarePartner(Activity register, String patientFirstName, String patientDob) {
        text(register, R.id.edt_patient_first_name, patientFirstName);
        text(register, R.id.edt_patient_last_name, "Rivera");
        date(register, R.id.date_picker_patient_date_of_birth, patientDob);
        text(register, R.id.edt_first_name, "Taylor");
        text(register, R.id.edt_last_name, "Rivera");
        date(register, R.id.date_picker_date_of_birth, "04/04/1980");
        fillAccount(register, "taylorrivera");
    }

    private static void fillAccount(Activity register, String username) {
        text(register, R.id.enter_mobile_phone_status_indicator, "5555550123");
        text(register, R.id.create_username_status_indicator, username);
        text(register, R.id.create_password_status_indicator, "Canyon#2025");
        text(register, R.id.create_confirm_password_status_indicator, "Canyon#2025");
    }

    /** Types into the field, or into the text field of a field with a status indicator, as a person does. */
    private static void text(Activity activity, int id, String value) {
        View view = activity.findViewById(id);
        TextView field = view instanceof StatusIndicatorView ? ((StatusIndicatorView) view).getEditText() : (TextView) view;
        AppHarness.type(field, value);
    }

    /** Enters the date into the date field, which must be on the screen. */
    private static void date(Activity activity, int id, String value) {
        DatePickerStatusIndicatorView field = activity.findViewById(id);
        AppHarness.assertOnScreen(field.getEditText());
        field.setDate(value);
    }

    /**
     * Waits for the screen that the registration opens next; a consent the new account is asked for is read to its
     * end and accepted on the way.
     */
    private static Intent acceptConsentsUntilNext(Activity register) {
        Intent[] next = new Intent[1];
        acceptConsentsUntil(register, () -> (next[0] = shadowOf(register).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Reads each consent the new account is asked for to its end and accepts it, until the condition holds. */
    private static void acceptConsentsUntil(Activity register, BooleanSupplier done) {
        AppHarness.waitFor(() -> {
            Fragment shown = ((FragmentActivity) register).getSupportFragmentManager().findFragmentById(R.id.container);
            if (shown instanceof TermsOfUseFragment && shown.isResumed()) {
                ScrollListenerWebView document = register.findViewById(R.id.tandc_web_view);
                View accept = register.findViewById(R.id.tandc_next_button);
                if (!accept.isEnabled() && document != null && document.getUrl() != null) {
                    document.scrollTo(0, 10000);
                } else if (accept.isEnabled()) {
                    AppHarness.tap(accept);
                }
            }
            return done.getAsBoolean();
        });
    }
}
