/*
 * Posts a JSON object and reads a successful reply as IAMAuthResponseData, while a failing reply's
 * body is parsed into RequestError<LoginErrorData>. Because Volley calls parseNetworkError before
 * deliverError, mErrorData is filled in before deliverError forwards it to the ErrorDataListener.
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
import com.pe.datamanager.response.IAMAuthResponseData;
import com.pe.datamanager.response.LoginErrorData;
import com.pe.datamanager.response.RequestError;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

import org.json.JSONObject;

public class LoginIAMRequest extends RalrolixRequest<IAMAuthResponseData, RequestError<LoginErrorData>> {
    /**
     * Carries the parsed error body from parseNetworkError to deliverError on the same request
     * object. It is never cleared.
     */
    RequestError<LoginErrorData> mErrorData;

    public LoginIAMRequest(String url, JSONObject jsonObject, Response.Listener<IAMAuthResponseData> listener, ErrorDataListener<RequestError<LoginErrorData>> errorListener, Utilities utilities, SessionStorage sessionStorage) {
        // jsonObject must be non-null; its text is sent as the UTF-8 POST body. No DataManager is
        // given, so DefaultRetryPolicy applies.
        super(Request.Method.POST, url, jsonObject.toString(), listener, errorListener, utilities, sessionStorage);
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        // Invoked after the base error delivery. The argument is null if no error body has parsed
        // on this request.
        mErrorDataListener.onErrorData(mErrorData);
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        // The base replaces an error that has a body with a VolleyError whose message is that body
        // text, and that text is what gets parsed here.
        volleyError = super.parseNetworkError(volleyError);
        Gson gson = new GsonBuilder().create();
        Type type = new TypeToken<RequestError<LoginErrorData>>() {
        }.getType();
        String message = volleyError.getMessage();
        try {
            // Malformed JSON is swallowed here, so delivery still proceeds with whatever
            // mErrorData already held.
            mErrorData = gson.fromJson(message, type);
        } catch (Exception e) {
            // error body is not parseable; mErrorData stays as it was
        }
        return volleyError;
    }

    @Override
    protected Response<IAMAuthResponseData> parseNetworkResponse(NetworkResponse response) {
        super.parseNetworkResponse(response);
        try {
            String json = new String(
                    response.data,
                    HttpHeaderParser.parseCharset(response.headers));

            Gson gson = new GsonBuilder().create();
            Type type = new TypeToken<IAMAuthResponseData>() {
            }.getType();

            // Gson maps the body straight onto IAMAuthResponseData; only an unsupported charset is
            // turned into a ParseError.
            IAMAuthResponseData data = gson.fromJson(json, type);
            return Response.success(data, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        }
    }
}
