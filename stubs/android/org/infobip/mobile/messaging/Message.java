// Stand-in for the Infobip mobile messaging SDK's Message (the SDK is not served here).
package org.infobip.mobile.messaging;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A received push message, read from the extras of the intent that delivered it: the message is a
 * JSON object ("title", "body", "customPayload", ...) held as a string under BUNDLE_KEY.
 */
public class Message {
    private static final String BUNDLE_KEY = "org.infobip.mobile.messaging.dal.bundle.MessageBundleMapper.message";

    private final String mTitle;
    private final String mBody;

    private Message(String title, String body) {
        mTitle = title;
        mBody = body;
    }

    /**
     * Returns the message held in the extras, or null if they hold none or it is not a JSON object.
     */
    public static Message createFrom(Bundle bundle) {
        String json = bundle == null ? null : bundle.getString(BUNDLE_KEY);
        if (json == null) {
            return null;
        }
        try {
            JSONObject message = new JSONObject(json);
            return new Message(optString(message, "title"), optString(message, "body"));
        } catch (JSONException e) {
            return null;
        }
    }

    private static String optString(JSONObject message, String name) {
        return message.isNull(name) ? null : message.optString(name);
    }

    /**
     * The title, or null when the message has none (the notification then takes the default one).
     */
    public String getTitle() {
        return mTitle;
    }

    public String getBody() {
        return mBody;
    }
}
