/*
 * Sends a JSON body by POST to re-authenticate and decodes the reply into the same
 * MiniServiceAuthResponse shape used for the first login. Callers read tokens through
 * getMiniServiceAuthData in both cases. Unlike the first request, it takes no id or secret.
 */
package com.pe.datamanager.miniservices.auth;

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

import org.json.JSONObject;

/**
 * This matches MiniServiceAuthRequest's POST and parsing, but does not override getHeaders, so
 * whatever headers RalrolixRequest supplies are sent.
 */
public class MiniServiceReAuthRequest extends RalrolixRequest<MiniServiceAuthResponse, NetworkError> {

    public MiniServiceReAuthRequest(String url, JSONObject body,
                                  Response.Listener<MiniServiceAuthResponse> listener,
                                  Response.ErrorListener errorListener, Utilities utilities,
                                  SessionStorage sessionStorage, DataManager dataManager) {
        // No credentials are stored on this request, so any auth must come from the body or the
        // inherited headers.
        super(Method.POST, url, body.toString(), listener, errorListener, utilities, sessionStorage, dataManager);
    }

    @Override
    protected Response<MiniServiceAuthResponse> parseNetworkResponse(NetworkResponse response) {
        // Called before decoding; its returned Response is not used.
        super.parseNetworkResponse(response);

        try{
            // The charset comes from the Content-Type header of the reply, so a body in another
            // encoding decodes correctly when the server declares it.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            MiniServiceAuthResponse miniServiceAuthData = new GsonBuilder().create()
                    .fromJson(json, new TypeToken<MiniServiceAuthResponse>(){}.getType());
            return Response.success(miniServiceAuthData,
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name ends up as a Volley ParseError for the error listener;
            // malformed JSON from Gson is not caught here.
            return Response.error(new ParseError(e));
        }
    }
}
