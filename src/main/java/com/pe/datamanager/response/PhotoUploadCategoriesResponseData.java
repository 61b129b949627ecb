/*
 * Gson target that unwraps the UploadCategories array into PhotoUploadCategoryData objects;
 * getCategories returns null when the key is absent.
 */
package com.pe.datamanager.response;

import com.google.gson.annotations.SerializedName;
import com.pe.datamanager.model.PhotoUploadCategoryData;

import java.util.List;

public class PhotoUploadCategoriesResponseData {
    @SerializedName("UploadCategories")
    private List<PhotoUploadCategoryData> categories;

    public List<PhotoUploadCategoryData> getCategories() {
        return categories;
    }
}
