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
import com.pe.datamanager.response.PIAMUserInfoResponse;
import com.pe.datamanager.response.RequestError;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

/**
 * GET of the PIAM user info. The body is parsed directly as PIAMUserInfoResponse, not wrapped in
 * RalrolixResponse; error bodies are parsed as RequestError for the ErrorDataListener.
 */
public class PIAMUserInfoRequest extends RalrolixRequest<PIAMUserInfoResponse, RequestError<String>> {

    /**
     * Filled by parseNetworkError and read by deliverError. It stays null if no error body has
     * ever parsed.
     */
    RequestError<String> mErrorData;

    public PIAMUserInfoRequest(String url, Response.Listener<PIAMUserInfoResponse> listener, ErrorDataListener<RequestError<String>> errorDataListener,
                               Utilities utilities, SessionStorage sessionStorage) {
        // No DataManager is passed, so the default retry policy applies.
        super(Request.Method.GET, url, null, listener, errorDataListener, utilities, sessionStorage);
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        // Runs after the base delivery, which only logs here. The data may be null.
        mErrorDataListener.onErrorData(mErrorData);
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        volleyError = super.parseNetworkError(volleyError);
        Gson gson = new GsonBuilder().create();
        Type type = new TypeToken<RequestError<String>>() {
        }.getType();
        try {
            mErrorData = gson.fromJson(volleyError.getMessage(), type);
        } catch (Exception e) {
            // error body is not valid JSON; keep the previous error data
        }
        return volleyError;
    }

    @Override
    protected Response<PIAMUserInfoResponse> parseNetworkResponse(NetworkResponse response) {
        // Stores Set-Cookie; the null base result is discarded.
        super.parseNetworkResponse(response);
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            Gson gson = new GsonBuilder().create();
            Type type = new TypeToken<PIAMUserInfoResponse>() {
            }.getType();
            PIAMUserInfoResponse data = gson.fromJson(json, type);
            return Response.success(data, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        }
    }
}
