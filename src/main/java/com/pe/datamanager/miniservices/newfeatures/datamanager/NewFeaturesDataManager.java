/*
 * Builds and queues Volley requests against the mini-service base URL, both to fetch feature and
 * announcement notifications and to record that one was viewed. The two fetch methods share one
 * path and differ only in the actionTypeA query value. The two update methods post to a patient or
 * care-partner actions path, chosen from the session's current app role. Each method calls the
 * callback's onPreExecute first and then adds a request to the shared queue. The request's
 * listeners later route the outcome to onSuccess, or wrap the error through dataManagerUtilities
 * and pass it to onError.
 */
package com.pe.datamanager.miniservices.newfeatures.datamanager;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.pe.Utilities;
import com.pe.common.AppConstants;
import com.pe.common.AppPreferences;
import com.pe.common.ConfigurationManager;
import com.pe.common.SessionStorage;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.DataManagerUtilities;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.UrlBuilder;
import com.pe.datamanager.miniservices.badgecount.datamanager.BadgeCountDataManager;
import com.pe.datamanager.miniservices.newfeatures.NewFeaturesRequest;
import com.pe.datamanager.miniservices.newfeatures.NewFeaturesResponse;
import com.pe.datamanager.miniservices.newfeatures.UpdateFeatureViewedRequest;
import com.pe.datamanager.miniservices.newfeatures.models.NewFeature;
import com.pe.datamanager.miniservices.patients.models.PatientAction;
import com.pe.network.NetworkError;
import com.pe.utils.DateTimeUtil;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewFeaturesDataManager extends DataManager {

    private final boolean useMockData = false;

    /**
     * Every dependency is forwarded to DataManager, which holds the mUrlBuilder, mSessionStorage,
     * mVolleyQueue, mUtilities and dataManagerUtilities fields that the request methods read.
     */
    @Inject
    public NewFeaturesDataManager(Context context,
                                  DateTimeUtil dateTimeUtil,
                                  RequestQueue volleyQueue,
                                  UrlBuilder urlBuilder,
                                  AppPreferences appPreferences,
                                  SessionStorage sessionStorage,
                                  Utilities utilities,
                                  ConfigurationManager configurationManager,
                                  DataManagerUtilities dataManagerUtilities) {
        super(context, dateTimeUtil, volleyQueue, urlBuilder, appPreferences, sessionStorage,
                utilities, configurationManager, dataManagerUtilities);
    }

    /**
     * Returns as soon as the request is queued; the announcement cards arrive later through the
     * callback.
     */
    public void getAnnouncements(String entityId, BadgeCountDataManager.BadgeCountEntityName entityName, ServiceCallback<NewFeaturesResponse, NetworkError> callback) {
        callback.onPreExecute();

        LinkedHashMap<String, String> pathParams = new LinkedHashMap<>();
        pathParams.put("notifications/notifications/feature", null);
        LinkedHashMap<String, List<String>> queryParams = new LinkedHashMap<>();
        // String.valueOf turns a null entityId into the text "null", so the query still carries an
        // entityId. A null entityName instead throws on the next line, after onPreExecute has
        // already run.
        queryParams.put("entityId", Collections.singletonList(String.valueOf(entityId)));
        queryParams.put("entityName", Collections.singletonList(entityName.getName()));
        // This value is the only difference from getNewFeatures, which asks for
        // FEATURE_NOTIFICATION.
        queryParams.put("actionTypeA", Collections.singletonList(BadgeCountDataManager.BadgeCountActionType.ANNOUNCEMENT_CARD.getName()));
        // Care partners also send keywords=<CARE_PARTNER name>, because the lowercased literal
        // makes the key "keywords". If there is no session storage, or the role is any other, this
        // parameter is left out.
        if (mSessionStorage != null && mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.CARE_PARTNER) {
            queryParams.put("Keywords".toLowerCase(),Collections.singletonList(AppConstants.AppRole.CARE_PARTNER.getName()));
        }
        // The path map holds the whole relative path as one key with a null value. LinkedHashMap
        // keeps insertion order for both maps.
        String baseUrl = mUrlBuilder.getCompoundUrl(dataManagerUtilities.getMiniServiceUrl(), pathParams);
        String url = mUrlBuilder.addParams(baseUrl, queryParams);
        // The request is also given this manager, mUtilities and mSessionStorage. A failed call is
        // converted into a NetworkError before it reaches onError.
        NewFeaturesRequest newFeaturesRequest = new NewFeaturesRequest(
                url,
                response -> callback.onSuccess(response),
                error -> callback.onError(dataManagerUtilities.createMiniServiceNetworkError(error)),
                mUtilities,
                mSessionStorage,
                this
        );
        mVolleyQueue.add(newFeaturesRequest);
    }
    public void getNewFeatures(String entityId, BadgeCountDataManager.BadgeCountEntityName entityName, ServiceCallback<NewFeaturesResponse, NetworkError> callback) {
        callback.onPreExecute(); // signal loading an update
        LinkedHashMap<String, String> pathParams = new LinkedHashMap<>();
        pathParams.put("notifications/notifications/feature", null);
        LinkedHashMap<String, List<String>> queryParams = new LinkedHashMap<>();
        queryParams.put("entityId", Collections.singletonList(String.valueOf(entityId)));
        queryParams.put("entityName", Collections.singletonList(entityName.getName()));
        queryParams.put("actionTypeA", Collections.singletonList(BadgeCountDataManager.BadgeCountActionType.FEATURE_NOTIFICATION.getName()));
        if (mSessionStorage != null && mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.CARE_PARTNER) {
            queryParams.put("Keywords".toLowerCase(),Collections.singletonList(AppConstants.AppRole.CARE_PARTNER.getName()));
        }
        String baseUrl = mUrlBuilder.getCompoundUrl(dataManagerUtilities.getMiniServiceUrl(), pathParams);
        String url = mUrlBuilder.addParams(baseUrl, queryParams);
        NewFeaturesRequest newFeaturesRequest = new NewFeaturesRequest(
                url,
                response -> callback.onSuccess(response),
                error -> callback.onError(dataManagerUtilities.createMiniServiceNetworkError(error)),
                mUtilities,
                mSessionStorage,
                this
        );
        mVolleyQueue.add(newFeaturesRequest);
    }

    /**
     * Records that the user whose id is passed in has viewed the given feature. On success, the
     * same feature object is handed back to the callback.
     */
    public void updateFeatureViewed(String id, NewFeature feature, ServiceCallback<NewFeature, NetworkError> callback) {
        callback.onPreExecute();

        LinkedHashMap<String, String> pathParams = new LinkedHashMap<>();

        // Any role other than PATIENT, including a null role, posts to the care-partner path. The
        // same role test picks the id field below, so the path and the body match.
        if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
            pathParams.put("patients/patientActions", null);
        } else {
            pathParams.put("patients/carePartnerActions", null);
        }


        String mUrl = mUrlBuilder.getCompoundUrl(dataManagerUtilities.getMiniServiceUrl(), pathParams);
        JSONObject requestBody = new JSONObject();
        try {
            if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
                requestBody.put("dccPatientId", id);
            } else {
                requestBody.put("dccCarePartnerId", id);
            }
            // getFeatureId must parse as a decimal integer; otherwise NumberFormatException
            // escapes here and nothing is queued. Example: with the PATIENT role, id "123" and
            // feature id "6", the body is dccPatientId "123", actionTypeId set to
            // ANNOUNCEMENT_VIEWED's value as a string, and featureIds ["6"]. Feature id "7" would
            // use FEATURE_NOTIFICATION instead.
            if (Integer.parseInt(feature.getFeatureId()) == 6) {
                requestBody.put("actionTypeId", Integer.toString(PatientAction.PatientActionType.ANNOUNCEMENT_VIEWED.getValue()));
            } else {
                requestBody.put("actionTypeId", Integer.toString(PatientAction.PatientActionType.FEATURE_NOTIFICATION.getValue()));
            }
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(feature.getFeatureId());
            requestBody.put("featureIds", jsonArray);
        } catch (JSONException e) {
            // A failed put is only printed. The request is still queued with whatever fields were
            // added before the failure.
            e.printStackTrace(System.err);
        }
        UpdateFeatureViewedRequest request = new UpdateFeatureViewedRequest(
                mUrl,
                requestBody,
                response -> callback.onSuccess(feature),
                error -> callback.onError(dataManagerUtilities.createMiniServiceNetworkError(error)),
                mUtilities,
                mSessionStorage,
                this
        );
        mVolleyQueue.add(request);
    }

    /**
     * Takes the feature id as an int and reads the user id from the session's current patient or
     * care-partner details, instead of from a parameter.
     */
    public void updateFeatureViewedById(int featureId, ServiceCallback<NewFeature, NetworkError> callback) {
        callback.onPreExecute(); // signal loading an update
        LinkedHashMap<String, String> pathParams = new LinkedHashMap<>();
        
        if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
            pathParams.put("patients/patientActions", null);
        } else {
            pathParams.put("patients/carePartnerActions", null);
        }


        String mUrl = mUrlBuilder.getCompoundUrl(dataManagerUtilities.getMiniServiceUrl(), pathParams);
        JSONObject requestBody = new JSONObject();
        try {
            if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
                // The session must hold the current patient details for a patient, or the
                // care-partner details for any other role. The numeric id is sent as a string.
                requestBody.put("dccPatientId", String.valueOf(mSessionStorage.getCurrentPatientDetails().getPatientId()));
            } else {
                requestBody.put("dccCarePartnerId", String.valueOf(mSessionStorage.getCurrentCPdetails().getCarePartnerId()));
            }
            if (featureId == 6) {
                requestBody.put("actionTypeId", Integer.toString(PatientAction.PatientActionType.ANNOUNCEMENT_VIEWED.getValue()));
            } else {
                requestBody.put("actionTypeId", Integer.toString(PatientAction.PatientActionType.FEATURE_NOTIFICATION.getValue()));
            }
            JSONArray jsonArray= new JSONArray();
            // The int is sent as a string, in the same form as updateFeatureViewed sends its ids;
            // for example, 6 becomes ["6"] with the ANNOUNCEMENT_VIEWED action.
            jsonArray.put(String.valueOf(featureId));
            requestBody.put("featureIds", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace(System.err);
        }
        UpdateFeatureViewedRequest request = new UpdateFeatureViewedRequest(
                mUrl,
                requestBody,
                response -> callback.onSuccess(null),
                error -> callback.onError(dataManagerUtilities.createMiniServiceNetworkError(error)),
                mUtilities,
                mSessionStorage,
                this
        );
        mVolleyQueue.add(request);
    }
}
