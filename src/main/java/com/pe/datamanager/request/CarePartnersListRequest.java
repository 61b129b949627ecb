/*
 * Issues a bodiless GET and decodes the JSON reply with Gson into a wrapper holding
 * CarePartnersListResponseData. There is no getHeaders override, so the headers set by
 * RalrolixRequest are sent. Volley calls parseNetworkResponse after a successful response arrives.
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
import com.pe.datamanager.response.CarePartnersListResponseData;
import com.pe.datamanager.response.RalrolixResponse;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

public class CarePartnersListRequest extends RalrolixRequest<RalrolixResponse<CarePartnersListResponseData>, NetworkError> {
	
	public CarePartnersListRequest(String url, Response.Listener<RalrolixResponse<CarePartnersListResponseData>> listener, Response.ErrorListener errorListener,
								   Utilities utilities, SessionStorage sessionStorage, DataManager dataManager) {
		// A null body means only the URL and the base-class headers go out.
		super(Request.Method.GET, url, null, listener, errorListener, utilities, sessionStorage, dataManager);
	}
	
	@Override
	protected Response<RalrolixResponse<CarePartnersListResponseData>> parseNetworkResponse(NetworkResponse response) {
		super.parseNetworkResponse(response);
		String resultString = null;
		try {
			// The charset comes from Content-Type; ISO-8859-1 is used when none is given.
			resultString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
			Gson gson = new GsonBuilder().create();
			// The TypeToken keeps the generic argument, so Gson builds the list response class
			// rather than a map.
			Type result = new TypeToken<RalrolixResponse<CarePartnersListResponseData>>(){}.getType();
			RalrolixResponse<CarePartnersListResponseData> data = gson.fromJson(resultString, result);
			return Response.success(data, HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			// An unknown charset ends as a ParseError.
			return Response.error(new ParseError(e));
		}
	}
}
