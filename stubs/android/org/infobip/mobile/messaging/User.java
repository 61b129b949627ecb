// Stand-in for the Infobip mobile messaging SDK's User (the SDK is not served here).
package org.infobip.mobile.messaging;

/**
 * The installation's user as known after personalizing.
 */
public class User {
    private String mExternalUserId;

    public String getExternalUserId() {
        return mExternalUserId;
    }

    public void setExternalUserId(String externalUserId) {
        mExternalUserId = externalUserId;
    }
}
