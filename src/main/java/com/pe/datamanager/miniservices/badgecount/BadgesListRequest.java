/*
 * Fetches a list of notification badges by GET and decodes the reply into a RalrolixResponse
 * wrapping a BadgesListResponse, which goes to the listener on success. It keeps the superclass
 * headers, sends no body, and turns only charset failures into a ParseError.
 */
package com.pe.datamanager.miniservices.badgecount;

import com.android.volley.NetworkError;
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
import com.pe.datamanager.response.RalrolixResponse;

import java.io.UnsupportedEncodingException;

/**
 * The TypeToken subclass keeps the generic argument BadgesListResponse, which type erasure would
 * otherwise lose when Gson builds the RalrolixResponse wrapper.
 */
public class BadgesListRequest extends RalrolixRequest<RalrolixResponse<BadgesListResponse>, NetworkError> {

    public BadgesListRequest(String url,
                               Response.Listener<RalrolixResponse<BadgesListResponse>> listener,
                               Response.ErrorListener errorListener, Utilities utilities,
                               SessionStorage sessionStorage, DataManager dataManager) {
        // A null body means the GET carries no request content.
        super(Method.GET, url, null, listener, errorListener, utilities, sessionStorage, dataManager);
    }

    @Override
    protected Response<RalrolixResponse<BadgesListResponse>> parseNetworkResponse(NetworkResponse response) {
        // Runs before decoding; its result is not used.
        super.parseNetworkResponse(response);

        try{
            // The charset from the Content-Type header decides how the raw bytes become the JSON
            // string.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            RalrolixResponse<BadgesListResponse> badgeCountResponse = new GsonBuilder().create()
                    .fromJson(json, new TypeToken<RalrolixResponse<BadgesListResponse>>(){}.getType());
            // The reply's cache headers go into the Volley cache entry returned with the parsed
            // value.
            return Response.success(badgeCountResponse,
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Malformed JSON is not caught here, so only charset errors reach the error listener
            // this way.
            return Response.error(new ParseError(e));
        }
    }
}
