/*
 * Fetches home notifications with a GET that has no body and carries the mini service auth
 * headers. Gson decodes the reply into a HomeNotificationsResponse, which goes to the listener
 * along with cache data taken from the headers. A charset that cannot be decoded turns into a
 * ParseError.
 */
package com.pe.datamanager.miniservices.homenotifications;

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
import com.pe.datamanager.request.RalrolixRequest;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * Home Notifications service call
 */
public class HomeNotificationsRequest extends RalrolixRequest<HomeNotificationsResponse, NetworkError> {

    /**
     * Constructor
     * @param url fully qualified URL to the MiniService endpoint
     * @param listener Volley listener
     * @param errorListener Volley error listener
     * @param utilities Utilities
     * @param sessionStorage Session Storage
     * @param dataManager Data Manager
     */
    public HomeNotificationsRequest(String url, Response.Listener<HomeNotificationsResponse> listener,
            Response.ErrorListener errorListener, Utilities utilities, SessionStorage sessionStorage, DataManager dataManager) {
        super(Request.Method.GET, url, null, listener, errorListener, utilities, sessionStorage, dataManager);
    }

    @Override
    public Map<String, String> getHeaders() {
        // Replaces the base request's headers with the mini service auth headers.
        return mUtilities.getMiniServiceAuthHeader();
    }

    @Override
    protected Response<HomeNotificationsResponse> parseNetworkResponse(NetworkResponse rawResponse) {
        // Gives the base request the raw response first; the value it returns is dropped because
        // this method builds its own result.
        super.parseNetworkResponse(rawResponse);
        String json;
        try {
            json = new String(rawResponse.data, HttpHeaderParser.parseCharset(rawResponse.headers));
            final Gson gson = new GsonBuilder().create();
            // The results key is mapped onto the notification list. An empty body makes Gson
            // return null, and the data manager's callers treat null as holding no notifications.
            HomeNotificationsResponse data = gson.fromJson(json, new TypeToken<HomeNotificationsResponse>() {
            }.getType());
            return Response.success(data, HttpHeaderParser.parseCacheHeaders(rawResponse));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        }
    }
}
