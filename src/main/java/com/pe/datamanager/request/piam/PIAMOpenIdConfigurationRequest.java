/*
 * Fetches a configuration document with a GET and decodes the response body with Gson into a
 * PIAMOpenIdConfiguration for the success listener. Failures take a two-step path.
 * parseNetworkError reads the error's message as JSON into mErrorData, and deliverError later
 * passes that field to the error-data listener after the base error handling.
 */
package com.pe.datamanager.request.piam;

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
import com.pe.datamanager.request.RalrolixRequest;
import com.pe.datamanager.response.RequestError;
import com.pe.datamanager.response.piam.PIAMOpenIdConfiguration;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

/**
 * Class represents the PIAM OpenID configuration request
 *
 */

public class PIAMOpenIdConfigurationRequest extends RalrolixRequest<PIAMOpenIdConfiguration,RequestError<String>> {


    /**
     * Written in parseNetworkError and read in deliverError. It is null until a parse succeeds,
     * and a failed parse leaves the previous value in place.
     */
    RequestError<String> mErrorData;

    /**
     * Class constructor.
     *
     * @param url           Request URL.
     */
    public PIAMOpenIdConfigurationRequest(String url, Response.Listener<PIAMOpenIdConfiguration> listener,
                                        ErrorDataListener<RequestError<String>> errorDataListener,
                                        Utilities utilities, SessionStorage sessionStorage) {
        super(Request.Method.GET, url, null, listener, errorDataListener, utilities, sessionStorage);
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);

        // Fires after the base error delivery and may pass null when nothing was parsed.
        mErrorDataListener.onErrorData(mErrorData);
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        volleyError = super.parseNetworkError(volleyError);
        Gson gson = new GsonBuilder().create();
        Type type = new TypeToken<RequestError<String>>() {
        }.getType();

        String errorString = volleyError.getMessage();
        try {
            mErrorData = gson.fromJson(errorString, type);
        } catch (Exception e) {
            // error body is not valid JSON; keep the previous error data
        }
        return volleyError;
    }

    @Override
    protected Response<PIAMOpenIdConfiguration> parseNetworkResponse(NetworkResponse response) {
        super.parseNetworkResponse(response);
        try {
            // Decodes the bytes with the charset named in the response headers, or Volley's
            // default when none is named. An unknown charset name lands in the catch below.
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            Gson gson = new GsonBuilder().create();
            Type type = new TypeToken<PIAMOpenIdConfiguration>() {
            }.getType();
            return Response.success(gson.fromJson(jsonString, type), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Turns an unsupported charset into a ParseError, which Volley delivers through the
            // error path rather than to the success listener.
            return Response.error(new ParseError(e));
        }
    }
}
