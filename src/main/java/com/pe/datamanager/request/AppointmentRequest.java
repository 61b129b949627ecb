/*
 * Sends a GET with auth headers and uses Gson to decode the reply into a wrapper holding
 * AppointmentResponseData. Volley calls the two overrides at different times: getHeaders while
 * building the outgoing call, and parseNetworkResponse after the body arrives. The order they
 * appear in the class has no effect.
 */
package com.pe.datamanager.request;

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
import com.pe.datamanager.response.AppointmentResponseData;
import com.pe.datamanager.response.RalrolixResponse;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * GET request for appointment data, parsed into RalrolixResponse<AppointmentResponseData>.
 */
public class AppointmentRequest extends RalrolixRequest<RalrolixResponse<AppointmentResponseData>, NetworkError> {
	
	public AppointmentRequest(String url, Response.Listener<RalrolixResponse<AppointmentResponseData>> listener, Response.ErrorListener errorListener,
							  Utilities utilities, SessionStorage sessionStorage, DataManager dataManager) {
		// No request body is sent for this GET.
		super(Method.GET, url, null, listener, errorListener, utilities, sessionStorage, dataManager);
	}
	
	@Override
	protected Response<RalrolixResponse<AppointmentResponseData>> parseNetworkResponse(NetworkResponse response) {
		super.parseNetworkResponse(response);
		String resultString = null;
		try {
			// Decodes with the Content-Type charset; without one, Volley assumes ISO-8859-1.
			resultString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
			Gson gson = new GsonBuilder().create();
			// Keeping the generic argument through a TypeToken makes Gson build
			// AppointmentResponseData rather than a map.
			Type result = new TypeToken<RalrolixResponse<AppointmentResponseData>>(){}.getType();
			RalrolixResponse<AppointmentResponseData> data = gson.fromJson(resultString, result);
			return Response.success(data, HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			// An unsupported charset becomes a ParseError for the error listener.
			return Response.error(new ParseError(e));
		}
	}
	
	@Override
	public Map<String, String> getHeaders() {
		// The Utilities auth headers are the whole header set; nothing from the base class is
		// merged in.
		return mUtilities.getAuthHeaders();
	}
}
