/*
 * Holds metadata for one uploaded photo: ids, names, lifecycle dates as strings, flowsheet dates,
 * a list of link entries and an attached category object. Gson fills the annotated fields, and
 * setCategory attaches a PhotoUploadCategoryData. writeToParcel sends the three ids, the names,
 * the created, updated and deleted details, and then the links as a typed list. The Parcel
 * constructor reads them back in that order and rebuilds each link through
 * PhotoUploadLinkData.CREATOR.
 */
package com.pe.datamanager.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PhotoUploadData implements Parcelable {
    @SerializedName ("UploadId")
    private int uploadId;
    @SerializedName ("PatientId")
    private int patientId;
    @SerializedName ("UploadCategoryId")
    private int uploadCategoryId;
    /**
     * The category object for this upload, stored beside the numeric uploadCategoryId and set
     * through setCategory.
     */
    private PhotoUploadCategoryData category;
    @SerializedName ("Name")
    private String name;
    @SerializedName ("FileName")
    private String fileName;
    @SerializedName ("CreatedDate")
    private String createdDate;
    @SerializedName ("UpdatedDate")
    private String updatedDate;
    @SerializedName ("DeletedDate")
    private String deletedDate;
    @SerializedName ("DeletedReason")
    private String deletedReason;
    @SerializedName ("DeletedBy")
    private String deletedBy;
    @SerializedName ("FlowsheetDate")
    private String flowSheetDate;
    @SerializedName ("FlowsheetStartDate")
    private String flowSheetStartDate;
    @SerializedName ("FlowsheetEndDate")
    private String flowSheetEndDate;
    /**
     * Link entries, each a rel and href pair held by PhotoUploadLinkData.
     */
    @SerializedName ("Links")
    private List<PhotoUploadLinkData> links;

    /**
     * Leaves ints at 0 and references null until Gson or the setters fill them.
     */
    public PhotoUploadData() {
    }

    /**
     * Reads in writeToParcel order. The list is created before readTypedList because that method
     * fills a list it is given rather than returning a new one.
     */
    protected PhotoUploadData( Parcel in ) {
        uploadId = in.readInt();
        patientId = in.readInt();
        uploadCategoryId = in.readInt();
        name = in.readString();
        fileName = in.readString();
        createdDate = in.readString();
        updatedDate = in.readString();
        deletedDate = in.readString();
        deletedReason = in.readString();
        deletedBy = in.readString();
        links = new ArrayList<>();
        // Each element is built by PhotoUploadLinkData.CREATOR, so the element type must match
        // what writeTypedList wrote.
        in.readTypedList( links, PhotoUploadLinkData.CREATOR );
    }

    public static final Creator<PhotoUploadData> CREATOR = new Creator<PhotoUploadData>() {
        @Override
        public PhotoUploadData createFromParcel( Parcel in ) {
            return new PhotoUploadData( in );
        }

        @Override
        public PhotoUploadData[] newArray( int size ) {
            return new PhotoUploadData[size];
        }
    };

    public PhotoUploadCategoryData getCategory() {
        return category;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDeletedBy() {
        return deletedBy;
    }

    public String getDeletedDate() {
        return deletedDate;
    }

    public String getDeletedReason() {
        return deletedReason;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFlowSheetDate() {
        return flowSheetDate;
    }

    public String getFlowSheetEndDate() {
        return flowSheetEndDate;
    }

    public String getFlowSheetStartDate() {
        return flowSheetStartDate;
    }

    /**
     * Returns the held list itself, so a caller's changes to it show up in this object.
     */
    public List<PhotoUploadLinkData> getLinks() {
        return links;
    }

    public String getName() {
        return name;
    }

    public int getPatientId() {
        return patientId;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public int getUploadCategoryId() {
        return uploadCategoryId;
    }

    public int getUploadId() {
        return uploadId;
    }

    public void setCategory( final PhotoUploadCategoryData category ) {
        this.category = category;
    }

    public void setCreatedDate( final String createdDate ) {
        this.createdDate = createdDate;
    }

    public void setDeletedBy( final String deletedBy ) {
        this.deletedBy = deletedBy;
    }

    public void setDeletedDate( final String deletedDate ) {
        this.deletedDate = deletedDate;
    }

    public void setDeletedReason( final String deletedReason ) {
        this.deletedReason = deletedReason;
    }

    public void setFileName( final String fileName ) {
        this.fileName = fileName;
    }

    public void setFlowSheetDate( final String flowSheetDate ) {
        this.flowSheetDate = flowSheetDate;
    }

    public void setFlowSheetEndDate( final String flowSheetEndDate ) {
        this.flowSheetEndDate = flowSheetEndDate;
    }

    public void setFlowSheetStartDate( final String flowSheetStartDate ) {
        this.flowSheetStartDate = flowSheetStartDate;
    }

    /**
     * Keeps the passed list reference, so later changes made through that reference affect this
     * object.
     */
    public void setLinks( final List<PhotoUploadLinkData> links ) {
        this.links = links;
    }

    public void setName( final String name ) {
        this.name = name;
    }

    public void setPatientId( final int patientId ) {
        this.patientId = patientId;
    }

    public void setUpdatedDate( final String updatedDate ) {
        this.updatedDate = updatedDate;
    }

    public void setUploadCategoryId( final int uploadCategoryId ) {
        this.uploadCategoryId = uploadCategoryId;
    }

    public void setUploadId( final int uploadId ) {
        this.uploadId = uploadId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeInt( uploadId );
        dest.writeInt( patientId );
        dest.writeInt( uploadCategoryId );
        dest.writeString( name );
        dest.writeString( fileName );
        dest.writeString( createdDate );
        dest.writeString( updatedDate );
        dest.writeString( deletedDate );
        dest.writeString( deletedReason );
        dest.writeString( deletedBy );
        // Writes the element count and then each link through its own writeToParcel. It goes last
        // so that it lines up with the final readTypedList call.
        dest.writeTypedList( links );
    }
}
