/*
 * Wraps calls that return token data: the caller either posts a JSONObject or picks any HTTP
 * method with an empty JSON body, and both paths share one parser. The body is decoded through a
 * TypeToken so Gson builds typed TokBoxTokenResponseData inside the RalrolixResponse envelope. As
 * in the sibling requests, the base parse runs first and its result is ignored.
 */
package com.pe.datamanager.miniservices.tokbox;

import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.pe.Utilities;
import com.pe.common.SessionStorage;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.miniservices.tokbox.models.TokBoxTokenResponseData;
import com.pe.datamanager.request.RalrolixRequest;
import com.pe.datamanager.response.RalrolixResponse;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

import org.json.JSONObject;

/**
 * The response body is parsed as a RalrolixResponse wrapping TokBoxTokenResponseData.
 */
public class TokBoxRequest extends RalrolixRequest<RalrolixResponse<TokBoxTokenResponseData>, NetworkError> {

    public TokBoxRequest(
            final String url,
            JSONObject requestBody,
            final Response.Listener<RalrolixResponse<TokBoxTokenResponseData>> listener,
            final Response.ErrorListener errorListener,
            final Utilities utilities,
            final SessionStorage storage,
            final DataManager dataManager)
    {
        // Always POST; the JSONObject is serialized here, so later changes to it do not alter the
        // sent body, and a null requestBody throws NullPointerException.
        super(Request.Method.POST, url, requestBody.toString(), listener, errorListener, utilities, storage, dataManager);
    }

    public TokBoxRequest(
            String url,
            Response.Listener<RalrolixResponse<TokBoxTokenResponseData>> listener,
            Response.ErrorListener errorListener,
            Utilities utilities,
            SessionStorage storage,
            DataManager dataManager,
            int method)
    {
        // The method argument comes last and is passed straight to Volley, for example
        // Request.Method.GET; the body is still "{}" from an empty JSONObject.
        super(method, url, new JSONObject().toString(), listener, errorListener, utilities, storage, dataManager);
    }

    @Override
    protected Response<RalrolixResponse<TokBoxTokenResponseData>> parseNetworkResponse(NetworkResponse response) {
        // Called only for any base-class side effects; the returned Response is dropped.
        super.parseNetworkResponse(response);

        try {
            // The charset is read from the Content-Type header, with Volley's default when absent.
            final String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            // TypeToken keeps the generic argument, which RalrolixResponse.class alone would lose to
            // erasure, leaving nested data as untyped maps.
            final Type token = new TypeToken<RalrolixResponse<TokBoxTokenResponseData>>() {}.getType();
            // Gson returns null for an empty body, giving a success Response with null data.
            final RalrolixResponse data = new GsonBuilder().create().fromJson(json, token);
            return Response.success(data, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Only an unsupported charset becomes a ParseError; a JsonSyntaxException from
            // malformed JSON is not caught here.
            return Response.error(new ParseError(e));
        }
    }
}
