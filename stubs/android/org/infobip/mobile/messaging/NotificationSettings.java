// Stand-in for the Infobip mobile messaging SDK's NotificationSettings and its Builder (the SDK is
// not served here).
package org.infobip.mobile.messaging;

import android.app.PendingIntent;
import android.content.Context;

/**
 * How received messages are shown as notifications.
 */
public class NotificationSettings {
    private final int mDefaultIcon;
    private final String mDefaultTitle;
    private final boolean mMultipleNotifications;
    private final boolean mAutoCancel;
    private final int mPendingIntentFlags;

    private NotificationSettings(Builder builder) {
        mDefaultIcon = builder.mDefaultIcon;
        mDefaultTitle = builder.mDefaultTitle;
        mMultipleNotifications = builder.mMultipleNotifications;
        mAutoCancel = builder.mAutoCancel;
        mPendingIntentFlags = builder.mPendingIntentFlags;
    }

    public int getDefaultIcon() {
        return mDefaultIcon;
    }

    public String getDefaultTitle() {
        return mDefaultTitle;
    }

    /**
     * True when each message gets a notification of its own; otherwise a new one replaces the last.
     */
    public boolean areMultipleNotificationsEnabled() {
        return mMultipleNotifications;
    }

    public boolean isNotificationAutoCancel() {
        return mAutoCancel;
    }

    public int getPendingIntentFlags() {
        return mPendingIntentFlags;
    }

    public static class Builder {
        private int mDefaultIcon;
        private String mDefaultTitle;
        private boolean mMultipleNotifications;
        private boolean mAutoCancel;
        private int mPendingIntentFlags = PendingIntent.FLAG_IMMUTABLE;

        public Builder(Context context) {
            mDefaultIcon = context.getApplicationInfo().icon;
            mDefaultTitle = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        }

        public Builder withMultipleNotifications() {
            mMultipleNotifications = true;
            return this;
        }

        public Builder withDefaultIcon(int defaultIcon) {
            mDefaultIcon = defaultIcon;
            return this;
        }

        public Builder withNotificationAutoCancel() {
            mAutoCancel = true;
            return this;
        }

        public Builder withDefaultTitle(String defaultTitle) {
            mDefaultTitle = defaultTitle;
            return this;
        }

        public Builder withPendingIntentFlags(int pendingIntentFlags) {
            mPendingIntentFlags = pendingIntentFlags;
            return this;
        }

        public NotificationSettings build() {
            return new NotificationSettings(this);
        }
    }
}
