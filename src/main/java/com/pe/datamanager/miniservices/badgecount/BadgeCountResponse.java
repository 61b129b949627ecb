/*
 * Holds a single total count, filled by Gson from a reply, by mockResponse from a bundled mock
 * JSON file, or from a Parcel. Both constructors are private, so outside code gets instances only
 * through these paths. Callers may change the count afterwards with setTotalCount.
 */
package com.pe.datamanager.miniservices.badgecount;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pe.datamanager.mock.MockParser;

public class BadgeCountResponse implements Parcelable{
    @SerializedName("totalCount")
    private int totalCount;

    private BadgeCountResponse(int totalCount) {
        this.totalCount = totalCount;
    }

    private BadgeCountResponse(Parcel parcel){
        this.totalCount = parcel.readInt();
    }
    /**
     * Reads the "totalCount" value from the mock file named here through MockParser and wraps it
     * in a new instance.
     */
    public static BadgeCountResponse mockResponse(Context context) {
        MockParser mockParser = new MockParser(context, "mock/mock_labs_badge_count.json", false);
        int totalCount = mockParser.parseInt("totalCount");
        return new BadgeCountResponse(totalCount);
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The single int written here is the one the Parcel constructor reads back.
        dest.writeInt(this.totalCount);
    }

    public static final Creator<BadgeCountResponse> CREATOR = new Creator<BadgeCountResponse>() {
        @Override
        public BadgeCountResponse createFromParcel(Parcel source) {
            return new BadgeCountResponse(source);
        }

        @Override
        public BadgeCountResponse[] newArray(int size) {
            return new BadgeCountResponse[size];
        }
    };
}
