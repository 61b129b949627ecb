/*
 * Sends a DELETE through RalrolixRequest and, whenever the body can be decoded, gives the listener
 * a RalrolixResponse<Object> that carries the reply headers. The body is decoded with the reply's
 * charset and parsed by Gson through a TypeToken. A null parse result is replaced by a fresh
 * response before the headers are attached, so callers never need a null check on success.
 */
package com.pe.datamanager.request;

import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.pe.Utilities;
import com.pe.common.SessionStorage;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.response.RalrolixResponse;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

/**
 * DELETE of a reminder or a reminder series, with no body. The reply body is not needed and may be
 * empty.
 */
public class RemindersDeleteRequest extends RalrolixRequest<RalrolixResponse<Object>, NetworkError> {

    public RemindersDeleteRequest(String url, Response.Listener<RalrolixResponse<Object>> listener, Response.ErrorListener errorListener,
                                  Utilities utilities, SessionStorage sessionStorage, DataManager dataManager) {
        super(Request.Method.DELETE, url, null, listener, errorListener, utilities, sessionStorage, dataManager);
    }

    @Override
    protected Response<RalrolixResponse<Object>> parseNetworkResponse(NetworkResponse response) {
        // Only the base call's side effects matter here; its returned value is dropped.
        super.parseNetworkResponse(response);
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            Gson gson = new GsonBuilder().create();
            Type type = new TypeToken<RalrolixResponse<Object>>() {
            }.getType();
            // With Object as the type argument, Gson turns any payload into maps, lists, strings,
            // numbers or booleans rather than a typed class.
            RalrolixResponse<Object> data = gson.fromJson(json, type);
            // An empty body still gives a response, which carries the reply headers.
            if (data == null) {
                // Apart from the headers set next, this placeholder's fields keep their default
                // values.
                data = new RalrolixResponse<>();
            }
            data.setHeaders(response.headers);
            return Response.success(data, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // The error listener gets a ParseError when the charset named in the headers is not
            // supported.
            return Response.error(new ParseError(e));
        }
    }
}
