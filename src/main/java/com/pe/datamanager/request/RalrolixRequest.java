/*
 * Base class for the app's Volley JSON requests. It keeps the callbacks, body and helpers, picks a
 * retry policy, wraps the caller's error listener and records cookies. Subclasses call
 * super.parseNetworkResponse only so a Set-Cookie header reaches SessionStorage, then parse the
 * body themselves. They call super.parseNetworkError to move an error body into the VolleyError
 * message before reading it. Callers pass either a plain Response.ErrorListener or an
 * ErrorDataListener for typed error bodies, and a null or non-null DataManager chooses the retry
 * policy.
 */
package com.pe.datamanager.request;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonRequest;
import com.pe.Utilities;
import com.pe.common.SessionStorage;
import com.pe.datamanager.DataManager;
import com.pe.network.RalrolixRetryPolicy;
import com.pe.utils.AppLog;

import java.util.Map;

public abstract class RalrolixRequest<T, K> extends JsonRequest<T> {
    /**
     * Timeout of the first attempt; the retry policies below receive it along with the retry count
     * and backoff multiplier.
     */
    public static final int DEFAULT_TIMEOUT_MS = 90000; // in millisecond
    public static final int MAX_NUM_RETRIES = 1;
    public static final float DEFAULT_BACKOFF_MULT = 1f;
    public static final String HEADER_MOBILE_JSON = "application/mobile+json";
    public static final String HEADER_ACCEPT = "Accept";
    private static final String SET_COOKIE_PARAM = "Set-Cookie";
    protected final Response.Listener<T> mListener;
    protected final String mRequestBody;
    protected final Response.ErrorListener mErrorListener;
    protected final Utilities mUtilities;
    protected final SessionStorage mSessionStorage;
    protected final DataManager dataManager;
    /**
     * Not final: only the ErrorDataListener constructors set it, and it stays null otherwise.
     */
    protected ErrorDataListener<K> mErrorDataListener;

    /**
     * Overloads without a DataManager pass null, which selects DefaultRetryPolicy.
     */
    public RalrolixRequest(int method, String url, String requestBody, Response.Listener<T> listener, ErrorDataListener<K> errorDataListener, Utilities utilities, SessionStorage sessionStorage) {
        this(method, url, requestBody, listener, errorDataListener, utilities, sessionStorage, null);
    }

    public RalrolixRequest(int method, String url, String requestBody, Response.Listener<T> listener, Response.ErrorListener errorListener, Utilities utilities, SessionStorage sessionStorage) {
        this(method, url, requestBody, listener, errorListener, utilities, sessionStorage, null);
    }

    public RalrolixRequest(int method, String url, String requestBody, Response.Listener<T> listener, ErrorDataListener<K> errorDataListener, Utilities utilities, SessionStorage sessionStorage, DataManager dataManager) {
        this(method, url, requestBody, listener, (Response.ErrorListener) null, utilities, sessionStorage, dataManager);
        // Assigned after this(...) returns, so it is still null while the delegated constructor
        // runs. These requests keep a null plain error listener.
        mErrorDataListener = errorDataListener;
    }

    public RalrolixRequest(int method, String url, String requestBody, Response.Listener<T> listener, Response.ErrorListener errorListener, Utilities utilities, SessionStorage sessionStorage, DataManager dataManager) {
        // The lambda handed to JsonRequest filters errors before forwarding them to the caller's
        // errorListener. A null error is forwarded as-is.
        super(method, url, requestBody, listener, error -> {
            if (error != null) {
                NetworkResponse networkResponse = error.networkResponse;
                // An error whose response status is exactly 4401 is logged and dropped, reaching
                // no listener. Other statuses, and errors without a response, continue on.
                if (networkResponse != null && networkResponse.statusCode == 4401) {
                    AppLog.e("401 error ignored - since retry is in our side after reauth");
                    return;
                }
            }
            // With no errorListener, as with the ErrorDataListener constructors, the error is only
            // logged here; the IAM request classes report through deliverError instead.
            if (errorListener != null) {
                errorListener.onErrorResponse(error);
            } else {
                AppLog.e("No error listener provided");
            }
        });
        mListener = listener;
        mRequestBody = requestBody;
        mErrorListener = errorListener;
        mUtilities = utilities;
        mSessionStorage = sessionStorage;
        this.dataManager = dataManager;
        if (dataManager == null) {
            // Volley's DefaultRetryPolicy adds timeout times multiplier on each retry, so the
            // single retry waits 180000 ms after a first attempt of 90000 ms.
            setRetryPolicy(new DefaultRetryPolicy(DEFAULT_TIMEOUT_MS, MAX_NUM_RETRIES, DEFAULT_BACKOFF_MULT)); //retry once
        } else {
            // With a DataManager, RalrolixRetryPolicy receives this request along with the same
            // limits.
            setRetryPolicy(new RalrolixRetryPolicy(this, DEFAULT_TIMEOUT_MS, MAX_NUM_RETRIES, DEFAULT_BACKOFF_MULT));
        }
        // Only the request body length goes to the log.
        AppLog.d("RalrolixRequest", "request body length: " + (requestBody == null ? 0 : requestBody.length()));
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    public ErrorDataListener<K> getErrorDataListener() {
        return mErrorDataListener;
    }

    @Override
    public Response.ErrorListener getErrorListener() {
        // Returns the caller's listener as given rather than the filtering lambda, and returns
        // null for requests built with an ErrorDataListener.
        return mErrorListener;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Auth headers come from Utilities for every subclass that does not override this method.
        return mUtilities.getAuthHeaders();
    }

    public Response.Listener<T> getListener() {
        return mListener;
    }

    public String getRequestBody() {
        return mRequestBody;
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        if (volleyError.networkResponse != null) {
            // An auth failure without a body is rebuilt around a bare NetworkResponse holding only
            // the status code, so that code stays readable downstream.
            if (volleyError instanceof AuthFailureError && volleyError.networkResponse.data == null) {
                return new VolleyError(new NetworkResponse(volleyError.networkResponse.statusCode, null, false, 0, null));
            }

            if (volleyError.networkResponse.data != null) {
                // Any other error with a body becomes a VolleyError whose message is that body,
                // decoded with the platform default charset. The new error carries no
                // networkResponse.
                return new VolleyError(new String(volleyError.networkResponse.data));
            }
        }
        // Errors that have no networkResponse pass through unchanged.
        return volleyError;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        //fall back to a case-insensitive lookup of the Set-Cookie header
        Map<String, String> headers = response.headers;
        // Tries an exact-case lookup first. If several keys differ only in case, the scan stores
        // each in turn, so the last one visited wins.
        String setCookieValue = headers.get(SET_COOKIE_PARAM);
        if (setCookieValue != null) {
            mSessionStorage.setSetCookieValue(setCookieValue);
        } else {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getKey().equalsIgnoreCase(SET_COOKIE_PARAM))
                    mSessionStorage.setSetCookieValue(header.getValue());
            }
        }
        // Always returns null. The request classes that parse a body build their own Response and
        // discard this value.
        return null;
    }

    @FunctionalInterface
    public interface ErrorDataListener<K> {
        void onErrorData(K errorData);
    }
}
