/*
 * Read-only model of a care provider. Gson fills six string fields, and the class can be
 * parcelled. With no setters, its values come only from JSON or from a parcel.
 */
package com.pe.datamanager.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Class represents response data containing care provider data.
 */

public class CareProviderResponseData implements Parcelable {

    @SerializedName("FirstName")
    private String mFirstname;

    @SerializedName("LastName")
    private String mLastName;

    @SerializedName("Bio")
    private String mBio;

    @SerializedName("Picture")
    private String mPicture;

    @SerializedName("Phone")
    private String mPhone;

    /**
     * The lower-case name key sits beside FirstName and LastName. The class stores both forms as
     * given and does not combine them.
     */
    @SerializedName("name")
    private String mName;

    public CareProviderResponseData() {
    }

    /**
     * Reads the six strings in the order writeToParcel writes them. Parcel string calls carry
     * null, so a missing field comes back as null after a round trip.
     */
    protected CareProviderResponseData(Parcel in) {
        mFirstname = in.readString();
        mLastName = in.readString();
        mBio = in.readString();
        mPicture = in.readString();
        mPhone = in.readString();
        mName = in.readString();
    }

    public static final Creator<CareProviderResponseData> CREATOR = new Creator<CareProviderResponseData>() {
        @Override
        public CareProviderResponseData createFromParcel(Parcel in) {
            return new CareProviderResponseData(in);
        }

        @Override
        public CareProviderResponseData[] newArray(int size) {
            return new CareProviderResponseData[size];
        }
    };

    public String getBio() {
        return mBio;
    }

    public String getFirstname() {
        return mFirstname;
    }

    public String getLastName() {
        return mLastName;
    }

    public String getName() {
        return mName;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getPicture() {
        return mPicture;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mFirstname);
        dest.writeString(mLastName);
        dest.writeString(mBio);
        dest.writeString(mPicture);
        dest.writeString(mPhone);
        dest.writeString(mName);
    }
}
