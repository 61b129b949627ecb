/*
 * Fetches the patient list with an HTTP GET through the RalrolixRequest base and turns the JSON
 * body into a PatientsResponse with Gson. Headers come solely from
 * mUtilities.getMiniServiceAuthHeader(). The listener receives the parsed object, and a charset
 * that cannot be decoded is reported as a ParseError.
 */
package com.pe.datamanager.miniservices.patients;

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

/**
 * Request that fetches the patient list
 */

public class PatientsRequest extends RalrolixRequest<PatientsResponse, NetworkError> {

    /**
     * Constructor
     *
     * @param url               the request URL
     * @param listener          the listener
     * @param errorListener     the error listener
     * @param utilities         the utilities
     * @param sessionStorage    the session storage
     * @param mDataManager      the data manager
     */
    public PatientsRequest(String url,
                           Response.Listener<PatientsResponse> listener,
                           Response.ErrorListener errorListener,
                           Utilities utilities,
                           SessionStorage sessionStorage,
                           DataManager mDataManager) {
        // GET carries no body, so null is passed.
        super(
                Method.GET,
                url,
                null,
                listener,
                errorListener,
                utilities,
                sessionStorage,
                mDataManager
        );
    }

    @Override
    public Map<String, String> getHeaders() {
        // Overrides without calling super, so only the mini-service auth header is sent.
        return mUtilities.getMiniServiceAuthHeader();
    }

    @Override
    protected Response<PatientsResponse> parseNetworkResponse(NetworkResponse response) {
        // The base class's parsed result is ignored; this method decodes and maps the body itself.
        super.parseNetworkResponse(response);
        String parsed;
        try {
            // The charset is taken from the Content-Type header, and Volley's default is used when
            // it is absent.
            parsed = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            // A fresh default Gson is built for each response, so Gson maps fields only through
            // the @SerializedName keys on PatientsResponse and Patient.
            Gson gson = new GsonBuilder().create();
            // The TypeToken resolves to the plain PatientsResponse type, because the class is not
            // generic.
            PatientsResponse patientsResponse = gson.fromJson(parsed, new TypeToken<PatientsResponse>() {}.getType());

            return Response.success(patientsResponse, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Only charset failures are caught here, and they become a ParseError for the error
            // listener.
            return Response.error(new ParseError(e));
        }

    }
}
