package com.pe.datamanager.request;

import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.pe.Utilities;
import com.pe.common.SessionStorage;
import com.pe.datamanager.DataManager;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

/**
 * PATCH of a JSON body. The reply body is handed to the listener as a raw string, not parsed;
 * any 2xx reply counts as success, an empty one arriving as "".
 */
public class ServiceStatusPatchRequest extends RalrolixRequest<String, NetworkError> {

    public ServiceStatusPatchRequest(String url, JSONObject requestBody, Response.Listener<String> listener, Response.ErrorListener errorListener,
                                     Utilities utilities, SessionStorage sessionStorage, DataManager dataManager) {
        // requestBody must be non-null; its JSON text is the body.
        super(Request.Method.PATCH, url, requestBody.toString(), listener, errorListener, utilities, sessionStorage, dataManager);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // Stores Set-Cookie; the null base result is discarded.
        super.parseNetworkResponse(response);
        try {
            String body = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            return Response.success(body, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        }
    }
}
