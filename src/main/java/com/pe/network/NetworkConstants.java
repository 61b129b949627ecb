/*
 * Holds the fixed strings and integers that the network code shares: URL path segments and service
 * paths, header, query and body key names, sort expressions, HTTP statuses and four-digit service
 * error codes, and the upper-case and OAuth-style parameter names of the identity flows. Every
 * field is public, static and final, and no field or method reads or changes any state, so nothing
 * here depends on call order. The password-related keys are reached through static methods that
 * each return a literal instead of through fields. Several different names hold equal values, and
 * String.equals is case-sensitive, so the exact spelling and case of a value decide whether it
 * matches.
 */
package com.pe.network;

/**
 * All constant related to network communication
 */
public class NetworkConstants {
    /**
     * These three are single path segments with no slash, while the service paths below carry
     * inner slashes but no leading or trailing one, so whoever joins them onto a base URL has to
     * add each separator.
     */
    public static final String URL_CONFIG = "configuration";
    public static final String URL_AUTH = "authentication";
    public static final String URL_FORGOTTEN_USERNAME = "forgottenUsername";
    /**
     * Shares the prefix "authentication/authentication/" with PARAM_MINI_SERVICE_REAUTH; only the
     * last segment differs, "token" here and "refreshToken" there.
     */
    public static final String PARAM_MINI_SERVICE_AUTH = "authentication/authentication/token";
    // API Parameters
    public static final String PARAM_API = "api";
    /**
     * The version segments run from "v1" to "v6" without slashes, so PARAM_API + "/" + PARAM_V2
     * gives "api/v2".
     */
    public static final String PARAM_V1 = "v1";
    public static final String PARAM_V2 = "v2";
    public static final String PARAM_V3 = "v3";
    public static final String PARAM_V4 = "v4";
    public static final String PARAM_V5 = "v5";
    public static final String PARAM_V6 = "v6";
    /**
     * These are only key names; the numeric sizes are PARAM_PAGE_SIZE_VALUE (25) and
     * PARAM_PAGE_SIZE_40 (40) further down.
     */
    public static final String PARAM_PAGE_SIZE = "pageSize";
    public static final String PARAM_PAGE = "page";
    /**
     * The four "X-" keys use underscores inside the name, as in "X-app_id", whereas
     * PARAM_CUSTOM_HEADER_REMINDER_ID uses hyphens, "X-Reminder-Id", so each must be sent exactly
     * as spelled here.
     */
    public static final String PARAM_APP_ID = "X-app_id";
    public static final String PARAM_APP_VERSION = "X-app_version";
    public static final String PARAM_OS_VERSION = "X-os_version";
    public static final String PARAM_PLATFORM = "X-platform";
    public static final String PARAM_COOKIE = "Cookie";
    public static final String PARAM_USERNAME = "UserName";
    public static final String PARAM_CLIENT_ID = "ClientId";
    /**
     * Holds "ResourceId", the same text as PARAM_RESOURCE_ID and PARAM_LIBRARY_RESOURCE_ID, so all
     * three build the same key; editing one value leaves the other two unchanged.
     */
    public static final String PARAM_VIEWED_RESOURCES_ID = "ResourceId";
    public static final String PARAM_VALIDATE = "Validate";
    public static final String PARAM_DUENOW= "dueNow";
    public static final String VARIANTS="variants";
    public static final String PARAM_ENTITY_NAME="entityName";
    public static final String PARAM_ACTION_TYPE_ID="actionTypeId";
    public static final String PARAM_ENTITY_ID="entityId";
    public static final String PARAM_DEVICEID="DeviceId";
    public static final String TOKENS="tokens";
    public static final String PARAM_SHOULD_ROLL_UP_RECURRING = "ShouldRollupRecurring";
    /**
     * Equal to PARAM_CARE_PARTNERS, both "CarePartners".
     */
    public static final String PARAM_CAREPARTNERS = "CarePartners";
    /**
     * The values for this key are sort expressions such as PARAM_SORT_BY_EXCHANGE_DATE_DESC, each
     * made of a field name, one space and a direction.
     */
    public static final String PARAM_SORT_BY = "sortBy";


    /**
     * Both paths extend PARAM_MINI_SERVICE_EXCHANGES: "exchanges" + "/dataneeded" gives this value
     * and "exchanges" + "/actions/setStatus" gives the next one.
     */
    public static final String PARAM_MINI_SERVICE_EXCHANGES_TREATMENT_DATA_NEEDED = "exchanges/dataneeded";
    public static final String PARAM_MINI_SERVICE_SET_TREATMENT_STATUS = "exchanges/actions/setStatus";
    /**
     * These keys are lower camel case, unlike capitalised keys such as PARAM_STATUS ("Status");
     * both spellings exist side by side, so a key must be chosen by its exact case.
     */
    public static final String PARAM_SET_TREATMENT_EXCHANGE_IDS = "exchangeIds";
    public static final String PARAM_SET_TREATMENT_STATUS = "status";
    public static final String PARAM_SET_TREATMENT_MISSED_REASON = "missedReason";
    public static final String PARAM_VALUE_VITAL_TYPE_NAMES = "vitalTypeNames";
    public static final String PARAM_VALUE = "value";
    public static final String PARAM_EXCHANGE_DATE = "exchangeDate";
    /**
     * Already contains the "?" and "=" around the PARAM_EXCHANGE_DATE name, so appending a value V
     * gives "?exchangeDate=V"; because it opens a query string, it fits only a URL that has no
     * query yet.
     */
    public static final String EXCHANGE_DATE_QUERY_PARAM = "?exchangeDate=";
    /**
     * The direction words here are upper case, while the VALUE_SORT_* values use lower case and
     * PARAM_SORT_ASC and PARAM_SORT_DESC use whole words, so the three styles are different
     * strings.
     */
    public static final String PARAM_SORT_BY_EXCHANGE_DATE_DESC="exchangeDate DESC";
    public static final String PARAM_SORT_BY_EXCHANGE_DATE_ASC="exchangeDate ASC";
    public static final String PARAM_TREATMENT_DATA_NEEDED="includeTreatmentDataNeeded";
    public static final String PARAM_MINI_SERVICE_LABS_TEST_NAMES = "labs/labs/labTestNames";
    public static final String PARAM_TEST_ID = "TestId";
    public static final String PARAM_HOLD_DATE = "holdDate";
    public static final String PARAM_OPERATION_TYPE = "operation";
    public static final String PARAM_MINI_SERVICE_VITALS = "vitals";
    public static final String PARAM_MINI_SERVICE_MEDICATIONS = "medications";
    /**
     * All three of these sort values are descending; none has an ascending counterpart here.
     */
    public static final String PARAM_SORT_BY_MEDICATION_DATE = "medicationDate DESC";
    public static final String PARAM_SORT_BY_SUBMITTED_DATE = "submittedDate DESC";
    public static final String PARAM_SORT_BY_VITAL_DATE = "vitalDate DESC";
    /**
     * "labs/labs" + "/labTestNames" equals PARAM_MINI_SERVICE_LABS_TEST_NAMES.
     */
    public static final String PARAM_MINI_SERVICE_LABS = "labs/labs";
    public static final String PARAM_ALERT_TIMES = "AlertTimes";
    public static final String PARAM_DCC_PATIENT_ID = "dccPatientId";
    public static final String PARAM_DCC_CARE_PARTNER_ID = "dccCarePartnerId";
    public static final String PARAM_IS_CLINICIAN_CREATED = "IsClinicianCreated";
    public static final String PARAM_BADGE_COUNT = "IndividualBadgeCount";
    /**
     * "subscriptions" + "/removehold" equals PARAM_MINI_SERVICE_REMOVE_HOLD_SETTING; the key
     * PARAM_TREATMENT_HOLDS is "hold", not the "removehold" segment.
     */
    public static final String PARAM_MINI_SERVICE_TREATMENT_HOLDS = "subscriptions";
    public static final String PARAM_TREATMENT_HOLDS = "hold";
    public static final String PARAM_MINI_SERVICE_REMOVE_HOLD_SETTING = "subscriptions/removehold";
    /**
     * Both action paths start with "patients/" like PARAM_MINI_SERVICE_PATIENTS
     * ("patients/patients") but do not extend it.
     */
    public static final String PARAM_MINI_SERVICE_CAREPARTNER_ACTIONS = "patients/carePartnerActions";
    public static final String PARAM_MINI_SERVICE_PATIENTS_ACTIONS = "patients/patientActions";



    public static final String PARAM_MINI_SERVICE_EXCHANGES = "exchanges";



    public static final String PARAM_REMINDER_ID = "reminderId";
    public static final String PARAM_REMINDERS = "Reminders";
    /**
     * Adding "/all", "/badgecount" or "/feature" to this value gives the three notification paths
     * listed under the mini service heading.
     */
    public static final String PARAM_MINI_SERVICE_NOTIFICATIONS = "notifications/notifications";
    /**
     * Unlike the other service paths, this one puts a platform name, "android", inside the path
     * itself.
     */
    public static final String PARAM_ANNOUNCEMENTS_OUTAGES = "dcc/android/notifications";
    public static final String PARAM_UPLOADS = "Uploads";
    public static final String PARAM_PHOTO_UPLOAD_CATEGORY_ID = "UploadCategoryId";
    public static final String PARAM_PHOTO_UPLOAD_FLOW_SHEET_CATEGORY_ID = "FlowsheetCategoryId";
    public static final String PARAM_PHOTO_UPLOAD_FLOW_SHEET_DATE = "FlowsheetDate";
    public static final String PARAM_PHOTO_UPLOAD_FLOW_SHEET_START_DATE = "FlowsheetStartDate";
    public static final String PARAM_PHOTO_UPLOAD_FLOW_SHEET_END_DATE = "FlowsheetEndDate";
    public static final String PARAM_PHOTO_UPLOAD_TAKEN_ON_DATE = "TakenOnDate";

    public static final String PARAM_USER_FEEDBACK = "UserFeedback";
    public static final String PARAM_ARCHIVED = "Archived";
    public static final String PARAM_LAB_REPORT = "LabReport";
    public static final String PARAM_EVENT = "Event";
    public static final String PARAM_MESSAGE = "Message";
    public static final String PARAM_TITLE = "Title";
    public static final String PARAM_CATEGORY_ID = "CategoryId";
    public static final String PARAM_LOCATION = "Location";
    public static final String PARAM_VIEWED = "Viewed";
    public static final String PARAM_VIEWED_MEDICATIONS_IDS = "ViewedMedicationIds";
    public static final String PARAM_VIEWED_MESSAGE_IDS = "ViewedMessageIds";
    public static final String PARAM_VIEWED_REMINDER_IDS = "ViewedReminderIds";
    /**
     * Differs from PARAM_MINI_SERVICE_PATIENT_ID ("patientId") only in its first letter, so
     * String.equals treats them as two keys.
     */
    public static final String PARAM_PATIENT_ID = "PatientId";
    public static final String PARAM_CHAT_TYPE = "ChatType";

    public static final String PARAM_TEXT = "Text";
    public static final String PARAM_CREATED_DATE = "CreatedDate";
    public static final String PARAM_SUBJECT = "Subject";
    public static final String PARAM_PATIENTS = "Patients";

    /**
     * These text codes are upper case, so comparing a code string from a response with equals
     * needs the same case.
     */
    public static final String UNIQUENESS_VIOLATION = "UNIQUENESS_VIOLATION";
    /**
     * 401 is the standard HTTP Unauthorized status.
     */
    public static final int HTTP_AUTH_ERROR = 401;
    /**
     * AUTHORIZATION is the standard HTTP header name; BASIC and BEARER hold scheme names with no
     * trailing space, so a value is built as scheme, one space, then credentials, for example
     * BEARER + " " + T giving "Bearer T".
     */
    public static final String AUTHORIZATION = "Authorization";
    public static final String BASIC = "Basic";

    /**
     * 5000 is four digits and is not the HTTP status 500 held in HTTP_INTERNAL_SERVER_ERROR, so
     * comparing an HTTP status against this constant never matches a 500 response.
     */
    public static final int INTERNAL_SERVER_ERROR = 5000;
    /**
     * 503 and 500 are the standard HTTP Service Unavailable and Internal Server Error statuses.
     */
    public static final int HTTP_SERVICE_UNAVAILABLE = 503;
    public static final int HTTP_INTERNAL_SERVER_ERROR = 500;
    /**
     * Both messages start with " :: ", so appending one to a prefix P gives "P :: Error parsing
     * ..." with the separator already in place.
     */
    public static final String KEY_NOT_FOUND_EXP = " :: Error parsing one or more of the key values provided. ";
    public static final String SERVICE_DATA_NOT_FOUND = " :: Couldnt find service Data object, possibly this is an error data from service ";
    public static final String BEARER = "Bearer";
    public static final String INVALID_VALUE = "INVALID_VALUE";
    public static final String INVALID_CREDENTIALS = "INVALID_CREDENTIALS";
    public static final String LOGIN_FAILED = "LOGIN_FAILED";
    /**
     * Equal to USER_NOT_FOUND_ERROR (4001), so the two cannot be told apart at run time, and using
     * both as case labels in one switch is a duplicate-label compile error.
     */
    public static final int INVALID_USERNAME = 4001;
    public static final int INVALID_MISSING_INPUTS = 4000;

    /**
     * Apart from the shared 4001, every four-digit service code in this class is distinct, and
     * none can collide with the three-digit HTTP statuses.
     */
    public static final int INVALID_LOGIN = 4052;
    public static final int PHONE_REGISTERED = 4119;
    public static final int INVALID_TIMEZONE = 4131;
    public static final int REMINDER_CANNOT_BE_DELETED = 4315;
    public static final int INVALID_OR_MISSING_PARAMETER_RESOURCE_ID = 4231;

    // MINI SERVICE API
    public static final String PARAM_MINI_SERVICE_NOTIFICATIONS_ALL="notifications/notifications/all";
    /**
     * "notifications/notifications" + "/badgecount" gives this path.
     */
    public static final String PARAM_MINI_SERVICE_NOTIFICATIONS_COUNT="notifications/notifications/badgecount";
    public static final String PARAM_MINI_SERVICE_NOTIFICATIONS_FEATURE = "notifications/notifications/feature";
    /**
     * The singular and plural keys differ only by a trailing "s".
     */
    public static final String PARAM_FEATURE_ID ="featureId";
    public static final String PARAM_FEATURE_IDS="featureIds";
    public static final String PARAM_TYPESIDS="TypeIds";
    // Params
    public static final String PARAM_ACKNOWLEDGE_NOTIFICATION = "AcknowledgeNotification";
    public static final String PARAM_MINI_SERVICE_REAUTH = "authentication/authentication/refreshToken";
    public static final String PARAM_IETETAG ="IetfTag";
    /**
     * Same field and direction as VALUE_SORT_NAME ("name asc") but in a different case, so the two
     * are different strings to equals.
     */
    public static final String PARAM_SORT_BY_NAME="name ASC";
    public static final String PARAM_MESSAGE_IDS="NotificationMessageIds";
    public static final String PARAM_PATIENT_IDS = "PatientIds";
    public static final String PARAM_STATUS = "Status";


    public final static String PARAM_DESCRIPTION = "Description";
    /**
     * The VALUE_SORT_* values use snake-case fields such as "is_viewed" and "created_date" with
     * lower-case directions.
     */
    public static final String VALUE_SORT_IS_VIEWED = "is_viewed asc";
    public static final String VALUE_SORT_NAME = "name asc";
    public static final String VALUE_SORT_CREATED_DATE_DESC="created_date desc";

    /**
     * Carries no direction word, unlike the other sort values.
     */
    public static final String VALUE_SORT_START_DATE="startdate";


    /**
     * Each password getter returns a string literal; Java interns literals, so every call yields
     * the same String instance, read through a call rather than from a field.
     */
    public static String getPwds() {
        return "passwords";
    }
    public static String getParamOldPwd() {
        return "OldPassword";
    }
    /**
     * "Password" here, "password" from getIAMParamPwd and "PASSWORD" in IAM_PARAM_PASSWORD are one
     * word in three cases, hence three distinct keys.
     */
    public static String getParamPwd() {
        return "Password";
    }

    // For IAM new parameter
    public static String getIAMParamPwd() {
        return "password";
    }
    public static String getParamNewPwd() {
        return "NewPassword";
    }

    public static String getParamForgotPwd() {
        return "ForgotPassword";
    }

    /**
     * A lower camel path segment in the same style as URL_FORGOTTEN_USERNAME, unlike the
     * capitalised "ForgotPassword" key above.
     */
    public static String getUrlForgottenPwd() {
        return  "forgottenPassword";
    }
    public static String getParamResetPwd()
    {
        return  "ResetPassword";
    }
    public static String getParamSmsPwd()
    {
        return  "SMSPassword";
    }

    /**
     * Shares the value 0 with NO_NETWORK_CONNECTION, so the two cannot be told apart by value.
     */
    public static final int PATIENT_CREATE_ACC_VALUE = 0;
    /**
     * Whole-word directions, unlike the "ASC"/"DESC" and "asc"/"desc" suffixes in the sort
     * expressions.
     */
    public static final String PARAM_SORT_ASC = "Ascending";
    public static final String PARAM_SORT_DESC = "Descending";
    public static final String PARAM_FILTER = "Filter";
    public static final String PARAM_SMS_NEW_ACCOUNT = "SMSNewAccount";
    public static final String PARAM_SMS_USERNAME = "SMSUsername";
    public static final String PARAM_PATIENT_FORGOT_PSWD = "PatientForgottenPassword";
    public static final String PATIENT_DATA_FAILED = "PATIENT_DATA_FAILED";
    /**
     * Equal to PARAM_TIMEZONE_NAME, both "TimeZoneName".
     */
    public final static String PARAM_TIMEZONENAME="TimeZoneName";
    public final static String PARAM_TIMEZONES="TimeZones";
    public static final String PARAM_UTC_OFFSET = "UtcOffset";
    public final static String PARAM_VALIDATION_CODE="ValidationCode";
    public static final String PARAM_VALIDATION_CODES= "ValidationCodes";
    /**
     * PARAM_LNAME and PARAM_LAST_NAME both hold "LastName"; PARAM_PATIENT_LAST_NAME is a separate
     * key.
     */
    public static final String PARAM_FNAME = "FirstName";
    public static final String PARAM_LNAME = "LastName";
    public static final String PARAM_LAST_NAME = "LastName";
    public static final String PARAM_PATIENT_LAST_NAME = "PatientLastName";
    public static final String PARAM_GENDER = "Gender";
    public static final String PARAM_EMAIL = "Email";
    public static final String PARAM_PHONE = "Phone";
    public static final String PARAM_MOBILE_PHONE = "MobilePhone";
    public static final String PARAM_DOB = "DateOfBirth";
    /**
     * Single tokens, not field-and-direction pairs like the sort expressions.
     */
    public static final String PARAM_LNAME_FNAME = "LastNameThenFirstName";
    public static final String PARAM_IS_VIEWED_THEN_NAME = "IsViewedThenName";
    public static final String PARAM_TIMEZONE_NAME = "TimeZoneName";
    /**
     * Singular and plural keys differing by one trailing "s".
     */
    public static final String PARAM_ENTITY_ACTION_TYPE = "actionType";
    public static final String PARAM_ENTITY_ACTION_TYPES = "actionTypes";
    public static final String PARAM_TERMS_OF_USE = "TermsOfUseVersion";
    public static final String PARAM_TELE_HEALTH_CONSENT = "TelehealthConsentVersion";
    public static final String PARAM_PRIVACY_POLICY_VERSION = "PrivacyPolicyVersion";
    public static final String PARAM_ISAMPM = "IsAmPmUsed";

    /**
     * None of these codes repeats any other service code in this class.
     */
    public static final int INVALID_DUE_DATE = 4112;
    public static final int INVALID_ALERT_TIME = 4130;
    public static final int INVALID_MONTHLY_DELIVERY_DAY = 4129;
    public static final int INVALID_END_DATE = 4226;
    public static final int NON_CUSTOM_RESOURCE_CANNOT_BE_UPDATED = 4230;



    public static final String PARAM_REMINDER_TYPE_ID = "ReminderTypeId";
    public static final String PARAM_NOTIFICATIONS = "Notifications";
    public static final String PARAM_REFRESH_TOKEN = "RefreshToken";
    public static final String PARAM_REAUTH_TOKEN = "ReauthToken";
    public static final String PARAM_ACCOUNTS = "Accounts";
    public static final String PARAM_ACCVERSION = "Version";
    /**
     * The page size 25; PARAM_PAGE_SIZE_40 carries its value, 40, in its own name.
     */
    public static final int PARAM_PAGE_SIZE_VALUE = 25;
    public static final int PARAM_PAGE_SIZE_40 =  40;
    public static final String APPLICATIONS = "applications";
    public static final String PLATFORMS = "platforms";
    public static final String PARAM_CALENDAR_TASK = "calendar/task";
    public static final String PLATFORM_ID = "PlatformId";
    public static final String CONFIGURATIONS = "configurations";
    public static final String TOGGLES = "toggles";

    public static final String DETAILS = "details";
    public static final String ROLES = "roles";
    public static final String USERS = "users";
    public static final String ROLE_NAME = "roleName";
    public static final String APPLICATION_ID = "applicationId";
    /**
     * These are 0, 1 and 2, distinct from each other and from every HTTP and service code, but
     * NETWORK_CONNECTION_CHECK_TYPE and NETWORK_CONNECTION_ALERT_TYPE reuse 1 and 2, so values of
     * the two sets are equal when compared.
     */
    public static final int NO_NETWORK_CONNECTION = 0;
    public static final int SERVICE_UNAVAILABLE_ERROR = 1;
    /**
     * CODE and HTML_CODE differ only in the case of the first letter, so a lookup under one
     * spelling does not find a key stored under the other.
     */
    public static final String CODE = "code";
    public static final String HTML_CODE = "Code";

    /**
     * The field named Message holds lower-case "message", while HTML_MESSAGE holds "Message", the
     * same text as PARAM_MESSAGE.
     */
    public static final String Message = "message";
    public static final String HTML_MESSAGE = "Message";
    /**
     * 404 is the standard HTTP Not Found status; EXPIRED_PWD_ERROR below is the separate
     * four-digit 4041.
     */
    public static final int HTTP_NOT_FOUND = 404;
    public static final int SERVICE_RETURNED_EMPTY_DATASET_ERROR = 2;
    public static final int EXPIRED_PWD_ERROR = 4041;
    public static final int DATA_NOT_FOUND = 4201;

    public static final int ACTIVE_DIRECTORY_USERNAME_PWD_ERROR = 4002;
    /**
     * Equal to INVALID_USERNAME (4001).
     */
    public static final int USER_NOT_FOUND_ERROR = 4001;;


    /**
     * Hyphenated, unlike the underscore-bearing "X-" keys near the top.
     */
    public static final String PARAM_CUSTOM_HEADER_REMINDER_ID = "X-Reminder-Id";

    // Feature Codes
    public static final int /*Reminders Module Feature codes*/


    REMINDERS_NOTFOUND_FOR_THIS_SERIES = 4234,

    REMINDER_CREATION_FAILED = 4107,
    REMINDER_TYPE_NOTFOUND = 4204,
    REMINDER_SERIES_NOTFOUND = 4224,
    DUE_DATES_LIMIT_EXCEEDED = 4128,
    WEEKLY_REMINDERS_LIMIT_EXCEEDED = 4223,
    DAILY_REMINDERS_LIMIT_EXCEEDED = 4222,
    MONTHLY_REMINDERS_LIMIT_EXCEEDED = 4225,


    /*Accounts Module Feature codes*/
    INVALID_WEEKDAY_TYPE = 4311,
    INVALID_START_DATE = 4310,
    INTERNAL_RE_AUTH_STATUS = 4401,
    USER_ACCOUNT_ALREADY_CREATED_ERROR = 4102,
    ACTIVE_DIRECTORY_ERROR = 4003,
    NON_CUSTOM_RESOURCE_CANNOT_BE_DELETED = 4232,
    NO_REMINDERS_AVAILABLE_WITHIN_PERIOD = 4233,
    RECURRING_REMINDER_CANNOT_BE_UPDATED = 4227,
    RESOURCE_CATEGORY_NOTFOUND = 4228,
    RESOURCE_NOT_ASSOCIATED_TO_PATIENT = 4229,
    OS_NOT_SUPPORTED = 4250,

    /* Token not available Code from the Service */
    TOKEN_EXPIRED = 4220,
    UNAUTHORIZED = 4030,
    EXISTING_ACCOUNT = 4301,


    VALIDATION_CODE_INVALID_EXPIRED = 4203,
    CARE_TEAM_NOT_FOUND = 4209,
    APP_EXPIRED = 4251,
    VALIDATION_CODE_ALREADY_SENT = 4207;

    //=======================================//
    //===========CONST CASES=================//
    //======================================//

    public static final int NETWORK_CONNECTION_CHECK_TYPE = 1;
    /**
     * Together with NETWORK_CONNECTION_CHECK_TYPE this gives 1 and 2, the same numbers as
     * SERVICE_UNAVAILABLE_ERROR and SERVICE_RETURNED_EMPTY_DATASET_ERROR.
     */
    public static final int NETWORK_CONNECTION_ALERT_TYPE = 2;
    public static final String PARAM_NAME = "Name";
    public static final String PARAM_SORT_COLUMN = "SortColumn";
    public static final String PARAM_SORT_DIRECTION = "SortDirection";
    public static final String PARAM_PATIENT_SETTING_ID = "patientSettingId";
    /**
     * Both this constant and EMAIL_NOTIFICATIONS hold "EmailNotifications".
     */
    public static final String PARAM_EMAIL_NOTIFICATIONS = "EmailNotifications";
    public static final String EMAIL_NOTIFICATIONS = "EmailNotifications";
    public static final String PARAM_SMS_NOTIFICATIONS = "SMSNotifications";
    public static final String PARAM_PATIENT_FORGOT_USER_NAME = "PatientForgottenUsername";
    public static final String PARAM_UNIQUE_USERNAME = "UniqueUsername";
    public static final String PARAM_MINI_SERVICE_PATIENTS = "patients/patients";
    public static final String PARAM_FORGOT_USERNAME = "ForgotUsername";
    public static final String PARAM_LOG_IS_JOINED = "IsJoined";
    public static final String PARAM_LOG_APPOINTMENT_INTENT = "AppointmentIntent";
    public static final String PARAM_LOG_APPOINTMENT_ID = "AppointmentId";
    public static final String PARAM_LOG_FACILITY_ID = "FacilityId";
    public static final String PARAM_LOG_NETWORK_CONNECTION_TYPE = "NetworkConnectionType";

    /**
     * The audio keys mirror the video keys below: Bandwidth, PackageLoss and CallQuality with a
     * different prefix.
     */
    public static final String PARAM_LOG_AUDIO_BANDWIDTH = "AudioBandwidth";
    public static final String PARAM_LOG_AUDIO_PACKAGE_LOSS = "AudioPackageLoss";
    public static final String PARAM_LOG_AUDIO_CALL_QUALITY = "AudioCallQuality";

    public static final String PARAM_LOG_VIDEO_BANDWIDTH = "VideoBandwidth";
    public static final String PARAM_LOG_VIDEO_PACKAGE_LOSS = "VideoPackageLoss";
    public static final String PARAM_LOG_VIDEO_CALL_QUALITY = "VideoCallQuality";

    public static final String PARAM_LOG_ERROR_REASON = "ErrorReason";

    public static final String ENCODED_AUDIENCE_URI = "encodedAudienceUri";
    public static final String DISPLAYABLE_ONLY = "DisplayableOnly";

    /**
     * PARAM_APPOINTMENTS and PARAM_APPOINTMENTS_MINI_SERVICE both hold "Appointments", which is
     * not the path PARAM_MINI_SERVICE_APPOINTMENTS ("appointments/appointments").
     */
    public static final String PARAM_APPOINTMENTS_JOIN_SESSION = "JoinSession";
    public static final String PARAM_APPOINTMENTS = "Appointments";
    public static final String PARAM_APPOINTMENT_TYPE = "AppointmentType";
    public static final String PARAM_MINI_SERVICE_APPOINTMENTS = "appointments/appointments";
    public static final String PARAM_APPOINTMENT_TYPE_ID = "AppointmentTypeId";
    public static final String PARAM_APPOINTMENT_PARTICIPANT_ID = "AppointmentParticipantId";
    /**
     * Holds "DccFacilityId", whereas PARAM_LOG_FACILITY_ID holds "FacilityId", so the two facility
     * keys are not interchangeable.
     */
    public static final String PARAM_FACILITY_ID = "DccFacilityId";
    public static final String PARAM_START_DATE = "StartDate";
    public static final String PARAM_END_DATE = "EndDate";
    public static final String PARAM_SHOW_DEACTIVATED = "ShowDeactivated";
    public static final String PARAM_APPOINTMENT_CATEGORY_ID = "AppointmentCategoryId";
    public static final String PARAM_APPOINTMENT_PARTICIPANTS = "Participants";
    public static final String PARAM_SESSION_STATUS = "SessionStatus";
    public static final String PARAM_REASON_FOR_CANCELLATION = "ReasonForCancellation";
    public static final String PARAM_NURSE = "Nurse";
    public static final String PARAM_FACILITIES_MINI_SERVICE = "facilities";
    public static final String PARAM_SESSION_ID = "SessionId";
    public static final String PARAM_CONVERSATION_UPLOADS = "ConversationUploads";
    /**
     * Limit and Offset are separate keys from the page and pageSize pair at the top.
     */
    public static final String PARAM_LIMIT = "Limit";
    public static final String PARAM_OFFSET = "Offset";
    public static final String PARAM_WAITING_ROOM_SESSION = "WaitingRoomsSession";
    public static final String PARAM_WAITING_ROOMS = "WaitingRooms";
    public static final String PARAM_LEAVE = "leave";
    public static final String PARAM_APPOINTMENTS_MINI_SERVICE = "Appointments";
    public static final String PARAM_CALENDAR = "Calendar";
    public static final String PARAM_PENDING_APPOINTMENTS = "PendingAppointments";
    public static final String PARAM_UPDATE_VIEWED_DATE = "updateViewedDate";
    public static final String PARAM_SUPPORT_GROUPS_TAB_STATE_VALUE_ALL = "tabStateAll";
    public static final String PARAM_SUPPORT_GROUPS_TAB_STATE_VALUE_MY_GROUPS = "tabStateMyGroups";
    public static final String PARAM_SUPPORT_GROUPS_TAB_STATE = "tabState";
    public static final String PARAM_WEEKDAYS = "Weekdays";

    public static final String IAM_INFO = "info";
    /**
     * Joined with "/", IAM_WELL_KNOWN and IAM_OPEN_ID_CONFIGURATION give
     * ".well-known/openid-configuration", the OpenID Connect discovery path; IAM_AUTHORISE,
     * IAM_TOKEN and IAM_USER_INFO are single endpoint segments.
     */
    public static final String IAM_WELL_KNOWN = ".well-known";
    public static final String IAM_OPEN_ID_CONFIGURATION = "openid-configuration";
    public static final String IAM_AUTHORISE = "authorize";
    public static final String IAM_TOKEN = "token";
    public static final String IAM_USER_CONFIG = "piamuserconfig";
    /**
     * "userName" here, "UserName" in PARAM_USERNAME and "USERNAME" in IAM_PARAM_CAPS_USERNAME are
     * three distinct keys.
     */
    public static final String IAM_PARAM_USERNAME = "userName";


    /**
     * code_verifier and IAM_CODE_CHALLENGE are the OAuth 2.0 PKCE parameter names; refresh_token
     * and authorization_code are standard grant_type values.
     */
    public static final String IAM_PARAM_CODE_VERIFIER = "code_verifier";
    public static final String IAM_REFRESH_TOKEN = "refresh_token";
    public static final String IAM_USER_INFO = "userinfo";
    /**
     * The string "200", not an int, so it matches textual status values through equals and never
     * an int status through ==.
     */
    public static final String IAM_CODE_AUTHORIZATION_STATUS_CODE = "200";
    public static final String IAM_AUTHORIZATION_CODE = "authorization_code";


    /**
     * Standard OAuth 2.0 parameter names in lower snake case, unlike the upper-case
     * IAM_PARAM_CAPS_* names below.
     */
    public static final String IAM_PARAM_CLIENT_ID = "client_id";
    public static final String IAM_PARAM_GRANT_TYPE = "grant_type";
    public static final String IAM_PARAM_CODE = "code";
    public static final String IAM_PARAM_STATE = "state";
    public static final String IAM_REDIRECT_URI = "redirect_uri";
    /**
     * Equal to IAM_PARAM_CAPS_PASSWORD, both "PASSWORD".
     */
    public static final String IAM_PARAM_PASSWORD = "PASSWORD";

    /**
     * "resources/resources" + "/resourcesByCategory" equals PARAM_GET_RESOURCES_BY_CATEGORY.
     */
    public static final String PARAM_GET_RESOURCES = "resources/resources";
    public static final String PARAM_GET_RESOURCES_BY_CATEGORY = "resources/resources/resourcesByCategory";
    public static final String PARAM_GET_RESOURCES_CATEGORIES = "resources/resourcecategories";
    public static final String PARAM_SET_RESOURCE_VIEWED = "resources/resourcepatients/viewed";
    public static final String RESOURCES_MINI_SERVICE_STREAM = "resources/stream";
    public static final String PARAM_RESOURCE_CATEGORY = "resources";
    public static final String PARAM_RESOURCES = "Resources";
    /**
     * "ResourceId" here and "resourceId" in PARAM_PUSH_RESOURCE_ID differ only in case.
     */
    public static final String PARAM_RESOURCE_ID = "ResourceId";
    public static final String PARAM_PUSH_RESOURCE_ID = "resourceId";
    public static final String PARAM_CATEGORIES = "Categories";


    public static final String IAM_LOGIN_OAUTH = "login_oauth";
    public static final String IAM_PLATFORM_ID = "platformId";
    public static final String IAM_PARAM_CAPS_USERNAME = "USERNAME";
    public static final String IAM_PARAM_CAPS_PASSWORD = "PASSWORD";
    /**
     * "CLIENT_ID" differs from IAM_PARAM_CLIENT_ID ("client_id") in both case and form.
     */
    public static final String IAM_PARAM_CAPS_CLIENT_ID = "CLIENT_ID";
    public static final String IAM_PARAM_CAPS_STATE = "STATE";




    /**
     * Includes the exception class name before the colon, which is how Throwable.toString()
     * formats its text, so it matches an exception's toString() output but not its getMessage()
     * alone.
     */
    public static final String NETWORK_AUTHENTICATION_ISSUE_STRING = "java.io.IOException: No authentication challenges found";

    public static final String IAM_REGISTER = "register";
    public static final String IAM_LIST = "LIST";
    public static final String IAM_OPERATION = "OPERATION";
    public static final String IAM_VALIDATE = "VALIDATE";
    public static final String IAM_PARAM_TYPE = "TYPE";
    public static final String IAM_OTP_REQUIRED = "OTP_REQUIRED";
    public static final String IAM_PATIENT_DATA = "PATIENT_DATA";
    public static final String IAM_PARAM_RECORD_KEY = "RECORD_KEY";
    public static final String IAM_REMOVE = "REMOVE";
    public static final String IAM_LOGIN = "LOGIN";
    public static final String IAM_PARAM_FIRSTNAME = "FIRSTNAME";
    public static final String IAM_PARAM_EMAIL = "EMAIL";
    public static final String IAM_PARAM_CONTACT = "CONTACT";
    public static final String IAM_PARAM_LASTNAME = "LASTNAME";
    public static final String IAM_PARAM_HOME_PHONE = "HOMEPHONE";
    public static final String IAM_PARAM_PHONE = "PHONE";
    public static final String IAM_PARAM_PATIENT_LASTNAME = "PATIENT_LASTNAME";
    public static final String IAM_PARAM_DOB = "DOB";
    public static final String IAM_PARAM_SSN = "SSN";
    public static final String IAM_PARAM_PATIENT_FIRSTNAME = "PATIENT_FIRSTNAME";
    public static final String IAM_PARAM_PATIENT_DOB = "PATIENT_DOB";
    public static final String IAM_PARAM_MPI = "MPI";
    public static final String IAM_PARAM_PATIENT_EXTERNALID = "PATIENT_EXTERNALID";
    public static final String IAM_PARAM_EXTERNAL_ID = "EXTERNAL_ID";
    public static final String IAM_PARAM_FACILITY = "FACILITY";
    public static final String IAM_INVITE = "INVITE";
    public static final String IAM_AGREEMENT_ONLY = "AGREEMENT_ONLY";
    public static final String IAM_DEVICE_ID = "DEVICE_ID";
    public static final String IAM_DEVICE_SELECTION_REQUIRED = "DEVICE_SELECTION_REQUIRED";
    /**
     * Holds the text "DCC" itself, whereas IAM_PARAM_CLIENT_ID and IAM_PARAM_CAPS_CLIENT_ID hold
     * key names.
     */
    public static final String IAM_CLIENT_ID = "DCC";
    public static final String IAM_PARAM_CONTACT_TYPE = "CONTACT_TYPE";
    /**
     * Holds "REMIND_USERNAME", a different word from the constant's name, so searching by value
     * and by name finds different text.
     */
    public static final String IAM_FORGOT_USERNAME = "REMIND_USERNAME";
    /**
     * Lower-case path segments, unlike the upper-case IAM tokens around them.
     */
    public static final String IAM_CARE_PARTNER_END_POINT = "carepartner";
    public static final String IAM_PATIENT_SSO = "patient-sso";
    /**
     * The care partner keys repeat the patient keys with a "CAREPARTNER_" prefix.
     */
    public static final String IAM_PARAM_CARE_PARTNER_FIRSTNAME = "CAREPARTNER_FIRSTNAME";
    public static final String IAM_PARAM_CARE_PARTNER_LASTNAME = "CAREPARTNER_LASTNAME";
    public static final String IAM_PARAM_CARE_PARTNER_DOB = "CAREPARTNER_DOB";
    public static final String IAM_PARAM_CARE_PARTNER_EMAIL = "CAREPARTNER_EMAIL";
    public static final String IAM_PARAM_CARE_PARTNER_HOMEPHONE = "CAREPARTNER_HOMEPHONE";
    public static final String IAM_FORGOT_PASSWORD = "FORGOT_PASSWORD";
    public static final String IAM_PARAM_CARE_PARTNER_PHONE = "CAREPARTNER_PHONE";
    public static final String IAM_DISPLAY_USERNAME = "DISPLAY_USERNAME";
    public static final String IAM_NEW_PASSWORD = "NEW_PASSWORD";
    public static final String IAM_PATIENT = "PATIENT";
    public static final String IAM_CARE_PARTNER = "CAREPARTNER";
    public static final String IAM_SESSION_ID = "SESSION_ID";
    public static final String IAM_OTP_RESEND = "OTP_RESEND";
    public static final String IAM_NON_PATIENT = "NONPATIENT";
    public static final String IAM_MFA_CODE = "MFA_CODE";
    public static final String IAM_CODE_CHALLENGE = "code_challenge";

    /*END POINTS*/
    public static final String PARAM_EXTERNAL_LINKS = "external-links/externallinks";
    /**
     * A two-segment path containing a hyphen in its first segment.
     */
    public static final String PARAM_MESSAGES = "Messages";
    public static final String PARAM_CONVERSATIONS = "Conversations";
    public static final String PARAM_SORT = "Sort";
    public static final String PARAM_FEATURE_FLAGS = "featureFlags";

    public static final String PARAM_LIBRARY_RESOURCE_ID = "ResourceId";
    public static final String PARAM_PAGING_NEEDED = "PagingNeeded";
    /**
     * "connected" is a plain word, whereas the next two values are "#/" fragment routes.
     */
    public static final String PARAM_CONNECTED_CYCLE_STATE_CONNECTED = "connected";
    public static final String PARAM_CONNECTED_CYCLE_ONBOARD = "#/connected-cycler-linked";
    public static final String PARAM_CONNECTED_CYCLE_TREATMENT = "#/home-treatment-via-cycler";
    /**
     * The string "0", not the int 0.
     */
    public static final String PARAM_LAST_MESSAGE_SENT = "0";

    public static final String PARAM_MEDICATIONS = "Medications";

    public static final String PARAM_MESSAGE_TYPE ="MessageType";
    public static final String PARAM_CHECK_DCC_PATIENT_ID = "CheckDccPatientId";
    public static final String PARAM_CLIENT_SECRET = "ClientSecret";
    public static final String PARAM_CHECK_DCC_CARE_PARTNER_ID = "CheckDccCarePartnerId";
    public static final String PARAM_RECOMMENDED_TO_DCC_PATIENT_ID = "RecommendedToDccPatientId";
    public static final String PARAM_RECOMMENDED_TO_DCC_CARE_PARTNER_ID = "RecommendedToDccCarePartnerId";
    /**
     * Holds "Recommended"; the name is used as it stands.
     */
    public static final String PARAM_RECOMMRNDED = "Recommended";
    public static final String PARAM_RECURRING_REMINDERS = "RecurringReminders";


    public static final String PARAM_DUE_DATES = "DueDates";


    public static final String PARAM_REMINDER_TYPES = "ReminderTypes";

    public static final String PARAM_REMINDER_FREQUENCIES = "ReminderFrequencies";
    public static final String PARAM_REMINDER_FREQUENCY_ID = "ReminderFrequencyId";

    public static final String PARAM_REMINDME_MINUTES = "RemindMeMinutes";

    /**
     * Lower camel "patientId", different to equals from PARAM_PATIENT_ID ("PatientId").
     */
    public static final String PARAM_MINI_SERVICE_PATIENT_ID = "patientId";

    public static final String PARAM_CARE_PARTNERS = "CarePartners";

    public static final String PARAM_CARE_PARTNER_REGISTRATION = "CarePartnerRegistration";
    /**
     * A single hyphenated path segment.
     */
    public static final String PARAM_MINI_SERVICE_SETTINGS = "patient-settings";
    public static final String PARAM_CARE_PARTNER_ID = "CarePartnerId";
    public static final String PARAM_INVITE_STATUS = "InvitationStatus";
    public static final String PARAM_IS_ACCEPTED = "IsAccepted";
    public static final String PARAM_SEARCH_KEYWORD = "Keywords";
    public static final String PARAM_IS_IMPORTANT = "IsImportant";
    public static final String PARAM_IS_COMPLETED = "IsCompleted";
    public static final String PARAM_TELEMED_INVITATIONS = "TelemedInvitations";
    public static final String PARAM_TELEMED_CREDENTIALS = "TelemedCredentials";


}
