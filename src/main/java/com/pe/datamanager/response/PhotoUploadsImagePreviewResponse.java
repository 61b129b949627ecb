/*
 * Gson target for a single photo upload as returned for preview, holding its ids, file name, the
 * value under Image, category id and related links. CreatedDate and TakenOnDate stay raw strings,
 * while the three Flowsheet dates are java.util.Date. Gson parses those with the date format of
 * whatever Gson instance reads the response, and a date string it cannot parse makes the whole
 * parse fail.
 */
package com.pe.datamanager.response;

import com.google.gson.annotations.SerializedName;
import com.pe.datamanager.model.PhotoUploadLinkData;

import java.util.Date;
import java.util.List;

public class PhotoUploadsImagePreviewResponse {
    @SerializedName("UploadId")
    private int uploadId;

    @SerializedName("PatientId")
    private int patientId;

    @SerializedName("FileName")
    private String filename;

    @SerializedName("CreatedDate")
    private String createdDate;

    @SerializedName("TakenOnDate")
    private String takenOnDate;

    /**
     * Bound to FlowsheetDate; stays null when the key is missing.
     */
    @SerializedName("FlowsheetDate")
    private Date flowSheetDate;

    @SerializedName("Image")
    private String image;

    @SerializedName("UploadCategoryId")
    private int uploadCategoryId;

    /**
     * FlowsheetEndDate and FlowsheetStartDate fill endDate and startDate; the getters drop the
     * Flowsheet prefix.
     */
    @SerializedName("FlowsheetEndDate")
    private Date endDate;

    @SerializedName("FlowsheetStartDate")
    private Date startDate;

    @SerializedName("Links")
    private List<PhotoUploadLinkData> links;

    public int getUploadId() {
        return uploadId;
    }

    public int getPatientId() {
        return patientId;
    }

    public String getFilename() {
        return filename;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Date getFlowSheetDate() {
        return flowSheetDate;
    }

    public String getImage() {
        return image;
    }

    public int getUploadCategoryId() {
        return uploadCategoryId;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public List<PhotoUploadLinkData> getLinks() {
        return links;
    }
}
