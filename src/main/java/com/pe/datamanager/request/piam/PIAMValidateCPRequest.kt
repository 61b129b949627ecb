/*
 * Posts the JSON body as text with IAM service auth headers and decodes the reply into a list of
 * PIAMCPInviteResponse with Gson. On failure Volley calls parseNetworkError before deliverError,
 * so the error text is first decoded into mRequestError. It is then handed to the error data
 * listener after the base class delivers the VolleyError.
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
import java.lang.reflect.Type
import java.nio.charset.Charset
import org.json.JSONObject

class PIAMValidateCPRequest(
    url: String?,
    body: JSONObject,
    listener: Response.Listener<ArrayList<PIAMCPInviteResponse>?>,
    error: RalrolixRequest.ErrorDataListener<RequestError<PIAMDataError>?>,
    utilities: Utilities?,
    sessionStorage: SessionStorage?,
    dataManager: DataManager
) : RalrolixRequest<ArrayList<PIAMCPInviteResponse>?, RequestError<PIAMDataError>?>(
    Method.POST,
    url,
    body.toString(),
    listener,
    error,
    utilities,
    sessionStorage,
    dataManager
) {
    /**
     * Set only by parseNetworkError; it stays null when the error text does not decode, and the
     * listener then receives null.
     */
    private var mRequestError: RequestError<PIAMDataError>? = null

    override fun deliverError(error: VolleyError?) {
        super.deliverError(error)
        mErrorDataListener.onErrorData(mRequestError)
    }

    override fun getHeaders(): Map<String, String>? {
        return mUtilities.getIAMServiceAuthHeader()
    }

    /**
     * Returns the base class result unchanged; decoding its message only sets mRequestError as a
     * side effect.
     */
    override fun parseNetworkError(volleyError: VolleyError?): VolleyError? {
        val parsedError = super.parseNetworkError(volleyError)
        val gson = GsonBuilder().create()
        val errorDataType = object : TypeToken<RequestError<PIAMDataError?>?>() {
        }.type
        try {
            mRequestError = gson.fromJson(parsedError.message, errorDataType)
        } catch (e: Exception) {
            // The error message is not a RequestError; leave the error data unset.
        }
        return parsedError
    }

    override fun parseNetworkResponse(networkResponse: NetworkResponse): Response<ArrayList<PIAMCPInviteResponse>?> {
        super.parseNetworkResponse(networkResponse)
        try {
            // Decodes the bytes with the charset named in the response headers; Volley's
            // HttpHeaderParser falls back to ISO-8859-1 when none is given.
            val dataString =
                String(networkResponse.data, Charset.forName(HttpHeaderParser.parseCharset(networkResponse.headers)))
            val gson = GsonBuilder().create()
            val dataType: Type = object : TypeToken<ArrayList<PIAMCPInviteResponse?>?>() {}.type
            // Gson returns null for an empty body, so a success can carry a null list.
            val data: ArrayList<PIAMCPInviteResponse>? = gson.fromJson(dataString, dataType)
            return Response.success(data, HttpHeaderParser.parseCacheHeaders(networkResponse))
        } catch (e: UnsupportedEncodingException) {
            return Response.error(ParseError(e))
        }
    }
}
