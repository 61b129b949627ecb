/*
 * Pairs a bodiless GET that carries the auth headers from Utilities with a Gson parse of the
 * reply. Volley calls getHeaders while sending, then parseNetworkResponse once the response bytes
 * arrive. A success result also carries cache metadata built from the response headers.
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
import com.pe.datamanager.response.AppointmentCancelReasonData;
import com.pe.datamanager.response.RalrolixResponse;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * GET request whose body is parsed into RalrolixResponse<AppointmentCancelReasonData>.
 */
public class AppointmentCancelReasonRequest extends RalrolixRequest<RalrolixResponse<AppointmentCancelReasonData>, NetworkError> {
	
	public AppointmentCancelReasonRequest(String url, Response.Listener<RalrolixResponse<AppointmentCancelReasonData>> listener, Response.ErrorListener errorListener,
										  Utilities utilities, SessionStorage sessionStorage, DataManager dataManager) {
		super(Request.Method.GET, url, null, listener, errorListener, utilities, sessionStorage, dataManager);
	}
	
	/**
	 * Returns only the auth headers from Utilities, so no header set by the base class reaches the
	 * server.
	 */
	@Override
	public Map<String, String> getHeaders() {
		return mUtilities.getAuthHeaders();
	}
	
	@Override
	protected Response<RalrolixResponse<AppointmentCancelReasonData>> parseNetworkResponse(NetworkResponse response) {
		super.parseNetworkResponse(response);
		String resultString = null;
		try {
			// Decodes with the charset named in Content-Type; Volley's parser falls back to
			// ISO-8859-1 when there is none.
			resultString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
			Gson gson = new GsonBuilder().create();
			// The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson
			// builds AppointmentCancelReasonData inside the wrapper instead of a plain map.
			Type result = new TypeToken<RalrolixResponse<AppointmentCancelReasonData>>(){}.getType();
			RalrolixResponse<AppointmentCancelReasonData> data = gson.fromJson(resultString, result);
			return Response.success(data, HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			// Only an unknown charset name ends here; the error listener then receives a
			// ParseError.
			return Response.error(new ParseError(e));
		}
	}
}
