/*
 * Carries the list of reminder types found under the "ReminderTypes" JSON key; the getter returns
 * the list as stored, which is null when the key is absent.
 */
package com.pe.datamanager.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReminderTypesResponseData {
    @SerializedName("ReminderTypes")
    private List<ReminderTypeResponseDataItem> mReminderTypes;

    public List<ReminderTypeResponseDataItem> getReminderTypes() {
        return mReminderTypes;
    }

    public void setReminderTypes(List<ReminderTypeResponseDataItem> reminderTypes) {
        mReminderTypes = reminderTypes;
    }
}
