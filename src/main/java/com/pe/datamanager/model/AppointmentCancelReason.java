/*
 * Holds one appointment cancellation reason that Gson fills from the JSON keys in the annotations
 * and that moves between Android components as a Parcelable. Each reason carries a parent reason
 * id and a flag for whether it has child reasons. The Parcel constructor rebuilds an instance by
 * reading the fields in the same order writeToParcel writes them.
 */
package com.pe.datamanager.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AppointmentCancelReason implements Parcelable {
    @SerializedName("CancellationReasonId")
    private int mCancellationReasonId;
    @SerializedName("CancellationReason")
    private String mCancellationReason;
    @SerializedName("ParentReasonId")
    private int mParentReasonId;
    @SerializedName("HasChildren")
    private boolean mHasChildren;

    public AppointmentCancelReason() {}

    /**
     * Reads the four fields in exactly writeToParcel's order; reordering either side shifts every
     * later read onto the wrong value.
     */
    protected AppointmentCancelReason(Parcel in) {
        mCancellationReasonId = in.readInt();
        mCancellationReason = in.readString();
        mParentReasonId = in.readInt();
        // The flag travels as a single byte, 1 for true and 0 for false, and any nonzero byte
        // reads back as true.
        mHasChildren = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mCancellationReasonId);
        dest.writeString(mCancellationReason);
        dest.writeInt(mParentReasonId);
        dest.writeByte((byte) (mHasChildren ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances from a Parcel through the protected constructor; newArray only allocates
     * an empty array of the requested size.
     */
    public static final Creator<AppointmentCancelReason> CREATOR = new Creator<AppointmentCancelReason>() {
        @Override
        public AppointmentCancelReason createFromParcel(Parcel in) {
            return new AppointmentCancelReason(in);
        }

        @Override
        public AppointmentCancelReason[] newArray(int size) {
            return new AppointmentCancelReason[size];
        }
    };

    public String getmCancellationReason() {
        return mCancellationReason;
    }

    public int getmCancellationReasonId() {
        return mCancellationReasonId;
    }

    public int getmParentReasonId() {
        return mParentReasonId;
    }

    public boolean ismHasChildren() {
        return mHasChildren;
    }

    public void setmCancellationReason(String mCancellationReason) {
        this.mCancellationReason = mCancellationReason;
    }

    public void setmCancellationReasonId(int mCancellationReasonId) {
        this.mCancellationReasonId = mCancellationReasonId;
    }

    public void setmHasChildren(boolean mHasChildren) {
        this.mHasChildren = mHasChildren;
    }

    public void setmParentReasonId(int mParentReasonId) {
        this.mParentReasonId = mParentReasonId;
    }
}
