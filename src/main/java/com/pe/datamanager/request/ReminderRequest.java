/*
 * Sends a GET through the RalrolixRequest base and turns the reply into a
 * RalrolixResponse<ReminderResponseData>. Volley calls parseNetworkResponse on a worker thread. It
 * decodes the body with the reply's charset, maps it with Gson, and hands the result to the
 * listener as a success with cache data built from the reply headers.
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
import com.pe.datamanager.response.ReminderResponseData;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

import org.json.JSONObject;

/**
 * GET of one reminder or reminder series, parsed into RalrolixResponse<ReminderResponseData>.
 */
public class ReminderRequest extends RalrolixRequest<RalrolixResponse<ReminderResponseData>, NetworkError> {

    public ReminderRequest(String url, JSONObject requestBody, Response.Listener<RalrolixResponse<ReminderResponseData>> listener, Response.ErrorListener errorListener,
                           Utilities utilities, SessionStorage sessionStorage, DataManager dataManager) {
        // The caller passes a null body, so nothing is sent with the GET.
        super(Request.Method.GET, url, requestBody == null ? null : requestBody.toString(), listener, errorListener, utilities, sessionStorage, dataManager);
    }

    @Override
    protected Response<RalrolixResponse<ReminderResponseData>> parseNetworkResponse(NetworkResponse response) {
        // The base class's return value is ignored; this method builds the delivered response
        // itself.
        super.parseNetworkResponse(response);
        try {
            // The charset comes from the Content-Type header, and Volley falls back to ISO-8859-1
            // when none is given.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            Gson gson = new GsonBuilder().create();
            // The anonymous TypeToken subclass keeps the generic arguments, which a plain Class
            // object would lose.
            Type type = new TypeToken<RalrolixResponse<ReminderResponseData>>() {
            }.getType();
            // An empty body gives null, which is still delivered as success.
            RalrolixResponse<ReminderResponseData> data = gson.fromJson(json, type);
            return Response.success(data, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name goes to the error listener as a ParseError.
            return Response.error(new ParseError(e));
        }
    }
}
