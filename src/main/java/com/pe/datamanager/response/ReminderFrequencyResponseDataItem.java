/*
 * Describes one reminder frequency option from the server: its id, name, abbreviation and the
 * created and updated dates kept as strings. It can be parceled, with the Parcel constructor
 * reading the five fields in the order writeToParcel writes them, and it can be serialized.
 * Equality and hashing use only the id, name and abbreviation, so two items that differ only in
 * their dates are equal.
 */
package com.pe.datamanager.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ReminderFrequencyResponseDataItem implements Parcelable, Serializable{

    @SerializedName("ReminderFrequencyId")
    private int mId;
    @SerializedName("Name")
    private String mName;
    @SerializedName("Abbreviation")
    private String mAbbreviation;
    @SerializedName("CreatedDate")
    private String mCreatedDate;
    @SerializedName("UpdatedDate")
    private String mUpdatedDate;

    public ReminderFrequencyResponseDataItem() {
    }

    /**
     * Reads in writeToParcel's order; reordering either side shifts every later field.
     */
    protected ReminderFrequencyResponseDataItem(Parcel in) {
        mId = in.readInt();
        mName = in.readString();
        mAbbreviation = in.readString();
        mCreatedDate = in.readString();
        mUpdatedDate = in.readString();
    }

    public static final Creator<ReminderFrequencyResponseDataItem> CREATOR = new Creator<ReminderFrequencyResponseDataItem>() {
        @Override
        public ReminderFrequencyResponseDataItem createFromParcel(Parcel in) {
            return new ReminderFrequencyResponseDataItem(in);
        }

        @Override
        public ReminderFrequencyResponseDataItem[] newArray(int size) {
            return new ReminderFrequencyResponseDataItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares id first, then name, then abbreviation. The name is called directly, so equals
     * expects it to be non-null on this object, while the abbreviation may be null on either side.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ReminderFrequencyResponseDataItem that = (ReminderFrequencyResponseDataItem) o;

        if (mId != that.mId) return false;
        if (!mName.equals(that.mName)) return false;
        return Objects.equals(mAbbreviation, that.mAbbreviation);
    }

    public String getAbbreviation() {
        return mAbbreviation;
    }

    public String getCreatedDate() {
        return mCreatedDate;
    }

    public int getId() {return mId;}

    public String getName() {
        return mName;
    }

    public String getUpdatedDate() {
        return mUpdatedDate;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals with the multiply-by-31 scheme: for id 2 and a
        // null abbreviation the result is (31 * 2 + name hash) * 31 + 0. Like equals, it expects a
        // non-null name.
        int result = mId;
        result = 31 * result + mName.hashCode();
        result = 31 * result + (mAbbreviation != null ? mAbbreviation.hashCode() : 0);
        return result;
    }

    public void setAbbreviation(String abbreviation) {
        mAbbreviation = abbreviation;
    }

    public void setCreatedDate(String createdDate) {
        mCreatedDate = createdDate;
    }

    public void setId (int id) {mId = id;}

    public void setName(String name) {
        mName = name;
    }

    public void setUpdatedDate(String updatedDate) {
        mUpdatedDate = updatedDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mName);
        dest.writeString(mAbbreviation);
        dest.writeString(mCreatedDate);
        dest.writeString(mUpdatedDate);
    }
}
