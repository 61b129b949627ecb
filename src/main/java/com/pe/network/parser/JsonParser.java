package com.pe.network.parser;

import com.pe.utils.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <CODE>JsonParser</CODE> serves as the foundation of <CODE>JSONObject</CODE>
 * parser classes used in this service framework.
 */
abstract public class JsonParser implements IResponseParser
{
    protected final String SERVICE_DATA = "Data";
    protected ServiceStatusJsonParser statusParser = null;
    protected JSONObject responseData = null;
    protected JSONObject serviceData = null;
    protected final String PARSER_NAME = null;

    // Default constructor sets all fields to their defaults
    public JsonParser()
    {
    }

    protected String getParseExpMessage(String key, Exception exception)
    {
        return PARSER_NAME + " :: " + "Error parsing one or more of the key values provided. " + exception.getMessage();
    }

    @Override
    public Object parse(String data)
    {
        // The default returns a bare Object. Subclasses override it to build their own response
        // types.
        return new Object();
    }
    
    /**
     * Parses only the inner service object if present.
     *
     * @param data <CODE>String</CODE> of data which needs to be processed.
     * @return {@link JSONObject}
     */
    public JSONObject parseServiceData(String data)
    {
        // The whole parsed body is also kept in responseData, so later reads see the last call's
        // input. Invalid JSON returns null.
        JSONObject jsonObject = null;
        try
        {
            jsonObject = responseData = new JSONObject(data);
        }
        catch(JSONException exception)
        {
            AppLog.e("Error parsing response string :: " + exception.getMessage());
            return null;
        }

        JSONObject serviceDataObject = null;
        try
        {
            // An absent or non-object "Data" is logged and yields null, not an exception.
            serviceDataObject = jsonObject.getJSONObject(SERVICE_DATA);
        }
        catch(JSONException ignorable)
        {
            AppLog.e("Error, couldn't retrieve Data object :: " + ignorable.getMessage());
        }

        return serviceDataObject;
    }

}
