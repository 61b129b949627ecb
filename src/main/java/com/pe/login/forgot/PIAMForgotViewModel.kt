/*
 * Runs the forgot-username and forgot-password requests by handing each one to the listener passed
 * to the constructor and subscribing to the stream it returns. Each subscription is added to
 * `disposable`. Results and error messages are pushed into private MutableLiveData that the UI
 * reads through read-only LiveData. `postValue` is used, so emissions can arrive on any thread.
 * The two device-list lookups store the session ID from their response in `sessionID`, which
 * callers can then pass to the access-code, username, re-access and new-password calls.
 */
package com.pe.login.forgot

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pe.RalrolixViewModel
import com.pe.datamanager.request.piam.PIAMRegisterAccountRequestModel
import com.pe.datamanager.response.piam.PIAMForgotResponse
import com.pe.datamanager.response.piam.PIAMSetNewPasswordResponse
import io.reactivex.rxjava3.subscribers.DisposableSubscriber

/**
 * Every network step goes through `pIamForgotViewModelListener`. This class only subscribes to the
 * streams it returns and routes their values.
 */
class PIAMForgotViewModel constructor(private val pIamForgotViewModelListener: PIAMForgotViewModelListener) :
    RalrolixViewModel() {

    /**
     * This stays null until one of the device-list lookups emits, and each later emission
     * overwrites it. The methods here take `sessionID` as a parameter and never read this field.
     */
    var sessionID: String? = null

    /**
     * Four methods post here: access code, forgot username and both device-list lookups. An
     * observer cannot tell which request produced a value.
     */
    private val internalForgotResponse = MutableLiveData<PIAMForgotResponse>()
    val forgotResponse: LiveData<PIAMForgotResponse>
        get() = internalForgotResponse


    /**
     * This error stream is shared by five methods, including `getReAccessCode`. It holds only
     * `Throwable.message`, which can be null.
     */
    private val internalForgotError = MutableLiveData<String>()
    val forgotError: LiveData<String>
        get() = internalForgotError


    private val internalSetNewPasswordResponse = MutableLiveData<PIAMSetNewPasswordResponse>()
    val setNewPasswordResponse: LiveData<PIAMSetNewPasswordResponse>
        get() = internalSetNewPasswordResponse

    private val internalSetNewPasswordError = MutableLiveData<String>()
    val setNewPasswordError: LiveData<String>
        get() = internalSetNewPasswordError

    /**
     * `authoriseCodeChallenge` posts each string emitted for the code verifier here.
     */
    private val internalAuthoriseCodeChallengeResponse = MutableLiveData<String>()
    val authoriseCodeChallengeResponse: LiveData<String>
        get() = internalAuthoriseCodeChallengeResponse

    private val internalAuthoriseCodeChallengeError = MutableLiveData<String>()
    val authoriseCodeChallengeError: LiveData<String>
        get() = internalAuthoriseCodeChallengeError

    /**
     * Only `getReAccessCode` posts successes here. Its failures still go to `forgotError`.
     */
    private val internalReAccessCodeResponse = MutableLiveData<PIAMForgotResponse>()
    val reAccessCodeResponse: LiveData<PIAMForgotResponse>
        get() = internalReAccessCodeResponse

    fun authoriseCodeChallenge(codeVerifier:String) {

        // Adding the subscription to `disposable` keeps it in the container that the base view
        // model holds.
        disposable.add(
            pIamForgotViewModelListener.authoriseCodeChallenge(codeVerifier)
                .subscribeWith(object : DisposableSubscriber<String>() {
                    override fun onNext(t: String) {
                        internalAuthoriseCodeChallengeResponse.postValue(t)
                    }

                    // Nothing is posted on completion. A stream that completes without `onNext`
                    // leaves every LiveData unchanged.
                    override fun onComplete() {
                    }

                    // A null throwable posts nothing. A throwable with a null message posts null
                    // to the error stream and skips the log.
                    override fun onError(t: Throwable?) {
                        t?.let {
                            internalAuthoriseCodeChallengeError.postValue(t.message)
                            // `Log.e` needs a non-null message, so logging happens only when the
                            // message exists.
                            t.message?.let {
                                Log.e("authorise code challenge -->", t.message!!)
                            }
                        }
                    }


                })
        )
    }

    /**
     * The first argument names the device that should receive the MFA code.
     */
    fun getAccessCode(receiveMFACodeDeviceID: String, sessionID: String) {


        disposable.add(
            pIamForgotViewModelListener.getAccessCode(receiveMFACodeDeviceID, sessionID)
                .subscribeWith(object : DisposableSubscriber<PIAMForgotResponse>() {
                    override fun onNext(t: PIAMForgotResponse) {
                        internalForgotResponse.postValue(t)
                    }

                    override fun onComplete() {
                    }

                    override fun onError(t: Throwable?) {
                        t?.let {
                            internalForgotError.postValue(t.message)
                        }
                    }

                })
        )
    }

    /**
     * The access code and session ID come from the caller. Success shares `forgotResponse` with
     * the other lookups.
     */
    fun getForgotUsername(accessCode: String, sessionID: String) {

        disposable.add(
            pIamForgotViewModelListener.getForgotUsername(accessCode, sessionID)
                .subscribeWith(object : DisposableSubscriber<PIAMForgotResponse>() {
                    override fun onNext(t: PIAMForgotResponse) {
                        internalForgotResponse.postValue(t)
                    }

                    override fun onComplete() {
                    }

                    override fun onError(t: Throwable?) {
                        t?.let {
                            internalForgotError.postValue(t.message)
                        }
                    }

                })
        )
    }

    fun getPIAMDeviceListForForgotPwd(userName: String) {

        disposable.add(
            pIamForgotViewModelListener.getPIAMDeviceListForForgotPwd(userName)
                .subscribeWith(object : DisposableSubscriber<PIAMForgotResponse>() {
                    override fun onNext(t: PIAMForgotResponse) {
                        internalForgotResponse.postValue(t)
                        // The session ID is read from `requiredInput.SESSION_ID` of every
                        // response, so a later emission replaces an earlier ID.
                        sessionID = t.requiredInput.SESSION_ID
                    }

                    override fun onComplete() {
                    }

                    override fun onError(t: Throwable?) {
                        t?.let {
                            internalForgotError.postValue(t.message)
                        }
                    }

                })
        )
    }


    /**
     * This does the same as the password lookup, but it is driven by a registration request model
     * instead of a user name.
     */
    fun getPIAMDeviceListForForgotUsername(data: PIAMRegisterAccountRequestModel) {

        disposable.add(
            pIamForgotViewModelListener.getPIAMDeviceListForForgotUsername(data)
                .subscribeWith(object : DisposableSubscriber<PIAMForgotResponse>() {
                    override fun onNext(t: PIAMForgotResponse) {
                        internalForgotResponse.postValue(t)
                        sessionID = t.requiredInput.SESSION_ID
                    }

                    override fun onComplete() {
                    }

                    override fun onError(t: Throwable?) {
                        t?.let {
                            internalForgotError.postValue(t.message)
                        }
                    }

                })
        )
    }

    /**
     * Success goes to its own LiveData, so a resend does not overwrite the last `forgotResponse`.
     */
    fun getReAccessCode(sessionID: String) {


        disposable.add(



            pIamForgotViewModelListener.getReAccessCode(sessionID)
                .subscribeWith(object : DisposableSubscriber<PIAMForgotResponse>() {
                    override fun onNext(t: PIAMForgotResponse) {
                        internalReAccessCodeResponse.postValue(t)
                    }

                    override fun onComplete() {
                    }

                    override fun onError(t: Throwable?) {
                        t?.let {
                            internalForgotError.postValue(t.message)
                        }
                    }

                })
        )
    }

    /**
     * This has its own success and error streams, so its failures never appear in `forgotError`.
     */
    fun setNewPassword(newPassword: String, accessCode: String, sessionID: String) {
        disposable.add(
            pIamForgotViewModelListener.setNewPassword(newPassword, accessCode, sessionID)
                .subscribeWith(object : DisposableSubscriber<PIAMSetNewPasswordResponse>() {
                    override fun onNext(t: PIAMSetNewPasswordResponse) {
                        internalSetNewPasswordResponse.postValue(t)
                    }

                    override fun onComplete() {
                    }

                    override fun onError(t: Throwable?) {
                        t?.let {
                            internalSetNewPasswordError.postValue(t.message)
                        }
                    }
                })
        )
    }

}
