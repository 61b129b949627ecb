/*
 * Sets up Infobip mobile messaging with Firebase options and notification settings taken from app
 * resources. When the given user id differs from the id stored in AppPreferences, it links the
 * device to that id on a short-lived background thread after a delay. The stored id changes only
 * after a successful personalize result, so a failed attempt leaves it untouched and the next call
 * tries again.
 */
package com.pe.wrapper;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseOptions;
import com.pe.R;
import com.pe.common.AppPreferences;
import com.pe.utils.AppLog;

import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.infobip.mobile.messaging.MobileMessaging;
import org.infobip.mobile.messaging.NotificationSettings;
import org.infobip.mobile.messaging.User;
import org.infobip.mobile.messaging.UserIdentity;
import org.infobip.mobile.messaging.mobileapi.MobileMessagingError;
import org.infobip.mobile.messaging.mobileapi.Result;

@Singleton
public class InfobipWrapper {
    private static final String TAG = InfobipWrapper.class.getSimpleName();
    /**
     * Delay in milliseconds (5000, about 5 seconds) before personalize runs on the background
     * looper; it does not limit how long the personalize call itself takes.
     */
    private static final int TIMEOUT_LENGTH = 5000;

    @Inject
    public InfobipWrapper() {
    }

    /**
     * Precondition: userId must be non-null, because equals is called on it below; the builder
     * runs on every call, whatever the userId.
     */
    public void registerUserWithInfobip(final Context context, final String userId, String appCode, final AppPreferences preferences) {

        // Each Firebase field is read from app string resources, so getString throws
        // Resources.NotFoundException if any of them is missing.
        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApiKey(context.getResources().getString(R.string.google_api_key))
                .setApplicationId(context.getResources().getString(R.string.google_app_id))
                .setProjectId(context.getResources().getString(R.string.project_id))
                .setGcmSenderId(context.getResources().getString(R.string.gcm_defaultSenderId))
                .setDatabaseUrl(context.getResources().getString(R.string.firebase_database_url))
                .setStorageBucket(context.getResources().getString(R.string.google_storage_bucket))
                .build();

        // The cast requires the application context to be an Application, which holds for a normal
        // Android app process.
        new MobileMessaging.Builder((Application)context.getApplicationContext())
                .withApplicationCode(appCode)
                .withFirebaseOptions(options)
                .withDisplayNotification( new NotificationSettings.Builder(context)
                        .withMultipleNotifications()
                        .withDefaultIcon(R.drawable.pe_icon_notify)
                        .withNotificationAutoCancel()
                        .withDefaultTitle(context.getString(R.string.application_name))
                        .withPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)
                        .build())
                .build();

        // Example: a stored "42" with userId "42" skips this block; a stored null with userId "42"
        // runs it, since "42".equals(null) is false.
        if (!userId.equals(preferences.getInfoBipExternalId())) {

            // Personalize on a background looper thread after a delay, then stop that looper
            new Thread() {

                @Override
                public void run() {
                    // Gives this new thread a message queue, so the no-argument Handler below
                    // binds to it.
                    Looper.prepare();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {

                            AppLog.d(TAG, "personalizing user");
                            UserIdentity userIdentity = new UserIdentity();
                            userIdentity.setExternalUserId(userId);

                            MobileMessaging.getInstance(context.getApplicationContext()).personalize(userIdentity, null, true, new MobileMessaging.ResultListener<User>() {
                                @Override
                                public void onResult(Result<User, MobileMessagingError> result) {
                                    if (result.isSuccess()) {
                                        AppLog.d(TAG, "Infobip id registered: " + result.getData().getExternalUserId());
                                        // Saved only on success, so later calls with the same id
                                        // skip personalization.
                                        preferences.setInfoBipExternalId(userId);
                                    } else {
                                        AppLog.d(TAG, "Infobip error: " + result.getError().getMessage());
                                    }
                                }
                            });

                            // Quitting the looper ends the Looper.loop call below, which lets the
                            // thread finish after this single run.
                            handler.removeCallbacks(this);
                            Objects.requireNonNull(Looper.myLooper()).quit();
                        }
                    }, TIMEOUT_LENGTH);

                    // Blocks and handles queued messages until quit is called inside the posted
                    // runnable.
                    Looper.loop();
                }
            }.start();
        }

    }
}
