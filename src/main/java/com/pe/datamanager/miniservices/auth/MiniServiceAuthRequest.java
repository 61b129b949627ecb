/*
 * Builds a POST to an auth endpoint that sends a JSON body and authenticates with HTTP Basic
 * credentials made from an id and secret. The reply is decoded into a MiniServiceAuthResponse.
 * Volley calls getHeaders when sending and parseNetworkResponse on the reply, then hands the
 * result to the listener.
 */
package com.pe.datamanager.miniservices.auth;

import android.util.Base64;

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
import com.pe.network.NetworkError;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MiniServiceAuthRequest extends RalrolixRequest<MiniServiceAuthResponse, NetworkError> {

    private final String id;
    private final String secret;

    public MiniServiceAuthRequest(String id, String secret, String url, JSONObject body,
                                  Response.Listener<MiniServiceAuthResponse> listener,
                                  Response.ErrorListener errorListener, Utilities utilities,
                                  SessionStorage sessionStorage, DataManager dataManager) {
        // The JSON body is sent as its string form; the id and secret go only into the header.
        super(Method.POST, url, body.toString(), listener, errorListener, utilities, sessionStorage, dataManager);
        this.id = id;
        this.secret = secret;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Example: id "a" and secret "b" join as "a:b", which encodes to "YTpi", giving "Basic
        // YTpi". NO_WRAP keeps a newline out of the header value, and getBytes uses the platform
        // default charset.
        String base64Id = Base64.encodeToString((id + ":" + secret).getBytes(), Base64
                .NO_WRAP);
        // Returns only this header and does not call the superclass, so no other headers are added
        // here.
        HashMap<String, String> params = new HashMap<>();
        params.put("Authorization", String.format("Basic %s", base64Id));
        return params;
    }

    @Override
    protected Response<MiniServiceAuthResponse> parseNetworkResponse(NetworkResponse response) {
        // Its returned Response is not used; the body is decoded again below.
        super.parseNetworkResponse(response);

        try{
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            MiniServiceAuthResponse miniServiceAuthData = new GsonBuilder().create()
                    .fromJson(json, new TypeToken<MiniServiceAuthResponse>(){}.getType());
            return Response.success(miniServiceAuthData,
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Only an unsupported charset becomes a ParseError; Gson syntax errors are not caught
            // here.
            return Response.error(new ParseError(e));
        }
    }
}
