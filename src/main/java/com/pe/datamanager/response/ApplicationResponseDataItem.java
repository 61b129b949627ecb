/*
 * Gson model of one entry in the applications list, with a plain getter and setter over each
 * mapped field.
 */
package com.pe.datamanager.response;

import com.google.gson.annotations.SerializedName;

public class ApplicationResponseDataItem {

    @SerializedName("applicationId")
    private String mApplicationId;

    @SerializedName("audienceUri")
    private String mAudienceUri;

    /**
     * The JSON key is createdDate while the field and accessors say CreateDate. The date is kept
     * as the raw string and is not parsed here.
     */
    @SerializedName("createdDate")
    private String mCreateDate;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("name")
    private String mName;

    @SerializedName("url")
    private String mUrl;

    @SerializedName("urn")
    private String mUrn;

    /**
     * Left false when the usesVariants key is absent, since it is a primitive boolean. Its getter
     * is named isUseVariants.
     */
    @SerializedName("usesVariants")
    private boolean mUseVariants;

    public String getApplicationId() {
        return mApplicationId;
    }

    public String getAudienceUri() {
        return mAudienceUri;
    }

    public String getCreateDate() {
        return mCreateDate;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getName() {
        return mName;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getUrn() {
        return mUrn;
    }

    public boolean isUseVariants() {
        return mUseVariants;
    }

    public void setApplicationId(String applicationId) {
        this.mApplicationId = applicationId;
    }

    public void setAudienceUri(String audienceUri) {
        this.mAudienceUri = audienceUri;
    }

    public void setCreateDate(String createDate) {
        this.mCreateDate = createDate;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public void setUrn(String urn) {
        this.mUrn = urn;
    }

    public void setUseVariants(boolean useVariants) {
        this.mUseVariants = useVariants;
    }
}
