/*
 * Sends a GET whose successful body is read straight into IAMTokensResponseData, and whose error
 * body is read into a RequestError<LoginErrorData>. Volley runs parseNetworkError before
 * deliverError, so the error body is parsed into mErrorData first. deliverError then hands that
 * parsed value to the ErrorDataListener after the base error path has run.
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

/**
 * GET that parses the body directly as IAMTokensResponseData, not wrapped in RalrolixResponse.
 */
public class IAMReAuthCodeRequest extends RalrolixRequest<IAMTokensResponseData, RequestError<LoginErrorData>> {

    /**
     * Holds the last parsed error body. It is not reset between errors, and it stays null until a
     * parse succeeds.
     */
    RequestError<LoginErrorData> mErrorData;

    public IAMReAuthCodeRequest(String url, Response.Listener<IAMTokensResponseData> listener, ErrorDataListener<RequestError<LoginErrorData>> errorListener, Utilities utilities, SessionStorage sessionStorage) {
        // The ErrorDataListener constructor without a DataManager selects DefaultRetryPolicy and
        // leaves the plain ErrorListener null, so the base error callback only logs.
        super(Request.Method.GET, url, null, listener, errorListener, utilities, sessionStorage);
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        // The listener receives null if no error body has parsed yet, or the earlier value if this
        // body could not be parsed.
        mErrorDataListener.onErrorData(mErrorData);
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        // The base turns an error body into the VolleyError's message. For example, a 400 whose
        // body is {"error":"x"} gives the message {"error":"x"}, which is parsed next.
        volleyError = super.parseNetworkError(volleyError);
        Type type = new TypeToken<RequestError<LoginErrorData>>() {
        }.getType();
        try {
            // A null message makes Gson return null, and non-JSON text throws; either way nothing
            // usable is stored.
            mErrorData = new GsonBuilder().create().fromJson(volleyError.getMessage(), type);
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

            // The body is a bare token object with no RalrolixResponse wrapper around it.
            IAMTokensResponseData reAuthCodeDataResponse = gson.fromJson(json, type);
            return Response.success(reAuthCodeDataResponse, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        }
    }
}
