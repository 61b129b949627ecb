/*
 * Issues a GET for the current outage announcements and turns the JSON array in the body into a
 * CurrentOutagesResponse. The request asks for a mobile JSON media type, decodes the bytes with
 * the charset named in the response headers, and lets Gson build a list of Outage objects. The
 * result goes back to Volley with cache metadata read from the same headers.
 */
package com.pe.datamanager.announcements;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.pe.Utilities;
import com.pe.common.SessionStorage;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.announcements.models.Outage;
import com.pe.datamanager.request.RalrolixRequest;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CurrentOutagesRequest extends RalrolixRequest<CurrentOutagesResponse, NetworkError> {

    public CurrentOutagesRequest(String url, String payload,
                                 Response.Listener<CurrentOutagesResponse> listener,
                                 Response.ErrorListener errorListener,
                                 Utilities utilities, SessionStorage sessionStorage, DataManager dataManager) {
        // Always a GET; the payload is passed up to the base request unchanged.
        super(Method.GET, url, payload, listener, errorListener, utilities, sessionStorage, dataManager);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // The returned map holds only the Accept header; this override builds it fresh on every
        // call.
        return new HashMap<String, String>() {{
            put("Accept", "application/mobile+json");
        }};
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Response<CurrentOutagesResponse> parseNetworkResponse(NetworkResponse response) {
        super.parseNetworkResponse(response);
        try {
            // The charset comes from the Content-Type header; an unknown charset name throws the
            // exception caught below.
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

            Gson gson = new GsonBuilder().create();
            // The anonymous TypeToken subclass keeps the ArrayList<Outage> element type, which
            // erasure would otherwise lose, so Gson builds Outage objects rather than maps.
            Type listType = new TypeToken<ArrayList<Outage>>(){}.getType();
            List<Outage> outages = gson.fromJson(jsonString, listType);
            // Cache headers let Volley store and reuse the entry as the server's headers allow.
            return Response.success(new CurrentOutagesResponse(outages),
                HttpHeaderParser.parseCacheHeaders(response));

        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        }
    }
}
