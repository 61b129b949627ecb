/*
 * Reads the Code, Message and Status fields of a response JSON object into a ServiceStatus,
 * setting only the fields whose keys are present.
 */
package com.pe.network.parser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <CODE>ServiceStatusJsonParser</CODE> class is used to parse service status information
 * received in server response.
 */
public class ServiceStatusJsonParser extends JsonParser
{
    private final String CODE = "Code";
    private final String MESSAGE = "Message";
    private final String STATUS = "Status";

    @Override
    public Object parse(String data)
    {
        ServiceStatus serviceStatus = null;
        JSONObject jsonObject = null;

        try
        {
            // If the text is not a JSON object, this throws before the ServiceStatus exists, so
            // parse returns null.
            jsonObject = new JSONObject(data);

            serviceStatus = new ServiceStatus();

            if(jsonObject.has(CODE))
            {
                // A present key with the wrong type throws, and the catch returns the partly
                // filled object; a non-numeric Code leaves Message and Status unset.
                serviceStatus.setCode(jsonObject.getInt(CODE));
            }
            if(jsonObject.has(MESSAGE))
            {
                serviceStatus.setMessage(jsonObject.getString(MESSAGE));
            }
            if(jsonObject.has(STATUS))
            {
                serviceStatus.setStatus(jsonObject.getInt(STATUS));
            }

        }
        catch(JSONException ignore)
        {
        }

        return serviceStatus;
    }

}
