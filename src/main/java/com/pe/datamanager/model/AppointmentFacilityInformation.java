/*
 * Holds a facility's id, name, address, phone, role count and external id for an appointment. All
 * fields are final and set only by Gson from the JSON keys shown or by the Parcel constructor. No
 * public constructor exists, so shown code creates instances only through deserialization or
 * CREATOR. AppointmentData reads and writes one of these as a nested Parcelable, which may be
 * null.
 */
package com.pe.datamanager.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AppointmentFacilityInformation implements Parcelable {
    @SerializedName("FacilityId")
    private final int facilityId;
    @SerializedName("Name")
    private final String name;
    @SerializedName("Address1")
    private final String address1;
    @SerializedName("City")
    private final String city;
    @SerializedName("State")
    private final String state;
    @SerializedName("Zip")
    private final String zip;
    @SerializedName("Phone")
    private final String phone;
    @SerializedName("RoleCount")
    private final int roleCount;
    @SerializedName("ExternalFacilityId")
    private final String externalFacilityId;

    /**
     * Reads the nine fields in exactly writeToParcel's order; because every field is final, each
     * one must be assigned here once.
     */
    protected AppointmentFacilityInformation(Parcel in) {
        facilityId = in.readInt();
        name = in.readString();
        address1 = in.readString();
        city = in.readString();
        state = in.readString();
        zip = in.readString();
        phone = in.readString();
        roleCount = in.readInt();
        externalFacilityId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(facilityId);
        dest.writeString(name);
        dest.writeString(address1);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zip);
        dest.writeString(phone);
        dest.writeInt(roleCount);
        dest.writeString(externalFacilityId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reached when AppointmentData calls readParcelable with this class's loader, which looks up
     * this CREATOR.
     */
    public static final Creator<AppointmentFacilityInformation> CREATOR = new Creator<AppointmentFacilityInformation>() {
        @Override
        public AppointmentFacilityInformation createFromParcel(Parcel in) {
            return new AppointmentFacilityInformation(in);
        }

        @Override
        public AppointmentFacilityInformation[] newArray(int size) {
            return new AppointmentFacilityInformation[size];
        }
    };

    public String getAddress1() {
        return address1;
    }

    public String getCity() {
        return city;
    }

    public String getExternalFacilityId() {
        return externalFacilityId;
    }

    public int getFacilityId() {
        return facilityId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getRoleCount() {
        return roleCount;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

}
