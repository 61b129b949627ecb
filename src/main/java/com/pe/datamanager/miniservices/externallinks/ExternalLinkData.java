/*
 * Describes one external link: id, name, description, URL, call-to-action text and icon, and start
 * and end dates, all kept as strings, plus a nested ExternalLinkCategoryData. Gson fills the
 * fields from the keys given in @SerializedName. The class moves between components as a
 * Parcelable whose read and write sides must list the nine values in the same order. Only the URL
 * can change after construction, through setExternalLinkUrl; every other field is final.
 */
package com.pe.datamanager.miniservices.externallinks;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExternalLinkData implements Parcelable {

  /**
   * The link id and category fields below hold plain strings, so these constants place no limit on
   * what Gson reads into them.
   */
  public enum ExternalLinkId {
    TREATMENTS,
    WEIGHT,
    TEMPERATURE,
    PULSE,
    GLUCOSE,
    BLOODPRESSURE,
    MEDICATION,
    TREATMENTDATAGRAPH,
    TREATMENTAPI,
    NUTRITIONAPP,
    TREATMENTSFORMHOMEPAGE,
    NUTRITIONMFEURL,
    INSURANCEMFE,
    RESOURCESMFEURL,
    LABSMFEURL,
    DAVITALISTENSSURVEYURL,
    MEDSMFEURL,
    NKFPEERPROMOTIONHOMEURL,
    HEALTHRECORDSMFEURL,
    MEDICALIDMFEURL
  }

  public enum ExternalLinkCategory {
    SURVEY,
    TREATMENTS,
    NUTRITION
  }

  @SerializedName("externalLinkId")
  private final String externalLinkId;

  @SerializedName("externalLinkName")
  private final String externalLinkName;

  @SerializedName("description")
  private final String externalLinkDescription;

  /**
   * Not final, unlike the other fields, because setExternalLinkUrl replaces it after construction.
   */
  @SerializedName("url")
  private String externalLinkUrl;

  @SerializedName("callToActionText")
  private final String externalLinkButtonText;

  @SerializedName("callToActionIcon")
  private final String getExternalLinkIconUnicode;

  @SerializedName("startDate")
  private final String externalLinkStartDate;

  @SerializedName("endDate")
  private final String externalLinkEndDate;

  @SerializedName("category")
  private final ExternalLinkCategoryData externalLinkCategoryData;

  /**
   * Reads fields in exactly the order writeToParcel writes them. The category comes last and is
   * loaded with its own class loader; a null category written by writeParcelable reads back as
   * null.
   */
  protected ExternalLinkData(Parcel in) {
    externalLinkId = in.readString();
    externalLinkName = in.readString();
    externalLinkDescription = in.readString();
    externalLinkUrl = in.readString();
    externalLinkButtonText = in.readString();
    getExternalLinkIconUnicode = in.readString();
    externalLinkStartDate = in.readString();
    externalLinkEndDate = in.readString();
    externalLinkCategoryData = in.readParcelable(ExternalLinkCategoryData.class.getClassLoader());
  }

  public static final Creator<ExternalLinkData> CREATOR = new Creator<ExternalLinkData>() {
    @Override
    public ExternalLinkData createFromParcel(Parcel in) {
      return new ExternalLinkData(in);
    }

    @Override
    public ExternalLinkData[] newArray(int size) {
      return new ExternalLinkData[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(externalLinkId);
    dest.writeString(externalLinkName);
    dest.writeString(externalLinkDescription);
    dest.writeString(externalLinkUrl);
    dest.writeString(externalLinkButtonText);
    dest.writeString(getExternalLinkIconUnicode);
    dest.writeString(externalLinkStartDate);
    dest.writeString(externalLinkEndDate);
    dest.writeParcelable(externalLinkCategoryData, flags);
  }

  public String getExternalLinkButtonText() {
    return externalLinkButtonText;
  }

  public ExternalLinkCategoryData getExternalLinkCategoryData() {
    return externalLinkCategoryData;
  }

  public String getExternalLinkDescription() {
    return externalLinkDescription;
  }

  public String getExternalLinkEndDate() {
    return externalLinkEndDate;
  }

  public String getExternalLinkId() {
    return externalLinkId;
  }

  public String getExternalLinkName() {
    return externalLinkName;
  }

  public String getExternalLinkStartDate() {
    return externalLinkStartDate;
  }

  public String getExternalLinkUrl() {
    return externalLinkUrl;
  }

  /**
   * The doubled prefix follows the field name getExternalLinkIconUnicode, and callers must use the
   * name as written.
   */
  public String getGetExternalLinkIconUnicode() {
    return getExternalLinkIconUnicode;
  }

  public void setExternalLinkUrl(String externalLinkUrl) {
    this.externalLinkUrl = externalLinkUrl;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
