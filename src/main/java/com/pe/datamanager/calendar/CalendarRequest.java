/*
 * Builds a bodiless, authenticated GET for calendar data and turns the JSON reply into a
 * CalendarResponse. getHeaders supplies the auth headers from the shared Utilities.
 * parseNetworkResponse decodes the body with the response's charset and reads it with Gson as a
 * RalrolixResponse envelope. It then hands Volley only the envelope's data, with cache headers
 * taken from the same response.
 */
package com.pe.datamanager.calendar;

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
import com.pe.datamanager.request.RalrolixRequest;
import com.pe.datamanager.response.RalrolixResponse;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * Fetches calendar data and gives listeners only the payload taken out of the RalrolixResponse
 * envelope.
 */
public class CalendarRequest extends RalrolixRequest<CalendarResponse, NetworkError> {
    public CalendarRequest(String url, Response.Listener<CalendarResponse> listener,
                           Response.ErrorListener errorListener, Utilities utilities,
                           SessionStorage sessionStorage, DataManager dataManager) {
        // The null body means the request sends no body.
        super(Request.Method.GET, url, null, listener, errorListener, utilities, sessionStorage, dataManager);
    }

    @Override
    public Map<String, String> getHeaders() {
        // These auth headers replace whatever the base class's getHeaders would return.
        return mUtilities.getAuthHeaders();
    }

    @Override
    protected Response<CalendarResponse> parseNetworkResponse(NetworkResponse response) {
        // The base class's result is dropped, so what the listener gets comes only from the
        // parsing below.
        super.parseNetworkResponse(response);
        String jsonString = null;
        try {
            jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            Gson gson = new GsonBuilder().create();
            // The anonymous TypeToken keeps the generic argument, so Gson builds data as a
            // CalendarResponse rather than a plain map.
            RalrolixResponse<CalendarResponse> responseObject = gson.fromJson(jsonString,
                    new TypeToken<RalrolixResponse<CalendarResponse>>() {
                    }.getType());
            return Response.success(responseObject.getData(), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Only an unknown charset name lands here; a Gson JSON error is unchecked and is not
            // caught in this method.
            return Response.error(new ParseError(e));
        }
    }
}
