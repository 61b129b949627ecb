/*
 * Wraps the results array of the external links response as a list of ExternalLinkData and parcels
 * it as a typed list.
 */
package com.pe.datamanager.miniservices.externallinks;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExternalLinkResponseData implements Parcelable {
  @SerializedName("results")
  private final List<ExternalLinkData> externalLinks;

  protected ExternalLinkResponseData(Parcel in) {
    // Pairs with writeTypedList below; each element is rebuilt through the ExternalLinkData parcel
    // constructor via its CREATOR.
    externalLinks = in.createTypedArrayList(ExternalLinkData.CREATOR);
  }

  public static final Creator<ExternalLinkResponseData> CREATOR = new Creator<ExternalLinkResponseData>() {
    @Override
    public ExternalLinkResponseData createFromParcel(Parcel in) {
      return new ExternalLinkResponseData(in);
    }

    @Override
    public ExternalLinkResponseData[] newArray(int size) {
      return new ExternalLinkResponseData[size];
    }
  };

  public List<ExternalLinkData> getExternalLinks() {
    return externalLinks;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedList(externalLinks);
  }
}
