/*
 * Wraps the list of reminder frequencies a server response carries under the ReminderFrequencies
 * key, and lets that list pass between Android components as a Parcel. Each item is written with
 * writeTypedList and rebuilt through the item type's CREATOR, so items keep their order and a null
 * list comes back as null.
 */
package com.pe.datamanager.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReminderFrequenciesResponse implements Parcelable {

    @SerializedName("ReminderFrequencies")
    private List<ReminderFrequencyResponseDataItem> mFrequencies;

    public ReminderFrequenciesResponse() {
    }

    protected ReminderFrequenciesResponse(Parcel in) {
        // Mirrors writeToParcel, where the typed list is the only value written.
        mFrequencies = in.createTypedArrayList(ReminderFrequencyResponseDataItem.CREATOR);
    }

    public static final Creator<ReminderFrequenciesResponse> CREATOR = new Creator<ReminderFrequenciesResponse>() {
        @Override
        public ReminderFrequenciesResponse createFromParcel(Parcel in) {
            return new ReminderFrequenciesResponse(in);
        }

        @Override
        public ReminderFrequenciesResponse[] newArray(int size) {
            return new ReminderFrequenciesResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public List<ReminderFrequencyResponseDataItem> getFrequencies() { return mFrequencies; }

    public void setFrequencies(List<ReminderFrequencyResponseDataItem> frequencies) { mFrequencies = frequencies; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mFrequencies);
    }
}
