/*
 * Sends a JSON body by PUT and decodes the reply into a ServiceStatus, which it hands to the
 * listener. It keeps the superclass headers and uses Volley's NetworkError as its error type.
 */
package com.pe.datamanager.miniservices.badgecount;

import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.GsonBuilder;
import com.pe.Utilities;
import com.pe.common.SessionStorage;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.request.RalrolixRequest;
import com.pe.network.parser.ServiceStatus;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public class ClearBadgeCountRequest extends RalrolixRequest<ServiceStatus, NetworkError> {

    public ClearBadgeCountRequest(String url, JSONObject body,
                             Response.Listener<ServiceStatus> listener,
                             Response.ErrorListener errorListener, Utilities utilities,
                             SessionStorage sessionStorage, DataManager dataManager) {
        // The body goes out as the string form of the JSONObject.
        super(Method.PUT, url, body.toString(), listener, errorListener, utilities, sessionStorage, dataManager);
    }

    @Override
    protected Response<ServiceStatus> parseNetworkResponse(NetworkResponse response) {
        super.parseNetworkResponse(response);

        try{
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            // ServiceStatus is not generic, so a plain class literal is enough for Gson, unlike
            // the TypeToken used for wrapped types.
            ServiceStatus serviceStatus = new GsonBuilder().create()
                    .fromJson(json, ServiceStatus.class);
            // The parsed status is returned together with the reply's cache headers for Volley's
            // cache entry.
            return Response.success(serviceStatus,
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Only a charset the platform does not support is mapped to a ParseError.
            return Response.error(new ParseError(e));
        }
    }
}
