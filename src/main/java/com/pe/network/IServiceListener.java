package com.pe.network;

/**
 * <CODE>IServiceListener</CODE> handles events from remote service request
 * operations.
 */
public interface IServiceListener
{
    /**
     * serviceId is one of the ServiceIdentifier constants and names the request.
     */
    void onPreExecute(int serviceId);

    void onSuccess(int serviceId, Object object);

    void onError(int serviceId, NetworkError networkError);
}
