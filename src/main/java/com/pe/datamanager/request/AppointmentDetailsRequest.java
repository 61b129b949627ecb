/*
 * Pairs a GET that carries the auth headers from Utilities with a Gson parse of the reply. Volley
 * asks getHeaders for headers when it sends the call and hands the raw bytes to
 * parseNetworkResponse when they arrive. A successful result carries cache metadata taken from the
 * response headers.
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
import com.pe.datamanager.model.AppointmentData;
import com.pe.datamanager.response.RalrolixResponse;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * GET request parsed into RalrolixResponse<AppointmentData>. It has no request body.
 */
public class AppointmentDetailsRequest extends RalrolixRequest<RalrolixResponse<AppointmentData>, NetworkError> {
	
	public AppointmentDetailsRequest(String url, Response.Listener<RalrolixResponse<AppointmentData>> listener, Response.ErrorListener errorListener,
									 Utilities utilities, SessionStorage sessionStorage, DataManager dataManager) {
		// A null body means only the URL and headers go out.
		super(Request.Method.GET, url, null, listener, errorListener, utilities, sessionStorage, dataManager);
	}
	
	@Override
	public Map<String, String> getHeaders() {
		// Replaces the base-class headers entirely with the auth set from Utilities.
		return mUtilities.getAuthHeaders();
	}
	
	@Override
	protected Response<RalrolixResponse<AppointmentData>> parseNetworkResponse(NetworkResponse response) {
		super.parseNetworkResponse(response);
		String resultString = null;
		try {
			// The charset comes from Content-Type, or ISO-8859-1 when the header names none.
			resultString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
			Gson gson = new GsonBuilder().create();
			// The TypeToken subclass keeps the AppointmentData argument, so Gson builds that class
			// inside the wrapper.
			Type result = new TypeToken<RalrolixResponse<AppointmentData>>(){}.getType();
			RalrolixResponse<AppointmentData> data = gson.fromJson(resultString, result);
			return Response.success(data, HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			// Reached only when the charset name is not supported.
			return Response.error(new ParseError(e));
		}
	}
}
