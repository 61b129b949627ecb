/*
 * Sends a PATCH carrying a JSON object and parses the reply into a RalrolixResponse whose payload
 * type is left open. Auth headers, the retry policy and cookie capture all come from
 * RalrolixRequest, because this class overrides only the response parsing.
 */
package com.pe.datamanager.request;

import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.pe.Utilities;
import com.pe.common.SessionStorage;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.response.RalrolixResponse;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

import org.json.JSONObject;

/**
 * PATCH request that sends a JSON body and parses the reply as a RalrolixResponse with an untyped
 * payload.
 */
public class ConversationMessagesViewedOnRequest extends RalrolixRequest<RalrolixResponse<Object>, NetworkError> {

    public ConversationMessagesViewedOnRequest(String url, JSONObject requestData, Response.Listener<RalrolixResponse<Object>> listener, Response.ErrorListener errorListener, Utilities utilities, SessionStorage sessionStorage, DataManager dataManager) {
        // requestData must be non-null. Its JSON text is the body, which JsonRequest sends as
        // UTF-8. Passing dataManager selects RalrolixRetryPolicy.
        super(Request.Method.PATCH, url, requestData.toString(), listener, errorListener, utilities, sessionStorage, dataManager);
    }

    @Override
    protected Response<RalrolixResponse<Object>> parseNetworkResponse(NetworkResponse response) {
        // The super call is made for its Set-Cookie side effect; its null result is ignored.
        super.parseNetworkResponse(response);
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

            Gson gson = new GsonBuilder().create();

            // With Object as the payload type, Gson fills the payload with maps, lists, strings,
            // doubles or booleans, whichever the JSON holds.
            Type type = new TypeToken<RalrolixResponse<Object>>() {
            }.getType();

            RalrolixResponse<Object> result = gson.fromJson(json, type);

            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        }
    }

}
