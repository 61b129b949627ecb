/*
 * Holds the latest configuration and toggle responses in one injectable singleton and answers
 * lookups against them. Each setter replaces the stored response. Until the matching setter has
 * run, every string getter returns null, except getInfobipApplicationCode, which returns an empty
 * string, and every toggle check returns false. Callers must therefore handle missing values
 * whenever they ask before the data has arrived. Toggle checks hand the ToggleType straight to the
 * stored toggles response.
 */
package com.pe.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pe.datamanager.response.ConfigurationsResponseData;
import com.pe.datamanager.response.TogglesResponseData;
import com.pe.datamanager.response.TogglesResponseData.ToggleType;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Manage operations related PE configuration
 **/
@Singleton
public class ConfigurationManager {

    /**
     * Stays null until setConfigurationsResponseData is called, which is why every configuration
     * getter checks it first.
     */
    @Nullable
    private ConfigurationsResponseData mConfigurationsResponseData;
    /**
     * Stays null until setTogglesResponseData is called; until then every toggle check returns
     * false whatever type is asked.
     */
    @Nullable
    private TogglesResponseData mTogglesResponseData;

    /**
     * Takes no arguments so the injector can build it; both responses start unset.
     */
    @Inject
    public ConfigurationManager() {
    }

    @Nullable
    public String getCarePartnersAgreement1() {
        // The response getter is called twice, once to test and once to return, so when the
        // response is set the result is just that getter's value, and null otherwise.
        return ((mConfigurationsResponseData != null) && (mConfigurationsResponseData.getCarePartnersAgreement1() != null))
                ? mConfigurationsResponseData.getCarePartnersAgreement1() : null;
    }

    @Nullable
    public String getContactNurseActivityTitle() {
        return ((mConfigurationsResponseData != null) && (mConfigurationsResponseData.getContactNurseActivityTitle() != null))
                ? mConfigurationsResponseData.getContactNurseActivityTitle() : null;
    }

    @Nullable
    public String getContactNurseAsyncMessageText() {
        return ((mConfigurationsResponseData != null) && (mConfigurationsResponseData.getContactNurseAsyncMessageText() != null))
                ? mConfigurationsResponseData.getContactNurseAsyncMessageText() : null;
    }

    @Nullable
    public String getContactNurseCallHoursText() {
        return ((mConfigurationsResponseData != null) && (mConfigurationsResponseData.getContactNurseCallHoursText() != null))
                ? mConfigurationsResponseData.getContactNurseCallHoursText() : null;
    }

    @Nullable
    public String getContactNurseHoursOfOperation() {
        return ((mConfigurationsResponseData != null) && (mConfigurationsResponseData.getContactNurseHoursOfOperation() != null))
                ? mConfigurationsResponseData.getContactNurseHoursOfOperation() : null;
    }

    @Nullable
    public String getDashboardMenuItemContact() {
        return ((mConfigurationsResponseData != null) && (mConfigurationsResponseData.getDashboardMenuItemContact() != null))
                ? mConfigurationsResponseData.getDashboardMenuItemContact() : null;
    }

    @Nullable
    public String getDefaultCountryCode() {
        return ((mConfigurationsResponseData != null) && (mConfigurationsResponseData.getDefaultCountryCode() != null))
                ? mConfigurationsResponseData.getDefaultCountryCode() : null;
    }

    @Nullable
    public String getErrorMessageUserNotFound() {
        return ((mConfigurationsResponseData != null) && (mConfigurationsResponseData.getErrorMessageUserNotFound() != null))
                ? mConfigurationsResponseData.getErrorMessageUserNotFound() : null;
    }

    @Nullable
    public String getInfobipApplicationCode() {
        // Reads the code once into a local and tests it, rather than calling the getter twice like
        // the other getters do.
        if (mConfigurationsResponseData != null) {
            String infobipAppCode = mConfigurationsResponseData.getInfobipAppCode();
            if (infobipAppCode != null) {
                return infobipAppCode;
            }
        }

        // Reached when no response is stored or the code is null. In both cases the caller gets an
        // empty string, not null, unlike the neighbouring getters.
        return "";
    }

    @Nullable
    public String getMiniServiceAuthenticationClientKey() {
        // Only the response itself is null-checked, so the value is passed through as the response
        // holds it.
        return (mConfigurationsResponseData != null)
                ? mConfigurationsResponseData.getMiniServiceAuthenticationClientKey() : null;
    }

    @Nullable
    public String getMiniServiceAuthenticationClientSecret() {
        // Same pass-through as the client key: null before data is set, otherwise the response's
        // own value.
        return (mConfigurationsResponseData != null)
                ? mConfigurationsResponseData.getMiniServiceAuthenticationClientSecret() : null;
    }

    @Nullable
    public String getOnBoardingPhoneNumber() {
        return ((mConfigurationsResponseData != null) && (mConfigurationsResponseData.getOnboardingPhoneNumber() != null))
                ? mConfigurationsResponseData.getOnboardingPhoneNumber() : null;
    }

    @Nullable
    public String getRegexPhoneNumber() {
        return ((mConfigurationsResponseData != null) && (mConfigurationsResponseData.getRegexPhoneNumber() != null))
                ? mConfigurationsResponseData.getRegexPhoneNumber() : null;
    }

    @Nullable
    public String getTechnicalSupportContactNumber() {
        return (mConfigurationsResponseData != null) && (mConfigurationsResponseData.getTechnicalSupportContactNumber() != null)
                ? mConfigurationsResponseData.getTechnicalSupportContactNumber() : null;
    }

    @Nullable
    public String getTermsAndConditionsUrlString() {
        return (mConfigurationsResponseData != null) && (mConfigurationsResponseData.getTermsAndConditionsUrlString() != null)
                ? mConfigurationsResponseData.getTermsAndConditionsUrlString() : null;
    }

    @Nullable
    public String getWaitingRoomDialogMessage() {
        return ((mConfigurationsResponseData != null) && (mConfigurationsResponseData.getWaitingRoomDialogMessage() != null))
                ? mConfigurationsResponseData.getWaitingRoomDialogMessage() : null;
    }

    public boolean isToggleEnabled(@NonNull ToggleType toggleType) {
        // The && short-circuits, so toggleEnabled is never called while no toggles response is
        // stored.
        return (mTogglesResponseData != null) && (mTogglesResponseData.toggleEnabled(toggleType));
    }

    /**
     * Like the other permission checks, this hands the type to the toggles response method of the
     * matching name.
     */
    public boolean isToggleReadGranted(@NonNull ToggleType togleType) {
        return mTogglesResponseData != null && mTogglesResponseData.readGranted(togleType);
    }

    public boolean isToggleReadOrWriteGranted(@NonNull ToggleType toggleType) {
        return (mTogglesResponseData != null) && (mTogglesResponseData.readOrWriteGranted(toggleType));
    }

    public boolean isToggleReadWriteGranted(@NonNull ToggleType toggleType) {
        return (mTogglesResponseData != null) && (mTogglesResponseData.readWriteGranted(toggleType));
    }

    public boolean isToggleWriteGranted(@NonNull ToggleType toggleType) {
        return mTogglesResponseData != null && mTogglesResponseData.writeGranted(toggleType);
    }

    /**
     * Replaces any earlier response outright with no merging, so later lookups see only this
     * object's values.
     */
    public void setConfigurationsResponseData(@NonNull ConfigurationsResponseData configurationsResponseData) {
        mConfigurationsResponseData = configurationsResponseData;
    }

    /**
     * Replaces the whole toggles response, so every later toggle and permission check answers from
     * this object.
     */
    public void setTogglesResponseData(@NonNull TogglesResponseData togglesResponseData) {
        mTogglesResponseData = togglesResponseData;
    }
}
