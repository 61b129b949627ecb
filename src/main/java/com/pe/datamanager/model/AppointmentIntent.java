/*
 * Holds an appointment intent as an id and its text, both final, filled by Gson or rebuilt from a
 * Parcel. AppointmentData stores one instance as a nested Parcelable.
 */
package com.pe.datamanager.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AppointmentIntent implements Parcelable {
    @SerializedName("AppointmentIntentId")
    private final int id;

    @SerializedName("AppointmentIntent")
    private final String intent;

    public AppointmentIntent(int id, String intent) {
        this.id = id;
        this.intent = intent;
    }

    /**
     * Private, so only CREATOR rebuilds from a Parcel. The id is read before the text, matching
     * writeToParcel.
     */
    private AppointmentIntent(Parcel in) {
        id = in.readInt();
        intent = in.readString();
    }

    public static final Creator<AppointmentIntent> CREATOR = new Creator<AppointmentIntent>() {
        @Override
        public AppointmentIntent createFromParcel(Parcel in) {
            return new AppointmentIntent(in);
        }

        @Override
        public AppointmentIntent[] newArray(int size) {
            return new AppointmentIntent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getIntent() {
        return intent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(intent);
    }
}
