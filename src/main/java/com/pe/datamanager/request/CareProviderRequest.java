/*
 * Issues a bodiless GET with the base-class headers and uses Gson to decode the reply into a
 * wrapper whose payload is a list of CareProviderResponseData. Volley calls parseNetworkResponse
 * once a successful response arrives, and a success result carries cache metadata from the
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
import com.pe.datamanager.response.CareProviderResponseData;
import com.pe.datamanager.response.RalrolixResponse;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.List;

public class CareProviderRequest extends RalrolixRequest<RalrolixResponse<List<CareProviderResponseData>>, NetworkError> {
	
	public CareProviderRequest(String url, Response.Listener<RalrolixResponse<List<CareProviderResponseData>>> listener, Response.ErrorListener errorListener,
							   Utilities utilities, SessionStorage sessionStorage, DataManager dataManager) {
		super(Request.Method.GET, url, null, listener, errorListener, utilities, sessionStorage, dataManager);
	}
	
	@Override
	protected Response<RalrolixResponse<List<CareProviderResponseData>>> parseNetworkResponse(NetworkResponse response) {
		super.parseNetworkResponse(response);
		String resultString = null;
		try {
			// Decodes the bytes with the Content-Type charset, or ISO-8859-1 when none is named.
			resultString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
			Gson gson = new GsonBuilder().create();
			// The nested TypeToken makes each list element a CareProviderResponseData. A JSON
			// array of two objects gives a list of size 2, and [] gives an empty list.
			Type result = new TypeToken<RalrolixResponse<List<CareProviderResponseData>>>(){}.getType();
			RalrolixResponse<List<CareProviderResponseData>> data = gson.fromJson(resultString, result);
			return Response.success(data, HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			// Only an unsupported charset leads to this ParseError.
			return Response.error(new ParseError(e));
		}
	}
}
