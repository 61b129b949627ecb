/*
 * Carries the list of cancellation reasons that Gson reads from the CancellationReasons key. It
 * can also be passed between Android components as a Parcelable.
 */
package com.pe.datamanager.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pe.datamanager.model.AppointmentCancelReason;

import java.util.ArrayList;

/**
 * Class represents appointment reason data.
 */

public class AppointmentCancelReasonData implements Parcelable {

    @SerializedName("CancellationReasons")
    private ArrayList<AppointmentCancelReason> mCancelReasons;

    public AppointmentCancelReasonData() {
    }


    protected AppointmentCancelReasonData(Parcel in) {
        // Must read exactly what writeToParcel writes: one typed list built with
        // AppointmentCancelReason.CREATOR. A null list written there comes back as null here.
        mCancelReasons = in.createTypedArrayList(AppointmentCancelReason.CREATOR);
    }

    public static final Creator<AppointmentCancelReasonData> CREATOR = new Creator<AppointmentCancelReasonData>() {
        @Override
        public AppointmentCancelReasonData createFromParcel(Parcel in) {
            return new AppointmentCancelReasonData(in);
        }

        @Override
        public AppointmentCancelReasonData[] newArray(int size) {
            return new AppointmentCancelReasonData[size];
        }
    };

    public ArrayList<AppointmentCancelReason> getCancelReasons() {
        return mCancelReasons;
    }

    public void setCancelReasons(ArrayList<AppointmentCancelReason> mCancelReasons) {
        this.mCancelReasons = mCancelReasons;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mCancelReasons);
    }


}
