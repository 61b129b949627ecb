/*
 * Generic envelope around any payload type that accepts either capitalized or lower-case keys for
 * code, data, message and status. Gson fills whichever spelling the JSON uses, and each getter
 * prefers the capitalized field, falling back to the lower-case one when the first is null or 0.
 * Setters write only the capitalized fields, so a non-null, non-zero value set there wins over
 * anything parsed from lower-case keys.
 */
package com.pe.datamanager.response;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Generic response wrapper.
 */
public class RalrolixResponse<ResponseType> {
    @SerializedName("Code")
    private int mCode;

    // Fallbacks for responses that use lower-case keys.
    @SerializedName("code")
    private int mCode2;

    @SerializedName("Data")
    private ResponseType mData;

    @SerializedName("data")
    private ResponseType mData2;

    @SerializedName("Message")
    private String mMessage;

    @SerializedName("message")
    private String mMessage2;

    @SerializedName("Status")
    private int mStatus;

    @SerializedName("status")
    private int mStatus2;

    /**
     * Has no SerializedName; Gson would only fill it from a key spelled mHeaders, and otherwise it
     * stays null until setHeaders is called.
     */
    private Map<String, String> mHeaders;

    /**
     * When both Data and data are present, Data wins; passing null to setData makes this return
     * the lower-case payload again.
     */
    public ResponseType getData() {
        if (mData == null) {
            return mData2;
        }
        return mData;
    }

    public String getMessage() {
        if (mMessage == null) {
            return mMessage2;
        }
        return mMessage;
    }

    /**
     * Zero counts as missing here: {"Status":0,"status":200} returns 200, and {"status":404} alone
     * returns 404.
     */
    public int getStatus() {
        if (mStatus == 0) {
            return mStatus2;
        }
        return mStatus;
    }

    public void setCode(int code) {
        mCode = code;
    }

    public void setData(ResponseType data) {
        mData = data;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    /**
     * Same fallback as getStatus, so a real Code of 0 is replaced by whatever "code" held, which
     * is 0 when that key is absent too.
     */
    public int getCode() {
        if (mCode == 0) {
            return mCode2;
        }
        return mCode;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    public void setHeaders(Map<String, String> headers) {
        mHeaders = headers;
    }
}
