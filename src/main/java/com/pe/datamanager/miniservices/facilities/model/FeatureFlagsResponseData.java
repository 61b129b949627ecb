/*
 * Holds one feature flag, its name and its on/off state, as Gson reads them from the keys name and
 * isEnabled. It is Parcelable, so it can be passed between Android components.
 */
package com.pe.datamanager.miniservices.facilities.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FeatureFlagsResponseData implements Parcelable {

    @SerializedName("name")
    private final String featureFlagName;

    @SerializedName("isEnabled")
    private final boolean isEnabled;

    /**
     * Reads the fields in the same order writeToParcel writes them: the name string, then one byte
     * where any non-zero value means enabled.
     */
    protected FeatureFlagsResponseData(Parcel in) {
        featureFlagName = in.readString();
        isEnabled = in.readByte() != 0;
    }

    public static final Creator<FeatureFlagsResponseData> CREATOR = new Creator<FeatureFlagsResponseData>() {
        @Override
        public FeatureFlagsResponseData createFromParcel(Parcel in) {
            return new FeatureFlagsResponseData(in);
        }

        @Override
        public FeatureFlagsResponseData[] newArray(int size) {
            return new FeatureFlagsResponseData[size];
        }
    };

    public String getFeatureFlagName() {
        return featureFlagName;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(featureFlagName);
        // The boolean goes into the parcel as a byte, 1 for enabled and 0 for disabled.
        dest.writeByte((byte) (isEnabled ? 1 : 0));
    }
}
