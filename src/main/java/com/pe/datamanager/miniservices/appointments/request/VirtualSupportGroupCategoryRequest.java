/*
 * A Volley GET for the virtual support group categories, authorized by the mini-service header,
 * whose JSON reply Gson maps onto VirtualSupportGroupCategoryResponse.
 */
package com.pe.datamanager.miniservices.appointments.request;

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
import com.pe.datamanager.miniservices.appointments.response.VirtualSupportGroupCategoryResponse;
import com.pe.datamanager.request.RalrolixRequest;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class VirtualSupportGroupCategoryRequest extends RalrolixRequest<VirtualSupportGroupCategoryResponse, NetworkError> {


    public VirtualSupportGroupCategoryRequest(String url, Response.Listener<VirtualSupportGroupCategoryResponse> listener, Response.ErrorListener errorListener, Utilities utilities, SessionStorage sessionStorage, DataManager dataManager) {
        // GET with a null body string, so only the URL selects what the server returns.
        super(Method.GET, url, null, listener, errorListener, utilities, sessionStorage, dataManager);
    }

    @Override
    public Map<String, String> getHeaders() {
        // getHeaders is overridden to return only the auth map from Utilities.
        return mUtilities.getMiniServiceAuthHeader();
    }

    /**
     * Automatically parses the response to json using Gson.
     */
    @Override
    protected Response<VirtualSupportGroupCategoryResponse> parseNetworkResponse(NetworkResponse response) {
        // Called for its effects only; the value it returns is ignored.
        super.parseNetworkResponse(response);

        try {
            // Bytes are decoded with the charset from the response headers; if that name is
            // unsupported, the catch returns a ParseError.
            String json = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));

            Gson gson = new GsonBuilder().create();
            // Gson maps JSON keys onto fields by reflection, leaving any field whose key is absent
            // at its default.
            VirtualSupportGroupCategoryResponse appointmentResponse = gson.fromJson(json, new TypeToken<VirtualSupportGroupCategoryResponse>() {}.getType());
            return Response.success(appointmentResponse, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        }
    }
}
