/*
 * Holds a set of named feature toggles parsed from a JSON response and answers per-toggle queries
 * keyed by the nested ToggleType enum. Each public query first resolves the enum constant to its
 * field through getToggle. It then combines the item's enabled state with the requested grant
 * check from ToggleDataItem. A toggle missing from the response, or a constant with no mapped
 * field, reads as false from every query instead of throwing. Adding a toggle needs three matching
 * edits: a field with its JSON key, an enum constant, and a case in getToggle.
 */
package com.pe.datamanager.response;

import com.google.gson.annotations.SerializedName;

public class TogglesResponseData {

    /**
     * Each key must match the server's JSON name exactly, including case. When a key is absent or
     * spelled differently, Gson leaves the field null, and every query for that toggle then
     * returns false.
     */
    @SerializedName("AccountRegistrationUsingSMSToggle")
    private ToggleDataItem accountRegistrationUsingSMSToggle;

    @SerializedName("AllowAfterHourCallsToggle")
    private ToggleDataItem allowAfterHourCallsToggle;

    @SerializedName("AppSettingsSMSOptInShowToggle")
    private ToggleDataItem appSettingsSMSOptInShowToggle;

    @SerializedName("AppointmentCancellationUsingAPIToggle")
    private ToggleDataItem appointmentCancellationUsingAPIToggle;

    @SerializedName("AppointmentsFeatureToggle")
    private ToggleDataItem appointmentsFeatureToggle;

    @SerializedName("AsynchronousMessagingSpecialistToggle")
    private ToggleDataItem asynchronousMessagingSpecialistToggle;

    @SerializedName("AsynchronousMessagingToggle")
    private ToggleDataItem asynchronousMessagingToggle;

    @SerializedName("BiometricLoginToggle")
    private ToggleDataItem biometricLoginToggle;

    @SerializedName("CallAClinicianToggle")
    private ToggleDataItem callAClinicianToggle;

    @SerializedName("CarePartnersToggle")
    private ToggleDataItem carePartnersToggle;

    @SerializedName("ContactClinicianHideHoursOfOperationToggle")
    private ToggleDataItem contactClinicianHideHoursOfOperationToggle;

    @SerializedName("ContactClinicianToggle")
    private ToggleDataItem contactClinicianToggle;

    @SerializedName("CreateRemindersToggle")
    private ToggleDataItem createRemindersToggle;

    @SerializedName("DoubleOptInToggle")
    private ToggleDataItem doubleOptInToggle;

    @SerializedName("ForgotPasswordUsingSMSToggle")
    private ToggleDataItem forgotPasswordUsingSMSToggle;

    @SerializedName("ForgotUsernameUsingSMSToggle")
    private ToggleDataItem forgotUsernameUsingSMSToggle;

    @SerializedName("LabsToggle")
    private ToggleDataItem labsToggle;

    @SerializedName("MedFeatureToggle")
    private ToggleDataItem medFeatureToggle;

    @SerializedName("MobileAppDirectDownloadLinkToggle")
    private ToggleDataItem mobileAppDirectDownloadLinkToggle;

    @SerializedName("NetworkErrorAlertsToggle")
    private ToggleDataItem networkErrorAlertsToggle;

    @SerializedName("NurseChatDisclaimerToggle")
    private ToggleDataItem nurseChatDisclaimerToggle;

    @SerializedName("OnDemandVideoCallToggle")
    private ToggleDataItem onDemandVideoCallToggle;

    @SerializedName("PasscodeLoginToggle")
    private ToggleDataItem passcodeLoginToggle;

    @SerializedName("PatientUploadToggle")
    private ToggleDataItem patientUploadToggle;

    @SerializedName("RemindersToggle")
    private ToggleDataItem remindersToggle;

    @SerializedName("ResourcesToggle")
    private ToggleDataItem resourcesToggle;

    @SerializedName("TelehealthConsentToggle")
    private ToggleDataItem telehealthConsentToggle;

    /**
     * The JSON key is plural while the field and enum constant are singular; the key is what binds
     * to the response, so it must stay as the server sends it.
     */
    @SerializedName("VirtualSupportGroupsToggle")
    private ToggleDataItem virtualSupportGroupToggle;

    /**
     * Maps an enum constant to its field and returns null when that field was not populated. A
     * null toggleType makes the switch throw NullPointerException. A constant added to the enum
     * without a case here leaves toggle null.
     */
    private ToggleDataItem getToggle(ToggleType toggleType) {
        ToggleDataItem toggle = null;
        switch (toggleType) {
            case ACCOUNT_REGISTRATION_USING_SMS:
                toggle = accountRegistrationUsingSMSToggle;
                break;
            case ALLOW_AFTER_HOUR_CALLS:
                toggle = allowAfterHourCallsToggle;
                break;
            case APPOINTMENT_CANCELLATION_USING_API:
                toggle = appointmentCancellationUsingAPIToggle;
                break;
            case APPOINTMENTS_FEATURE:
                toggle = appointmentsFeatureToggle;
                break;
            case APP_SETTINGS_SMS_OPTIN_SHOW:
                toggle = appSettingsSMSOptInShowToggle;
                break;
            case ASYNCHRONOUS_MESSAGING_SPECIALIST:
                toggle = asynchronousMessagingSpecialistToggle;
                break;
            case ASYNCHRONOUS_MESSAGING:
                toggle = asynchronousMessagingToggle;
                break;
            case BIOMETRIC_LOGIN:
                toggle = biometricLoginToggle;
                break;
            case CALL_A_CLINICIAN:
                toggle = callAClinicianToggle;
                break;
            case CARE_PARTNERS:
                toggle = carePartnersToggle;
                break;
            case CONTACT_CLINICIAN_HIDE_HOURS_OF_OPERATION:
                toggle = contactClinicianHideHoursOfOperationToggle;
                break;
            case CONTACT_CLINICIAN:
                toggle = contactClinicianToggle;
                break;
            case CREATE_REMINDERS:
                toggle = createRemindersToggle;
                break;
            case DOUBLE_OPTIN:
                toggle = doubleOptInToggle;
                break;
            case FORGOT_PASSWORD_USING_SMS:
                toggle = forgotPasswordUsingSMSToggle;
                break;
            case FORGOT_USERNAME_USING_SMS:
                toggle = forgotUsernameUsingSMSToggle;
                break;
            case LABS:
                toggle = labsToggle;
                break;
            case MED_FEATURE:
                toggle = medFeatureToggle;
                break;
            case MOBILE_APP_DIRECT_DOWNLOAD_LINK:
                toggle = mobileAppDirectDownloadLinkToggle;
                break;
            case NETWORK_ERROR_ALERTS:
                toggle = networkErrorAlertsToggle;
                break;
            case NURSE_CHAT_DISCLAIMER:
                toggle = nurseChatDisclaimerToggle;
                break;
            case ON_DEMAND_VIDEO_CALL:
                toggle = onDemandVideoCallToggle;
                break;
            case PATIENT_UPLOAD:
                toggle = patientUploadToggle;
                break;
            case PASSCODE_LOGIN:
                toggle = passcodeLoginToggle;
                break;
            case REMINDERS:
                toggle = remindersToggle;
                break;
            case RESOURCES:
                toggle = resourcesToggle;
                break;
            case TELEHEALTH_CONSENT:
                toggle = telehealthConsentToggle;
                break;
            case VIRTUAL_SUPPORT_GROUP:
                toggle = virtualSupportGroupToggle;
            // IAM_LOGIN has no backing field, so getToggle returns null for it and every query for
            // IAM_LOGIN is false.
            case IAM_LOGIN:
                break;
        }
        return toggle;
    }

    /**
     * The three checks short-circuit in order: a null item returns false before any method is
     * called on it, and a disabled item returns false even if it carries a read grant. For
     * example, enabled with readGranted true gives true, while disabled with readGranted true
     * gives false.
     */
    public boolean readGranted(ToggleType toggleName) {
        ToggleDataItem toggleDataItem = getToggle(toggleName);
        return toggleDataItem != null && toggleDataItem.isEnabled() && toggleDataItem.readGranted();
    }

    /**
     * Uses the same null and enabled gating as readGranted, but hands the final test to the item's
     * readOrWriteGranted rather than combining the separate read and write checks here.
     */
    public boolean readOrWriteGranted(ToggleType toggleName) {
        ToggleDataItem toggleDataItem = getToggle(toggleName);
        return toggleDataItem != null && toggleDataItem.isEnabled() && toggleDataItem.readOrWriteGranted();
    }

    /**
     * Gated like the other permission queries; only the final check differs, going to the item's
     * readWriteGranted.
     */
    public boolean readWriteGranted(ToggleType toggleName) {
        ToggleDataItem toggleDataItem = getToggle(toggleName);
        return toggleDataItem != null && toggleDataItem.isEnabled() && toggleDataItem.readWriteGranted();
    }

    /**
     * Checks only that the toggle is present and enabled and ignores grants, so it can return true
     * where readGranted or writeGranted for the same type returns false.
     */
    public boolean toggleEnabled(ToggleType toggleType) {
        ToggleDataItem toggle = getToggle(toggleType);
        if (toggle != null) {
            return toggle.isEnabled();
        }
        return false;
    }

    /**
     * Gated like readGranted; an enabled toggle without a write grant returns false.
     */
    public boolean writeGranted(ToggleType toggleName) {
        ToggleDataItem toggleDataItem = getToggle(toggleName);
        return toggleDataItem != null && toggleDataItem.isEnabled() && toggleDataItem.writeGranted();
    }

    /**
     * The constants match the fields above one to one except IAM_LOGIN. Each case in getToggle
     * names its constant, so reordering the constants does not change which field a constant maps
     * to.
     */
    public enum ToggleType {
         ACCOUNT_REGISTRATION_USING_SMS,
         ALLOW_AFTER_HOUR_CALLS,
         APPOINTMENT_CANCELLATION_USING_API,
         APPOINTMENTS_FEATURE,
         APP_SETTINGS_SMS_OPTIN_SHOW,
         ASYNCHRONOUS_MESSAGING_SPECIALIST,
         ASYNCHRONOUS_MESSAGING,
         BIOMETRIC_LOGIN,
         CALL_A_CLINICIAN,
         CARE_PARTNERS,
         CONTACT_CLINICIAN_HIDE_HOURS_OF_OPERATION,
         CONTACT_CLINICIAN,
         CREATE_REMINDERS,
         DOUBLE_OPTIN,
         FORGOT_PASSWORD_USING_SMS,
         FORGOT_USERNAME_USING_SMS,
         LABS,
         MED_FEATURE,
         MOBILE_APP_DIRECT_DOWNLOAD_LINK,
         NETWORK_ERROR_ALERTS,
         NURSE_CHAT_DISCLAIMER,
         ON_DEMAND_VIDEO_CALL,
         PASSCODE_LOGIN,
         PATIENT_UPLOAD,
         REMINDERS,
         RESOURCES,
         TELEHEALTH_CONSENT,
         VIRTUAL_SUPPORT_GROUP,
         IAM_LOGIN;

    }
}
