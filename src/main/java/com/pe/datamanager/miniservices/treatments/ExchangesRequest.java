/*
 * Runs a Volley GET request for a page of exchanges and turns the response body into an
 * ExchangesResponse with Gson. The request sends no body, and getHeaders returns the mini-service
 * auth header from Utilities. parseNetworkResponse first passes the raw response to the
 * superclass, then decodes the bytes using the charset named in the response headers. It parses
 * the result and keeps the response's cache headers.
 */
package com.pe.datamanager.miniservices.treatments;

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

public class ExchangesRequest extends RalrolixRequest<ExchangesResponse, NetworkError> {

    public ExchangesRequest(String url,
                            Response.Listener<ExchangesResponse> listener,
                            Response.ErrorListener errorListener,
                            Utilities utilities,
                            SessionStorage sessionStorage,
                            DataManager dataManager) {
        super(Request.Method.GET, url, null, listener, errorListener, utilities, sessionStorage, dataManager);
    }

    @Override
    public Map<String, String> getHeaders() {
        return mUtilities.getMiniServiceAuthHeader();
    }

    @Override
    protected Response<ExchangesResponse> parseNetworkResponse(NetworkResponse response) {
        // The Response returned by the superclass is not used; this method builds its own below.
        super.parseNetworkResponse(response);
        try {
            // parseCharset falls back to ISO-8859-1 when the Content-Type header names no charset.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            Gson gson = new GsonBuilder().create();
            // The anonymous TypeToken subclass captures the target type. A malformed body raises
            // Gson's unchecked JsonSyntaxException, which the catch below does not handle.
            ExchangesResponse productCatalogResponse = gson.fromJson(json, new TypeToken<ExchangesResponse>() {
            }.getType());

            return Response.success(productCatalogResponse, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Only an unsupported charset name reaches this branch, and it is reported to Volley
            // as a ParseError.
            return Response.error(new ParseError(e));
        }
    }
}
