/*
 * A Gson-filled appointment category holding its name, icon text and id, plus an icon color that
 * callers supply through the setters; every field is mutable.
 */
package com.pe.datamanager.miniservices.appointments.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VirtualSupportGroupCategory implements Serializable {

    public VirtualSupportGroupCategory () {

    }

    /**
     * The JSON keys name and icon map onto longer Java field names, so the annotation values must
     * stay as the server sends them even if the fields are renamed.
     */
    @SerializedName("name")
    private String appointmentTypeCategoryName;

    @SerializedName("icon")
    private String appointmentTypeCategoryIconUnicode;

    @SerializedName("appointmentTypeCategoryId")
    private int appointmentTypeCategoryId;

    private int appointmentTypeCategoryIconColor;

    public int getAppointmentTypeCategoryIconColor() {
        return appointmentTypeCategoryIconColor;
    }

    public String getAppointmentTypeCategoryIconUnicode() {
        return appointmentTypeCategoryIconUnicode;
    }

    public int getAppointmentTypeCategoryId() {
        return appointmentTypeCategoryId;
    }

    public String getAppointmentTypeCategoryName() {
        return appointmentTypeCategoryName;
    }

    public void setAppointmentTypeCategoryIconColor(int appointmentTypeCategoryIconColor) {
        this.appointmentTypeCategoryIconColor = appointmentTypeCategoryIconColor;
    }

    public void setAppointmentTypeCategoryIconUnicode(String appointmentTypeCategoryIconUnicode) {
        this.appointmentTypeCategoryIconUnicode = appointmentTypeCategoryIconUnicode;
    }

    public void setAppointmentTypeCategoryId(int appointmentTypeCategoryId) {
        this.appointmentTypeCategoryId = appointmentTypeCategoryId;
    }

    public void setAppointmentTypeCategoryName(String appointmentTypeCategoryName) {
        this.appointmentTypeCategoryName = appointmentTypeCategoryName;
    }
}
