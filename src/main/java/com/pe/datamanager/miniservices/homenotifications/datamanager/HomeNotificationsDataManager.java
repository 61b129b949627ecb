/*
 * Sends home notification calls to the mini service through the shared Volley queue and reports
 * each result through a ServiceCallback. getHomeNotifications fetches a patient's notifications
 * with a GET, and the acknowledge methods mark notifications with a PATCH that carries their
 * message ids. The category, appointment, reminder and resource variants chain these two steps.
 * Each one fetches the list and picks the ids that match, then sends the PATCH only when at least
 * one id matched; otherwise it reports success straight away. Network failures pass through
 * createMiniServiceNetworkError before they reach the caller.
 */
package com.pe.datamanager.miniservices.homenotifications.datamanager;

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
import com.pe.datamanager.miniservices.homenotifications.AcknowledgeNotificationsRequest;
import com.pe.datamanager.miniservices.homenotifications.HomeNotificationsRequest;
import com.pe.datamanager.miniservices.homenotifications.HomeNotificationsResponse;
import com.pe.datamanager.miniservices.homenotifications.models.HomeNotification;
import com.pe.network.NetworkError;
import com.pe.utils.AppLog;
import com.pe.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeNotificationsDataManager extends DataManager {

    private final boolean useMockData = false;

    @Inject
    public HomeNotificationsDataManager(Context context, DateTimeUtil parser, RequestQueue volleyQueue, UrlBuilder urlBuilder,
            AppPreferences preferences, SessionStorage sessionStorage, Utilities utilities, ConfigurationManager configurationManager,
            DataManagerUtilities dataManagerUtilities) {
        super(context, parser, volleyQueue, urlBuilder, preferences, sessionStorage, utilities, configurationManager, dataManagerUtilities);
    }

    /**
     * Acknowledge a single notification message id.
     *
     * @param notification notification
     * @param callback     service callback
     */
    public void acknowledgeNotification(final HomeNotification notification, final ServiceCallback<HomeNotification, NetworkError> callback) {
        // onPreExecute runs synchronously on the caller's thread, before any URL or body is built.
        callback.onPreExecute();
        LinkedHashMap<String, String> paramMap = new LinkedHashMap<>();
        // Besides the mini service base URL, the only input getCompoundUrl gets is this single
        // path entry with a null value.
        paramMap.put("notifications/notifications", null);
        String url = mUrlBuilder.getCompoundUrl(dataManagerUtilities.getMiniServiceUrl(), paramMap);

        // Build request JSON object
        JSONObject jsonObject = new JSONObject();
        try {
            // The body is {"NotificationMessageIds": [id]}, the same shape
            // acknowledgeNotifications sends for many ids.
            jsonObject.put("NotificationMessageIds", new JSONArray(Collections.singletonList(notification.getNotificationId())));
        } catch (JSONException e) {
            // A failed put is only logged; the request below is still sent with the body as it
            // stands.
            AppLog.exc(e);
        }

        // On success the caller receives the notification it passed in; the reply body is dropped.
        AcknowledgeNotificationsRequest request = new AcknowledgeNotificationsRequest(url, jsonObject,
                result -> callback.onSuccess(notification),
                error -> callback.onError(dataManagerUtilities.createMiniServiceNetworkError(error)),
                mUtilities, mSessionStorage, HomeNotificationsDataManager.this);
        // Adding to the queue returns at once; the callbacks fire later, when Volley delivers the
        // reply.
        mVolleyQueue.add(request);
    }

    /**
     * Acknowledge multiple home notifications.
     *
     * @param notificationIds list of notification IDs to be acknowledged
     * @param callback        service callback
     */
    public void acknowledgeNotifications(final List<String> notificationIds, final ServiceCallback<String, NetworkError> callback) {
        // Callers that come through the fetch-and-filter variants get onPreExecute only here,
        // after the fetch. Those variants pass an empty onPreExecute to getHomeNotifications.
        callback.onPreExecute();
        LinkedHashMap<String, String> paramMap = new LinkedHashMap<>();
        paramMap.put("notifications/notifications", null);
        String url = mUrlBuilder.getCompoundUrl(dataManagerUtilities.getMiniServiceUrl(), paramMap);

        // Build request JSON object
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray notificationArray = new JSONArray();
            // Ids go into the array in list order; an empty list still sends a request with an
            // empty array.
            for (String notificationId : notificationIds) {
                notificationArray.put(notificationId);
            }
            jsonObject.put("NotificationMessageIds", notificationArray);
        } catch (JSONException e) {
            AppLog.exc(e);
        }

        // Unlike the single-id method, success passes the reply body through as decoded text.
        AcknowledgeNotificationsRequest request = new AcknowledgeNotificationsRequest(url, jsonObject,
                result -> callback.onSuccess(result),
                error -> callback.onError(dataManagerUtilities.createMiniServiceNetworkError(error)),
                mUtilities, mSessionStorage, HomeNotificationsDataManager.this);
        mVolleyQueue.add(request);
    }

    /**
     * Acknowledge multiple home notifications by category.
     *
     * @param type      category type
     * @param patientId patient id
     * @param listener  service callback
     */
    public void acknowledgeNotificationsByCategory(final HomeNotification.CategoryType type,
            final String patientId, final ServiceCallback<String, NetworkError> listener) {
        // Get current notifications
        getHomeNotifications(patientId, new ServiceCallback<HomeNotificationsResponse, NetworkError>() {
            @Override
            public void onSuccess(HomeNotificationsResponse result) {
                // Get all notifications; an empty body gives no response and holds none
                List<HomeNotification> notifications = result != null ? result.getNotifications() : Collections.emptyList();
                ArrayList<String> appointmentNotificationsIds = new ArrayList<>();
                for (HomeNotification notification : notifications) {
                    // Enum values compare by identity, so == picks every notification of the
                    // requested category. Two matching items among five give a list of two ids.
                    if (notification.getCategoryType() == type) {
                        appointmentNotificationsIds.add(notification.getNotificationId());
                    }
                }
                // With no match the second call is skipped and the listener gets the fixed string
                // Success. In that case its onPreExecute never runs.
                if (appointmentNotificationsIds.size() == 0) {
                    listener.onSuccess("Success");
                } else {
                    // The same listener is passed on, so the PATCH reply or its error reaches the
                    // caller directly.
                    acknowledgeNotifications(appointmentNotificationsIds, listener);
                }
            }

            @Override
            public void onError(NetworkError error) {
                // A failed fetch stops the chain; no acknowledgement is sent.
                listener.onError(error);
            }

            // Left empty so the fetch step does not call the caller's onPreExecute;
            // acknowledgeNotifications calls it only if the second step runs.
            @Override
            public void onPreExecute() {
            }
        });


    }

    /**
     * Acknowledge appointment messages for a given appointment.
     *
     * @param patientId     patient id
     * @param appointmentId appointment id whose {@link HomeNotification}s need to be acknowledged.
     * @param listener      service callback
     */
    public void acknowledgeAppointmentNotification(final String patientId, final String appointmentId,
            final ServiceCallback<String, NetworkError> listener) {
        // Get current notifications
        getHomeNotifications(patientId, new ServiceCallback<HomeNotificationsResponse, NetworkError>() {
            @Override
            public void onSuccess(HomeNotificationsResponse result) {
                // Get all notifications; an empty body gives no response and holds none
                List<HomeNotification> notifications = result != null ? result.getNotifications() : Collections.emptyList();
                ArrayList<String> appointmentNotificationsIds = new ArrayList<>();

                for (HomeNotification notification : notifications) {
                    // A notification matches only when its entity id is non-null and equals the
                    // appointment id, and isValidAppointmentNotificationToAcknowledge returns
                    // true. The null check keeps equals from being called on null.
                    if (notification.getEntityId() != null &&
                        notification.getEntityId().equals(appointmentId) &&
                        notification.isValidAppointmentNotificationToAcknowledge()) {
                        appointmentNotificationsIds.add(notification.getNotificationId());
                    }
                }
                // Same ending as the category variant: no ids means an immediate Success and no
                // PATCH.
                if (appointmentNotificationsIds.size() == 0) {
                    listener.onSuccess("Success");
                } else {
                    acknowledgeNotifications(appointmentNotificationsIds, listener);
                }
            }

            @Override
            public void onError(NetworkError error) {
                listener.onError(error);
            }

            @Override
            public void onPreExecute() {
            }
        });
    }

    /**
     * Acknowledges every notification of the patient whose entity id equals taskId. It uses the
     * same fetch, filter and conditional PATCH chain as the appointment variant, but without the
     * validity check.
     */
    public void acknowledgeReminderNotification(final String patientId, final String taskId,
            final ServiceCallback<String, NetworkError> listener) {
        // Get current notifications
        getHomeNotifications(patientId, new ServiceCallback<HomeNotificationsResponse, NetworkError>() {
            @Override
            public void onSuccess(HomeNotificationsResponse result) {
                // Get all notifications; an empty body gives no response and holds none
                List<HomeNotification> notifications = result != null ? result.getNotifications() : Collections.emptyList();
                ArrayList<String> taskReminderNotificationIDs = new ArrayList<>();

                for (HomeNotification notification : notifications) {
                    if (notification.getEntityId() != null &&
                        notification.getEntityId().equals(taskId)) {
                        taskReminderNotificationIDs.add(notification.getNotificationId());
                    }
                }
                if (taskReminderNotificationIDs.size() == 0) {
                    listener.onSuccess("Success");
                } else {
                    acknowledgeNotifications(taskReminderNotificationIDs, listener);
                }
            }

            @Override
            public void onError(NetworkError error) {
                listener.onError(error);
            }

            @Override
            public void onPreExecute() {
            }
        });
    }

    /**
     * Works like acknowledgeReminderNotification, with resourceId as the entity id to match; a
     * null resourceId matches nothing, since equals(null) is false.
     */
    public void acknowledgeResourceNotification(final String patientId, final String resourceId,
            final ServiceCallback<String, NetworkError> listener) {
        // Get current notifications
        getHomeNotifications(patientId, new ServiceCallback<HomeNotificationsResponse, NetworkError>() {
            @Override
            public void onSuccess(HomeNotificationsResponse result) {
                // Get all notifications; an empty body gives no response and holds none
                List<HomeNotification> notifications = result != null ? result.getNotifications() : Collections.emptyList();
                ArrayList<String> resourceNotificationIDs = new ArrayList<>();

                for (HomeNotification notification : notifications) {
                    if (notification.getEntityId() != null &&
                        notification.getEntityId().equals(resourceId)) {
                        resourceNotificationIDs.add(notification.getNotificationId());
                    }
                }
                if (resourceNotificationIDs.size() == 0) {
                    listener.onSuccess("Success");
                } else {
                    acknowledgeNotifications(resourceNotificationIDs, listener);
                }
            }

            @Override
            public void onError(NetworkError error) {
                listener.onError(error);
            }

            @Override
            public void onPreExecute() {
            }
        });
    }

    /**
     * Retrieve all home notifications for the given patient id.
     *
     * @param patientId patient id
     * @param callback  service callback
     */
    public void getHomeNotifications(String patientId,
            ServiceCallback<HomeNotificationsResponse, NetworkError> callback) {
        callback.onPreExecute();
        LinkedHashMap<String, String> paramMap = new LinkedHashMap<>();
        paramMap.put("notifications/notifications/all", null);

        LinkedHashMap<String, List<String>> queryParams = new LinkedHashMap<>();
        // String.valueOf turns a null patient id into the text null rather than failing.
        queryParams.put("entityId", Collections.singletonList(String.valueOf(patientId)));
        queryParams.put("entityName", Collections.singletonList("patient"));

        // The Keywords filter is added only when session storage exists and the current role is
        // care partner; its value is that role's name.
        if (mSessionStorage != null && mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.CARE_PARTNER) {
            queryParams.put("Keywords", Collections.singletonList(AppConstants.AppRole.CARE_PARTNER.getName()));
        }

        // The path is built first and the query pairs are added after it; both maps are
        // LinkedHashMap, so their entries iterate in the order they were put.
        String unqualifiedUrl = mUrlBuilder.getCompoundUrl(dataManagerUtilities.getMiniServiceUrl(), paramMap);

        String url = mUrlBuilder.addParams(unqualifiedUrl, queryParams);

        // The response may be null when the body is empty, and the callers above guard against
        // that.
        HomeNotificationsRequest request = new HomeNotificationsRequest(url,
                response -> callback.onSuccess(response),
                error -> callback.onError(dataManagerUtilities.createMiniServiceNetworkError(error)),
                mUtilities, mSessionStorage, HomeNotificationsDataManager.this);

        mVolleyQueue.add(request);
    }
}
