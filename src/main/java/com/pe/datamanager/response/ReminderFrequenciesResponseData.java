/*
 * Plain Gson target for the same ReminderFrequencies key as ReminderFrequenciesResponse, without
 * Parcel support; the list is null when the JSON has no such key.
 */
package com.pe.datamanager.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReminderFrequenciesResponseData {

    @SerializedName("ReminderFrequencies")
    private List<ReminderFrequencyResponseDataItem> mReminderFrequencies;

    public List<ReminderFrequencyResponseDataItem> getReminderFrequencies() {
        return mReminderFrequencies;
    }

    public void setReminderFrequencies(List<ReminderFrequencyResponseDataItem> reminderFrequencies) {
        mReminderFrequencies = reminderFrequencies;
    }
}
