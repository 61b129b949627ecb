/*
 * Wraps the callback-based requests of the PIAM data manager in RxJava Flowables. Every public
 * method follows one pattern. Flowable.create starts one data-manager request, and the callback
 * pushes a non-null response into the emitter as onNext or a non-null error as onError. The
 * request is started on the io scheduler and results are delivered on the Android main thread. The
 * class keeps no state of its own, so the caller passes values such as the session ID and access
 * code on each call, and nothing is requested until a subscriber attaches.
 */
package com.pe.login.forgot

import com.pe.RalrolixListener
import com.pe.datamanager.ServiceCallback
import com.pe.datamanager.request.piam.PIAMRegisterAccountRequestModel
import com.pe.datamanager.response.LoginErrorData
import com.pe.datamanager.response.RequestError
import com.pe.datamanager.response.piam.PIAMDataError
import com.pe.datamanager.response.piam.PIAMForgotResponse
import com.pe.datamanager.response.piam.PIAMSetNewPasswordResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Declares no fields; each method builds a fresh Flowable around a single data-manager call, so
 * calls do not affect one another through this object.
 */
class PIAMForgotViewModelListener: RalrolixListener() {
    /**
     * Flowable.create runs its lambda once per subscription: subscribing twice to the returned
     * Flowable sends the re-access-code request twice, and never subscribing sends none.
     */
    fun getReAccessCode(sessionID: String): Flowable<PIAMForgotResponse> {
        // subscribeOn(io) starts the data-manager call off the main thread, and observeOn moves
        // onNext and onError back to the main thread. LATEST backpressure keeps only the newest
        // undelivered item if the subscriber falls behind.
        val resultAttachment: Flowable<PIAMForgotResponse> =
            Flowable.create<PIAMForgotResponse>({ emitter ->
                pIAmDataManager.getReAccessCode(
                    sessionID,
                    object : ServiceCallback<PIAMForgotResponse, RequestError<PIAMDataError>> {
                        // Left empty: no loading signal passes through the emitter before the
                        // request, so a caller that shows progress must start it itself when
                        // subscribing.
                        override fun onPreExecute() {

                        }

                        // A null error emits nothing, so for that call the subscriber neither
                        // fails nor receives a value.
                        override fun onError(error: RequestError<PIAMDataError>?) {
                            if (error != null) {
                                // Only the message string reaches the subscriber; the
                                // PIAMDataError payload inside the RequestError is not passed on,
                                // so callers cannot read those details from the Throwable.
                                emitter.onError(Throwable(error.message))
                            }
                        }

                        // A null response is dropped without any signal. onComplete is never
                        // called here, so the first item, not completion, marks that the request
                        // finished.
                        override fun onSuccess(response: PIAMForgotResponse?) {
                            if (response != null) {
                                emitter.onNext(response)
                            }
                        }
                    }
                )
            }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // Returned unsubscribed, so the caller owns the subscription; emitter calls that arrive
        // after it is disposed are ignored by RxJava.
        return resultAttachment
    }

    /**
     * Same pattern as getReAccessCode. The device ID is passed before the session ID, matching the
     * argument order of the data manager's getAccessCode.
     */
    fun getAccessCode(receiveMFACodeDeviceID: String, sessionID: String): Flowable<PIAMForgotResponse> {
        val resultAttachment: Flowable<PIAMForgotResponse> =
            Flowable.create<PIAMForgotResponse>({ emitter ->
                pIAmDataManager.getAccessCode(
                    receiveMFACodeDeviceID,
                    sessionID,
                    object : ServiceCallback<PIAMForgotResponse, RequestError<PIAMDataError>> {
                        override fun onPreExecute() {

                        }

                        override fun onError(error: RequestError<PIAMDataError>?) {
                            if (error != null) {
                                emitter.onError(Throwable(error.message))
                            }
                        }

                        override fun onSuccess(response: PIAMForgotResponse?) {
                            if (response != null) {
                                emitter.onNext(response)
                            }
                        }
                    }
                )
            }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        return resultAttachment
    }

    /**
     * Hands the whole request model to the data manager as it is, instead of separate strings,
     * with the same emit and thread rules as the methods above.
     */
    fun getPIAMDeviceListForForgotUsername(
        data: PIAMRegisterAccountRequestModel,
    ): Flowable<PIAMForgotResponse> {
        val resultAttachment: Flowable<PIAMForgotResponse> =
            Flowable.create<PIAMForgotResponse>({ emitter ->
                pIAmDataManager.getPIAMDeviceListForForgotUserName(
                    data,
                    object : ServiceCallback<PIAMForgotResponse, RequestError<PIAMDataError>> {
                        override fun onPreExecute() {

                        }

                        override fun onError(error: RequestError<PIAMDataError>?) {
                            if (error != null) {
                                emitter.onError(Throwable(error.message))
                            }
                        }

                        override fun onSuccess(response: PIAMForgotResponse?) {
                            if (response != null) {
                                emitter.onNext(response)
                            }
                        }
                    }
                )
            }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        return resultAttachment
    }

    /**
     * Maps to the data manager's getRemindUsername, with the access code first and the session ID
     * second; both are plain Strings, so swapping them at a call site still compiles.
     */
    fun getForgotUsername(accessCode: String, sessionID: String): Flowable<PIAMForgotResponse> {
        val resultAttachment: Flowable<PIAMForgotResponse> =
            Flowable.create<PIAMForgotResponse>({ emitter ->
                pIAmDataManager.getRemindUsername(
                    accessCode,
                    sessionID,
                    object : ServiceCallback<PIAMForgotResponse, RequestError<PIAMDataError>> {
                        override fun onPreExecute() {

                        }

                        override fun onError(error: RequestError<PIAMDataError>?) {
                            if (error != null) {
                                emitter.onError(Throwable(error.message))
                            }
                        }

                        override fun onSuccess(response: PIAMForgotResponse?) {
                            if (response != null) {
                                emitter.onNext(response)
                            }
                        }
                    }
                )
            }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        return resultAttachment
    }

    /**
     * Sends only the user name; unlike getAccessCode and getForgotUsername, no session ID goes
     * into this request.
     */
    fun getPIAMDeviceListForForgotPwd(userName: String): Flowable<PIAMForgotResponse> {
        val resultAttachment: Flowable<PIAMForgotResponse> =
            Flowable.create<PIAMForgotResponse>({ emitter ->
                pIAmDataManager.getPIAMDeviceListForForgotPwd(
                    userName,
                    object : ServiceCallback<PIAMForgotResponse, RequestError<PIAMDataError>> {
                        override fun onPreExecute() {

                        }

                        override fun onError(error: RequestError<PIAMDataError>?) {
                            if (error != null) {
                                emitter.onError(Throwable(error.message))
                            }
                        }

                        override fun onSuccess(response: PIAMForgotResponse?) {
                            if (response != null) {
                                emitter.onNext(response)
                            }
                        }
                    }
                )
            }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        return resultAttachment
    }

    /**
     * Emits a PIAMSetNewPasswordResponse rather than a PIAMForgotResponse. Arguments reach the
     * data manager in the order new password, access code, session ID, so swapping any two of
     * these String parameters at a call site would compile but send the wrong values.
     */
    fun setNewPassword(
        newPassword: String,
        accessCode: String,
        sessionID: String,
    ): Flowable<PIAMSetNewPasswordResponse> {
        val resultAttachment: Flowable<PIAMSetNewPasswordResponse> =
            Flowable.create<PIAMSetNewPasswordResponse>({ emitter ->
                pIAmDataManager.setNewPassword(
                    newPassword,
                    accessCode,
                    sessionID,
                    object :
                        ServiceCallback<PIAMSetNewPasswordResponse, RequestError<PIAMDataError>> {
                        override fun onPreExecute() {

                        }

                        override fun onError(error: RequestError<PIAMDataError>?) {
                            if (error != null) {
                                emitter.onError(Throwable(error.message))
                            }
                        }

                        override fun onSuccess(response: PIAMSetNewPasswordResponse?) {
                            if (response != null) {
                                emitter.onNext(response)
                            }
                        }
                    }
                )
            }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        return resultAttachment
    }

    /**
     * Differs from the other methods: the success value is a plain String and errors are typed
     * RequestError<LoginErrorData>. Both still reach the subscriber in the same shapes, as a
     * String item or as a Throwable carrying only the message.
     */
    fun authoriseCodeChallenge(codeVerifier: String): Flowable<String> {
        val resultAttachment: Flowable<String> =
            Flowable.create<String>({ emitter ->
                pIAmDataManager.authoriseCodeChallenge(
                    codeVerifier,
                    object : ServiceCallback<String, RequestError<LoginErrorData>> {
                        override fun onPreExecute() {

                        }

                        // Same null rule as above: a null error produces no signal at all.
                        override fun onError(error: RequestError<LoginErrorData>?) {
                            if (error != null) {
                                emitter.onError(Throwable(error.message))
                            }
                        }

                        // The String is emitted exactly as the data manager returns it; this
                        // method does not parse or check it.
                        override fun onSuccess(response: String?) {
                            if (response != null) {
                                emitter.onNext(response)
                            }
                        }
                    }
                )
            }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        return resultAttachment
    }
}
