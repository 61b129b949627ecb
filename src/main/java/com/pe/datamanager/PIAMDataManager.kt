/*
 * Builds and queues Volley requests to the patient-sso identity service: an authorization-code
 * request, the forgot-password and forgot-username OTP flow, patient and care partner
 * registration, and care partner listing, inviting, removal and validation. Every public method
 * first calls listener.onPreExecute, then builds a JSONObject body (or, for authorization, inline
 * query parameters). It wraps that body in a request class chosen by the expected response type
 * and adds it to mVolleyQueue; the lambdas pass the parsed result or error on to onSuccess or
 * onError. The login_oauth calls differ only by their OPERATION value: a forgot method starts the
 * flow without a session ID, and device selection, resend and OTP submission then carry the
 * caller's SESSION_ID. Care partner calls that list, invite or remove also put the stored IAM
 * access token in the body.
 */
package com.pe.datamanager

import android.content.Context

import com.android.volley.RequestQueue
import com.pe.Utilities
import com.pe.common.AppPreferences
import com.pe.common.ConfigurationManager
import com.pe.common.SessionStorage
import com.pe.datamanager.request.piam.CodeAuthorisationRequest
import com.pe.datamanager.request.piam.PIAMCPInviteRequestModel
import com.pe.datamanager.request.piam.PIAMGetDeviceListRequest
import com.pe.datamanager.request.piam.PIAMInviteCPRequest
import com.pe.datamanager.request.piam.PIAMRegisterAccountRequest
import com.pe.datamanager.request.piam.PIAMRegisterAccountRequestModel
import com.pe.datamanager.request.piam.PIAMRegisterCPAccountRequestModel
import com.pe.datamanager.request.piam.PIAMSetNewPasswordRequest
import com.pe.datamanager.request.piam.PIAMValidateCPRequest
import com.pe.datamanager.response.LoginErrorData
import com.pe.datamanager.response.RequestError
import com.pe.datamanager.response.piam.PIAMCPInviteResponse
import com.pe.datamanager.response.piam.PIAMDataError
import com.pe.datamanager.response.piam.PIAMForgotResponse
import com.pe.datamanager.response.piam.PIAMRegisterAccountResponse
import com.pe.datamanager.response.piam.PIAMSetNewPasswordResponse
import com.pe.utils.AppLog
import com.pe.utils.DateTimeUtil
import com.pe.utils.DeviceInfo
import com.pe.utils.generateCodeChallenge

import java.io.UnsupportedEncodingException
import java.security.NoSuchAlgorithmException

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no per-flow state of its own apart from url; everything a request needs is passed in by
 * the caller or read from the device and session storage at call time.
 */
class PIAMDataManager @Inject
constructor(context: Context?,
            dateTimeUtil: DateTimeUtil?,
            requestQueue: RequestQueue?,
            urlBuilder: UrlBuilder?,
            appPreferences: AppPreferences?,
            sessionStorage: SessionStorage?,
            utilities: Utilities?,
            configurationManager: ConfigurationManager?,
            dataManagerUtilities: DataManagerUtilities?) : DataManager(context, dateTimeUtil, requestQueue, urlBuilder, appPreferences, sessionStorage, utilities, configurationManager, dataManagerUtilities) {

    // Written only by authoriseCodeChallenge, which overwrites it on each call; the other methods
    // build their URLs locally through getPIAMCompoundUrl.
    private var url: String? = null

    // Compound url builder for piam
    private fun getPIAMCompoundUrl(endPoint: String): String {
        // LinkedHashMap keeps insertion order, so the keys reach getCompoundUrl as "patient-sso"
        // followed by the endpoint; a HashMap could reorder them.
        val pathParamMap = LinkedHashMap<String?, String?>()
        pathParamMap["patient-sso"] = null
        // Only the keys are filled in; every value is null. For example, endPoint "register" gives
        // the keys patient-sso and register, in that order, on top of iAMServiceUrl.
        pathParamMap[endPoint] = null
        return mUrlBuilder.getCompoundUrl(dataManagerUtilities.iAMServiceUrl, pathParamMap)
    }

    /*
    * Generate Authorisation code.
    * */
    @Throws(UnsupportedEncodingException::class, NoSuchAlgorithmException::class)
    fun authoriseCodeChallenge(codeVerifier: String, listener: ServiceCallback<String, RequestError<LoginErrorData>>) {
        // onPreExecute runs on the calling thread before anything is queued, so the caller sees it
        // even if building the request fails later.
        listener.onPreExecute()
        val pathParam = LinkedHashMap<String?, String?>()
        pathParam["patient-sso"] = null
        pathParam["authorize"] = null
        // Builds the same patient-sso/authorize path that getPIAMCompoundUrl("authorize") would
        // produce, but stores it in the url field so the query parameters can be added next.
        url = mUrlBuilder.getCompoundUrl(
            dataManagerUtilities.iAMServiceUrl, pathParam)
        val inLineParams = LinkedHashMap<String, String>()
        // The challenge is derived from codeVerifier by generateCodeChallenge, and its exceptions
        // are what this method declares in @Throws. Under the usual OAuth code-challenge scheme,
        // the caller keeps the same verifier for any later exchange of the returned code.
        inLineParams["code_challenge"] = generateCodeChallenge(codeVerifier)
        // redirect uri is sent already url-encoded
        inLineParams["redirect_uri"] = "https%3A%2F%2Fportal.example%2Flogin"
        inLineParams["client_id"] = "YOUR_CLIENT_ID"
        // The device secure ID is sent as state here and as STATE in every login_oauth and
        // register body. All of these calls therefore carry the same value from a given device.
        inLineParams["state"] = DeviceInfo.getAndroidSecureId(mContext)
        // Must run after the path is built, because it appends the query parameters to that URL;
        // the result replaces the field value.
        url = mUrlBuilder.addInlineParams(url, inLineParams)
        // CodeAuthorisationRequest produces a String code for onSuccess, and its errors carry
        // LoginErrorData rather than PIAMDataError like the other calls.
        val request = CodeAuthorisationRequest(
                url, { code ->
            listener.onSuccess(code)
        }, { error ->
            listener.onError(error)
        }, mUtilities, mSessionStorage)
        mVolleyQueue.add(request)
    }

    // Requests an access code for the selected MFA device
    fun getAccessCode(receiveMFACodeDeviceID: String, sessionID: String, listener: ServiceCallback<PIAMForgotResponse, RequestError<PIAMDataError>>) {
        listener.onPreExecute()
        val jsonObject = JSONObject()
        // A JSONException is only logged, and the request is still queued with whatever fields
        // were put before the failure. The same pattern repeats in every method below.
        try {
            jsonObject.put("OPERATION", "DEVICE_SELECTION_REQUIRED")
            jsonObject.put("STATE", DeviceInfo.getAndroidSecureId(mContext))
            jsonObject.put("SESSION_ID", sessionID)
            // sessionID and the chosen device ID come from the caller. This step follows a forgot
            // call and precedes the OTP submission.
            jsonObject.put("DEVICE_ID", receiveMFACodeDeviceID)
        } catch (e: JSONException) {
            AppLog.exc(e)
        }
        val request = PIAMGetDeviceListRequest(
                getPIAMCompoundUrl("login_oauth"), jsonObject, { response ->
            listener.onSuccess(response)
        }, { error ->
            listener.onError(error)
        }, mUtilities, mSessionStorage, this)
        mVolleyQueue.add(request)
    }

    // Fetches the care partner list. It shares PIAMValidateCPRequest and its ArrayList result type
    // with validateCP, but sends the access token instead of identity details.
    fun getCPList(listener: ServiceCallback<ArrayList<PIAMCPInviteResponse>, RequestError<PIAMDataError>>) {
        listener.onPreExecute()
        val jsonObject = JSONObject()
        try {
            jsonObject.put("OPERATION", "LIST")
            jsonObject.put("CLIENT_ID", "YOUR_CLIENT_ID")
            // The token is read from session storage when the call is made, so this call reflects
            // whatever IAM tokens are stored at that moment.
            jsonObject.put("token", mSessionStorage.getIamTokensResponseData().getAccessToken())
        } catch (e: JSONException) {
            AppLog.exc(e)
        }
        val request = PIAMValidateCPRequest(
                getPIAMCompoundUrl("carepartner"), jsonObject, { response ->
            listener.onSuccess(response)
        }, { error ->
            listener.onError(error)
        }, mUtilities, mSessionStorage, this)
        mVolleyQueue.add(request)
    }

    // get the List of devices from backend while choosing forgot password link
    fun getPIAMDeviceListForForgotPwd(userName: String, listener: ServiceCallback<PIAMForgotResponse, RequestError<PIAMDataError>>) {
        listener.onPreExecute()
        val jsonObject = JSONObject()
        try {
            // Opens the forgot-password flow. Unlike the follow-up login_oauth calls, this body
            // has no SESSION_ID.
            jsonObject.put("OPERATION", "FORGOT_PASSWORD")
            jsonObject.put("USERNAME", userName)
            jsonObject.put("STATE", DeviceInfo.getAndroidSecureId(mContext))
        } catch (e: JSONException) {
            AppLog.exc(e)
        }
        val request = PIAMGetDeviceListRequest(
                getPIAMCompoundUrl("login_oauth"), jsonObject, { response ->
            listener.onSuccess(response)
        }, { error ->
            listener.onError(error)
        }, mUtilities, mSessionStorage, this)
        mVolleyQueue.add(request)
    }

    // get the List of devices from backend while choosing forgot username link
    fun getPIAMDeviceListForForgotUserName(requestData: PIAMRegisterAccountRequestModel, listener: ServiceCallback<PIAMForgotResponse, RequestError<PIAMDataError>>) {
        listener.onPreExecute()
        val jsonObject = JSONObject()
        try {
            // Opens the forgot-username flow by identity details instead of a username. It shares
            // the login_oauth endpoint and response type with the password flow.
            jsonObject.put("OPERATION", "REMIND_USERNAME")
            jsonObject.put("FIRSTNAME", requestData.firstName)
            jsonObject.put("LASTNAME", requestData.lastName)
            jsonObject.put("DOB", requestData.dob)
            jsonObject.put("STATE", DeviceInfo.getAndroidSecureId(mContext))
        } catch (e: JSONException) {
            AppLog.exc(e)
        }
        val request = PIAMGetDeviceListRequest(
                getPIAMCompoundUrl("login_oauth"), jsonObject, { response ->
            listener.onSuccess(response)
        }, { error ->
            listener.onError(error)
        }, mUtilities, mSessionStorage, this)
        mVolleyQueue.add(request)
    }

    //Re sending the access code if we click on the resend link
    fun getReAccessCode(sessionID: String, listener: ServiceCallback<PIAMForgotResponse, RequestError<PIAMDataError>>) {
        listener.onPreExecute()
        val jsonObject = JSONObject()
        try {
            // Asks for the OTP to be sent again within the same session. Only STATE and SESSION_ID
            // are needed, with no device or code.
            jsonObject.put("OPERATION", "OTP_RESEND")
            jsonObject.put("STATE", DeviceInfo.getAndroidSecureId(mContext))
            jsonObject.put("SESSION_ID", sessionID)
        } catch (e: JSONException) {
            AppLog.exc(e)
        }
        val request = PIAMGetDeviceListRequest(
                getPIAMCompoundUrl("login_oauth"), jsonObject, { response ->
            listener.onSuccess(response)
        }, { error ->
            listener.onError(error)
        }, mUtilities, mSessionStorage, this)
        mVolleyQueue.add(request)
    }

    //To get the username after entering the Received access code
    fun getRemindUsername(accessCode: String, sessionID: String, listener: ServiceCallback<PIAMForgotResponse, RequestError<PIAMDataError>>) {
        listener.onPreExecute()
        val jsonObject = JSONObject()
        try {
            jsonObject.put("MFA_CODE", accessCode)
            // OPERATION is the same OTP_REQUIRED value that setNewPassword sends. Here there is no
            // NEW_PASSWORD, and the reply is parsed as PIAMForgotResponse.
            jsonObject.put("OPERATION", "OTP_REQUIRED")
            jsonObject.put("STATE", DeviceInfo.getAndroidSecureId(mContext))
            jsonObject.put("SESSION_ID", sessionID)
        } catch (e: JSONException) {
            AppLog.exc(e)
        }
        val request = PIAMGetDeviceListRequest(
                getPIAMCompoundUrl("login_oauth"), jsonObject, { response ->
            listener.onSuccess(response)
        }, { error ->
            listener.onError(error)
        }, mUtilities, mSessionStorage, this)
        mVolleyQueue.add(request)
    }

    // Both inviteCP and removeCP post to carepartner through PIAMInviteCPRequest and return a
    // single PIAMCPInviteResponse.
    fun inviteCP(model: PIAMCPInviteRequestModel, listener: ServiceCallback<PIAMCPInviteResponse, RequestError<PIAMDataError>>) {
        listener.onPreExecute()
        val jsonObject = JSONObject()
        try {
            jsonObject.put("OPERATION", "INVITE")
            jsonObject.put("CLIENT_ID", "YOUR_CLIENT_ID")
            jsonObject.put("FIRSTNAME", model.firstName)
            jsonObject.put("LASTNAME", model.lastName)
            jsonObject.put("DOB", model.dob)
            // CONTACT and CONTACT_TYPE are passed through exactly as the model holds them; no
            // check of the contact against its type is made here.
            jsonObject.put("CONTACT", model.contact)
            jsonObject.put("CONTACT_TYPE", model.contactType)
            jsonObject.put("token", mSessionStorage.getIamTokensResponseData().getAccessToken())
        } catch (e: JSONException) {
            AppLog.exc(e)
        }
        val request = PIAMInviteCPRequest(
                getPIAMCompoundUrl("carepartner"), jsonObject, { response ->
            listener.onSuccess(response)
        }, { error ->
            listener.onError(error)
        }, mUtilities, mSessionStorage, this)
        mVolleyQueue.add(request)
    }

    //registration API for CP
    fun registerCP(requestData: PIAMRegisterCPAccountRequestModel, listener: ServiceCallback<PIAMRegisterAccountResponse, RequestError<PIAMDataError>>) {
        listener.onPreExecute()
        val jsonObject = JSONObject()
        try {
            // Uses the register endpoint and request class that patient registration also uses;
            // TYPE is what tells the two apart. PATIENT_EXTERNALID ties the new care partner
            // account to a patient record.
            jsonObject.put("TYPE", "CAREPARTNER")
            jsonObject.put("USERNAME", requestData.username)
            jsonObject.put("PASSWORD", requestData.password)
            jsonObject.put("FIRSTNAME", requestData.cpFirstName)
            jsonObject.put("LASTNAME", requestData.cpLastName)
            jsonObject.put("DOB", requestData.cpDob)
            jsonObject.put("EMAIL", requestData.cpEmail)
            jsonObject.put("PHONE", requestData.cpPhone)
            jsonObject.put("HOMEPHONE", requestData.cpHomePhone)
            jsonObject.put("PATIENT_EXTERNALID", requestData.patientExternalID)
            jsonObject.put("STATE", DeviceInfo.getAndroidSecureId(mContext))
            jsonObject.put("CLIENT_ID", "YOUR_CLIENT_ID")
        } catch (e: JSONException) {
            AppLog.exc(e)
        }
        val request = PIAMRegisterAccountRequest(
                getPIAMCompoundUrl("register"), jsonObject, { response ->
            listener.onSuccess(response)
        }, { error ->
            listener.onError(error)
        }, mUtilities, mSessionStorage, this)
        mVolleyQueue.add(request)
    }

    fun registerPIAMPatientUser(requestData: PIAMRegisterAccountRequestModel, listener: ServiceCallback<PIAMRegisterAccountResponse, RequestError<PIAMDataError>>) {
        listener.onPreExecute()
        val jsonObject = JSONObject()
        try {
            jsonObject.put("TYPE", "PATIENT")
            jsonObject.put("USERNAME", requestData.username)
            jsonObject.put("PASSWORD", requestData.password)
            jsonObject.put("FIRSTNAME", requestData.firstName)
            jsonObject.put("LASTNAME", requestData.lastName)
            jsonObject.put("DOB", requestData.dob)
            // SSN takes precedence and MPI is used only when SSN is empty; both are never sent
            // together. For example, ssn "" with mpi "123" sends only MPI, and if both are empty
            // neither key is sent.
            if (requestData.ssn.length > 0) {
                jsonObject.put("SSN", requestData.ssn)
            } else if (requestData.mpi.length > 0) {
                jsonObject.put("MPI", requestData.mpi)
            }
            // Android's org.json put removes the key when the value is null, so a null phone, home
            // phone or email leaves that field out of the body instead of sending null.
            jsonObject.put("PHONE", requestData.phone)
            jsonObject.put("HOMEPHONE", requestData.homePhone)
            jsonObject.put("EMAIL", requestData.email)
            jsonObject.put("STATE", DeviceInfo.getAndroidSecureId(mContext))
            jsonObject.put("CLIENT_ID", "YOUR_CLIENT_ID")
        } catch (e: JSONException) {
            AppLog.exc(e)
        }
        val request = PIAMRegisterAccountRequest(
                getPIAMCompoundUrl("register"), jsonObject, { response ->
            listener.onSuccess(response)
        }, { error ->
            listener.onError(error)
        }, mUtilities, mSessionStorage, this)
        mVolleyQueue.add(request)
    }

    //Remove CP API
    fun removeCP(recordKey: String, listener: ServiceCallback<PIAMCPInviteResponse, RequestError<PIAMDataError>>) {
        listener.onPreExecute()
        val jsonObject = JSONObject()
        try {
            jsonObject.put("OPERATION", "REMOVE")
            jsonObject.put("CLIENT_ID", "YOUR_CLIENT_ID")
            // recordKey picks out the care partner link to remove. The caller is expected to get
            // it from an earlier list or invite response.
            jsonObject.put("RECORD_KEY", recordKey)
            jsonObject.put("token", mSessionStorage.getIamTokensResponseData().getAccessToken())
        } catch (e: JSONException) {
            AppLog.exc(e)
        }
        val request = PIAMInviteCPRequest(
                getPIAMCompoundUrl("carepartner"), jsonObject, { response ->
            listener.onSuccess(response)
        }, { error ->
            listener.onError(error)
        }, mUtilities, mSessionStorage, this)
        mVolleyQueue.add(request)
    }

    //Set the new password while forgot password
    fun setNewPassword(newPassword: String, accessCode: String, sessionID: String, listener: ServiceCallback<PIAMSetNewPasswordResponse, RequestError<PIAMDataError>>) {
        listener.onPreExecute()
        val jsonObject = JSONObject()
        try {
            // The new password travels in the same OTP_REQUIRED call as the MFA code, so the code
            // check and the reset happen in one request. The reply is parsed as
            // PIAMSetNewPasswordResponse.
            jsonObject.put("MFA_CODE", accessCode)
            jsonObject.put("NEW_PASSWORD", newPassword)
            jsonObject.put("OPERATION", "OTP_REQUIRED")
            jsonObject.put("STATE", DeviceInfo.getAndroidSecureId(mContext))
            jsonObject.put("SESSION_ID", sessionID)
        } catch (e: JSONException) {
            AppLog.exc(e)
        }
        val request = PIAMSetNewPasswordRequest(
                getPIAMCompoundUrl("login_oauth"), jsonObject, { response ->
            listener.onSuccess(response)
        }, { error ->
            listener.onError(error)
        }, mUtilities, mSessionStorage, this)
        mVolleyQueue.add(request)
    }

    //Validating as a CP and called  as a part of service call for confirming the CP
    fun validateCP(model: PIAMRegisterCPAccountRequestModel, listener: ServiceCallback<ArrayList<PIAMCPInviteResponse>, RequestError<PIAMDataError>>) {
        // Sends no access token, so it can run before the care partner has an account. It matches
        // patient and care partner details from the same model later passed to registerCP.
        listener.onPreExecute()
        val jsonObject = JSONObject()
        try {
            jsonObject.put("OPERATION", "VALIDATE")
            jsonObject.put("CLIENT_ID", "YOUR_CLIENT_ID")
            jsonObject.put("PATIENT_FIRSTNAME", model.patientFirstName)
            jsonObject.put("PATIENT_LASTNAME", model.patientLastName)
            jsonObject.put("PATIENT_DOB", model.patientDob)
            jsonObject.put("CAREPARTNER_FIRSTNAME", model.cpFirstName)
            jsonObject.put("CAREPARTNER_LASTNAME", model.cpLastName)
            jsonObject.put("CAREPARTNER_DOB", model.cpDob)
            jsonObject.put("CAREPARTNER_EMAIL", model.cpEmail)
            jsonObject.put("CAREPARTNER_PHONE", model.cpPhone)
            jsonObject.put("CAREPARTNER_HOMEPHONE", model.cpHomePhone)
        } catch (e: JSONException) {
            AppLog.exc(e)
        }
        val request = PIAMValidateCPRequest(
                getPIAMCompoundUrl("carepartner"), jsonObject, { response ->
            listener.onSuccess(response)
        }, { error ->
            listener.onError(error)
        }, mUtilities, mSessionStorage, this)
        mVolleyQueue.add(request)
    }
}
