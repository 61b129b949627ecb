/*
 * Sends a JSON body by HTTP POST through the shared request base and passes the server's raw reply
 * text, unparsed, to the success listener.
 */
package com.pe.datamanager.miniservices.newfeatures;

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

public class UpdateFeatureViewedRequest extends RalrolixRequest<String, NetworkError> {

    public UpdateFeatureViewedRequest(String url, JSONObject postBody,
                                      Response.Listener<String> successListener,
                                      Response.ErrorListener errorListener,
                                      Utilities utilities, SessionStorage sessionStorage,
                                      DataManager dataManager) {

        // The body is serialized to a string here, so postBody must be non-null.
        super(Method.POST, url, postBody.toString(), successListener, errorListener, utilities,
                sessionStorage, dataManager);
    }

    @Override
    public Map<String, String> getHeaders() {
        // Uses the same mini-service auth header source as the feature list request.
        return mUtilities.getMiniServiceAuthHeader();
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        super.parseNetworkResponse(response);

        try {
            // Decodes the bytes with the Content-Type charset; the text is returned as is, with
            // cache headers parsed from the response, and an unsupported charset becomes a
            // ParseError.
            String serverResponse = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            return Response.success(serverResponse, HttpHeaderParser.parseCacheHeaders(response));

        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        }
    }
}
