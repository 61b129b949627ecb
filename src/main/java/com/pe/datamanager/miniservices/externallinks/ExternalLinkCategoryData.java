/*
 * Carries one external-link category, an id and a display name that Gson reads from categoryId and
 * categoryName. It passes between components as a Parcelable, and ExternalLinkData parcels it as
 * its nested category.
 */
package com.pe.datamanager.miniservices.externallinks;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExternalLinkCategoryData implements Parcelable {
  @SerializedName("categoryId")
  private final String categoryId;

  @SerializedName("categoryName")
  private final String categoryName;

  /**
   * Reads the two strings in the order writeToParcel writes them, id then name; reordering either
   * side would swap the two values.
   */
  protected ExternalLinkCategoryData(Parcel in) {
    categoryId = in.readString();
    categoryName = in.readString();
  }

  public static final Creator<ExternalLinkCategoryData> CREATOR = new Creator<ExternalLinkCategoryData>() {
    @Override
    public ExternalLinkCategoryData createFromParcel(Parcel in) {
      return new ExternalLinkCategoryData(in);
    }

    @Override
    public ExternalLinkCategoryData[] newArray(int size) {
      return new ExternalLinkCategoryData[size];
    }
  };

  public String getCategoryId() {
    return categoryId;
  }

  public String getCategoryName() {
    return categoryName;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(categoryId);
    dest.writeString(categoryName);
  }
}
