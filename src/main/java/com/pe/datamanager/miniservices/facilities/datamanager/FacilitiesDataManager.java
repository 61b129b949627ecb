/*
 * Fetches feature flags for a list of facilities from the facilities mini service. Each call
 * builds a base URL from the service URL and a featureFlags entry, appends the facility ids and
 * optional paging as query parameters, and queues a FeatureFlagsRequest on the shared Volley
 * queue. The callback gets onPreExecute first. It then gets onSuccess with the response, or
 * onError with an error built by DataManagerUtilities.
 */
package com.pe.datamanager.miniservices.facilities.datamanager;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.pe.Utilities;
import com.pe.common.AppPreferences;
import com.pe.common.ConfigurationManager;
import com.pe.common.SessionStorage;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.DataManagerUtilities;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.UrlBuilder;
import com.pe.datamanager.miniservices.facilities.request.FeatureFlagsRequest;
import com.pe.datamanager.miniservices.facilities.response.FeatureFlagsResponse;
import com.pe.network.NetworkError;
import com.pe.utils.DateTimeUtil;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * DataManager for all Facilities MiniService requests
 */
public class FacilitiesDataManager extends DataManager {

  /**
   * Overwritten by every getFacilitiesFeatureFlags call, so both fields reflect only the latest
   * request.
   */
  private LinkedHashMap<String, String> paramsMap;
  private String url;

  @Inject
  public FacilitiesDataManager(
    Context context,
    DateTimeUtil dateTimeUtil,
    RequestQueue mVolleyQueue,
    UrlBuilder mUrlBuilder,
    AppPreferences mAppPreferences,
    SessionStorage mSessionStorage,
    Utilities mUtilities,
    ConfigurationManager mConfigurationManager,
    DataManagerUtilities dataManagerUtilities) {
    super(context, dateTimeUtil, mVolleyQueue, mUrlBuilder, mAppPreferences, mSessionStorage, mUtilities, mConfigurationManager, dataManagerUtilities);
  }

  public void getFacilitiesFeatureFlags(List<String> facilities, ServiceCallback<FeatureFlagsResponse,
    NetworkError> callback) {
    // Defaults to the first page of 15 entries.
    getFacilitiesFeatureFlags(facilities, 1, 15, callback);
  }

  public void getFacilitiesFeatureFlags(List<String> dccFacilityId, int page, int pageSize,
    ServiceCallback<FeatureFlagsResponse, NetworkError> callback) {

    callback.onPreExecute();

    paramsMap = new LinkedHashMap<>();
    paramsMap.put("featureFlags", null);

    LinkedHashMap<String, List<String>> urlParams = new LinkedHashMap<>();
    urlParams.put("DccFacilityId", dccFacilityId);

    // Paging is added only when both numbers are positive; for example, page 2 with pageSize 0
    // sends neither parameter.
    if (page > 0 && pageSize > 0) {
      urlParams.put("page", Collections.singletonList(String.valueOf(page)));
      urlParams.put("pageSize", Collections.singletonList(String.valueOf(pageSize)));
    }

    String baseUrl = mUrlBuilder.getCompoundUrl(dataManagerUtilities.getFacilitiesMiniServiceUrl(), paramsMap);
    url = mUrlBuilder.addParams(baseUrl, urlParams);

    // Both listeners run later, when Volley delivers the result. Errors are converted to the app's
    // NetworkError before they reach the callback.
    FeatureFlagsRequest request =
      new FeatureFlagsRequest(url, response -> callback.onSuccess(response),
        error -> callback.onError(dataManagerUtilities.createMiniServiceNetworkError(error)), mUtilities, mSessionStorage, this);

    mVolleyQueue.add(request);
  }
}
