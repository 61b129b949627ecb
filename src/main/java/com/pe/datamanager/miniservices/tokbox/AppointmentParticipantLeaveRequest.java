/*
 * Issues a GET through the shared RalrolixRequest base, passing along the listeners, session
 * storage and data manager, and turns the reply body into a ServiceStatus with Gson. The base
 * class's parse runs first and its result is dropped; the Response built here is what Volley hands
 * to the listener.
 */
package com.pe.datamanager.miniservices.tokbox;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.GsonBuilder;
import com.pe.Utilities;
import com.pe.common.SessionStorage;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.request.RalrolixRequest;
import com.pe.network.NetworkError;
import com.pe.network.parser.ServiceStatus;

import java.io.UnsupportedEncodingException;

public class AppointmentParticipantLeaveRequest extends RalrolixRequest<ServiceStatus, NetworkError> {

    public AppointmentParticipantLeaveRequest(
            final String href,
            final Response.Listener<ServiceStatus> listener,
            final Response.ErrorListener errorListener,
            final Utilities utilities,
            final SessionStorage storage,
            final DataManager dataManager
    ) {
        // GET with a null body, so the request carries no payload; the href is used as given.
        super(
                Request.Method.GET,
                href,
                null,
                listener,
                errorListener,
                utilities,
                storage,
                dataManager
        );
    }

    @Override
    protected Response<ServiceStatus> parseNetworkResponse(NetworkResponse response) {
        // The base result is ignored; only the Response returned below decides success or error.
        super.parseNetworkResponse(response);

        try {
            // The charset comes from the Content-Type header, falling back to Volley's default
            // when none is named; an unsupported charset name throws UnsupportedEncodingException,
            // caught below.
            final String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            final ServiceStatus data = new GsonBuilder().create().fromJson(json, ServiceStatus.class);
            // Cache headers from the reply build the cache entry; an empty body makes Gson return
            // null, which is still delivered as success.
            return Response.success(data, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        }
    }
}
