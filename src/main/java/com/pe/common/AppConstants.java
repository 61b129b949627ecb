/*
 * Holds the app's shared constant values: keys for Bundle and Intent extras, fragment tags,
 * permission, activity-result and notification codes, deep-link paths, feature names, MIME types,
 * time spans in milliseconds, format and regex patterns, and three small enums. Other classes read
 * the fields directly. A few keys are reached only through static getters near the end, which
 * return fixed strings but are not compile-time constants. Keys and paths are matched by exact
 * string wherever they are written and read. Changing a value therefore breaks any saved or
 * in-flight data that still uses the old one, while renaming a constant is only a source change.
 */
package com.pe.common;

import android.Manifest;

import java.io.Serializable;

public final class AppConstants {

    public static final String VENDOR_ID = "com.pe";
    public static final String ANDROID_PLATFORM = "Android";
    public static final String FROM_TOKEN_LOGIN = "FromLogin";
    public static final String RESET_PASS_CODE = "ResetPassCode";
    public static final String TITLE = "TITLE";
    public static final String URL = "URL";
    /**
     * These three badge keys must keep their values character for character, because a key finds
     * its entry only by exact match. Renaming the Java constant is harmless, but editing the
     * quoted string is not.
     */
    public static final String NUTRITION_BADGE_COUNT = "NutritionSupportBadgeCout";
    public static final String RESOURCE_BADGE_COUNT = "ResouecesBadgeCout";
    public static final String VSG_BADGE_COUNT = "VirtualSupportGroupBadgeCount";
    /**
     * Each permission array pairs with the request code of the same name below. Grant results come
     * back in the order requested, so for this array index 0 is the audio permission and index 1
     * is the camera permission.
     */
    public static final String[] AUDIO_VIDEO_PERMISSIONS = {Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA};
    public static final String[] VIDEO_PERMISSION = {Manifest.permission.CAMERA};
    public static final String[] AUDIO_PERMISSION = {Manifest.permission.RECORD_AUDIO};
    /**
     * The codes 200 to 203 differ from each other, so a permission-result callback can tell the
     * requests apart by code alone. BLUETOOTH_CONNECT_PERMISSION_REQUEST_CODE has no matching
     * permission array in this class.
     */
    public static final int AUDIO_VIDEO_PERMISSIONS_REQUEST_CODE = 200;
    public static final int VIDEO_PERMISSION_REQUEST_CODE = 201;
    public static final int AUDIO_PERMISSION_REQUEST_CODE = 202;
    public static final int BLUETOOTH_CONNECT_PERMISSION_REQUEST_CODE = 203;

    public enum ForgotType {
        USERNAME,
        PASSWORD
    }

    public static final int MEDICATION_EXTERNAL_LINK_REQUEST = 2001;
    public static final int TERMS_OF_USE_ACCEPTED = 1;
    public static final String TERMS_SERVICE_LINK_TERMS_ENDPOINT = "terms";
    public static final String PRIVACY_POLICY_LINK_ENDPOINT = "privacyPolicy";
    public static final String TELEHEALTH_CONSENT_LINK_ENDPOINT = "telehealthConsent";

    public enum AppCodeRetrievalOptions {
        SMS, EMAIL
    }

    /**
     * Each role carries a display label that is separate from the enum's own name().
     * PATIENT.getName() gives "Patient", while PATIENT.name() gives "PATIENT". CARE_PARTNER's
     * label contains a space. Enums are already serializable, so the implements clause adds no
     * behaviour.
     */
    public enum AppRole implements Serializable {
        PATIENT("Patient"),
        CARE_PARTNER("Care Partner");

        /**
         * This field does not affect the final Enum.name() method or valueOf().
         * AppRole.valueOf("Care Partner") throws IllegalArgumentException, and only
         * valueOf("CARE_PARTNER") resolves.
         */
        private final String name;

        AppRole(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The appointment type codes are spread through the class: telehealth is 0, trial is 3 and VSG
     * is 5. A new type must not reuse any of these values.
     */
    public static final int APPOINTMENT_TYPE_TRIAL = 3;
    public static final int REQUEST_CODE_GALLERY = 1001;
    public static final int REQUEST_CODE_CAMERA = 1002;
    public static final int REMINDER_ADDED = 1003;
    public static final String APPOINTMENT_SESSION_STATUS_READYTOSTART = "ReadyToStart";
    public static final String APPOINTMENT_SESSION_STATUS_UPCOMING = "Upcoming";
    public static final String APPOINTMENT_SESSION_STATUS_INPROGRESS = "InProgress";
    /**
     * The concatenation yields "InProgress|Upcoming|ReadyToStart", in that order. Any code that
     * splits or matches on the pipe sees exactly these three status values, so a new status added
     * to the group must also be added here.
     */
    public static final String APPOINTMENT_SESSION_STATUSES =
            APPOINTMENT_SESSION_STATUS_INPROGRESS + "|" +
                    APPOINTMENT_SESSION_STATUS_UPCOMING + "|" +
                    APPOINTMENT_SESSION_STATUS_READYTOSTART;
    public static final String PIAM_DEVICE_LIST = "options_device_list";
    public static final String PIAM_DEVICE_SELECTION_MESSAGE = "message";
    public static final String APP_SESSION_EXPIRED = "SESSION_EXPIRED";
    public static final String APP_TIME_OUT = "TIMEOUT_EXTRA";
    /**
     * Appointment status codes run 0 to 2. The telemed status codes run 1 to 3 here, and
     * TELEMED_STATUS_DECLINED = 4 further down completes that sequence.
     */
    public static final int APPOINTMENT_STATUS_PENDING = 0;
    public static final int APPOINTMENT_STATUS_ACCEPTED = 1;
    public static final int APPOINTMENT_STATUS_DECLINED = 2;
    public static final int APPOINTMENT_TYPE_TELEHEALTH = 0;
    public static final int APPOINTMENT_TYPE_VSG = 5;
    public static final int TELEMED_STATUS_NOT_INVITED = 1;
    public static final int TELEMED_STATUS_INVITED = 2;
    public static final int TELEMED_STATUS_ACCEPTED = 3;
    public static final String APPOINTMENT_DETAILS_TAG = "FRAGMENT_APPOINTMENT_DETAILS_TAG";
    public static final String APPOINTMENT_CONSENT_TO_CALL_TAG = "FRAGMENT_APPOINTMENT_CONSENT_TO_CALL_TAG";
    public static final String PARCELABLE_REMINDER_ID = "PARCELABLE_REMINDER_ID";
    public static final String PARCELABLE_REMINDER_DATA = "PARCELABLE_REMINDER_DATA";
    public static final String PARCELABLE_APPOINTMENT = "PARCELABLE_APPOINTMENT";
    public static final String PARCELABLE_TELEMED_INVITES = "PARCELABLE_TELEMED_INVITES";
    public static final String PARCELABLE_IS_RECURRING = "PARCELABLE_IS_RECURRING";
    public static final String PARCELABLE_TOKBOX_PUBLISHER_CONNECTION_ID =
            "PARCELABLE_TOKBOX_PUBLISHER_CONNECTION_ID";
    public static final String CHOOSE_USER_TYPE_TAG = "FRAGMENT_CHOOSE_USER_TYPE";
    public static final String FORGOT_SELECTION_TAG = "FRAGMENT_FORGOT_SELECTION";
    public static final String FORGOT_USERNAME_TAG = "FRAGMENT_FORGOT_USERNAME";
    public static final String TODAY = "TODAY";
    public static final String VIEW_TYPE = "VIEW_TYPE";
    public static final String VIEW_TYPE_EDIT = "VIEW_TYPE_EDIT";
    public static final String VIEW_TYPE_VIEW = "VIEW_TYPE_VIEW";
    public static final String VIEW_TYPE_ADD = "VIEW_TYPE_ADD";
    public static final String ALL = "ALL";
    public static final String COMPLETED = "COMPLETED";

    /**
     * The 1000L literal forces long arithmetic. 1000 × 60 × 60 × 24 × 60 = 5,184,000,000 ms, which
     * exceeds the int maximum of 2,147,483,647 and would wrap if computed in int.
     */
    public static final long SIXTY_DAYS = 1000L * 60 * 60 * 24 * 60;
    public static final String FEATURE_CLARIA_CONNECTED_CYCLER = "ClariaConnectedCyclerFacility";
    public static final String FEATURE_FMC_LIBERTY_CONNECTED_CYCLER = "FMCLibertyConnectedCyclerFacility";
    public static final String FEATURE_TREATMENTS = "Treatments";
    public static final String FEATURE_VIRTUAL_SUPPORT_GROUP = "SupportGroups";
    public static final String FEATURE_WELL_BEING_SURVEY = "WellBeingSurvey";
    public static final String FEATURE_TREATMENTS_HHD_VIEW = "TreatmentsHHDView";
    public static final String FEATURE_TREATMENTS_WEIGHT_UNIT = "TreatmentsPatientEntryKg";
    public static final String TREATMENTS_UNITS = "Units";
    /**
     * This is a date-time pattern with a quoted literal T and no fractional seconds or zone. Input
     * carrying milliseconds or an offset after the seconds will not match it exactly.
     */
    public static final String SOURCE_DATE_FORMATE = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String OFFSET_DATE_FORMAT = "ZZZZZ";
    public static final String TIMEZONE = "TIMEZONE";
    public static final String TIMEZONES = "TIMEZONES";
    /**
     * The value is 5 × 60,000 = 300,000 ms, or five minutes. It is held as an int, so it needs
     * widening before it is added to long epoch times.
     */
    public static final int APPOINTMENT_READY_PADDING = 5 * (60 * 1000);
    /**
     * The literal 172,800,000 ms equals 2 × 86,400,000, which is two days.
     */
    public static final long TWO_DAYS = 172800000;
    /**
     * The product 7 × 86,400,000 = 604,800,000 is computed in int and fits before widening to
     * long. A factor of 25 or more would overflow int, because 25 days is 2,160,000,000 ms.
     */
    public static final long SEVEN_DAYS = 7 * 86400000;
    public static final String DATE_VALID_FROM = "01/01/1900";

    public static final String PUSH_NOTIFICATION_TYPE = "PUSH_NOTIFICATION_TYPE";
    /**
     * Exception handling
     */
    public static final int SERVICE_UNAUTHORIZED_ACCESS = 401;
    public static final String GOOGLE_CHECK_ANDROID_VERSION =
            "https://support.google.com/android/answer/7680439?hl=en";
    /**
     * ONE_DAY is 86,400,000 ms, computed in long because of 1000L. TWO_DAYS and SEVEN_DAYS above
     * equal 2 × and 7 × this value.
     */
    public static final long ONE_DAY = 1000L * 60 * 60 * 24;
    /**
     * Menu item IDs across the class are 2, 4, 6, 7 and 8, and they are all distinct. A new menu
     * ID must avoid them.
     */
    public static final int MENU_ITEM_ID_CALENDAR = 4;
    public static final String CARE_PARTNERS_INVITATION_RESEND = "CarePartnerInvitationResend";
    public static final String UTC = "UTC";
    public static final String CARE_PARTNERS_IS_EDIT = "CarePartnerIsEdit";
    public static final String CARE_PARTNER_EMAIL = "CarePartnerEmail";
    /**
     * These numeric user types (patient 1, care partner 2) do not line up with AppRole ordinals,
     * which are 0 for PATIENT and 1 for CARE_PARTNER. Convert between the two explicitly rather
     * than through ordinal().
     */
    public static final int CARE_PARTNER_TYPE = 2;
    public static final int PATIENT_TYPE = 1;
    public static final int MAX_NUMBER_OF_CARE_PARTNERS = 3;
    public static final String PATIENT_DATA = "PatientData";
    public static final String ERROR_UNKNOWN_NETWORK = "Unknown Network Error";
    public static final String IS_MODAL = "IS_MODAL";
    public static final int CARE_PARTNER_INVITED = 1;
    public static final String PROFILE_ADD_CP_TRIGGER = "PROFILE_ADD_CP_TRIGGER";
    public static final String CREATE_ACC_TRIGGER = "CREATE_ACC_TRIGGER";
    public static final String CREATE_ACC_WITH_VALIDATION_CODE_TRIGGER =
            "CREATE_ACC_WITH_VALIDATION_CODE_TRIGGER";
    public static final String BUNDLE_ADD_CP_TRIGGER = "ADD_CP_TRIGGER";
    public static final String INTENT_PATIENT = "INTENT_PATIENT";
    public static final String PUSH_NOTIFICATION_TITLE = "PUSH_NOTIFICATION_TITLE";
    public static final String PUSH_NOTIFICATION_BODY = "PUSH_NOTIFICATION_BODY";
    public static final String INTENT_FACILITY_PHONE_NUMBER = "INTENT_FACILITY_PHONE_NUMBER";
    public static final String INTENT_TREATMENTS_SETTINGS_UPDATED = "INTENT_TREATMENTS_UPDATED";
    public static final String INTENT_TOKEN_REFRESHED = "INTENT_TOKEN_REFRESHED";
    public static final String IS_SMS_NOTIFICATION = "isSMSNotification";
    /**
     * This key is private and exposed through getIntentLoadBadges(); UPDATE_BADGES is reached the
     * same way through getIntentUpdateBadges().
     */
    private static final String LOAD_BADGES = "loadBadges";
    /**
     * The notification IDs in this class are 2 (reminder), 3 (medication), 4 (appointment) and 6
     * (resource). Posting with an ID already on screen replaces that notification, so each
     * category needs its own value.
     */
    public static final int MEDICATION_NOTIFICATION_ID = 3;
    public static final int APPOINTMENT_NOTIFICATION_ID = 4;
    public static final String APPOINTMENT_NOTIFICATION_APPOINTMENT_ID =
            "APPOINTMENT_NOTIFICATION_APPOINTMENT_ID";
    public static final String APPOINTMENT_NOTIFICATION_APPOINTMENT_TYPE_ID =
            "APPOINTMENT_NOTIFICATION_APPOINTMENT_TYPE_ID";
    public static final String SUPPORT_GROUP_LIST_TAG = "FRAGMENT_SUPPORT_GROUP_LIST_TAG";
    public static final int RESOURCE_NOTIFICATION_ID = 6;
    public static final String RESOURCE_ID = "RESOURCE_ID";
    public static final String RESOURCE_NAME = "RESOURCE_NAME";
    public static final String RESOURCE_TYPE = "RESOURCE_TYPE";
    public static final String MIME_TYPE_APPLICATION_JSON = "application/json";
    public static final String MIME_TYPE_AUDIO_MPEG = "audio/mpeg";
    public static final String MIME_TYPE_AUDIO_OGG = "audio/ogg";
    /**
     * The two wildcard types match any audio or any application subtype when used as an intent or
     * picker type.
     */
    public static final String MIME_TYPE_AUDIO_ALL = "audio/*";
    public static final String MIME_TYPE_IMAGE_JPEG = "image/jpeg";
    public static final String MIME_TYPE_IMAGE_PNG = "image/png";
    public static final String MIME_TYPE_TEXT_HTML = "text/html";
    public static final String MIME_TYPE_TEXT_PLAIN = "text/plain";
    public static final String MIME_TYPE_VIDEO_MP4 = "video/mp4";
    public static final String MIME_TYPE_APPLICATION_JAVASCRIPT = "application/javascript";
    public static final String MIME_TYPE_APPLICATION_ALL = "application/*";
    /**
     * These two values are bare extensions, not type/subtype strings. An equality test against a
     * full MIME type such as "application/pdf" will not match them.
     */
    public static final String MIME_TYPE_PDF = "pdf";
    public static final String MIME_TYPE_MP4 = "mp4";
    public static final String EXTRA_EXCHANGE_ID = "EXCHANGE_ID";
    public static final String EXTRA_DEEP_LINK_URI = "DEEP_LINK_URI";
    public static final String INTENT_CONVERSATION = "CONVERSATION";
    public static final String SECTION_TYPE = "sectionType";
    public static final String EXTERNAL_LINK_MESSAGE = "externalLinkMessage";

    public static final String PUSH_NOTIFICATION_OPTION_IS_SILENT = "PUSH_NOTIFICATION_OPTION_IS_SILENT";
    public static final String PUSH_NOTIFICATION_ACTION = "PUSH_NOTIFICATION_ACTION";

    public static final String EXTRA_APPOINTMENT_DATA = "APPOINTMENT_DATA";
    public static final String GOOGLE_MAPS_PACKAGE_NAME = "com.google.android.apps.maps";
    /**
     * A search term is appended after q=. With 0,0 as the coordinates, a map app searches for the
     * text instead of centring on a point. GOOGLE_WEB_URL_SEARCH takes the same appended query for
     * the browser form.
     */
    public static final String GOOGLE_GEO_TAG = "geo:0,0?q=";
    public static final String GOOGLE_WEB_URL_SEARCH = "https://maps.google.com/?q=";
    public static final int TELEMED_STATUS_DECLINED = 4;
    public static final String APPOINTMENTS_LIST_TAG = "FRAGMENT_APPOINTMENTS_LIST";
    public static final String REMINDERS_LIST_TAG = "FRAGMENT_REMINDERS_LIST";
    public static final int MINIMUM_CHARACTER_VALIDATION_1 = 1;
    public static final int MAX_NUMBER_OF_DASHBOARD_ELEMENTS = 7;
    public static final String CALLER = "CALLER";
    public static final String EXTRA_CHAT_TYPE = "CHAT_TYPE";
    public static final int CHAT_TYPE_VIDEO = 1;
    /**
     * Each INIT/END pair is an hour range on a 24-hour clock with the start below the end. 8 to 20
     * and 7 to 19 each span 12 hours, while 10 to 14 spans 4.
     */
    public static final int DI_INIT_HRS = 8;
    public static final int DI_END_HRS = 20;
    public static final int VH_INIT_HRS = 7;
    public static final int VH_END_HRS = 19;
    public static final int W_INIT_HRS = 10;
    public static final int W_END_HRS = 14;

    public static final String EXTRA_SELECTED_NOTIFICATION = "SELECTED_NOTIFICATION";

    private static final String UPDATE_BADGES = "updateBadges";

    public static final int MINIMUM_USER_NAME_LENGTH = 3;

    /**
     * This pattern takes three integers, each zero-padded to two digits. For example, hours 1,
     * minutes 5 and seconds 9 format as "01:05:09", and a value of 100 or more prints with all its
     * digits.
     */
    public static final String VITALS_GRAPHS_TIME_SINCE_LAST_ENTRY = "%02d:%02d:%02d";
    /**
     * The escape is the em dash character, shown in place of a missing vital value. DOWN_ARROW
     * uses the small down-pointing triangle the same way.
     */
    public static final String TREATMENT_VITAL_EMPTY = "\u2014";
    public static final int FLOWSHEET_CATEGORY_ID = 1;
    public static final int OTHER_CATEGORY_ID = 2;

    public static final String DOWN_ARROW = "\u25BE";

    public static final String ACCESS_CODE_TAG = "FRAGMENT_ACCESS_CODE";
    /**
     * This regex is a single character class that matches exactly one character: a letter, a digit
     * or one of the listed symbols. The escaped hyphen keeps it literal rather than forming a
     * range, and the escaped quote is a literal double quote.
     */
    public static final String ALPHA_PATTERN_SANITATION = "[A-Za-z0-9!#$&'*+\\-/=?^_`.{|}~@\"]";
    public static final String APPOINTMENT_VSG_CONSENT_TO_CALL_TAG = "FRAGMENT_APPOINTMENT_VSG_CONSENT_TO_CALL_TAG";
    public static final String APPOINTMENT_VSG_DETAILS_TAG = "FRAGMENT_APPOINTMENT_VSG_DETAILS_TAG";
    public static final String BUNDLE_BOTTOM_SHEET_ITEMS_DATA = "BUNDLE_BOTTOM_SHEET_ITEMS_DATA";
    public static final String BUNDLE_BOTTOM_SHEET_TITLE = "BUNDLE_BOTTOM_SHEET_TITLE";
    public static final String BUNDLE_EXTERNAL_LINKS = "EXTERNAL_LINKS";
    public static final String BUNDLE_LAB_ID = "LAB_ID";
    public static final String BUNDLE_LAYOUT_ID = "LAYOUT_ID";
    public static final String BUNDLE_LOAD_SCREEN = "LOAD_SCREEN";
    public static final String BUNDLE_ORIGIN = "ORIGIN";
    public static final String CALENDAR_TAG = "FRAGMENT_CALENDAR";
    public static final String CALL_SETUP_TAG = "FRAGMENT_CALL_SETUP";
    public static final int CHAR_LIMIT_140 = 140;
    public static final int CHAR_LIMIT_30 = 30;
    public static final int CHAR_LIMIT_6 = 6;
    public static final int CHAR_LIMIT_90 = 90;
    public static final int CONNECTED_CYCLER_LINK_REQUEST = 2005;
    public static final String CONTACT_ITEM_VIEW_TYPE_CALL = "CALL";
    public static final String CONTACT_TAG = "FRAGMENT_CONTACT";

    /**
     * Every deep-link path starts with "login" and nests by slash. For example, calendar is the
     * parent of consentToCall, appointmentDetails, reminderDetails and supportGroupDetails, and
     * contact is the parent of messages.
     */
    public static final String DEEP_LINK_APPOINTMENT_CONSENT_TO_CALL = "login/dashboard/calendar/consentToCall";
    public static final String DEEP_LINK_APPOINTMENT_DETAILS = "login/dashboard/calendar/appointmentDetails";
    public static final String DEEP_LINK_CALENDAR = "login/dashboard/calendar";
    public static final String DEEP_LINK_CONNECTED_CYCLER_ONBOARD_LANDING =
            "login/dashboard/myHealth/treatments/connectedCyclerOnboarding";
    public static final String DEEP_LINK_CONTACT = "login/dashboard/contact";
    public static final String DEEP_LINK_DASHBOARD = "login/dashboard";
    public static final String DEEP_LINK_HEALTH_RECORDS = "login/dashboard/myHealth/healthRecords";
    public static final String DEEP_LINK_INSURANCE = "login/dashboard/myInformation/insurance";
    public static final String DEEP_LINK_LABS = "login/dashboard/myHealth/labs";
    public static final String DEEP_LINK_LIBRARY = "login/dashboard/resources/library";
    public static final String DEEP_LINK_LOGIN = "login";
    public static final String DEEP_LINK_MEDICATIONS = "login/dashboard/myHealth/medications";
    public static final String DEEP_LINK_MESSAGES = "login/dashboard/contact/messages";
    public static final String DEEP_LINK_MY_HEALTH = "login/dashboard/myHealth";
    public static final String DEEP_LINK_NUTRITION_LANDING = "login/dashboard/nutritionLanding";
    public static final String DEEP_LINK_REMINDERS_DETAILS = "login/dashboard/calendar/reminderDetails";
    public static final String DEEP_LINK_RESOURCES = "login/dashboard/resources";
    public static final String DEEP_LINK_SUPPORT_GROUPS_LANDING = "login/dashboard/myHealth/supportGroupsLanding";
    public static final String DEEP_LINK_SUPPORT_GROUP_DETAILS = "login/dashboard/calendar/supportGroupDetails";
    public static final String DEEP_LINK_TREATMENTS = "login/dashboard/myHealth/treatments";
    /**
     * As raw strings, "login/dashboard/myHealth/treatments" is a prefix of this path and of the
     * connectedCyclerOnboarding path. A plain startsWith test against DEEP_LINK_TREATMENTS also
     * accepts both, so compare whole paths or check the longer ones first.
     */
    public static final String DEEP_LINK_TREATMENTS_HISTORY = "login/dashboard/myHealth/treatmentsHistory";

    public static final String EXTRA_BADGE_COUNT_DATA = "EXTRA_BADGE_COUNT_DATA_EXTRA";
    public static final String EXTRA_FORGOT_USER_NAME_OR_PSWD = "FORGOT_USER_NAME_OR_PSWD";
    public static final String EXTRA_HOME_SHOW_ANIMATION = "SHOW_HOME_ANIMATION";
    public static final String EXTRA_IS_MIC_ON = "IS_MIC_ON";
    public static final String EXTRA_IS_SAVED_DEEP_LINK = "IS_SAVED_DEEP_LINK";
    public static final String EXTRA_IS_VIDEO_ON = "IS_VIDEO_ON";
    public static final String EXTRA_JOIN_APPOINTMENT_ID = "JOIN_APPOINTMENT_ID";
    public static final String EXTRA_JOIN_APPOINTMENT_TYPE_ID = "JOIN_APPOINTMENT_TYPE_ID";
    public static final String EXTRA_SHOW_MY_HEALTH = "SHOW_MY_HEALTH";
    public static final String EXTRA_SHOW_NETWORK_ERROR = "SHOW_NETWORK_ERROR";
    public static final String EXTRA_TELEHEALTH_NAME = "TELEHEALTH_NAME";
    public static final String EXTRA_TELEMED_INVITE_DATA = "TELEMED_RESPONSE_DATA";
    public static final String EXTRA_TELEMED_JOIN_SESSION_DATA = "TELEMED_JOIN_SESSION_DATA";
    public static final int FEATURE_ID_CONNECTED_CYCLER = 6;
    public static final int FEATURE_ID_RESOURCES_PRE_MODAL = 12;
    public static final String FILTER_ASC = "asc";
    public static final String FORGOT_PWD_TAG = "FRAGMENT_FORGOT_PWD";
    public static final String FORGOT_TYPE_ACTION = "ForgotTypeAction";
    public static final String FRAGMENT_GROUP_DETAILS_TAG = "FRAGMENT_GROUP_DETAILS";
    public static final String FRAGMENT_NUTRITION_FILTERS_TAG = "FRAGMENT_NUTRITION_FILTERS";
    public static final String FRAGMENT_NUTRITION_SUPPORT_TAG = "FRAGMENT_NUTRITION_SUPPORT";
    /**
     * The target document address is concatenated directly after the trailing url= parameter.
     */
    public static final String GOOGLE_DOC_VIEWER = "https://docs.google.com/gview?embedded=true&url=";
    /**
     * Both "GMT" here and UTC above resolve to a zero offset as java.util.TimeZone IDs.
     */
    public static final String GTM_VAL = "GMT";
    public static final String HOME_TAG = "FRAGMENT_HOME";
    public static final String INTENT_CALL_CLINICIAN_TYPE = "INTENT_CALL_CLINICIAN_TYPE";
    public static final String INTENT_CARE_PARTNER = "INTENT_CARE_PARTNER";
    public static final String INTENT_DID_TURN_ON_BIOMETRIC = "INTENT_DID_TURN_ON_BIOMETRIC";
    public static final String INTENT_FORGOT_TYPE = "INTENT_FORGOT_TYPE";
    public static final String INTENT_NOTIFICATION_BROADCAST = "INTENT_NOTIFICATION_BROADCAST";
    public static final String INTENT_SMS_ENABLED = "INTENT_SMS_ENABLED";
    /**
     * This value is the same string as PIAM_FORGOT_USERNAME_DISPLAY. Within one Bundle, the two
     * keys address the same entry.
     */
    public static final String INTENT_USERNAME = "USERNAME";
    public static final String INTENT_VALIDATION_CODE = "INTENT_VALIDATION_CODE";
    public static final String INVITE_CARE_PARTNER_TAG = "FRAGMENT_INVITE_CARE_PARTNER";
    public static final String IS_VIEWED = "IS_VIEWED";
    public static final int LIMIT = 15;
    /**
     * This value equals AppRole.PATIENT.getName(), so a role label can be compared against either.
     */
    public static final String LOGIN_ROLE_PATIENT = "Patient";
    public static final int MAX_ALERT_TIMES = 6;
    public static final int MAX_MESSAGE_LENGTH = 1000;
    public static final int MAX_SMS_RETRY_COUNT = 3;
    public static final int MAX_VISIBLE_LIMIT_OVERFLOW = 3;
    public static final int MENU_ITEM_ID_CONTACT = 7;
    public static final int MENU_ITEM_ID_MY_HEALTH = 8;
    public static final int MENU_ITEM_ID_REMINDERS = 2;
    public static final int MENU_ITEM_ID_RESOURCES = 6;
    public static final String MY_HEALTH_TAG = "FRAGMENT_MY_HEALTH";
    public static final int OFFSET = 0;
    public static final String PARCELABLE_PARTICIPANT_REMOVED = "PARTICIPANT_REMOVED";
    public static final String PARCELABLE_PARTICIPANT_REMOVED_REASON = "PARTICIPANT_REMOVED_REASON";
    public static final String PARCELABLE_TELEMED_JOIN_SESSION = "PARCELABLE_JOIN_SESSION";
    public static final int PHOTO_UPLOAD_COMPRESSION_RATE = 70;
    public static final String PIAM_FORGOT_TYPE = "forgot_type";
    public static final String PIAM_FORGOT_USERNAME_DISPLAY = "USERNAME";
    public static final String REMINDER_DELETE_BOTTOM_SHEET_TAG = "reminderDeleteBottomSheetTag";
    public static final int REMINDER_DETAILS_SPACE = 3;
    public static final int REMINDER_NOTIFICATION_ID = 2;
    public static final String RESOURCES_LIST_TAG = "FRAGMENT_RESOURCES_LIST";
    public static final String RESOURCES_TAG = "FRAGMENT_RESOURCES";
    /**
     * This activity-result code sits with 1001 to 1003 above. The 2001 to 2006 link and treatment
     * codes form a separate block.
     */
    public static final int SELECTED_NOTIFICATION = 1005;
    public static final String SETTINGS_TAG = "FRAGMENT_SETTINGS_TAG";
    public static final String SETUP_CONNECTED_CYCLER_TAG = "FRAGMENT_SETUP_CONNECTED_CYCLER";
    public static final long SET_VIEWED_AT_DEBOUNCE_TIME = 1000L;
    public static final String SHOW_BIOMETRICS_SCREEN = "SHOW_BIOMETRICS_SCREEN";
    public static final String TEXT_RESOURCE = "TEXT_RESOURCE";
    /**
     * This is a region-based time zone ID, so its offset follows that region's daylight-saving
     * rules. java.util.TimeZone falls back to GMT for an ID it does not recognise.
     */
    public static final String TIMEZONE_DEFAULT = "America/Denver";
    public static final String TREATMENTS_SETTINGS_TAG = "TREATMENTS_SETTINGS_TAG";
    public static final String TREATMENTS_SETUP_TAG = "FRAGMENT_TREATMENTS_SETUP_TAG";
    public static final int TREATMENT_DELETE_REQUEST = 2006;
    public static final int TREATMENT_EXTERNAL_LINK_REQUEST = 2003;
    public static final int TREATMENT_REMOVE_HOLD_LINK_REQUEST = 2004;
    public static final String TREATMENT_SAVE_BOTTOM_SHEET_TAG = "treatmentSaveBottomSheetTag";
    public static final long TYPING_DEBOUNCE_DELAY = 500L;
    /**
     * The pattern requires three dot-separated digit groups; [.] is a literal dot. With matches(),
     * "4.12.0" passes, while "4.12" and "4.12.0-beta" fail.
     */
    public static final String VERSION_APP_REGEX = "\\d+[.]\\d+[.]\\d+";
    public static final int VISIBLE_BEFORE_NEXT_PAGE_THRESHOLD = 5;
    public static final String VITALS_BOTTOM_SHEET_TAG = "vitalsBottomSheetTag";
    public static final int VITALS_EXTERNAL_LINK_REQUEST = 2002;

    /**
     * Each getter in this group returns a string literal rather than a constant field. The result
     * is always the same interned string, but a call expression cannot serve as a switch case
     * label.
     */
    public static String getIntentForcePwdReset() {
        return "INTENT_FORCE_PWD_RESET";
    }

    public static String getIntentLoadBadges() {
        return LOAD_BADGES;
    }

    public static String getIntentPwd() {
        return "INTENT_PWD";
    }

    public static String getIntentPwdExpirationDaysLeft() {
        return "INTENT_PWD_EXPIRATION_DAYS_LEFT";
    }

    /**
     * This getter returns the private UPDATE_BADGES value, which is the counterpart of
     * getIntentLoadBadges().
     */
    public static String getIntentUpdateBadges() {
        return UPDATE_BADGES;
    }

    /**
     * This getter returns the fixed count of 7 days on every call. It is an int day count, unlike
     * the millisecond SEVEN_DAYS field.
     */
    public static int getResetPwdNoticeDays() {
        return 7;
    }
}
