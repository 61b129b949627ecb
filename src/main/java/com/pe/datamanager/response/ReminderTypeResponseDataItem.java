/*
 * Represents one reminder type, an integer id plus a name, which Gson reads from JSON and which
 * moves between components as a Parcelable. The category checks look at the name text, not the id:
 * isAppointment and isResource each search the lowercased name for a lowercase keyword at any
 * position.
 */
package com.pe.datamanager.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReminderTypeResponseDataItem implements Parcelable, Serializable {
    public static final Creator<ReminderTypeResponseDataItem> CREATOR = new Creator<ReminderTypeResponseDataItem>() {
        @Override
        public ReminderTypeResponseDataItem createFromParcel(Parcel in) {
            return new ReminderTypeResponseDataItem(in);
        }

        @Override
        public ReminderTypeResponseDataItem[] newArray(int size) {
            return new ReminderTypeResponseDataItem[size];
        }
    };

    /**
     * Matched as substrings against the lowercased name, so these keywords must stay lowercase or
     * they never match.
     */
    private static final String APPOINTMENT = "appointment";
    private static final String RESOURCE = "resource";

    @SerializedName("ReminderTypeId")
    private int mReminderTypeId;

    @SerializedName("Name")
    private String mName;

    public ReminderTypeResponseDataItem() {
    }

    /**
     * Reads the int and then the string, the same order writeToParcel uses.
     */
    protected ReminderTypeResponseDataItem(Parcel in) {
        mReminderTypeId = in.readInt();
        mName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return mReminderTypeId;
    }

    public String getName() {
        return mName;
    }

    /**
     * Case-insensitive substring test: "Doctor Appointment" lowercases to "doctor appointment" and
     * matches, while a null name returns false. A name that holds both keywords makes this method
     * and isResource both return true.
     */
    public boolean isAppointment() {
        return mName != null && mName.toLowerCase().contains(APPOINTMENT);
    }

    public boolean isResource() {
        return mName != null && mName.toLowerCase().contains(RESOURCE);
    }

    public void setId(int reminderTypeId) {
        mReminderTypeId = reminderTypeId;
    }

    public void setName(String name) {
        mName = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mReminderTypeId);
        dest.writeString(mName);
    }
}
