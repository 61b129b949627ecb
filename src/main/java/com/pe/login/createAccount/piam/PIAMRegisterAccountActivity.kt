/*
 * Creates a patient or care partner account and then signs the new user in. Choosing a user type
 * opens a form fragment. A patient form registers at once, while a care partner form is first
 * validated and the returned patient external ID is copied in before registering. After
 * registration the saved credentials go to the login session, which calls back into startLogin.
 * That path stores a code verifier, requests a code challenge and then logs in through the login
 * view model. Login results lead to a missing-data form, consent screens or onLoginFinished, which
 * handles the notification permission and biometrics onboarding before the main screen opens.
 */
package com.pe.login.createAccount.piam

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.pe.RalrolixBiometricAuthenticatedActivity
import com.pe.R
import com.pe.bottomnavigation.BottomNavigationActivity
import com.pe.common.AppConstants
import com.pe.datamanager.model.DoLoginData
import com.pe.datamanager.request.piam.PIAMRegisterAccountRequestModel
import com.pe.datamanager.request.piam.PIAMRegisterCPAccountRequestModel
import com.pe.datamanager.response.IAMAuthResponseData
import com.pe.datamanager.response.PatientData
import com.pe.login.LoginSession
import com.pe.login.LoginViewModel
import com.pe.login.LoginViewModelListener
import com.pe.login.LoginWithBiometricsOnBoardingFragment
import com.pe.login.PIAMLoginMissingInfoFragment
import com.pe.login.UnAuthedActivity
import com.pe.login.consent.TermsOfUseFragment
import com.pe.login.createAccount.ChooseUserTypeFragment
import com.pe.login.forgot.PIAMForgotViewModel
import com.pe.login.forgot.PIAMForgotViewModelListener
import com.pe.utils.AppLog
import com.pe.utils.PhoneUtil
import com.pe.utils.generateCodeVerifier
import com.pe.utils.getPIAMErrorCode
import com.pe.utils.getPIAMErrorMessage
import java.util.Locale

class PIAMRegisterAccountActivity : RalrolixBiometricAuthenticatedActivity(),
    ChooseUserTypeFragment.ChooseUserTypeFragmentListener,
    PIAMRegisterAccountFragment.PIAMCreateAccountFragmentListener,
    TermsOfUseFragment.TermsOfUseListener,
    LoginWithBiometricsOnBoardingFragment.LoginWithBiometricsOnBoardingFragmentListener,
    UnAuthedActivity, PIAMRegisterCPAccountFragment.PIAMRegisterCPAccountFragmentListener,
    PIAMLoginMissingInfoFragment.PIAMAddPatientDataFragmentListener {

    /**
     * Serves patient registration, care partner validation and care partner registration; its
     * results come back as LiveData watched by registerUserObserver and validateCPObserver.
     */
    private var registerViewModel: PIAMRegisterAccountViewModel? = null
    /**
     * Last submitted patient form; onAccountCreatedLogin reads its username and password again
     * when the stored role is PATIENT.
     */
    private var patient: PIAMRegisterAccountRequestModel? = null
    /**
     * Starts as an empty model so it is never null; validateCPUserInformation replaces it, and
     * validateCPObserver later fills in patientExternalID on this same object.
     */
    private var carePartner = PIAMRegisterCPAccountRequestModel()

    private var loginViewModel: LoginViewModel? = null
    /**
     * Set by startLogin and by a successful login that has no code; used again for doLogin after
     * the code challenge and for addPatientData.
     */
    private var doLoginData: DoLoginData? = null
    /**
     * Saved only when a login result has no code, so that addPatientMissingData can copy its
     * session ID and state into the submitted data.
     */
    private var iamAuthResponseData: IAMAuthResponseData? = null

    /**
     * Forgot view model used to request the authorization code challenge before login
     */
    private var forgotViewModel: PIAMForgotViewModel? = null

    /**
     * The login session dialog is dismissed first so it does not stay over the form; the back
     * stack entry lets back return to the previous screen.
     */
    private fun addPatientDataMissingFragment() {
        mLoginSession.dismissDialog(this)
        val piamAddPatientDataFragment = PIAMLoginMissingInfoFragment.newInstance()
        mFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slidein_right,
                R.anim.slideout_left,
                R.anim.slidein_left,
                R.anim.slideout_right
            )
            .replace(R.id.container, piamAddPatientDataFragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Login session listener used to respond to callbacks from login session
     * by passing proper callbacks to fragment or activity
     */
    private val loginSessionListener = object : LoginSession.LoginSessionListener {
        override fun loginSessionDismissDialog() {
            dismissProgressDialog()
        }

        // Password expiry callbacks are left empty, so nothing happens on them in this flow.
        override fun onPasswordAboutToExpire(daysLeft: Int, oldPassword: String) {
        }

        override fun onPasswordExpired(oldPassword: String) {
        }

        override fun onPasswordExpiredError() {}
        // The login session hands the credentials back here; they are saved because the code
        // challenge observer passes them to doLogin only once authorization answers.
        override fun startLogin(loginData: DoLoginData) {
            doLoginData = loginData
            callAuthorize()
        }

        override fun showTermsOfUseForUser() {
            navigateToConsent(TermsOfUseFragment.ViewType.TERMSOFUSE)
        }

        override fun showTelehealthConsent() {
            navigateToConsent(TermsOfUseFragment.ViewType.TELEHEALTH)
        }

        override fun showPrivacyPolicy() {
            navigateToConsent(TermsOfUseFragment.ViewType.PRIVACYPOLICY)
        }

        // On Android 13 and later without notification permission, a prompt already recorded as
        // shown skips straight to finishing; otherwise permission is requested with code 2033 and
        // handled in onRequestPermissionsResult. Older versions, or a granted permission, register
        // for push and then finish.
        override fun onLoginFinished() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
            ) {
                if (mAppPreferences.getNotificationPermissionDialogShown())
                    continueFinishingLogin()
                else
                    ActivityCompat.requestPermissions(
                        this@PIAMRegisterAccountActivity,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        2033
                    )
            } else {
                subscribeToInfobip()
            }
        }
    }

    /**
     * Generates a code verifier and requests the authorization code challenge.
     */
    private fun callAuthorize() {
        // The verifier is saved to session storage before the same value goes into the challenge
        // request; observeCodeAuthorize handles the reply.
        val codeVerifier = generateCodeVerifier()
        mSessionStorage.setCodeVerifier(codeVerifier)
        forgotViewModel?.authoriseCodeChallenge(codeVerifier)
    }

    /**
     * Calls register patient API
     */
    private fun callRegisterPatientAPI() {
        // The progress dialog is dismissed by whichever registerUserObserver observer fires.
        showProgressDialog()
        patient?.let {
            registerViewModel?.registerPIAMPatientUser(it)
        }
    }

    /**
     * Calls API to validate the care partner details
     */
    private fun callValidateCarePartnerAPI(user: PIAMRegisterCPAccountRequestModel) {
        // validateCPObserver dismisses this dialog on either the response or the error.
        showProgressDialog()
        registerViewModel?.validateCPDetails(user)
    }

    private fun continueFinishingLogin() {
        // The dialog is marked shown on every path through here, so later passes through
        // onLoginFinished on Android 13 and later skip the permission request.
        mAppPreferences.saveNotificationPermissionDialogShown()
        // When the biometrics onboarding screen appears, the flag marks it in progress and
        // onButtonOkClick or onButtonSkipClick take over. Otherwise the main screen opens and this
        // activity finishes with RESULT_OK through the finish override.
        if (showBiometricsOnBoardingScreenIfNecessary()) {
            isProcessingBiometricsOnBoarding = true
        } else {
            startActivity(Intent(this, BottomNavigationActivity::class.java))
            overridePendingTransition(R.anim.slidein_right, R.anim.slideout_left)
            finish()
        }
    }

    /**
     * Each view model gets a new listener, and observers are registered only after the first
     * fragment is queued. Calling observer() a second time would add duplicate observers to the
     * same LiveData.
     */
    private fun init() {
        registerViewModel =
            PIAMRegisterAccountViewModel(PIAMRegisterAccountViewModelListener())
        loginViewModel = LoginViewModel(LoginViewModelListener())
        forgotViewModel =
            PIAMForgotViewModel(PIAMForgotViewModelListener())
        loadChooseUserTypeFragment()
        observer()
    }

    private fun loadChooseUserTypeFragment() {
        // The tag lookup stops a second chooser being added when the fragment manager has restored
        // one. It is not put on the back stack, so it stays the base screen, and back with an
        // empty stack clears the session.
        val chooseUserTypeFragmentTag = "FRAGMENT_CHOOSE_USER_TYPE"
        var chooseUserTypeFragment: Fragment? =
            mFragmentManager.findFragmentByTag(chooseUserTypeFragmentTag)
        if (chooseUserTypeFragment == null) {
            chooseUserTypeFragment = ChooseUserTypeFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slidein_right,
                    R.anim.slideout_left,
                    R.anim.slidein_left,
                    R.anim.slideout_right
                )
                .add(R.id.container, chooseUserTypeFragment, chooseUserTypeFragmentTag)
                .commit()
        }
    }

    private fun loadCreateAccountFragment(role: AppConstants.AppRole) {
        // Replaces serviceProgressDialog with one carrying the create-account processing message
        // before the form is shown.
        serviceProgressDialog = mAppDialogCreator.getProgressDialog(this, getString(R.string.create_account_processing_request))
        // PATIENT gets the patient form; any other role gets the care partner form.
        if(role == AppConstants.AppRole.PATIENT) {
            replaceFragment(PIAMRegisterAccountFragment.newInstance())
        } else{
            replaceFragment(PIAMRegisterCPAccountFragment.newInstance())
        }
    }

    private fun loginUserObserver() {
        // Without an error, a null code means the account lacks data, so the login data and auth
        // response are saved for the missing-info form. Otherwise everything goes to the login
        // session to continue. The !! requires iamAuthResponseData to be present here.
        loginViewModel?.loginSuccess?.observe(this, Observer { result ->
            if (result.error == null) {
                if ((result.iamAuthResponseData!!).code == null) {
                    doLoginData = result.loginData
                    iamAuthResponseData = result.iamAuthResponseData
                    addPatientDataMissingFragment()
                } else {
                    dismissProgressDialog()
                    mLoginSession.dismissDialog(this)
                    mLoginSession.continueLoginFlow(
                            this,
                            result.loginData,
                            result.loginData.isRememberUser,
                            result.tokensResponseData,
                            result.iamAuthResponseData, result.iamTokensResponseData)
                }

            } else {
                dismissProgressDialog()
                mLoginSession.continueLoginErrorFlow(this, result.loginData, result.error)
            }
        })

        // Errors at the view model level skip the dialog dismissal above and go straight to the
        // session error flow.
        loginViewModel?.loginError?.observe(this, { message ->
            AppLog.e("Fatal Login Error")
            mLoginSession.continueLoginErrorFlow(this@PIAMRegisterAccountActivity, message)
        })
    }

    /**
     * Each consent screen replaces the container and is added to the back stack; onBackPressed
     * treats these fragments by their view type.
     */
    private fun navigateToConsent(viewType: TermsOfUseFragment.ViewType) {
        val termsOfUseFragment = TermsOfUseFragment.newInstance(viewType)
        mFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slidein_right,
                R.anim.slideout_left,
                R.anim.slidein_left,
                R.anim.slideout_right
            )
            .replace(R.id.container, termsOfUseFragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Observes the authorization code challenge result and continues with login
     */
    private fun observeCodeAuthorize() {
        // The reply content is ignored; its arrival alone triggers doLogin with the credentials
        // saved by startLogin.
        forgotViewModel?.authoriseCodeChallengeResponse?.observe(this, { codeChallengeResponse ->
            loginViewModel?.doLogin(doLoginData)
        })
        forgotViewModel?.authoriseCodeChallengeError?.observe(this, { message ->
            AppLog.e("Fatal Authorization Error")
            mLoginSession.continueLoginErrorFlow(this, message)
        })
    }

    /**
     * Registers all view model observers
     */
    private fun observer() {
        registerUserObserver()
        loginUserObserver()
        validateCPObserver()
        observeCodeAuthorize()
    }

    /**
     * Credentials are chosen by the role stored in session storage, set in onUserTypeChosen, not
     * by which form was last filled. showWaitingMsg is true right after registration and false
     * when login repeats after a consent.
     */
    private fun onAccountCreatedLogin(showWaitingMsg: Boolean) {
        val username: String?
        val password: String?
        if(mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT){
            username = patient?.username.toString()
            password = patient?.password.toString()
        }else{
            username = carePartner.username
            password = carePartner.password
        }
        // Remember-me comes from stored preferences, not from any form field.
        val rememberMe = mAppPreferences.getRememberMeStatus()
        mLoginSession.doLogin(username, password, rememberMe, this, false, loginSessionListener, showWaitingMsg)
    }


    private fun registerUserObserver() {
        // Any response, whatever its content, counts as success and starts the login with the
        // waiting message.
        registerViewModel?.registerAccountResponse?.observe(this, { _ ->
            dismissProgressDialog()
            onAccountCreatedLogin(true)
        })

        registerViewModel?.registerAccountError?.observe(this, { message ->
            AppLog.e(this@PIAMRegisterAccountActivity.javaClass.name, message)
            dismissProgressDialog()
            // The error text is parsed for a code. UNIQUENESS_VIOLATION shows the already-created
            // dialog, INVALID_VALUE shows the parsed server message, and any other code or a null
            // message shows the generic error with a help desk option.
            if (message != null) {
                val errorCode = getPIAMErrorCode(message)
                val errorMessage = getPIAMErrorMessage(message)
                if (errorCode == "UNIQUENESS_VIOLATION") {
                    showAccountAlreadyCreatedDialog()
                } else if (errorCode == "INVALID_VALUE") {
                    mAppDialogCreator.getSimpleAlertDialog(
                        this@PIAMRegisterAccountActivity, errorMessage,
                        getString(R.string.account_not_exist_error_title)
                    )
                        .show()
                } else {
                    showErrorCreatingAccountDialog()
                }
            } else {
                showErrorCreatingAccountDialog()
            }
        })
    }

    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slidein_right,
                R.anim.slideout_left,
                R.anim.slidein_left,
                R.anim.slideout_right
            )
            .replace(R.id.container, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Skipped when isRunning() is false. The first listener only dismisses; the second also
     * finishes this activity, which returns RESULT_OK through the finish override.
     */
    private fun showAccountAlreadyCreatedDialog() {
        if (isRunning()) {
            mAppDialogCreator.showDialog(
                this,
                getString(R.string.account_already_created_error_title),
                getString(R.string.account_already_created_error_message),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                },
                getString(R.string.ok).uppercase(Locale.getDefault()),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    this@PIAMRegisterAccountActivity.finish()
                },
                getString(R.string.return_sign_in).uppercase(Locale.getDefault()),
                null
            ).show()

        }
    }

    /**
     * Skipped when isRunning() is false; the second listener dials the technical support number
     * from configuration before dismissing.
     */
    private fun showErrorCreatingAccountDialog() {
        if (isRunning()) {
            mAppDialogCreator.showDialog(
                this,
                getString(R.string.account_not_exist_error_title),
                getString(R.string.account_not_exist_error_message),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                },
                getString(R.string.ok).uppercase(Locale.getDefault()),
                DialogInterface.OnClickListener { dialog, _ ->
                    PhoneUtil.callNumber(
                        this@PIAMRegisterAccountActivity,
                        mConfigurationManager.technicalSupportContactNumber
                    )
                    dialog.dismiss()
                },
                getString(R.string.call_help_desk).uppercase(Locale.getDefault()),
                null
            ).show()
        }
    }

    private fun showUnableToConfirmCPDialog(){
        showDialog(mAppDialogCreator.getSimpleAlertDialog(this,
            getString(R.string.PIAM_identity_mismatch),
            getString(R.string.PIAM_unable_to_confirm)
        ))
    }

    private fun subscribeToInfobip() {
        // The push channel comes from the stored details for the current role; if those details
        // are absent, null is passed on.
        val pushChannel = if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
            mSessionStorage.getCurrentPatientDetails()?.pushChannel
        } else {
            mSessionStorage.getCurrentCPdetails()?.pushChannel
        }
        infobipWrapper.registerUserWithInfobip(
            this,
            pushChannel,
            mConfigurationManager.infobipApplicationCode,
            mAppPreferences
        )
        // Login finishing follows right after the registration call, without waiting for any
        // result from it.
        continueFinishingLogin()
    }

    private fun validateCPObserver(){
        registerViewModel?.validateCPResponse?.observe(this, { response ->
            dismissProgressDialog()
            // A null or empty list shows the identity mismatch dialog. Otherwise the first entry's
            // PATIENT_EXTERNALID is copied into the stored care partner before it is registered.
            // The progress dialog is already dismissed at that point.
            if(response != null && response.isNotEmpty()){
                carePartner.patientExternalID = response[0].PATIENT_EXTERNALID.toString()
                registerViewModel?.registerPIAMCPUser(carePartner)
            }else{
                showUnableToConfirmCPDialog()
            }
        })

        registerViewModel?.validateCPError?.observe(this, { message ->
            AppLog.e(this@PIAMRegisterAccountActivity.javaClass.name, message)
            dismissProgressDialog()
            // The raw error message is shown as is, with no error code parsing as in the patient
            // path.
            showDialog(getAlertDialog(message))
        })
    }

    /**
     * Session ID and state come from the auth response saved in loginUserObserver and are sent
     * together with the saved doLoginData; both are null if no such response was saved.
     */
    override fun addPatientMissingData(user: PatientData) {
        showProgressDialog()
        user.sessionID = iamAuthResponseData?.patientData?.sessionID
        user.STATE = iamAuthResponseData?.patientData?.STATE
        loginViewModel?.addPatientData(doLoginData, user)
    }

    /**
     * Every exit, including declines, back and errors, reports RESULT_OK with an empty intent.
     */
    override fun finish() {
        val intent = Intent()
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    override fun onBackPressed() {
        forceHideSoftKeyboard()
        // A consent fragment on top either handles back itself (telehealth) or clears the session
        // and finishes, returning before the default back. The missing-info fragment gets its
        // title restored and is then popped. With an empty stack the session is cleared and the
        // default back closes the activity.
        if (mFragmentManager.backStackEntryCount > 0) {
            val fragment: Fragment? = mFragmentManager.findFragmentById(R.id.container)
            if (fragment is TermsOfUseFragment) {
                if (fragment.viewType == TermsOfUseFragment.ViewType.TELEHEALTH) {
                    fragment.onBackPressed()
                } else {
                    mSessionStorage.clearUserSession()
                    finish()
                }
                return
            } else if (fragment is PIAMLoginMissingInfoFragment) {
                supportActionBar?.title = getString(R.string.create_account_txt)
            }
        } else {
            mSessionStorage.clearUserSession()
        }
        super.onBackPressed()
    }

    /**
     * Enabling saves the preference and starts the biometric prompt; declining takes the same path
     * as skip.
     */
    override fun onButtonOkClick(enableBiometricsLogin: Boolean) {
        if (enableBiometricsLogin) {
            setBiometricsAuthenticationPreference(true)
            biometrics.setTitle(getString(R.string.biometrics_prompt_verify_title))
            authenticateWithBiometrics()
        } else {
            onButtonSkipClick()
        }
    }

    /**
     * Clearing the flag and calling onLoginFinished again runs the notification permission check
     * once more before the main screen opens.
     */
    override fun onButtonSkipClick() {
        setBiometricsAuthenticationPreference(false)
        isProcessingBiometricsOnBoarding = false
        loginSessionListener.onLoginFinished()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container_actionbar)
        init()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 2033 is the request code used by both permission requests in this class. An empty result
        // continues finishing login without a dialog.
        if (requestCode == 2033) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    subscribeToInfobip()
                } else {
                    val permissionTitle: String
                    // Whether the system still allows a rationale decides both the dialog title
                    // and whether its action retries the request or opens app settings.
                    val canShowDialog = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])

                    if (canShowDialog)
                        permissionTitle = getString(R.string.notifications_permission_title)
                    else
                        permissionTitle = getString(R.string.notifications_permission_settings_title)

                    mAppDialogCreator.showDialog(
                        this
                        , getString(R.string.telemed_permissions_short_title)
                        , permissionTitle
                        , if (canShowDialog)
                            DialogInterface.OnClickListener { dialog, _ ->
                                dialog.dismiss()
                                ActivityCompat.requestPermissions(
                                    this@PIAMRegisterAccountActivity,
                                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                                    2033
                                )
                            }
                        else
                            DialogInterface.OnClickListener { dialog, _ ->
                                mAppPreferences.saveNotificationPermissionDialogShown()
                                dialog.dismiss()
                                // Login finishing starts before the app details settings screen
                                // opens on top, so the flow goes on even if the user never changes
                                // the setting.
                                continueFinishingLogin()
                                startActivity(
                                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.parse("package:$packageName")))
                                overridePendingTransition(R.anim.slidein_right, R.anim.slideout_left)
                            }
                        , if (canShowDialog)
                            R.string.retry
                        else
                            R.string.settings
                        , DialogInterface.OnClickListener { _, _ ->
                            continueFinishingLogin()
                        }
                        , R.string.do_not_allow
                        , null
                    )
                }
            } else {
                continueFinishingLogin()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        showToolbarShadow(true)
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart so the title comes back each time the activity returns to the foreground
        // after another screen changed it.
        supportActionBar?.title = getString(R.string.create_account_txt)
    }

    override fun onUserTypeChosen(role: AppConstants.AppRole) {
        // The role must be stored before the form loads, because onAccountCreatedLogin and
        // subscribeToInfobip read it later.
        mSessionStorage.setAppRole(role)
        loadCreateAccountFragment(role)
    }

    /**
     * Accepting repeats the login without the waiting message, so the login session can pick the
     * next consent or finish.
     */
    override fun privacyPolicyAccepted() {
        onAccountCreatedLogin(false)
    }

    override fun privacyPolicyDeclined() {
        mSessionStorage.clearUserSession()
        finish()
    }

    override fun telehealthConsentAccepted() {
        // The telehealth screen is popped first; login repeats only when checkPrivacyPolicy
        // returns false, and nothing more happens here when it returns true.
        mFragmentManager.popBackStack()
        if (!mLoginSession.checkPrivacyPolicy(this))
            onAccountCreatedLogin(false)
    }

    override fun telehealthConsentDeclined() {
        mSessionStorage.clearUserSession()
        finish()
    }

    override fun termsOfUseAccepted() {
        onAccountCreatedLogin(false)
    }

    override fun validateCPUserInformation(user: PIAMRegisterCPAccountRequestModel) {
        // Stored before validation so that validateCPObserver can add the external ID to this same
        // object and register it.
        carePartner = user
        callValidateCarePartnerAPI(user)
    }

    override fun validateUserInformation(user: PIAMRegisterAccountRequestModel) {
        // Stored before the call because callRegisterPatientAPI and onAccountCreatedLogin both
        // read the field, not the argument.
        patient = user
        callRegisterPatientAPI()
    }
}
