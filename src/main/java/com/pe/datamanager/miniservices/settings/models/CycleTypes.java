/*
 * Immutable cycle-type record, holding an id, a name and a created date, that Gson fills by the
 * serialized names and Android can pass in a Parcel. writeToParcel and the Parcel constructor must
 * keep the same field order, int first and then the two strings.
 */
package com.pe.datamanager.miniservices.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CycleTypes implements Parcelable {

    @SerializedName("cycleTypeId")
    private final int cycleTypeId;
    @SerializedName("cycleTypeName")
    private final String cycleTypeName;
    @SerializedName("createdDate")
    private final String createdDate;

    /**
     * Reads must follow the write order in writeToParcel; swapping the two strings would silently
     * exchange name and date.
     */
    protected CycleTypes(Parcel in) {
        cycleTypeId = in.readInt();
        cycleTypeName = in.readString();
        createdDate = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<CycleTypes> CREATOR = new Creator<CycleTypes>() {
        @Override
        public CycleTypes createFromParcel(Parcel in) {
            return new CycleTypes(in);
        }

        @Override
        public CycleTypes[] newArray(int size) {
            return new CycleTypes[size];
        }
    };

    public String getCreatedDate() {
        return createdDate;
    }

    public int getCycleTypeId() {
        return cycleTypeId;
    }

    public String getCycleTypeName() {
        return cycleTypeName;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cycleTypeId);
        dest.writeString(cycleTypeName);
        dest.writeString(createdDate);
    }
}
