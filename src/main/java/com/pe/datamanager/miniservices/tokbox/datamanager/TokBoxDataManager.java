/*
 * Sends TokBox-related backend calls as Volley requests and hands each result to a
 * ServiceCallback. Each method builds a URL, either from a string resource through
 * mUrlBuilder.getUrl or from an ordered map of path parts through getCompoundUrl. Some methods
 * also build a JSON body. The method then wraps the callback in success and error lambdas and adds
 * the request to the mVolleyQueue inherited from DataManager. Results arrive later on the queue's
 * delivery path, and every failure goes through NetworkError.createNetworkError first. The methods
 * keep no state between calls, so they can be called in any order.
 */
package com.pe.datamanager.miniservices.tokbox.datamanager;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.pe.R;
import com.pe.Utilities;
import com.pe.common.AppPreferences;
import com.pe.common.ConfigurationManager;
import com.pe.common.SessionStorage;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.DataManagerUtilities;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.UrlBuilder;
import com.pe.datamanager.miniservices.tokbox.AppointmentParticipantLeaveRequest;
import com.pe.datamanager.miniservices.tokbox.LeaveWaitingRoomRequest;
import com.pe.datamanager.miniservices.tokbox.TokBoxRequest;
import com.pe.datamanager.miniservices.tokbox.models.TokBoxTokenResponseData;
import com.pe.datamanager.model.TokBoxNetworkData;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.network.NetworkError;
import com.pe.network.parser.ServiceStatus;
import com.pe.utils.AppLog;
import com.pe.utils.DateTimeUtil;

import java.util.LinkedHashMap;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All fields used below (mUrlBuilder, mContext, mVolleyQueue, mUtilities, mSessionStorage,
 * mConfigurationManager, mInactivityManager, dataManagerUtilities) are inherited from DataManager,
 * not declared here.
 */
public class TokBoxDataManager extends DataManager {

	/**
	 * Forwards every injected dependency unchanged to DataManager. The parameter order must match
	 * the superclass constructor and TokBoxDataManager_Factory.newInstance.
	 */
	@Inject
	public TokBoxDataManager(Context context, DateTimeUtil dateTimeUtil, RequestQueue volleyQueue, UrlBuilder urlBuilder,
							 AppPreferences appPreferences, SessionStorage sessionStorage, Utilities utilities, ConfigurationManager configurationManager, DataManagerUtilities dataManagerUtilities) {
		super(context, dateTimeUtil, volleyQueue, urlBuilder, appPreferences, sessionStorage, utilities, configurationManager, dataManagerUtilities);
	}

    public void getPreCallTokBoxToken(String facilityId, final ServiceCallback<RalrolixResponse<TokBoxTokenResponseData>, NetworkError> callback) {
        // facilityId is appended to the resolved resource URL with no separator added here, so the
        // resource string must already end where the id belongs.
        String url = mUrlBuilder.getUrl(mContext.getString(R.string.pe_tokbox_request_precall_token)) + facilityId;
        // Bodyless TokBoxRequest with a trailing int of 0, where joinAppointmentSession passes 1.
        // The callback is not null-checked, so a null callback throws when the response or error
        // arrives.
        TokBoxRequest request = new TokBoxRequest(url, response -> callback.onSuccess(response), error -> {
            callback.onError(NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager));
        }, mUtilities, mSessionStorage, this, 0);
        mVolleyQueue.add(request);
    }

    public void getTokBoxToken(int facilityId, final ServiceCallback<RalrolixResponse<TokBoxTokenResponseData>, NetworkError> callback) {
        JSONObject postBody = new JSONObject();
        try {
            // The facilityId argument is sent under the key "PatientId". ChatType goes out as the
            // string "1", not the number 1.
            postBody.put("PatientId", facilityId);
            postBody.put("ChatType", String.valueOf(1));
        } catch (JSONException e) {
            // A JSONException is only logged. The request is still sent, carrying whatever keys
            // were put before the failure.
            AppLog.exc(e);
        }
        String url = mUrlBuilder.getUrl(mContext.getString(R.string.pe_tokbox_request_token));
        TokBoxRequest request = new TokBoxRequest(url, postBody, response -> callback.onSuccess(response), error -> {
            callback.onError(NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager));
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(request);
    }

    public void patchPatientLeaveWaitingRoom(int facilityId, final ServiceCallback<ServiceStatus, NetworkError> callback) {
        // A LinkedHashMap keeps insertion order, so getCompoundUrl receives "Patients" then
        // "WaitingRoomsSession". Swapping the puts would change the path.
        LinkedHashMap<String, String> urlParams = new LinkedHashMap<>();
        urlParams.put("Patients", String.valueOf(facilityId));
        // This segment has a null value, unlike the care-partner variant, which passes
        // appointmentId here.
        urlParams.put("WaitingRoomsSession", null);
        String requestUrl = mUrlBuilder.getCompoundUrl(urlParams);
        LeaveWaitingRoomRequest request = new LeaveWaitingRoomRequest(requestUrl,
                response -> {
                    // Callers may pass a null callback in both leave-waiting-room methods, which
                    // fire the request and ignore the outcome. The other methods here have no such
                    // check.
                    if (callback != null) {
                        callback.onSuccess(response);
                    }
                },
                volleyError -> {
                    // The NetworkError is built even when the callback is null, so
                    // createNetworkError runs on every failure.
                    NetworkError networkError = NetworkError.createNetworkError(volleyError, mConfigurationManager, mInactivityManager);
                    if (callback != null) {
                        callback.onError(networkError);
                    }
                }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(request);
    }

    public void patchCarePartnerLeaveWaitingRoom(int facilityId, final int appointmentId, final ServiceCallback<ServiceStatus, NetworkError> callback) {
        LinkedHashMap<String, String> urlParams = new LinkedHashMap<>();
        urlParams.put("CarePartners", String.valueOf(facilityId));
        // For example, facilityId 12 and appointmentId 345 give the ordered pairs
        // CarePartners→"12" and WaitingRoomsSession→"345" for getCompoundUrl.
        urlParams.put("WaitingRoomsSession", String.valueOf(appointmentId));
        String requestUrl = mUrlBuilder.getCompoundUrl(urlParams);
        LeaveWaitingRoomRequest request = new LeaveWaitingRoomRequest(requestUrl,
                response -> {
                    if (callback != null) {
                        callback.onSuccess(response);
                    }
                },
                volleyError -> {
                    NetworkError networkError = NetworkError.createNetworkError(volleyError, mConfigurationManager, mInactivityManager);
                    if (callback != null) {
                        callback.onError(networkError);
                    }
                }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(request);
    }

    public void logNetworkTokBoxConnection(TokBoxNetworkData tokBoxNetworkData, final ServiceCallback<RalrolixResponse<TokBoxTokenResponseData>, NetworkError> callback) {
        JSONObject postBody = new JSONObject();
        // tokBoxNetworkData must be non-null. A NullPointerException here is not caught by the
        // JSONException handler and aborts the call before any request is queued.
        try {
            postBody.put("AppointmentId", tokBoxNetworkData.appointmentId);
            postBody.put("FacilityId", tokBoxNetworkData.facilityId);
            postBody.put("SessionId", tokBoxNetworkData.sessionId);
            postBody.put("AppointmentType", tokBoxNetworkData.appointmentType);
            postBody.put("NetworkConnectionType", tokBoxNetworkData.networkConnectionType);
            postBody.put("IsJoined", tokBoxNetworkData.isJoined);
            postBody.put("AppointmentIntent", tokBoxNetworkData.appointmentIntent);
            // Both call-quality fields are always sent as 0.0, whatever values tokBoxNetworkData
            // holds.
            postBody.put("AudioCallQuality", 0D);
            postBody.put("VideoCallQuality", 0D);
            postBody.put("ErrorReason", tokBoxNetworkData.errorReason);
            postBody.put("VideoBandwidth", tokBoxNetworkData.videoBandwidth);
            postBody.put("VideoPackageLoss", tokBoxNetworkData.videoPackageLoss);
            postBody.put("AudioBandwidth", tokBoxNetworkData.audioBandwidth);
            postBody.put("AudioPackageLoss", tokBoxNetworkData.audioPackageLoss);
        } catch (JSONException e) {
            AppLog.exc(e);
        }
        String url = mUrlBuilder.getUrl(mContext.getString(R.string.pe_tokbox_request_log_network));
        TokBoxRequest request = new TokBoxRequest(url, postBody, response -> callback.onSuccess(response), error -> {
            callback.onError(NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager));
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(request);
    }

    public void joinAppointmentSession(int appointmentId, final ServiceCallback<RalrolixResponse<TokBoxTokenResponseData>, NetworkError> callback) {
        // onPreExecute runs synchronously on the caller's thread before the request is even
        // queued. The callback must therefore be non-null.
        callback.onPreExecute();
        LinkedHashMap<String, String> urlParams = new LinkedHashMap<>();
        urlParams.put("Appointments", String.valueOf(appointmentId));
        // A null value pairs with "JoinSession", so the path is Appointments, the id, then
        // JoinSession, in put order.
        urlParams.put("JoinSession", null);
        String requestUrl = mUrlBuilder.getCompoundUrl(urlParams);
        TokBoxRequest request = new TokBoxRequest(requestUrl, response -> callback.onSuccess(response), error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            callback.onError(networkError);
        }, mUtilities, mSessionStorage, this, 1);
        mVolleyQueue.add(request);
    }

    public void appointmentParticipantLeave(int facilityId, final ServiceCallback<ServiceStatus, NetworkError> callback) {
        LinkedHashMap<String, String> urlParams = new LinkedHashMap<>();
        // The key carries its own slash. Unlike the other compound URLs, this one is built on
        // dataManagerUtilities.getMiniServiceUrl() as the base.
        urlParams.put("appointments/appointments", String.valueOf(facilityId));
        urlParams.put("leave", null);
        String requestUrl = mUrlBuilder.getCompoundUrl(dataManagerUtilities.getMiniServiceUrl(), urlParams);
        AppointmentParticipantLeaveRequest request = new AppointmentParticipantLeaveRequest(requestUrl,
                response -> callback.onSuccess(response),
                volleyError -> {
                    NetworkError networkError = NetworkError.createNetworkError(volleyError, mConfigurationManager, mInactivityManager);
                    callback.onError(networkError);
                }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(request);
    }

}
