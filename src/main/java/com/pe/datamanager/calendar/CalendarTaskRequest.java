/*
 * Builds an authenticated GET for one calendar task and parses the reply into a RalrolixResponse
 * holding a CalendarItem. It follows CalendarRequest step for step: a bodiless GET, auth headers
 * from Utilities, charset-aware decoding and Gson with a TypeToken. The one difference is that the
 * listener receives the whole envelope rather than just its data, along with cache headers parsed
 * from the response.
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
import com.pe.datamanager.calendar.models.CalendarItem;
import com.pe.datamanager.request.RalrolixRequest;
import com.pe.datamanager.response.RalrolixResponse;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * Unlike CalendarRequest, this gives listeners the whole RalrolixResponse envelope rather than just
 * its data.
 */
public class CalendarTaskRequest extends RalrolixRequest<RalrolixResponse<CalendarItem>, NetworkError> {
    public CalendarTaskRequest(String url, Response.Listener<RalrolixResponse<CalendarItem>> listener,
                               Response.ErrorListener errorListener, Utilities utilities,
                               SessionStorage sessionStorage, DataManager dataManager) {
        // The null body means the request sends no body.
        super(Request.Method.GET, url, null, listener, errorListener, utilities, sessionStorage, dataManager);
    }

    @Override
    public Map<String, String> getHeaders() {
        return mUtilities.getAuthHeaders();
    }

    @Override
    protected Response<RalrolixResponse<CalendarItem>> parseNetworkResponse(NetworkResponse response) {
        // The base class's Response is discarded, so only the parsing below decides between
        // success and error.
        super.parseNetworkResponse(response);
        String jsonString = null;
        try {
            // The charset comes from the Content-Type header; when none is named, HttpHeaderParser
            // falls back to Volley's default.
            jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            Gson gson = new GsonBuilder().create();
            RalrolixResponse<CalendarItem> responseObject = gson.fromJson(jsonString,
                    new TypeToken<RalrolixResponse<CalendarItem>>() {
                    }.getType());
            // Passing responseObject itself gives the caller the envelope, and its getData yields
            // the CalendarItem.
            return Response.success(responseObject, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // JSON syntax errors from Gson are unchecked and pass by this catch; only a bad
            // charset becomes a ParseError.
            return Response.error(new ParseError(e));
        }
    }
}
