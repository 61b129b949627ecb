/*
 * Issues a GET to the given URL and reports success as the HTTP status code in text form, without
 * reading the body. On failure, parseNetworkError reads the error's message as JSON into a
 * RequestError of LoginErrorData and keeps it in mErrorData. deliverError then passes that stored
 * value to the error-data listener after the normal error callback. Volley runs parseNetworkError
 * before deliverError, and the shared field depends on that order.
 */
package com.pe.datamanager.request.piam;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.pe.Utilities;
import com.pe.common.SessionStorage;
import com.pe.datamanager.request.RalrolixRequest;
import com.pe.datamanager.response.LoginErrorData;
import com.pe.datamanager.response.RequestError;

import java.lang.reflect.Type;

public class CodeAuthorisationRequest extends RalrolixRequest<String,RequestError<LoginErrorData>> {

    /**
     * Set only by parseNetworkError. It stays null until a parse succeeds, and a failed parse
     * keeps any earlier value.
     */
    RequestError<LoginErrorData> mErrorData;

    /**
     * Class constructor.
     *
     * @param url           Request URL.
     */
    public CodeAuthorisationRequest(String url, Response.Listener<String> listener,
                                    ErrorDataListener<RequestError<LoginErrorData>> errorDataListener,
                                    Utilities utilities, SessionStorage sessionStorage) {
        super(Request.Method.GET, url, null, listener, errorDataListener, utilities, sessionStorage);
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        // Runs after the base delivery, so the plain error listener fires first. The value passed
        // here may be null when no JSON was ever parsed.
        mErrorDataListener.onErrorData(mErrorData);
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        volleyError = super.parseNetworkError(volleyError);
        Type type = new TypeToken<RequestError<LoginErrorData>>() {
        }.getType();
        try {
            mErrorData = new GsonBuilder().create().fromJson(volleyError.getMessage(), type);
        } catch (Exception e) {
            // error body is not parseable; mErrorData stays as it was
        }
        return volleyError;
    }



    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        super.parseNetworkResponse(response);
        // The body is not decoded. For example, a 200 reply hands the success listener the string
        // "200", with cache headers taken from the same response.
        return Response.success(String.valueOf(response.statusCode),
                HttpHeaderParser.parseCacheHeaders(response));
    }
}
