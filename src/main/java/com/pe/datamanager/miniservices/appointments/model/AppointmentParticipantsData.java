/*
 * Holds the participant id that Gson reads from the body of a participant POST reply; it stays 0
 * when that key is absent.
 */
package com.pe.datamanager.miniservices.appointments.model;

import com.google.gson.annotations.SerializedName;

public class AppointmentParticipantsData {

    public AppointmentParticipantsData() {
    }

    @SerializedName("appointmentParticipantId")
    private int appointmentParticipantId;

    public int getAppointmentParticipantId() {
        return appointmentParticipantId;
    }

}
