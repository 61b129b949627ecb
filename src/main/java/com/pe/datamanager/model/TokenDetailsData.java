/*
 * Holds an access token, a reauth token and their two expiry values. Gson fills it from JSON keys,
 * and it moves between Android components as a Parcelable.
 */
package com.pe.datamanager.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TokenDetailsData implements Parcelable {
	 
	@SerializedName("AccessToken")
	private String mAccessToken;
	
	@SerializedName("ReauthToken")
	private String mReAuthToken;
	
	@SerializedName("ExpireTime")
	private int mExpireTime;
	
	@SerializedName("ReauthExpireTime")
	private int mReAuthExpireTime;
	
    /**
     * Android uses this creator to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<TokenDetailsData> CREATOR = new Parcelable.Creator<TokenDetailsData>() {
        public TokenDetailsData createFromParcel(Parcel in) {
            return new TokenDetailsData(in);
        }

        public TokenDetailsData[] newArray(int size) {
            return new TokenDetailsData[size];
        }
    };

    /**
     * Gives Gson a no-arg constructor to use before it sets the fields from JSON.
     */
    public TokenDetailsData() {
    	
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other silently swaps values between fields.
     */
    protected TokenDetailsData(Parcel in) {
    	mAccessToken = in.readString();
    	mReAuthToken =  in.readString();
    	mExpireTime = in.readInt();
    	mReAuthExpireTime = in.readInt();
    }
	public String getAccessToken() {
		return mAccessToken;
	}

	public int getExpireTime() {
		return mExpireTime;
	}

	public int getReAuthExpireTime() {
		return mReAuthExpireTime;
	}

	public String getReAuthToken() {
		return mReAuthToken;
	}

	

	@Override
	public int describeContents() {
		// Zero means the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mAccessToken);
		dest.writeString(mReAuthToken);
		dest.writeInt(mExpireTime);
		dest.writeInt(mReAuthExpireTime);
	}   
}
