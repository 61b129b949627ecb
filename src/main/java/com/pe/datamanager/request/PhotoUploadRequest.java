package com.pe.datamanager.request;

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
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.datamanager.response.RequestError;
import com.pe.network.NetworkError;
import com.pe.network.parser.ResponseData;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

/**
 * Multipart POST of a photo and its upload data. The parts are added by the caller; the reply is
 * parsed into RalrolixResponse<ResponseData>, since the base request's own parse returns null.
 */
public class PhotoUploadRequest extends RalrolixMultiPartRequest<RalrolixResponse<ResponseData>, RequestError<NetworkError>> {

    public PhotoUploadRequest(String url, Response.Listener<RalrolixResponse<ResponseData>> listener, Response.ErrorListener errorListener,
                              Utilities utilities, SessionStorage sessionStorage, DataManager dataManager) {
        super(url, listener, errorListener, utilities, sessionStorage, dataManager);
    }

    @Override
    protected Response<RalrolixResponse<ResponseData>> parseNetworkResponse(NetworkResponse response) {
        // Stores Set-Cookie; the null base result is discarded.
        super.parseNetworkResponse(response);
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            Gson gson = new GsonBuilder().create();
            Type type = new TypeToken<RalrolixResponse<ResponseData>>() {
            }.getType();
            // An empty body gives null, which is still delivered as success.
            RalrolixResponse<ResponseData> data = gson.fromJson(json, type);
            return Response.success(data, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        }
    }
}
