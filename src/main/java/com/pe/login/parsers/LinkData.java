/*
 * Holds a rel and href pair, filled from JSON by Gson through the serialized names, and copies
 * both strings to and from a Parcel in the same order.
 */
package com.pe.login.parsers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class LinkData implements Parcelable {

    public static Creator<LinkData> CREATOR = new Creator<LinkData>() {
        @Override
        public LinkData createFromParcel(Parcel in) {
            return new LinkData(in);
        }

        @Override
        public LinkData[] newArray(int size) {
            return new LinkData[size];
        }
    };

    @SerializedName("rel")
    private final String mRelative;
    @SerializedName("href")
    private final String mHyperlinkReference;

    /**
     * Reads rel then href, matching the order in which writeToParcel writes them.
     */
    protected LinkData(Parcel in) {
        mRelative = in.readString();
        mHyperlinkReference = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mRelative);
        dest.writeString(mHyperlinkReference);
    }
}
