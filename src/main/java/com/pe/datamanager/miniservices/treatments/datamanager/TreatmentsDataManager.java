/*
 * Builds and queues the request that lists a patient's exchanges. getExchanges first calls the
 * callback's onPreExecute. It then builds a URL from the base link stored in SessionStorage, an
 * "exchanges" path segment and query parameters, and adds an ExchangesRequest to the shared Volley
 * queue. The reply arrives later: a success goes straight to callback.onSuccess. A Volley error is
 * converted by DataManagerUtilities into the app's NetworkError before callback.onError is called.
 */
package com.pe.datamanager.miniservices.treatments.datamanager;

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
import com.pe.datamanager.miniservices.externallinks.ExternalLinkData;
import com.pe.datamanager.miniservices.treatments.ExchangesRequest;
import com.pe.datamanager.miniservices.treatments.ExchangesResponse;
import com.pe.network.NetworkError;
import com.pe.utils.DateTimeUtil;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class TreatmentsDataManager extends DataManager {

    @Inject
    public TreatmentsDataManager(Context context, DateTimeUtil datetimeutil, RequestQueue volleyQueue, UrlBuilder urlBuilder, AppPreferences appPreferences, SessionStorage sessionStorage, Utilities utilities, ConfigurationManager configurationManager, DataManagerUtilities dataManagerUtilities) {
        super(context, datetimeutil, volleyQueue, urlBuilder, appPreferences, sessionStorage, utilities, configurationManager, dataManagerUtilities);
    }

    /**
     * Optional filters are left out when absent. A null date leaves out StartDate or EndDate. page
     * and pageSize are sent only when both are positive; for example, page 2 with pageSize 0 sends
     * neither. sortBy and statusList are always put into the map, even when null.
     */
    public void getExchanges(int dccPatientId, Date startDate, Date endDate, String sortBy, int page, int pageSize,
                           List<String> statusList, final ServiceCallback<ExchangesResponse, NetworkError> callback) {

        callback.onPreExecute();

        // LinkedHashMap keeps insertion order, so the path segment and the query parameters reach
        // UrlBuilder in the order they are put.
        LinkedHashMap<String, String> urlElements = new LinkedHashMap<String, String>();
        urlElements.put("exchanges", null);
        LinkedHashMap<String, List<String>> parameters = new LinkedHashMap<String, List<String>>();

        parameters.put("dccPatientId", Collections.singletonList(String.valueOf(dccPatientId)));

        if(startDate != null) {
            parameters.put("StartDate", Collections.singletonList(DateTimeUtil.getUtcDateString(startDate)));
        }

        if(endDate != null) {
            parameters.put("EndDate", Collections.singletonList(DateTimeUtil.getUtcDateString(endDate)));
        }

        if(page > 0 && pageSize > 0) {
            parameters.put("page", Collections.singletonList(String.valueOf(page)));
            parameters.put("pageSize", Collections.singletonList(String.valueOf(pageSize)));
        }

        parameters.put("sortBy", Collections.singletonList(sortBy));
        parameters.put("Status", statusList);

        // The base URL is looked up by link id in SessionStorage on every call rather than held by
        // this class.
        String url = mSessionStorage.getExternalLinkUrlById(ExternalLinkData.ExternalLinkId.TREATMENTAPI);
        url = mUrlBuilder.getCompoundUrl(url, urlElements);
        url = mUrlBuilder.addParams(url, parameters);

        ExchangesRequest request = new ExchangesRequest(
                url,
                response -> callback.onSuccess(response),
                error -> {
                    callback.onError(dataManagerUtilities.createMiniServiceNetworkError(error));
                },
                mUtilities,
                mSessionStorage,
                this
        );

        // add returns at once, so both callbacks run after getExchanges has already returned.
        mVolleyQueue.add(request);
    }
}
