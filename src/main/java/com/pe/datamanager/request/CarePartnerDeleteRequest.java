/*
 * Sends a bodiless DELETE with auth headers and decodes the JSON reply with Gson into a wrapper
 * with an open payload type. When the call fails with a response body, parseNetworkError replaces
 * the error so that its message is that body text. Callers then read the server's error text from
 * getMessage().
 */
package com.pe.datamanager.request;

import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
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
import java.util.Map;

/**
 * DELETE request with no body, parsed into an untyped RalrolixResponse.
 */
public class CarePartnerDeleteRequest extends RalrolixRequest<RalrolixResponse<Object>, NetworkError> {
	
	public CarePartnerDeleteRequest(String url, Response.Listener<RalrolixResponse<Object>> listener, Response.ErrorListener errorListener,
									Utilities utilities, SessionStorage sessionStorage, DataManager dataManager) {
		super(Request.Method.DELETE, url, null, listener, errorListener, utilities, sessionStorage, dataManager);
	}
	
	@Override
	public Map<String, String> getHeaders() {
		// Only the Utilities auth headers are sent.
		return mUtilities.getAuthHeaders();
	}
	
	@Override
	protected VolleyError parseNetworkError(VolleyError volleyError) {
		// With no response at all, for example a timeout or no connection, the original error
		// passes through unchanged.
		if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
			// Decodes with the platform default charset. The new VolleyError has no
			// networkResponse, so the status code and headers are lost. Example: a 404 with body
			// {"msg":"gone"} becomes an error whose getMessage() returns {"msg":"gone"}.
			volleyError = new VolleyError(new String(volleyError.networkResponse.data));
		}
		return volleyError;
	}
	
	@Override
	protected Response<RalrolixResponse<Object>> parseNetworkResponse(NetworkResponse response) {
		super.parseNetworkResponse(response);
		String resultString = null;
		try {
			// This success path uses the Content-Type charset, falling back to ISO-8859-1.
			resultString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
			Gson gson = new GsonBuilder().create();
			Type result = new TypeToken<RalrolixResponse<Object>>(){}.getType();
			RalrolixResponse<Object> data = gson.fromJson(resultString, result);
			return Response.success(data, HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			// Only an unsupported charset name leads here.
			return Response.error(new ParseError(e));
		}
	}
}
