/*
 * Fetches the new-feature notifications with an HTTP GET through the shared request base and turns
 * the JSON body into a NewFeaturesResponse for the success listener. Headers come from the
 * mini-service auth header of the utilities object held by the base.
 */
package com.pe.datamanager.miniservices.newfeatures;

import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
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

public class NewFeaturesRequest extends RalrolixRequest<NewFeaturesResponse, NetworkError> {

    public NewFeaturesRequest(String url,
                              Response.Listener<NewFeaturesResponse> successListener,
                              Response.ErrorListener errorListener,
                              Utilities utilities, SessionStorage sessionStorage,
                              DataManager dataManager) {

        super(Method.GET, url, null, successListener, errorListener, utilities, sessionStorage, dataManager);
    }

    @Override
    public Map<String, String> getHeaders() {
        return mUtilities.getMiniServiceAuthHeader();
    }

    @Override
    protected Response<NewFeaturesResponse> parseNetworkResponse(NetworkResponse response) {
        super.parseNetworkResponse(response);

        try {
            // Decodes the body with the charset named in the Content-Type header, which Volley's
            // parser takes as ISO-8859-1 when none is given.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            Gson gson = new GsonBuilder().create();
            // Gson fills the fields by their serialized names, featureNotifications and
            // featureNotificationCount.
            NewFeaturesResponse result = gson.fromJson(json, new TypeToken<NewFeaturesResponse>(){}.getType());

            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));

        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name turns into a ParseError for the error listener.
            return Response.error(new ParseError(e));
        }
    }
}
