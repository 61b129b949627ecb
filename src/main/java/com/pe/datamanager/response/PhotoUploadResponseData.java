/*
 * Gson target for a paged list of photo uploads, read from the Uploads key together with the
 * Limit, Offset and Total counts. The counts are taken as sent, and nothing here checks them
 * against the size of the list.
 */
package com.pe.datamanager.response;

import com.google.gson.annotations.SerializedName;
import com.pe.datamanager.model.PhotoUploadData;

import java.util.List;

public class PhotoUploadResponseData {
    @SerializedName("Limit")
    private int limit;

    @SerializedName("Offset")
    private int offset;

    @SerializedName("Total")
    private int total;

    @SerializedName("Uploads")
    private List<PhotoUploadData> photoUploadData;

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }

    public int getTotal() {
        return total;
    }

    public List<PhotoUploadData> getPhotoUploadData() {
        return photoUploadData;
    }
}
