/*
 * Wraps the list of time zones from the "TimeZones" JSON key and lets it move between Android
 * components as a Parcelable. writeToParcel writes the list with writeTypedList, and the Parcel
 * constructor rebuilds it through the item class's CREATOR. Both sides therefore rely on
 * ReminderTimezoneResponseDataItem reading its fields in the same order it writes them.
 */
package com.pe.datamanager.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReminderTimezoneResponseData implements Parcelable, Serializable {
    public static final Creator<ReminderTimezoneResponseData> CREATOR = new Creator<ReminderTimezoneResponseData>() {
        @Override
        public ReminderTimezoneResponseData createFromParcel(Parcel in) {
            return new ReminderTimezoneResponseData(in);
        }

        @Override
        public ReminderTimezoneResponseData[] newArray(int size) {
            return new ReminderTimezoneResponseData[size];
        }
    };

    @SerializedName("TimeZones")
    private List<ReminderTimezoneResponseDataItem> mTimezones;

    public ReminderTimezoneResponseData() {
    }

    /**
     * Reads back the typed list written by writeToParcel, building each element through the item
     * CREATOR.
     */
    protected ReminderTimezoneResponseData(Parcel in) {
        mTimezones = in.createTypedArrayList(ReminderTimezoneResponseDataItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<ReminderTimezoneResponseDataItem> getTimezones() {
        return mTimezones;
    }

    public void setTimezones(List<ReminderTimezoneResponseDataItem> timezones) {
        mTimezones = timezones;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mTimezones);
    }
}
