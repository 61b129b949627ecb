package com.pe.datamanager.mock;

import android.content.Context;

import com.pe.utils.AppLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a mock reply from a JSON file in the assets, so responses can be built without the
 * network. A file that cannot be read or parsed is logged and reads as empty: lists come back
 * empty and numbers as 0.
 */
public class MockParser {

    private JSONObject mRoot = new JSONObject();
    private JSONArray mRootArray;

    /**
     * @param context   context whose assets hold the file
     * @param assetPath path of the file inside the assets, e.g. "mock/mock_outages.json"
     * @param isArray   true when the file holds a bare JSON array, as some services answer; list
     *                  look-ups then read that array whatever key they name
     */
    public MockParser(Context context, String assetPath, boolean isArray) {
        try (InputStream stream = context.getAssets().open(assetPath)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            String json = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            if (isArray) {
                mRootArray = new JSONArray(json);
            } else {
                mRoot = new JSONObject(json);
            }
        } catch (IOException | JSONException e) {
            AppLog.e("Error reading mock file " + assetPath + " :: " + e.getMessage());
        }
    }

    /**
     * Builds one object per entry of the array under key, through the class's no-argument
     * constructor and its parseMock.
     */
    public <T extends IMockObject> ArrayList<T> parseJSONList(String key, Class<T> type) {
        return parseList(mRootArray != null ? mRootArray : mRoot.optJSONArray(key), type);
    }

    /**
     * Like parseJSONList, for an array inside the "Data" node of the reply envelope.
     */
    public <T extends IMockObject> ArrayList<T> parseJSONListFromDataNode(String key, Class<T> type) {
        JSONObject data = mRoot.optJSONObject("Data");
        return parseList(data != null ? data.optJSONArray(key) : null, type);
    }

    /**
     * The int under key, or 0 when it is absent.
     */
    public int parseInt(String key) {
        return mRoot.optInt(key);
    }

    private <T extends IMockObject> ArrayList<T> parseList(JSONArray array, Class<T> type) {
        ArrayList<T> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject entry = array.optJSONObject(i);
            if (entry == null) {
                continue;
            }
            try {
                T item = type.getDeclaredConstructor().newInstance();
                item.parseMock(entry);
                list.add(item);
            } catch (ReflectiveOperationException e) {
                AppLog.e("Cannot create " + type.getSimpleName() + " :: " + e.getMessage());
            }
        }
        return list;
    }

    /**
     * A model that fills itself from one object of a mock file.
     */
    public interface IMockObject {
        void parseMock(JSONObject object);
    }
}
