/*
 * Holds the UserId returned in this response, and getLoggedInUserId reads that same field.
 */
package com.pe.datamanager.response;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordResponseData {

    @SerializedName("UserId")
    private String mUserId;

    public String getLoggedInUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }
}
