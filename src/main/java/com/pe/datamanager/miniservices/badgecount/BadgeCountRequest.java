/*
 * Sends a JSON body by PATCH with the mini-service auth header and decodes the reply into a
 * BadgeCountResponse holding a total count. Its NetworkError type parameter is Volley's class, not
 * the com.pe.network one the auth requests use.
 */
package com.pe.datamanager.miniservices.badgecount;

import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.pe.Utilities;
import com.pe.common.SessionStorage;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.request.RalrolixRequest;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONObject;

public class BadgeCountRequest extends RalrolixRequest<BadgeCountResponse, NetworkError> {

    public BadgeCountRequest(String url, JSONObject body,
                                  Response.Listener<BadgeCountResponse> listener,
                                  Response.ErrorListener errorListener, Utilities utilities,
                                  SessionStorage sessionStorage, DataManager dataManager) {
        // The body goes out as the string form of the JSONObject.
        super(Method.PATCH, url, body.toString(), listener, errorListener, utilities, sessionStorage, dataManager);
    }

    @Override
    public Map<String, String> getHeaders() {
        // Replaces the superclass headers with the map from the shared Utilities instance, so
        // whatever that map holds at send time is all that goes out.
        return mUtilities.getMiniServiceAuthHeader();
    }

    @Override
    protected Response<BadgeCountResponse> parseNetworkResponse(NetworkResponse response) {
        super.parseNetworkResponse(response);

        try{
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            // Gson fills totalCount from the "totalCount" key; a missing key leaves it 0.
            BadgeCountResponse badgeCountResponse = new GsonBuilder().create()
                    .fromJson(json, new TypeToken<BadgeCountResponse>(){}.getType());
            return Response.success(badgeCountResponse,
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Only an unsupported charset is turned into an error response here.
            return Response.error(new ParseError(e));
        }
    }
}
