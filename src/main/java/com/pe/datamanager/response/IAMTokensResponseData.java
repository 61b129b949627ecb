/*
 * Carries a token response (access and refresh tokens, token type, lifetime and scope) parsed from
 * snake_case JSON keys, and makes it Parcelable. The token fields are final, and in code only the
 * Parcel constructor assigns them, so they cannot change after an instance is built; Gson sets
 * them through reflection. writeToParcel and the Parcel constructor must keep the same field
 * order.
 */
package com.pe.datamanager.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IAMTokensResponseData implements Parcelable {

    @SerializedName("access_token")
    private final String accessToken;

    @SerializedName("refresh_token")
    private final String refreshToken;

    @SerializedName("token_type")
    private final String tokenType;

    /**
     * Bound to expires_in; being an int, it reads as 0 when the key is missing.
     */
    @SerializedName("expires_in")
    private final int expiresIn;

    @SerializedName("scope")
    private final String scope;

    /**
     * Has no SerializedName, so Gson only fills it from a key spelled exactly patientIAMClientId;
     * otherwise it stays null until setPatientIAMClientId is called.
     */
    private String patientIAMClientId;

    /**
     * Reads the access token, refresh token, token type, expiry and scope in that order, matching
     * writeToParcel.
     */
    protected IAMTokensResponseData(Parcel in) {
        accessToken = in.readString();
        refreshToken = in.readString();
        tokenType = in.readString();
        expiresIn = in.readInt();
        scope = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessToken);
        dest.writeString(refreshToken);
        dest.writeString(tokenType);
        dest.writeInt(expiresIn);
        dest.writeString(scope);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IAMTokensResponseData> CREATOR = new Creator<IAMTokensResponseData>() {
        @Override
        public IAMTokensResponseData createFromParcel(Parcel in) {
            return new IAMTokensResponseData(in);
        }

        @Override
        public IAMTokensResponseData[] newArray(int size) {
            return new IAMTokensResponseData[size];
        }
    };

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public String getPatientIAMClientId() {
        return patientIAMClientId;
    }

    public void setPatientIAMClientId(String patientIAMClientId) {
        this.patientIAMClientId = patientIAMClientId;
    }
}
