package com.pe.utils;

import android.os.Bundle;

import icepick.Bundler;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Supports save/restore Properties objects with icepick.
 */
public class PropertiesBundler implements Bundler<Properties>
{
    /**
     * Restores a Properties value saved by put, or returns null if the key holds anything else or
     * is missing.
     */
    @Override
    public Properties get(String key, Bundle inBundle)
    {
        // get underlying object saved into the bundle
        Object object = inBundle.get(key);

        if (object instanceof Properties)
        {
            // if we get a Properties object return that...
            return (Properties) object;
        }
        else if (object instanceof HashMap<?, ?>)
        {
            // but sometimes we get a HashMap; convert to a Properties object and return that
            HashMap<?, ?> hashMap = (HashMap) object;

            Properties props = new Properties();
            for (Map.Entry entry : hashMap.entrySet())
            {
                // Properties rejects null keys and values, so a null entry in the map throws
                // NullPointerException here.
                props.put(entry.getKey(), entry.getValue());
            }

            return props;
        }
        else
        {
            // not sure what this object is
            return null;
        }
    }

    @Override
    public void put(String key, Properties object, Bundle inBundle)
    {
        // save the Properties object in the bundle
        inBundle.putSerializable(key, object);
    }
}
