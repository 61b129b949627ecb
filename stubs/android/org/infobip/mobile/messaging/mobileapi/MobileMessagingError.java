// Stand-in for the Infobip mobile messaging SDK's MobileMessagingError (the SDK is not served here).
package org.infobip.mobile.messaging.mobileapi;

/**
 * An error answered through a ResultListener.
 */
public class MobileMessagingError {
    private final String mCode;
    private final String mMessage;

    public MobileMessagingError(String code, String message) {
        mCode = code;
        mMessage = message;
    }

    public String getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }
}
