/*
 * Sends an HTTP DELETE with no body to the given URL through the RalrolixRequest base and passes
 * the raw response text to the listener. Headers come only from
 * mUtilities.getMiniServiceAuthHeader(), and the body is decoded with the charset the response
 * declares.
 */
package com.pe.datamanager.miniservices.patients;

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

/**
 * Miniservices request for the DataManager to access data
 */

public class PatientActionDeleteRequest extends RalrolixRequest<String, NetworkError> {

    /**
     * Constructor
     *
     * @param url               the request url
     * @param listener          the listener
     * @param errorListener     the error listener
     * @param utilities         the utilities
     * @param sessionStorage    the session storage
     * @param mDataManager      the data manager
     */
    public PatientActionDeleteRequest(
            String url,
            Response.Listener<String> listener,
            Response.ErrorListener errorListener,
            Utilities utilities,
            SessionStorage sessionStorage,
            DataManager mDataManager) {
        // The body argument is null because this DELETE sends nothing.
        super(
                Method.DELETE,
                url,
                null,
                listener,
                errorListener,
                utilities,
                sessionStorage,
                mDataManager
        );
    }

    /**
     * Because super.getHeaders() is not called, these headers replace any the superclass would
     * supply rather than being merged with them.
     */
    @Override
    public Map<String, String> getHeaders() {
        return mUtilities.getMiniServiceAuthHeader();
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // The superclass result is not used; this method builds its own Response from the same
        // NetworkResponse.
        super.parseNetworkResponse(response);
        String parsed;
        try {
            // The charset comes from the Content-Type header, with Volley's default used when none
            // is given; the cache entry is built from the response's cache headers.
            parsed = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name becomes a ParseError, which reaches the error listener
            // instead of a success.
            return Response.error(new ParseError(e));
        }

    }
}
