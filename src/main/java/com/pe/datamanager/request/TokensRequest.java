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
import com.pe.datamanager.response.LoginErrorData;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.datamanager.response.RequestError;
import com.pe.datamanager.response.TokensResponseData;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

/**
 * GET of the user's tokens and configuration after the IAM login, parsed into
 * RalrolixResponse<TokensResponseData>. Error bodies are parsed as RequestError for the
 * ErrorDataListener.
 */
public class TokensRequest extends RalrolixRequest<RalrolixResponse<TokensResponseData>, RequestError<LoginErrorData>> {

    /**
     * Filled by parseNetworkError and read by deliverError. It stays null if no error body has
     * ever parsed.
     */
    RequestError<LoginErrorData> mErrorData;

    public TokensRequest(String url, Response.Listener<RalrolixResponse<TokensResponseData>> listener, ErrorDataListener<RequestError<LoginErrorData>> errorListener,
                         Utilities utilities, SessionStorage sessionStorage) {
        // No DataManager is passed, so the default retry policy applies.
        super(Request.Method.GET, url, null, listener, errorListener, utilities, sessionStorage);
    }

    @Override
    public void deliverError(VolleyError error) {
        // Base delivery only logs, since no plain error listener exists; then the error-data
        // listener gets the parsed body, which may be null.
        super.deliverError(error);
        mErrorDataListener.onErrorData(mErrorData);
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        // After the base call, the message holds the raw error body, if there was one.
        volleyError = super.parseNetworkError(volleyError);
        Gson gson = new GsonBuilder().create();
        Type type = new TypeToken<RequestError<LoginErrorData>>() {
        }.getType();
        try {
            mErrorData = gson.fromJson(volleyError.getMessage(), type);
        } catch (Exception e) {
            // error body is not parseable; mErrorData stays as it was
        }
        return volleyError;
    }

    @Override
    protected Response<RalrolixResponse<TokensResponseData>> parseNetworkResponse(NetworkResponse response) {
        // Stores Set-Cookie; the null base result is discarded.
        super.parseNetworkResponse(response);
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            Gson gson = new GsonBuilder().create();
            Type type = new TypeToken<RalrolixResponse<TokensResponseData>>() {
            }.getType();
            RalrolixResponse<TokensResponseData> data = gson.fromJson(json, type);
            return Response.success(data, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        }
    }
}
