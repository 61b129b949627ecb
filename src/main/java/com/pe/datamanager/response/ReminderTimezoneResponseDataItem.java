/*
 * Describes one selectable time zone by its id, abbreviation, name and display name. Gson fills it
 * from JSON, and it moves between components as a Parcelable. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them: the id as a long, then the abbreviation,
 * name and display name. A change to one of those methods must be copied to the other, or the
 * strings land in the wrong fields.
 */
package com.pe.datamanager.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReminderTimezoneResponseDataItem implements Parcelable, Serializable {
    public static final Creator<ReminderTimezoneResponseDataItem> CREATOR = new Creator<ReminderTimezoneResponseDataItem>() {
        @Override
        public ReminderTimezoneResponseDataItem createFromParcel(Parcel in) {
            return new ReminderTimezoneResponseDataItem(in);
        }

        @Override
        public ReminderTimezoneResponseDataItem[] newArray(int size) {
            return new ReminderTimezoneResponseDataItem[size];
        }
    };

    @SerializedName("Abbreviation")
    private String mAbbreviation;

    @SerializedName("DisplayName")
    private String mDisplayName;

    @SerializedName("Name")
    private String mName;

    /**
     * The JSON key is spelled "TimesZoneId"; a payload that spells the key any other way leaves
     * this primitive at 0, which getTimezoneId then returns.
     */
    @SerializedName("TimesZoneId")
    private long mTimezoneId;

    public ReminderTimezoneResponseDataItem() {
    }

    /**
     * Must follow writeToParcel's order, the long first and then the three strings, because a
     * Parcel carries values by position, not by name.
     */
    protected ReminderTimezoneResponseDataItem(Parcel in) {
        mTimezoneId = in.readLong();
        mAbbreviation = in.readString();
        mName = in.readString();
        mDisplayName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAbbreviation() {
        return mAbbreviation;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getName() {
        return mName;
    }

    public long getTimezoneId() {
        return mTimezoneId;
    }

    public void setAbbreviation(String abbreviation) {
        mAbbreviation = abbreviation;
    }

    public void setDisplayName(String displayName) {
        mDisplayName = displayName;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setTimezoneId(long timezoneId) {
        mTimezoneId = timezoneId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is written first so the reader can take it with readLong before reading any
        // string.
        dest.writeLong(mTimezoneId);
        dest.writeString(mAbbreviation);
        dest.writeString(mName);
        dest.writeString(mDisplayName);
    }
}
