/*
 * Passes the payload string to the base class unchanged, so the caller is responsible for
 * formatting it as JSON or in any other form the server expects. The reply is decoded with Gson
 * using the charset named in its headers. Volley calls parseNetworkResponse only for a successful
 * reply.
 */
package com.pe.datamanager.request;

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
import com.pe.datamanager.response.RalrolixResponse;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

/**
 * PATCH request that sends a caller-built payload string and parses an untyped RalrolixResponse.
 */
public class CarePartnerEditPermissionsRequest extends RalrolixRequest<RalrolixResponse<Object>, NetworkError> {
	
	public CarePartnerEditPermissionsRequest(String url, String payload, Response.Listener<RalrolixResponse<Object>> listener, Response.ErrorListener errorListener,
											 Utilities utilities, SessionStorage sessionStorage, DataManager dataManager) {
		// This class does not check or rewrite the payload.
		super(Request.Method.PATCH, url, payload, listener, errorListener, utilities, sessionStorage, dataManager);
	}
	
	/**
	 * There is no getHeaders override, so the headers come from RalrolixRequest rather than
	 * getAuthHeaders.
	 */
	@Override
	protected Response<RalrolixResponse<Object>> parseNetworkResponse(NetworkResponse response) {
		super.parseNetworkResponse(response);
		String resultString = null;
		try {
			// Without a charset in Content-Type, Volley decodes the bytes as ISO-8859-1.
			resultString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
			Gson gson = new GsonBuilder().create();
			// With Object as the payload type, Gson returns generic maps and lists; a JSON number
			// such as 3 arrives as the Double 3.0.
			Type result = new TypeToken<RalrolixResponse<Object>>(){}.getType();
			RalrolixResponse<Object> data = gson.fromJson(resultString, result);
			return Response.success(data, HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			// An unsupported charset name becomes a ParseError.
			return Response.error(new ParseError(e));
		}
	}
}
