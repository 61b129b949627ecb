/*
 * Carries a list of new-feature notifications and a total count, filled by Gson, by a bundled mock
 * JSON file or from a Parcel. The count is stored as given and never derived from the list size.
 */
package com.pe.datamanager.miniservices.newfeatures;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pe.datamanager.miniservices.newfeatures.models.NewFeature;
import com.pe.datamanager.mock.MockParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewFeaturesResponse implements Parcelable {

    @SerializedName("featureNotifications")
    private List<NewFeature> newFeatures;

    @SerializedName("featureNotificationCount")
    private int totalCount;

    private NewFeaturesResponse(int totalCount, List<NewFeature> newFeatures) {
        this.totalCount = totalCount;
        this.newFeatures = newFeatures;
    }

    /**
     * Reads the count first, then the list into a fresh ArrayList, matching writeToParcel's order;
     * NewFeature's class loader lets the elements be rebuilt.
     */
    private NewFeaturesResponse(Parcel parcel) {
        this.totalCount = parcel.readInt();

        this.newFeatures = new ArrayList<>();
        parcel.readList(this.newFeatures, NewFeature.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<NewFeature> getNewFeatures() {
        return newFeatures;
    }

    /**
     * Builds a response from the mock asset file, reading the list and the count under the same
     * keys the server JSON uses.
     */
    public static NewFeaturesResponse mockResponse(Context context) {
        MockParser mockParser = new MockParser(context, "mock/mock_new_features.json", false);
        ArrayList objects = mockParser.parseJSONList("featureNotifications", NewFeature.class);

        int totalCount = mockParser.parseInt("featureNotificationCount");
        return new NewFeaturesResponse(totalCount, objects);
    }

    /**
     * Sorts the stored list in place and reverses it, giving the reverse of NewFeature's natural
     * order; getNewFeatures then returns it in that order too. A null or empty list yields a new
     * empty list that is not stored.
     */
    public List<NewFeature> getOrderedFeatures() {
        if(newFeatures == null || newFeatures.isEmpty()) {
            return new ArrayList<>();
        }

        Collections.sort(newFeatures);
        Collections.reverse(newFeatures);

        return newFeatures;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setNewFeatures(List<NewFeature> newFeatures) {
        this.newFeatures = newFeatures;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(totalCount);
        parcel.writeList(newFeatures);
    }

    public static final Creator<NewFeaturesResponse> CREATOR = new Creator<NewFeaturesResponse>() {
        @Override
        public NewFeaturesResponse createFromParcel(Parcel parcel) {
            return new NewFeaturesResponse(parcel);
        }

        @Override
        public NewFeaturesResponse[] newArray(int i) {
            return new NewFeaturesResponse[i];
        }
    };
}
