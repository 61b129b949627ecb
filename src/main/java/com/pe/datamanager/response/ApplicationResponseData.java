/*
 * Gson target for a payload whose "applications" array becomes a list of
 * ApplicationResponseDataItem. The getter returns that same list, not a copy.
 */
package com.pe.datamanager.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ApplicationResponseData {

    @SerializedName("applications")
    private ArrayList<ApplicationResponseDataItem> mApplications;

    public ArrayList<ApplicationResponseDataItem> getApplications() {
        return mApplications;
    }

    public void setApplications(ArrayList<ApplicationResponseDataItem> applications) {
        this.mApplications = applications;
    }
}
