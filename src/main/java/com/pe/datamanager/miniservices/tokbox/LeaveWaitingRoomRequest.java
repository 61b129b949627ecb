/*
 * Sends a PATCH to the given href through the RalrolixRequest base with an empty JSON object as
 * body, then decodes the reply into a ServiceStatus. Parsing follows the base parse, whose result
 * is discarded, so only the Response built here reaches the listener.
 */
package com.pe.datamanager.miniservices.tokbox;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.GsonBuilder;
import com.pe.Utilities;
import com.pe.common.SessionStorage;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.request.RalrolixRequest;
import com.pe.network.NetworkError;
import com.pe.network.parser.ServiceStatus;

import java.io.UnsupportedEncodingException;

public class LeaveWaitingRoomRequest extends RalrolixRequest<ServiceStatus, NetworkError> {

	public LeaveWaitingRoomRequest(
			final String href,
			final Response.Listener<ServiceStatus> listener,
			final Response.ErrorListener errorListener,
			final Utilities utilities,
			final SessionStorage storage,
			final DataManager dataManager
			) {
		// The body is the literal "{}", so the PATCH always sends a JSON object with no fields.
		super(
				Request.Method.PATCH,
				href,
				"{}",
				listener,
				errorListener,
				utilities,
				storage,
				dataManager
		);
	}

	@Override
	protected Response<ServiceStatus> parseNetworkResponse(NetworkResponse response) {
		super.parseNetworkResponse(response);

		try {
			// Decoded with the charset from Content-Type, or Volley's default when the header
			// omits one.
			final String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
			// Malformed JSON makes Gson throw JsonSyntaxException, which this catch does not
			// handle; only an unknown charset becomes a ParseError.
			final ServiceStatus data = new GsonBuilder().create().fromJson(json, ServiceStatus.class);
			return Response.success(data, HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			return Response.error(new ParseError(e));
		}
	}
}
