/*
 * Builds on RalrolixActivity to run device biometrics through the Ralrolix biometric library.
 * checkForBiometricsAndInitIfAvailable creates the Biometrics object and reports whether it can be
 * used. Every other method here does nothing, or returns false, while that object is still null,
 * so the check must run first. Once it exists, the activity can delay and raise a prompt, save the
 * user's local opt-in, and open an onboarding fragment. The onboarding fragment appears when the
 * server toggle is on and no local choice has been stored. The listener callbacks are empty, so
 * subclasses override the ones they need.
 */
package com.pe;

import android.os.Handler;

import com.ralrolix.biometriclibrary.Biometrics;
import com.ralrolix.biometriclibrary.BiometricsException;
import com.ralrolix.biometriclibrary.BiometricsFactory;
import com.ralrolix.biometriclibrary.BiometricsListener;
import com.ralrolix.biometriclibrary.BiometricsValidator;
import com.pe.datamanager.response.TogglesResponseData;
import com.pe.login.LoginWithBiometricsOnBoardingFragment;

public class RalrolixBiometricAuthenticatedActivity extends RalrolixActivity implements BiometricsListener {

    // Constants
    public static final String BIOMETRICS_LOCAL_STATE_KEY = "biometrics.local.state";
    /**
     * Delay in milliseconds before the biometric prompt is raised.
     */
    private static final int BIOMETRICS_PROMPT_DELAY = 300;

    protected boolean isProcessingBiometricsOnBoarding;
    /**
     * Null until checkForBiometricsAndInitIfAvailable creates it. After that it is reused, and
     * this activity passes itself to the library as the listener.
     */
    protected Biometrics biometrics;

    /**
     * These BiometricsListener callbacks have empty bodies here, so results reach a subclass only
     * if it overrides them.
     */
    @Override
    public void onAuthenticationSucceeded() {

    }
    @Override
    public void onAuthenticationFailed() {

    }
    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {

    }
    @Override
    public void onAuthenticationLocallyDisabledByUser() {
    }
    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {

    }
    @Override
    public void onPermissionsNotGranted() {
    }
    @Override
    public void onAuthenticationCancelled() {
    }

    /**
     * Uses the preference-checking path, authenticate().
     */
    protected void authenticateWithBiometrics() {
        authenticateWithBiometrics(true);
    }
    /**
     * userPreference picks authenticate() or authenticateWithoutUserPreferenceCheck(). If
     * biometrics is null, nothing is posted and no listener callback ever fires.
     */
    protected void authenticateWithBiometrics(boolean userPreference) {
        if (biometrics != null) {
            /*
             * prompt for biometrics after a short delay
             */
            Handler handler = new Handler();
            // Runs on the looper of the thread that called this method. The prompt is raised 300
            // ms later, and any BiometricsException at that point is reported as a cancellation.
            handler.postDelayed(() -> {
                try {
                    if (userPreference) {
                        biometrics.authenticate();
                    } else {
                        biometrics.authenticateWithoutUserPreferenceCheck();
                    }
                } catch (BiometricsException e) {
                    onAuthenticationCancelled();
                }
            }, BIOMETRICS_PROMPT_DELAY);
        }
    }

    /**
     * Returns true only when the stored local state is enabled and the device has biometrics
     * enrolled. Any BiometricsException gives false. The object is still kept if it was created
     * before the exception.
     */
    protected boolean checkForBiometricsAndInitIfAvailable() {
        boolean available = false;

        try {
            if (biometrics == null) {
                // The library stores the local on/off state under BIOMETRICS_LOCAL_STATE_KEY.
                biometrics = new BiometricsFactory(this).createBiometrics(this, BIOMETRICS_LOCAL_STATE_KEY);
            }

            available = biometrics.isEnabledLocally() && BiometricsValidator.hasBiometricsEnrolled(this);
        } catch(BiometricsException e) {}
        return available;
    }

    // ---> Biometrics Specific
    protected boolean showBiometricsOnBoardingScreenIfNecessary() {
        if (isBiometricsTurnedOnInServer()) {
            if (biometrics != null) {
                try {
                    // The return value is ignored. The call is made only to see whether it throws.
                    biometrics.isEnabledLocally();
                } catch (BiometricsException e) {
                    if (e.getError() == Biometrics.states.PREFERENCE_KEY_VALUE_NOT_SET) {
                        // The onboarding screen replaces the content of R.id.container and is
                        // added to the back stack, so Back returns to the previous fragment.
                        mFragmentManager.beginTransaction().setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left, R.anim.slidein_left, R.anim.slideout_right).replace(R.id.container, LoginWithBiometricsOnBoardingFragment.newInstance()).addToBackStack(null).commit();
                        return true;
                    }
                }
            }
        }
        return false;
    }
    protected boolean isBiometricsTurnedOnInServer() {
        return mConfigurationManager.isToggleReadGranted(TogglesResponseData.ToggleType.BIOMETRIC_LOGIN);
    }

    /**
     * Returns true once the library has stored the choice. Returns false when biometrics is null
     * or the library throws.
     */
    protected boolean setBiometricsAuthenticationPreference(boolean userOptedIn) {
        if (biometrics != null) {
            try {
                if (userOptedIn) {
                    biometrics.enableLocally();
                } else {
                    biometrics.disableLocally();
                }
                return true;
            }
           catch (BiometricsException e) {

           }
        }
        return false;
    }
}
