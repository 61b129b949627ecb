/*
 * Fetches the feature toggles with a GET that has no body and delivers them as
 * RalrolixResponse<TogglesResponseData>. RalrolixRequest receives the method, URL, listeners and
 * collaborators at construction. Volley then calls parseNetworkResponse, which runs the base step
 * before decoding. Because that step comes before the try block, it runs even if decoding fails.
 * Gson then maps the text onto the typed wrapper.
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
import com.pe.datamanager.response.TogglesResponseData;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

/**
 * GET of the feature toggles, parsed into RalrolixResponse<TogglesResponseData>.
 */
public class TogglesRequest extends RalrolixRequest<RalrolixResponse<TogglesResponseData>, NetworkError> {

    public TogglesRequest(String url, Response.Listener<RalrolixResponse<TogglesResponseData>> listener, Response.ErrorListener errorListener,
                          Utilities utilities, SessionStorage sessionStorage, DataManager dataManager) {
        // A null body, as nothing is sent with this GET.
        super(Request.Method.GET, url, null, listener, errorListener, utilities, sessionStorage, dataManager);
    }

    @Override
    protected Response<RalrolixResponse<TogglesResponseData>> parseNetworkResponse(NetworkResponse response) {
        // Stores Set-Cookie; the null base result is discarded.
        super.parseNetworkResponse(response);
        try {
            // The bytes are decoded with the Content-Type charset, and ISO-8859-1 when the header
            // omits it.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            Gson gson = new GsonBuilder().create();
            // The TypeToken subclass preserves TogglesResponseData as the payload type for Gson.
            Type type = new TypeToken<RalrolixResponse<TogglesResponseData>>() {
            }.getType();
            // An empty body gives null, which is still delivered as success.
            RalrolixResponse<TogglesResponseData> data = gson.fromJson(json, type);
            // Caching follows the reply's caching headers through Volley's cache entry.
            return Response.success(data, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name is turned into a ParseError for the error listener.
            return Response.error(new ParseError(e));
        }
    }
}
