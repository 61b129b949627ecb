/*
 * Builds and queues Volley requests that read and update one patient's settings on the treatment
 * API. The base URL comes from session storage by the TREATMENTAPI link id and is combined by
 * mUrlBuilder with a single "patient-settings" entry. Each method calls onPreExecute on the
 * callback first and then hands a request to the shared queue. Success goes straight to onSuccess,
 * and errors are converted by dataManagerUtilities before onError. Both methods overwrite the same
 * url and paramsMap fields.
 */
package com.pe.datamanager.miniservices.settings.datamanager;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.pe.Utilities;
import com.pe.common.AppPreferences;
import com.pe.common.ConfigurationManager;
import com.pe.common.SessionStorage;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.DataManagerUtilities;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.UrlBuilder;
import com.pe.datamanager.miniservices.externallinks.ExternalLinkData;
import com.pe.datamanager.miniservices.settings.SettingsRequest;
import com.pe.datamanager.miniservices.settings.SettingsResponse;
import com.pe.datamanager.miniservices.settings.UpdateSettingRequest;
import com.pe.network.NetworkError;
import com.pe.utils.AppLog;
import com.pe.utils.DateTimeUtil;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data manager class initiating {@link SettingsRequest} and {@link UpdateSettingRequest} to make n/w calls {@link DataManager}
 */
public class SettingsDataManager extends DataManager {

    /**
     * Prefix for the log line written when a key or value cannot be put into the update body.
     */
    private final static String FAILED_TO_ADD_KEY_VALUE_PAIR = "Failed to add key value pair : ";
    /**
     * Reassigned by every call to either method, so it only ever holds the URL of the most recent
     * request.
     */
    private String url;
    /**
     * Rebuilt on every call, with insertion order kept by LinkedHashMap, and handed to
     * getCompoundUrl.
     */
    private LinkedHashMap<String, String> paramsMap;


    /**
     * All dependencies are passed unchanged to DataManager, which owns the inherited fields used
     * below, such as mVolleyQueue, mUrlBuilder and mSessionStorage.
     */
    @Inject
    public SettingsDataManager(Context mContext, DateTimeUtil dateTimeUtil, RequestQueue mVolleyQueue, UrlBuilder urlBuilder, AppPreferences appPreferences, SessionStorage sessionStorage, Utilities mUtilities, ConfigurationManager configurationManager, DataManagerUtilities dataManagerUtilities) {
        super(mContext, dateTimeUtil, mVolleyQueue, urlBuilder, appPreferences, sessionStorage, mUtilities, configurationManager, dataManagerUtilities);
    }

    /**
     * method to get Settings from {@link SettingsRequest} to make n/w calls {@link DataManager}
     *
     * @param callback returns typecasted reponse with {@link SettingsResponse} and {@link NetworkError}
     */
    public void getSettings(int patientId, final ServiceCallback<SettingsResponse, NetworkError> callback) {
        // Runs synchronously, before the URL is built or anything is queued.
        callback.onPreExecute();

        //created url
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("patient-settings", null);

        LinkedHashMap<String, List<String>> additionalParams = new LinkedHashMap<>();
        // patientId becomes a one-element value list for addParams; for example, patientId 42
        // gives "patientId" -> ["42"].
        additionalParams.put("patientId", Collections.singletonList(String.valueOf(patientId)));

        // The compound URL is built before the patient parameter is added, so addParams appends to
        // the full settings URL.
        url = mUrlBuilder.getCompoundUrl(mSessionStorage.getExternalLinkUrlById(ExternalLinkData.ExternalLinkId.TREATMENTAPI), paramsMap);
        url = mUrlBuilder.addParams(url, additionalParams);
        // The request gets this manager and session storage, and its listener already receives a
        // typed SettingsResponse, so no parsing happens here.
        SettingsRequest settingsRequest = new SettingsRequest(url,
                response -> callback.onSuccess(response),
                error -> callback.onError(dataManagerUtilities.createMiniServiceNetworkError(error)), mUtilities, mSessionStorage, this);

        // Queueing returns at once, and the callbacks fire later when Volley delivers the
        // response.
        mVolleyQueue.add(settingsRequest);
    }

    /**
     * method to update Setting using {@link UpdateSettingRequest} to make n/w calls {@link DataManager}
     *
     * @param callback returns typecasted reponse with {@link String} and {@link NetworkError}
     */
    public void updateSetting(int patientId, String key, String value, final ServiceCallback<String, NetworkError> callback) {
        callback.onPreExecute();

        //created url
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("patient-settings", null);

        // The body carries patientId as a string, then the caller's key and value, then the time
        // zone. A caller key of "patientId" or "TimeZoneName" shares a name with the fixed
        // entries, and the later put of the same name replaces the earlier value.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("patientId", String.valueOf(patientId));
            jsonObject.put(key, value);
            jsonObject.put("TimeZoneName", mDateTimeUtil.getTimezone());
        } catch (JSONException e) {
            // The error is only logged, and the request is still sent with whatever entries were
            // added before the failure.
            AppLog.e(FAILED_TO_ADD_KEY_VALUE_PAIR + e.getMessage());
        }
        // Unlike getSettings, no query parameters are added here, because patientId travels in the
        // JSON body.
        url = mUrlBuilder.getCompoundUrl(mSessionStorage.getExternalLinkUrlById(ExternalLinkData.ExternalLinkId.TREATMENTAPI), paramsMap);
        // Sent as POST to the same settings URL that the read uses.
        UpdateSettingRequest updateSettingRequest = new UpdateSettingRequest(Request.Method.POST, url, jsonObject,
                response -> callback.onSuccess(response),
                error -> callback.onError(dataManagerUtilities.createMiniServiceNetworkError(error)), mUtilities, mSessionStorage, this);

        mVolleyQueue.add(updateSettingRequest);
    }
}
