/*
 * Holds one page of appointment results as Gson maps it from a JSON body. The page number, page
 * size and total count sit alongside the list, and all four fields are read only through getters.
 */
package com.pe.datamanager.miniservices.appointments.response;

import com.google.gson.annotations.SerializedName;
import com.pe.datamanager.miniservices.appointments.model.AppointmentResults;

import java.util.List;

public class AppointmentsResponse {

    @SerializedName("page")
    private int page;

    @SerializedName("pageSize")
    private int pageSize;

    @SerializedName("results")
    private List<AppointmentResults> results;

    @SerializedName("totalCount")
    private int totalCount;


    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<AppointmentResults> getResults() {
        return results;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
