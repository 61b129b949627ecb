/*
 * Drives the app under Robolectric against a local backend whose port is read once for the class.
 * Each test logs in through AppHarness and then either feeds a push message to the app or opens a
 * deep link. It then checks the dialog, notification, local broadcast, started service or fragment
 * that results. push() sends the message JSON as a broadcast of the messaging library's
 * received-message action and then lets the looper run for 200 ms, so checks made right after it
 * see the app's handling. The reminder-link test first asks the server directly over HTTP, with
 * the session's access token, which reminder ids exist.
 */
package com.pe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pe.bottomnavigation.BottomNavigationActivity;
import com.pe.calendar.CalendarFragment;
import com.pe.common.AppConstants;
import com.pe.common.SessionStorage;
import com.pe.infobip.TelemedInvitationService;
import com.pe.infobip.WaitingRoomQueuePositionService;
import com.pe.login.LoginActivity;
import com.pe.reminders.details.ReminderDetailsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Push registration and received notifications, and deep links, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PushAndDeepLinkTest {

    /**
     * push() stores the raw message JSON under this extra key of the received-message intent.
     */
    private static final String MESSAGE_KEY = "org.infobip.mobile.messaging.dal.bundle.MessageBundleMapper.message";

    /**
     * Port of the shared backend, set before any test runs so that remindersOnTheCalendar can
     * build its URL.
     */
    private static int sPort;

    @BeforeClass
    public static void startBackend() {
        sPort = AppHarness.backend().getPort();
    }

    @Test
    public void loginRegistersForPushAndAnAppointmentPushShowsOnTheOpenScreen() {
        BottomNavigationActivity tabs = AppHarness.loginToTabs("alex.morgan", "Sunrise#2024");
        Application app = RuntimeEnvironment.getApplication();
        // The patient's push channel becomes the push user's external id.
        AppHarness.waitFor(() -> "push-1001".equals(app.getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE)
                .getString("INFOBIP_EXTERNAL_ID", null)));

        // An Appt24H push with a title and a body; the test expects the open tab screen to show it
        // as a dialog and checks the title among the dialog's visible texts and the body as its
        // message.
        push("{\"title\":\"Appointment tomorrow\",\"body\":\"Your treatment is at 9:00 AM.\","
                + "\"customPayload\":{\"notificationType\":\"Appt24H\",\"appointmentId\":5,\"appointmentTypeId\":1}}");
        // The dialog comes from work posted to the looper after the broadcast, so the test polls
        // for it rather than checking at once.
        AppHarness.waitFor(() -> AppHarness.dialogText() != null);
        List<String> texts = AppHarness.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Appointment tomorrow"));
        assertEquals("Your treatment is at 9:00 AM.", AppHarness.dialogText());
    }

    @Test
    public void reminderPushShowsTheTimeInTheNotificationAndOnTheOpenScreen() {
        AppHarness.loginToTabs("alex.morgan", "Sunrise#2024");
        // The due time is three days ahead in UTC, formatted with no offset and no fraction of a
        // second.
        String due = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").format(LocalDateTime.now(ZoneOffset.UTC).plusDays(3));
        // Records every local broadcast of the notification action, so the reminder id that the
        // app passes on can be read back.
        List<Intent> broadcasts = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, new IntentFilter(AppConstants.INTENT_NOTIFICATION_BROADCAST));
        // The body carries a {0} placeholder; the checks below require the notification text to
        // have it replaced and the dialog to show exactly the same text.
        push("{\"title\":\"Reminder\",\"body\":\"Take your binder at {0}\",\"customPayload\":{\"notificationType\":\"Reminder\","
                + "\"notificationData\":{\"dueDate\":\"" + due + "\",\"reminderId\":7,\"text\":\"Take your binder\"}}}");
        AppHarness.waitFor(() -> AppHarness.dialogText() != null);
        List<Notification> shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
        // The last posted notification is the one from this push; its main text is read.
        String notified = shown.get(shown.size() - 1).extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        assertTrue(notified, notified.startsWith("Take your binder at ") && !notified.contains("{0}"));
        assertEquals(notified, AppHarness.dialogText());
        // The first recorded broadcast must carry reminderId 7 taken from notificationData.
        assertEquals(7, broadcasts.get(0).getIntExtra("reminderId", 0));
    }

    @Test
    public void queuePositionAndTelemedPushesReachTheirServices() {
        AppHarness.loginToTabs("alex.morgan", "Sunrise#2024");
        Application app = RuntimeEnvironment.getApplication();
        // Clears the services started during login, so that getNextStartedService below returns
        // the one the push started.
        shadowOf(app).clearStartedServices();

        // A silent message with an empty body: only the service start is checked, with position 3
        // from notificationData passed on as an int extra.
        push("{\"body\":\"\",\"silent\":true,\"customPayload\":{\"notificationType\":\"WaitingRoomPosition\","
                + "\"notificationData\":{\"position\":3}}}");
        Intent queue = shadowOf(app).getNextStartedService();
        assertEquals(WaitingRoomQueuePositionService.class.getName(), queue.getComponent().getClassName());
        assertEquals(3, queue.getIntExtra("position", 0));

        // Started services are taken from a queue in order, so this call reads the service started
        // by the second push.
        push("{\"title\":\"Video call\",\"body\":\"Your clinician invites you\",\"customPayload\":{\"notificationType\":\"TelemedInvitation\"}}");
        assertEquals(TelemedInvitationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void linkOpenedBeforeLoginOpensItsScreenAfterIt() {
        AppHarness.launch();
        // A view link to the calendar is handed to the login screen before sign-in; the intent
        // that login returns must carry it to the tab screen, which then shows the calendar
        // fragment.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("patientapp://login/dashboard/calendar"));
        Activity login = Robolectric.buildActivity(LoginActivity.class, link).setup().get();
        Intent next = AppHarness.login(login, "alex.morgan", "Sunrise#2024");
        BottomNavigationActivity tabs = Robolectric.buildActivity(BottomNavigationActivity.class, next).setup().get();
        AppHarness.waitFor(() -> shown(tabs) instanceof CalendarFragment);
    }

    @Test
    public void reminderDetailsLinksOneAfterTheOtherEachOpenTheirReminder() {
        BottomNavigationActivity tabs = AppHarness.loginToTabs("alex.morgan", "Sunrise#2024");
        // At least two distinct reminder ids are needed so that one link after another can be told
        // apart.
        List<Integer> reminders = remindersOnTheCalendar(tabs);
        assertTrue("fewer than two reminders on the calendar", reminders.size() > 1);
        for (int reminderId : reminders.subList(0, 2)) {
            // Here the link is a relative path handed straight to the tab activity, unlike the
            // full scheme link used at login.
            tabs.deepLinkToUri(Uri.parse("login/dashboard/calendar/reminderDetails?reminderId=" + reminderId));
            // The wait checks the id as well as the type, so a details fragment still showing
            // another reminder does not pass.
            AppHarness.waitFor(() -> shown(tabs) instanceof ReminderDetailsFragment
                    && ((ReminderDetailsFragment) shown(tabs)).getCurrentReminderId() == reminderId);
            // The id is checked again after 300 ms more, so a late reply that switched the
            // fragment to another reminder fails the test.
            AppHarness.settle(300);
            assertEquals(reminderId, ((ReminderDetailsFragment) shown(tabs)).getCurrentReminderId());
            // Back returns to the calendar before the next link, so each link starts from the same
            // screen.
            tabs.getOnBackPressedDispatcher().onBackPressed();
            AppHarness.waitFor(() -> shown(tabs) instanceof CalendarFragment);
        }
    }

    /** The push service hands a received message to the app's receiver. */
    private static void push(String message) {
        Intent received = new Intent("org.infobip.mobile.messaging.MESSAGE_RECEIVED");
        received.putExtra(MESSAGE_KEY, message);
        RuntimeEnvironment.getApplication().sendBroadcast(received);
        // Gives the app's asynchronous handling 200 ms of looper time before the caller checks the
        // results.
        AppHarness.settle(200);
    }

    private static Fragment shown(BottomNavigationActivity tabs) {
        // The fragment that currently fills the container, or null while none has been added.
        return tabs.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Asks the server, as the signed-in patient, for the calendar and returns the ids of its reminders. */
    private static List<Integer> remindersOnTheCalendar(BottomNavigationActivity tabs) {
        SessionStorage session = tabs.mSessionStorage;
        Instant now = Instant.now();
        // The window runs from three days back to seven days ahead; truncating to whole seconds
        // makes Instant's text end like 10:15:30Z, with no fraction.
        String url = "http://localhost:" + sPort + "/api/Calendar?PatientId=1001&StartDate="
                + now.minus(3, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS) + "&EndDate=" + now.plus(7, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestProperty("Authorization", "Bearer " + session.getIamTokensResponseData().getAccessToken());
            try (InputStream in = connection.getInputStream()) {
                // Calendar items of type 2 are taken as reminders; the match needs CalendarItemId
                // followed directly by CalendarItemTypeId with no spaces between them.
                Matcher task = Pattern.compile("\"CalendarItemId\":(\\d+),\"CalendarItemTypeId\":2")
                        .matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                List<Integer> ids = new ArrayList<>();
                while (task.find()) {
                    // The same item can appear more than once in the range, so each id is kept
                    // once, in the order it is first seen.
                    if (!ids.contains(Integer.parseInt(task.group(1)))) {
                        ids.add(Integer.parseInt(task.group(1)));
                    }
                }
                return ids;
            }
        } catch (IOException e) {
            // A failed request, such as an HTTP error raised by getInputStream, fails the test as
            // an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
