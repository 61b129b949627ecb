/*
 * Integer codes that tell service requests apart, such as the serviceId passed to
 * IServiceListener's callbacks; each constant has its own value.
 */
package com.pe.network;

/**
 * Constants used to identify each distinct service request made during the
 * runtime lifecycle of the application.
 */
public interface ServiceIdentifier
{
    int LOGIN_SERVICE = 101;
    int PATIENT_REGISTER_SERVICE = 102;
    int ACCOUNT_VALIDATE_SERVICE = 103;
    int ACCOUNT_REGISTER_SERVICE = 104;
    int PATIENT_GET_DETAILS_SERVICE = 105;
    int ACC_FORGOT_PWD_SERVICE = 106;
    int ACC_RESET_PWD_SERVICE = 107;
    int UPDATE_PATIENT_PROFILE_SERVICE = 108;
    int MEDICATION_LIST_SERVICE = 109;
    int MEDICATION_DETAILS_SERVICE = 110;
    int LABS_DETAILS_SERVICE = 111;
    int ACCEPTTERMS_AND_CONDITIONS_SERVICE = 112;
    int CP_REGISTER_SERVICE = 113;
    int PATIENT_REMINDERS_TYPE = 114;
    int PATIENT_REMINDERS_SEARCH = 115;
    int PATIENT_REMINDERS_ACKNOWLEDGED = 116;
    int REMOVE_CARE_PARTNER_SERVICE = 117;
    int INVITE_CARE_PARTNER_SERVICE = 118; 
    int CARE_PARTNER_GET_DETAILS_SERVICE=119;
    int GET_RESOURCES_SERVICES = 120;
    int GET_CARE_PROVIDER_SERVICE = 121;
    int UPDATE_RESOURCES_VIEWED = 122;
    /**
     * Values here are not in declaration order (127, 126, 125). A new constant needs a number not
     * already taken, since codes are compared by value.
     */
    int LAB_REPORT_SERVICE = 127;
    int PATIENT_EMAIL_SERVICE = 126;
    int TOKEN_REAUTH_SERVICE = 125;
    int CARE_PARTNER_PUT_DETAILS_SERVICE = 128;
    int GET_RESOURCE_CATEGORY = 129;
    int GET_DASHBOARD_BADGE_COUNT_SERVICE = 130;
    int ACKNOWLEDGE_NOTIFICATION = 131;
    int USERNAME_AVAILABILITY = 132;
    int ACC_FORGOT_USR_SERVICE = 133;
}
