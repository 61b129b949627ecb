/*
 * POSTs a JSON body and, on failure, hands the server's error body, parsed as
 * RequestError<GenericErrorData>, to an ErrorDataListener. On failure, Volley calls
 * parseNetworkError first, which stores the parsed result in mErrorData. It then calls
 * deliverError, which runs the normal error delivery and passes mErrorData on. The shared field
 * links these two calls, so the parse must happen before delivery.
 */
package com.pe.datamanager.request;

import com.android.volley.AuthFailureError;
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
import com.pe.datamanager.response.ChangePasswordResponseData;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.datamanager.response.GenericErrorData;
import com.pe.datamanager.response.RequestError;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONObject;

public class ChangePasswordRequest extends RalrolixRequest<RalrolixResponse<ChangePasswordResponseData>, RequestError<GenericErrorData>> {
	
	/**
	 * Set by parseNetworkError and read by deliverError. It stays null unless a parse has
	 * succeeded.
	 */
	RequestError<GenericErrorData> mErrorData;
	
	public ChangePasswordRequest(String url, JSONObject requestBody, Response.Listener<RalrolixResponse<ChangePasswordResponseData>> listener,
								 RalrolixRequest.ErrorDataListener<RequestError<GenericErrorData>> mErrorDataListener, Utilities utilities, SessionStorage sessionStorage, DataManager dataManager) {
		// requestBody must not be null, because toString is called on it here.
		super(Request.Method.POST, url, requestBody.toString(), listener, mErrorDataListener, utilities, sessionStorage, dataManager);
	}
	
	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		// Keeps the base-class headers, unlike the auth-only requests, and adds Accept:
		// application/mobile+json, replacing any Accept value already in the map.
		Map<String, String> headers = super.getHeaders();
		headers.put("Accept", "application/mobile+json");
		return headers;
	}
	
	@Override
	protected Response<RalrolixResponse<ChangePasswordResponseData>> parseNetworkResponse(NetworkResponse response) {
		super.parseNetworkResponse(response);
		String resultString = null;
		try {
			resultString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
			Gson gson = new GsonBuilder().create();
			Type result = new TypeToken<RalrolixResponse<ChangePasswordResponseData>>(){}.getType();
			RalrolixResponse<ChangePasswordResponseData> data = gson.fromJson(resultString, result);
			// A success result goes through the normal listener path.
			return Response.success(data, HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			return Response.error(new ParseError(e));
		}
	}
	
	@Override
	protected VolleyError parseNetworkError(VolleyError volleyError) {
		// The base class processes the raw error first, and the message of the error it returns is
		// treated as the JSON error body.
		VolleyError parseError = super.parseNetworkError(volleyError);
		Gson gson = new GsonBuilder().create();
		Type errorType = new TypeToken<RequestError<GenericErrorData>>() {
		}.getType();
		// If the message is null, Gson returns null, so mErrorData is cleared to null.
		String errorString = parseError.getMessage();
		try {
			// Any parse failure is caught, so a non-JSON body such as an HTML page leaves
			// mErrorData as it was. The VolleyError still reaches the listeners.
			mErrorData = gson.fromJson(errorString, errorType);
		} catch (Exception e) {
		}
		return parseError;
	}
	
	@Override
	public void deliverError(VolleyError error) {
		// Plain error delivery runs first, then the error-data listener receives the parsed
		// object, which may be null.
		super.deliverError(error);
		mErrorDataListener.onErrorData(mErrorData);
	}
}
