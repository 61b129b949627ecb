/*
 * POSTs an invite JSON body using the IAM service auth headers and parses the reply into a
 * PIAMCPInviteResponse with Gson. On failure, parseNetworkError turns the error message into a
 * RequestError stored in mErrorData. deliverError then passes that stored value to the error-data
 * listener. The field carries state from the parse step to the later delivery step, so delivery
 * only sees what parsing managed to decode.
 */
package com.pe.datamanager.request.piam

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.pe.Utilities
import com.pe.common.SessionStorage
import com.pe.datamanager.DataManager
import com.pe.datamanager.request.RalrolixRequest
import com.pe.datamanager.response.RequestError
import com.pe.datamanager.response.piam.PIAMCPInviteResponse
import com.pe.datamanager.response.piam.PIAMDataError
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONObject

class PIAMInviteCPRequest(url: String?,
								   body: JSONObject,
								   listener: Response.Listener<PIAMCPInviteResponse>,
								   error: RalrolixRequest.ErrorDataListener<RequestError<PIAMDataError>>,
								   utilities: Utilities?,
								   sessionStorage: SessionStorage?,
								   dataManager: DataManager) : RalrolixRequest<PIAMCPInviteResponse, RequestError<PIAMDataError>>(Method.POST, url, body.toString(), listener, error, utilities, sessionStorage, dataManager) {

	/**
	 * This is null until parseNetworkError succeeds in decoding an error body, and deliverError
	 * only reads it.
	 */
	private var mErrorData: RequestError<PIAMDataError>? = null

	// OVERRIDDEN FUNCTIONS

	override fun getHeaders(): Map<String, String>? {
		// The base headers are replaced, not extended, by the map returned from the IAM service
		// auth header call.
		return mUtilities.getIAMServiceAuthHeader()
	}

	override fun parseNetworkError(volleyError: VolleyError?): VolleyError? {
		val error = super.parseNetworkError(volleyError)
		val gson = GsonBuilder().create()
		val type = object : TypeToken<RequestError<PIAMDataError>>() {}.type
		// The base class's error message is read as the JSON text of the error.
		val json = error!!.message
		try {
			// Any exception here is swallowed, so the listener may later receive null while the
			// error itself still flows on.
			mErrorData = gson.fromJson<RequestError<PIAMDataError>>(json, type)
		} catch (e: Exception) {
		}
		return error
	}

	override fun deliverError(error: VolleyError?) {
		super.deliverError(error)
		// This call comes after super.deliverError, so the error listener fires before the data
		// listener.
		mErrorDataListener.onErrorData(mErrorData)
	}

	override fun parseNetworkResponse(networkResponse: NetworkResponse): Response<PIAMCPInviteResponse>? {
		// Only the side effects of the base call matter, because its return value is ignored.
		super.parseNetworkResponse(networkResponse)
		var response: Response<PIAMCPInviteResponse>?
		try {
			// The charset comes from the response headers, and Volley's parser falls back to
			// ISO-8859-1 when it is absent.
			val responseString = String(networkResponse.data, Charset.forName(HttpHeaderParser.parseCharset(networkResponse.headers)))
			val resp = GsonBuilder().create().fromJson<PIAMCPInviteResponse>(responseString, object : TypeToken<PIAMCPInviteResponse>() {}.type)
			response = Response.success(resp, HttpHeaderParser.parseCacheHeaders(networkResponse))
		} catch (e: UnsupportedEncodingException) {
			// Only an encoding failure becomes a ParseError here.
			response = Response.error(ParseError(e))
		}
		return response
	}

}
