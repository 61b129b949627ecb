/*
 * Sends an authenticated GET and parses the JSON reply into a RalrolixResponse whose payload is
 * ConversationMessagesResponseData. RalrolixRequest supplies the retry policy, the error-listener
 * filtering and Set-Cookie capture. This class adds only the typed Gson parsing of a successful
 * body.
 */
package com.pe.datamanager.request;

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
import com.pe.datamanager.response.ConversationMessagesResponseData;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.network.NetworkError;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * 会话消息 API
 */
public class ConversationMessagesRequest extends RalrolixRequest<RalrolixResponse<ConversationMessagesResponseData>, NetworkError> {
    /**
     * GET with no body. Passing a DataManager makes the base class install RalrolixRetryPolicy
     * instead of Volley's default retry policy.
     */
    public ConversationMessagesRequest(String url, Response.Listener<RalrolixResponse<ConversationMessagesResponseData>> listener, Response.ErrorListener errorListener, Utilities utilities, SessionStorage sessionStorage, DataManager dataManager) {
        // No request body is sent, so JsonRequest's getBody yields null for this GET.
        super(Request.Method.GET, url, null, listener, errorListener, utilities, sessionStorage, dataManager);
    }

    @Override
    public Map<String, String> getHeaders() {
        return mUtilities.getAuthHeaders();
    }

    @Override
    public Response<RalrolixResponse<ConversationMessagesResponseData>> parseNetworkResponse(NetworkResponse response) {
        // Called only so the base can store any Set-Cookie header in SessionStorage. The base
        // returns null, so its result is discarded.
        super.parseNetworkResponse(response);
        try {
            // Decodes with the charset from Content-Type; Volley's HttpHeaderParser falls back to
            // ISO-8859-1 when none is named.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

            Gson gson = new GsonBuilder().create();

            // The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson
            // builds ConversationMessagesResponseData rather than a map.
            Type type = new TypeToken<RalrolixResponse<ConversationMessagesResponseData>>() {
            }.getType();

            RalrolixResponse<ConversationMessagesResponseData> result = gson.fromJson(json, type);

            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Only an unsupported charset becomes a ParseError here; Gson's own exceptions are not
            // caught in this method.
            return Response.error(new ParseError(e));
        }
    }
}
