/*
 * Builds and queues the app's HTTP calls to its back-end services, wrapping each in a typed Volley
 * request. Most public methods follow one pattern: call serviceCallback.onPreExecute, put path
 * keys into a LinkedHashMap, turn them into a URL with UrlBuilder, build a JSON body where one is
 * needed, and add the request to the shared RequestQueue. Results and failures arrive later on the
 * ServiceCallback. Most calls convert Volley errors to NetworkError, while the IAM calls pass
 * RequestError through unchanged. The IAM and mini-service authentication calls write fresh tokens
 * into SessionStorage, and the refresh paths also send a local INTENT_TOKEN_REFRESHED broadcast.
 */
package com.pe.datamanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.pe.R;
import com.pe.Utilities;
import com.pe.common.AppConstants;
import com.pe.common.AppPreferences;
import com.pe.common.ConfigurationManager;
import com.pe.common.InactivityManager;
import com.pe.common.SessionStorage;
import com.pe.datamanager.miniservices.auth.MiniServiceAuthRequest;
import com.pe.datamanager.miniservices.auth.MiniServiceAuthResponse;
import com.pe.datamanager.miniservices.auth.MiniServiceReAuthRequest;
import com.pe.datamanager.miniservices.externallinks.ExternalLinkRequest;
import com.pe.datamanager.miniservices.externallinks.ExternalLinkResponseData;
import com.pe.datamanager.model.AppointmentData;
import com.pe.datamanager.model.DoLoginData;
import com.pe.datamanager.model.PhotoUploadCategoryData;
import com.pe.datamanager.request.AppointmentDetailsRequest;
import com.pe.datamanager.request.AppointmentRequest;
import com.pe.datamanager.request.CarePartnerDeleteRequest;
import com.pe.datamanager.request.CarePartnerDetailsRequest;
import com.pe.datamanager.request.CarePartnerEditPermissionsRequest;
import com.pe.datamanager.request.CarePartnersListRequest;
import com.pe.datamanager.request.CareProviderRequest;
import com.pe.datamanager.request.ChangePasswordRequest;
import com.pe.datamanager.request.ConfigurationRequest;
import com.pe.datamanager.request.ConversationAlertGroupsRequest;
import com.pe.datamanager.request.ConversationMessagesRequest;
import com.pe.datamanager.request.ConversationMessagesViewedOnRequest;
import com.pe.datamanager.request.ConversationRequest;
import com.pe.datamanager.request.RalrolixMultiPartRequest;
import com.pe.datamanager.request.RalrolixRequest;
import com.pe.datamanager.request.IAMReAuthCodeRequest;
import com.pe.datamanager.request.LoginIAMAuthCodeRequest;
import com.pe.datamanager.request.LoginIAMRequest;
import com.pe.datamanager.request.OptInRequest;
import com.pe.datamanager.request.PIAMUserInfoRequest;
import com.pe.datamanager.request.PatientDetailsRequest;
import com.pe.datamanager.request.PhotoUploadCategoriesRequest;
import com.pe.datamanager.request.PhotoUploadRequest;
import com.pe.datamanager.request.PhotoUploadsImagePreviewRequest;
import com.pe.datamanager.request.PhotoUploadsRequest;
import com.pe.datamanager.request.PostConversationRequest;
import com.pe.datamanager.request.PostMessageToConversationRequest;
import com.pe.datamanager.request.PostUserFeedbackRequest;
import com.pe.datamanager.request.ReminderFrequencyRequest;
import com.pe.datamanager.request.ReminderRemindMeMinutesRequest;
import com.pe.datamanager.request.ReminderRequest;
import com.pe.datamanager.request.ReminderTimezoneRequest;
import com.pe.datamanager.request.ReminderTypeRequest;
import com.pe.datamanager.request.RemindersCompleteRequest;
import com.pe.datamanager.request.RemindersDeleteRequest;
import com.pe.datamanager.request.RemindersSaveRequest;
import com.pe.datamanager.request.RemindersViewedOnRequest;
import com.pe.datamanager.request.ServiceStatusPatchRequest;
import com.pe.datamanager.request.ServiceStatusPostRequest;
import com.pe.datamanager.request.ServiceStatusPutRequest;
import com.pe.datamanager.request.SmsPromptRequest;
import com.pe.datamanager.request.TelemedInvitesRequest;
import com.pe.datamanager.request.TogglesRequest;
import com.pe.datamanager.request.TokensRequest;
import com.pe.datamanager.request.piam.PIAMOpenIdConfigurationRequest;
import com.pe.datamanager.response.AppointmentResponseData;
import com.pe.datamanager.response.CarePartnersListResponseData;
import com.pe.datamanager.response.CareProviderResponseData;
import com.pe.datamanager.response.ChangePasswordResponseData;
import com.pe.datamanager.response.ConfigurationsResponseData;
import com.pe.datamanager.response.ConversationAlertGroupsResponse;
import com.pe.datamanager.response.ConversationMessagesResponseData;
import com.pe.datamanager.response.ConversationResponseData;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.datamanager.response.GenericErrorData;
import com.pe.datamanager.response.IAMAuthResponseData;
import com.pe.datamanager.response.IAMTokensResponseData;
import com.pe.datamanager.response.LoginErrorData;
import com.pe.datamanager.response.PIAMUserInfoResponse;
import com.pe.datamanager.response.PatientData;
import com.pe.datamanager.response.PhotoUploadCategoriesResponseData;
import com.pe.datamanager.response.PhotoUploadResponseData;
import com.pe.datamanager.response.PhotoUploadsImagePreviewResponse;
import com.pe.datamanager.response.ReminderFrequenciesResponse;
import com.pe.datamanager.response.ReminderRemindMeMinutesResponseData;
import com.pe.datamanager.response.ReminderResponseData;
import com.pe.datamanager.response.ReminderTimezoneResponseData;
import com.pe.datamanager.response.ReminderTypesResponseData;
import com.pe.datamanager.response.RequestError;
import com.pe.datamanager.response.TelemedInvitesResponseData;
import com.pe.datamanager.response.TogglesResponseData;
import com.pe.datamanager.response.TokensResponseData;
import com.pe.datamanager.response.piam.PIAMOpenIdConfiguration;
import com.pe.login.parsers.CarePartner;
import com.pe.login.parsers.CarePartnerResponseData;
import com.pe.login.parsers.Patient;
import com.pe.login.parsers.PatientResponseData;
import com.pe.network.NetworkConstants;
import com.pe.network.NetworkError;
import com.pe.network.parser.ResponseData;
import com.pe.network.parser.ServiceStatus;
import com.pe.reminders.ReminderSaveUriParams;
import com.pe.utils.AppLog;
import com.pe.utils.DateTimeUtil;
import com.pe.utils.DeviceInfo;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class DataManager {

    /**
     * Every method here hands its request to this queue, including retryRequest. Requests run and
     * deliver results asynchronously, so each method returns before any callback fires.
     */
    protected final RequestQueue mVolleyQueue;
    /**
     * Holds the session state that the methods read or write: the current patient, care partner
     * and role, the PKCE code verifier, the IAM tokens and the mini-service auth bundle. Most
     * request constructors also receive it.
     */
    protected final SessionStorage mSessionStorage;
    protected final AppPreferences mAppPreferences;
    protected final InactivityManager mInactivityManager;
    protected final ConfigurationManager mConfigurationManager;
    protected final Utilities mUtilities;
    /**
     * Used to read string resources that hold URL templates and paths, to get the local broadcast
     * manager, and to look up the device's secure id.
     */
    protected final Context mContext;
    protected final UrlBuilder mUrlBuilder;
    protected final DateTimeUtil mDateTimeUtil;
    /**
     * Supplies the IAM and mini-service base URLs and converts mini-service errors. The
     * configuration and authentication base URLs come instead from the two methods at the end of
     * this class.
     */
    protected final DataManagerUtilities dataManagerUtilities;
    /**
     * These are scratch state shared by all methods: each call replaces the maps before building
     * its request. Because url is handed to each request's constructor as a String value, a later
     * call that overwrites the field does not change a request that is already queued.
     */
    private LinkedHashMap<String, String> uriParamsMap;
    private LinkedHashMap<String, String> paramsMap;
    /**
     * Holds the URL most recently built by any method. Each method reads it back only right after
     * setting it, within the same call.
     */
    private String url;

    /**
     * Stores the injected collaborators. InactivityManager is the one dependency taken from its
     * own getInstance() instead of being injected. It is then passed to
     * NetworkError.createNetworkError on every error path that uses that factory.
     */
    @Inject
    public DataManager(Context context,
                       DateTimeUtil dateTimeUtil,
                       RequestQueue volleyQueue,
                       UrlBuilder urlBuilder,
                       AppPreferences appPreferences,
                       SessionStorage sessionStorage,
                       Utilities utilities,
                       ConfigurationManager configurationManager,
                       DataManagerUtilities dataManagerUtilities) {
        mContext = context;
        mDateTimeUtil = dateTimeUtil;
        this.dataManagerUtilities = dataManagerUtilities;
        mVolleyQueue = volleyQueue;
        mAppPreferences = appPreferences;
        mSessionStorage = sessionStorage;
        mUrlBuilder = urlBuilder;
        mUtilities = utilities;
        mConfigurationManager = configurationManager;

        mInactivityManager = InactivityManager.getInstance();
    }

    /**
     * Retry this request
     */
    public void retryRequest(RalrolixRequest<?, ?> request) {
        if (request != null)
            mVolleyQueue.add(request);
    }

    /**
     * Opts the patient in to SMS notifications with a PUT of an empty JSON object to the
     * Patients/{id}/SMSNotifications keys. doSettingsOptOut sends DELETE to the same keys, and the
     * two care-partner variants differ only in using the CarePartners key.
     */
    public void doSettingsOptIn(int patientId, final ServiceCallback<Object, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("Patients", String.valueOf(patientId));
        paramsMap.put("SMSNotifications", null);

        // getCompoundUrl sees the keys in insertion order, because LinkedHashMap preserves it.
        // Swapping the two puts would change the URL it builds.
        url = mUrlBuilder.getCompoundUrl(paramsMap);
        OptInRequest optInRequest = new OptInRequest(Request.Method.PUT, url, new JSONObject(), serviceCallback::onSuccess, error -> {
            // Volley's error is converted by NetworkError.createNetworkError, which gets the
            // configuration and inactivity managers. The other NetworkError methods in this class
            // repeat the same lambda shape.
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(optInRequest);
    }

    /**
     * This is the care-partner twin of doSettingsOptIn: same PUT and empty body, with the id
     * placed under CarePartners.
     */
    public void doSettingsCarePartnerOptIn(int carePartnerId, final ServiceCallback<Object, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("CarePartners", String.valueOf(carePartnerId));
        paramsMap.put("SMSNotifications", null);

        url = mUrlBuilder.getCompoundUrl(paramsMap);
        OptInRequest optInRequest = new OptInRequest(Request.Method.PUT, url, new JSONObject(), serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(optInRequest);
    }

    /**
     * Uses the same URL as the opt-in. Only the DELETE method, instead of PUT, tells the server to
     * turn SMS off.
     */
    public void doSettingsOptOut(int patientId, final ServiceCallback<Object, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();

        paramsMap = new LinkedHashMap<>();
        paramsMap.put("Patients", String.valueOf(patientId));
        paramsMap.put("SMSNotifications", null);

        url = mUrlBuilder.getCompoundUrl(paramsMap);
        OptInRequest optInRequest = new OptInRequest(Request.Method.DELETE, url, new JSONObject(), serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(optInRequest);
    }

    /**
     * This is the care-partner twin of doSettingsOptOut: DELETE on
     * CarePartners/{id}/SMSNotifications.
     */
    public void doSettingsCarePartnerOptOut(int carePartnerId, final ServiceCallback<Object, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();

        paramsMap = new LinkedHashMap<>();
        paramsMap.put("CarePartners", String.valueOf(carePartnerId));
        paramsMap.put("SMSNotifications", null);

        url = mUrlBuilder.getCompoundUrl(paramsMap);
        OptInRequest optInRequest = new OptInRequest(Request.Method.DELETE, url, new JSONObject(), serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(optInRequest);
    }

    /**
     * When registerSMS is true, registers the patient for SMS notifications on the unversioned
     * SMSNotifications keys. Otherwise it registers for email through
     * v2/Patients/{id}/EmailNotifications. The body always carries birth date and gender. Null
     * first or last names are left out instead of being sent as nulls.
     */
    public void sendNotificationsOptInRegister(Patient patient, boolean registerSMS, final ServiceCallback<Object, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();

        paramsMap = new LinkedHashMap<>();
        if (registerSMS) {
            paramsMap.put("Patients", String.valueOf(patient.getPatientId()));
            paramsMap.put("SMSNotifications", null);
        } else {
            paramsMap.put("v2", null);
            paramsMap.put("Patients", String.valueOf(patient.getPatientId()));
            paramsMap.put("EmailNotifications", null);
        }
        JSONObject mainObject = new JSONObject();
        try {
            if (patient.getFirstName() != null)
                mainObject.put("FirstName", patient.getFirstName());
            if (patient.getLastName() != null)
                mainObject.put("LastName", patient.getLastName());
            // The birth date is formatted as yyyy-MM-dd, so 7 March 1980 is sent as "1980-03-07".
            // The pattern is numeric, so the field order does not depend on the device locale.
            Date birthDate = patient.getDOB();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String date = df.format(birthDate);
            mainObject.put("DateOfBirth", date);
            // Gender is sent as the enum constant's name(). Email and phone are added below only
            // on the SMS path, and only when they are non-null.
            mainObject.put("Gender", patient.getGender().name());

            if (registerSMS) {
                if (patient.getEmail() != null)
                    mainObject.put("Email", patient.getEmail());
                if (patient.getPhoneNumber() != null)
                    mainObject.put("Phone", patient.getPhoneNumber());
            }
        } catch (JSONException e1) {
            // A JSONException is only logged. The request below is still sent, carrying whatever
            // fields were put before the failure.
            AppLog.exc(e1);
        }

        url = mUrlBuilder.getCompoundUrl(paramsMap);
        OptInRequest optInRequest = new OptInRequest(Request.Method.POST, url, mainObject, serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(optInRequest);

    }

    /**
     * Posts {"Text": message} to v2/Conversations/{id}/Messages. If building the JSON fails, the
     * stack trace is printed and the request still goes out, with the body left as it was.
     */
    public void addMessageToConversation(int conversationId, String message, final ServiceCallback<RalrolixResponse<Object>, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("v2", null);
        paramsMap.put("Conversations", String.valueOf(conversationId));
        paramsMap.put("Messages", null);

        url = mUrlBuilder.getCompoundUrl(paramsMap);

        JSONObject mainObject = new JSONObject();
        try {
            mainObject.put("Text", message);
        } catch (JSONException e) {
            e.printStackTrace(System.err);
        }
        PostMessageToConversationRequest postMessageToConversationRequest = new PostMessageToConversationRequest(url, mainObject,
                serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(postMessageToConversationRequest);
    }

    /**
     * Acknowledges a notification with a PUT and an empty body. Unlike most methods, it calls no
     * onPreExecute and accepts a null serviceCallback, so it can be sent without a listener.
     */
    public void clearBadgeCount(int notificationId, int confirmationId, int confirmationValue, final ServiceCallback<ServiceStatus, NetworkError> serviceCallback) {
        uriParamsMap = new LinkedHashMap<>();
        uriParamsMap.put("Notifications", String.valueOf(notificationId));
        // The confirmation id and value become one value joined by a slash. For example, id 12 and
        // value 1 give "12/1" under the AcknowledgeNotification key.
        String confirmationDiff = String.valueOf(confirmationId) + "/" + String.valueOf(confirmationValue);
        uriParamsMap.put("AcknowledgeNotification", confirmationDiff);
        url = mUrlBuilder.getCompoundUrl(uriParamsMap);
        ServiceStatusPutRequest putRequest = new ServiceStatusPutRequest(url, new JSONObject(), status -> {
            if (serviceCallback != null) {
                serviceCallback.onSuccess(status);
            }
        }, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            if (serviceCallback != null) {
                serviceCallback.onError(networkError);
            }
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(putRequest);
    }

    /**
     * Posts to the IAM host's patient-sso/login_oauth keys with OPERATION AGREEMENT_ONLY, echoing
     * back the STATE and SESSION_ID held in patientData. piamLogin and addPatientData post to the
     * same keys, and OPERATION alone tells the three apart.
     */
    public void acceptPIAMUserAgreement(PatientData patientData, final ServiceCallback<IAMAuthResponseData, RequestError<LoginErrorData>> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("patient-sso", null);
        paramsMap.put("login_oauth", null);
        url = mUrlBuilder.getCompoundUrl(dataManagerUtilities.getIAMServiceUrl(), paramsMap);

        JSONObject main = new JSONObject();
        try {
            main.put("OPERATION", "AGREEMENT_ONLY");
            main.put("STATE", patientData.getSTATE());
            main.put("SESSION_ID", patientData.getSessionID());
        } catch (JSONException e1) {
            AppLog.exc(e1);
        }

        // The IAM request types get no DataManager reference. Their failures reach the callback
        // unconverted, as RequestError<LoginErrorData>.
        LoginIAMRequest loginIAMRequest = new LoginIAMRequest(url, main,
                serviceCallback::onSuccess, serviceCallback::onError,
                mUtilities, mSessionStorage);
        mVolleyQueue.add(loginIAMRequest);
    }

    /**
     * Sends identity data as the PATIENT_DATA operation, again echoing STATE and SESSION_ID. DOB
     * is always sent.
     */
    public void addPatientData(PatientData patientData, final ServiceCallback<IAMAuthResponseData, RequestError<LoginErrorData>> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("patient-sso", null);
        paramsMap.put("login_oauth", null);
        url = mUrlBuilder.getCompoundUrl(dataManagerUtilities.getIAMServiceUrl(), paramsMap);

        JSONObject main = new JSONObject();
        try {
            main.put("OPERATION", "PATIENT_DATA");
            main.put("DOB", patientData.getDOB());
            // SSN and MPI are included only when non-empty. Both getters are dereferenced here, so
            // they must return non-null strings.
            if (!patientData.getSSN().isEmpty()) {
                main.put("SSN", patientData.getSSN());
            }
            if (!patientData.getMPI().isEmpty()) {
                main.put("MPI", patientData.getMPI());
            }
            main.put("STATE", patientData.getSTATE());
            main.put("SESSION_ID", patientData.getSessionID());
        } catch (JSONException e1) {
            AppLog.exc(e1);
        }

        LoginIAMRequest loginIAMRequest = new LoginIAMRequest(url, main,
                serviceCallback::onSuccess, serviceCallback::onError,
                mUtilities, mSessionStorage);
        mVolleyQueue.add(loginIAMRequest);
    }

    /**
     * Lists the current patient's conversations, sorted descending on SortColumn "0" and paged by
     * offset and limit. For example, limit 20 with offset 40 asks for the third page of twenty.
     */
    public void getConversations(int limit, int offset, final ServiceCallback<RalrolixResponse<ConversationResponseData>, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("v2", null);
        paramsMap.put("Conversations", null);
        url = mUrlBuilder.getCompoundUrl(paramsMap);

        uriParamsMap = new LinkedHashMap<>();
        // The patient id comes from session storage, not from a parameter. With no current
        // patient, the method fails at once with NetworkError(0, 0, "Error") and sends no request,
        // although onPreExecute has already run.
        if (mSessionStorage != null && mSessionStorage.getCurrentPatientDetails() != null) {
            uriParamsMap.put("PatientId", String.valueOf(mSessionStorage.getCurrentPatientDetails().getPatientId()));
            uriParamsMap.put("SortColumn", "0");
            uriParamsMap.put("SortDirection", "Descending");
            uriParamsMap.put("Offset", String.valueOf(offset));
            uriParamsMap.put("Limit", String.valueOf(limit));
            url = mUrlBuilder.addInlineParams(url, uriParamsMap);
            ConversationRequest conversationRequest = new ConversationRequest(url, serviceCallback::onSuccess, error -> {
                NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
                serviceCallback.onError(networkError);
            }, mUtilities, mSessionStorage, this);
            mVolleyQueue.add(conversationRequest);
        } else {
            serviceCallback.onError(new NetworkError(0, 0, "Error"));
        }
    }

    /**
     * Pages through a conversation's messages in ascending CreatedDate order, so the oldest come
     * first.
     */
    public void getConversationMessages(int limit, int offset, int conversationId, final ServiceCallback<RalrolixResponse<ConversationMessagesResponseData>, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("v2", null);
        paramsMap.put("Conversations", String.valueOf(conversationId));
        url = mUrlBuilder.getCompoundUrl(paramsMap);

        uriParamsMap = new LinkedHashMap<>();
        uriParamsMap.put("SortColumn", "CreatedDate");
        uriParamsMap.put("SortDirection", "Ascending");
        uriParamsMap.put("Offset", String.valueOf(offset));
        uriParamsMap.put("Limit", String.valueOf(limit));
        // The URL is built in two steps: getCompoundUrl builds the v2/Conversations/{id} path,
        // then addInlineParams adds the sort and paging values.
        url = mUrlBuilder.addInlineParams(url, uriParamsMap);
        ConversationMessagesRequest conversationRequest = new ConversationMessagesRequest(url, serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(conversationRequest);
    }

    /**
     * Deletes a reminder under v2/Patients/{patientId}. The recurring flag alone picks
     * RecurringReminders or Reminders as the key for reminderId, so it must match the kind of
     * reminder being deleted.
     */
    public void deleteReminder(int patientId, int reminderId, boolean recurring, final ServiceCallback<RalrolixResponse<Object>, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("v2", null);
        paramsMap.put("Patients", String.valueOf(patientId));
        if (recurring) {
            paramsMap.put("RecurringReminders", String.valueOf(reminderId));
        } else {
            paramsMap.put("Reminders", String.valueOf(reminderId));
        }
        url = mUrlBuilder.getCompoundUrl(paramsMap);

        RemindersDeleteRequest remindersDeleteRequest = new RemindersDeleteRequest(url, serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(remindersDeleteRequest);
    }

    /**
     * Uploads a bitmap into a conversation as a multipart request with two parts. The image goes
     * under "file" with the name mini.jpg, and the metadata JSON goes as a string under
     * "UploadData". The metadata rules are the same as in uploadPhoto; only the URL differs.
     */
    public void uploadPhotoInMessageThread(int conversationId, int patientId,
                                           Bitmap mImageToUpload,
                                           PhotoUploadCategoryData selectedOption,
                                           Date mTakenOnDate, Date flowsheetDate,
                                           Date mDateRangeStart, Date endDate,
                                           final ServiceCallback<RalrolixResponse<ResponseData>, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();

        JSONObject mainObject = new JSONObject();
        try {
            mainObject.put("UploadCategoryId", selectedOption.getUploadCategoryId());

            // TakenOnDate is optional and applies to every category. All dates here are sent as
            // UTC strings through DateTimeUtil.getUtcDateString.
            if (mTakenOnDate != null) {
                mainObject.put("TakenOnDate", DateTimeUtil.getUtcDateString(mTakenOnDate));
            }

            // category 1 is the flowsheet category
            if (selectedOption.getUploadCategoryId() == 1) {
                mainObject.put("FlowsheetCategoryId", selectedOption.getUploadCategoryId());
                // Date precedence for the flowsheet category is as follows. An end date sends
                // FlowsheetEndDate, plus FlowsheetStartDate when a start exists. Failing that, a
                // single flowsheetDate is sent. Failing both, only the range start is sent. For
                // example, endDate set and mDateRangeStart null sends FlowsheetEndDate alone.
                if (endDate != null) {
                    mainObject.put("FlowsheetEndDate", DateTimeUtil.getUtcDateString(endDate));
                    if (mDateRangeStart != null) {
                        mainObject.put("FlowsheetStartDate", DateTimeUtil.getUtcDateString(mDateRangeStart));
                    }
                } else if (flowsheetDate != null) {
                    mainObject.put("FlowsheetDate", DateTimeUtil.getUtcDateString(flowsheetDate));
                } else {
                    mainObject.put("FlowsheetStartDate", DateTimeUtil.getUtcDateString(mDateRangeStart));
                }
            }
        } catch (JSONException e) {
            AppLog.exc(e);
        }

        paramsMap = new LinkedHashMap<>();
        // The path keys are ConversationUploads, Conversations/{id} and Patients/{id}, in that
        // insertion order.
        paramsMap.put("ConversationUploads", null);
        paramsMap.put("Conversations", String.valueOf(conversationId));
        paramsMap.put("Patients", String.valueOf(patientId));

        url = mUrlBuilder.getCompoundUrl(paramsMap);

        RalrolixMultiPartRequest<RalrolixResponse<ResponseData>, RequestError<NetworkError>> multipartRequest =
                new PhotoUploadRequest(url,
                        serviceCallback::onSuccess,
                        error -> {
                            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
                            serviceCallback.onError(networkError);
                        }, mUtilities, mSessionStorage, this);
        // Both parts must be added before the request is queued, because once it is in the queue
        // Volley may start sending it at any time.
        multipartRequest.addBitmap("file", mImageToUpload, "mini.jpg");
        multipartRequest.addJson("UploadData", mainObject.toString());

        mVolleyQueue.add(multipartRequest);
    }

    /**
     * Uploads a bitmap to the patient's upload collection at v1/Patients/{id}/Uploads.
     * getPatientPhotoUploads lists this collection and getPatientPhotoPreview addresses it by id.
     * The metadata body is built the same way as in uploadPhotoInMessageThread, so a change to the
     * flowsheet rules must be made in both methods.
     */
    public void uploadPhoto(int patientId,
                            Bitmap mImageToUpload,
                            PhotoUploadCategoryData selectedOption,
                            Date mTakenOnDate, Date flowsheetDate,
                            Date mDateRangeStart, Date endDate,
                            final ServiceCallback<RalrolixResponse<ResponseData>, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();

        JSONObject mainObject = new JSONObject();
        try {
            mainObject.put("UploadCategoryId", selectedOption.getUploadCategoryId());

            if (mTakenOnDate != null) {
                mainObject.put("TakenOnDate", DateTimeUtil.getUtcDateString(mTakenOnDate));
            }

            // category 1 is the flowsheet category
            if (selectedOption.getUploadCategoryId() == 1) {
                mainObject.put("FlowsheetCategoryId", selectedOption.getUploadCategoryId());
                // The precedence is the same as in the conversation upload: end date first, then
                // the single flowsheet date, then the range start alone.
                if (endDate != null) {
                    mainObject.put("FlowsheetEndDate", DateTimeUtil.getUtcDateString(endDate));
                    if (mDateRangeStart != null) {
                        mainObject.put("FlowsheetStartDate", DateTimeUtil.getUtcDateString(mDateRangeStart));
                    }
                } else if (flowsheetDate != null) {
                    mainObject.put("FlowsheetDate", DateTimeUtil.getUtcDateString(flowsheetDate));
                } else {
                    mainObject.put("FlowsheetStartDate", DateTimeUtil.getUtcDateString(mDateRangeStart));
                }
            }
        } catch (JSONException e) {
            AppLog.exc(e);
        }

        paramsMap = new LinkedHashMap<>();
        paramsMap.put("v1", null);
        paramsMap.put("Patients", String.valueOf(patientId));
        paramsMap.put("Uploads", null);

        url = mUrlBuilder.getCompoundUrl(paramsMap);

        RalrolixMultiPartRequest<RalrolixResponse<ResponseData>, RequestError<NetworkError>> multipartRequest =
                new PhotoUploadRequest(url,
                        serviceCallback::onSuccess,
                        error -> {
                            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
                            serviceCallback.onError(networkError);
                        }, mUtilities, mSessionStorage, this);
        // The part names and the mini.jpg file name match the conversation upload, so the server
        // can read both uploads the same way.
        multipartRequest.addBitmap("file", mImageToUpload, "mini.jpg");
        multipartRequest.addJson("UploadData", mainObject.toString());

        mVolleyQueue.add(multipartRequest);
    }

    /**
     * Updates a care partner's phone through CarePartners/{id}, using the permissions-edit request
     * type. The body is passed as a JSON string from toString, while most requests here take the
     * JSONObject itself.
     */
    public void editCarePartnerPhone(int carePartnerId, String phone, final ServiceCallback<RalrolixResponse<Object>, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("CarePartners", String.valueOf(carePartnerId));

        JSONObject mainObject = new JSONObject();
        try {
            mainObject.put("Phone", phone);
        } catch (JSONException e) {
            e.printStackTrace(System.err);
        }
        url = mUrlBuilder.getCompoundUrl(paramsMap);

        CarePartnerEditPermissionsRequest request = new CarePartnerEditPermissionsRequest(url, mainObject.toString(), serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(request);
    }

    /**
     * Marks reminders as viewed by sending their ids as a JSON array; for example, [3, 8] becomes
     * {"ViewedReminderIds":[3,8]}. Like the other setViewed methods, it skips onPreExecute and
     * accepts a null callback. An empty list still sends a request, with an empty array.
     */
    public void setViewedReminder(int patientId, List<Integer> viewedReminderIds, final ServiceCallback<RalrolixResponse<Object>, NetworkError> serviceCallback) {
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("Patients", String.valueOf(patientId));
        paramsMap.put("Reminders", null);
        url = mUrlBuilder.getCompoundUrl(paramsMap);

        JSONObject mainObject = new JSONObject();
        JSONArray viewedReminderIdsArray = new JSONArray(viewedReminderIds);
        try {
            mainObject.put("ViewedReminderIds", viewedReminderIdsArray);
        } catch (JSONException e) {
            AppLog.exc(e);
        }

        RemindersViewedOnRequest request = new RemindersViewedOnRequest(url, mainObject, response -> {
            if (serviceCallback != null)
                serviceCallback.onSuccess(response);
        }, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            if (serviceCallback != null)
                serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(request);
    }

    /**
     * Reuses RemindersViewedOnRequest for medications. Only the Medications key and the
     * ViewedMedicationIds field differ from setViewedReminder.
     */
    public void setViewedMedications(int patientId, List<Integer> viewedMedicationIds, final ServiceCallback<RalrolixResponse<Object>, NetworkError> serviceCallback) {
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("Patients", String.valueOf(patientId));
        paramsMap.put("Medications", null);
        url = mUrlBuilder.getCompoundUrl(paramsMap);

        JSONObject mainObject = new JSONObject();
        JSONArray viewedMedicationIdsArray = new JSONArray(viewedMedicationIds);
        try {
            mainObject.put("ViewedMedicationIds", viewedMedicationIdsArray);
        } catch (JSONException e) {
            AppLog.exc(e);
        }

        RemindersViewedOnRequest request = new RemindersViewedOnRequest(url, mainObject, response -> {
            if (serviceCallback != null)
                serviceCallback.onSuccess(response);
        }, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            if (serviceCallback != null)
                serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(request);
    }

    /**
     * Follows the same pattern for conversation messages, sending ViewedMessageIds to
     * Conversations/{id}/Messages with the conversation-specific request type.
     */
    public void setViewedMessages(int conversationId, List<Integer> viewedMessageIds, final ServiceCallback<RalrolixResponse<Object>, NetworkError> serviceCallback) {
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("Conversations", String.valueOf(conversationId));
        paramsMap.put("Messages", null);
        url = mUrlBuilder.getCompoundUrl(paramsMap);

        JSONObject mainObject = new JSONObject();
        JSONArray viewedReminderIdsArray = new JSONArray(viewedMessageIds);
        try {
            mainObject.put("ViewedMessageIds", viewedReminderIdsArray);
        } catch (JSONException e) {
            AppLog.exc(e);
        }

        ConversationMessagesViewedOnRequest request = new ConversationMessagesViewedOnRequest(url, mainObject, response -> {
            if (serviceCallback != null)
                serviceCallback.onSuccess(response);
        }, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            if (serviceCallback != null)
                serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(request);
    }

    /**
     * Fetches time zones from v2/Reminders/TimeZones. When displayableOnly is true, the list is
     * narrowed with Filter=DisplayableOnly. The URL is built in local variables instead of the
     * shared fields. The callback is the first parameter here, unlike in the other methods.
     */
    public void getReminderSupportedTimezones(final ServiceCallback<RalrolixResponse<ReminderTimezoneResponseData>, NetworkError> serviceCallback, boolean displayableOnly) {
        serviceCallback.onPreExecute();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("v2", null);
        params.put("Reminders", null);
        params.put("TimeZones", null);
        String compoundUrl = mUrlBuilder.getCompoundUrl(params);
        if (displayableOnly) {
            LinkedHashMap<String, String> filterParams = new LinkedHashMap<>();
            filterParams.put("Filter", "DisplayableOnly");
            compoundUrl = mUrlBuilder.addInlineParams(compoundUrl, filterParams);
        }

        ReminderTimezoneRequest reminderTimezoneRequest = new ReminderTimezoneRequest(compoundUrl, serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(reminderTimezoneRequest);
    }

    /**
     * Marks a reminder complete or not. IsCompleted is sent as the string "true" or "false" that
     * String.valueOf produces, not as a JSON boolean. No onPreExecute is called.
     */
    public void completeReminder(int patientId, int reminderId, boolean isComplete, final ServiceCallback<RalrolixResponse<Object>, NetworkError> serviceCallback) {
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("Patients", String.valueOf(patientId));
        paramsMap.put("Reminders", String.valueOf(reminderId));
        url = mUrlBuilder.getCompoundUrl(paramsMap);

        JSONObject mainObject = new JSONObject();
        String isCompletedValue = String.valueOf(isComplete);
        try {
            mainObject.put("IsCompleted", isCompletedValue);
        } catch (JSONException e) {
            AppLog.exc(e);
        }

        RemindersCompleteRequest remindersCompleteRequest = new RemindersCompleteRequest(url, mainObject, serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(remindersCompleteRequest);
    }

    /**
     * Fetches feature toggles from the configuration host at
     * api/v1/applications/{site}/platforms/{platform}, then variants/{variant} when given, then
     * toggles. The encoded audience and the current role name are added as inline params. A null
     * variantId leaves the variants key out.
     */
    public void getToggleConfiguration(String siteId, String platformId, String variantId, String encodedAudienceUri, final ServiceCallback<RalrolixResponse<TogglesResponseData>, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();
        // The audience URI is Base64-encoded from its UTF-8 bytes with the URL-safe alphabet ('-'
        // and '_' in place of '+' and '/') and with no line wrapping, so the value can travel in a
        // URL. Padding is kept; for example, 4 input bytes give 8 characters ending in "==".
        String encodedUri = Base64.encodeToString(encodedAudienceUri.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("api", "v1");
        paramsMap.put("applications", siteId);
        paramsMap.put("platforms", platformId);
        if (variantId != null) {
            paramsMap.put("variants", variantId);
        }
        paramsMap.put("toggles", null);
        // The two-argument getCompoundUrl builds on an explicit base, here the configuration host,
        // in place of the base used by the one-argument form elsewhere.
        url = mUrlBuilder.getCompoundUrl(getConfigBaseUrl(), paramsMap);
        uriParamsMap = new LinkedHashMap<>();
        uriParamsMap.put("encodedAudienceUri", encodedUri);
        // The current app role must be set, because its name is read unconditionally.
        uriParamsMap.put("roleName", mSessionStorage.getCurrentAppRole().getName());
        url = mUrlBuilder.addInlineParams(url, uriParamsMap);
        TogglesRequest togglesRequest = new TogglesRequest(url, serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(togglesRequest);
    }

    /**
     * This variant has no audience: it passes an empty URI with includeHeader false, so no
     * encodedAudienceUri param is added.
     */
    public void getConfiguration(String siteId, String platformId, final ServiceCallback<RalrolixResponse<ConfigurationsResponseData>, NetworkError> serviceCallback) {
        getConfiguration(siteId, platformId, "", false, serviceCallback);
    }

    /**
     * This variant has an audience: includeHeader is true, so the encoded URI is always appended.
     */
    public void getConfiguration(String siteId, String platformId, String encodedAudienceUri, final ServiceCallback<RalrolixResponse<ConfigurationsResponseData>, NetworkError> serviceCallback) {
        getConfiguration(siteId, platformId, encodedAudienceUri, true, serviceCallback);
    }

    /**
     * Builds api/v1/applications/{site}/platforms/{platform}/configurations on the configuration
     * base URL. Going by the code, includeHeader controls an inline URL parameter, not an HTTP
     * header.
     */
    public void getConfiguration(String siteId, String platformId, String encodedAudienceUri, boolean includeHeader, final ServiceCallback<RalrolixResponse<ConfigurationsResponseData>, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("api", "v1");
        paramsMap.put("applications", siteId);
        paramsMap.put("platforms", platformId);
        paramsMap.put("configurations", null);
        url = mUrlBuilder.getCompoundUrl(getConfigBaseUrl(), paramsMap);

        if (includeHeader) {
            String encodedUri = Base64.encodeToString(encodedAudienceUri.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
            uriParamsMap = new LinkedHashMap<>();
            uriParamsMap.put("encodedAudienceUri", encodedUri);
            url = mUrlBuilder.addInlineParams(url, uriParamsMap);
        }

        ConfigurationRequest configurationRequest = new ConfigurationRequest(url, serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(configurationRequest);
    }


    /**
     * Lists the telemed invitations for a care partner at CarePartners/{id}/TelemedInvitations.
     */
    public void getTelemedInvites(int carePartnerId, final ServiceCallback<RalrolixResponse<TelemedInvitesResponseData>, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("CarePartners", String.valueOf(carePartnerId));
        paramsMap.put("TelemedInvitations", null);
        url = mUrlBuilder.getCompoundUrl(paramsMap);

        TelemedInvitesRequest telemedInvitesRequest = new TelemedInvitesRequest(url, serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(telemedInvitesRequest);
    }

    /**
     * Answers an invitation by sending a PATCH of {"InvitationStatus": n} to
     * TelemedInvitations/{inviteId}. The invite id is a String and is placed in the URL as given.
     * Any exception while building the body only prints a stack trace.
     */
    public void patchTelemedInviteResponse(String telemedInviteId, int invitationStatus, final ServiceCallback<Object, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();

        JSONObject mainObject = new JSONObject();
        try {
            mainObject.put("InvitationStatus", invitationStatus);
        } catch (Exception e) {
            e.printStackTrace(System.err);
        }


        paramsMap = new LinkedHashMap<>();
        paramsMap.put("TelemedInvitations", telemedInviteId);
        url = mUrlBuilder.getCompoundUrl(paramsMap);

        ServiceStatusPatchRequest serviceStatusPatchRequest = new ServiceStatusPatchRequest(url, mainObject, serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(serviceStatusPatchRequest);
    }

    /**
     * Records acceptance with a PUT of UserName and the fixed Version "V2". The path comes from a
     * string resource, resolved by mUrlBuilder.getUrl instead of being built from keys.
     */
    public void acceptTermsAndConditions(String username, final ServiceCallback<ServiceStatus, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();

        JSONObject mainObject = new JSONObject();
        try {
            mainObject.put("UserName", username);
            mainObject.put("Version", "V2");

        } catch (JSONException e) {
            e.printStackTrace(System.err);
        }

        url = mUrlBuilder.getUrl(mContext.getString(R.string.pe_account_terms_and_conditions));

        ServiceStatusPutRequest serviceStatusPutRequest = new ServiceStatusPutRequest(url, mainObject, serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(serviceStatusPutRequest);
    }

    /**
     * Sends a PATCH to the user's record at
     * api/v2/applications/{site}/platforms/{platform}/users/{user} on the authentication host.
     * sendPrivacyPolicy and onSendTeleHealthConsent use the same URL and differ only in the name
     * of the version field.
     */
    public void onSendAcceptedTermsOfUse(String version, boolean isAccepted, String userId, String siteId, String platformId, final ServiceCallback<String, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("api", "v2");
        paramsMap.put("applications", siteId);
        paramsMap.put("platforms", platformId);
        paramsMap.put("users", userId);
        url = mUrlBuilder.getCompoundUrl(getAuthBaseUrl(), paramsMap);

        JSONObject mainObject = new JSONObject();
        try {
            mainObject.put("TermsOfUseVersion", version);
            mainObject.put("IsAccepted", isAccepted);

        } catch (JSONException e) {
            AppLog.exc(e);
        }

        ServiceStatusPatchRequest serviceStatusPatchRequest = new ServiceStatusPatchRequest(url, mainObject, serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(serviceStatusPatchRequest);
    }

    /**
     * Uses the same URL and PATCH as the terms-of-use call, but the body names
     * PrivacyPolicyVersion.
     */
    public void sendPrivacyPolicy(String version, boolean isAccepted, String userId, String siteId, String platformId, final ServiceCallback<String, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("api", "v2");
        paramsMap.put("applications", siteId);
        paramsMap.put("platforms", platformId);
        paramsMap.put("users", userId);
        url = mUrlBuilder.getCompoundUrl(getAuthBaseUrl(), paramsMap);

        JSONObject mainObject = new JSONObject();
        try {
            mainObject.put("PrivacyPolicyVersion", version);
            mainObject.put("IsAccepted", isAccepted);

        } catch (JSONException e) {
            AppLog.exc(e);
        }

        ServiceStatusPatchRequest serviceStatusPatchRequest = new ServiceStatusPatchRequest(url, mainObject, serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(serviceStatusPatchRequest);
    }

    /**
     * Uses the same URL again, with TelehealthConsentVersion in the body.
     */
    public void onSendTeleHealthConsent(String version, boolean isAccepted, String userId, String siteId, String platformId, final ServiceCallback<String, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("api", "v2");
        paramsMap.put("applications", siteId);
        paramsMap.put("platforms", platformId);
        paramsMap.put("users", userId);
        url = mUrlBuilder.getCompoundUrl(getAuthBaseUrl(), paramsMap);

        JSONObject mainObject = new JSONObject();
        try {
            mainObject.put("TelehealthConsentVersion", version);
            mainObject.put("IsAccepted", isAccepted);

        } catch (JSONException e) {
            AppLog.exc(e);
        }

        ServiceStatusPatchRequest serviceStatusPatchRequest = new ServiceStatusPatchRequest(url, mainObject, serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(serviceStatusPatchRequest);
    }

    /**
     * Reads api/v1/applications/{site}/platforms/{platform}/piamuserconfig from the authentication
     * host. As with the IAM calls, the request gets no DataManager reference, and failures reach
     * the callback unconverted.
     */
    public void getDCCInfo(String siteId, String platformId, final ServiceCallback<RalrolixResponse<TokensResponseData>, RequestError<LoginErrorData>> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("api", "v1");
        paramsMap.put("applications", siteId);
        paramsMap.put("platforms", platformId);
        paramsMap.put("piamuserconfig", null);
        url = mUrlBuilder.getCompoundUrl(getAuthBaseUrl(), paramsMap);

        TokensRequest tokensRequest = new TokensRequest(url, serviceCallback::onSuccess,
                serviceCallback::onError,
                mUtilities, mSessionStorage);
        mVolleyQueue.add(tokensRequest);
    }

    /**
     * Starts IAM login with the LOGIN operation, sending the device id as STATE. The
     * IAMAuthResponseData it returns carries the code that getPIAMToken exchanges for tokens.
     */
    public void piamLogin(DoLoginData dataToPost, final ServiceCallback<IAMAuthResponseData, RequestError<LoginErrorData>> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("patient-sso", null);
        paramsMap.put("login_oauth", null);
        url = mUrlBuilder.getCompoundUrl(dataManagerUtilities.getIAMServiceUrl(),paramsMap);

        JSONObject main = new JSONObject();
        try {
            main.put("OPERATION", "LOGIN");
            main.put("USERNAME", dataToPost.getUsername());
            main.put("PASSWORD", dataToPost.getPassword());
            main.put("STATE", dataToPost.getDeviceId());
        } catch (JSONException e1) {
            AppLog.exc(e1);
        }

        LoginIAMRequest loginIAMRequest = new LoginIAMRequest(url, main,
                serviceCallback::onSuccess, serviceCallback::onError,
                mUtilities, mSessionStorage);
        mVolleyQueue.add(loginIAMRequest);
    }

    /**
     * Fetches the OpenID Connect discovery document from
     * patient-sso/info/.well-known/openid-configuration on the IAM host. Each path piece is its
     * own key, in order.
     */
    public void getPIAMOpenIdConfiguration(final ServiceCallback<PIAMOpenIdConfiguration, RequestError<String>> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("patient-sso", null);
        paramsMap.put("info", null);
        paramsMap.put(".well-known", null);
        paramsMap.put("openid-configuration", null);
        url = mUrlBuilder.getCompoundUrl(dataManagerUtilities.getIAMServiceUrl(), paramsMap);

        PIAMOpenIdConfigurationRequest request = new PIAMOpenIdConfigurationRequest(url, serviceCallback::onSuccess,
                serviceCallback::onError,
                mUtilities, mSessionStorage);
        mVolleyQueue.add(request);
    }

    /**
     * Exchanges an authorization code for tokens with grant_type authorization_code. It sends the
     * code from the login response and the PKCE code_verifier kept in session storage. Only the
     * expiry time is stored here; the tokens are handed to the callback.
     */
    public void getPIAMToken(IAMAuthResponseData dataToPost, final ServiceCallback<IAMTokensResponseData, RequestError<LoginErrorData>> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("patient-sso", null);
        paramsMap.put("token", null);
        url = mUrlBuilder.getCompoundUrl(dataManagerUtilities.getIAMServiceUrl(), paramsMap);

        // paramsMap is reused for the query values. The path is already built into url, so
        // replacing the map does not alter it.
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("grant_type", "authorization_code");
        paramsMap.put("code", dataToPost.getCode());
        paramsMap.put("code_verifier", mSessionStorage.getCodeVerifier());
        url = mUrlBuilder.addInlineParams(url, paramsMap);

        // Worked expiry: an expiresIn of 3600 seconds stores now plus 3590 × 1000 ms, that is
        // 3,590,000 ms ahead, as a UTC string. The 1000L makes the product a long. An expiresIn of
        // 10 or less yields a time at or before now.
        LoginIAMAuthCodeRequest tokenRequest = new LoginIAMAuthCodeRequest(url, data -> {
            // expire the token 10 seconds ahead of the server's expiry
            mSessionStorage.setTokenExpirationTime(DateTimeUtil.getUtcDateStringFromLong(System.currentTimeMillis() + (data.getExpiresIn() - 10) * 1000L));
            serviceCallback.onSuccess(data);
        }, serviceCallback::onError,
                mUtilities, mSessionStorage);
        mVolleyQueue.add(tokenRequest);

    }

    /**
     * Refreshes the IAM tokens using the stored refresh token, with grant_type refresh_token and
     * client_id DCC. Tokens must already be in session storage. Otherwise the method logs and
     * reports a RequestError that carries only a message, and makes no network call.
     */
    public void getIAMReAuthCode(final ServiceCallback<IAMTokensResponseData, RequestError<LoginErrorData>> serviceCallback) {
        serviceCallback.onPreExecute();
        if (mSessionStorage != null && mSessionStorage.getIamTokensResponseData() != null) {
            // Local, not the shared fields: requests failing with 401 at the same time refresh from several
            // network threads at once.
            LinkedHashMap<String, String> paramsMap = new LinkedHashMap<>();
            paramsMap.put("patient-sso", null);
            paramsMap.put("token", null);
            String url = mUrlBuilder.getCompoundUrl(dataManagerUtilities.getIAMServiceUrl(), paramsMap);

            paramsMap = new LinkedHashMap<>();
            paramsMap.put("grant_type", "refresh_token");
            paramsMap.put("client_id", "DCC");
            paramsMap.put("refresh_token", mSessionStorage.getIamTokensResponseData().getRefreshToken());
            url = mUrlBuilder.addInlineParams(url, paramsMap);

            // On success the new tokens are stored, the local INTENT_TOKEN_REFRESHED broadcast
            // goes out, and then serviceCallback hears of it, so RalrolixRetryPolicy can resend
            // the request that failed with 401.
            IAMReAuthCodeRequest reAuthRequest = new IAMReAuthCodeRequest(url, data -> {
                // The copy must happen before setIamTokensResponseData, because after that call
                // getIamTokensResponseData returns the new object.
                data.setPatientIAMClientId(mSessionStorage.getIamTokensResponseData().getPatientIAMClientId());
                mSessionStorage.setIamTokensResponseData(data);
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("INTENT_TOKEN_REFRESHED"));
                serviceCallback.onSuccess(data);
            }, error -> {
                serviceCallback.onError(error);
            }, mUtilities, mSessionStorage);
            mVolleyQueue.add(reAuthRequest);
        } else {
            AppLog.e("Error re-authenticating iam");
            // onPreExecute has already run on this path, so the caller gets both calls even though
            // no request was made.
            RequestError<LoginErrorData> errorData = new RequestError<>();
            errorData.setMessage("Error re-authenticating iam");
            serviceCallback.onError(errorData);
        }
    }

    /**
     * Fetches user info from patient-sso/userinfo on the IAM host, passing the access token as the
     * inline token parameter.
     */
    public void getPIAMUserInfo(String accessToken, final ServiceCallback<PIAMUserInfoResponse, RequestError<String>> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("patient-sso", null);
        paramsMap.put("userinfo", null);
        url = mUrlBuilder.getCompoundUrl(dataManagerUtilities.getIAMServiceUrl(), paramsMap);

        paramsMap = new LinkedHashMap<>();
        paramsMap.put("token", accessToken);
        url = mUrlBuilder.addInlineParams(url, paramsMap);

        PIAMUserInfoRequest piamUserInfoRequest = new PIAMUserInfoRequest(url, serviceCallback::onSuccess,
                serviceCallback::onError,
                mUtilities, mSessionStorage);
        mVolleyQueue.add(piamUserInfoRequest);
    }

    /**
     * Changes a password at api/v1/applications/{site}/users/{user}/ followed by the
     * NetworkConstants password key, on the authentication host. The path key and both field names
     * come from NetworkConstants getters. A null oldPassword leaves out the old-password field, so
     * the body carries only the new one. Errors reach the callback unconverted, as
     * RequestError<GenericErrorData>.
     */
    public void postChangeExpiredPassword(String oldPassword, String newPassword, String siteId, String userId, final ServiceCallback<RalrolixResponse<ChangePasswordResponseData>, RequestError<GenericErrorData>> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("api", "v1");
        paramsMap.put("applications", siteId);
        paramsMap.put("users", userId);
        paramsMap.put(NetworkConstants.getPwds(), null);
        url = mUrlBuilder.getCompoundUrl(getAuthBaseUrl(), paramsMap);

        JSONObject mainObject = new JSONObject();
        try {
            if (oldPassword != null) {
                mainObject.put(NetworkConstants.getParamOldPwd(), oldPassword);
            }
            mainObject.put(NetworkConstants.getParamNewPwd(), newPassword);
        } catch (JSONException e) {
            AppLog.exc(e);
        }

        ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest(url, mainObject, serviceCallback::onSuccess,
                serviceCallback::onError,
                mUtilities, mSessionStorage, this);
        mVolleyQueue.add(changePasswordRequest);
    }

    /**
     * Lists in-progress, upcoming and ready-to-start appointments through v6/Appointments. A
     * negative carePartnerId leaves CarePartnerId out, and a limit of 0 or less leaves Limit out,
     * while Offset is always sent. For example, the arguments (7, -1, 0, 0) send PatientId=7,
     * SessionStatus and Offset=0 only.
     */
    public void getAppointments(int patientId, int carePartnerId, int offset, int limit, final ServiceCallback<RalrolixResponse<AppointmentResponseData>, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("v6", null);
        paramsMap.put("Appointments", null);

        uriParamsMap = new LinkedHashMap<>();
        uriParamsMap.put("PatientId", String.valueOf(patientId));
        if (carePartnerId > -1) {
            uriParamsMap.put("CarePartnerId", String.valueOf(carePartnerId));
        }
        // The three statuses are joined with pipes into one value,
        // InProgress|Upcoming|ReadyToStart. Any escaping of the pipe is left to addInlineParams.
        uriParamsMap.put("SessionStatus", "InProgress|Upcoming|ReadyToStart");
        uriParamsMap.put("Offset", String.valueOf(offset));
        if (limit > 0) {
            uriParamsMap.put("Limit", String.valueOf(limit));
        }
        url = mUrlBuilder.getCompoundUrl(paramsMap);
        url = mUrlBuilder.addInlineParams(url, uriParamsMap);


        AppointmentRequest request = new AppointmentRequest(url, serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(request);
    }

    /**
     * Fetches one appointment at v6/Appointments/{id}.
     */
    public void getAppointmentDetails(int appointmentId, final ServiceCallback<RalrolixResponse<AppointmentData>, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("v6", null);
        paramsMap.put("Appointments", String.valueOf(appointmentId));
        url = mUrlBuilder.getCompoundUrl(paramsMap);

        AppointmentDetailsRequest request = new AppointmentDetailsRequest(url, serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(request);
    }

    /**
     * Here the URL comes from a string resource through getUrl, not from path keys.
     */
    public void getConversationAlertGroups(final ServiceCallback<RalrolixResponse<ConversationAlertGroupsResponse>, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();
        url = mUrlBuilder.getUrl(mContext.getString(R.string.pe_conversation_request_alert_groups));

        ConversationAlertGroupsRequest request = new ConversationAlertGroupsRequest(url, serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(request);
    }

    /**
     * Creates a conversation for a single patient. The id is wrapped in a one-element list because
     * PatientIds is an array; for example, patient 15 gives [15].
     */
    public void postNewConversation(int patientId, String subject, final ServiceCallback<RalrolixResponse<Object>, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("v2", null);
        paramsMap.put("Conversations", null);
        url = mUrlBuilder.getCompoundUrl(paramsMap);

        JSONObject mainObject = new JSONObject();
        try {
            //[mainObject]
            // {
            //    "PatientIds": [int],
            //    "Subject": "string"
            // }

            List<Integer> patientIds = new ArrayList<>();
            patientIds.add(patientId);
            JSONArray array = new JSONArray(patientIds);
            mainObject.put("PatientIds", array);

            mainObject.put("Subject", subject);
        } catch (JSONException e) {
            e.printStackTrace(System.err);
        }
        PostConversationRequest conversationRequest = new PostConversationRequest(url, mainObject, serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(conversationRequest);
    }

    /**
     * Verifies an account at v4/Accounts/Validate with the code plus one identifying fact: the
     * birth date when known, otherwise the phone number. A null patient sends only ValidationCode.
     */
    public void sendUserAccountVerification(Patient patient, String verificationCode, final ServiceCallback<ServiceStatus, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("v4", null);
        paramsMap.put("Accounts", null);
        paramsMap.put("Validate", null);

        JSONObject mainObject = new JSONObject();
        try {
            //[mainObject]
            // {
            //     "CarePartnerId": int,
            //     "PatientId": int,
            //     "ValidationCode": "string",
            //     "Phone": "string",
            //     "DateOfBirth": "string" --> Format: YYYY-MM-DD
            // }

            mainObject.put("ValidationCode", verificationCode);
            if (patient != null) {
                if (patient.getDOB() != null) {
                    Date birthDate = patient.getDOB();
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    String date = df.format(birthDate);
                    mainObject.put("DateOfBirth", date);
                } else {
                    mainObject.put("Phone", patient.getPhoneNumber());
                }
                // A CarePartner passed in with a non-zero id is identified by CarePartnerId.
                // Otherwise PatientId is sent only when it is non-zero, so an id of 0 sends
                // neither id.
                if (patient instanceof CarePartner && ((CarePartner) patient).getCarePartnerId() != 0) {
                    mainObject.put("CarePartnerId", ((CarePartner) patient).getCarePartnerId());
                } else if (patient.getPatientId() != 0) {
                    mainObject.put("PatientId", patient.getPatientId());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace(System.err);
        }
        url = mUrlBuilder.getCompoundUrl(paramsMap);

        ServiceStatusPostRequest postRequest = new ServiceStatusPostRequest(url, mainObject, serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(postRequest);
    }

    /**
     * Asks the server for a new-account SMS through Patients/{id}/SMSNewAccount, sending the same
     * profile fields as the SMS registration. The callback may be null. patientToValidate may not
     * be null, and its birth date and gender are read unconditionally.
     */
    public void requestSMSNewAccountValidation(Patient patientToValidate, final ServiceCallback<Object, NetworkError> serviceCallback) {
        if (serviceCallback != null)
            serviceCallback.onPreExecute();

        JSONObject mainObject = new JSONObject();
        try {
            if (patientToValidate.getFirstName() != null)
                mainObject.put("FirstName", patientToValidate.getFirstName());
            if (patientToValidate.getLastName() != null)
                mainObject.put("LastName", patientToValidate.getLastName());
            Date birthDate = patientToValidate.getDOB();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String date = df.format(birthDate);
            mainObject.put("DateOfBirth", date);
            mainObject.put("Gender", patientToValidate.getGender().name());

            if (patientToValidate.getEmail() != null)
                mainObject.put("Email", patientToValidate.getEmail());
            if (patientToValidate.getPhoneNumber() != null)
                mainObject.put("Phone", patientToValidate.getPhoneNumber());
        } catch (JSONException e1) {
            AppLog.exc(e1);
        }

        paramsMap = new LinkedHashMap<>();
        paramsMap.put("Patients", String.valueOf(patientToValidate.getPatientId()));
        paramsMap.put("SMSNewAccount", null);
        url = mUrlBuilder.getCompoundUrl(paramsMap);

        SmsPromptRequest smsPromptRequest = new SmsPromptRequest(url, mainObject, responseData -> {
            if (serviceCallback != null)
                serviceCallback.onSuccess(responseData);
        }, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            if (serviceCallback != null)
                serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(smsPromptRequest);
    }

    /**
     * Fetches a patient record at Patients/{id}.
     */
    public void getPatientDetails(int patientId, final ServiceCallback<RalrolixResponse<PatientResponseData>, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("Patients", String.valueOf(patientId));
        url = mUrlBuilder.getCompoundUrl(paramsMap);

        PatientDetailsRequest request = new PatientDetailsRequest(url, serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(request);
    }

    /**
     * Fetches the patient's nurse records from v2/Patients/{id}/Nurse as a list. This method calls
     * no onPreExecute.
     */
    public void getCareProviderService(int patientId, final ServiceCallback<RalrolixResponse<List<CareProviderResponseData>>, NetworkError> serviceCallback) {
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("v2", null);
        paramsMap.put("Patients", String.valueOf(patientId));
        paramsMap.put("Nurse", null);
        url = mUrlBuilder.getCompoundUrl(paramsMap);


        CareProviderRequest request = new CareProviderRequest(url, serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(request);
    }

    /**
     * Fetches one reminder by making its id a path key after v3/Reminders, with RecurringReminders
     * in between when recurring is true. For example, id 42 with recurring true yields the keys
     * v3, Reminders, RecurringReminders, 42, in that order. The URL is built in local variables.
     */
    public void getReminder(int reminderId, boolean recurring, final ServiceCallback<RalrolixResponse<ReminderResponseData>, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("v3", null);
        params.put("Reminders", null);
        if (recurring) {
            params.put("RecurringReminders", null);
        }
        params.put(String.valueOf(reminderId), null);
        String compoundUrl = mUrlBuilder.getCompoundUrl(params);


        ReminderRequest reminderRequest = new ReminderRequest(compoundUrl, null, serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(reminderRequest);
    }

    /**
     * Loads the options from Reminders/RemindMeMinutes, which has no version key, unlike the type
     * and frequency calls below.
     */
    public void getRemindersRemindMeMinutes(final ServiceCallback<RalrolixResponse<ReminderRemindMeMinutesResponseData>, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("Reminders", null);
        paramsMap.put("RemindMeMinutes", null);
        url = mUrlBuilder.getCompoundUrl(paramsMap);

        ReminderRemindMeMinutesRequest reminderRemindMeMinutesRequest = new ReminderRemindMeMinutesRequest(url, serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(reminderRemindMeMinutesRequest);
    }

    /**
     * Reminder types are read from v2, while getReminderFrequencies reads from v3.
     */
    public void getReminderTypes(final ServiceCallback<RalrolixResponse<ReminderTypesResponseData>, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("v2", null);
        paramsMap.put("Reminders", null);
        paramsMap.put("ReminderTypes", null);
        url = mUrlBuilder.getCompoundUrl(paramsMap);


        ReminderTypeRequest reminderTypeRequest = new ReminderTypeRequest(url, serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(reminderTypeRequest);
    }

    /**
     * Reads frequencies from v3/Reminders/ReminderFrequencies, the same version that saveReminder
     * writes to.
     */
    public void getReminderFrequencies(final ServiceCallback<RalrolixResponse<ReminderFrequenciesResponse>, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("v3", null);
        paramsMap.put("Reminders", null);
        paramsMap.put("ReminderFrequencies", null);
        url = mUrlBuilder.getCompoundUrl(paramsMap);


        ReminderFrequencyRequest reminderFrequencyRequest = new ReminderFrequencyRequest(url, serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(reminderFrequencyRequest);
    }


    /**
     * Saves a reminder to v3/Reminders, or to v3/Reminders/RecurringReminders when recurring is
     * true. Seven fields are always sent. The optional ones are skipped by sentinel: -1 for
     * ResourceId and ReminderFrequencyId, null for the dates and weekdays, and null or empty for
     * the RemindMeMinutes and AlertTimes lists.
     */
    public void saveReminder(ReminderSaveUriParams reminderSaveUriParams, boolean recurring, final ServiceCallback<RalrolixResponse<Object>, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("v3", null);
        paramsMap.put("Reminders", null);
        if (recurring) {
            paramsMap.put("RecurringReminders", null);
        }
        url = mUrlBuilder.getCompoundUrl(paramsMap);

        JSONObject mainObject = new JSONObject();
        try {
            mainObject.put("PatientId", reminderSaveUriParams.getPatientId());
            mainObject.put("Name", reminderSaveUriParams.getName());
            mainObject.put("Description", reminderSaveUriParams.getDescription());
            mainObject.put("ReminderTypeId", reminderSaveUriParams.getReminderTypeId());
            mainObject.put("TimeZoneName", reminderSaveUriParams.getTimezone());
            mainObject.put("IsImportant", reminderSaveUriParams.isImportant());
            mainObject.put("IsClinicianCreated", reminderSaveUriParams.isClinicianCreated());
            // For example, remind-me times [15, 60] become "RemindMeMinutes":[15,60]. An empty
            // list leaves the field out instead of sending [].
            if (reminderSaveUriParams.getRemindMeTimes() != null && reminderSaveUriParams.getRemindMeTimes().size() > 0) {
                JSONArray remindMeTimesArray = new JSONArray(reminderSaveUriParams.getRemindMeTimes());
                mainObject.put("RemindMeMinutes", remindMeTimesArray);
            }
            if (reminderSaveUriParams.getResourceId() != -1) {
                mainObject.put("ResourceId", reminderSaveUriParams.getResourceId());
            }
            // The presence tests read getDueDates, getStartDate and getEndDate, while the values
            // sent come from the matching ...Utc getters.
            if (reminderSaveUriParams.getDueDates() != null) {
                JSONArray dueDateArray = new JSONArray(reminderSaveUriParams.getDueDatesUtc());
                mainObject.put("DueDates", dueDateArray);
            }
            if (reminderSaveUriParams.getStartDate() != null) {
                mainObject.put("StartDate", reminderSaveUriParams.getStartDateUtc());
            }
            if (reminderSaveUriParams.getEndDate() != null) {
                mainObject.put("EndDate", reminderSaveUriParams.getEndDateUtc());
            }
            if (reminderSaveUriParams.getReminderFrequencyId() != -1) {
                mainObject.put("ReminderFrequencyId", reminderSaveUriParams.getReminderFrequencyId());
            }
            if (reminderSaveUriParams.getWeekdays() != null) {
                mainObject.put("Weekdays", reminderSaveUriParams.getWeekdays());
            }
            if (reminderSaveUriParams.getAlertTimes() != null && reminderSaveUriParams.getAlertTimes().size() > 0) {
                JSONArray alertTimesJson = new JSONArray(reminderSaveUriParams.getAlertTimes());
                mainObject.put("AlertTimes", alertTimesJson);
            }
        } catch (JSONException e) {
            AppLog.exc(e);
        }

        RemindersSaveRequest remindersSaveRequest = new RemindersSaveRequest(url, mainObject,
                serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);

        mVolleyQueue.add(remindersSaveRequest);
    }

    /**
     * Pages the patient's uploads at v1/Patients/{id}/Uploads. Offset and Limit are always sent.
     */
    public void getPatientPhotoUploads(int patientId, int offset, int
            limit, final ServiceCallback<RalrolixResponse<PhotoUploadResponseData>, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("v1", null);
        paramsMap.put("Patients", String.valueOf(patientId));
        paramsMap.put("Uploads", null);

        uriParamsMap = new LinkedHashMap<>();
        uriParamsMap.put("Offset", String.valueOf(offset));
        uriParamsMap.put("Limit", String.valueOf(limit));
        url = mUrlBuilder.getCompoundUrl(paramsMap);
        url = mUrlBuilder.addInlineParams(url, uriParamsMap);


        PhotoUploadsRequest photoUploadsRequest = new PhotoUploadsRequest(url, serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(photoUploadsRequest);
    }

    /**
     * Addresses one upload by putting photoId as the value of the Uploads key.
     */
    public void getPatientPhotoPreview(int patientId, int photoId, final ServiceCallback<RalrolixResponse<PhotoUploadsImagePreviewResponse>, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("v1", null);
        paramsMap.put("Patients", String.valueOf(patientId));
        paramsMap.put("Uploads", String.valueOf(photoId));

        url = mUrlBuilder.getCompoundUrl(paramsMap);


        PhotoUploadsImagePreviewRequest photoUploadsImagePreviewRequest = new PhotoUploadsImagePreviewRequest(url, serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(photoUploadsImagePreviewRequest);
    }

    /**
     * Lists the upload categories at v1/Uploads/Categories. The URL carries no patient id.
     */
    public void getPhotoUploadCategories(final ServiceCallback<RalrolixResponse<PhotoUploadCategoriesResponseData>, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("v1", null);
        paramsMap.put("Uploads", null);
        paramsMap.put("Categories", null);
        url = mUrlBuilder.getCompoundUrl(paramsMap);

        PhotoUploadCategoriesRequest photoUploadCategoriesRequest = new PhotoUploadCategoriesRequest(url, serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(photoUploadCategoriesRequest);
    }

    /**
     * Pages a patient's care partners, sorted ascending by last name, then first name.
     * ShowDeactivated is sent as the string "false" from String.valueOf.
     */
    public void getCarePartnersForPatient(int patientId, int offset, int limit, final ServiceCallback<RalrolixResponse<CarePartnersListResponseData>, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("Patients", String.valueOf(patientId));
        paramsMap.put("CarePartners", null);

        uriParamsMap = new LinkedHashMap<>();
        uriParamsMap.put("Offset", String.valueOf(offset));
        uriParamsMap.put("Limit", String.valueOf(limit));
        uriParamsMap.put("SortColumn", "LastNameThenFirstName");
        uriParamsMap.put("SortDirection", "Ascending");
        uriParamsMap.put("ShowDeactivated", String.valueOf(false));
        url = mUrlBuilder.getCompoundUrl(paramsMap);
        url = mUrlBuilder.addInlineParams(url, uriParamsMap);
        CarePartnersListRequest careRequest = new CarePartnersListRequest(url, serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(careRequest);
    }

    /**
     * Deletes at Patients/{patientId}/CarePartners/{carePartnerId}.
     */
    public void deleteCarePartner(int patientId, int carePartnerId, final ServiceCallback<RalrolixResponse<Object>, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("Patients", String.valueOf(patientId));
        paramsMap.put("CarePartners", String.valueOf(carePartnerId));
        url = mUrlBuilder.getCompoundUrl(paramsMap);

        CarePartnerDeleteRequest carePartnerDeleteRequest = new CarePartnerDeleteRequest(url, serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(carePartnerDeleteRequest);
    }

    /**
     * Fetches a care partner record at CarePartners/{id}.
     */
    public void getCarePartnerDetails(int carePartnerId, final ServiceCallback<RalrolixResponse<CarePartnerResponseData>, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("CarePartners", String.valueOf(carePartnerId));
        url = mUrlBuilder.getCompoundUrl(paramsMap);

        CarePartnerDetailsRequest patientRequest = new CarePartnerDetailsRequest(url, serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(patientRequest);
    }

    /**
     * Lists external links from the mini-service host. The single key
     * "external-links/externallinks" already contains a slash, so one map entry supplies two path
     * pieces. pageSize is fixed at 40 and no offset is sent.
     */
    public void getExternalLinks(String siteId, String platformId, final ServiceCallback<ExternalLinkResponseData, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("external-links/externallinks", null);
        uriParamsMap = new LinkedHashMap<>();
        uriParamsMap.put("applicationId", siteId);
        uriParamsMap.put("PlatformId", platformId);
        uriParamsMap.put("pageSize", String.valueOf(40));
        url = mUrlBuilder.getCompoundUrl(dataManagerUtilities.getMiniServiceUrl(), paramsMap);
        url = mUrlBuilder.addInlineParams(url, uriParamsMap);

        ExternalLinkRequest externalLinkRequest = new ExternalLinkRequest(url, serviceCallback::onSuccess, error -> {
            // Mini-service calls convert errors through
            // dataManagerUtilities.createMiniServiceNetworkError, not through
            // NetworkError.createNetworkError.
            NetworkError networkError = dataManagerUtilities.createMiniServiceNetworkError(error);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(externalLinkRequest);
    }

    /**
     * Gets a mini-service token for a session id of the form patientId:secureId. For example,
     * patient 123 gives "123:" followed by the device's Android secure id. On success, the first
     * auth bundle, if one exists, is stored in session storage before the callback runs, so the
     * callback can read it.
     */
    public void getMiniServiceAuth(int patientId, String siteId, String platformId, final ServiceCallback<MiniServiceAuthResponse, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("authentication/authentication/token", null);
        url = mUrlBuilder.getCompoundUrl(dataManagerUtilities.getMiniServiceUrl(), paramsMap);

        JSONObject mainObject = new JSONObject();
        try {
            mainObject.put("SessionId", patientId + ":" + DeviceInfo.getAndroidSecureId(mContext));
        } catch (JSONException e) {
            AppLog.exc(e);
        }

        // MiniServiceAuthRequest is the one request type in this class that also takes siteId and
        // platformId directly.
        MiniServiceAuthRequest serviceAuthRequest = new MiniServiceAuthRequest(siteId, platformId, url, mainObject, data -> {
            if (data != null && data.getMiniServiceAuthData().size() > 0)
                mSessionStorage.setMiniServiceAuthBundle(data.getMiniServiceAuthData().get(0));
            serviceCallback.onSuccess(data);
        }, error -> {
            NetworkError networkError = dataManagerUtilities.createMiniServiceNetworkError(error);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(serviceAuthRequest);
    }

    /**
     * Refreshes the mini-service token from what session storage holds. In the patient role the
     * session id uses the patient id; in other roles it uses the care partner id. If the matching
     * details are missing, or the id is 0, the method returns without calling onPreExecute or any
     * callback, so the caller hears nothing.
     */
    public void getMiniServiceReAuth(final ServiceCallback<MiniServiceAuthResponse, NetworkError> serviceCallback) {
        if (mSessionStorage != null) {
            int patientId = 0;
            if (mSessionStorage.getCurrentAppRole().equals(AppConstants.AppRole.PATIENT) && mSessionStorage.getCurrentPatientDetails() != null) {
                patientId = mSessionStorage.getCurrentPatientDetails().getPatientId();
            } else if (!mSessionStorage.getCurrentAppRole().equals(AppConstants.AppRole.PATIENT) && mSessionStorage.getCurrentCPdetails() != null) {
                patientId = mSessionStorage.getCurrentCPdetails().getCarePartnerId();
            } else {
                return;
            }

            if (patientId != 0) {
                // The client id and refresh token come from the stored auth bundle, and the secret
                // comes from ConfigurationManager. getMiniServiceAuthData must therefore be
                // non-null here.
                String clientId = mSessionStorage.getMiniServiceAuthData().getClientId();
                getMiniServiceReAuth(patientId, mSessionStorage.getMiniServiceAuthData().getRefreshToken(), clientId,
                        mConfigurationManager.getMiniServiceAuthenticationClientSecret(), serviceCallback);
            }
        }
    }

    /**
     * Posts RefreshToken, ClientId, ClientSecret and the same patientId:secureId session id to the
     * refreshToken path. When the response holds at least one bundle, the first one is stored and
     * then INTENT_TOKEN_REFRESHED is broadcast, in that order, so receivers find the new bundle.
     * An empty response reaches the callback without either step.
     */
    public void getMiniServiceReAuth(int patientId, String refreshToken, String clientId, String clientSecret, final ServiceCallback<MiniServiceAuthResponse, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("authentication/authentication/refreshToken", null);
        url = mUrlBuilder.getCompoundUrl(dataManagerUtilities.getMiniServiceUrl(), paramsMap);

        JSONObject mainObject = new JSONObject();
        try {
            mainObject.put("RefreshToken", refreshToken);
            mainObject.put("ClientId", clientId);
            mainObject.put("ClientSecret", clientSecret);
            mainObject.put("SessionId", patientId + ":" + DeviceInfo.getAndroidSecureId(mContext));
        } catch (JSONException e) {
            AppLog.exc(e);
        }

        MiniServiceReAuthRequest serviceAuthRequest = new MiniServiceReAuthRequest(url, mainObject, data -> {
            if (data != null && data.getMiniServiceAuthData().size() > 0) {
                mSessionStorage.setMiniServiceAuthBundle(data.getMiniServiceAuthData().get(0));
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("INTENT_TOKEN_REFRESHED"));
            }
            serviceCallback.onSuccess(data);
        }, error -> {
            NetworkError networkError = dataManagerUtilities.createMiniServiceNetworkError(error);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(serviceAuthRequest);
    }

    /**
     * Posts {"Message": message} to UserFeedback.
     */
    public void postUserFeedback(String message, final ServiceCallback<RalrolixResponse<Object>, NetworkError> serviceCallback) {
        serviceCallback.onPreExecute();
        paramsMap = new LinkedHashMap<>();
        paramsMap.put("UserFeedback", null);
        url = mUrlBuilder.getCompoundUrl(paramsMap);

        JSONObject mainObject = new JSONObject();
        try {
            mainObject.put("Message", message);
        } catch (JSONException e) {
            e.printStackTrace(System.err);
        }

        PostUserFeedbackRequest request = new PostUserFeedbackRequest(url, mainObject, serviceCallback::onSuccess, error -> {
            NetworkError networkError = NetworkError.createNetworkError(error, mConfigurationManager, mInactivityManager);
            serviceCallback.onError(networkError);
        }, mUtilities, mSessionStorage, this);
        mVolleyQueue.add(request);
    }

    /**
     * Chooses the configuration host by environment. For environments whose enum name starts with
     * FEATURE, it fills feature_base_url with the environment's urlSlug and appends
     * configuration/. For all others, it fills base_url with "configuration" joined to urlSlug and
     * appends urlSuffix.
     */
    public String getConfigBaseUrl() {
        if (mAppPreferences.getSystemEnvironment().name().startsWith("FEATURE")) {
            return String.format(mContext.getString(R.string.feature_base_url), mAppPreferences.getSystemEnvironment().urlSlug) + "configuration/";
        } else {
            // In the non-FEATURE case with urlSlug S and urlSuffix X, base_url is formatted with
            // "configurationS" and X is appended to the result.
            return String.format(mContext.getString(R.string.base_url), "configuration" + mAppPreferences.getSystemEnvironment().urlSlug) + mAppPreferences.getSystemEnvironment().urlSuffix;
        }
    }

    /**
     * Uses the same scheme as getConfigBaseUrl, with authentication in place of configuration. It
     * serves the consent PATCHes, piamuserconfig and password changes.
     */
    public String getAuthBaseUrl() {

        if (mAppPreferences.getSystemEnvironment().name().startsWith("FEATURE")) {
            return String.format(mContext.getString(R.string.feature_base_url), mAppPreferences.getSystemEnvironment().urlSlug) + "authentication/";
        } else {
            return String.format(mContext.getString(R.string.base_url), "authentication" + mAppPreferences.getSystemEnvironment().urlSlug) + mAppPreferences.getSystemEnvironment().urlSuffix;
        }
    }
}
