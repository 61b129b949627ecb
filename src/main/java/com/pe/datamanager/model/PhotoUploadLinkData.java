/*
 * Holds one link entry as a rel name and an href string, filled by Gson from lowercase keys and
 * carried as a Parcel. PhotoUploadData parcels a list of these. Both fields are final, and in the
 * code here only the Parcel constructor assigns them.
 */
package com.pe.datamanager.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PhotoUploadLinkData implements Parcelable {
    @SerializedName ("rel")
    private final String rel;
    @SerializedName ("href")
    private final String href;

    /**
     * Reads rel and then href, matching the write order in writeToParcel.
     */
    protected PhotoUploadLinkData( Parcel in ) {
        rel = in.readString();
        href = in.readString();
    }

    /**
     * PhotoUploadData passes this CREATOR to readTypedList to rebuild each link in its list.
     */
    public static final Creator<PhotoUploadLinkData> CREATOR = new Creator<PhotoUploadLinkData>() {
        @Override
        public PhotoUploadLinkData createFromParcel( Parcel in ) {
            return new PhotoUploadLinkData( in );
        }

        @Override
        public PhotoUploadLinkData[] newArray( int size ) {
            return new PhotoUploadLinkData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeString( rel );
        dest.writeString( href );
    }
}
