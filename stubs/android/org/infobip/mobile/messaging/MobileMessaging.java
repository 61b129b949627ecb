// Stand-in for the Infobip mobile messaging SDK's MobileMessaging, its Builder and ResultListener
// (the SDK is not served here). No push service is reached: the instance keeps its settings and
// answers calls at once through the listener passed.
package org.infobip.mobile.messaging;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.FirebaseOptions;

import org.infobip.mobile.messaging.mobileapi.MobileMessagingError;
import org.infobip.mobile.messaging.mobileapi.Result;

public class MobileMessaging {
    private static MobileMessaging sInstance;

    private final String mApplicationCode;
    private final NotificationSettings mNotificationSettings;

    private MobileMessaging(String applicationCode, NotificationSettings notificationSettings) {
        mApplicationCode = applicationCode;
        mNotificationSettings = notificationSettings;
    }

    /**
     * Returns the instance last built, or one with no application code if none was built.
     */
    public static synchronized MobileMessaging getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MobileMessaging(null, null);
        }
        return sInstance;
    }

    /**
     * The settings given at build time, or null if none were given.
     */
    public NotificationSettings getNotificationSettings() {
        return mNotificationSettings;
    }

    /**
     * Makes the installation's user the one of the identity, replacing any earlier user, and
     * answers the listener (if any) before returning: the user, or an error when the instance has
     * no application code. The app passes no user attributes (null).
     */
    public void personalize(UserIdentity userIdentity, Object userAttributes, boolean forceDepersonalize,
                            ResultListener<User> listener) {
        Result<User, MobileMessagingError> result;
        if (TextUtils.isEmpty(mApplicationCode)) {
            result = new Result<>(null, new MobileMessagingError("NO_APPLICATION_CODE",
                    "No application code was given to MobileMessaging.Builder"));
        } else {
            User user = new User();
            user.setExternalUserId(userIdentity.getExternalUserId());
            result = new Result<>(user);
        }
        if (listener != null) {
            listener.onResult(result);
        }
    }

    /**
     * Receives the result of a call.
     */
    public abstract static class ResultListener<T> {

        public abstract void onResult(Result<T, MobileMessagingError> result);
    }

    /**
     * Builds the instance that getInstance returns from then on.
     */
    public static class Builder {
        private String mApplicationCode;
        private NotificationSettings mNotificationSettings;

        public Builder(Application application) {
        }

        public Builder withApplicationCode(String applicationCode) {
            mApplicationCode = applicationCode;
            return this;
        }

        /**
         * Taken and not used: there is no push service to register with.
         */
        public Builder withFirebaseOptions(FirebaseOptions firebaseOptions) {
            return this;
        }

        public Builder withDisplayNotification(NotificationSettings notificationSettings) {
            mNotificationSettings = notificationSettings;
            return this;
        }

        public MobileMessaging build() {
            synchronized (MobileMessaging.class) {
                sInstance = new MobileMessaging(mApplicationCode, mNotificationSettings);
                return sInstance;
            }
        }
    }
}
