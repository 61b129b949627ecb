/*
 * Sends a POST whose body is the given JSON object as a string, and reads the reply with Gson. A
 * success body becomes a PIAMSetNewPasswordResponse. On failure, Volley calls parseNetworkError
 * before deliverError, so the error text is parsed into mErrorData first and then handed to the
 * error-data listener.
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
import com.pe.datamanager.response.piam.PIAMDataError
import com.pe.datamanager.response.piam.PIAMSetNewPasswordResponse
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

class PIAMSetNewPasswordRequest (
  url: String?, body: JSONObject, listener: Response.Listener<PIAMSetNewPasswordResponse>?,
  error: ErrorDataListener<RequestError<PIAMDataError>>,
  utilities: Utilities?, sessionStorage: SessionStorage?,
  dataManager: DataManager
) : RalrolixRequest<PIAMSetNewPasswordResponse, RequestError<PIAMDataError>>(Method.POST, url, body.toString(), listener, error, utilities, sessionStorage, dataManager)
{
  /**
   * Written in parseNetworkError and read in deliverError; stays null when the error text does not
   * parse.
   */
  private var mErrorData: RequestError<PIAMDataError>? = null

  override fun deliverError(error: VolleyError?) {

    super.deliverError(error)

    // Runs after the base delivery, so the listener gets the parsed error, or null if parsing
    // failed.
    mErrorDataListener.onErrorData(mErrorData)
  }

  override fun parseNetworkError(volleyError: VolleyError?): VolleyError? {
    val error = super.parseNetworkError(volleyError)
    val gson = GsonBuilder().create()
    val listType = object : TypeToken<RequestError<PIAMDataError?>?>() {}.type
    // The message text is read as the JSON error body; the !! expects the base class to return a
    // non-null error.
    val message = error!!.message

    try {
      // Parse failures are swallowed, leaving mErrorData unchanged.
      mErrorData = gson.fromJson<RequestError<PIAMDataError>>(message, listType)
    } catch (e: Exception) {
    }
    return error
  }
  override fun parseNetworkResponse(networkResponse: NetworkResponse): Response<PIAMSetNewPasswordResponse>?
  {
    // The base result is discarded; only its side effects matter here.
    super.parseNetworkResponse(networkResponse)

    try {
      //parse result
      val jsonString = String(networkResponse.data, Charset.forName(HttpHeaderParser.parseCharset(networkResponse.headers)))

      val piamLoginResponse = GsonBuilder().create()
        .fromJson<PIAMSetNewPasswordResponse>(jsonString, object : TypeToken<PIAMSetNewPasswordResponse?>() {}.type)

      return Response.success(piamLoginResponse, HttpHeaderParser.parseCacheHeaders(networkResponse))
    } catch (e: UnsupportedEncodingException) {
      // Only encoding failures become a ParseError; Gson exceptions are not caught here.
      return Response.error(ParseError(e))
    }
  }
}
