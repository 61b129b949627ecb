/*
 * Runs the sign-in screen. A login fragment collects credentials or biometrics, and every attempt
 * goes through the shared login session. The session calls back through mLoginSessionListener to
 * show a consent screen, to hand over login data for authorization, or to report completion.
 * Before credentials are posted, callAuthorize stores a new code verifier and requests a code
 * challenge. When that response arrives, the stored doLoginData is sent to the login view model,
 * whose result either opens a missing-patient-data form or passes tokens back to the session.
 * Completion asks for notification permission where needed, may show biometrics onboarding, then
 * opens the bottom navigation screen.
 */
package com.pe.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.dynatrace.android.callback.Callback;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.security.ProviderInstaller;
import com.pe.RalrolixBiometricAuthenticatedActivity;
import com.pe.R;
import com.pe.bottomnavigation.BottomNavigationActivity;
import com.pe.common.AppConstants;
import com.pe.common.WebViewActivity;
import com.pe.datamanager.model.DoLoginData;
import com.pe.datamanager.response.IAMAuthResponseData;
import com.pe.datamanager.response.PatientData;
import com.pe.infobip.NotificationReceiver;
import com.pe.login.consent.TermsOfUseFragment;
import com.pe.login.createAccount.piam.PIAMRegisterAccountActivity;
import com.pe.login.forgot.PIAMForgotViewModel;
import com.pe.login.forgot.PIAMForgotViewModelListener;
import com.pe.utils.AppLog;
import com.pe.utils.PhoneUtil;
import com.pe.utils.PkceUtilKt;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import javax.net.ssl.SSLContext;

/**
 * This Activity handles user Authentication in the Patient Engagement App.
 * upon successful authentication of the user the BottomNavigationActivity is show.
 */
public class LoginActivity extends RalrolixBiometricAuthenticatedActivity
        implements LoginFragment.LoginFragmentListener,
        TermsOfUseFragment.TermsOfUseListener,
        UnAuthedActivity,
        ProviderInstaller.ProviderInstallListener,
        LoginWithBiometricsOnBoardingFragment.LoginWithBiometricsOnBoardingFragmentListener,
        PIAMLoginMissingInfoFragment.PIAMAddPatientDataFragmentListener {

    /**
     * Request code shared by the provider-installer error dialog and the registration activity.
     * Any result carrying it sets retryProviderInstall in onActivityResult.
     */
    private static final int ERROR_PROVIDER_INSTALLER_DIALOG_REQUEST_CODE = 1;

    /**
     * Set by onActivityResult. onPostResume reads it once to run the provider installation again,
     * then clears it.
     */
    private boolean retryProviderInstall;

    private LoginViewModel loginViewModel;

    private PIAMForgotViewModel forgotViewModel;
    /**
     * Written by startLogin before authorization, then read by the code-challenge observer when
     * the answer arrives. On the missing-data branch it is replaced by the login result's data, so
     * addPatientMissingData posts that same data.
     */
    private DoLoginData doLoginData;
    /**
     * Stored only on the missing-data branch of the login observer. addPatientMissingData copies
     * its session ID and state, so that method depends on this being set first.
     */
    private IAMAuthResponseData iamAuthResponseData;

    /**
     * Result of the biometrics check in onStart. It is reapplied to the login fragment when back
     * navigation leaves the missing-info form.
     */
    private boolean biometricsAvailable;

    /**
     * Session callbacks are forwarded through the static helpers below. Those helpers reach this
     * instance's private navigation, authorization and completion methods.
     */
    private final LoginSession.LoginSessionListener mLoginSessionListener = new LoginSession.LoginSessionListener() {

        @Override
        public void loginSessionDismissDialog() {
            dismissDialog(getProgressDialog());
        }

        @Override
        public void onLoginFinished() {
            // Leads into the notification-permission step, which ends in continueFinishingLogin.
            completeLogin(LoginActivity.this);
        }

        @Override
        public void onPasswordExpired(String errorMessage) {

            // The password expired.
        }

        @Override
        public void onPasswordExpiredError() {
        }

        @Override
        public void onPasswordAboutToExpire(int daysUntilExpiry, String message) {

            // The password is about to expire
        }

        @Override
        public void showPrivacyPolicy() {

            // The user has not yet accepted the privacy police.
            showConsentScreen(LoginActivity.this, TermsOfUseFragment.ViewType.PRIVACYPOLICY);
        }

        @Override
        public void showTelehealthConsent() {
            // the user is on telhealth but it has not accepted the latest Telehealth Consent
            // we need to show the user the Telehealth Consent
            showConsentScreen(LoginActivity.this, TermsOfUseFragment.ViewType.TELEHEALTH);
        }

        @Override
        public void showTermsOfUseForUser() {

            // The user has not yet accepted the terms of policy, show the active terms of use
            showConsentScreen(LoginActivity.this, TermsOfUseFragment.ViewType.TERMSOFUSE);

        }

        // The session hands over prepared login data here instead of posting it. The data is
        // stored before authorization starts because the code-challenge response observer reads
        // doLoginData when it fires.
        @Override
        public void startLogin(DoLoginData doLoginData) {

            storeLoginData(LoginActivity.this, doLoginData);

            startAuthorize(LoginActivity.this);
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The enter and exit hooks are paired on both paths: the catch calls exit before
        // rethrowing, so a failing handler still closes its entry. Home pops at most one
        // back-stack entry, and the item is still passed to super.
        Callback.onOptionsItemSelected_enter(item);
        try {
            if (item.getItemId() == android.R.id.home) {

                if (mFragmentManager.getBackStackEntryCount() > 0) {
                    mFragmentManager.popBackStack();
                }

            }

            boolean handled = super.onOptionsItemSelected(item);
            Callback.onOptionsItemSelected_exit();
            return handled;
        } catch (Throwable e) {
            Callback.onOptionsItemSelected_exit();
            throw e;
        }
    }

    /**
     * starts the login process
     */
    private void doLogin() {

        // Automatic login from the stored username, password and remember-me flag. It runs after
        // terms acceptance, and after a biometric success outside onboarding.
        String username = mAppPreferences.getStoredUsername(mSessionStorage);
        String password = mAppPreferences.getStoredPassword(mSessionStorage);
        boolean isRememberMeSelected = mAppPreferences.getRememberMeStatus();

        doLogin(username, password, isRememberMeSelected, true);
    }

    private void doLogin(String username, String password, boolean isRememberMeSelected, boolean isAutoLogin) {
        // Manual and automatic logins both pass mLoginSessionListener, so its callbacks decide
        // every next step.
        mLoginSession.doLogin(username, password, isRememberMeSelected, this, isAutoLogin, mLoginSessionListener, false);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {

        // Back handling depends on the fragment in the container. Telehealth and privacy-policy
        // consent views handle it themselves, and any other consent view ignores the press. The
        // missing-info form is popped, and anything else pops one entry or finishes. Super is not
        // called, so the default back behaviour never runs.
        Fragment fragment = mFragmentManager.findFragmentById(R.id.container);

        if (fragment instanceof TermsOfUseFragment) {
            hideToolBar();
            TermsOfUseFragment termsOfUseFragment = (TermsOfUseFragment) fragment;

            if (termsOfUseFragment.getViewType() == TermsOfUseFragment.ViewType.TELEHEALTH
                    || termsOfUseFragment.getViewType() == TermsOfUseFragment.ViewType.PRIVACYPOLICY) {
                termsOfUseFragment.onBackPressed();
            }
        } else if (fragment instanceof PIAMLoginMissingInfoFragment) {
            hideToolBar();
            // The immediate pop lets the lookup on the next line already see the restored login
            // fragment, so its biometrics button can be re-enabled.
            mFragmentManager.popBackStackImmediate();

            Fragment loginFragment = getSupportFragmentManager().findFragmentById(R.id.container);

            if (loginFragment instanceof LoginFragment) {
                ((LoginFragment) loginFragment).enableBiometrics(biometricsAvailable);
            }
        } else if (mFragmentManager.getBackStackEntryCount() > 0) {

            mFragmentManager.popBackStack();

        } else {

            this.finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Let's start by making sure that our security provider is up-to-date
        ProviderInstaller.installIfNeededAsync(this, this);

        setContentView(R.layout.activity_login);

        // The login fragment is added only on first creation, because after recreation the
        // fragment manager restores it and adding it again would duplicate it.
        if (savedInstanceState == null) {
            mFragmentManager.beginTransaction().setCustomAnimations(
                    R.anim.slidein_right, R.anim.slideout_left,
                    R.anim.slidein_left, R.anim.slideout_right).add(R.id.container, LoginFragment.newInstance(), LoginFragment.TAG).commit();
        }

        // Observers are registered with this activity as lifecycle owner, right after both view
        // models are built.
        loginViewModel = new LoginViewModel(new LoginViewModelListener());
        forgotViewModel = new PIAMForgotViewModel(new PIAMForgotViewModelListener());

        observerLogin();
        observeCodeAuthorize();

    }

    @Override
    public void onCreateAccountClick() {
        Intent intent = new Intent(this, PIAMRegisterAccountActivity.class);
        // The registration screen uses the same request code, so returning from it also sets the
        // provider retry flag.
        startActivityForResult(intent, ERROR_PROVIDER_INSTALLER_DIALOG_REQUEST_CODE);
        overridePendingTransition(R.anim.slidein_right, R.anim.slideout_left);
    }

    @Override
    public void onHelpCallSupportClick() {
        // The dialog is shown only while the activity is running. Confirming dials the configured
        // technical support number.
        if (isRunning()) {
            mAppDialogCreator.showDialog(this, "", Html.fromHtml("<b>" + getString(R.string.login_help_dialog_message) + "</b> <br> <br>", 0), (dialog, which) -> {
                PhoneUtil.callNumber(this, mConfigurationManager.getTechnicalSupportContactNumber());
                dialog.dismiss();
            }, getString(R.string.call).toUpperCase(), (dialog, which) -> dialog.dismiss(), getString(R.string.cancel).toUpperCase(), null);
        }
    }

    @Override
    public void onLoginClick(String username, String password, boolean rememberMe) {
        // isAutoLogin false marks this as a manual sign-in, unlike the stored-credential path.
        doLogin(username, password, rememberMe, false);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        // The flag is cleared whether or not it was set, so one result triggers at most one
        // reinstall. The inactivity timer is reset on every resume.
        if (retryProviderInstall)
            ProviderInstaller.installIfNeededAsync(this, this);

        retryProviderInstall = false;
        mInactivityManager.reset();
    }

    @Override
    public void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();

        // A resolvable error shows a resolution dialog with the request code, and cancelling it
        // finishes the activity. Its result returns through onActivityResult and sets the retry
        // flag. Any other error finishes at once.
        if (availability.isUserResolvableError(errorCode)) {

            // Show dialog to resolve the error.
            availability.showErrorDialogFragment(this, errorCode, ERROR_PROVIDER_INSTALLER_DIALOG_REQUEST_CODE, dialog -> onProviderInstallerNotAvailable());

        } else {
            onProviderInstallerNotAvailable();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request code is checked, so any result code sets the retry flag.
        if (requestCode == ERROR_PROVIDER_INSTALLER_DIALOG_REQUEST_CODE) {
            // Set retry flag. onPostResume() will attempt to re-install.
            retryProviderInstall = true;
        } else if (requestCode == ERROR_PROVIDER_INSTALLER_DIALOG_REQUEST_CODE && resultCode == RESULT_OK) {
            onBackPressed();
        }
    }

    @Override
    public void onProviderInstalled() {
        try {

            // Check that a TLS v1.2 context can be created
            SSLContext context = SSLContext.getInstance("TLSv1.2");
            context.init(null, null, null);
            context.createSSLEngine();

        } catch (NoSuchAlgorithmException | KeyManagementException e) {

            AppLog.exc(e);
            onProviderInstallerNotAvailable();

        }
    }

    /**
     * Every provider failure path ends here, and it only closes the activity.
     */
    private void onProviderInstallerNotAvailable() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean timeout = false;

        if (getIntent() != null) {
            // The timeout extra is read and then removed, so a later resume with the same intent
            // does not show the expired-session dialog again.
            timeout = getIntent().getBooleanExtra("TIMEOUT_EXTRA", false);
            // clear the timeout extra.
            getIntent().removeExtra("TIMEOUT_EXTRA");
        }

        // A non-root login screen without a timeout closes itself, leaving the task underneath
        // untouched. A timeout keeps it open to show the session-expired dialog.
        if (!isTaskRoot() && !timeout) {
            finish();
            return;
        }

        if (timeout)
            mAppDialogCreator.showDialog(this, getString(R.string.session_expired_title), getString(R.string.session_expired), (dialog1, which) -> dialog1.dismiss(), null, null);

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, so biometric availability is rechecked each time, but only while
        // the login fragment is in the container.
        Fragment loginFragment = getSupportFragmentManager().findFragmentById(R.id.container);

        if (loginFragment instanceof LoginFragment) {
            biometricsAvailable = checkForBiometricsAndInitIfAvailable();
            ((LoginFragment) loginFragment).enableBiometrics(biometricsAvailable);
        }
    }

    @Override
    public void onTextViewBiometricsSignInClick() {
        // Because no onboarding is in progress, a successful prompt reaches
        // onAuthenticationSucceeded and logs in with stored credentials.
        authenticateWithBiometrics();
    }

    @Override
    public void privacyPolicyAccepted() {

        Dialog dialog = getProgressDialog();

        // The progress dialog is shown only if it exists and is not already visible, which avoids
        // a second show call.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }

        mLoginSession.startMiniServiceAuth(this);
    }

    @Override
    public void privacyPolicyDeclined() {

        // The count is read once because each popBackStack call only schedules one pop. With three
        // entries, three pops bring back the login fragment, which was added without a back-stack
        // entry.
        int count = mFragmentManager.getBackStackEntryCount();

        for (int i = 0; i < count; ++i) {
            mFragmentManager.popBackStack();
        }
    }

    @Override
    public void showWebViewFragment(String title, String resourceURL) {

        Intent webViewIntent = new Intent(this, WebViewActivity.class);
        webViewIntent.putExtra("URL", resourceURL);
        webViewIntent.putExtra("TITLE", title);
        startActivity(webViewIntent);
        overridePendingTransition(R.anim.slidein_right, R.anim.slideout_left);
    }

    @Override
    public void telehealthConsentAccepted() {
        // The telehealth consent is removed first. Mini-service auth starts only when
        // checkPrivacyPolicy returns false; when it returns true, nothing more happens here.
        mFragmentManager.popBackStack();

        if (!mLoginSession.checkPrivacyPolicy(this)) {

            Dialog dialog = getProgressDialog();

            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }

            mLoginSession.startMiniServiceAuth(this);
        }
    }

    @Override
    public void telehealthConsentDeclined() {
        int count = mFragmentManager.getBackStackEntryCount();

        for (int i = 0; i < count; ++i) {
            mFragmentManager.popBackStack();
        }
    }

    @Override
    public void termsOfUseAccepted() {

        // After accepting terms, login runs again from the stored credentials.
        doLogin();
    }

    @Override
    public void onButtonOkClick(boolean isOkChecked) {

        // Accepting onboarding saves the preference and shows the prompt with the verify title.
        // Its success reaches onAuthenticationSucceeded while isProcessingBiometricsOnBoarding is
        // still true, so login finishes instead of starting again.
        if (isOkChecked) {
            setBiometricsAuthenticationPreference(true);
            biometrics.setTitle(getString(R.string.biometrics_prompt_verify_title));
            authenticateWithBiometrics();
        } else {
            onButtonSkipClick();
        }
    }

    @Override
    public void onButtonSkipClick() {
        setBiometricsAuthenticationPreference(false);
        // The flag is cleared so that a later biometric success logs in again rather than
        // finishing onboarding.
        isProcessingBiometricsOnBoarding = false;
        continueFinishingLogin();
    }

    @Override
    public void onAuthenticationSucceeded() {
        if (isProcessingBiometricsOnBoarding) {
            isProcessingBiometricsOnBoarding = false;
            continueFinishingLogin();
        } else {
            doLogin();
        }
    }

    private void continueFinishingLogin() {
        // Marking the notification dialog as shown comes first, so onLoginFinished on later logins
        // skips the permission request. If the onboarding screen is shown, this method runs again
        // from skip or from biometric success.
        mAppPreferences.saveNotificationPermissionDialogShown();

        if (showBiometricsOnBoardingScreenIfNecessary()) {
            isProcessingBiometricsOnBoarding = true;
        } else {
            Intent intent = new Intent(this, BottomNavigationActivity.class);

            // isSavedDeepLink is a Boolean that may be null; null or false forwards no deep-link
            // extras.
            if (isSavedDeepLink != null && isSavedDeepLink.booleanValue()) {
                intent.putExtra("IS_SAVED_DEEP_LINK", isSavedDeepLink.booleanValue());
                intent.putExtra("DEEP_LINK_URI", deepLinkUri);
            }

            startActivity(intent);
            overridePendingTransition(R.anim.slidein_right, R.anim.slideout_left);
            finish();
        }
    }

    /**
     * Replacing and adding to the back stack lets a decline or back press return to the login
     * fragment.
     */
    private void navigateToConsent(TermsOfUseFragment.ViewType type) {

        TermsOfUseFragment termsOfUseFragment = TermsOfUseFragment.newInstance(type);

        mFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left, R.anim.slidein_left, R.anim.slideout_right)
                .replace(R.id.container, termsOfUseFragment)
                .addToBackStack(null)
                .commit();

    }

    @Override
    protected void showAppointmentAlert(NotificationReceiver.NotificationType type, String title, String display, int accentColorResourceId, int imageResourceId, boolean showCancelAlertButton) {
    }

    /**
     * These static helpers give the anonymous listener an explicit instance for reaching private
     * state and methods.
     */
    static void storeLoginData(LoginActivity loginActivity, DoLoginData loginData) {
        loginActivity.doLoginData = loginData;
    }

    static void startAuthorize(LoginActivity loginActivity) {
        loginActivity.callAuthorize();
    }

    static void showConsentScreen(LoginActivity loginActivity, TermsOfUseFragment.ViewType viewType) {
        loginActivity.navigateToConsent(viewType);
    }

    static void completeLogin(LoginActivity loginActivity) {
        loginActivity.onLoginFinished();
    }

    private void addPatientDataMissingFragment() {

        // The session's dialog is dismissed before the missing-info form replaces the container.
        mLoginSession.dismissDialog(this);

        mFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                        R.anim.slidein_right,
                        R.anim.slideout_left,
                        R.anim.slidein_left,
                        R.anim.slideout_right)
                .replace(R.id.container, PIAMLoginMissingInfoFragment.Companion.newInstance())
                .addToBackStack(null)
                .commit();
    }

    private void callAuthorize() {

        // A fresh verifier is made for every authorization and stored in session storage before
        // the challenge request is sent.
        String codeVerifier = PkceUtilKt.generateCodeVerifier();
        mSessionStorage.setCodeVerifier(codeVerifier);

        forgotViewModel.authoriseCodeChallenge(codeVerifier);
    }

    private void observeCodeAuthorize() {

        // The response value is not used; its arrival alone sends the stored doLoginData. Errors
        // go to the session's error flow.
        forgotViewModel.getAuthoriseCodeChallengeResponse().observe(this, response -> loginViewModel.doLogin(doLoginData));
        forgotViewModel.getAuthoriseCodeChallengeError().observe(this, errorCode -> {

            AppLog.e("Fatal Authorization Error");
            mLoginSession.continueLoginErrorFlow(this, errorCode);

        });
    }

    private void observerLogin() {

        loginViewModel.loginSuccess.observe(this, resultData -> {

            // There are three outcomes. An error goes to the error flow. An auth response without
            // a code keeps the login data and response, then shows the missing-data form. A
            // response with a code closes the dialogs and hands the tokens to continueLoginFlow.
            if (resultData.getError() == null) {

                if (resultData.getIamAuthResponseData().getCode() == null) {

                    doLoginData = resultData.getLoginData();
                    iamAuthResponseData = resultData.getIamAuthResponseData();

                    addPatientDataMissingFragment();

                } else {

                    dismissProgressDialog();
                    mLoginSession.dismissDialog(this);

                    mLoginSession.continueLoginFlow(
                            this,
                            resultData.getLoginData(),
                            resultData.getLoginData().isRememberUser(),
                            resultData.getTokensResponseData(),
                            resultData.getIamAuthResponseData(),
                            resultData.getIamTokensResponseData());
                }

            } else {
                dismissProgressDialog();
                mLoginSession.continueLoginErrorFlow(this, resultData.getLoginData(), resultData.getError());
            }

        });

        loginViewModel.loginError.observe(this, errorCode -> {

            AppLog.e("Fatal Login Error");
            mLoginSession.continueLoginErrorFlow(this, errorCode);

        });
    }

    @Override
    public void addPatientMissingData(@NonNull PatientData patientData) {

        showProgressDialog();

        // Session ID and state come from the stored auth response, and requireNonNull throws if
        // its patient data is null. The result returns through loginSuccess above.
        patientData.setSessionID(Objects.requireNonNull(iamAuthResponseData.getPatientData()).getSessionID());
        patientData.setSTATE(iamAuthResponseData.getPatientData().getSTATE());

        loginViewModel.addPatientData(doLoginData, patientData);
    }

    @Override
    public void onRequestPermissionsResult(
            final int requestCode,
            @NonNull final String[] permissions,
            @NonNull final int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            // 2033 is the request code used by onLoginFinished and by the retry button. Empty
            // result arrays mean the request was cancelled, and login then finishes without
            // subscribing.
            case 2033: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0) {

                    // Permission granted, subscribe to InfoBip:
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                        subscribeToInfobip();

                        // If case of permission denied, show the appropriate dialog:
                    } else {

                        // The rationale check returns true after a single denial and false once
                        // the system stops showing the prompt. That value picks Retry or Settings.
                        final boolean isFirstRequest = ActivityCompat
                                .shouldShowRequestPermissionRationale(this, permissions[0]);

                        final String message = isFirstRequest
                                ? getString(R.string.notifications_permission_title)
                                : getString(R.string.notifications_permission_settings_title);

                        final DialogInterface.OnClickListener onClickListener;

                        // If user denied the permission once, request it again:
                        if (isFirstRequest) {
                            // Retry requests the permission again, and its result comes back to
                            // this same case.
                            onClickListener = (dialog, which) -> {
                                dialog.dismiss();
                                ActivityCompat.requestPermissions(
                                        this,
                                        new String[] { Manifest.permission.POST_NOTIFICATIONS },
                                        2033);
                            };
                        }
                        // If user denied the permission twice, open settings page for the app:
                        else {
                            // Settings marks the dialog as shown and finishes login, which opens
                            // navigation and closes this screen. It then opens the app's system
                            // settings page.
                            onClickListener = (dialog, which) -> {
                                mAppPreferences.saveNotificationPermissionDialogShown();
                                dialog.dismiss();
                                continueFinishingLogin();
                                startActivity(new Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.parse("package:" + getPackageName())));
                                overridePendingTransition(R.anim.slidein_right, R.anim.slideout_left);
                            };
                        }

                        // Show the dialog:
                        mAppDialogCreator.showDialog(
                                this,
                                getString(R.string.telemed_permissions_short_title),
                                message,
                                onClickListener,
                                isFirstRequest ? R.string.retry : R.string.settings,
                                (dialog, which) -> continueFinishingLogin(),
                                R.string.do_not_allow,
                                null);
                    }
                } else {
                    continueFinishingLogin();
                }

                break;
            }
        }
    }

    /**
     * On Android 13 and later without the permission, a request is made only if the dialog was
     * never shown; otherwise login finishes without subscribing. Older versions, or a granted
     * permission, subscribe directly.
     */
    private void onLoginFinished() {

        // Android 13 and above require consent for push notifications:
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                        != PackageManager.PERMISSION_GRANTED) {

            // The dialog was already shown before:
            if (mAppPreferences.getNotificationPermissionDialogShown()) {
                continueFinishingLogin();
            }
            // The dialog was not shown before:
            else {
                ActivityCompat.requestPermissions(
                        this,
                        new String[] { Manifest.permission.POST_NOTIFICATIONS },
                        2033);
            }
        }
        // For older Android versions just subscribe to InfoBip:
        else {
            subscribeToInfobip();
        }
    }

    private void subscribeToInfobip() {
        // The push channel comes from the patient details for the PATIENT role, and from the CP
        // details for any other role.
        final String infobipCode = mSessionStorage.getCurrentAppRole().equals(AppConstants.AppRole.PATIENT)
                ? mSessionStorage.getCurrentPatientDetails().getPushChannel()
                : mSessionStorage.getCurrentCPdetails().getPushChannel();

        infobipWrapper.registerUserWithInfobip(
                this,
                infobipCode,
                mConfigurationManager.getInfobipApplicationCode(),
                mAppPreferences);

        // Login finishing is called only after registration has been called.
        continueFinishingLogin();
    }
}
