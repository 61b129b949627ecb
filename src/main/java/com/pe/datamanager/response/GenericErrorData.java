/*
 * Gson target for an error body with Code, Message and Status keys; the int fields read as 0 when
 * missing, and only Gson fills the message because it has no setter.
 */
package com.pe.datamanager.response;

import com.google.gson.annotations.SerializedName;

public class GenericErrorData {
    @SerializedName("Code")
    private int mCode;

    @SerializedName("Message")
    private String mMessage;

    @SerializedName("Status")
    private int mStatus;

    public int getCode() {
        return mCode;
    }

    public void setCode(int code) {
        mCode = code;
    }

    public String getMessage() {
        return mMessage;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }
}
