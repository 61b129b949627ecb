/*
 * Builds and queues Volley requests to the appointments mini-service for one user: appointment
 * details, paged appointment and virtual support group lists, group categories, registering and
 * unregistering, and a participant status patch. Every public method runs in the same order. It
 * calls the callback's onPreExecute, fills an ordered path map and a query map, and turns them
 * into a URL with mUrlBuilder. It then wraps that URL in a typed request whose listeners forward
 * to the callback and adds the request to the shared queue. The current app role in
 * mSessionStorage decides whether userId goes under patient or care-partner keys.
 */
package com.pe.datamanager.miniservices.appointments.datamanager;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.pe.Utilities;
import com.pe.common.AppConstants;
import com.pe.common.AppPreferences;
import com.pe.common.ConfigurationManager;
import com.pe.common.SessionStorage;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.DataManagerUtilities;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.UrlBuilder;
import com.pe.datamanager.miniservices.appointments.model.AppointmentParticipantsData;
import com.pe.datamanager.miniservices.appointments.model.AppointmentResults;
import com.pe.datamanager.miniservices.appointments.request.AppointmentDetailsRequest;
import com.pe.datamanager.miniservices.appointments.request.AppointmentParticipantRequest;
import com.pe.datamanager.miniservices.appointments.request.AppointmentsRequest;
import com.pe.datamanager.miniservices.appointments.request.UnregisterAppointmentParticipantRequest;
import com.pe.datamanager.miniservices.appointments.request.VirtualSupportGroupCategoryRequest;
import com.pe.datamanager.miniservices.appointments.response.AppointmentsResponse;
import com.pe.datamanager.miniservices.appointments.response.VirtualSupportGroupCategoryResponse;
import com.pe.datamanager.model.AppointmentData;
import com.pe.datamanager.request.ServiceStatusPatchRequest;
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

/**
 * Declares no fields of its own; the methods read inherited state such as mSessionStorage,
 * mUrlBuilder, mVolleyQueue, mUtilities and dataManagerUtilities.
 */
public class AppointmentsDataManager extends DataManager {

    /**
     * Keeps nothing locally and hands every collaborator to the DataManager constructor.
     */
    @Inject
    public AppointmentsDataManager(Context context, DateTimeUtil dateTimeUtil, RequestQueue requestQueue, UrlBuilder mUrlBuilder,
                                   AppPreferences appPreferences, SessionStorage sessionStorage, Utilities mUtilities,
                                   ConfigurationManager configurationManager, DataManagerUtilities dataManagerUtilities) {
        super(context, dateTimeUtil, requestQueue, mUrlBuilder, appPreferences, sessionStorage, mUtilities, configurationManager, dataManagerUtilities);
    }

    /**
     * Fetches one appointment by id for the given user. The id becomes the value of the lowercase
     * appointments path key, and both the filter key and the Check key carry the same userId. The
     * result reaches callback.onSuccess as AppointmentResults, or callback.onError as a
     * mini-service NetworkError.
     */
    public void getAppointmentDetail(int appointmentId, int userId, final ServiceCallback<AppointmentResults, NetworkError> callback) {
        // Runs on the calling thread before the request is queued; onSuccess or onError can only
        // follow once the queued request completes.
        callback.onPreExecute();
        LinkedHashMap<String, String> pathParams = new LinkedHashMap<>();
        // toLowerCase turns the key into appointments; for example, appointmentId 42 puts the
        // value 42 under that key.
        pathParams.put("Appointments".toLowerCase(), String.valueOf(appointmentId));
        LinkedHashMap<String, List<String>> queryParams = new LinkedHashMap<>();
        // Any role value other than PATIENT, null included, falls into the care-partner branch.
        if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
            queryParams.put("dccPatientId", Collections.singletonList(String.valueOf(userId)));
            queryParams.put("CheckDccPatientId", Collections.singletonList(String.valueOf(userId)));
        } else {
            queryParams.put("dccCarePartnerId", Collections.singletonList(String.valueOf(userId)));
            queryParams.put("CheckDccCarePartnerId", Collections.singletonList(String.valueOf(userId)));
        }

        // Path segments are applied first and query values second; LinkedHashMap keeps both maps
        // in the order the keys were put.
        String baseURL = dataManagerUtilities.getAppointmentMiniServiceUrl();
        String urlWithPathParams = mUrlBuilder.getCompoundUrl(baseURL, pathParams);
        String finalUrl = mUrlBuilder.addParams(urlWithPathParams, queryParams);

        Request appointmentsDetailsRequest = new AppointmentDetailsRequest(finalUrl, new Response.Listener<AppointmentResults>() {
            @Override
            public void onResponse(AppointmentResults response) {
                callback.onSuccess(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are mapped through dataManagerUtilities, not through
                // NetworkError.createNetworkError as in updateAppointmentStatus.
                NetworkError networkError = dataManagerUtilities.createMiniServiceNetworkError(error);
                callback.onError(networkError);
            }
        }, mUtilities, mSessionStorage, this);

        // Nothing is sent until the request enters the queue; the method returns at once and the
        // result arrives later through the listeners.
        mVolleyQueue.add(appointmentsDetailsRequest);
    }

    /**
     * Fetches one page of the user's appointments sorted by start date. It keeps only type ids 0,
     * 3 and 5 and the statuses Upcoming, InProgress and ReadyToStart. The appointments path key
     * has a null value, so no id is attached to it. Paging values are sent unchecked; for example,
     * page 2 with size 20 sends page=2 and pageSize=20.
     */
    public void getAppointments(int userId, int currentPagination, int pageSize, final ServiceCallback<AppointmentsResponse, NetworkError> callback) {
        callback.onPreExecute();
        LinkedHashMap<String, String> pathParams = new LinkedHashMap<>();
        pathParams.put("Appointments".toLowerCase(), null);
        LinkedHashMap<String, List<String>> queryParams = new LinkedHashMap<>();

        // Both lists must be mutable ArrayLists because values are appended to them after they go
        // into the map. The Collections.singletonList values are immutable, and calling add on
        // them would throw UnsupportedOperationException.
        List<String> appointmentTypesList = new ArrayList<>();
        List<String> sessionStatusList = new ArrayList<>();

        queryParams.put("sortBy", Collections.singletonList("startdate"));
        queryParams.put("pageSize", Collections.singletonList(String.valueOf(pageSize)));
        queryParams.put("page", Collections.singletonList(String.valueOf(currentPagination)));
        queryParams.put("AppointmentTypeId", appointmentTypesList);
        // get returns the same list object put above, so these adds fill appointmentTypesList in
        // place with 0, 3, 5 in that order.
        queryParams.get("AppointmentTypeId").add(String.valueOf(0));
        queryParams.get("AppointmentTypeId").add(String.valueOf(3));
        queryParams.get("AppointmentTypeId").add(String.valueOf(5));
        queryParams.put("SessionStatus", sessionStatusList);
        // The status values keep this order in the list: Upcoming, InProgress, ReadyToStart.
        queryParams.get("SessionStatus").add("Upcoming");
        queryParams.get("SessionStatus").add("InProgress");
        queryParams.get("SessionStatus").add("ReadyToStart");

        if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
            queryParams.put("dccPatientId", Collections.singletonList(String.valueOf(userId)));
            queryParams.put("CheckDccPatientId", Collections.singletonList(String.valueOf(userId)));
        } else {
            queryParams.put("dccCarePartnerId", Collections.singletonList(String.valueOf(userId)));
            queryParams.put("CheckDccCarePartnerId", Collections.singletonList(String.valueOf(userId)));
        }

        String baseURL = dataManagerUtilities.getAppointmentMiniServiceUrl();
        String urlWithPathParams = mUrlBuilder.getCompoundUrl(baseURL, pathParams);
        String finalUrl = mUrlBuilder.addParams(urlWithPathParams, queryParams);

        Request appointmentsDetailsRequest = new AppointmentsRequest(finalUrl, new Response.Listener<AppointmentsResponse>() {
            @Override
            public void onResponse(AppointmentsResponse response) {
                callback.onSuccess(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkError networkError = dataManagerUtilities.createMiniServiceNetworkError(error);
                callback.onError(networkError);
            }
        }, mUtilities, mSessionStorage, this);

        mVolleyQueue.add(appointmentsDetailsRequest);
    }

    /**
     * Runs the same paged, start-date-sorted, status-filtered query as getAppointments, but only
     * for type id 5. The user id goes under a RecommendedTo key instead of the plain patient or
     * care-partner filter, while the Check key still carries the same id.
     */
    public void getRecommendedVirtualSupportGroups(int userId, int currentPagination, int pageSize, final ServiceCallback<AppointmentsResponse, NetworkError> callback) {
        callback.onPreExecute();
        LinkedHashMap<String, String> pathParams = new LinkedHashMap<>();
        pathParams.put("Appointments".toLowerCase(), null);
        LinkedHashMap<String, List<String>> queryParams = new LinkedHashMap<>();

        List<String> sessionStatusList = new ArrayList<>();

        queryParams.put("sortBy", Collections.singletonList("startdate"));
        queryParams.put("pageSize", Collections.singletonList(String.valueOf(pageSize)));
        queryParams.put("page", Collections.singletonList(String.valueOf(currentPagination)));
        // A single type id needs no later adds, so an immutable singleton list is enough.
        queryParams.put("AppointmentTypeId", Collections.singletonList(String.valueOf(5)));
        queryParams.put("SessionStatus", sessionStatusList);
        queryParams.get("SessionStatus").add("Upcoming");
        queryParams.get("SessionStatus").add("InProgress");
        queryParams.get("SessionStatus").add("ReadyToStart");

        if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
            // The RecommendedTo key replaces dccPatientId here; this is the only difference from
            // getRegisteredVirtualSupportGroups.
            queryParams.put("RecommendedToDccPatientId", Collections.singletonList(String.valueOf(userId)));
            queryParams.put("CheckDccPatientId", Collections.singletonList(String.valueOf(userId)));
        } else {
            queryParams.put("RecommendedToDccCarePartnerId", Collections.singletonList(String.valueOf(userId)));
            queryParams.put("CheckDccCarePartnerId", Collections.singletonList(String.valueOf(userId)));
        }

        String baseURL = dataManagerUtilities.getAppointmentMiniServiceUrl();
        String urlWithPathParams = mUrlBuilder.getCompoundUrl(baseURL, pathParams);
        String finalUrl = mUrlBuilder.addParams(urlWithPathParams, queryParams);

        Request appointmentsDetailsRequest = new AppointmentsRequest(finalUrl, new Response.Listener<AppointmentsResponse>() {
            @Override
            public void onResponse(AppointmentsResponse response) {
                callback.onSuccess(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkError networkError = dataManagerUtilities.createMiniServiceNetworkError(error);
                callback.onError(networkError);
            }
        }, mUtilities, mSessionStorage, this);

        mVolleyQueue.add(appointmentsDetailsRequest);
    }

    /**
     * Same as getRecommendedVirtualSupportGroups except that the user id is sent under
     * dccPatientId or dccCarePartnerId, the filter keys getAppointments also uses.
     */
    public void getRegisteredVirtualSupportGroups(int userId, int currentPagination, int pageSize, final ServiceCallback<AppointmentsResponse, NetworkError> callback) {
        callback.onPreExecute();
        LinkedHashMap<String, String> pathParams = new LinkedHashMap<>();
        pathParams.put("Appointments".toLowerCase(), null);
        LinkedHashMap<String, List<String>> queryParams = new LinkedHashMap<>();

        List<String> sessionStatusList = new ArrayList<>();

        queryParams.put("sortBy", Collections.singletonList("startdate"));
        queryParams.put("pageSize", Collections.singletonList(String.valueOf(pageSize)));
        queryParams.put("page", Collections.singletonList(String.valueOf(currentPagination)));
        queryParams.put("AppointmentTypeId", Collections.singletonList(String.valueOf(5)));
        queryParams.put("SessionStatus", sessionStatusList);
        queryParams.get("SessionStatus").add("Upcoming");
        queryParams.get("SessionStatus").add("InProgress");
        queryParams.get("SessionStatus").add("ReadyToStart");

        if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
            queryParams.put("dccPatientId", Collections.singletonList(String.valueOf(userId)));
            queryParams.put("CheckDccPatientId", Collections.singletonList(String.valueOf(userId)));
        } else {
            queryParams.put("dccCarePartnerId", Collections.singletonList(String.valueOf(userId)));
            queryParams.put("CheckDccCarePartnerId", Collections.singletonList(String.valueOf(userId)));
        }

        String baseURL = dataManagerUtilities.getAppointmentMiniServiceUrl();
        String urlWithPathParams = mUrlBuilder.getCompoundUrl(baseURL, pathParams);
        String finalUrl = mUrlBuilder.addParams(urlWithPathParams, queryParams);

        Request appointmentsDetailsRequest = new AppointmentsRequest(finalUrl, new Response.Listener<AppointmentsResponse>() {
            @Override
            public void onResponse(AppointmentsResponse response) {
                callback.onSuccess(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkError networkError = dataManagerUtilities.createMiniServiceNetworkError(error);
                callback.onError(networkError);
            }
        }, mUtilities, mSessionStorage, this);

        mVolleyQueue.add(appointmentsDetailsRequest);
    }

    /**
     * Convenience overload that asks for the first page with 15 categories per page.
     */
    public void getVirtualSupportGroupCategories(final ServiceCallback<VirtualSupportGroupCategoryResponse, NetworkError> callback) {
        getVirtualSupportGroupCategories(1, 15, callback);
    }

    /**
     * Lists the categories of appointment type 5, sorted by name ascending. Query values here are
     * plain strings, so the call uses addInlineParams with a String map rather than addParams with
     * list values. No user id or role is involved.
     */
    public void getVirtualSupportGroupCategories(int currentPagination, int pageSize, final ServiceCallback<VirtualSupportGroupCategoryResponse, NetworkError> callback) {
        callback.onPreExecute();
        LinkedHashMap<String, String> pathParams = new LinkedHashMap<>();
        // The three path keys AppointmentType, 5 and Categories all have null values and stay in
        // this insertion order.
        pathParams.put("AppointmentType", null);
        // Here the type id is a path key, not a query value as in the list methods.
        pathParams.put(String.valueOf(5), null);
        pathParams.put("Categories", null);
        LinkedHashMap<String, String> queryParams = new LinkedHashMap<>();

        queryParams.put("sortBy", "name asc");
        queryParams.put("page", String.valueOf(currentPagination));
        queryParams.put("pageSize", String.valueOf(pageSize));

        String baseURL = dataManagerUtilities.getAppointmentMiniServiceUrl();
        String urlWithPathParams = mUrlBuilder.getCompoundUrl(baseURL, pathParams);
        String finalUrl = mUrlBuilder.addInlineParams(urlWithPathParams, queryParams);

        Request virtualSupportGroupCategoryRequest = new VirtualSupportGroupCategoryRequest(finalUrl, new Response.Listener<VirtualSupportGroupCategoryResponse>() {
            @Override
            public void onResponse(VirtualSupportGroupCategoryResponse response) {
                callback.onSuccess(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkError networkError = dataManagerUtilities.createMiniServiceNetworkError(error);
                callback.onError(networkError);
            }
        }, mUtilities, mSessionStorage, this);

        mVolleyQueue.add(virtualSupportGroupCategoryRequest);
    }

    /**
     * Pages the type-5 groups of one category, using the same sort and status filter as the other
     * group lists. Unlike them it sends no dccPatientId, dccCarePartnerId or RecommendedTo key;
     * only the Check key carries the user id.
     */
    public void getVirtualSupportGroupsByCategory(int categoryId, int userId, int currentPagination, int pageSize, final ServiceCallback<AppointmentsResponse, NetworkError> callback) {
        callback.onPreExecute();
        LinkedHashMap<String, String> pathParams = new LinkedHashMap<>();
        pathParams.put("Appointments".toLowerCase(), null);
        LinkedHashMap<String, List<String>> queryParams = new LinkedHashMap<>();

        List<String> sessionStatusList = new ArrayList<>();

        queryParams.put("sortBy", Collections.singletonList("startdate"));
        queryParams.put("pageSize", Collections.singletonList(String.valueOf(pageSize)));
        queryParams.put("page", Collections.singletonList(String.valueOf(currentPagination)));
        queryParams.put("AppointmentTypeId", Collections.singletonList(String.valueOf(5)));
        queryParams.put("SessionStatus", sessionStatusList);
        queryParams.get("SessionStatus").add("Upcoming");
        queryParams.get("SessionStatus").add("InProgress");
        queryParams.get("SessionStatus").add("ReadyToStart");
        // categoryId is sent as given; for example, category 7 adds AppointmentCategoryId=7 after
        // the status values.
        queryParams.put("AppointmentCategoryId", Collections.singletonList(String.valueOf(categoryId)));

        if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
            queryParams.put("CheckDccPatientId", Collections.singletonList(String.valueOf(userId)));
        } else {
            queryParams.put("CheckDccCarePartnerId", Collections.singletonList(String.valueOf(userId)));
        }

        String baseURL = dataManagerUtilities.getAppointmentMiniServiceUrl();
        String urlWithPathParams = mUrlBuilder.getCompoundUrl(baseURL, pathParams);
        String finalUrl = mUrlBuilder.addParams(urlWithPathParams, queryParams);

        Request appointmentsDetailsRequest = new AppointmentsRequest(finalUrl, new Response.Listener<AppointmentsResponse>() {
            @Override
            public void onResponse(AppointmentsResponse response) {
                callback.onSuccess(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkError networkError = dataManagerUtilities.createMiniServiceNetworkError(error);
                callback.onError(networkError);
            }
        }, mUtilities, mSessionStorage, this);

        mVolleyQueue.add(appointmentsDetailsRequest);
    }

    /**
     * Registers the user as a participant of one appointment. The URL is built from the
     * appointments key with the id and a Participants key with a null value. A JSON body holds the
     * user id under the role's key plus Status 1; for example, a patient with id 10 sends
     * dccPatientId 10 and Status 1.
     */
    public void registerForSupportGroup(int userId, int appointmentId, final ServiceCallback<AppointmentParticipantsData, NetworkError> callback) {
        callback.onPreExecute();
        LinkedHashMap<String, String> pathParams = new LinkedHashMap<>();
        pathParams.put("Appointments".toLowerCase(), String.valueOf(appointmentId));
        pathParams.put("Participants", null);

        String baseURL = dataManagerUtilities.getAppointmentMiniServiceUrl();
        // No query string is added; the user id travels only in the body.
        String finalUrl = mUrlBuilder.getCompoundUrl(baseURL, pathParams);

        JSONObject jsonObject = new JSONObject();
        // A JSONException is only logged, and the request below is still built with whatever keys
        // were put before the failure.
        try {
            if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
                jsonObject.put("dccPatientId", userId);
            } else {
                jsonObject.put("dccCarePartnerId", userId);
            }
            jsonObject.put("Status", 1);
        } catch (JSONException e) {
            AppLog.exc(e);
        }

        Request appointmentsDetailsRequest = new AppointmentParticipantRequest(finalUrl, jsonObject, new Response.Listener<AppointmentParticipantsData>() {
            @Override
            public void onResponse(AppointmentParticipantsData response) {
                callback.onSuccess(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkError networkError = dataManagerUtilities.createMiniServiceNetworkError(error);
                callback.onError(networkError);
            }
        }, mUtilities, mSessionStorage, this);

        mVolleyQueue.add(appointmentsDetailsRequest);
    }

    /**
     * Removes the user from an appointment's participants, using the same path as
     * registerForSupportGroup. The user id goes in the query string under the role's key rather
     * than in a body. The raw Volley NetworkResponse is handed to onSuccess.
     */
    public void unregisterFromSupportGroup(int userId, int appointmentId, final ServiceCallback<NetworkResponse, NetworkError> callback) {
        callback.onPreExecute();
        LinkedHashMap<String, String> pathParams = new LinkedHashMap<>();
        pathParams.put("Appointments".toLowerCase(), String.valueOf(appointmentId));
        pathParams.put("Participants", null);

        LinkedHashMap<String, String> queryParams = new LinkedHashMap<>();
        if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
            queryParams.put("dccPatientId", String.valueOf(userId));
        } else {
            queryParams.put("dccCarePartnerId", String.valueOf(userId));
        }

        String baseURL = dataManagerUtilities.getAppointmentMiniServiceUrl();
        String urlWithPathParams = mUrlBuilder.getCompoundUrl(baseURL, pathParams);
        String finalUrl = mUrlBuilder.addInlineParams(urlWithPathParams, queryParams);

        Request unregisterAppointmentParticipantRequest = new UnregisterAppointmentParticipantRequest(finalUrl, new Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {
                callback.onSuccess(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkError networkError = dataManagerUtilities.createMiniServiceNetworkError(error);
                callback.onError(networkError);
            }
        }, mUtilities, mSessionStorage, this);

        mVolleyQueue.add(unregisterAppointmentParticipantRequest);
    }

    /**
     * Patches the status of one participant of the given appointment.
     */
    public void updateAppointmentStatus(int appointmentParticipantId, AppointmentData appointmentData, final AppointmentData.AppointmentStatus status, final ServiceCallback<String, NetworkError> serviceCallback) {
        // Unlike the mini-service calls, this URL comes from path keys alone through the
        // one-argument getCompoundUrl. It puts v4 first, then Appointments, not lowercased,
        // carrying the appointment's id.
        serviceCallback.onPreExecute();
        LinkedHashMap<String, String> pathParams = new LinkedHashMap<>();
        pathParams.put("v4", null);
        // appointmentData must be non-null here, and so must its getAppointmentType result further
        // down. Otherwise a NullPointerException escapes after onPreExecute has already run, and
        // no request is queued.
        pathParams.put("Appointments", String.valueOf(appointmentData.getAppointmentId()));

        String compoundUrl = mUrlBuilder.getCompoundUrl(pathParams);

        // The body nests one participant object in a Participants array, plus the type id. For
        // example, participant 9 with a status whose getValue is 2 gives Participants
        // [{AppointmentParticipantId 9, Status 2}] and AppointmentType.
        JSONObject params = new JSONObject();
        JSONObject appointmentParams = new JSONObject();
        JSONArray appointmentParticipantArray = new JSONArray();

        try {
            appointmentParams.put("AppointmentParticipantId", appointmentParticipantId);
            appointmentParams.put("Status", status.getValue());
            appointmentParticipantArray.put(appointmentParams);

            params.put("Participants", appointmentParticipantArray);
            params.put("AppointmentType", appointmentData.getAppointmentType().getAppointmentTypeId());
        } catch (JSONException e) {
            AppLog.exc(e);
        }

        ServiceStatusPatchRequest statusUpdateRequest = new ServiceStatusPatchRequest(compoundUrl, params, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                serviceCallback.onSuccess(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors here go through NetworkError.createNetworkError with the configuration
                // and inactivity managers, instead of the mini-service mapping the other methods
                // use.
                NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
                serviceCallback.onError(networkError);
            }
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(statusUpdateRequest);
    }

}
