/*
 * POSTs a JSON body to the given URL through the RalrolixRequest base and passes the response
 * text, undecoded beyond its charset, to the listener. Authorization comes only from
 * mUtilities.getMiniServiceAuthHeader(), and decoding follows the charset the response declares.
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

import org.json.JSONObject;

/**
 * Request that creates a patient action
 */

public class PatientsCreateActionRequest extends RalrolixRequest<String, NetworkError> {

    /**
     * Constructor
     *
     * @param url               the request URL
     * @param data              the data JSON object
     * @param listener          the listener
     * @param errorListener     the error listener
     * @param utilities         the utilities
     * @param sessionStorage    the session storage
     * @param dataManager       the data manager
     */
    public PatientsCreateActionRequest(String url,
                                       JSONObject data,
                                       Response.Listener<String> listener,
                                       Response.ErrorListener errorListener,
                                       Utilities utilities,
                                       SessionStorage sessionStorage,
                                       DataManager dataManager) {
        // The JSONObject is serialized with toString() as the request body, so data must not be
        // null or construction throws NullPointerException.
        super(
                Method.POST,
                url,
                data.toString(),
                listener,
                errorListener,
                utilities,
                sessionStorage,
                dataManager
        );
    }

    /**
     * Because super.getHeaders() is not called, only the mini-service auth header map is sent,
     * with nothing merged from the superclass.
     */
    @Override
    public Map<String, String> getHeaders() {
        return mUtilities.getMiniServiceAuthHeader();
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // The superclass result is discarded; the response returned below is built directly from
        // the raw NetworkResponse.
        super.parseNetworkResponse(response);
        String parsed;
        try {
            // The body bytes are decoded with the charset from the Content-Type header, or
            // Volley's default when none is declared, and the cache metadata comes from the
            // response headers.
            parsed = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name turns into a ParseError for the error listener rather than a
            // success.
            return Response.error(new ParseError(e));
        }
    }

}
