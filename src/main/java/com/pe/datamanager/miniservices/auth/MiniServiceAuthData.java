/*
 * Carries the tokens and client details from one auth result. Gson fills it from the named JSON
 * keys, or it is rebuilt from a Parcel so it can pass between Android components. The Parcel
 * constructor and writeToParcel handle the five fields in the same order, and CREATOR is the hook
 * Android uses to read an instance back.
 */
package com.pe.datamanager.miniservices.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MiniServiceAuthData implements Parcelable {

    @SerializedName("accessToken")
    private final String accessToken;

    @SerializedName("clientId")
    private final String clientId;

    /**
     * Holds the number sent under the expiresIn key as is; no unit conversion is applied.
     */
    @SerializedName("expiresIn")
    private final int expiresIn;

    @SerializedName("refreshToken")
    private final String refreshToken;

    @SerializedName("tokenType")
    private final String tokenType;

    /**
     * Reads fields in exactly the order writeToParcel writes them: accessToken, clientId,
     * expiresIn, refreshToken, tokenType. Reordering either side without the other would shift
     * values into the wrong fields.
     */
    protected MiniServiceAuthData(Parcel in) {
        accessToken = in.readString();
        clientId = in.readString();
        expiresIn = in.readInt();
        refreshToken = in.readString();
        tokenType = in.readString();
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getClientId() {
        return clientId;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessToken);
        dest.writeString(clientId);
        dest.writeInt(expiresIn);
        dest.writeString(refreshToken);
        dest.writeString(tokenType);
    }

    public static final Creator<MiniServiceAuthData> CREATOR = new Creator<MiniServiceAuthData>() {
        @Override
        public MiniServiceAuthData createFromParcel(Parcel in) {
            return new MiniServiceAuthData(in);
        }

        @Override
        public MiniServiceAuthData[] newArray(int size) {
            return new MiniServiceAuthData[size];
        }
    };
}
