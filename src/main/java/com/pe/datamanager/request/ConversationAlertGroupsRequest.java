/*
 * Decodes a GET reply with Gson into RalrolixResponse<ConversationAlertGroupsResponse>. Its error
 * type parameter is com.pe.network.NetworkError, not the Volley class of the same name used by the
 * other request classes. Volley calls parseNetworkResponse once a successful body arrives.
 */
package com.pe.datamanager.request;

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
import com.pe.datamanager.response.ConversationAlertGroupsResponse;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.network.NetworkError;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

public class ConversationAlertGroupsRequest extends RalrolixRequest<RalrolixResponse<ConversationAlertGroupsResponse>, NetworkError> {
	
	public ConversationAlertGroupsRequest(String url, Response.Listener<RalrolixResponse<ConversationAlertGroupsResponse>> listener, Response.ErrorListener errorListener,
										  Utilities utilities, SessionStorage sessionStorage, DataManager dataManager) {
		// No request body is sent, and there is no getHeaders override, so the RalrolixRequest
		// headers apply.
		super(Request.Method.GET, url, null, listener, errorListener, utilities, sessionStorage, dataManager);
	}
	
	@Override
	protected Response<RalrolixResponse<ConversationAlertGroupsResponse>> parseNetworkResponse(NetworkResponse response) {
		super.parseNetworkResponse(response);
		String resultString = null;
		try {
			// The charset comes from Content-Type; without one, Volley decodes the bytes as
			// ISO-8859-1.
			resultString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
			Gson gson = new GsonBuilder().create();
			// The TypeToken keeps the generic argument, so Gson builds
			// ConversationAlertGroupsResponse instead of a map.
			Type result = new TypeToken<RalrolixResponse<ConversationAlertGroupsResponse>>(){}.getType();
			RalrolixResponse<ConversationAlertGroupsResponse> data = gson.fromJson(resultString, result);
			// The success result also carries cache metadata from the response headers.
			return Response.success(data, HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			// An unsupported charset name becomes a ParseError for the error listener.
			return Response.error(new ParseError(e));
		}
	}
}
