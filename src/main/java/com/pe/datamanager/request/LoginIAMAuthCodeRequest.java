/*
 * Sends a GET that returns IAMTokensResponseData on success and parses a
 * RequestError<LoginErrorData> out of a failing response's body. parseNetworkError stores the
 * parsed error in mErrorData, and deliverError, which Volley calls after it, passes that value to
 * the ErrorDataListener. Cookies and retry behaviour come from RalrolixRequest.
 */
package com.pe.datamanager.request;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.pe.Utilities;
import com.pe.common.SessionStorage;
import com.pe.datamanager.response.IAMTokensResponseData;
import com.pe.datamanager.response.LoginErrorData;
import com.pe.datamanager.response.RequestError;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

public class LoginIAMAuthCodeRequest extends RalrolixRequest<IAMTokensResponseData, RequestError<LoginErrorData>> {

    /**
     * Written by parseNetworkError and read by deliverError. It keeps its previous value when a
     * later body fails to parse.
     */
    RequestError<LoginErrorData> mErrorData;

    public LoginIAMAuthCodeRequest(String url, Response.Listener<IAMTokensResponseData> listener, ErrorDataListener<RequestError<LoginErrorData>> errorListener, Utilities utilities, SessionStorage sessionStorage) {
        // Without a DataManager the base uses DefaultRetryPolicy: a 90000 ms timeout and one
        // retry.
        super(Request.Method.GET, url, null, listener, errorListener, utilities, sessionStorage);
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        // Runs after the base error handling. The value may be null when the error had no body or
        // its body never parsed.
        mErrorDataListener.onErrorData(mErrorData);
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        // After the base call, the message holds the raw error body when the response had one.
        volleyError = super.parseNetworkError(volleyError);
        Gson gson = new GsonBuilder().create();
        Type type = new TypeToken<RequestError<LoginErrorData>>() {
        }.getType();
        String message = volleyError.getMessage();
        try {
            // Exceptions from malformed or non-JSON text are swallowed, so a failed parse never
            // stops the error from being delivered.
            mErrorData = gson.fromJson(message, type);
        } catch (Exception e) {
            // error body is not parseable; mErrorData stays as it was
        }
        return volleyError;
    }

    @Override
    protected Response<IAMTokensResponseData> parseNetworkResponse(NetworkResponse response) {
        super.parseNetworkResponse(response);
        try {
            String json = new String(
                    response.data,
                    HttpHeaderParser.parseCharset(response.headers));

            Gson gson = new GsonBuilder().create();
            Type type = new TypeToken<IAMTokensResponseData>() {
            }.getType();

            // Parsed directly as IAMTokensResponseData, since this reply has no RalrolixResponse
            // wrapper.
            IAMTokensResponseData data = gson.fromJson(json, type);
            return Response.success(data, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        }
    }
}
