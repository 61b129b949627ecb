/*
 * Pairs a display title with a number of minutes for one remind-me option, read by Gson from the
 * Title and Minutes keys. When parceled it writes the title and then the minutes, and the Parcel
 * constructor reads them back in that same order.
 */
package com.pe.datamanager.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReminderRemindMeMinutesResponseDataItem implements Parcelable, Serializable{

    /**
     * These fields are package-private rather than private, so other classes in this package can
     * read and set them directly as well as through the getters and setters.
     */
    @SerializedName("Title")
    String mTitle;

    @SerializedName("Minutes")
    int mMinutes;

    public ReminderRemindMeMinutesResponseDataItem() {
    }

    protected ReminderRemindMeMinutesResponseDataItem(Parcel in) {
        mTitle = in.readString();
        mMinutes = in.readInt();
    }

    public static final Creator<ReminderRemindMeMinutesResponseDataItem> CREATOR = new Creator<ReminderRemindMeMinutesResponseDataItem>() {
        @Override
        public ReminderRemindMeMinutesResponseDataItem createFromParcel(Parcel in) {
            return new ReminderRemindMeMinutesResponseDataItem(in);
        }

        @Override
        public ReminderRemindMeMinutesResponseDataItem[] newArray(int size) {
            return new ReminderRemindMeMinutesResponseDataItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getMinutes() {
        return mMinutes;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setMinutes(int minutes) {
        mMinutes = minutes;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTitle);
        dest.writeInt(mMinutes);
    }
}
