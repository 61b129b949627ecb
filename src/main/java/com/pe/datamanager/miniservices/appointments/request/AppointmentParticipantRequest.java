/*
 * A Volley POST that sends a JSON body with the mini-service auth header and reads back the
 * participant's id as AppointmentParticipantsData. Unlike the sibling requests, its error type
 * parameter is com.pe.network.NetworkError rather than Volley's class.
 */
package com.pe.datamanager.miniservices.appointments.request;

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
import com.pe.datamanager.miniservices.appointments.model.AppointmentParticipantsData;
import com.pe.datamanager.request.RalrolixRequest;
import com.pe.network.NetworkError;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONObject;

public class AppointmentParticipantRequest extends RalrolixRequest<AppointmentParticipantsData, NetworkError> {
    public AppointmentParticipantRequest(String url, JSONObject bodyJson, Response.Listener<AppointmentParticipantsData> listener, Response.ErrorListener errorListener, Utilities utilities, SessionStorage sessionStorage, DataManager dataManager) {
        // bodyJson must be non-null, since it is turned into the request body string here, before
        // the request is ever queued.
        super(Method.POST, url, bodyJson.toString(), listener, errorListener, utilities, sessionStorage, dataManager);
    }

    @Override
    public Map<String, String> getHeaders() {
        return mUtilities.getMiniServiceAuthHeader();
    }

    /**
     * Automatically parses the response to json using Gson.
     */
    @Override
    protected Response<AppointmentParticipantsData> parseNetworkResponse(NetworkResponse response) {
        // Only the Gson parse below produces the returned Response; the base call's result is not
        // used.
        super.parseNetworkResponse(response);

        try {
            // The response bytes are decoded with the Content-Type charset; an unsupported charset
            // name ends in a ParseError rather than a thrown exception.
            String json = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));

            Gson gson = new GsonBuilder().create();
            AppointmentParticipantsData appointmentResponse = gson.fromJson(json, new TypeToken<AppointmentParticipantsData>() {}.getType());
            // parseCacheHeaders builds the Volley cache entry from the reply's headers and
            // attaches it to the success.
            return Response.success(appointmentResponse, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        }
    }
}
