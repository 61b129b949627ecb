/*
 * A Volley GET with the mini-service auth header and no body, whose JSON reply Gson maps onto
 * AppointmentsResponse for the listener.
 */
package com.pe.datamanager.miniservices.appointments.request;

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
import com.pe.datamanager.miniservices.appointments.response.AppointmentsResponse;
import com.pe.datamanager.request.RalrolixRequest;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class AppointmentsRequest extends RalrolixRequest<AppointmentsResponse, NetworkError> {
    public AppointmentsRequest(String url, Response.Listener<AppointmentsResponse> listener, Response.ErrorListener errorListener, Utilities utilities, SessionStorage sessionStorage, DataManager dataManager) {
        super(Method.GET, url, null, listener, errorListener, utilities, sessionStorage, dataManager);
    }

    @Override
    public Map<String, String> getHeaders() {
        // The returned map is the full header set for this request, not an addition to other
        // headers.
        return mUtilities.getMiniServiceAuthHeader();
    }

    /**
     * Automatically parses the response to json using Gson.
     */
    @Override
    protected Response<AppointmentsResponse> parseNetworkResponse(NetworkResponse response) {
        // The base implementation runs first, but its return value is dropped.
        super.parseNetworkResponse(response);

        try {
            String json = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));

            Gson gson = new GsonBuilder().create();
            // The TypeToken of a non-generic class gives the same Type as
            // AppointmentsResponse.class; a fresh Gson instance is built for each response.
            AppointmentsResponse appointmentsResponse = gson.fromJson(json, new TypeToken<AppointmentsResponse>() {}.getType());
            // The success carries Volley cache metadata parsed from the response headers.
            return Response.success(appointmentsResponse, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        }
    }
}
