package com.pe.datamanager

import android.content.Context

import com.android.volley.RequestQueue
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import com.pe.R
import com.pe.common.AppPreferences
import com.pe.common.ConfigurationManager
import com.pe.network.NetworkError

import javax.inject.Inject
import javax.inject.Singleton

import org.json.JSONException
import org.json.JSONObject

/**
 * Base urls of the IAM service and the mini services, the shared Volley queue, and the mapping of
 * mini-service errors. The urls fill the base_url string with fields of the stored environment,
 * read on every call like DataManager.getAuthBaseUrl; each ends with "/", as
 * UrlBuilder.getCompoundUrl needs. configurationManager is taken only because the injector passes
 * it.
 */
@Singleton
class DataManagerUtilities @Inject
constructor(private val context: Context,
            configurationManager: ConfigurationManager,
            private val appPreferences: AppPreferences) {

    // For PROD, base_url filled with "iam.patient".
    val iAMServiceUrl: String
        get() = String.format(context.getString(R.string.base_url), "iam" + appPreferences.systemEnvironment.patientIAM)

    // For PROD, base_url filled with "gateway".
    val miniServiceUrl: String
        get() = String.format(context.getString(R.string.base_url),
                appPreferences.systemEnvironment.gateway + appPreferences.systemEnvironment.gatewaySlug)

    val appointmentMiniServiceUrl: String
        get() = miniServiceUrl + "appointments/"

    val facilitiesMiniServiceUrl: String
        get() = miniServiceUrl + "facilities/"

    val announcementsUrl: String
        get() = miniServiceUrl + "announcements/"

    /**
     * Turns a mini-service error into a NetworkError. With no answer from the server (no
     * connection, timeout) the status code is 0, which the screens show as "no network". An answer
     * gives a non-zero status code: the body's Code (or code), else its Status (or status), else
     * the HTTP status, else -1 when RalrolixRequest dropped it with the body; the message is the
     * body's Message (or message), else the body text. Unlike NetworkError.createNetworkError, a
     * 401 does not expire the session here.
     */
    fun createMiniServiceNetworkError(error: VolleyError?): NetworkError {
        val response = error?.networkResponse
        if (error == null || response == null && (error is com.android.volley.NetworkError || error is TimeoutError)) {
            return NetworkError(0, 0, "Error")
        }
        val httpStatus = response?.statusCode ?: -1
        val body = error.message
        if (!body.isNullOrEmpty()) {
            try {
                val json = JSONObject(body)
                val status = json.optInt("Status", json.optInt("status"))
                val code = json.optInt("Code", json.optInt("code", status))
                val message = json.optString("Message", json.optString("message", body))
                return NetworkError(status, if (code != 0) code else httpStatus, message)
            } catch (e: JSONException) {
                // the body is not JSON: its text is the message
            }
        }
        return NetworkError(httpStatus, httpStatus, body ?: "Error")
    }

    companion object {
        private var requestQueue: RequestQueue? = null
        private var queueContext: Context? = null

        /**
         * Returns the one started Volley queue that every data manager shares (the provider of
         * RequestQueue is unscoped and asks here for each injection). Another application context
         * (a new Application in the same process) cancels the old queue's requests, so that no
         * reply of theirs is delivered, stops it and gets a new one.
         */
        @JvmStatic
        @Synchronized
        fun buildRequestQueue(context: Context): RequestQueue {
            val appContext = context.applicationContext ?: context
            val queue = requestQueue
            if (queue != null && queueContext === appContext) {
                return queue
            }
            queue?.cancelAll { true }
            queue?.stop()
            return Volley.newRequestQueue(appContext).also {
                requestQueue = it
                queueContext = appContext
            }
        }
    }
}
