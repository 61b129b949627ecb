/*
 * Starts the fetch of current outage announcements and routes the result to a caller's callback.
 * getCurrentOutages calls onPreExecute right away, builds the URL from the announcements base URL
 * plus a fixed path, and queues a CurrentOutagesRequest. When Volley later finishes the request,
 * it calls onSuccess with the parsed response or onError with the error mapped by
 * dataManagerUtilities.
 */
package com.pe.datamanager.announcements.datamanager;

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
import com.pe.datamanager.announcements.CurrentOutagesRequest;
import com.pe.datamanager.announcements.CurrentOutagesResponse;
import com.pe.network.NetworkError;
import com.pe.utils.DateTimeUtil;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class AnnouncementsDataManager extends DataManager {

    private final boolean useMockData = false;

    @Inject
    public AnnouncementsDataManager(Context context,
                              DateTimeUtil dateTimeUtil,
                              RequestQueue requestQueue, UrlBuilder urlBuilder,
                              AppPreferences appPreferences, SessionStorage sessionStorage,
                              Utilities utilities, ConfigurationManager configurationManager, DataManagerUtilities dataManagerUtilities) {
        super(context, dateTimeUtil, requestQueue, urlBuilder, appPreferences,
            sessionStorage, utilities, configurationManager, dataManagerUtilities);
    }

    public void getCurrentOutages(final ServiceCallback<CurrentOutagesResponse, NetworkError> callback) {
        // Runs synchronously, before the request is queued, so the caller sees it before any
        // result.
        callback.onPreExecute();
        LinkedHashMap<String, String> urlParams = new LinkedHashMap<>();
        // The path goes in as a key with a null value; the map keeps insertion order for the URL
        // builder.
        urlParams.put("dcc/android/notifications", null);
        String propertiesUrl = mUrlBuilder.getCompoundUrl(dataManagerUtilities.getAnnouncementsUrl(), urlParams);
        CurrentOutagesRequest currentOutagesRequest = new CurrentOutagesRequest(propertiesUrl, null,
                response -> callback.onSuccess(response),
                error -> callback.onError(dataManagerUtilities.createMiniServiceNetworkError(error)),
                mUtilities, mSessionStorage, this);
        // Queuing only schedules the request; the callbacks fire later, after this method has
        // returned.
        mVolleyQueue.add(currentOutagesRequest);
    }
}
