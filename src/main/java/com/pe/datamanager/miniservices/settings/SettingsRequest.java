/*
 * Fetches a patient's settings with a GET through RalrolixRequest, sending the mini-service auth
 * headers, and turns the response body into a SettingsResponse with Gson. The body is decoded with
 * the charset named in the response headers, and the response's cache headers are passed along
 * with the result. A charset the platform cannot decode becomes a ParseError.
 */
package com.pe.datamanager.miniservices.settings;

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

public class SettingsRequest extends RalrolixRequest<SettingsResponse, NetworkError>
{
    public SettingsRequest(String url, Response.Listener<SettingsResponse> successListener,
            Response.ErrorListener failListener, Utilities utilities, SessionStorage sessionStorage, DataManager dataManager)
    {
        // A GET sends no body, so null is passed as the request body.
        super(Method.GET, url, null, successListener, failListener, utilities, sessionStorage, dataManager);
    }

    @Override
    public Map<String, String> getHeaders()
    {
        // mUtilities is inherited from the base request. The headers it returns replace whatever
        // the base class would send.
        return mUtilities.getMiniServiceAuthHeader();
    }

    @Override
    protected Response<SettingsResponse> parseNetworkResponse(final NetworkResponse response)
    {
        // The base class's parsed result is discarded; this method builds its own response below.
        super.parseNetworkResponse(response);
        try
        {
            final String stringResponse = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            final Gson gson = new GsonBuilder().create();
            // Only the encoding error is caught. A malformed body makes Gson throw an unchecked
            // exception that leaves this method.
            final SettingsResponse result = gson.fromJson(stringResponse, new TypeToken<SettingsResponse>(){}.getType());
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        }
        catch (UnsupportedEncodingException e)
        {
            return Response.<SettingsResponse> error(new ParseError(e));
        }
    }

}
