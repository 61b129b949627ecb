/*
 * Carries the list of remind-me choices a response holds under the RemindMeTimes key, and lets it
 * pass between Android components as a Parcel. The list is the only parceled value: writeTypedList
 * writes each item through its own writeToParcel, and the Parcel constructor rebuilds them with
 * the item CREATOR, so order is kept and a null list reads back as null.
 */
package com.pe.datamanager.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReminderRemindMeMinutesResponseData implements Parcelable {

    @SerializedName("RemindMeTimes")
    private List<ReminderRemindMeMinutesResponseDataItem> mRemindMeTimes;

    /**
     * Leaves the list null until Gson fills it from JSON or setRemindMeTimes is called.
     */
    public ReminderRemindMeMinutesResponseData() {
    }

    protected ReminderRemindMeMinutesResponseData(Parcel in) {
        mRemindMeTimes = in.createTypedArrayList(ReminderRemindMeMinutesResponseDataItem.CREATOR);
    }

    public static final Creator<ReminderRemindMeMinutesResponseData> CREATOR = new Creator<ReminderRemindMeMinutesResponseData>() {
        @Override
        public ReminderRemindMeMinutesResponseData createFromParcel(Parcel in) {
            return new ReminderRemindMeMinutesResponseData(in);
        }

        @Override
        public ReminderRemindMeMinutesResponseData[] newArray(int size) {
            return new ReminderRemindMeMinutesResponseData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public List<ReminderRemindMeMinutesResponseDataItem> getRemindMeTimes() {
        return mRemindMeTimes;
    }

    public void setRemindMeTimes(List<ReminderRemindMeMinutesResponseDataItem> remindMeTimes) {
        mRemindMeTimes = remindMeTimes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mRemindMeTimes);
    }
}
