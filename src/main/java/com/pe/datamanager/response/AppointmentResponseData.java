package com.pe.datamanager.response;

import com.google.gson.annotations.SerializedName;
import com.pe.datamanager.model.AppointmentData;

import java.util.List;

/**
 * Class represents appointment response data.
 */

public class AppointmentResponseData {

    /**
     * Null when the "Appointments" key is absent.
     */
    @SerializedName("Appointments")
    private List<AppointmentData> appointments;

    /**
     * With no setters, these paging numbers come only from the JSON. Each one is 0 when its key is
     * missing.
     */
    @SerializedName("Limit")
    private int limit;

    @SerializedName("Offset")
    private int offset;

    @SerializedName("Total")
    private int total;

    /**
     * Get appointments
     *
     * @return appointments
     **/
    public List<AppointmentData> getAppointments() {
        return appointments;
    }


    /**
     * Limit
     *
     * @return limit
     **/
    public int getLimit() {
        return limit;
    }


    /**
     * Get offset
     *
     * @return offset
     **/
    public int getOffset() {
        return offset;
    }


    /**
     * Get total
     *
     * @return total
     **/
    public int getTotal() {
        return total;
    }

}
