package com.pe.datamanager.miniservices.homenotifications;

import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.pe.Utilities;
import com.pe.common.SessionStorage;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.request.RalrolixRequest;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONObject;

/**
 * Acknowledge a List of HomeNotifications.
 * <p>
 * This service call requires a list of `NotificationMessageIds`.
 */
public class AcknowledgeNotificationsRequest extends RalrolixRequest<String, NetworkError> {

    /**
     * Constructor.
     *
     * @param url           Fully qualified URL to the MiniService endpoint
     * @param jsonBody      Request body as a serialized json string.
     * @param listener      Volley request listener
     * @param errorListener Volley error listener
     * @param utilities     Utilities
     * @param sessionStorage Session Storage
     * @param dataManager   Data Manager
     */
    public AcknowledgeNotificationsRequest(String url, JSONObject jsonBody, Response.Listener<String> listener,
            Response.ErrorListener errorListener, Utilities utilities, SessionStorage sessionStorage, DataManager dataManager) {
        // jsonBody must not be null; it is turned into a string here and sent as the PATCH body.
        super(Request.Method.PATCH, url, jsonBody.toString(), listener,
                errorListener, utilities, sessionStorage, dataManager);
    }

    /**
     * Mini-service auth headers replace the base request's headers.
     */
    @Override
    public Map<String, String> getHeaders() {
        return mUtilities.getMiniServiceAuthHeader();
    }

    /**
     * The body is handed to the listener as a raw string, not parsed. Once the charset is known,
     * any body counts as success, including an empty one, which arrives as "".
     */
    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse rawResponse) {
        super.parseNetworkResponse(rawResponse);
        String json;
        try {
            json = new String(rawResponse.data, HttpHeaderParser.parseCharset(rawResponse.headers));
            return Response.success(json, HttpHeaderParser.parseCacheHeaders(rawResponse));
        } catch (UnsupportedEncodingException e) {
            // Only an unsupported charset is reported as a ParseError.
            return Response.error(new ParseError(e));
        }
    }
}
