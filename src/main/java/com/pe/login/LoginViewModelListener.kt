/*
 * Runs a patient login as a chain of asynchronous data-manager callbacks and reports it as a
 * Flowable of LoginResult. doLogin or addPatientData starts the chain. A usable auth response
 * leads, directly or after accepting the user agreement, to getPIAMToken, which stores the IAM
 * tokens and calls getDCCAppInfo, and that step emits the combined success result. One emitter is
 * passed down every step, so any stage can emit a value or end the stream. Server errors that
 * carry a body are emitted as LoginResult values, and null responses or errors end the stream
 * through onError.
 */
package com.pe.login

import android.util.Log
import com.pe.RalrolixListener
import com.pe.datamanager.ServiceCallback
import com.pe.datamanager.model.DoLoginData
import com.pe.datamanager.response.RalrolixResponse
import com.pe.datamanager.response.IAMAuthResponseData
import com.pe.datamanager.response.IAMTokensResponseData
import com.pe.datamanager.response.LoginErrorData
import com.pe.datamanager.response.PIAMUserInfoResponse
import com.pe.datamanager.response.PatientData
import com.pe.datamanager.response.RequestError
import com.pe.datamanager.response.TokensResponseData
import com.pe.datamanager.response.piam.PIAMOpenIdConfiguration
import com.pe.injection.DaggerHelper
import com.pe.utils.AppLog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The Dagger inject call runs at construction, before any method here reaches mDataManager or
 * mSessionStorage.
 */
class LoginViewModelListener : RalrolixListener() {

    init {
        DaggerHelper.getAppComponent().inject(this)
    }

    /**
     * Starts the login. An auth response with a null code and OPERATION "AGREEMENT_ONLY" goes
     * through agreement acceptance. One with a null code and any other operation is emitted as is.
     * One with a non-null code goes on to token exchange.
     */
    fun doLogin(loginData: DoLoginData): Flowable<LoginResult> {
        // subscribeOn(io) starts piamLogin off the main thread, and observeOn delivers results on
        // the main thread. LATEST keeps only the newest undelivered result if the subscriber falls
        // behind. No step calls onComplete, so subscribers see values and at most one error.
        return Flowable.create<LoginResult>({ emitter ->
            AppLog.e("ACRDCC", "patient IAM login start --->")
            mDataManager.piamLogin(loginData, object :
                ServiceCallback<IAMAuthResponseData, RequestError<LoginErrorData>> {
                override fun onPreExecute() {
                }

                override fun onSuccess(response: IAMAuthResponseData?) {
                    when {
                        response!= null ->{
                            if(response.code==null) {
                                // Users who only need to accept the agreement are sent through that flow first
                                if(response.patientData?.OPERATION== "AGREEMENT_ONLY") {
                                    // The agreement call continues into getPIAMToken on success,
                                    // so this path can still end with a full token result.
                                    acceptPIAMUserAgreement(loginData, response.patientData, emitter)
                                }else{
                                    // This result has only loginData and iamAuthResponseData set.
                                    // Its error, tokensResponseData and iamTokensResponseData stay
                                    // null.
                                    emitter.onNext(LoginResult(loginData, response))
                                }

                            }
                            else
                                getPIAMToken(response, loginData, emitter)
                        }
                        else -> {
                            // A null success response counts as a failure and terminates the
                            // stream, unlike server errors below.
                            emitter.onError(Throwable("No DCC auth token data"))
                        }
                    }
                }

                override fun onError(networkError: RequestError<LoginErrorData>?) {
                    if (networkError != null) {
                        // The error is emitted as a value so the subscriber can read
                        // LoginResult.error, and the stream is not terminated.
                        emitter.onNext(LoginResult(loginData, networkError))
                    } else {
                        emitter.onError(Throwable("Login error"))
                    }
                }
            })
        }, BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Submits patient data. Unlike doLogin, a non-null response goes straight to token exchange
     * without checking its code or operation.
     */
    fun addPatientData(loginData: DoLoginData, data: PatientData?): Flowable<LoginResult> {
        return Flowable.create<LoginResult>({ emitter ->
            mDataManager.addPatientData(data,
                object : ServiceCallback<IAMAuthResponseData, RequestError<LoginErrorData>> {
                    override fun onPreExecute() {
                    }

                    override fun onSuccess(response: IAMAuthResponseData?) {
                        if (response != null) {
                            getPIAMToken(response, loginData, emitter)
                        } else {
                            emitter.onError(Throwable("No DCC auth token data"))
                        }
                    }

                    override fun onError(networkError: RequestError<LoginErrorData>?) {
                        if (networkError != null) {
                            emitter.onNext(LoginResult(loginData, networkError))
                        } else {
                            emitter.onError(Throwable("Login error"))
                        }
                    }

                })
        }, BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Exchanges the auth response for IAM tokens and passes them to getDCCAppInfo. It does not
     * emit on success itself.
     */
    fun getPIAMToken(
        iamAuthResponseData: IAMAuthResponseData,
        loginData: DoLoginData,
        emitter: FlowableEmitter<LoginResult>
    ) {
        mDataManager.getPIAMToken(
            iamAuthResponseData,
            object : ServiceCallback<IAMTokensResponseData, RequestError<LoginErrorData>> {
                override fun onSuccess(iamTokensResponseData: IAMTokensResponseData?) {
                    // The token response is stored before the DCC info call, even when it is null.
                    // Storage can therefore hold tokens even if the next step fails.
                    mSessionStorage.setIamTokensResponseData(iamTokensResponseData)
                    getDCCAppInfo(loginData, iamAuthResponseData, iamTokensResponseData, emitter)
                }

                override fun onError(networkError: RequestError<LoginErrorData>?) {
                    if (networkError != null) {
                        emitter.onNext(LoginResult(loginData, networkError))
                    } else {
                        emitter.onError(Throwable("Login error"))
                    }
                }

                override fun onPreExecute() {

                }
            })
    }

    /**
     * Fetches app info using the login's applicationId and platformId. Success needs both the DCC
     * info and the token response to be non-null. It then marks the login successful, emits the
     * full result and starts the user-info fetch.
     */
    fun getDCCAppInfo(
        loginData: DoLoginData,
        iamAuthResponseData: IAMAuthResponseData,
        iamTokenResponse: IAMTokensResponseData?,
        emitter: FlowableEmitter<LoginResult>
    ) {
        mDataManager.getDCCInfo(loginData.applicationId, loginData.platformId, object :
            ServiceCallback<RalrolixResponse<TokensResponseData>, RequestError<LoginErrorData>> {
            override fun onSuccess(dccInfo: RalrolixResponse<TokensResponseData>?) {
                if (dccInfo != null && iamTokenResponse != null) {
                    // The flag is set on the caller's DoLoginData object, which is also the object
                    // carried in the emitted result.
                    loginData.setLoginSuccess(true)
                    emitter.onNext(LoginResult(loginData, iamAuthResponseData, dccInfo.data, iamTokenResponse))
                    if (iamTokenResponse != null) {
                        // Fire-and-forget: the result is already emitted, and failures in this
                        // follow-up are only logged and never reach the emitter.
                        getPIAMUserInfo(iamTokenResponse.accessToken)
                    }
                } else {
                    // This covers a null DCC response as well as a null token response passed in
                    // from getPIAMToken.
                    emitter.onError(Throwable("No login data"))
                }
            }

            override fun onError(networkError: RequestError<LoginErrorData>?) {
                if (networkError != null) {
                    emitter.onNext(LoginResult(loginData, networkError))
                } else {
                    emitter.onError(Throwable("Login error"))
                }
            }

            override fun onPreExecute() {

            }
        })
    }

    /**
     * Accepts the user agreement for the given patient data. A non-null response continues into
     * token exchange with the same emitter, so the outcome arrives on the stream that doLogin
     * created.
     */
    fun acceptPIAMUserAgreement(
        loginData: DoLoginData,
        data: PatientData?,
        emitter: FlowableEmitter<LoginResult>
    ) {
        mDataManager.acceptPIAMUserAgreement(data,
            object : ServiceCallback<IAMAuthResponseData, RequestError<LoginErrorData>> {
                override fun onPreExecute() {
                }

                override fun onSuccess(response: IAMAuthResponseData?) {
                    if(response!=null) {
                        getPIAMToken(response, loginData, emitter)
                    } else {
                        emitter.onError(Throwable("No DCC auth token data"))
                    }

                }

                override fun onError(networkError: RequestError<LoginErrorData>?) {
                    if (networkError != null) {
                        emitter.onNext(LoginResult(loginData, networkError))
                    } else {
                        emitter.onError(Throwable("Login error"))
                    }
                }

            })
    }

    /**
     * Fetches user info with the access token and stores it. Only after a successful response does
     * it request the OpenID configuration, so an error here skips that step too.
     */
    fun getPIAMUserInfo(token: String) {
        mDataManager.getPIAMUserInfo(
            token,
            object : ServiceCallback<PIAMUserInfoResponse, RequestError<String>> {
                override fun onPreExecute() {

                }

                override fun onSuccess(response: PIAMUserInfoResponse?) {
                    // The response is stored even when null, replacing any earlier value.
                    mSessionStorage.setPiamUserInfoResponse(response)
                    getPIAMOpenIdConfiguration()
                }

                override fun onError(networkError: RequestError<String>?) {
                    if (networkError != null)
                        Log.e("PIAM user info", networkError.message)
                }

            })
    }

    /**
     * Loads the OpenID configuration into session storage. It is the last step of the post-login
     * chain and emits nothing.
     */
    fun getPIAMOpenIdConfiguration() {
        mDataManager.getPIAMOpenIdConfiguration(object :
            ServiceCallback<PIAMOpenIdConfiguration, RequestError<String>> {
            override fun onPreExecute() {
            }

            override fun onSuccess(response: PIAMOpenIdConfiguration?) {
                mSessionStorage.setPiamOpenIdConfiguration(response)
            }

            override fun onError(networkError: RequestError<String>?) {
                if (networkError != null)
                    Log.e("PIAM open id configuration", networkError.message)
            }

        })
    }

    /**
     * Holds one of three shapes: an auth response alone, a server error alone, or a full success
     * carrying auth, DCC token and IAM token data. Subscribers tell them apart by which fields are
     * non-null.
     */
    class LoginResult {
        /**
         * Every constructor sets loginData, so it is always initialised after construction.
         */
        lateinit var loginData: DoLoginData
        var error: RequestError<LoginErrorData>? = null
        var iamAuthResponseData: IAMAuthResponseData? = null
        var tokensResponseData: TokensResponseData? = null
        var iamTokensResponseData: IAMTokensResponseData? = null

        constructor(loginData: DoLoginData, data: IAMAuthResponseData?) {
            this.loginData = loginData
            this.iamAuthResponseData = data
        }

        constructor(loginData: DoLoginData, error: RequestError<LoginErrorData>?) {
            this.loginData = loginData
            this.error = error
        }

        constructor(
            loginData: DoLoginData,
            iamAuthResponseData: IAMAuthResponseData,
            tokensResponseData: TokensResponseData?,
            iamTokensResponseData: IAMTokensResponseData?
        ) {
            this.loginData = loginData
            this.iamAuthResponseData = iamAuthResponseData
            this.tokensResponseData = tokensResponseData
            this.iamTokensResponseData = iamTokensResponseData
            // Copies the client id from the login data onto the IAM token object. The !! requires
            // a non-null argument, which getDCCAppInfo checks before it calls this constructor.
            iamTokensResponseData!!.patientIAMClientId = loginData.clientId
        }
    }

}
