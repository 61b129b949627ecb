/*
 * Runs the multi-step sign-in for the app and keeps its state between steps. doLogin builds a
 * DoLoginData and passes it to the listener's startLogin. continueLoginFlow or
 * continueLoginErrorFlow takes the outcome and carries the chain on: store tokens, check terms of
 * use, load configuration and toggles, check telehealth consent and privacy policy, mini-service
 * auth, external links, user and patient details, facility feature flags, and finally finishLogin.
 * Each step starts the next from its success callback. The shared fields (tokens, listener,
 * progress dialog, credentials) must be set before the step that reads them. Every Context passed
 * in is cast to RalrolixActivity.
 */
package com.pe.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dynatrace.android.agent.Dynatrace;
import com.pe.RalrolixActivity;
import com.pe.R;
import com.pe.common.AppConstants;
import com.pe.common.AppDialogCreator;
import com.pe.common.AppPreferences;
import com.pe.common.ConfigurationManager;
import com.pe.common.InactivityManager;
import com.pe.common.SessionStorage;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.miniservices.auth.MiniServiceAuthResponse;
import com.pe.datamanager.miniservices.externallinks.ExternalLinkResponseData;
import com.pe.datamanager.miniservices.facilities.datamanager.FacilitiesDataManager;
import com.pe.datamanager.miniservices.facilities.response.FeatureFlagsResponse;
import com.pe.datamanager.miniservices.patients.PatientsResponse;
import com.pe.datamanager.miniservices.patients.datamanager.PatientsDataManager;
import com.pe.datamanager.miniservices.patients.models.Patient;
import com.pe.datamanager.model.DoLoginData;
import com.pe.datamanager.response.ChangePasswordResponseData;
import com.pe.datamanager.response.ConfigurationsResponseData;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.datamanager.response.GenericErrorData;
import com.pe.datamanager.response.IAMAuthResponseData;
import com.pe.datamanager.response.IAMTokensResponseData;
import com.pe.datamanager.response.LoginErrorData;
import com.pe.datamanager.response.RequestError;
import com.pe.datamanager.response.TogglesResponseData;
import com.pe.datamanager.response.TokensResponseData;
import com.pe.login.parsers.CarePartnerResponseData;
import com.pe.login.parsers.PatientResponseData;
import com.pe.network.NetworkConstants;
import com.pe.network.NetworkError;
import com.pe.utils.AppLog;
import com.pe.utils.DateTimeUtil;
import com.pe.utils.DeviceInfo;
import com.pe.utils.ExtentionsKt;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Info: Creates a Singleton object to be used during the entire App lifecycle
 */

@Singleton
public class LoginSession {

    /**
     * Only the patient-info error log passes this tag; the other log calls here go without one.
     */
    private static final String TAG = "LoginSession";

    /**
     * Injected constructor. The inactivity manager comes from its own static accessor, not from
     * injection. The two data managers below are field-injected after this constructor returns, so
     * they must not be used here.
     */
    @Inject
    public LoginSession(
            Context context,
            DataManager dataManager,
            AppDialogCreator appDialogCreator,
            SessionStorage sessionStorage,
            AppPreferences appPreferences,
            ConfigurationManager configurationManager
    ) {
        this.mContext = context;
        this.mDataManager = dataManager;
        this.mAppDialogCreator = appDialogCreator;
        this.mSessionStorage = sessionStorage;
        this.mAppPreferences = appPreferences;
        this.mConfigurationManager = configurationManager;
        this.mInactivityManager = InactivityManager.getInstance();
    }

    /**
     * Field-injected and read only when facility feature flags are fetched, the last network step
     * before finishLogin.
     */
    @Inject
    FacilitiesDataManager facilitiesDataManager;

    /**
     * Field-injected and read only by getPatientInfo, which looks up the mini-service patient
     * record.
     */
    @Inject
    PatientsDataManager patientsDataManager;

    /**
     * Context given at construction, used for resource strings, the device secure id and the local
     * broadcast manager. The Context parameters of the methods are the activity used for dialogs
     * and casts.
     */
    private final Context mContext;

    private final DataManager mDataManager;
    private final AppDialogCreator mAppDialogCreator;
    private final SessionStorage mSessionStorage;
    private final AppPreferences mAppPreferences;
    private final ConfigurationManager mConfigurationManager;

    /**
     * Started in getUserInfo right after the user-detail requests are sent, not after they finish.
     */
    private final InactivityManager mInactivityManager;

    /**
     * Callbacks through which the session hands control to the UI. startLogin receives the login
     * data. continueLoginFlow and continueLoginErrorFlow accept that same DoLoginData together
     * with the resulting tokens or error. The show methods stop the chain at that point.
     */
    public interface LoginSessionListener {
        void startLogin(DoLoginData doLoginData);

        void showPrivacyPolicy();

        void showTelehealthConsent();

        void showTermsOfUseForUser();

        /**
         * Called once by finishLogin, just after loginSessionDismissDialog.
         */
        void onLoginFinished();

        /**
         * The day count comes from getDaysForPasswordExpiration, so it is never below 1.
         */
        void onPasswordAboutToExpire(int expPasswordDaysRemaining, String userId);

        void onPasswordExpired(String userId);

        void onPasswordExpiredError();

        void loginSessionDismissDialog();
    }

    /**
     * Username and remember-me from the latest doLogin or doUserLogin. changeExpiredPassword uses
     * them to log in again with the new password. finishLogin sets this to null.
     */
    private UserCreds userCreds;

    private static class UserCreds {
        String username;
        boolean rememberMe;
        /**
         * Set only by setUserIdToResetPassword; while it is null, changeExpiredPassword sends
         * nothing.
         */
        String userIdToResetPassword;

        UserCreds(String username, boolean rememberMe) {
            this.username = username;
            this.rememberMe = rememberMe;
        }

        /**
         * Used by setUserIdToResetPassword when no login has created credentials yet; username
         * stays null and rememberMe false.
         */
        UserCreds() {
            // no-op
        }
    }

    /**
     * Tokens from the latest login. getConfiguration and the toggle request read the audience URI
     * from them, getMiniServiceAuth and getCurrentUserInfo read the user ids, and the
     * password-expiry math reads the expiry date. They must be set before getConfiguration runs.
     */
    private TokensResponseData mTokensResponseData;
    /**
     * Kept alongside the main tokens so that a continueUserLogin deferred behind the update dialog
     * can still copy them into session storage.
     */
    private IAMTokensResponseData iamTokensResponseData;
    private IAMAuthResponseData iamAuthResponseData;

    /**
     * One dialog shared by every step. A step either replaces it in onPreExecute or dismisses it
     * on a stop or error. Error paths and finishLogin set it to null so that later isShowing
     * checks treat it as absent.
     */
    private ProgressDialog serviceProgressDialog;
    /**
     * Replaced by each entry point that takes a listener, so every later callback goes to the most
     * recent caller.
     */
    private LoginSessionListener mLoginSessionListener;

    /**
     * Sets the listener, then restarts the chain at the configuration step with default resource
     * ids and a fresh progress dialog.
     */
    public void getConfiguration(Context context, LoginSessionListener loginSessionListener) {
        this.mLoginSessionListener = loginSessionListener;
        this.getConfiguration(context);
    }

    /**
     * Stores the listener before delegating, because both result callbacks report through it.
     */
    public void changeExpiredPassword(Context context, final String newPassword, final String currentPassword, LoginSessionListener loginSessionListener) {
        this.mLoginSessionListener = loginSessionListener;
        changeExpiredPassword(context, newPassword, currentPassword);
    }

    /**
     * Sends nothing unless setUserIdToResetPassword has supplied an id. On success it logs in
     * again through doLogin with the new password. useSavedCredentials is false there, so
     * continueLoginFlow saves the new password.
     */
    private void changeExpiredPassword(Context context, final String newPassword, final String currentPassword) {
        if (userCreds != null && userCreds.userIdToResetPassword != null) {
            String applicationId = context.getString(R.string.applicationId);
            mDataManager.postChangeExpiredPassword(currentPassword, newPassword, applicationId, userCreds.userIdToResetPassword, new ServiceCallback<RalrolixResponse<ChangePasswordResponseData>, RequestError<GenericErrorData>>() {
                @Override
                public void onError(RequestError<GenericErrorData> response) {
                    // Dialogs appear only while the activity is running, but the listener is told
                    // of the error either way so the UI can reset.
                    if (((RalrolixActivity) context).isRunning()) {
                        dismissDialog(serviceProgressDialog);
                        mAppDialogCreator.getSimpleAlertDialog(context,
                                mContext.getString(R.string.expired_password_already_used_password),
                                context.getString(R.string.expired_password_error_password_invalid)).show();
                    }
                    mLoginSessionListener.onPasswordExpiredError();
                }

                @Override
                public void onSuccess(RalrolixResponse<ChangePasswordResponseData> response) {
                    if (((RalrolixActivity) context).isRunning()) {
                        dismissDialog(serviceProgressDialog);
                    }
                    // isPiamConfigServiceRequired is false, so the progress dialog in doLogin
                    // shows the plain processing text.
                    doLogin(userCreds.username, newPassword, userCreds.rememberMe, context, false, mLoginSessionListener, false);
                }

                @Override
                public void onPreExecute() {
                    // The dialog is built and shown before the request starts; both callbacks
                    // dismiss it.
                    serviceProgressDialog = mAppDialogCreator.getProgressDialog(context, context.getString(R.string.create_account_processing_request));
                    serviceProgressDialog.show();
                }
            });
        }
    }

    /**
     * Uses the app's own resource ids. showProgressDialog is true, so onPreExecute always builds a
     * new dialog.
     */
    public void getConfiguration(Context context) {
        getConfiguration(context,
                mContext.getString(R.string.applicationId),
                mContext.getString(R.string.platformId),
                mContext.getString(R.string.variantId),
                true
        );
    }

    /**
     * Reads the flag from stored tokens, so continueUserLogin must have stored them first. When it
     * is true, the listener shows the policy and the dialog is hidden. The caller sees true and
     * skips mini-service auth, which startMiniServiceAuth can later run directly.
     */
    public Boolean checkPrivacyPolicy(Context context){
        Boolean shouldPresentPrivacyPolicy = mSessionStorage.getTokensResponseData().shouldPresentPrivacyPolicy();
        if(shouldPresentPrivacyPolicy){
            mLoginSessionListener.showPrivacyPolicy();
            if (((RalrolixActivity) context).isRunning())
                dismissDialog(serviceProgressDialog);
        }
        return shouldPresentPrivacyPolicy;
    }


    /**
     * Takes the login outcome the listener produced. It saves typed credentials (not saved ones),
     * holds all three token objects, sets the role, saves remember-me, then either branches to the
     * update check or continues.
     */
    public void continueLoginFlow(Context context, DoLoginData doLoginData, boolean rememberMe,
                                  TokensResponseData tokensData, IAMAuthResponseData iamAuthData,
                                  IAMTokensResponseData iamTokensData) {

        if (!doLoginData.isUseSavedCredentials()) {
            mAppPreferences.saveCredentials(doLoginData.getUsername(), doLoginData.getPassword(), mSessionStorage);
        }
        mTokensResponseData = tokensData;
        iamAuthResponseData = iamAuthData;
        iamTokensResponseData = iamTokensData;
        // Only the first role name counts. For example ["Patient"] gives PATIENT. A null list
        // gives "", which addSessionRole maps to CARE_PARTNER.
        addSessionRole(mTokensResponseData.getRoleNames() != null ? mTokensResponseData.getRoleNames().get(0) : "");
        saveRememberMeStatus(rememberMe);

        // When an upgrade is recommended, the login values are passed to the activity. These are
        // the same values recommendUpdateDialog takes, and its "later" button calls
        // continueUserLogin with them to go on.
        if (mTokensResponseData.isRecommendUpgrade()) {
            AppLog.w("Soft MVS: My version -> 6.8.6");
            if (((RalrolixActivity) context).isRunning()) {
                dismissDialog(serviceProgressDialog);
            }
            ((RalrolixActivity) context).checkIfUpdateIsAvailable(doLoginData.getPassword(), doLoginData.getApplicationId(), doLoginData.getPlatformId(), doLoginData.getVariant());
        } else {
            continueUserLogin(context, doLoginData.getPassword(), doLoginData.getApplicationId(), doLoginData.getPlatformId(), doLoginData.getVariant());
        }
    }

    /**
     * Copies the held tokens into session storage. This must come first: the terms-of-use check
     * reads them back from storage, and getConfiguration needs the audience URI. If terms must be
     * shown, the chain stops here.
     */
    public void continueUserLogin(Context context, String password, String applicationId, String platformId, String variant){
        mSessionStorage.setAuthTokenBundle(mTokensResponseData);
        mSessionStorage.setIamAuthResponseData(iamAuthResponseData);
        mSessionStorage.setIamTokensResponseData(iamTokensResponseData);
        mSessionStorage.setBaseUrl(mTokensResponseData.getAudienceUri());
        if (mSessionStorage.getTokensResponseData().shouldPresentTermsOfUse()) {
            mLoginSessionListener.showTermsOfUseForUser();
            if (((RalrolixActivity) context).isRunning()) {
                dismissDialog(serviceProgressDialog);
            }
        } else {
            // Passes true only when no dialog is visible. For example, with the doLogin dialog
            // still showing this is false, so onPreExecute keeps that dialog instead of stacking a
            // second one.
            getConfiguration(context, applicationId, platformId, variant, serviceProgressDialog == null || !serviceProgressDialog.isShowing());
        }
    }

    /**
     * Every Context given to this class must be a RalrolixActivity, because it is cast to one
     * throughout.
     */
    public void dismissDialog(Context context) {
        // Skips dismissal once the activity is destroyed, so a dismiss is never attempted on a
        // dead window.
        if (!((RalrolixActivity) context).isDestroyed())
            dismissDialog(serviceProgressDialog);
    }

    /**
     * Does nothing for a null or already hidden dialog, so callers may call it more than once.
     */
    private void dismissDialog(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Maps a login failure to UI; nothing happens unless the activity is running. The error code
     * parsed from the message is checked first: INVALID_CREDENTIALS wins whatever the numeric code
     * is. Code 4251 then starts the activity's update check and 4250 shows the OS-not-supported
     * dialog. Any other message shows its parsed text, and a null message shows the generic
     * backend error.
     */
    public void continueLoginErrorFlow(Context context, DoLoginData doLoginData, RequestError<LoginErrorData> requestError) {
        if (((RalrolixActivity) context).isRunning()) {
            dismissDialog(serviceProgressDialog);
            // The second dismiss goes through the Context overload; it is a no-op when the first
            // already hid the dialog.
            dismissDialog(context);
            if (requestError.getMessage() != null) {
                AppLog.e("Login service failed with error: " + ExtentionsKt.getPIAMErrorCode(requestError.getMessage()) + " " + ExtentionsKt.getPIAMErrorMessage(requestError.getMessage()));
                if (ExtentionsKt.getPIAMErrorCode(requestError.getMessage()).equals("INVALID_CREDENTIALS")) {
                    loginErrorDialog(context, context.getString(R.string.invalid_username_password));
                }
                else if (requestError.getCode() == 4251) {
                    AppLog.w("Hard MVS: My version -> 6.8.6");
                    ((RalrolixActivity) context).checkIfUpdateIsAvailable();
                }
                else if (requestError.getCode() == 4250) {
                    showOSNotSupportedDialog(context);
                }
                else {
                    loginErrorDialog(context, ExtentionsKt.getPIAMErrorMessage(requestError.getMessage()));
                }
            }
            else {
                loginErrorDialog(context, context.getString(R.string.login_backend_error));
            }
        }
    }

    /**
     * Shows the given text, or the generic backend error when it is null, only while the activity
     * is running.
     */
    public void continueLoginErrorFlow(Context context, String ac_processing_request) {
        if (((RalrolixActivity) context).isRunning()) {
            dismissDialog(serviceProgressDialog);
            dismissDialog(context);
            if (ac_processing_request != null) {
                loginErrorDialog(context, ac_processing_request);
            } else {
                loginErrorDialog(context, context.getString(R.string.login_backend_error));
            }
        }
    }

    /**
     * Builds DoLoginData from resource ids and the device secure id, then shows a progress dialog
     * whose text depends on isPiamConfigServiceRequired. The request itself is left to
     * listener.startLogin. userCreds is recreated, which drops any userIdToResetPassword set
     * earlier.
     */
    public void doLogin(String userName, String password, boolean rememberMe, Context context, boolean useSavedCredentials, LoginSessionListener loginSessionListener, boolean isPiamConfigServiceRequired) {
        String applicationId = context.getString(R.string.applicationId);
        String platformId = context.getString(R.string.platformId);
        String clientId = context.getString(R.string.clientId);
        String patientIAMClientId = context.getString(R.string.patientIAMClientId);
        String variant = context.getString(R.string.variantId);
        this.mLoginSessionListener = loginSessionListener;
        userCreds = new UserCreds(userName, rememberMe);

        if (isPiamConfigServiceRequired) {
            serviceProgressDialog = mAppDialogCreator.getProgressDialog(context, context.getString(R.string.create_account_piam_config_request));
        } else {
            serviceProgressDialog = mAppDialogCreator.getProgressDialog(context, context.getString(R.string.create_account_processing_request));
        }

        // Shown only while the activity is running and the new dialog is not already visible.
        if (((RalrolixActivity) context).isRunning() && serviceProgressDialog != null && !serviceProgressDialog.isShowing()) {
            serviceProgressDialog.show();
        }
        mLoginSessionListener.startLogin(new DoLoginData(userName, password, DeviceInfo.getAndroidSecureId(mContext), platformId, applicationId, clientId, patientIAMClientId, variant, useSavedCredentials, rememberMe));
    }

    /**
     * Login path that fetches tokens itself through getDCCInfo instead of the listener. On success
     * it mirrors continueLoginFlow but receives no IAM data, so continueUserLogin stores whatever
     * IAM fields are currently held.
     */
    public void doUserLogin(String userName, String password, boolean rememberMe, Context context, boolean useSavedCredentials, LoginSessionListener loginSessionListener){
        userCreds = new UserCreds(userName, rememberMe);
        String applicationId = context.getString(R.string.applicationId);
        String platformId = context.getString(R.string.platformId);
        String variant = context.getString(R.string.variantId);
        this.mLoginSessionListener = loginSessionListener;
        mDataManager.getDCCInfo(applicationId, platformId, new ServiceCallback<RalrolixResponse<TokensResponseData>, RequestError<LoginErrorData>>() {
            @Override
            public void onPreExecute() {
                serviceProgressDialog = mAppDialogCreator.getProgressDialog(context, context.getString(R.string.create_account_processing_request));
                if (((RalrolixActivity) context).isRunning() && serviceProgressDialog != null && !serviceProgressDialog.isShowing()) {
                    serviceProgressDialog.show();
                }
            }

            @Override
            public void onSuccess(RalrolixResponse<TokensResponseData> response) {
                if (!useSavedCredentials) {
                    mAppPreferences.saveCredentials(userName, password, mSessionStorage);
                }
                mTokensResponseData = response.getData();
                // Same rule as continueLoginFlow: first role name, or "" when the list is null,
                // which maps to CARE_PARTNER.
                String role = mTokensResponseData.getRoleNames() != null ? mTokensResponseData.getRoleNames().get(0) : "";
                addSessionRole(role);
                saveRememberMeStatus(rememberMe);
                // This upgrade branch matches continueLoginFlow, so the update dialog can resume
                // either path through continueUserLogin.
                if (mTokensResponseData.isRecommendUpgrade()) {
                    AppLog.w("Soft MVS: My version -> 6.8.6");
                    if (((RalrolixActivity) context).isRunning()) {
                        dismissDialog(serviceProgressDialog);
                    }
                    ((RalrolixActivity) context).checkIfUpdateIsAvailable(password, applicationId, platformId, variant);
                } else {
                    continueUserLogin(context, password, applicationId, platformId, variant);
                }

            }

            @Override
            public void onError(RequestError<LoginErrorData> requestError) {
                if (((RalrolixActivity) context).isRunning()) {
                    dismissDialog(serviceProgressDialog);
                    // A null error still shows the invalid-credentials text, but under the generic
                    // error title.
                    if (requestError != null) {
                        AppLog.e("Login service failed with error: " + requestError.getCode() + " " + requestError.getMessage());
                        // Code 0 is shown as no network connection.
                        if (requestError.getCode() == NetworkConstants.INVALID_USERNAME || requestError.getCode() == NetworkConstants.INVALID_LOGIN) {
                            mAppDialogCreator.getSimpleAlertDialog(context,
                                    context.getString(R.string.invalid_username_password),
                                    context.getString(R.string.login_error)).show();
                        } else if (requestError.getCode() == 0) {
                            mAppDialogCreator.getSimpleAlertDialog(context, context.getString(R.string.no_network_connection),
                                    context.getString(R.string.error_title)).show();
                        } else if (requestError.getCode() == 4251) {
                                AppLog.w("Hard MVS: My version -> 6.8.6");
                                ((RalrolixActivity) context).checkIfUpdateIsAvailable();
                        } else if (requestError.getCode() == 4250) {
                                showOSNotSupportedDialog(context);
                            } else {
                                // Any other code shows the server's message as given.
                                mAppDialogCreator.getSimpleAlertDialog(context, requestError.getMessage(), context.getString(R.string.error_title)).show();
                            }
                    } else {
                        mAppDialogCreator.getSimpleAlertDialog(context,
                                context.getString(R.string.invalid_username_password),
                                context.getString(R.string.error_title)).show();
                    }
                }
            }
        });
    }

    /**
     * Needs mTokensResponseData set, since both requests here use its audience URI. On success the
     * chain goes through toggles, the consent and privacy checks, then mini-service auth. An error
     * at either request shows a dialog and stops.
     */
    public void getConfiguration(Context context, String applicationId, String platformId, String variant, boolean showProgressDialog) {

        mDataManager.getConfiguration(applicationId, platformId, mTokensResponseData.getAudienceUri(), new ServiceCallback<RalrolixResponse<ConfigurationsResponseData>, NetworkError>() {
            @Override
            public void onSuccess(RalrolixResponse<ConfigurationsResponseData> configurationsResponseData) {
                // Configuration is stored before toggles are requested. The toggle check and the
                // mini-service client key and secret read it later.
                mConfigurationManager.setConfigurationsResponseData(configurationsResponseData.getData());
                getToggleConfiguration(applicationId, platformId, variant);
            }

            // Helper inside the callback, separate from the public continueLoginFlow. Consent is
            // shown only when the toggle grants read and the stored tokens ask for it. For
            // example, toggle off with the token flag on skips consent and goes to the privacy
            // check. Mini-service auth runs only when neither is pending.
            private void continueLoginFlow(Context context) {
                if (mConfigurationManager.isToggleReadGranted(TogglesResponseData.ToggleType.TELEHEALTH_CONSENT) && mSessionStorage.getTokensResponseData().shouldPresentTelehealthConsent()) {
                    mLoginSessionListener.showTelehealthConsent();
                    if (((RalrolixActivity) context).isRunning()) {
                        dismissDialog(serviceProgressDialog);
                    }
                } else if (!checkPrivacyPolicy(context)) {
                    getMiniServiceAuth(context);
                }
            }

            // Its onPreExecute is empty, so the dialog from the configuration request keeps
            // showing through this request.
            private void getToggleConfiguration(String applicationId, String platformId, String variant) {
                mDataManager.getToggleConfiguration(applicationId, platformId, variant, mTokensResponseData.getAudienceUri() ,new ServiceCallback<RalrolixResponse<TogglesResponseData>, NetworkError>() {


                    @Override
                    public void onPreExecute() {
                    }

                    @Override
                    public void onSuccess(RalrolixResponse<TogglesResponseData> togglesResponseData) {
                        mConfigurationManager.setTogglesResponseData(togglesResponseData.getData());
                        // Uses the context captured from the enclosing getConfiguration call.
                        continueLoginFlow(context);
                    }

                    @Override
                    public void onError(NetworkError error) {
                        if (((RalrolixActivity) context).isRunning()) {
                            dismissDialog(serviceProgressDialog);
                            // Status 0 is shown as no network connection; any other status shows
                            // the server's message.
                            if (error.getStatusCode() == 0) {
                                mAppDialogCreator.getSimpleAlertDialog(context, context.getString(R.string.no_network_connection),
                                        context.getString(R.string.error_title)).show();
                            } else {
                                mAppDialogCreator.getSimpleAlertDialog(context, error.getErrorMessage(), context.getString(R.string.error_title)).show();
                            }
                        }
                    }
                });
            }

            @Override
            public void onPreExecute() {
                // When false, no dialog is built and serviceProgressDialog keeps whatever it held
                // before.
                if (showProgressDialog) {
                    serviceProgressDialog = mAppDialogCreator.getProgressDialog(context, context.getString(R.string.create_account_processing_request));
                    serviceProgressDialog.show();
                }
            }

            @Override
            public void onError(NetworkError error) {
                if (((RalrolixActivity) context).isRunning()) {
                    dismissDialog(serviceProgressDialog);
                    if (error.getStatusCode() == 0)
                        mAppDialogCreator.getSimpleAlertDialog(context, context.getString(R.string.no_network_connection),
                                context.getString(R.string.error_title)).show();
                    else {
                        mAppDialogCreator.getSimpleAlertDialog(context, error.getErrorMessage(), context.getString(R.string.error_title)).show();
                    }
                }
            }
        });
    }

    /**
     * Identifies the user to Dynatrace as the role prefix plus the id, for example patient 42
     * gives "Patient-42". Then the listener is notified (dismiss first, then finished). Clearing
     * userCreds means a later changeExpiredPassword sends nothing until a new id is set.
     */
    private void finishLogin(Context context) {
        boolean isCarePartner = mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.CARE_PARTNER;
        String userPrefix = (isCarePartner ? "CarePartner" : "Patient") + "-";
        Dynatrace.identifyUser(userPrefix + (isCarePartner
                ? mSessionStorage.getCurrentCPdetails().getCarePartnerId()
                : mSessionStorage.getCurrentPatientDetails().getPatientId()));
        mLoginSessionListener.loginSessionDismissDialog();
        mLoginSessionListener.onLoginFinished();
        if (((RalrolixActivity) context).isRunning()) {
            dismissDialog(serviceProgressDialog);
        }
        serviceProgressDialog = null;
        userCreds = null;
    }

    /**
     * Case-insensitive: "patient" or "PATIENT" gives PATIENT; any other value, "" included, gives
     * CARE_PARTNER.
     */
    private void addSessionRole(String role) {
        if (role.equalsIgnoreCase("Patient")) {
            mSessionStorage.setAppRole(AppConstants.AppRole.PATIENT);
        } else {
            mSessionStorage.setAppRole(AppConstants.AppRole.CARE_PARTNER);
        }
    }

    /**
     * One OK button with an empty handler, so it only closes; login does not go on.
     */
    private void showOSNotSupportedDialog(Context context) {
        if (((RalrolixActivity) context).isRunning()) {
            mAppDialogCreator.getAlertDialog(context,
                    context.getString(R.string.version_support_title),
                    context.getString(R.string.version_support_message),
                    context.getString(R.string.ok),
                    null,
                    (dialog, which) -> {
                        //no-op
                    },
                    null).show();
        }
    }

    private void saveRememberMeStatus(boolean rememberMe) {
        mAppPreferences.saveRememberMeStatus(rememberMe);
    }

    /**
     * A patient loads only its own details. A care partner loads its own details first, then the
     * linked patient's, both ids coming from the token configurations.
     */
    private void getCurrentUserInfo(Context context) {
        if (mSessionStorage.getCurrentAppRole().equals(AppConstants.AppRole.PATIENT)) {
            getPatientDetails(context, mTokensResponseData.getConfigurations().getPatientId());
        } else {
            getCarePartnerDetails(context, mTokensResponseData.getConfigurations().getCarePartnerId(), mTokensResponseData.getConfigurations().getPatientId());
        }
    }

    /**
     * Stores the care-partner data when the response is non-null, then always goes on to the
     * patient. An error stops the chain and clears the dialog.
     */
    void getCarePartnerDetails(Context context, int carePartnerId, int patientId) {
        mDataManager.getCarePartnerDetails(carePartnerId, new ServiceCallback<RalrolixResponse<CarePartnerResponseData>, NetworkError>() {

            @Override
            public void onPreExecute() {
            }

            @Override
            public void onSuccess(RalrolixResponse<CarePartnerResponseData> carePartnerDetails) {
                if (carePartnerDetails != null) {
                    mSessionStorage.setCurrentCPdetails(carePartnerDetails.getData());
                }
                // The patient is fetched after the care partner, so session storage holds both
                // before getPatientInfo runs.
                getPatientDetails(context, patientId);
            }

            @Override
            public void onError(NetworkError error) {
                if (((RalrolixActivity) context).isRunning()) {
                    dismissDialog(serviceProgressDialog);
                }
                serviceProgressDialog = null;
            }
        });
    }

    /**
     * The stored patient details must be set before getPatientInfo, which reads the patient id
     * back from storage.
     */
    void getPatientDetails(Context context, int patientId) {
        mDataManager.getPatientDetails(patientId, new ServiceCallback<RalrolixResponse<PatientResponseData>, NetworkError>() {

            @Override
            public void onPreExecute() {
            }

            @Override
            public void onSuccess(RalrolixResponse<PatientResponseData> patientDetails) {
                if (patientDetails != null) {
                    mSessionStorage.setCurrentPatientDetails(patientDetails.getData());
                    getPatientInfo(context);
                }
            }

            @Override
            public void onError(NetworkError error) {
                if (((RalrolixActivity) context).isRunning()) {
                    dismissDialog(serviceProgressDialog);
                }
                // Set to null so that later dismiss or isShowing checks see no dialog.
                serviceProgressDialog = null;
            }
        });
    }

    /**
     * Sends the request only when configuration supplied both a client key and a secret. When
     * either is null, no request is made and the chain does not advance.
     */
    private void getMiniServiceAuth(Context context) {
        if (mConfigurationManager.getMiniServiceAuthenticationClientKey() != null
                && mConfigurationManager.getMiniServiceAuthenticationClientSecret() != null) {
            int userId;
            // The id sent depends on the role: the patient id for PATIENT, otherwise the
            // care-partner id, both from the token configurations.
            if (mSessionStorage.getCurrentAppRole().equals(AppConstants.AppRole.PATIENT)) {
                userId = mTokensResponseData.getConfigurations().getPatientId();
            } else {
                userId = mTokensResponseData.getConfigurations().getCarePartnerId();
            }

            mDataManager.getMiniServiceAuth(userId, mConfigurationManager.getMiniServiceAuthenticationClientKey(),
                    mConfigurationManager.getMiniServiceAuthenticationClientSecret(),
                    new ServiceCallback<MiniServiceAuthResponse, NetworkError>() {
                        @Override
                        public void onPreExecute() {
                        }

                        @Override
                        public void onSuccess(MiniServiceAuthResponse response) {
                            // The response body is not read here; success just moves on to
                            // external links.
                            getExternalLinks(context);
                        }

                        @Override
                        public void onError(NetworkError error) {
                            if (((RalrolixActivity) context).isRunning()) {
                                dismissDialog(serviceProgressDialog);
                                if (error.getStatusCode() == 0) {
                                    mAppDialogCreator.getSimpleAlertDialog(context, context.getString(R.string.no_network_connection),
                                            context.getString(R.string.error_title)).show();
                                } else {
                                    mAppDialogCreator.getSimpleAlertDialog(context, error.getErrorMessage(), context.getString(R.string.error_title)).show();
                                }
                            }
                        }
                    }
            );
        }
    }


    /**
     * Loads external links for the app and platform, stores them, then goes on to user info. An
     * error shows a dialog and ends the chain.
     */
    private void getExternalLinks(Context context) {
        mDataManager.getExternalLinks(context.getString(R.string.applicationId), context.getString(R.string.platformId), new ServiceCallback<ExternalLinkResponseData, NetworkError>() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void onSuccess(ExternalLinkResponseData externalLinkResponseData) {
                // The links list is stored through a raw ArrayList cast.
                mSessionStorage.setExternalLinks((ArrayList) externalLinkResponseData.getExternalLinks());
                getUserInfo(context);
            }

            @Override
            public void onError(NetworkError error) {
                AppLog.e("Error getting ExternalLinks... Hiding the card");
                if (((RalrolixActivity) context).isRunning()) {
                    dismissDialog(serviceProgressDialog);
                    if (error.getStatusCode() == 0) {
                        mAppDialogCreator.getSimpleAlertDialog(context, context.getString(R.string.no_network_connection),
                                context.getString(R.string.error_title)).show();
                    } else {
                        mAppDialogCreator.getSimpleAlertDialog(context, error.getErrorMessage(), context.getString(R.string.error_title)).show();
                    }
                }
            }
        });
    }

    /**
     * Starts the detail requests, then starts the inactivity manager at once, without waiting for
     * them.
     */
    void getUserInfo(Context context) {
        getCurrentUserInfo(context);
        mInactivityManager.start();
    }

    /**
     * Looks up the mini-service patient by the DCC patient id turned into a string, for example 42
     * becomes "42". On success the matching user is stored before the facility flags are fetched,
     * because that step reads it back. The badge-load broadcast is sent after the flag request has
     * started.
     */
    private void getPatientInfo(Context context) {
        String dccPatientId = Integer.toString(mSessionStorage.getCurrentPatientDetails().getPatientId());
        patientsDataManager.getPatient(dccPatientId, new ServiceCallback<PatientsResponse, NetworkError>() {
            @Override
            public void onPreExecute() {

            }
            @Override
            public void onSuccess(PatientsResponse patientsResponse) {
                mSessionStorage.setMiniServicePatient(patientsResponse.getLoggedUser(dccPatientId));
                getFacilityFeatureFlags(context);
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(AppConstants.getIntentLoadBadges()));
            }

            @Override
            public void onError(NetworkError error) {
                AppLog.e(TAG, "Error getting the patient info ");
                if (((RalrolixActivity) context).isRunning()) {
                    dismissDialog(serviceProgressDialog);
                }
                serviceProgressDialog = null;
            }
        });
    }

    /**
     * Always includes the patient's current facility. A VISITING patient also adds the home
     * facility, so the request sends two ids in that order.
     */
    private void getFacilityFeatureFlags(Context context) {
        List<String> facilityIds = new ArrayList<>();
        facilityIds.add(mSessionStorage.getMiniServicePatient().getDccFacilityId());
        if (mSessionStorage.getMiniServicePatient().getFacilityStatus() == Patient.FacilityStatus.VISITING) {
            // If the patient is visiting we also need to consider his home facility feature flags
            facilityIds.add(mSessionStorage.getMiniServicePatient().getHomeFacilityId());
        }
        facilitiesDataManager.getFacilitiesFeatureFlags(facilityIds, new ServiceCallback<FeatureFlagsResponse, NetworkError>() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void onSuccess(FeatureFlagsResponse featureFlagsResponse) {
                // The flags map must be stored before finishLogin, which ends the chain.
                mSessionStorage.setFeatureFlagsResponseData(featureFlagsResponse.getFeatureFlagsMap());
                finishLogin(context);
            }

            @Override
            public void onError(NetworkError error) {
                AppLog.e("Error getting facility feature flags");
                if (((RalrolixActivity) context).isRunning()) {
                    dismissDialog(serviceProgressDialog);
                }
                serviceProgressDialog = null;
            }
        });
    }

    /**
     * Converts the remaining milliseconds to whole days (86,400,000 ms per day), rounding down
     * with a floor of 1. For example 216,000,000 ms gives 2, while three hours left or an expired
     * password gives 0 and then 1.
     */
    int getDaysForPasswordExpiration() {
        long timeLeftTillPasswordExpires = getPasswordExpirationTimeLeft();
        return Math.max(Long.valueOf(timeLeftTillPasswordExpires / 86400000L).intValue(), 1);
    }

    /**
     * Returns 0 when there are no tokens, when the date is null or empty, or when it has already
     * passed. Otherwise it returns the parsed expiry minus the current time.
     */
    private long getPasswordExpirationTimeLeft() {
        long result = 0;
        if (mTokensResponseData != null
                && mTokensResponseData.getPasswordExpirationDate() != null
                && !"".equals(mTokensResponseData.getPasswordExpirationDate())) {
            long now = System.currentTimeMillis();
            long passwordExpirationDate = DateTimeUtil.getDateFromString(mTokensResponseData.getPasswordExpirationDate()).getTime();
            result = passwordExpirationDate - now;
            if (result < 0) {
                result = 0;
            }
        }
        return result;
    }

    /**
     * Replaces the listener, then reports the day count from the current tokens.
     */
    void goToExpiringPasswordFlow(String userId, LoginSessionListener loginSessionListener) {
        mLoginSessionListener = loginSessionListener;
        mLoginSessionListener.onPasswordAboutToExpire(getDaysForPasswordExpiration(), userId);
    }

    /**
     * Replaces the listener, then reports that the password has expired.
     */
    void goToExpiredPasswordFlow(String userId, LoginSessionListener loginSessionListener) {
        mLoginSessionListener = loginSessionListener;
        mLoginSessionListener.onPasswordExpired(userId);
    }

    /**
     * Creates bare credentials when none exist so the id is kept. A later doLogin or doUserLogin
     * creates new credentials, which drops it.
     */
    void setUserIdToResetPassword(String userId) {
        if (userCreds == null) {
            userCreds = new UserCreds();
        }
        userCreds.userIdToResetPassword = userId;
    }

    /**
     * Shown only while running. "Update" opens the store. "Later" calls continueUserLogin with the
     * same values, picking up the chain held since the recommended-upgrade branch.
     */
    public void recommendUpdateDialog(Context context, String password, String applicationId, String platformId, String variant) {
        if (((RalrolixActivity) context).isRunning()) {
            mAppDialogCreator.getAlertDialog(context,
                    context.getString(R.string.app_update_recommened_title),
                    context.getString(R.string.app_update_message),
                    context.getString(R.string.update),
                    context.getString(R.string.later),
                    (dialog, which) -> redirectToPlayStore(context),
                    (dialog, which) -> continueUserLogin(context, password, applicationId, platformId, variant)
            ).show();
        }
    }

    /**
     * The cancel handler is empty, so choosing it leaves the login where it stopped.
     */
    public void showUpgradeAppDialog(Context context) {
        if (((RalrolixActivity) context).isRunning()) {
            mAppDialogCreator.getAlertDialog(context,
                    context.getString(R.string.app_update_title),
                    context.getString(R.string.app_update_message),
                    context.getString(R.string.update),
                    context.getString(R.string.dialog_cancel),
                    (dialog, which) -> redirectToPlayStore(context),
                    (dialog, which) -> {
                    }
            ).show();
        }
    }

    /**
     * The negative label is empty and has a null handler. The positive button dismisses the dialog
     * and runs the activity's update check again.
     */
    public void showUpdateComingSoonAppDialog(Context context) {
        if (((RalrolixActivity) context).isRunning()) {
            mAppDialogCreator.getAlertDialog(context,
                    context.getString(R.string.app_update_soon_title),
                    context.getString(R.string.app_update_soon_message),
                    context.getString(R.string.check_for_update),
                    "",
                    (dialog, which) -> {
                        dialog.dismiss();
                        ((RalrolixActivity) context).checkIfUpdateIsAvailable();
                    },
                    null
            ).show();
        }
    }

    /**
     * First tries the store app by package, using the base URL plus the build's application id. If
     * that app is missing, it opens the same kind of URL built from the running package name with
     * any handler.
     */
    private void redirectToPlayStore(Context context) {
        final String appPackageName = context.getString(R.string.google_play_base_url);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(appPackageName + com.pe.BuildConfig.APPLICATION_ID));
            intent.setPackage("com.android.vending");
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.slidein_right, R.anim.slideout_left);
        } catch (android.content.ActivityNotFoundException anfe) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(appPackageName + context.getPackageName()));
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.slidein_right, R.anim.slideout_left);
        }
    }

    /**
     * The title is always the generic error title; only the message changes.
     */
    private void loginErrorDialog(Context context, String message) {
        mAppDialogCreator.getSimpleAlertDialog(context,
                message,
                context.getString(R.string.error_title)).show();
    }

    /**
     * Public entry that resumes at mini-service auth, skipping configuration, consent and privacy.
     * Configuration and tokens must already be loaded, since getMiniServiceAuth reads both.
     */
    public void startMiniServiceAuth(Context context) {
        getMiniServiceAuth(context);
    }
}
