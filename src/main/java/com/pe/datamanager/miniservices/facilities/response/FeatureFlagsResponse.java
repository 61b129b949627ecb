/*
 * Models one page of feature flag results: the page number, the page size, the total count and the
 * list of flags. Gson fills it, and it is Parcelable so it can be passed between components.
 * getFeatureFlagsMap turns the result list into a lookup by flag name.
 */
package com.pe.datamanager.miniservices.facilities.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pe.datamanager.miniservices.facilities.model.FeatureFlagsResponseData;

import java.util.HashMap;
import java.util.List;

public class FeatureFlagsResponse implements Parcelable {
    @SerializedName("page")
    private final int page;

    @SerializedName("pageSize")
    private final int pageSize;

    @SerializedName("results")
    private final List<FeatureFlagsResponseData> results;

    @SerializedName("totalCount")
    private final int totalCount;

    /**
     * Reads in the order writeToParcel writes: page, pageSize, totalCount, then the typed list.
     * This differs from the field order above, so both methods must change together.
     */
    protected FeatureFlagsResponse(Parcel in) {
        page = in.readInt();
        pageSize = in.readInt();
        totalCount = in.readInt();
        results = in.createTypedArrayList(FeatureFlagsResponseData.CREATOR);
    }

    public static final Creator<FeatureFlagsResponse> CREATOR = new Creator<FeatureFlagsResponse>() {
        @Override
        public FeatureFlagsResponse createFromParcel(Parcel in) {
            return new FeatureFlagsResponse(in);
        }

        @Override
        public FeatureFlagsResponse[] newArray(int size) {
            return new FeatureFlagsResponse[size];
        }
    };

    /**
     * Builds a new map on each call, keyed by flag name. When two results share a name the later
     * one wins, so results [a on, a off] give a map holding a off.
     */
    public HashMap<String, FeatureFlagsResponseData> getFeatureFlagsMap() {
        HashMap<String, FeatureFlagsResponseData> map = new HashMap<>();
        for (FeatureFlagsResponseData responseData : results) {
            map.put(responseData.getFeatureFlagName(), responseData);
        }

        return map;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<FeatureFlagsResponseData> getResults() {
        return results;
    }

    public int getTotalCount() {
        return totalCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(page);
        dest.writeInt(pageSize);
        dest.writeInt(totalCount);
        dest.writeTypedList(results);
    }
}
