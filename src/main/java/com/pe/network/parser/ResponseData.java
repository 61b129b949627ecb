package com.pe.network.parser;

/**
 * <CODE>ResponseData</CODE> class provides basic set of data to be included with any service response object.
 */
public class ResponseData
{
    private ServiceStatus serviceStatus;

    public ServiceStatus getServiceStatus()
    {
        return this.serviceStatus;
    }

    public void setServiceStatus(Object value)
    {
        // Any value other than a ServiceStatus or null throws ClassCastException here.
        this.serviceStatus = (ServiceStatus) value;
    }

}
