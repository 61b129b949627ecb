// Stand-in for the Infobip mobile messaging SDK's UserIdentity (the SDK is not served here).
package org.infobip.mobile.messaging;

/**
 * The identity a user is personalized with.
 */
public class UserIdentity {
    private String mExternalUserId;

    public String getExternalUserId() {
        return mExternalUserId;
    }

    public void setExternalUserId(String externalUserId) {
        mExternalUserId = externalUserId;
    }
}
