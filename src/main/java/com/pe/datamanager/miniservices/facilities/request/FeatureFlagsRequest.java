/*
 * Fetches the feature flag list with a GET that has no body and carries the mini service auth
 * headers. Gson turns the reply bytes into a FeatureFlagsResponse, which goes to the listener
 * together with cache data read from the response headers. A charset that cannot be decoded
 * becomes a ParseError for the error listener.
 */
package com.pe.datamanager.miniservices.facilities.request;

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
import com.pe.datamanager.miniservices.facilities.response.FeatureFlagsResponse;
import com.pe.datamanager.request.RalrolixRequest;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * Feature flags request
 */
public class FeatureFlagsRequest extends RalrolixRequest<FeatureFlagsResponse, NetworkError> {

    /**
     * Constructor
     *
     * @param url           Fully qualified url including parameters
     * @param listener      Volley request listener
     * @param errorListener Volley error listener
     * @param utilities     Utilities
     * @param sessionStorage Session Storage
     * @param dataManager   Data Manager
     */
    public FeatureFlagsRequest(String url, Response.Listener<FeatureFlagsResponse> listener,
                               Response.ErrorListener errorListener, Utilities utilities, SessionStorage sessionStorage,
                               DataManager dataManager) {
        super(Request.Method.GET, url, null, listener, errorListener, utilities, sessionStorage, dataManager);
    }

    @Override
    public Map<String, String> getHeaders() {
        // Supplies the mini service auth headers in place of whatever the base request would send.
        return mUtilities.getMiniServiceAuthHeader();
    }

    @Override
    protected Response<FeatureFlagsResponse> parseNetworkResponse(NetworkResponse rawResponse) {
        // Lets the base request see the raw response first; its returned value is not used, since
        // this method builds its own.
        super.parseNetworkResponse(rawResponse);
        String json = "";
        try {
            // Decodes with the charset named in Content-Type, or with Volley's default when none
            // is given; an unknown charset lands in the catch below.
            json = new String(rawResponse.data, HttpHeaderParser.parseCharset(rawResponse.headers));
            final Gson gson = new GsonBuilder().create();
            // Gson gives null for an empty body, so the listener can receive a null response.
            FeatureFlagsResponse response = gson.fromJson(json, new TypeToken<FeatureFlagsResponse>() {
            }.getType());
            return Response.success(response, HttpHeaderParser.parseCacheHeaders(rawResponse));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        }
    }
}
