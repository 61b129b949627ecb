/*
 * Sends patient requests to a patients mini-service through a Volley queue and reports the results
 * through a ServiceCallback. Each public method follows the same order: it calls onPreExecute,
 * builds a URL from the mini-service base plus ordered path pieces, attaches a JSON body or query
 * params where needed, and then queues a request whose success and error listeners forward to the
 * callback. The URL builder, queue, utilities and session storage are inherited from DataManager,
 * which receives all nine injected dependencies. Each method returns as soon as its request is
 * queued, and the outcome arrives later through the callback.
 */
package com.pe.datamanager.miniservices.patients.datamanager;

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
import com.pe.datamanager.miniservices.patients.PatientActionDeleteRequest;
import com.pe.datamanager.miniservices.patients.PatientsCreateActionRequest;
import com.pe.datamanager.miniservices.patients.PatientsRequest;
import com.pe.datamanager.miniservices.patients.PatientsResponse;
import com.pe.datamanager.miniservices.patients.PatientsUpdateActionRequest;
import com.pe.datamanager.miniservices.patients.models.PatientAction;
import com.pe.network.NetworkError;
import com.pe.utils.DateTimeUtil;

import java.util.LinkedHashMap;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class PatientsDataManager extends DataManager {

    private final boolean useMockData = false;


    /**
     * Passes every dependency to DataManager in the same order and keeps no state of its own, so
     * the m-prefixed fields used below belong to the base class.
     */
    @Inject
    public PatientsDataManager(Context context,
                               DateTimeUtil dateTimeUtil,
                               RequestQueue volleyQueue,
                               UrlBuilder urlBuilder,
                               AppPreferences appPreferences,
                               SessionStorage sessionStorage,
                               Utilities utilities,
                               ConfigurationManager configurationManager,
                               DataManagerUtilities dataManagerUtilities) {
        super(context, dateTimeUtil, volleyQueue, urlBuilder,
                appPreferences, sessionStorage, utilities,
                configurationManager, dataManagerUtilities);
    }

    /**
     * Creates an action of the given type for a patient by sending a JSON body that holds the
     * patient id and the action type's numeric value. The success listener passes the response
     * string straight to the callback.
     */
    public void createPatientAction(String dccPatientId,
                                    PatientAction.PatientActionType actionType,
                                    ServiceCallback<String, NetworkError> callback) {

        // onPreExecute runs before any URL or body work, so the caller is notified even if
        // building the request later throws.
        callback.onPreExecute();

        // LinkedHashMap keeps insertion order, so the path pieces reach getCompoundUrl in the
        // order they are put.
        LinkedHashMap<String, String> miniServiceParams = new LinkedHashMap<>();
        miniServiceParams.put("patients/patientActions", null);
        String url = mUrlBuilder.getCompoundUrl(dataManagerUtilities.getMiniServiceUrl(), miniServiceParams);

        JSONObject params = new JSONObject();
        try {
            params.put("dccPatientId", dccPatientId);
            // actionTypeId is sent as a decimal string, not a JSON number; a type whose getValue()
            // is 3 is sent as "3".
            params.put("actionTypeId", Integer.toString(actionType.getValue()));
        } catch (JSONException e) {
            e.printStackTrace(System.err);
        }

        // Failures are converted to the app's NetworkError by createMiniServiceNetworkError before
        // they reach the callback.
        final PatientsCreateActionRequest request = new PatientsCreateActionRequest(url, params,
                response -> callback.onSuccess(response),
                error -> callback.onError(dataManagerUtilities.createMiniServiceNetworkError(error)),
                mUtilities, mSessionStorage, this);
        mVolleyQueue.add(request);
    }

    /**
     * Deletes a patient action and sends no request body, so all identifying data travels in the
     * URL.
     */
    public void deletePatientAction(String dccPatientId,
                                    PatientAction.PatientActionType actionType,
                                    int actionId,
                                    ServiceCallback<String, NetworkError> callback) {

        callback.onPreExecute();

        LinkedHashMap<String, String> miniServiceParams = new LinkedHashMap<>();
        miniServiceParams.put("patients/patientActions", null);
        // The patient id and then "actionType" follow the base segment in this order; unlike the
        // first two entries, "actionType" carries a value.
        miniServiceParams.put(dccPatientId, null);
        miniServiceParams.put("actionType", String.valueOf(actionType.getValue()));
        // An actionId of 0 means no featureId is added. With actionId 0 the map holds three
        // entries; with actionId 12 it gains a fourth entry, "featureId" -> "12".
        if (actionId != 0) {
            miniServiceParams.put("featureId", String.valueOf(actionId));
        }

        String url = mUrlBuilder.getCompoundUrl(dataManagerUtilities.getMiniServiceUrl(), miniServiceParams);

        final PatientActionDeleteRequest request = new PatientActionDeleteRequest(url,
                response -> callback.onSuccess(response),
                error -> callback.onError(dataManagerUtilities.createMiniServiceNetworkError(error)),
                mUtilities, mSessionStorage, this);
        mVolleyQueue.add(request);
    }

    /**
     * Fetches one patient and delivers a parsed PatientsResponse instead of a raw string.
     */
    public void getPatient(String dccPatientId, ServiceCallback<PatientsResponse, NetworkError> callback) {
        callback.onPreExecute();

        LinkedHashMap<String, String> miniServiceParams = new LinkedHashMap<>();
        miniServiceParams.put("patients/patients", null);

        // Inline params
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("dccPatientId", dccPatientId);
        // String.valueOf(true) yields "true", so this query always asks for the
        // treatment-data-needed information.
        params.put("includeTreatmentDataNeeded", String.valueOf(true));

        // Build url
        String url = mUrlBuilder.getCompoundUrl(dataManagerUtilities.getMiniServiceUrl(), miniServiceParams);
        // The query params are added only after the compound path is built, so they come after the
        // full path.
        url = mUrlBuilder.addInlineParams(url, params);

        final PatientsRequest request = new PatientsRequest(url,
                response -> callback.onSuccess(response),
                error -> callback.onError(dataManagerUtilities.createMiniServiceNetworkError(error)),
                mUtilities, mSessionStorage, this);
        mVolleyQueue.add(request);
    }

    /**
     * Builds the same URL and body as createPatientAction. Only the request class differs, so any
     * difference in how the server is called lives in PatientsUpdateActionRequest.
     */
    public void updatePatientAction(String dccPatientId,
                                    PatientAction.PatientActionType actionType,
                                    ServiceCallback<String, NetworkError> callback) {

        callback.onPreExecute();

        LinkedHashMap<String, String> miniServiceParams = new LinkedHashMap<>();
        miniServiceParams.put("patients/patientActions", null);
        String url = mUrlBuilder.getCompoundUrl(dataManagerUtilities.getMiniServiceUrl(), miniServiceParams);

        JSONObject params = new JSONObject();
        try {
            params.put("dccPatientId", dccPatientId);
            params.put("actionTypeId", Integer.toString(actionType.getValue()));
        } catch (JSONException e) {
            e.printStackTrace(System.err);
        }

        final PatientsUpdateActionRequest request = new PatientsUpdateActionRequest(url, params,
                response -> callback.onSuccess(response),
                error -> callback.onError(dataManagerUtilities.createMiniServiceNetworkError(error)),
                mUtilities, mSessionStorage, this);
        mVolleyQueue.add(request);
    }

}
