/*
 * Runs the forgot-password and forgot-username flows in one activity by swapping fragments in a
 * single container and reacting to view model results. Fragment listener callbacks pass user input
 * to the view model. Its LiveData results come back through the observers set up in init, which
 * pick the next fragment from the response's OPERATION value. The selection step sets mForgotType,
 * and that value is handed to the later fragments. The access code, resend and new password calls
 * need a session ID held by the view model. A successful password reset saves the username and new
 * password and opens the login screen.
 */
package com.pe.login.forgot

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Html
import androidx.lifecycle.Observer
import com.pe.RalrolixActivity
import com.pe.R
import com.pe.common.AppConstants
import com.pe.login.ForgotSelectionFragment
import com.pe.login.LoginActivity
import com.pe.login.UnAuthedActivity
import com.pe.login.createAccount.piam.PIAMRegisterAccountFragment
import com.pe.datamanager.request.piam.PIAMRegisterAccountRequestModel
import com.pe.datamanager.response.piam.Device
import com.pe.datamanager.response.piam.PIAMForgotResponse
import com.pe.utils.AppLog
import com.pe.utils.PhoneUtil
import com.pe.utils.generateCodeVerifier
import icepick.State
import java.util.Locale

/**
 *
 * This class acts as an activity for Forgot Password or Username of Patient.
 */

class PIAMForgotActivity : RalrolixActivity(), ForgotSelectionListener, ForgotPwdUsernameListener,
    ForgotPwdDeviceListListener, ForgotPwdAccessCodeListener, UnAuthedActivity,
    PIAMRegisterAccountFragment.PIAMCreateAccountFragmentListener {

    /**
     * Built in init. Until then every viewModel?. call in this class does nothing.
     */
    private var viewModel: PIAMForgotViewModel? = null
    private var newPassword: String? = null
    /**
     * Set only in getDeviceList (the password flow), so it stays null when credentials are saved
     * without that step.
     */
    private var username: String? = null
    /**
     * Null until the user picks a flow in the selection fragment. It is passed to the register,
     * device list and access code fragments so they know which flow they serve.
     */
    @State
    private var mForgotType: AppConstants.ForgotType? = null

    /**
     * The order matters: observers() only attaches when viewModel is non-null, so the view model
     * must be built before observers() runs.
     */
    private fun init() {
        loadInitialFragment()
        viewModel = PIAMForgotViewModel(PIAMForgotViewModelListener())
        observers()
    }

    /**
     * It would load the forgot password fragment
     */
    private fun loadForgotPwdFragment() {

        // Added to the back stack, so Back returns to the selection fragment.
        supportFragmentManager
                .beginTransaction().setCustomAnimations(R.anim.slidein_right,
                        R.anim.slideout_left,
                        R.anim.slidein_left,
                        R.anim.slideout_right)
                .replace(R.id.container, PIAMForgotPwdFragment.newInstance(), AppConstants.FORGOT_PWD_TAG)
                .addToBackStack(null)
                .commitAllowingStateLoss()

    }

    private fun loadForgotUsernameFragment() {

        // Replaces serviceProgressDialog with a dialog that carries the processing-request
        // message, before the username form is shown.
        serviceProgressDialog = mAppDialogCreator.getProgressDialog(this,
                getString(R.string.create_account_processing_request))

        val createAccountFragment = PIAMRegisterAccountFragment.newInstance(mForgotType)

        supportFragmentManager
                .beginTransaction().setCustomAnimations(R.anim.slidein_right,
                        R.anim.slideout_left,
                        R.anim.slidein_left,
                        R.anim.slideout_right)
                .replace(R.id.container, createAccountFragment, AppConstants.FORGOT_USERNAME_TAG)
                .addToBackStack(null)
                .commit()
    }

    private fun loadInitialFragment() {

        // After recreation the FragmentManager restores the fragments, so the selection tag is
        // found and only the title is set. For example, if the password screen was showing,
        // FORGOT_USERNAME_TAG is absent and FORGOT_PWD_TAG is present, which gives the
        // forgot-password title.
        if (mFragmentManager.findFragmentByTag("FRAGMENT_FORGOT_SELECTION") == null) {
            supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slidein_right,
                            R.anim.slideout_left,
                            R.anim.slidein_left,
                            R.anim.slideout_right)
                    .add(R.id.container, ForgotSelectionFragment.newInstance(), "FRAGMENT_FORGOT_SELECTION")
                    .commitAllowingStateLoss()
            setTitle(R.string.login_screen_forgot)

        } else if (mFragmentManager.findFragmentByTag(AppConstants.FORGOT_USERNAME_TAG) != null) {
            setTitle(R.string.forgot_username_text)
        } else if (mFragmentManager.findFragmentByTag(AppConstants.FORGOT_PWD_TAG) != null) {
            setTitle(R.string.forgot_password_text)
        } else {
            setTitle(R.string.login_screen_forgot)
        }
    }

    private fun observers() {
        getForgotObserver()
        setNewPasswordObserver()
        resendAccessCodeObserver()
    }

    private fun getForgotObserver() {
        // The progress dialog is dismissed before routing. An OPERATION value other than the three
        // listed leaves the current fragment in place.
        viewModel?.forgotResponse?.observe(this, Observer { response ->
            dismissProgressDialog()
            response?.let { response ->

                when (response.requiredInput.OPERATION) {
                    "DEVICE_SELECTION_REQUIRED" -> pIAMForgotDeviceListFragment(response)
                    "OTP_REQUIRED" -> pIAMForgotPwdAccessCodeFragment(response.message)
                    "DISPLAY_USERNAME" -> {
                        // Only the first visible entry is read, and the username screen opens only
                        // when its description matches the localized username string. Otherwise
                        // nothing changes.
                        if (response.visible[0].description == getString(R.string.username))
                            pIAMForgotUserNameDisplayFragment(response.visible[0].value)
                    }
                }
            }
        })

        // Any forgot-flow error is logged and shown as the same generic error dialog.
        viewModel?.forgotError?.observe(this, Observer {
            AppLog.e(javaClass.name, it)
            dismissProgressDialog()
            showDialog(getAlertDialog(getString(R.string.PIAM_error)))
        })
    }

    /**
     * Called only from inside response?.let, so the !! applies to a value that is already
     * non-null.
     */
    private fun pIAMForgotDeviceListFragment(response: PIAMForgotResponse?) {
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slidein_right,
                        R.anim.slideout_left,
                        R.anim.slidein_left,
                        R.anim.slideout_right)
                .replace(R.id.container, PIAMForgotDeviceListFragment.newInstance(response!!, mForgotType),
                        "options_device_list")
                .addToBackStack(null)
                .commitAllowingStateLoss()
    }

    /**
     * A null server message becomes an empty string before it reaches the access code fragment.
     */
    private fun pIAMForgotPwdAccessCodeFragment(msg: String?) {
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slidein_right,
                        R.anim.slideout_left,
                        R.anim.slidein_left,
                        R.anim.slideout_right)
                .replace(R.id.container, PIAMForgotAccessCodeFragment.newInstance(msg.orEmpty(), mForgotType),
                        "FRAGMENT_ACCESS_CODE")
                .addToBackStack(null)
                .commitAllowingStateLoss()
    }

    private fun pIAMForgotUserNameDisplayFragment(username: String?) {
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slidein_right,
                        R.anim.slideout_left,
                        R.anim.slidein_left,
                        R.anim.slideout_right)
                .replace(R.id.container, PIAMForgotUsernameDisplayFragment.newInstance(username.orEmpty()), "USERNAME")
                .addToBackStack(null)
                .commitAllowingStateLoss()
    }

    /**
     * On success, the username from getDeviceList and the password from
     * submitAccessCodeAndNewPassword are saved. The login screen is then started with the reverse
     * slide animation, and this activity finishes.
     */
    private fun setNewPasswordObserver() {
        viewModel?.setNewPasswordResponse?.observe(this, Observer {
            dismissProgressDialog()
            AppLog.d("Forgot password service was successful...")
            // go back to initial login screen.
            mAppPreferences.saveCredentials(username, newPassword, mSessionStorage)
            val intent = Intent(this@PIAMForgotActivity, LoginActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slidein_left, R.anim.slideout_right)
            finish()
        })

        // Failure keeps the user on the current fragment, so they can retry.
        viewModel?.setNewPasswordError?.observe(this, Observer {
            AppLog.e("Forgot password service failed with error: $it")
            dismissProgressDialog()
            showDialog(getAlertDialog(getString(R.string.PIAM_error)))
        })
    }

    private fun resendAccessCodeObserver() {
        // Only success is observed here. It dismisses the progress dialog and writes a log entry.
        viewModel?.reAccessCodeResponse?.observe(this, Observer {
            dismissProgressDialog()
            AppLog.e(javaClass.name, "Resend code sent successfully")
        })
    }

    /**
     * Shared exit for calls that need a session ID. It closes the dialog those callers opened just
     * before their check.
     */
    private fun onMissingSessionID() {
        dismissProgressDialog()
        showDialog(getAlertDialog(getString(R.string.PIAM_error)))
    }

    /**
     * The progress dialog is shown before the session check, so onMissingSessionID always has a
     * dialog to dismiss.
     */
    override fun resendAccessCode() {
        showProgressDialog()
        if (viewModel?.sessionID == null) {
            onMissingSessionID()
            return
        }
        viewModel?.sessionID?.let { it ->
            viewModel?.getReAccessCode(it)
        }
    }

    /**
     * Unlike the other calls, the session ID comes from the caller here, not from
     * viewModel.sessionID.
     */
    override fun getAccessCode(device: Device, sessionID: String) {
        showProgressDialog()
        viewModel?.getAccessCode(device.id, sessionID)
    }

    /**
     * First step of the username flow: the form data is sent to look up devices, and the reply
     * arrives in the forgotResponse observer.
     */
    override fun validateUserInformation(user: PIAMRegisterAccountRequestModel) {
        forceHideSoftKeyboard()
        showProgressDialog()
        viewModel?.getPIAMDeviceListForForgotUsername(user)
    }

    /**
     * First step of the password flow. The username is remembered here for saving credentials
     * after the reset.
     */
    override fun getDeviceList(username: String) {
        forceHideSoftKeyboard()
        showProgressDialog()
        this.username = username
        viewModel?.getPIAMDeviceListForForgotPwd(username)
    }

    /**
     * On success, the reply is routed by forgotResponse, where DISPLAY_USERNAME opens the username
     * display fragment.
     */
    override fun submitAccessCodeForUsername(accessCode: String) {
        showProgressDialog()
        if (viewModel?.sessionID == null) {
            onMissingSessionID()
            return
        }
        viewModel?.sessionID?.let { it ->
            viewModel?.getForgotUsername(accessCode, it)
        }
    }

    /**
     * The password is remembered only once a session ID exists, so a missing session leaves the
     * earlier value in place.
     */
    override fun submitAccessCodeAndNewPassword(accessCode: String, newPassword: String) {
        showProgressDialog()
        if (viewModel?.sessionID == null) {
            onMissingSessionID()
            return
        }
        this.newPassword = newPassword
        viewModel?.sessionID?.let { it ->
            viewModel?.setNewPassword(newPassword, accessCode, it)
        }
    }


    /**
     * The title is reset to the generic forgot title on every Back press, whichever fragment the
     * back stack returns to.
     */
    override fun onBackPressed() {
        forceHideSoftKeyboard()
        setTitle(R.string.login_screen_forgot)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_choose)
        init()
    }


    /**
     * The type is set before the fragment loads, but the password fragment does not receive it.
     * Later device list and access code fragments read it.
     */
    override fun selectForgotPassword() {
        mForgotType = AppConstants.ForgotType.PASSWORD
        loadForgotPwdFragment()
        setTitle(R.string.forgot_password_text)
    }

    /**
     * The type must be set first, because the register fragment is created with mForgotType.
     */
    override fun selectForgotUsername() {
        mForgotType = AppConstants.ForgotType.USERNAME
        loadForgotUsernameFragment()
        setTitle(R.string.forgot_username_text)
    }

    override fun onHelpCallSupportClick() {
        // Skips the dialog when the activity is not running.
        if (!isRunning) {
            return
        }
        mAppDialogCreator.showDialog(this, "", Html.fromHtml("<b>" + getString(R.string.login_help_dialog_message) + "</b> <br> <br>"),
                DialogInterface.OnClickListener { dialog, _ ->
                    PhoneUtil.callNumber(this, mConfigurationManager.technicalSupportContactNumber)
                    dialog.dismiss()
                }, getString(R.string.call).uppercase(Locale.getDefault()), DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() },
                getString(R.string.cancel).uppercase(Locale.getDefault()), null)
    }

    override fun onResume() {
        // The shadow is turned on before the base onResume runs.
        showToolbarShadow(true)
        super.onResume()
    }

    override fun callAuthoriseCodeChallenge() {
        // A new code verifier is generated on every call, kept for the code exchange and handed to
        // the view model for the authorise step.
        val codeVerifier = generateCodeVerifier()
        // Stored in session storage before the view model call, so the verifier is in place before
        // the authorise step starts.
        mSessionStorage.setCodeVerifier(codeVerifier)
        viewModel?.authoriseCodeChallenge(codeVerifier)
    }
}
