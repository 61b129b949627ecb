/*
 * Describes a resource attached to a task, mapped from JSON by Gson: a name, MIME type, numeric id
 * and URL, plus an IsWebLink flag. The accessors only read and write these fields.
 */
package com.pe.datamanager.calendar.models;

import com.google.gson.annotations.SerializedName;

public class TaskResource {
    @SerializedName("MimeType")
    private String mimeType;
    @SerializedName("Name")
    private String name;
    @SerializedName("ResourceId")
    private int resourceId;
    @SerializedName("Url")
    private String url;
    /**
     * Defaults to false when the JSON key is absent.
     */
    @SerializedName("IsWebLink")
    private boolean isWebLink;

    public String getMimeType() {
        return mimeType;
    }

    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getUrl() {
        return url;
    }

    public boolean isWebLink() {
        return isWebLink;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWebLink(boolean webLink) {
        isWebLink = webLink;
    }
}
