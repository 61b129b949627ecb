/*
 * A Volley DELETE that unregisters a participant, sending no body, and reports success by HTTP
 * status alone, since the reply body is never read.
 */
package com.pe.datamanager.miniservices.appointments.request;

import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.pe.Utilities;
import com.pe.common.SessionStorage;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.request.RalrolixRequest;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public class UnregisterAppointmentParticipantRequest extends RalrolixRequest<NetworkResponse, NetworkError> {
    public UnregisterAppointmentParticipantRequest(String url, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener, Utilities utilities, SessionStorage sessionStorage, DataManager dataManager) {
        super(Method.DELETE, url, null, listener, errorListener, utilities, sessionStorage, dataManager);
    }

    @Override
    public Map<String, String> getHeaders() {
        return mUtilities.getMiniServiceAuthHeader();
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        super.parseNetworkResponse(response);

        // Only exactly 200 counts as success; e.g. a 204 No Content reaching this method becomes a
        // ParseError.
        if (response.statusCode == 200) {
            // The listener gets a copy of the response whose body is replaced by the UTF-8 bytes
            // of {}, keeping the status, headers and timing.
            return Response.success(new NetworkResponse(response.statusCode,
                    "{}".getBytes(StandardCharsets.UTF_8),
                    response.notModified,
                    response.networkTimeMs,
                    response.allHeaders),
                    HttpHeaderParser.parseCacheHeaders(response));
        }
        else {
            // ParseError wraps the original response, so the error listener can still read its
            // status code.
            return Response.error(new ParseError(response));
        }
    }
}
