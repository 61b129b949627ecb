// Stand-in for the Infobip mobile messaging SDK's InteractiveNotificationHandler (the SDK is not
// served here).
package org.infobip.mobile.messaging.interactive.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import org.infobip.mobile.messaging.Message;
import org.infobip.mobile.messaging.MobileMessaging;
import org.infobip.mobile.messaging.NotificationSettings;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shows a message as a notification, with the settings MobileMessaging was built with. Tapping it
 * opens the app's launcher activity.
 */
public class InteractiveNotificationHandler {
    private static final String CHANNEL_ID = "mobile_messaging";
    private static final AtomicInteger sNextId = new AtomicInteger();

    private final Context mContext;

    public InteractiveNotificationHandler(Context context) {
        mContext = context;
    }

    public void displayNotification(Message message) {
        if (message == null) {
            return;
        }
        NotificationSettings settings = MobileMessaging.getInstance(mContext).getNotificationSettings();
        if (settings == null) {
            settings = new NotificationSettings.Builder(mContext).build();
        }
        NotificationManager manager = mContext.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, settings.getDefaultTitle(),
                NotificationManager.IMPORTANCE_HIGH));

        Notification.Builder builder = new Notification.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(settings.getDefaultIcon())
                .setContentTitle(message.getTitle() != null ? message.getTitle() : settings.getDefaultTitle())
                .setContentText(message.getBody())
                .setStyle(new Notification.BigTextStyle().bigText(message.getBody()))
                .setAutoCancel(settings.isNotificationAutoCancel());
        Intent launchIntent = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
        if (launchIntent != null) {
            builder.setContentIntent(PendingIntent.getActivity(mContext, 0, launchIntent,
                    settings.getPendingIntentFlags()));
        }

        // Without multiple notifications each message replaces the one shown before it.
        int id = settings.areMultipleNotificationsEnabled() ? sNextId.incrementAndGet() : 0;
        manager.notify(id, builder.build());
    }
}
