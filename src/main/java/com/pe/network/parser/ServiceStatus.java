package com.pe.network.parser;

import com.google.gson.annotations.SerializedName;

/**
 * <CODE>ServiceStatus</CODE> class holds the status information of a service response: Code,
 * Message and Status. Gson fills it by the serialized names; ServiceStatusJsonParser through the
 * setters.
 */
public class ServiceStatus
{
    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    @SerializedName("Status")
    private int status;

    public int getCode()
    {
        return code;
    }

    public void setCode(int code)
    {
        this.code = code;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }
}
