/*
 * Issues a GET for the external links list with the mini-service auth headers and turns the body
 * into an ExternalLinkResponseData with Gson. The listener receives the parsed object; the error
 * listener receives a ParseError when the response charset is unsupported.
 */
package com.pe.datamanager.miniservices.externallinks;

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
import com.pe.datamanager.request.RalrolixRequest;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class ExternalLinkRequest extends RalrolixRequest<ExternalLinkResponseData, NetworkError> {
  public ExternalLinkRequest(String url, Response.Listener<ExternalLinkResponseData> listener, Response.ErrorListener errorListener, Utilities utilities, SessionStorage sessionStorage, DataManager dataManager) {
    super(Method.GET, url, null, listener, errorListener, utilities, sessionStorage, dataManager);
  }

  @Override
  protected Response<ExternalLinkResponseData> parseNetworkResponse(NetworkResponse response) {
    super.parseNetworkResponse(response);
    try {
      // Decodes the bytes with the charset named in the response headers; HttpHeaderParser falls
      // back to ISO-8859-1 when none is given.
      String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
      GsonBuilder gsonBuilder = new GsonBuilder();
      Gson gson = gsonBuilder.create();
      ExternalLinkResponseData externalLinksData = gson.fromJson(json, new TypeToken<ExternalLinkResponseData>(){}.getType());

      // Passing the parsed cache headers lets Volley cache the result by the server's rules.
      return Response.success(externalLinksData, HttpHeaderParser.parseCacheHeaders(response));
    } catch (UnsupportedEncodingException uee) {
      return Response.error(new ParseError(uee));
    }
  }

  @Override
  public Map<String, String> getHeaders() {
    return mUtilities.getMiniServiceAuthHeader();
  }
}
