/*
 * Holds one page of virtual support group categories decoded by Gson. The JSON keys differ from
 * some field names, so the SerializedName values, not the field names, set the mapping.
 */
package com.pe.datamanager.miniservices.appointments.response;

import com.google.gson.annotations.SerializedName;
import com.pe.datamanager.miniservices.appointments.model.VirtualSupportGroupCategory;

import java.util.List;

public class VirtualSupportGroupCategoryResponse {

    /**
     * Filled from the "results" key, whatever the field name says.
     */
    @SerializedName("results")
    private List<VirtualSupportGroupCategory> appointmentTypeResults;

    @SerializedName("page")
    private int pageNumber;

    @SerializedName("pageSize")
    private int pageSize;

    @SerializedName("totalCount")
    private int totalCount;

    public List<VirtualSupportGroupCategory> getAppointmentTypeResults(){ return appointmentTypeResults; }

    public int getPageNumber(){ return pageNumber; }

    public int getPageSize(){ return pageSize; }

    public int getTotalCount(){ return totalCount; }

}
