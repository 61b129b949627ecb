/*
 * Gson target for a login error that carries a URL, a title and a user id; the id is read from the
 * UserId key but exposed as getLoggedInUserId, while its setter keeps the plain setUserId name.
 */
package com.pe.datamanager.response;

import com.google.gson.annotations.SerializedName;

public class LoginErrorData {

    @SerializedName("URL")
    private String mUrl;

    @SerializedName("Title")
    private String mTitle;

    @SerializedName("UserId")
    private String userId;

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getLoggedInUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
