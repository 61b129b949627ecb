/*
 * Fetches data over a bodiless GET with auth headers and decodes the JSON reply with Gson into
 * RalrolixResponse<CarePartnerResponseData>. Volley calls getHeaders when sending. It calls
 * parseNetworkResponse for a successful reply, and parseNetworkError when the call fails. The
 * error override turns any server error body into the error message, so the error listener can
 * show or parse that text.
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
import com.pe.login.parsers.CarePartnerResponseData;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * GET request for one care partner, parsed into RalrolixResponse<CarePartnerResponseData>.
 */
public class CarePartnerDetailsRequest extends RalrolixRequest<RalrolixResponse<CarePartnerResponseData>, NetworkError> {
	
	public CarePartnerDetailsRequest(String url, Response.Listener<RalrolixResponse<CarePartnerResponseData>> listener, Response.ErrorListener errorListener,
									 Utilities utilities, SessionStorage sessionStorage, DataManager dataManager) {
		super(Request.Method.GET, url, null, listener, errorListener, utilities, sessionStorage, dataManager);
	}

	@Override
	public Map<String, String> getHeaders() {
		// Sends the Utilities auth headers and nothing from the base class.
		return mUtilities.getAuthHeaders();
	}

	@Override
	protected VolleyError parseNetworkError(VolleyError volleyError) {
		// Errors without a response, or with a response but no bytes, are returned unchanged.
		if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
			// The body is decoded with the platform default charset, and the new error has no
			// networkResponse. Example: a 500 with body "Server busy" reaches the listener as an
			// error whose getMessage() is "Server busy", with no status code attached.
			volleyError = new VolleyError(new String(volleyError.networkResponse.data));
		}
		return volleyError;
	}
	
	@Override
	protected Response<RalrolixResponse<CarePartnerResponseData>> parseNetworkResponse(NetworkResponse response) {
		super.parseNetworkResponse(response);
		String resultString = null;
		try {
			// The charset for a successful reply comes from Content-Type, defaulting to
			// ISO-8859-1.
			resultString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
			Gson gson = new GsonBuilder().create();
			// Through the TypeToken, Gson builds a CarePartnerResponseData instance rather than a
			// map.
			Type result = new TypeToken<RalrolixResponse<CarePartnerResponseData>>(){}.getType();
			RalrolixResponse<CarePartnerResponseData> data = gson.fromJson(resultString, result);
			return Response.success(data, HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			// An unsupported charset yields a ParseError instead of data.
			return Response.error(new ParseError(e));
		}
	}
}
