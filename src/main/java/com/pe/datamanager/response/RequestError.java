/*
 * Holds an error body whose keys may arrive capitalised or lowercase, binding each spelling to its
 * own field, along with a Data payload of a type the caller chooses.
 */
package com.pe.datamanager.response;

import com.google.gson.annotations.SerializedName;

public class RequestError<DataType> {
    @SerializedName("Code")
    private int mCode;

    @SerializedName("code")
    private int mCode2;

    @SerializedName("Data")
    private DataType mData;

    @SerializedName("Message")
    private String mMessage;

    @SerializedName("message")
    private String mMessage2;

    @SerializedName("Status")
    private int mStatus;

    /**
     * Prefers "Code" and falls back to "code" when the capitalised value is 0: Code 0 with code
     * 404 gives 404.
     */
    public int getCode() {
        return mCode == 0 ? mCode2 : mCode;
    }

    public DataType getData() {
        return mData;
    }

    /**
     * Prefers "Message" and uses "message" only when the capitalised one is null.
     */
    public String getMessage() {
        return mMessage == null ? mMessage2 : mMessage;
    }

    public int getStatus() {
        return mStatus;
    }

    /**
     * Writes only the capitalised field, so any nonzero value set here takes precedence over a
     * lowercase code.
     */
    public void setCode(int code) {
        mCode = code;
    }

    public void setData(DataType data) {
        mData = data;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setStatus(int status) {
        mStatus = status;
    }
}
