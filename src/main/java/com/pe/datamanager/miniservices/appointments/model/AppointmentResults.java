/*
 * Gson fills one appointment from JSON by field reflection, using the @SerializedName keys, and
 * callers read it through getters; only openSpots can be changed afterwards. isReady combines the
 * two registration flags with the appointment's schedules, delegating each schedule's check to
 * VirtualSupportGroupSchedule.isReady. Being Serializable, it can be passed whole, which also
 * needs the schedule elements to be Serializable, as they are.
 */
package com.pe.datamanager.miniservices.appointments.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppointmentResults implements Serializable {

    public AppointmentResults() {
    }

    @SerializedName("appointmentId")
    private int appointmentId;

    @SerializedName("appointmentTypeCategoryId")
    private int appointmentTypeCategoryId;

    @SerializedName("description")
    private String description;

    @SerializedName("hostDescription")
    private String hostDescription;

    @SerializedName("maxParticipants")
    private int maxParticipants;

    @SerializedName("minParticipants")
    private int minParticipants;

    @SerializedName("schedules")
    private List<VirtualSupportGroupSchedule> schedules;

    @SerializedName("timeZoneName")
    private String timeZoneName;

    @SerializedName("title")
    private String title;

    /**
     * The JSON key dccProviderId feeds providerId; Gson matches on the annotation value, so the
     * field can be renamed but the annotation string must keep matching the server's key.
     */
    @SerializedName("dccProviderId")
    private int providerId;

    @SerializedName("dccProviderFirstName")
    private String providerFirstName;

    @SerializedName("dccProviderLastName")
    private String providerLastName;

    @SerializedName("openSpots")
    private int openSpots;

    @SerializedName("appointmentTypeCategoryName")
    private String appointmentTypeCategoryName;

    /**
     * A missing boolean key leaves its flag false, and missing int keys leave ids and counts at 0,
     * since Gson skips absent fields.
     */
    @SerializedName("isPatientRegistered")
    private boolean isPatientRegistered;

    @SerializedName("isCarePartnerRegistered")
    private boolean isCarePartnerRegistered;

    @SerializedName("recommendedByDccProviderId")
    private int recommendedByDccProviderId;

    @SerializedName("recommendedByDccProviderFirstName")
    private String recommendedByDccProviderFirstName;

    @SerializedName("recommendedByDccProviderLastName")
    private String recommendedByDccProviderLastName;

    @SerializedName("isRecommendedToPatient")
    private boolean isRecommendedToPatient;

    @SerializedName("isRecommendedToCarePartner")
    private boolean isRecommendedToCarePartner;

    public int getAppointmentId() {
        return appointmentId;
    }

    public int getAppointmentTypeCategoryId() {
        return appointmentTypeCategoryId;
    }

    public String getAppointmentTypeCategoryName() {
        return appointmentTypeCategoryName;
    }

    public String getDescription() {
        return description;
    }

    public String getHostDescription() {
        return hostDescription;
    }

    public int getMaxParticipants() {
        return maxParticipants;
    }

    public int getMinParticipants() {
        return minParticipants;
    }

    public int getOpenSpots() {
        return openSpots;
    }

    public String getProviderFirstName() {
        return providerFirstName;
    }

    public int getProviderId() {
        return providerId;
    }

    public String getProviderLastName() {
        return providerLastName;
    }

    public String getRecommendedByDccProviderFirstName() {
        return recommendedByDccProviderFirstName;
    }

    public int getRecommendedByDccProviderId() {
        return recommendedByDccProviderId;
    }

    public String getRecommendedByDccProviderLastName() {
        return recommendedByDccProviderLastName;
    }

    public List<VirtualSupportGroupSchedule> getSchedules() {
        return schedules;
    }

    public String getTimeZoneName() {
        return timeZoneName;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCarePartnerRegistered() {
        return isCarePartnerRegistered;
    }

    public boolean isPatientRegistered() {
        return isPatientRegistered;
    }

    /**
     * True when the patient or care partner is registered and at least one schedule is ready; e.g.
     * patient false, care partner true, schedules [not ready, ready] returns true at the second,
     * while both flags false returns false without touching the schedules.
     */
    public boolean isReady() {
        if (isPatientRegistered() || isCarePartnerRegistered()) {
            // The schedule list must be non-null once either flag is set, because the loop
            // dereferences it; the first ready schedule ends the scan.
            for (VirtualSupportGroupSchedule schedule : getSchedules()) {

                if (schedule.isReady()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isRecommendedToCarePartner() {
        return isRecommendedToCarePartner;
    }

    public boolean isRecommendedToPatient() {
        return isRecommendedToPatient;
    }

    /**
     * The only setter, so openSpots is the one value that can change after Gson builds the object.
     */
    public void setOpenSpots(int openSpots) {
        this.openSpots = openSpots;
    }
}
