/*
 * Holds an appointment type category (id, name and icon string) filled by Gson and carried as a
 * Parcel. The only constructor shown takes a Parcel, so instances come from deserialization or
 * from CREATOR. The fields are final and never change once set.
 */
package com.pe.datamanager.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AppointmentTypeCategory implements Parcelable {

    @SerializedName("AppointmentTypeCategoryId")
    private final int appointmentTypeCategoryId;
    @SerializedName("Name")
    private final String name;
    @SerializedName("Icon")
    private final String icon;

    /**
     * Reads id, name and icon in the same order writeToParcel writes them. Changing either side
     * alone corrupts the fields.
     */
    protected AppointmentTypeCategory(Parcel in) {
        appointmentTypeCategoryId = in.readInt();
        name = in.readString();
        icon = in.readString();
    }

    public static final Creator<AppointmentTypeCategory> CREATOR = new Creator<AppointmentTypeCategory>() {
        @Override
        public AppointmentTypeCategory createFromParcel(Parcel in) {
            return new AppointmentTypeCategory(in);
        }

        @Override
        public AppointmentTypeCategory[] newArray(int size) {
            return new AppointmentTypeCategory[size];
        }
    };

    public int getAppointmentTypeCategoryId() {
        return appointmentTypeCategoryId;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(appointmentTypeCategoryId);
        dest.writeString(name);
        dest.writeString(icon);
    }
}
