/*
 * Fetches and clears notification badge counts for a patient by queueing requests on the shared
 * Volley queue, using URLs built by the inherited URL builder. getBadgesList first loads the badge
 * list, then starts three badge-count requests for labs, support groups and calendar. Each of
 * those writes its total into the same list response object and passes it on to the caller's
 * listener. getBadgeCount is the one place that builds the count request body. The nested enums
 * hold the exact strings that request body carries.
 */
package com.pe.datamanager.miniservices.badgecount.datamanager;

import android.content.Context;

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
import com.pe.datamanager.miniservices.badgecount.BadgeCountRequest;
import com.pe.datamanager.miniservices.badgecount.BadgeCountResponse;
import com.pe.datamanager.miniservices.badgecount.BadgesListRequest;
import com.pe.datamanager.miniservices.badgecount.BadgesListResponse;
import com.pe.datamanager.miniservices.badgecount.ClearBadgeCountRequest;
import com.pe.datamanager.miniservices.badgecount.models.BadgeValue;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.network.NetworkError;
import com.pe.network.parser.ServiceStatus;
import com.pe.utils.AppLog;
import com.pe.utils.DateTimeUtil;

import java.util.LinkedHashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BadgeCountDataManager extends DataManager {

    private final boolean useMockData = false;

    @Inject
    public BadgeCountDataManager(Context context, DateTimeUtil dateTimeUtil, RequestQueue volleyQueue, UrlBuilder urlBuilder,
                                 AppPreferences appPreferences, SessionStorage sessionStorage, Utilities utilities,
                                 ConfigurationManager configurationManager, DataManagerUtilities dataManagerUtilities) {
        super(context, dateTimeUtil, volleyQueue, urlBuilder, appPreferences, sessionStorage, utilities, configurationManager, dataManagerUtilities);
    }


    /**
     * Counts new-appointment and reminder notifications as the calendar badge. ADD asks the
     * service to combine the counts of the five action types. On success the total overwrites the
     * CALENDAR value in the list response that getBadgesList shares with its other count calls.
     */
    private void getCalendarBadgeCount(String patientId, RalrolixResponse<BadgesListResponse> badgeListResponse, ServiceCallback<RalrolixResponse<BadgesListResponse>, NetworkError> listener) {

        JSONArray actionTypesArray = new JSONArray();
        actionTypesArray.put(BadgeCountActionType.PN_NEW_APPT.getName());
        actionTypesArray.put(BadgeCountActionType.PN_REMIDER_ALERT_MEDICATION.getName());
        actionTypesArray.put(BadgeCountActionType.PN_REMIDER_ALERT_NUTRITION.getName());
        actionTypesArray.put(BadgeCountActionType.PN_REMIDER_ALERT_SUPPLIES.getName());
        actionTypesArray.put(BadgeCountActionType.PN_REMIDER_ALERT_OTHER.getName());

        // Errors, success and pre-execute all go to the outer listener. The caller's listener
        // therefore sees onPreExecute once more for this call.
        getBadgeCount(patientId, BadgeCountEntityName.PATIENT, actionTypesArray, BadgeCountOperation.ADD, new ServiceCallback<BadgeCountResponse, NetworkError>() {
            @Override
            public void onError(NetworkError error) {
                AppLog.e("Error getting badge count " + error.getErrorMessage());
                listener.onError(error);
            }

            @Override
            public void onSuccess(BadgeCountResponse response) {
                AppLog.d("Calendar badge count " + response.getTotalCount());

                badgeListResponse.getData().updateBadgeCountValue(BadgeValue.BadgeType.CALENDAR, response.getTotalCount());
                listener.onSuccess(badgeListResponse);
            }

            @Override
            public void onPreExecute() {
                listener.onPreExecute();
            }
        });
    }

    /**
     * Sends a single action type with NONE, so the body has no "operation" key. The service's
     * total is stored as the LAB badge.
     */
    private void getLabsBadgeCount(String patientId, RalrolixResponse<BadgesListResponse> badgeListResponse, ServiceCallback<RalrolixResponse<BadgesListResponse>, NetworkError> listener) {

        JSONArray actionTypesArray = new JSONArray();
        actionTypesArray.put(BadgeCountActionType.LABS_PUSH_NOTIFICATION.getName());

        getBadgeCount(patientId, BadgeCountEntityName.PATIENT, actionTypesArray, BadgeCountOperation.NONE, new ServiceCallback<BadgeCountResponse, NetworkError>() {
            @Override
            public void onError(NetworkError error) {
                AppLog.e("Error getting badge count " + error.getErrorMessage());
                listener.onError(error);
            }

            @Override
            public void onSuccess(BadgeCountResponse response) {
                AppLog.d("Labs badge count " + response.getTotalCount());

                badgeListResponse.getData().updateBadgeCountValue(BadgeValue.BadgeType.LAB, response.getTotalCount());
                listener.onSuccess(badgeListResponse);
            }

            @Override
            public void onPreExecute() {
                listener.onPreExecute();
            }
        });
    }

    /**
     * Counts the viewed and notification action types for recommended appointments together using
     * ADD. The total is stored as the SUPPORT_GROUP badge.
     */
    private void getSupportGroupsBadgeCount(String patientId, RalrolixResponse<BadgesListResponse> badgeListResponse, ServiceCallback<RalrolixResponse<BadgesListResponse>, NetworkError> listener) {

        JSONArray actionTypesArray = new JSONArray();
        actionTypesArray.put(BadgeCountActionType.APPT_RECOMMEND_VIEWED.getName());
        actionTypesArray.put(BadgeCountActionType.APPT_RECOMMEND_NOTIFICATION.getName());

        getBadgeCount(patientId, BadgeCountEntityName.PATIENT, actionTypesArray, BadgeCountOperation.ADD, new ServiceCallback<BadgeCountResponse, NetworkError>() {
            @Override
            public void onError(NetworkError error) {
                AppLog.e("Error getting badge count " + error.getErrorMessage());
                listener.onError(error);
            }

            @Override
            public void onSuccess(BadgeCountResponse response) {
                AppLog.d("Support group badge count " + response.getTotalCount());

                badgeListResponse.getData().updateBadgeCountValue(BadgeValue.BadgeType.SUPPORT_GROUP, response.getTotalCount());
                listener.onSuccess(badgeListResponse);
            }

            @Override
            public void onPreExecute() {
                listener.onPreExecute();
            }
        });
    }

    /**
     * Encodes the counts into the URL. For example, notification 2, acknowledged 3 and
     * unAcknowledged 5 give a "Notifications" value of "2" and an "AcknowledgeNotification" value
     * of "3/5". The request is sent with an empty JSON body.
     */
    @Override
    public void clearBadgeCount(int notification, int acknowledged, int unAcknowledged, ServiceCallback<ServiceStatus, NetworkError> listener) {

        listener.onPreExecute();

        // The map is a LinkedHashMap, so insertion order is kept when the URL builder walks the
        // entries.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("Notifications", String.valueOf(notification));
        params.put("AcknowledgeNotification", acknowledged + "/" + unAcknowledged);

        String url = mUrlBuilder.getCompoundUrl(params);

        ClearBadgeCountRequest request = new ClearBadgeCountRequest(url,
                new JSONObject(), response -> {

            listener.onSuccess(response);
        }, error -> listener.onError(NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager)
        ), mUtilities, mSessionStorage, this);
        mVolleyQueue.add(request);
    }

    /**
     * Posts to the mini-service base URL with a JSON body of entityId, entityName, actionTypes and
     * an optional operation. The parsed BadgeCountResponse is passed to the listener unchanged.
     */
    public void getBadgeCount(String patientId, BadgeCountEntityName entityName, JSONArray actionTypes, BadgeCountOperation operation, ServiceCallback<BadgeCountResponse, NetworkError> listener) {

        listener.onPreExecute();

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("notifications/notifications/badgecount", null);

        String url = mUrlBuilder.getCompoundUrl(dataManagerUtilities.getMiniServiceUrl(), params);

        JSONObject jsonObject = new JSONObject();
        try {
            // String.valueOf turns a null patientId into the text "null" rather than failing.
            jsonObject.put("entityId", String.valueOf(patientId));
            jsonObject.put("entityName", entityName.getName());
            jsonObject.put("actionTypes", actionTypes);
            // NONE leaves the operation field out of the body entirely.
            if (operation != BadgeCountOperation.NONE)
                jsonObject.put("operation", operation.getName());
        } catch (JSONException e) {
            AppLog.exc(e);
        }

        BadgeCountRequest request = new BadgeCountRequest(url, jsonObject, response -> listener.onSuccess(response), error -> listener.onError(dataManagerUtilities.createMiniServiceNetworkError(error)
        ), mUtilities, mSessionStorage, this);
        mVolleyQueue.add(request);
    }

    /**
     * The listener gets onPreExecute here and again from each of the three count calls. After that
     * it gets one onSuccess per count request that succeeds, or onError for each one that fails.
     * Every onSuccess carries the same response object. The three requests complete in no fixed
     * order, so earlier callbacks can carry counts that are only partly filled in.
     */
    public void getBadgesList(
            String patientId,
            String individualBadgeCount, ServiceCallback<RalrolixResponse<BadgesListResponse>, NetworkError> listener) {

        listener.onPreExecute();

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("v2", null);
        params.put("Notifications", patientId);
        params.put("IndividualBadgeCount", individualBadgeCount);

        String url = mUrlBuilder.getCompoundUrl(params);

        BadgesListRequest request = new BadgesListRequest(url, response -> {

            getLabsBadgeCount(patientId, response, listener);
            getSupportGroupsBadgeCount(patientId, response, listener);
            getCalendarBadgeCount(patientId, response, listener);
        }, error -> listener.onError(NetworkError.createNetworkError(
                error, mConfigurationManager, mInactivityManager)), mUtilities, mSessionStorage, this);
        mVolleyQueue.add(request);
    }

    /**
     * Holds the entity type strings sent as entityName. Only PATIENT is used in this class.
     */
    public enum BadgeCountEntityName {
        PATIENT("patient"),
        CARE_PARTNER("Care_partner");

        private final String name;

        BadgeCountEntityName(String name) {

            this.name = name;
        }

        public String getName() {

            return name;
        }
    }

    /**
     * The string is sent as the "operation" value. NONE is handled as a marker, and getBadgeCount
     * omits the key for it instead of sending its string.
     */
    public enum BadgeCountOperation {
        ADD("add"),
        SUBTRACT("subtract"),
        NONE("");

        private final String name;

        BadgeCountOperation(String name) {

            this.name = name;
        }

        public String getName() {

            return name;
        }
    }

    /**
     * Holds the action type strings placed in the actionTypes array. Each badge helper sends its
     * own subset of these.
     */
    public enum BadgeCountActionType {
        LABS_PUSH_NOTIFICATION("LabsPushNotification"),
        APPT_RECOMMEND_VIEWED("ApptRecViewed"),
        APPT_RECOMMEND_NOTIFICATION("ApptRecNotification"),
        FEATURE_NOTIFICATION("FeatureNotification"),
        ANNOUNCEMENT_CARD("AnnouncementCard"),
        PN_NEW_APPT("PN_NewAppt"),
        PN_REMIDER_ALERT_MEDICATION("PN_ReminderAlert_Medication"),
        PN_REMIDER_ALERT_NUTRITION("PN_ReminderAlert_Nutrition"),
        PN_REMIDER_ALERT_SUPPLIES("PN_ReminderAlert_Supplies"),
        PN_REMIDER_ALERT_OTHER("PN_ReminderAlert_Other");

        private final String name;

        BadgeCountActionType(String name) {

            this.name = name;
        }

        public String getName() {

            return name;
        }
    }
}
