/*
 * Fetches data with an authenticated GET and maps the JSON reply onto
 * RalrolixResponse<ConversationResponseData>. The base class handles retries, error filtering and
 * cookie capture before this class's parsing runs.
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
import com.pe.datamanager.response.ConversationResponseData;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.network.NetworkError;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.Map;

public class ConversationRequest extends RalrolixRequest<RalrolixResponse<ConversationResponseData>, NetworkError> {
    public ConversationRequest(String url, Response.Listener<RalrolixResponse<ConversationResponseData>> listener, Response.ErrorListener errorListener, Utilities utilities, SessionStorage sessionStorage, DataManager dataManager) {
        // A non-null dataManager makes the base install RalrolixRetryPolicy instead of
        // DefaultRetryPolicy.
        super(Request.Method.GET, url, null, listener, errorListener, utilities, sessionStorage, dataManager);
    }

    @Override
    public Map<String, String> getHeaders() {
        return mUtilities.getAuthHeaders();
    }

    @Override
    public Response<RalrolixResponse<ConversationResponseData>> parseNetworkResponse(NetworkResponse response) {
        // Stores any Set-Cookie header before parsing. The base's return value is always null and
        // is dropped.
        super.parseNetworkResponse(response);
        try {
            // The charset comes from the response's Content-Type header, or ISO-8859-1 when it
            // names none.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

            Gson gson = new GsonBuilder().create();

            // The TypeToken subclass captures the full generic type, so Gson knows the payload
            // class.
            Type type = new TypeToken<RalrolixResponse<ConversationResponseData>>() {
            }.getType();

            RalrolixResponse<ConversationResponseData> result = gson.fromJson(json, type);

            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset is reported as a ParseError; malformed JSON is not caught
            // here.
            return Response.error(new ParseError(e));
        }
    }
}
