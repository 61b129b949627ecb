package com.pe.datamanager.request;

import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.GsonBuilder;
import com.pe.Utilities;
import com.pe.common.SessionStorage;
import com.pe.datamanager.DataManager;
import com.pe.network.parser.ServiceStatus;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

/**
 * POST of a JSON body whose reply is parsed straight into ServiceStatus (Code, Message, Status).
 */
public class ServiceStatusPostRequest extends RalrolixRequest<ServiceStatus, NetworkError> {

    public ServiceStatusPostRequest(String url, JSONObject requestBody, Response.Listener<ServiceStatus> listener, Response.ErrorListener errorListener,
                                    Utilities utilities, SessionStorage sessionStorage, DataManager dataManager) {
        // requestBody must be non-null; its JSON text is the body.
        super(Request.Method.POST, url, requestBody.toString(), listener, errorListener, utilities, sessionStorage, dataManager);
    }

    @Override
    protected Response<ServiceStatus> parseNetworkResponse(NetworkResponse response) {
        // Stores Set-Cookie; the null base result is discarded.
        super.parseNetworkResponse(response);
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            // An empty body yields success with a null ServiceStatus.
            ServiceStatus serviceStatus = new GsonBuilder().create().fromJson(json, ServiceStatus.class);
            return Response.success(serviceStatus, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        }
    }
}
