/*
 * Wraps the list of alert groups sent under the AlertGroups key and makes it Parcelable, so it can
 * travel in an Intent or Bundle. writeToParcel hands the list to writeTypedList, which calls each
 * element's own writeToParcel, and the Parcel constructor rebuilds it through createTypedArrayList
 * with the nested CREATOR. Nested AlertGroups entries compare by id only.
 */
package com.pe.datamanager.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/***
 * This class represents the response received from the Conversation AlertGroups Endpoint
 */
public class ConversationAlertGroupsResponse implements Parcelable {

    @SerializedName("AlertGroups")
    private ArrayList<AlertGroups> alertGroupsList;


    public ConversationAlertGroupsResponse() {
    }

    /**
     * Must use AlertGroups.CREATOR to match writeTypedList; a null list written out comes back as
     * null rather than empty.
     */
    protected ConversationAlertGroupsResponse(Parcel in) {
        alertGroupsList = in.createTypedArrayList(AlertGroups.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(alertGroupsList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ConversationAlertGroupsResponse> CREATOR = new Creator<ConversationAlertGroupsResponse>() {
        @Override
        public ConversationAlertGroupsResponse createFromParcel(Parcel in) {
            return new ConversationAlertGroupsResponse(in);
        }

        @Override
        public ConversationAlertGroupsResponse[] newArray(int size) {
            return new ConversationAlertGroupsResponse[size];
        }
    };

    /**
     * Returns the held list itself, so changes a caller makes to it show up in this response.
     */
    public ArrayList<AlertGroups> getAlertGroupsList() {
        return alertGroupsList;
    }

    /**
     * One alert group, made of a numeric id and a name string, parcelled as the int first and then
     * the string, in the same order on both sides.
     */
    public static class AlertGroups implements Parcelable {

        @SerializedName("AlertGroupId")
        private int alertGroupId;
        @SerializedName("AlertGroup")
        private String alertGroup;

        public AlertGroups() {
        }

        protected AlertGroups(Parcel in) {
            alertGroupId = in.readInt();
            alertGroup = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(alertGroupId);
            dest.writeString(alertGroup);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AlertGroups> CREATOR = new Creator<AlertGroups>() {
            @Override
            public AlertGroups createFromParcel(Parcel in) {
                return new AlertGroups(in);
            }

            @Override
            public AlertGroups[] newArray(int size) {
                return new AlertGroups[size];
            }
        };

        public String getAlertGroup() {
            return alertGroup;
        }

        public int getAlertGroupId() {
            return alertGroupId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            AlertGroups that = (AlertGroups) o;

            // The name is ignored, so two entries with id 5 and different names are equal and
            // collapse to one in a HashSet.
            return (alertGroupId == that.alertGroupId);
        }

        @Override
        public int hashCode() {
            // Returns the id, in step with equals.
            return alertGroupId;
        }
    }
}
