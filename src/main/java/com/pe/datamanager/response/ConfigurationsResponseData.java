/*
 * Gson model of server-supplied app settings: display texts, phone numbers and a phone regex, a
 * terms URL, an IAM login flag, and client key and secret values, each with a getter and setter.
 * Field names often differ from the JSON keys. Only the @SerializedName strings decide which key
 * fills which field.
 */
package com.pe.datamanager.response;

import com.google.gson.annotations.SerializedName;

/**
 * This class represents Configuration response data from the server.
 */

public class ConfigurationsResponseData {

    @SerializedName("ErrorMessageUserNotFound")
    private String mErrorMessageUserNotFound;
    @SerializedName("CarePartnersAgreement1")
    private String mCarePartnersAgreement1;
    /**
     * The Cn keys map to the ContactNurse fields. Renaming a field does not affect parsing, but
     * changing an annotation string changes which key is read.
     */
    @SerializedName("CnActivityTitle")
    private String mContactNurseActivityTitle;
    @SerializedName("CnAsyncMessageText")
    private String mContactNurseAsyncMessageText;
    @SerializedName("CnCallHrsText")
    private String mContactNurseCallHoursText;
    @SerializedName("CnHrsOfOpr")
    private String mContactNurseHoursOfOperation;
    @SerializedName("DashboardMenuItemContact")
    private String mDashboardMenuItemContact;
    @SerializedName("DefaultCountryCode")
    private String mDefaultCountryCode;
    /**
     * Kept as a pattern string. Nothing in this class compiles or checks it, so an invalid pattern
     * only surfaces where a caller uses it.
     */
    @SerializedName("RegexPhoneNumber")
    private String mRegexPhoneNumber;
    /**
     * The field and its accessors say ContactNumber while the JSON key says PhoneNumber.
     */
    @SerializedName("TechnicalSupportPhoneNumber")
    private String mTechnicalSupportContactNumber;
    @SerializedName("WaitingRoomDialogMessage")
    private String mWaitingRoomDialogMessage;
    /**
     * Gson treats the dotted name as one literal key, not as a path into a nested object. The
     * payload must therefore contain a key spelled exactly this way.
     */
    @SerializedName("Infobip.ApiApplicationCode")
    private String mInfobipApiApplicationCode;
    /**
     * Starts true. Gson builds the object through the implicit no-arg constructor, so when the
     * IAMLoginEnable key is absent the getter still reports true, and only an explicit false in
     * the JSON turns it off. Its getter uses the get prefix rather than is.
     */
    @SerializedName("IAMLoginEnable")
    private boolean iamLoginEnable = true;
    @SerializedName("TermsAndConditionsUrlString")
    private String mTermsAndConditionsUrlString;

    @SerializedName("OnboardingPhoneNumber")
    private String mOnboardingPhoneNumber;

    /**
     * Both mapped keys lack the MiniService prefix that the field and accessor names carry.
     */
    @SerializedName("AuthenticationClientSecret")
    private String mMiniServiceAuthenticationClientSecret;

    @SerializedName("AuthenticationClientKey")
    private String mMiniServiceAuthenticationClientKey;


    public boolean getIamLoginEnable() {
        return iamLoginEnable;
    }

    public String getCarePartnersAgreement1() {
        return mCarePartnersAgreement1;
    }

    public String getContactNurseActivityTitle() {
        return mContactNurseActivityTitle;
    }

    public String getContactNurseAsyncMessageText() {
        return mContactNurseAsyncMessageText;
    }

    public String getContactNurseCallHoursText() {
        return mContactNurseCallHoursText;
    }

    public String getContactNurseHoursOfOperation() {
        return mContactNurseHoursOfOperation;
    }

    public String getDashboardMenuItemContact() {
        return mDashboardMenuItemContact;
    }

    public String getDefaultCountryCode() {
        return mDefaultCountryCode;
    }

    public String getRegexPhoneNumber() {
        return mRegexPhoneNumber;
    }

    public String getWaitingRoomDialogMessage() {
        return mWaitingRoomDialogMessage;
    }

    public String getInfobipAppCode() {
        return mInfobipApiApplicationCode;
    }

    public String getTechnicalSupportContactNumber() {
        return mTechnicalSupportContactNumber;
    }

    public String getOnboardingPhoneNumber() { return mOnboardingPhoneNumber; }

    /**
     * Setters only assign. None of them validates or trims its input, and a null argument is
     * stored as given.
     */
    public void setCarePartnersAgreement1(String carePartnersAgreement1) {
        mCarePartnersAgreement1 = carePartnersAgreement1;
    }

    public void setContactNurseActivityTitle(String contactNurseActivityTitle) {
        mContactNurseActivityTitle = contactNurseActivityTitle;
    }

    public void setContactNurseAsyncMessageText(String contactNurseAsyncMessageText) {
        mContactNurseAsyncMessageText = contactNurseAsyncMessageText;
    }

    public void setContactNurseCallHoursText(String contactNurseCallHoursText) {
        mContactNurseCallHoursText = contactNurseCallHoursText;
    }

    public void setContactNurseHoursOfOperation(String contactNurseHoursOfOperation) {
        mContactNurseHoursOfOperation = contactNurseHoursOfOperation;
    }

    public void setDashboardMenuItemContact(String dashboardMenuItemContact) {
        mDashboardMenuItemContact = dashboardMenuItemContact;
    }

    public void setDefaultCountryCode(String defaultCountryCode) {
        mDefaultCountryCode = defaultCountryCode;
    }

    public void setOnboardingPhoneNumber(String onboardingPhoneNumber) {
        mOnboardingPhoneNumber = onboardingPhoneNumber;
    }

    public void setErrorMessageUserNotFound(String errorMessage) {
        mErrorMessageUserNotFound = errorMessage;
    }

    public void setRegexPhoneNumber(String regexPhoneNumber) {
        mRegexPhoneNumber = regexPhoneNumber;
    }

    public void setWaitingRoomDialogMessage(String waitingRoomDialogMessage) {
        mWaitingRoomDialogMessage = waitingRoomDialogMessage;
    }

    public void setIamLoginEnable(boolean iamLoginEnable) {
        this.iamLoginEnable = iamLoginEnable;
    }

    public void setInfobipAppCode(String appCode) {
        mInfobipApiApplicationCode = appCode;
    }

    public void setTechnicalSupportContactNumber(String technicalSupportContactNumber) {
        mTechnicalSupportContactNumber = technicalSupportContactNumber;
    }

    public String getErrorMessageUserNotFound() {
        return mErrorMessageUserNotFound;
    }

    public void setTermsAndConditionsUrlString(String termsAndConditionsUrlString) {
        mTermsAndConditionsUrlString = termsAndConditionsUrlString;
    }

    public String getTermsAndConditionsUrlString() {
        return mTermsAndConditionsUrlString;
    }

    /**
     * Returns the value read from the AuthenticationClientSecret key, or null if the payload did
     * not contain it.
     */
    public String getMiniServiceAuthenticationClientSecret() {
        return mMiniServiceAuthenticationClientSecret;
    }

    public void setMiniServiceAuthenticationClientSecret(String miniServiceAuthenticationClientSecret) {
        mMiniServiceAuthenticationClientSecret = miniServiceAuthenticationClientSecret;
    }

    public String getMiniServiceAuthenticationClientKey() {
        return mMiniServiceAuthenticationClientKey;
    }

    public void setMiniServiceAuthenticationClientKey(String miniServiceAuthenticationClientKey) {
        mMiniServiceAuthenticationClientKey = miniServiceAuthenticationClientKey;
    }
}
