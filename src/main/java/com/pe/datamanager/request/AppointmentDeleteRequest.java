/*
 * Turns the caller's JSONObject into a string for the request body, sends it with auth headers,
 * and decodes the JSON reply with Gson. With Object as the payload type, Gson returns maps, lists,
 * strings, numbers or booleans rather than a model class.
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
import com.pe.datamanager.response.RalrolixResponse;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONObject;

/**
 * PUT request that carries a JSON body and yields an untyped RalrolixResponse payload.
 */
public class AppointmentDeleteRequest extends RalrolixRequest<RalrolixResponse<Object>, NetworkError> {
	
	public AppointmentDeleteRequest(String url, JSONObject requestBody, Response.Listener<RalrolixResponse<Object>> listener, Response.ErrorListener errorListener,
									Utilities utilities, SessionStorage sessionStorage, DataManager dataManager) {
		// requestBody must not be null, because toString is called on it before the request
		// exists.
		super(Method.PUT, url, requestBody.toString(), listener, errorListener, utilities, sessionStorage, dataManager);
	}
	
	@Override
	public Map<String, String> getHeaders() {
		// Sends only the Utilities auth headers, replacing any headers the base class would set.
		return mUtilities.getAuthHeaders();
	}
	
	@Override
	protected Response<RalrolixResponse<Object>> parseNetworkResponse(NetworkResponse response) {
		super.parseNetworkResponse(response);
		String resultString = null;
		try {
			resultString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
			Gson gson = new GsonBuilder().create();
			// Object as the payload type means a JSON number such as 5 in the payload comes back
			// as the Double 5.0.
			Type result = new TypeToken<RalrolixResponse<Object>>(){}.getType();
			RalrolixResponse<Object> data = gson.fromJson(resultString, result);
			return Response.success(data, HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			// An unsupported charset in the response headers becomes a ParseError.
			return Response.error(new ParseError(e));
		}
	}
}
