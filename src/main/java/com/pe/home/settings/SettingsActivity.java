package com.pe.home.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ralrolix.biometriclibrary.BiometricsValidator;
import com.pe.RalrolixBiometricAuthenticatedActivity;
import com.pe.R;
import com.pe.common.AppConstants;
import com.pe.common.WebViewFragment;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.login.LoginActivity;
import com.pe.login.createAccount.CallClinicianFragment;
import com.pe.login.parsers.Patient;
import com.pe.myhealth.treatments.settings.TreatmentsSettingsFragment;
import com.pe.network.NetworkError;
import com.pe.utils.PhoneUtil;

import java.util.Objects;

/**
 * Hosts SettingsFragment in R.id.container, or BiometricsSettingsFragment alone when started with
 * the extra SHOW_BIOMETRICS_SCREEN, and opens the screens the settings rows lead to. Every screen
 * opened from the settings list goes on the back stack, so Back returns to the list.
 */
public class SettingsActivity extends RalrolixBiometricAuthenticatedActivity implements
        SettingsFragment.OnSettingsListener,
        BiometricsSettingsFragment.BiometricsSettingsFragmentListener,
        FeedbackPageFragment.FeedbackPageFragmentListener,
        CallClinicianFragment.CallClinicianListener {

    public static final String SHOW_BIOMETRICS_SCREEN = "SHOW_BIOMETRICS_SCREEN";

    /**
     * Set by onWrongNumberClicked; its facility phone is dialled from the wrong-number screen.
     */
    private Patient mWrongNumberPatient;

    /**
     * True while the prompt that confirms turning biometric sign-in on is up.
     */
    private boolean mIsEnablingBiometrics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_actionbar);

        // A recreated activity gets its fragments back from the fragment manager.
        if (savedInstanceState != null) {
            return;
        }

        boolean biometricsEnabledLocally = checkForBiometricsAndInitIfAvailable();
        Fragment fragment;
        String tag = null;
        if (getIntent().getBooleanExtra(SHOW_BIOMETRICS_SCREEN, false)) {
            fragment = BiometricsSettingsFragment.newInstance(biometricsEnabledLocally, true);
        } else {
            boolean showBiometricsOption = isBiometricsTurnedOnInServer() && BiometricsValidator.hasBiometricsEnrolled(this);
            fragment = SettingsFragment.newInstance(showBiometricsOption);
            tag = AppConstants.SETTINGS_TAG;
        }

        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                .add(R.id.container, fragment, tag)
                .commit();
    }

    /**
     * Shows the fragment on top of the current one, with Back returning to it.
     */
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left, R.anim.slidein_left, R.anim.slideout_right)
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Clears the user's session and opens the login screen as a new task, so Back cannot return
     * to the signed-in screens.
     */
    @Override
    public void logout() {
        mSessionStorage.clearUserSession();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.slidein_right, R.anim.slideout_left);
        finish();
    }

    @Override
    public void onViewTechnicalSupport() {
        showFragment(TechnicalIssuesFragment.newInstance());
    }

    @Override
    public void onViewFeedbackPage() {
        showFragment(FeedbackPageFragment.newInstance());
    }

    @Override
    public void onTreatmentsSettingClicked() {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left, R.anim.slidein_left, R.anim.slideout_right)
                .replace(R.id.container, TreatmentsSettingsFragment.newInstance(), AppConstants.TREATMENTS_SETTINGS_TAG)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onWrongNumberClicked(Patient patient) {
        mWrongNumberPatient = patient;
        showFragment(CallClinicianFragment.newInstance(patient, CallClinicianFragment.CallClinicianType.WRONG_NUMBER, false));
    }

    /**
     * The only page the settings list opens is the legal documents page, so its title is used.
     */
    @Override
    public void onLoadUrlWebView(String url) {
        showFragment(WebViewFragment.newInstance(url));
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.legal_documents);
    }

    @Override
    public void onBiometricsSettingClicked(boolean fingerprintVerified) {
        showFragment(BiometricsSettingsFragment.newInstance(checkForBiometricsAndInitIfAvailable(), false));
    }

    /**
     * Turning biometric sign-in on needs a successful prompt first; the switch follows the result
     * in onAuthenticationSucceeded. Turning it off is stored at once.
     */
    @Override
    public void enableBiometricsLocally(boolean isEnabled) {
        checkForBiometricsAndInitIfAvailable();
        if (biometrics == null) {
            return;
        }
        if (isEnabled) {
            mIsEnablingBiometrics = true;
            biometrics.setTitle(getString(R.string.biometrics_prompt_verify_title));
            authenticateWithBiometrics(false);
        } else {
            setBiometricsAuthenticationPreference(false);
            updateBiometricsSwitch(false);
        }
    }

    @Override
    public void onAuthenticationSucceeded() {
        if (mIsEnablingBiometrics) {
            mIsEnablingBiometrics = false;
            updateBiometricsSwitch(setBiometricsAuthenticationPreference(true));
        }
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        mIsEnablingBiometrics = false;
    }

    @Override
    public void onAuthenticationCancelled() {
        mIsEnablingBiometrics = false;
    }

    private void updateBiometricsSwitch(boolean isEnabled) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof BiometricsSettingsFragment && fragment.getView() != null) {
            ((BiometricsSettingsFragment) fragment).setSwitchEnableBiometricsState(isEnabled);
        }
    }

    /**
     * Posts the feedback and returns to the settings list once it is sent. On failure the page
     * stays open with the text, and the error is shown.
     */
    @Override
    public void onFeedbackSent(String feedback) {
        mDataManager.postUserFeedback(feedback, new ServiceCallback<RalrolixResponse<Object>, NetworkError>() {
            @Override
            public void onPreExecute() {
                showProgressDialog();
            }

            @Override
            public void onError(NetworkError networkError) {
                dismissProgressDialog();
                if (isRunning()) {
                    mAppDialogCreator.getSimpleAlertDialog(SettingsActivity.this, networkError.getErrorMessage(),
                            getString(R.string.error)).show();
                }
            }

            @Override
            public void onSuccess(RalrolixResponse<Object> response) {
                dismissProgressDialog();
                if (isRunning()) {
                    getSupportFragmentManager().popBackStack();
                }
            }
        });
    }

    /**
     * The wrong-number screen dials the facility; CallClinicianFragment has already checked that
     * the number is there.
     */
    @Override
    public void onCallClicked(CallClinicianFragment.CallClinicianType type) {
        if (type == CallClinicianFragment.CallClinicianType.WRONG_NUMBER && mWrongNumberPatient != null) {
            PhoneUtil.callNumber(this, mWrongNumberPatient.getFacilityPhoneNumber());
        }
    }

    /**
     * Not offered on the wrong-number screen, which is opened without the SMS option.
     */
    @Override
    public void onSMSValidationClicked() {
    }

    /**
     * Not offered on the wrong-number screen, which hides the already-have-a-code link.
     */
    @Override
    public void onAlreadyHaveCodeClicked() {
    }
}
