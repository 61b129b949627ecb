/*
 * Keeps the user's treatment settings from the latest SettingsResponse: updateSettings overwrites
 * every field at once, and the getters return the stored values. Until the first update the
 * strings are null, so getHasValidSettings is false.
 */
package com.pe.common;

import android.text.TextUtils;

import com.pe.datamanager.miniservices.settings.SettingsResponse;
import com.pe.datamanager.miniservices.settings.models.usersettings.TreatmentTypeSetting;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserSettings {

    private String cycleTypeName;
    private boolean treatmentsEnableSetting;
    private boolean treatmentsHoldSetting;
    private String patientTypeSetting;
    private String treatmentTypeSetting;
    private String weightUnitsSetting;

    @Inject
    public UserSettings() {
    }

    public String getCycleTypeName() {
        // Null or empty both fall back to the UNDEFINED treatment type's value, which covers the
        // "" stored when a response had no cycle types.
        if (!TextUtils.isEmpty(cycleTypeName)) {
            return cycleTypeName;
        }
        return TreatmentTypeSetting.TreatmentType.UNDEFINED.getValue();
    }

    /**
     * True only when patient type, treatment type and weight unit are all non-null; empty strings
     * still count.
     */
    public boolean getHasValidSettings() {
        return patientTypeSetting != null
               && treatmentTypeSetting != null
               && weightUnitsSetting != null;
    }

    public String getPatientType() {
        return patientTypeSetting;
    }

    public String getTreatmentType() {
        return treatmentTypeSetting;
    }

    public boolean getTreatmentsEnableState() {
        return treatmentsEnableSetting;
    }

    public boolean getTreatmentsHoldState() {
        return treatmentsHoldSetting;
    }

    public String getWeightUnit() {
        return weightUnitsSetting;
    }

    /**
     * The response must not be null; cycle types are optional and become an empty name when
     * absent.
     */
    public void updateSettings(SettingsResponse response) {
        this.patientTypeSetting = response.getPatientType();
        this.treatmentsEnableSetting = response.isEnabled();
        this.treatmentTypeSetting = response.getTreatmentType();
        this.weightUnitsSetting = response.getWeightUnits();
        this.treatmentsHoldSetting = response.isHold();
        this.cycleTypeName = response.getCycleTypes() != null
                             ? response.getCycleTypes().getCycleTypeName() : "";
    }
}
