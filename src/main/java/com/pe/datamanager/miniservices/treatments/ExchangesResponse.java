/*
 * Holds one page of exchange results as Gson reads them from JSON: page number, page size, total
 * count, and the list under the results key. It is also a Parcelable. The Parcel constructor reads
 * the list first and then the three ints, mirroring writeToParcel, so the two methods must change
 * together.
 */
package com.pe.datamanager.miniservices.treatments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pe.datamanager.miniservices.treatments.models.Exchange;

import java.util.ArrayList;
import java.util.List;

public class ExchangesResponse implements Parcelable {

    @SerializedName("page")
    private final int page;

    @SerializedName("pageSize")
    private final int pageSize;

    @SerializedName("totalCount")
    private final int totalCount;

    @SerializedName("results")
    private List<Exchange> exchanges;

    protected ExchangesResponse(Parcel in) {
        // Read in the same order as writeToParcel writes
        exchanges = new ArrayList<>();
        // readList fills the new list and uses Exchange's class loader so the stored elements can
        // be rebuilt.
        in.readList(exchanges, Exchange.class.getClassLoader());
        page = in.readInt();
        pageSize = in.readInt();
        totalCount = in.readInt();
    }

    public static final Creator<ExchangesResponse> CREATOR = new Creator<ExchangesResponse>() {
        @Override
        public ExchangesResponse createFromParcel(Parcel in) {
            return new ExchangesResponse(in);
        }

        @Override
        public ExchangesResponse[] newArray(int size) {
            return new ExchangesResponse[size];
        }
    };

    public List<Exchange> getExchanges() {
        return exchanges;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element with writeValue, and the constructor reads the list back
        // first, so this line must stay first.
        dest.writeList(exchanges);
        dest.writeInt(page);
        dest.writeInt(pageSize);
        dest.writeInt(totalCount);
    }
}
