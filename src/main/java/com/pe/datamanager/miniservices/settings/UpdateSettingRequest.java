/*
 * Sends one setting change as a JSON body, with the HTTP method chosen by the caller and the
 * mini-service auth headers attached. The raw response body is handed back as a string. Decoding
 * uses the charset named in the response headers, and a charset that cannot be decoded yields a
 * ParseError.
 */
package com.pe.datamanager.miniservices.settings;

import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.pe.Utilities;
import com.pe.common.SessionStorage;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.request.RalrolixRequest;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONObject;

public class UpdateSettingRequest extends RalrolixRequest<String, NetworkError>
{

    public UpdateSettingRequest(final int method, final String url, final JSONObject settingObject, final Response.Listener<String> successListener,
            final Response.ErrorListener failListener, final Utilities utilities, final SessionStorage sessionStorage, final DataManager dataManager)
    {
        // The JSON is turned into a string once, here, so later changes to settingObject are not
        // sent. A null settingObject throws before the request is built.
        super(method, url, settingObject.toString(), successListener, failListener, utilities, sessionStorage, dataManager);
    }

    @Override
    public Map<String, String> getHeaders()
    {
        // mUtilities is inherited from the base request. The headers it returns replace the base
        // class's headers.
        return mUtilities.getMiniServiceAuthHeader();
    }

    @Override
    protected Response<String> parseNetworkResponse(final NetworkResponse response)
    {
            // The base class's parsed result is discarded; the body is decoded below instead.
            super.parseNetworkResponse(response);

        try
        {
            final String stringResponse = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            // The body is not parsed, so the success listener gets the decoded text unchanged.
            return Response.success(stringResponse, HttpHeaderParser.parseCacheHeaders(response));
        }
        catch (UnsupportedEncodingException e)
        {
            return Response.<String> error(new ParseError(e));
        }
    }
}
