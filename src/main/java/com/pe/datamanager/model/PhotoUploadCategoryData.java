/*
 * Holds a photo upload category (id, name and created-date string), filled by Gson or setters and
 * carried as a Parcel. The Parcel constructor reads id, name and date in the order writeToParcel
 * writes them.
 */
package com.pe.datamanager.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PhotoUploadCategoryData implements Parcelable {
    @SerializedName ("UploadCategoryId")
    private int uploadCategoryId;
    @SerializedName ("Name")
    private String name;
    @SerializedName ("CreatedDate")
    private String createdDate;

    /**
     * Leaves id at 0 and both strings null until Gson or the setters fill them.
     */
    public PhotoUploadCategoryData() {
    }

    protected PhotoUploadCategoryData( Parcel in ) {
        uploadCategoryId = in.readInt();
        name = in.readString();
        createdDate = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild instances and arrays, for example when a category is
     * read back from a Bundle.
     */
    public static final Creator<PhotoUploadCategoryData> CREATOR = new Creator<PhotoUploadCategoryData>() {
        @Override
        public PhotoUploadCategoryData createFromParcel( Parcel in ) {
            return new PhotoUploadCategoryData( in );
        }

        @Override
        public PhotoUploadCategoryData[] newArray( int size ) {
            return new PhotoUploadCategoryData[size];
        }
    };

    public String getCreatedDate() {
        return createdDate;
    }

    public String getName() {
        return name;
    }

    public int getUploadCategoryId() {
        return uploadCategoryId;
    }

    public void setCreatedDate( final String createdDate ) {
        this.createdDate = createdDate;
    }

    public void setName( final String name ) {
        this.name = name;
    }

    public void setUploadCategoryId( final int uploadCategoryId ) {
        this.uploadCategoryId = uploadCategoryId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeInt( uploadCategoryId );
        dest.writeString( name );
        dest.writeString( createdDate );
    }
}
