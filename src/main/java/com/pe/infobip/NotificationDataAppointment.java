/*
 * Gson target for the top level of an appointment push's customPayload. The receiver reads only
 * the two ids, and a key missing from the JSON leaves its int at 0.
 */
package com.pe.infobip;

import com.google.gson.annotations.SerializedName;

public class NotificationDataAppointment {

    @SerializedName("appointmentId")
    private int appointmentId;

    @SerializedName("appointmentTypeId")
    private int appointmentTypeId;

    @SerializedName("notificationType")
    private String notificationType;

    public int getAppointmentId() {
        return appointmentId;
    }

    public int getAppointmentTypeId() {
        return appointmentTypeId;
    }

    public String getNotificationType() {
        return notificationType;
    }
}
