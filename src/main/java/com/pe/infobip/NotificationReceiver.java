/*
 * Takes Infobip push intents and turns each one into app events. onReceive reads the message JSON
 * stored under BUNDLE_KEY and sends a badge-refresh broadcast. It then maps
 * customPayload.notificationType onto NotificationType and dispatches on that type. Most types go
 * to handleNotificationType, which packs body, title, silent flag and ids into an in-process
 * broadcast. Waiting-room pushes, and telemed pushes while the app is in the foreground, start the
 * bound services instead. When a reminder or a background telemed push yields new text, the
 * payload is rewritten and shown through Infobip's notification handler. Every helper reads the
 * context field, which onReceive sets first.
 */
package com.pe.infobip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;

import androidx.legacy.content.WakefulBroadcastReceiver;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.pe.MainApplication;
import com.pe.R;
import com.pe.common.AppConstants;
import com.pe.injection.DaggerHelper;
import com.pe.utils.AppLog;
import com.pe.utils.DateTimeUtil;

import java.util.Date;

import javax.inject.Inject;

import org.infobip.mobile.messaging.Message;
import org.infobip.mobile.messaging.interactive.notification.InteractiveNotificationHandler;

public class NotificationReceiver extends WakefulBroadcastReceiver {
    public static final String TAG = "NotificationReceiver";
    /**
     * 24 × 60 × 60 × 1000 ms. This is the window in which a reminder gets today/tomorrow wording
     * instead of a literal date.
     */
    private static final long MILLIS_IN_24_HOURS = 86400000L;

    private static final String PAYLOAD_CUSTOM_PAYLOAD = "customPayload";
    private static final String PAYLOAD_BODY = "body";
    private static final String PAYLOAD_NOTIFICATION_DATA = "notificationData";
    private static final String PAYLOAD_NOTIFICATION_TYPE = "notificationType";
    private static final String PAYLOAD_TITLE = "title";
    private static final String PAYLOAD_SILENT = "silent";
    /**
     * Extras key whose value is the whole message as a JSON string. It is read at the start of
     * onReceive and written back at the end, so that Message.createFrom can rebuild the message.
     */
    private static final String BUNDLE_KEY = "org.infobip.mobile.messaging.dal.bundle.MessageBundleMapper.message";

    /**
     * Gson matches the customPayload.notificationType string against these SerializedName values.
     * A string with no match yields null, which onReceive rejects.
     */
    public enum NotificationType {
        @SerializedName("Reminder")
        REMINDER,
        @SerializedName("WaitingRoomPosition")
        WAITING_ROOM_POSITION,
        @SerializedName("TelemedInvitation")
        TELEMED_INVITATION,
        @SerializedName("RecommendedResource")
        RECOMMENDED_RESOURCE,
        @SerializedName("ApptNew")
        APPOINTMENT_NEW,
        @SerializedName("Appt24H")
        APPOINTMENT_24_HOURS_ALERT,
        @SerializedName("Appt15")
        APPOINTMENT_15_MINUTES_ALERT,
        @SerializedName("Appt5")
        APPOINTMENT_5_MINUTES_ALERT,
        @SerializedName("ApptEnd")
        APPOINTMENT_END,
        @SerializedName("ApptCanceled")
        APPOINTMENT_CANCELED,
        @SerializedName("AppointmentEdited")
        APPOINTMENT_EDITED,
        @SerializedName("APPTREC")
        RECOMMENDED_SUPPORT_GROUP,
        @SerializedName("Lab")
        NEW_LABS_DRAWN,
        @SerializedName("SupportGroupsLanding")
        SUPPORT_GROUPS_LANDING,
        @SerializedName("ConnectedCyclersOnboarding")
        CONNECTED_CYCLER_ONBOARDING;

        /**
         * Covers the seven APPOINTMENT_ constants. RECOMMENDED_SUPPORT_GROUP is left out even
         * though its wire name is "APPTREC"; handleNotificationType adds it separately where
         * appointment ids are read.
         */
        public boolean isAppointment() {
            return equals(APPOINTMENT_5_MINUTES_ALERT)
                    || equals(APPOINTMENT_15_MINUTES_ALERT)
                    || equals(APPOINTMENT_24_HOURS_ALERT)
                    || equals(APPOINTMENT_NEW)
                    || equals(APPOINTMENT_END)
                    || equals(APPOINTMENT_CANCELED)
                    || equals(APPOINTMENT_EDITED);
        }
    }

    /**
     * Replaced on every onReceive call. It is the context that buildReminderMessage,
     * handleNotificationType and isAppInForeground use for strings, broadcasts and the application
     * object.
     */
    private Context context;

    /**
     * Filled by DaggerHelper at the start of each onReceive through
     * NotificationReceiver_MembersInjector. buildReminderMessage needs it to format the time and
     * date.
     */
    @Inject
    protected DateTimeUtil dateTimeUtil;

    /**
     * Replaces every "{0}" in text with the due time. Less than 24 hours from now gives the time
     * plus the today or tomorrow wording, e.g. 9:00 AM with the today string. Anything else gives
     * the time, the "on" word and the date. Null text gives an empty string.
     */
    private String buildReminderMessage(String text, String date) {
        String extraText;
        String msg = "";

        Date reminderDate = DateTimeUtil.getLocalDateFromString(date);

        // Negative when the due time has already passed.
        long dateDiff = reminderDate.getTime() - System.currentTimeMillis();

        // Example: now 22:00, due 09:00 tomorrow gives a diff of 39,600,000, which is under
        // 86,400,000 and not today, so it takes the tomorrow wording. Due 08:00 today with now
        // 09:00 gives a diff of -3,600,000, but isToday holds, so it takes the today wording. A
        // due time 25 hours ahead, or one on an earlier day, falls to the literal date.
        if (dateDiff < MILLIS_IN_24_HOURS && (dateDiff >= 0 || DateUtils.isToday(reminderDate.getTime()))) {
            // Textual
            if (DateUtils.isToday(reminderDate.getTime())) {
                // Today
                extraText = context.getString(R.string.reminders_notification_today);
            }
            else {
                // Tomorrow
                extraText = context.getString(R.string.reminders_notification_tomorrow);
            }
            msg = dateTimeUtil.getLocalizedTimeFormat(date, context) + " " + extraText;
        }
        else {
            // Literal: 6:39 AM on Dec 07
            String dateFormat = dateTimeUtil.getLocalizedDateFormat(date, context);
            msg = dateTimeUtil.getLocalizedTimeFormat(date, context);
            msg = msg + " " + context.getString(R.string.reminders_notification_on) + " " + dateFormat;
        }

        msg = text == null ? "" : text.replace("{0}", msg);

        return msg;
    }

    /**
     * Builds and sends the "INTENT_NOTIFICATION_BROADCAST" local broadcast that in-app listeners
     * receive. The payload's body must already be in its final form when this runs, since the body
     * is copied as is.
     */
    private void handleNotificationType(String intentAction,
                                        NotificationType notificationType,
                                        JsonObject payload,
                                        JsonObject customPayload) {

        Gson gson = new Gson();

        // An absent or JSON-null body or title becomes "", so listeners always get a non-null
        // string; an absent silent flag means false.
        String body = payload.has(PAYLOAD_BODY) && !payload.get(PAYLOAD_BODY).isJsonNull() ? payload.get(PAYLOAD_BODY).getAsString() : "";
        String title = payload.has(PAYLOAD_TITLE) && !payload.get(PAYLOAD_TITLE).isJsonNull() ? payload.get(PAYLOAD_TITLE).getAsString() : "";
        boolean isSilent = payload.has(PAYLOAD_SILENT) && payload.get(PAYLOAD_SILENT).getAsBoolean();

        Intent broadcastIntent = new Intent("INTENT_NOTIFICATION_BROADCAST");
        // The enum constant travels as a Serializable extra, so listeners read it back as
        // NotificationType.
        broadcastIntent.putExtra("PUSH_NOTIFICATION_TYPE", notificationType);
        broadcastIntent.putExtra("PUSH_NOTIFICATION_BODY", body);
        broadcastIntent.putExtra("PUSH_NOTIFICATION_TITLE", title);
        broadcastIntent.putExtra("PUSH_NOTIFICATION_OPTION_IS_SILENT", isSilent);
        broadcastIntent.putExtra("PUSH_NOTIFICATION_ACTION", intentAction);

        // Appointment ids come from the top level of customPayload, and the reminder id from
        // notificationData. Absent ids arrive as 0.
        if (notificationType.isAppointment() || notificationType.equals(NotificationType.RECOMMENDED_SUPPORT_GROUP)) {
            NotificationDataAppointment notificationDataAppointment = gson.fromJson(customPayload, NotificationDataAppointment.class);
            broadcastIntent.putExtra("APPOINTMENT_NOTIFICATION_APPOINTMENT_ID", notificationDataAppointment.getAppointmentId());
            broadcastIntent.putExtra("APPOINTMENT_NOTIFICATION_APPOINTMENT_TYPE_ID", notificationDataAppointment.getAppointmentTypeId());
        }

        // Only reached after onReceive's haveNotificationData check, so notificationData is
        // present here.
        if (notificationType.equals(NotificationType.REMINDER)) {
            // Read from notificationData, where onReceive reads the due date.
            NotificationDataReminder notificationDataReminder = gson.fromJson(customPayload.getAsJsonObject(PAYLOAD_NOTIFICATION_DATA), NotificationDataReminder.class);
            broadcastIntent.putExtra("reminderId", notificationDataReminder.getReminderId());
        }

        if (notificationType.equals(NotificationType.SUPPORT_GROUPS_LANDING)) {
            // tabState is forwarded only when the key exists; otherwise the extra is simply
            // absent.
            if (customPayload.has("tabState")) {
                broadcastIntent.putExtra("tabState", customPayload.get("tabState").getAsString());
            }
        }

        // LocalBroadcastManager delivers only to receivers registered inside this app process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent);
    }

    /**
     * Returns true only when notificationData exists and is not JSON null. It does not check that
     * the value is an object, and a false result only logs the problem.
     */
    private boolean haveNotificationData(JsonObject customPayload) {
        if (!customPayload.has(PAYLOAD_NOTIFICATION_DATA)) {
            AppLog.e(TAG, "customPayload did not have " + PAYLOAD_NOTIFICATION_DATA);
            return false;
        }
        JsonElement notificationData = customPayload.get(PAYLOAD_NOTIFICATION_DATA);
        if (notificationData == null || notificationData.isJsonNull()) {
            AppLog.e(TAG, "customPayload did not have nameValuePairs");
            return false;
        }
        return true;
    }

    /**
     * Decides whether a waiting-room or telemed push starts a service (foreground) or is dropped
     * or shown as a notification (background).
     */
    private boolean isAppInForeground() {
        return ((MainApplication) context.getApplicationContext()).isInForeground();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must come before every helper call, since each of them reads this field.
        this.context = context;

        // Injected on every receive, so dateTimeUtil is set before buildReminderMessage can run.
        DaggerHelper.getAppComponent().inject(this);

        // A missing intent, missing extras, a missing message key or a null value ends the call
        // without any broadcast; only the missing key is logged.
        if (intent == null) {
            return;
        }

        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }

        if (!bundle.containsKey(BUNDLE_KEY)) {
            AppLog.e(TAG, "notification did not contain custom payload");
            return;
        }

        String payloadAsStr = bundle.getString(BUNDLE_KEY);

        if (payloadAsStr == null) {
            return;
        }

        JsonParser parser = new JsonParser();
        // The message as a mutable JsonObject; its body may be overwritten further down.
        JsonObject payload = parser.parse(payloadAsStr).getAsJsonObject();

        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();

        // Send broadcast to make sure we update badge count.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(AppConstants.getIntentLoadBadges()));

        if (payload == null) {
            AppLog.e(TAG, "notification did not contain Infobip payload object");
            return;
        }
        else if (!payload.has(PAYLOAD_CUSTOM_PAYLOAD) || payload.get(PAYLOAD_CUSTOM_PAYLOAD).isJsonNull()) {
            AppLog.e(TAG, "customPayload was not present");
            return;
        }
        else {
            JsonObject customPayload = payload.getAsJsonObject(PAYLOAD_CUSTOM_PAYLOAD);

            if (!customPayload.has(PAYLOAD_NOTIFICATION_TYPE)) {
                AppLog.e(TAG, "customPayload did not have " + PAYLOAD_NOTIFICATION_TYPE);
                return;
            }

            JsonPrimitive notificationJSON = customPayload.getAsJsonPrimitive(PAYLOAD_NOTIFICATION_TYPE);

            if (notificationJSON == null) {
                AppLog.e(TAG, "could not parse notification type");
                return;
            }
            else {
                NotificationType notificationType;
                try {
                    // A name with no SerializedName match gives null rather than an exception; the
                    // null is caught by the check just below.
                    notificationType = gson.fromJson(notificationJSON, NotificationType.class);
                } catch (JsonSyntaxException ex) {
                    AppLog.e(TAG, "unknown notification type");
                    return;
                }

                if (notificationType == null) {
                    AppLog.e(TAG, "cannot get the notification type");
                    return;
                }

                // Non-null at the end means a rewritten notification is shown. Only REMINDER, and
                // TELEMED_INVITATION in the background, set it.
                String newNotificationMessage = null;

                // Appointment types skip the switch entirely, so the switch never sees them.
                if (notificationType.isAppointment()) {
                    handleNotificationType(intent.getAction(), notificationType, payload, customPayload);
                }
                else {
                    switch (notificationType) {
                        case REMINDER:
                            // Without notificationData, the reminder produces neither a broadcast
                            // nor a notification.
                            if (!haveNotificationData(customPayload))
                                break;
                            NotificationDataReminder notificationDataReminder = gson.fromJson(customPayload.getAsJsonObject(PAYLOAD_NOTIFICATION_DATA), NotificationDataReminder.class);
                            // The push body is the template holding "{0}"; the local broadcast
                            // sent next carries the body with the time put in, as the notification does.
                            newNotificationMessage = buildReminderMessage(payload.get(PAYLOAD_BODY).getAsString(), notificationDataReminder.getDueDate());
                            payload.addProperty(PAYLOAD_BODY, newNotificationMessage);
                            handleNotificationType(intent.getAction(), notificationType, payload, customPayload);
                            break;
                        case WAITING_ROOM_POSITION:
                            if (!haveNotificationData(customPayload))
                                break;
                            // In the background a waiting-room push does nothing at all: no
                            // service start and no notification.
                            if (isAppInForeground()) {
                                NotificationDataWaitingRoomPosition notificationDataWaitingRoomPosition = gson.fromJson(customPayload.getAsJsonObject(PAYLOAD_NOTIFICATION_DATA), NotificationDataWaitingRoomPosition.class);
                                Intent waitingRoomQeueuePositionServiceIntent = new Intent(context, WaitingRoomQueuePositionService.class);
                                waitingRoomQeueuePositionServiceIntent.putExtra("position", notificationDataWaitingRoomPosition.getPosition());
                                // The service hands the position to its bound listener, if one is
                                // set. startWakefulService starts it while holding a wake lock.
                                startWakefulService(context, waitingRoomQeueuePositionServiceIntent);
                            }
                            break;
                        case TELEMED_INVITATION:
                            // In the foreground the service alerts its bound listener. In the
                            // background the body is replaced with the localized telemed text and
                            // shown as a notification below.
                            if (isAppInForeground()) {
                                Intent telemedInvitationServiceIntent = new Intent(context, TelemedInvitationService.class);
                                startWakefulService(context, telemedInvitationServiceIntent);
                            }
                            else {
                                newNotificationMessage = context.getString(R.string.telemed_notification_text);
                            }
                            break;
                        case RECOMMENDED_RESOURCE:
                            // These five types pass through unchanged; only SUPPORT_GROUPS_LANDING
                            // adds an extra, tabState.
                            handleNotificationType(intent.getAction(), NotificationType.RECOMMENDED_RESOURCE, payload, customPayload);
                            break;
                        case RECOMMENDED_SUPPORT_GROUP:
                            handleNotificationType(intent.getAction(), NotificationType.RECOMMENDED_SUPPORT_GROUP, payload, customPayload);
                            break;
                        case NEW_LABS_DRAWN:
                            handleNotificationType(intent.getAction(), NotificationType.NEW_LABS_DRAWN, payload, customPayload);
                            break;
                        case SUPPORT_GROUPS_LANDING:
                            handleNotificationType(intent.getAction(), NotificationType.SUPPORT_GROUPS_LANDING, payload, customPayload);
                            break;
                        case CONNECTED_CYCLER_ONBOARDING:
                            handleNotificationType(intent.getAction(), NotificationType.CONNECTED_CYCLER_ONBOARDING, payload, customPayload);
                            break;
                        default:
                            AppLog.e(TAG, "unsupported notification type");
                            break;
                    }
                }

                // The new body goes into a fresh bundle holding only the message key.
                // replaceExtras drops every other extra on the intent, and the Message rebuilt
                // from that bundle is what gets displayed.
                if (newNotificationMessage != null) {
                    payload.addProperty("body", newNotificationMessage);
                    Bundle newBundle = new Bundle();
                    newBundle.putString(BUNDLE_KEY, payload.toString());
                    intent.replaceExtras(newBundle);

                    Message newMessage = Message.createFrom(newBundle);

                    InteractiveNotificationHandler handler = new InteractiveNotificationHandler(context);
                    handler.displayNotification(newMessage);
                }
            }
        }
    }
}
