/*
 * One page of care partners from a paged response, holding the offset, limit and total counts
 * beside the partner list. Gson fills it from JSON. It can also cross Android component boundaries
 * as a Parcelable, whose constructor reads fields in the same order writeToParcel writes them.
 */
package com.pe.datamanager.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pe.login.parsers.CarePartnerResponseData;

import java.util.ArrayList;

public class CarePartnersListResponseData implements Parcelable {
    private final String OFFSET = "Offset";
    private final String LIMIT = "Limit";
    private final String TOTAL = "Total";
    private final String CARE_PARTNERS = "CarePartners";

    @SerializedName("Offset")
    private int mOffset;
    @SerializedName("Limit")
    private int mLimit;
    @SerializedName("Total")
    private int mTotal;

    @SerializedName("CarePartners")
    private ArrayList<CarePartnerResponseData> mCarePartners;

    public CarePartnersListResponseData() {
    }

    /**
     * Reads offset, limit, total and then the list. Reordering this or writeToParcel without
     * changing the other would swap the three ints, for example reading the limit into mOffset.
     */
    protected CarePartnersListResponseData(Parcel in) {
        mOffset = in.readInt();
        mLimit = in.readInt();
        mTotal = in.readInt();
        mCarePartners = in.createTypedArrayList(CarePartnerResponseData.CREATOR);
    }

    /**
     * Returns the stored list itself. There is no setter for it, so it is filled only by Gson or
     * by the parcel constructor.
     */
    public ArrayList<CarePartnerResponseData> getCarePartners() {
        return mCarePartners;
    }

    public int getOffset() {
        return mOffset;
    }

    public int getLimit() {
        return mLimit;
    }

    public int getTotal() {
        return mTotal;
    }


    public void setOffset(int offset) {
        this.mOffset = offset;
    }
    public void setLimit(int limit) {
        this.mLimit = limit;
    }
    public void setTotal(int total) {
        this.mTotal = total;
    }

    public static final Creator<CarePartnersListResponseData> CREATOR = new Creator<CarePartnersListResponseData>() {
        @Override
        public CarePartnersListResponseData createFromParcel(Parcel in) {
            return new CarePartnersListResponseData(in);
        }

        @Override
        public CarePartnersListResponseData[] newArray(int size) {
            return new CarePartnersListResponseData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mOffset);
        dest.writeInt(mLimit);
        dest.writeInt(mTotal);
        dest.writeTypedList(mCarePartners);
    }
}
