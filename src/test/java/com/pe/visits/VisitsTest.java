/*
 * Drives whole user journeys under Robolectric: each test logs in through the launch screen, lands
 * on the tab screen and walks the calendar, appointment and support-group screens and the call
 * screen. The backend is started once for the class, so data changed by one test is seen by later
 * ones in the name order the class fixes. Helpers find views by scrolling RecyclerViews until the
 * wanted positions are bound, and by walking the visible view tree. Call tests take the Intent the
 * tab screen starts, build the call activity from it, and steer the OpenTok Session through its
 * participantJoins and participantSignals hooks. ShadowResultActivity records the result the call
 * screen finishes with, which finishedWith reads back.
 */
package com.pe.visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.pe.AppHarness;
import com.pe.R;
import com.pe.appointments.AppointmentsDetailsFragment;
import com.pe.appointments.SupportGroupAppointmentDetailsFragment;
import com.pe.appointments.callsetup.AppointmentsCallSetUpFragment;
import com.pe.bottomnavigation.BottomNavigationActivity;
import com.pe.calendar.CalendarFragment;
import com.pe.databinding.FragmentAppointmentsCallSetUpBinding;
import com.pe.databinding.FragmentSupportGroupsDetailsBinding;
import com.pe.databinding.ListItemCalendarBinding;
import com.pe.infobip.WaitingRoomQueuePositionService;
import com.pe.reminders.RemindersTest;
import com.pe.supportgroups.detail.SupportGroupsDetailsFragment;
import com.pe.tokbox.TokBoxActivity;
import com.pe.tokbox.TokBoxParticipantsFragment;
import com.pe.views.ToggleBtn;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import backend.BackendServer;

/**
 * Calendar, appointments, video visits and support groups, each from the start (login, then the tab screen)
 * against the backend stand-in and the OpenTok stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = VisitsTest.ShadowResultActivity.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the backend is reset per class: the carousel test answers what the calendar test
// counts; the group call joins the group the support-group details test later leaves
public class VisitsTest {

    /**
     * Item ids handed to setSelectedItemId on the bottom navigation view to switch tabs.
     */
    private static final int TAB_CALENDAR = 4;
    private static final int TAB_CONTACT = 7;
    private static final int TAB_MY_HEALTH = 8;
    /**
     * Connection data given to participantJoins for the far side of a call; the participants-list
     * check looks for the first name in this data, so the two must agree.
     */
    private static final String CLINICIAN = "{\"FirstName\":\"Maria\",\"LastName\":\"Chen\",\"Role\":[\"Nurse\"]}";

    /**
     * Set once in startBackend; only the care-partner test uses it directly, to add an invitation
     * before that user logs in.
     */
    private static BackendServer sBackend;

    /** A phone hands the caller the result an activity holds when it finishes; a later setResult is lost. */
    @Implements(Activity.class)
    public static class ShadowResultActivity extends ShadowActivity {
        /**
         * Result code and intent captured at the first finish(); finishedWith reads them once the
         * call screen is finishing.
         */
        int mFinishedCode;
        Intent mFinishedWith;

        @Implementation
        @Override
        protected void finish() {
            // Only the first finish() records, so a setResult followed by a second finish() cannot
            // replace it: setResult(OK, removed), finish(), setResult(CANCELED), finish() still
            // leaves OK with the removed intent.
            if (!isFinishing()) {
                mFinishedCode = getResultCode();
                mFinishedWith = getResultIntent();
            }
            // The shadow's own finish still runs, which is what makes isFinishing() turn true for
            // the waits on it.
            super.finish();
        }
    }

    @BeforeClass
    public static void startBackend() {
        // Kept in a static field so tests can add data to the same backend the app talks to.
        sBackend = AppHarness.backend();
    }

    // ---- jobs ----

    @Test
    public void calendarShowsTodaysAppointmentsRemindersAndPendingCarousel() {
        BottomNavigationActivity tabs = calendar("alex.morgan", "Sunrise#2024");
        // Both lookups scroll the day's list from its first position, so rows below the screen are
        // found too; "Appointment" can match either the name or the title field of a row.
        assertNotNull(row(tabs, "Appointment"));
        assertNotNull(row(tabs, "Phosphate binder"));
        // Today adds the carousel of pending appointments: 102 and 103 wait for an answer.
        assertEquals(2, pending(tabs));
    }

    @Test
    public void pendingAppointmentAcceptedOrDeclinedLeavesTheCarousel() {
        BottomNavigationActivity tabs = calendar("alex.morgan", "Sunrise#2024");
        // Accepting needs no confirmation, so the count drops from two to one right after the
        // request.
        AppHarness.tap(cards(tabs).get(0).findViewById(R.id.button_accept_appointment));
        AppHarness.waitFor(() -> pending(tabs) == 1);
        // Decline asks first.
        AppHarness.tap(cards(tabs).get(0).findViewById(R.id.button_decline_appointment));
        // The decline confirmation is read as the latest showing AlertDialog, and its positive
        // button confirms.
        AppHarness.waitFor(() -> latestAlert() != null);
        AppHarness.tap(latestAlert().getButton(AlertDialog.BUTTON_POSITIVE));
        // Both pending items are answered; pending() also returns 0 when the carousel is hidden,
        // so either outcome passes.
        AppHarness.waitFor(() -> pending(tabs) == 0);
    }

    @Test
    public void appointmentDetailsShowTheVisitWithItsParticipantsAndJoin() {
        BottomNavigationActivity tabs = calendar("alex.morgan", "Sunrise#2024");
        // Picks the row showing Join and named Appointment, which is visit 101.
        openVideoVisit(tabs);
        Fragment details = current(tabs);
        assertTrue(details instanceof AppointmentsDetailsFragment);
        List<String> texts = AppHarness.visibleTexts(details.requireView());
        // Substring checks, so label text around the clinician's and place's names does not
        // matter.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Maria")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Riverside")));
        // Join is on screen for the video visit; the clinic visit below lacks it.
        AppHarness.assertOnScreen(details.requireView().findViewById(R.id.button_join_call));
        // The clinic visit in three days, from its card in today's carousel: no Join, and the text of a visit in person.
        tabs.onBackPressed();
        // Waiting for both the calendar fragment and two pending items makes sure the carousel has
        // reloaded before a card is looked up in it.
        AppHarness.waitFor(() -> current(tabs) instanceof CalendarFragment && pending(tabs) == 2);
        // The card is matched on its title, which for the clinic visit is the clinic-location
        // string.
        AppHarness.tap(card(tabs, tabs.getString(R.string.CWOWClinicLocation)));
        AppHarness.waitFor(() -> current(tabs) instanceof AppointmentsDetailsFragment);
        View clinic = current(tabs).requireView();
        // The id the details fragment reports identifies which appointment opened: 103, the clinic
        // visit.
        assertEquals(103, ((AppointmentsDetailsFragment) current(tabs)).getCurrentAppointmentId());
        assertFalse(clinic.findViewById(R.id.button_join_call).isShown());
        TextView legal = clinic.findViewById(R.id.text_view_appointment_legal_description);
        AppHarness.assertOnScreen(legal);
        // The exact legal text a visit in person shows in place of the video-call text.
        assertEquals("This visit is in person, not a video call. Please arrive a few minutes before it starts.", legal.getText().toString());
    }

    @Test
    public void supportGroupAppointmentDetailsShowSpotsAndUnregister() {
        BottomNavigationActivity tabs = calendar("alex.morgan", "Sunrise#2024");
        // The group in two days (201) is not ready to join.
        RemindersTest.showDay(tabs, 2);
        // row() returns null until the shifted day has loaded, so the wait polls it.
        AppHarness.waitFor(() -> row(tabs, "SUPPORT GROUP") != null);
        AppHarness.tap(row(tabs, "SUPPORT GROUP"));
        AppHarness.waitFor(() -> current(tabs) instanceof SupportGroupAppointmentDetailsFragment);
        View later = current(tabs).requireView();
        AppHarness.assertOnScreen(AppHarness.shownText(later, "Kidney health basics"));
        // Two days out the group's details show no Join.
        assertFalse(later.findViewById(R.id.button_join_call).isShown());
        tabs.onBackPressed();
        AppHarness.waitFor(() -> current(tabs) instanceof CalendarFragment);
        // Back on today, waiting for a reminder row makes sure today's list is bound before the
        // group row is looked up.
        RemindersTest.showDay(tabs, 0);
        AppHarness.waitFor(() -> row(tabs, "Phosphate binder") != null);
        AppHarness.tap(row(tabs, "SUPPORT GROUP"));
        AppHarness.waitFor(() -> current(tabs) instanceof SupportGroupAppointmentDetailsFragment);
        View view = current(tabs).requireView();
        // The schedules container fills once the details load; one child means the single session
        // of this group.
        AppHarness.waitFor(() -> view.<ViewGroup>findViewById(R.id.schedules).getChildCount() == 1);
        // 204, today's coffee chat: ten places, Alex and one other member registered, hosted by Priya.
        List<String> texts = AppHarness.visibleTexts(view);
        // MM/dd/yy in the default locale and zone; any shown text containing today's date
        // satisfies the check that follows.
        String today = new java.text.SimpleDateFormat("MM/dd/yy").format(new java.util.Date());
        // "8 open spots" follows from ten places less the two registered members, which is the "2"
        // also listed.
        assertTrue(texts.toString(), texts.containsAll(List.of("Dialysis coffee chat", "8 open spots", "2", "Priya")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains(today)));
        AppHarness.assertOnScreen(view.findViewById(R.id.button_join_call));
        // Unregistering closes the details and shows a toast, checked next.
        AppHarness.tap(view.findViewById(R.id.button_unregister));
        AppHarness.waitFor(() -> !(current(tabs) instanceof SupportGroupAppointmentDetailsFragment));
        // The toast's texts are read from its view, so its message is found whatever layout the
        // toast uses.
        assertTrue(AppHarness.visibleTexts(ShadowToast.getLatestToast().getView()).contains(tabs.getString(R.string.unregistered)));
        // The calendar comes back without the group.
        AppHarness.waitFor(() -> row(tabs, "Phosphate binder") != null && row(tabs, "SUPPORT GROUP") == null);
    }

    @Test
    public void joiningAVideoVisitChecksCameraMicNetworkAndSoundThenOpensTheCall() {
        ActivityController<BottomNavigationActivity> controller = tabs("alex.morgan", "Sunrise#2024");
        // false selects the one-to-one visit path of joinFromDetails.
        Intent call = joinFromDetails(controller.get(), false);
        assertEquals(TokBoxActivity.class.getName(), call.getComponent().getClassName());
        // The appointment parcel in the intent tells the call screen which visit to join.
        assertEquals(101, ((com.pe.datamanager.model.AppointmentData) call.getParcelableExtra("APPOINTMENT_DATA")).getAppointmentId());
    }

    @Test
    public void inTheCallTheClinicianArrivesSignalsAndRemovesThePatient() {
        ActivityController<BottomNavigationActivity> controller = tabs("alex.morgan", "Sunrise#2024");
        BottomNavigationActivity tabs = controller.get();
        // The tab screen goes to the background while the call screen runs; it is restarted and
        // resumed later to take the result.
        Intent call = joinFromDetails(tabs, false);
        controller.pause().stop();
        // Registered before the call screen is built, so its bind during setup succeeds.
        bindableQueueService();
        TokBoxActivity activity = Robolectric.buildActivity(TokBoxActivity.class, call).setup().get();
        // lastConnected turns non-null once the call screen's session has connected.
        AppHarness.waitFor(() -> Session.lastConnected() != null);
        View waiting = activity.findViewById(R.id.waiting_room_layout);
        assertTrue(waiting.isShown());
        // The raise-hand button belongs to group calls, so a one-to-one visit never shows it.
        assertFalse(activity.findViewById(R.id.hand).isShown());

        Session session = Session.lastConnected();
        // The clinician's stream arriving moves the screen from the waiting room to the video
        // layout.
        Stream nurse = session.participantJoins(CLINICIAN);
        AppHarness.waitFor(() -> activity.findViewById(R.id.video_call_layout).isShown());
        assertFalse(waiting.isShown());
        // The waiting room's text and its Leave button went with it.
        assertFalse(activity.findViewById(R.id.waiting_room_info_text).isShown());
        assertFalse(activity.findViewById(R.id.waiting_room_leave_call_button).isShown());

        // The clinician mutes everyone, then unmutes.
        session.participantSignals(null, "mutePublisher", "muteAll");
        // The mute toggle reads false while muted and true while the mic is on; these broadcast
        // signals are sent with a null sender.
        AppHarness.waitFor(() -> !((ToggleBtn) activity.findViewById(R.id.mute)).getToggle());
        session.participantSignals(null, "mutePublisher", "unMuteAll");
        AppHarness.waitFor(() -> ((ToggleBtn) activity.findViewById(R.id.mute)).getToggle());

        // The other camera, video off, help.
        com.opentok.android.Publisher me = (com.opentok.android.Publisher) ReflectionHelpers.<List<?>>getField(session, "mPublishers").get(0);
        // The publisher was taken from the session's private list by reflection, so the effects of
        // the taps can be checked on it directly.
        AppHarness.tap(activity.findViewById(R.id.switch_camera));
        AppHarness.tap(activity.findViewById(R.id.video));
        assertFalse(me.getPublishVideo());
        // After one switch the publisher uses camera id 1.
        assertEquals(1, (int) ReflectionHelpers.<Integer>getField(me, "mCameraId"));
        AppHarness.tap(activity.findViewById(R.id.help));
        // Help opens a dialog; it is dismissed before the next step.
        AppHarness.waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        AppHarness.tap(activity.findViewById(R.id.participants));
        // The participants list replaces the call view in the call screen's container; back
        // returns to the call.
        AppHarness.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TokBoxParticipantsFragment);
        assertTrue(AppHarness.visibleTexts(activity.findViewById(R.id.container)).toString().contains("Maria"));
        activity.onBackPressed();

        // The clinician removes this patient: the call ends; the tab screen says so over the day's calendar.
        session.participantSignals(nurse, "disconnect", target(session, ""));
        // A disconnect signal from the clinician aimed at this connection finishes the call screen
        // with RESULT_OK and the PARTICIPANT_REMOVED flag.
        Intent result = finishedWith(activity);
        assertTrue(result.getBooleanExtra("PARTICIPANT_REMOVED", false));
        controller.restart();
        // The result is delivered between restart and resume, in the order a returning activity
        // would see it.
        shadowOf(tabs).receiveResult(call, Activity.RESULT_OK, result);
        controller.resume();
        // The removal message shows in a dialog over the tab screen, which stays on the calendar.
        AppHarness.waitFor(() -> tabs.getString(R.string.participant_removed_message).equals(AppHarness.dialogText()));
        assertTrue(current(tabs) instanceof CalendarFragment);
        // The day's calendar is still bound under the dialog.
        AppHarness.waitFor(() -> row(tabs, "Appointment") != null);
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp") // the start command's screen: the group call's set-up is longer than it
    public void groupCallHasGroundRulesRaisedHandsAndTheHostMutesOrIsolates() {
        BottomNavigationActivity tabs = tabs("alex.morgan", "Sunrise#2024").get();
        // true takes the support-group path, which is today's group 204.
        Intent call = joinFromDetails(tabs, true);
        assertEquals(204, ((com.pe.datamanager.model.AppointmentData) call.getParcelableExtra("APPOINTMENT_DATA")).getAppointmentId());
        bindableQueueService();
        TokBoxActivity activity = Robolectric.buildActivity(TokBoxActivity.class, call).setup().get();
        AppHarness.waitFor(() -> Session.lastConnected() != null);
        Session session = Session.lastConnected();
        // Once the host's stream arrives the raise-hand button appears, which only a group call
        // has.
        Stream host = session.participantJoins(CLINICIAN);
        AppHarness.waitFor(() -> activity.findViewById(R.id.hand).isShown());
        // What this device signals to the others.
        List<String> sent = new ArrayList<>();
        // The app's own signal listener is read by reflection and wrapped, so every signal still
        // reaches the app while this device's outgoing ones are recorded.
        Session.SignalListener app = ReflectionHelpers.getField(session, "mSignalListener");
        session.setSignalListener((s, type, data, from) -> {
            // Only signals whose sender is this device's own connection are recorded; the host's
            // pass through unrecorded.
            if (from == session.getConnection()) {
                sent.add(type);
            }
            app.onSignalReceived(s, type, data, from);
        });
        // Two taps toggle the hand: the first raises, the second lowers, so exactly two signals
        // arrive in that order.
        AppHarness.tap(activity.findViewById(R.id.hand));
        AppHarness.tap(activity.findViewById(R.id.hand));
        AppHarness.waitFor(() -> sent.size() == 2);
        assertEquals(List.of("raiseHand", "lowerHand"), sent);

        // The host mutes this member, then isolates another one: everyone else leaves the call.
        ToggleBtn mute = activity.findViewById(R.id.mute);
        // The mic must be on first, so the later false proves the host's signal turned it off.
        AppHarness.waitFor(mute::getToggle);
        // target() names this device's connection and adds publishAudio false.
        session.participantSignals(host, "muteParticipant", target(session, ",\"publishAudio\":false"));
        AppHarness.waitFor(() -> !mute.getToggle());
        // Isolating another member still ends this member's call: the call screen finishes with
        // the removed flag and the isolate reason.
        session.participantSignals(host, "isolate", "{\"targetStreamId\":\"someone-else\"}");
        Intent result = finishedWith(activity);
        assertTrue(result.getBooleanExtra("PARTICIPANT_REMOVED", false));
        assertEquals("isolate", result.getStringExtra("PARTICIPANT_REMOVED_REASON"));
    }

    @Test
    public void onDemandCallFromContactWaitsInTheQueueAndLeaves() {
        BottomNavigationActivity tabs = tabs("alex.morgan", "Sunrise#2024").get();
        // Switching to the Contact tab creates the screen whose call the tab screen makes next.
        tabs.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(TAB_CONTACT);
        AppHarness.settle(500);
        // The Contact screen's listener call (no row of the Contact list makes it yet).
        tabs.launchConsentToCall();
        // Granted before consent is agreed, so the call screen sees the permissions.
        allowCameraAndMic();
        AppHarness.waitFor(() -> tabs.findViewById(R.id.button_agree_consent) != null);
        AppHarness.tap(tabs.findViewById(R.id.button_agree_consent));
        Intent call = nextStarted(tabs);
        // An on-demand call starts the call screen with no extras at all, unlike a visit that
        // carries its appointment parcel.
        assertNull(call.getExtras());
        // Kept so a queue position can be pushed into it later.
        WaitingRoomQueuePositionService queue = bindableQueueService();
        TokBoxActivity activity = Robolectric.buildActivity(TokBoxActivity.class, call).setup().get();
        // The call set-up's pre-call session of an earlier test may still connect first.
        AppHarness.waitFor(() -> Session.lastConnected() != null && "on-demand-1001".equals(Session.lastConnected().getSessionId()));
        // The on-demand waiting text, rather than a visit's, shows which kind of call opened.
        assertEquals(tabs.getString(R.string.tokbox_ondemand_waiting_text),
                activity.<TextView>findViewById(R.id.waiting_room_info_text).getText().toString());
        // A push tells the queue position through the service.
        queue.onStartCommand(new Intent().putExtra("position", 3), 0, 1);
        // The position 3 given through onStartCommand has to appear in the waiting room's queue
        // text.
        AppHarness.waitFor(() -> activity.<TextView>findViewById(R.id.waiting_room_queue_position).getText().toString().contains("3"));
        // Leaving asks first; confirming finishes the call screen.
        AppHarness.tap(activity.findViewById(R.id.waiting_room_leave_call_button));
        AppHarness.waitFor(() -> latestAlert() != null);
        AppHarness.tap(latestAlert().getButton(AlertDialog.BUTTON_POSITIVE));
        AppHarness.waitFor(activity::isFinishing);
    }

    @Test
    public void carePartnerInvitationOpensTheCallAndLeavesTheWaitingRoom() {
        // Added before login, so after login the care partner's tab screen finds the invitation
        // and starts the call with no tap.
        sBackend.addTelemedInvitation(2001, "Alex Morgan", "Maria Chen");
        // Granted before login, since the call starts without any tap that could come first.
        allowCameraAndMic();
        BottomNavigationActivity tabs = tabs("jamie.morgan", "Bridge#2024").get();
        Intent call = nextStarted(tabs);
        // An invitation call carries the invitation response instead of appointment data.
        assertNotNull(call.getParcelableExtra("TELEMED_RESPONSE_DATA"));
        bindableQueueService();
        TokBoxActivity activity = Robolectric.buildActivity(TokBoxActivity.class, call).setup().get();
        AppHarness.waitFor(() -> Session.lastConnected() != null);
        // Sessions for an invitation have ids that start with invite-.
        assertTrue(Session.lastConnected().getSessionId().startsWith("invite-"));
        assertEquals(tabs.getString(R.string.tokbox_invite_waiting_text),
                activity.<TextView>findViewById(R.id.waiting_room_info_text).getText().toString());
        // The clinician's arrival moves the waiting room to the video layout, as for a visit.
        Session.lastConnected().participantJoins(CLINICIAN);
        AppHarness.waitFor(() -> activity.findViewById(R.id.video_call_layout).isShown());
        // Ending asks first; confirming finishes the call screen.
        AppHarness.tap(activity.findViewById(R.id.end_call));
        AppHarness.waitFor(() -> latestAlert() != null);
        AppHarness.tap(latestAlert().getButton(AlertDialog.BUTTON_POSITIVE));
        AppHarness.waitFor(activity::isFinishing);
    }

    @Test
    public void supportGroupsListRegisterAndUnregister() {
        BottomNavigationActivity tabs = tabs("alex.morgan", "Sunrise#2024").get();
        tabs.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(TAB_MY_HEALTH);
        AppHarness.settle(1000);
        // The support groups screen opens from the My Health tab, switched to just before.
        tabs.navigateToVirtualSupportGroups();
        View root = tabs.findViewById(R.id.container);
        // My groups: the two joined; recommended: the two not joined yet.
        // The two lists arrive by separate requests, in either order.
        AppHarness.waitFor(() -> AppHarness.visibleTexts(root).containsAll(List.of("Questions about treatment", "Kidney health basics")));
        // The wait covered one title from each list, so both requests have answered before these
        // checks.
        List<String> texts = AppHarness.visibleTexts(root);
        assertTrue(texts.toString(), texts.contains("Kidney health basics"));
        assertTrue(texts.toString(), texts.contains("Eating well on dialysis"));
        // Only a joined group says so.
        assertTrue(groupRow(root, "Kidney health basics").findViewById(R.id.registered).isShown());
        assertFalse(groupRow(root, "Questions about treatment").findViewById(R.id.registered).isShown());

        // Pulled down, the lists load again.
        SwipeRefreshLayout pull = refreshAround(AppHarness.shownText(root, "Kidney health basics"));
        // The refresh view is found by climbing from a shown title, whichever layout wraps that
        // list.
        AppHarness.pullToRefresh(pull);
        AppHarness.waitFor(() -> !pull.isRefreshing() && AppHarness.visibleTexts(root).contains("Questions about treatment"));

        // Opens the group not joined yet.
        clickText(root, "Questions about treatment");
        AppHarness.waitFor(() -> current(tabs) instanceof SupportGroupsDetailsFragment && current(tabs).getView() != null);
        FragmentSupportGroupsDetailsBinding details = DataBindingUtil.getBinding(current(tabs).requireView());
        // Details load after the screen opens: 12 open spots before registering, 11 after, 12
        // again after unregistering.
        AppHarness.waitFor(() -> details.spots.getText().toString().startsWith("12 "));
        // Not registered: the registration's details (host, members) and Join stay hidden.
        assertFalse(details.hostName.isShown());
        assertFalse(details.buttonJoinCall.isShown());
        AppHarness.tap(details.registerButton);
        AppHarness.waitFor(() -> details.spots.getText().toString().startsWith("11 "));
        // The registration toast's texts are read from its view.
        List<String> toast = AppHarness.visibleTexts(ShadowToast.getLatestToast().getView());
        assertTrue(toast.toString(), toast.contains("You are registered"));
        // Once registered the unregister button and the host name show.
        AppHarness.waitFor(details.unregisterButton::isShown);
        AppHarness.assertOnScreen(details.hostName);
        AppHarness.tap(details.unregisterButton);
        AppHarness.waitFor(() -> details.spots.getText().toString().startsWith("12 "));
        assertFalse(details.hostName.isShown());
    }

    @Test
    public void supportGroupCategoriesLeadToTheirGroupsPagedOnScrolling() {
        BottomNavigationActivity tabs = tabs("alex.morgan", "Sunrise#2024").get();
        tabs.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(TAB_MY_HEALTH);
        AppHarness.settle(1000);
        tabs.navigateToVirtualSupportGroups();
        // The All button appears once the support groups screen has loaded.
        AppHarness.waitFor(() -> tabs.findViewById(R.id.support_group_all_button) != null);
        AppHarness.tap(tabs.findViewById(R.id.support_group_all_button));
        AppHarness.waitFor(() -> AppHarness.visibleTexts(tabs.findViewById(R.id.container)).contains("Home dialysis"));
        // The categories list is found anywhere in the container's visible views.
        View categories = find(tabs.findViewById(R.id.container), v -> v.getId() == R.id.support_group_categories_recycler);
        // "Living with dialysis" (id 3) comes first.
        assertTrue(AppHarness.visibleTexts(categories).indexOf("Living with dialysis") < AppHarness.visibleTexts(categories).indexOf("Kidney health"));
        // Home dialysis has sixteen groups, enough for a second page.
        clickText(categories, "Home dialysis");
        // Sixteen groups: a page of fifteen, the last one when the list is scrolled to its end.
        AppHarness.waitFor(() -> groups(tabs) != null && groups(tabs).getAdapter().getItemCount() == 15);
        RecyclerView groups = groups(tabs);
        // Jumping near the end, then scrolling far past it, brings the list to its bottom, which
        // asks for the next page.
        groups.scrollToPosition(14);
        AppHarness.settle(200);
        groups.smoothScrollBy(0, 100000);
        // 16 = a first page of 15 plus the one group left.
        AppHarness.waitFor(() -> groups.getAdapter().getItemCount() == 16);
        // Pulled to refresh: the first page again, in place of the list.
        SwipeRefreshLayout pull = refreshAround(groups);
        // The refresh view is found by climbing from the groups list.
        AppHarness.pullToRefresh(pull);
        // The count falls back to 15, so the refresh replaced the list rather than adding to it.
        AppHarness.waitFor(() -> groups.getAdapter().getItemCount() == 15 && !pull.isRefreshing());
        // A category without groups says so.
        tabs.onBackPressed();
        // Back from the groups list, the categories screen must open again before All is tapped.
        AppHarness.waitFor(() -> tabs.findViewById(R.id.support_group_all_button) != null);
        AppHarness.tap(tabs.findViewById(R.id.support_group_all_button));
        AppHarness.waitFor(() -> AppHarness.visibleTexts(tabs.findViewById(R.id.container)).contains("Home dialysis"));
        RecyclerView all = (RecyclerView) find(tabs.findViewById(R.id.container), v -> v.getId() == R.id.support_group_categories_recycler);
        // Transplant sits near the end of the categories; scrolling there binds its row so it can
        // be clicked.
        all.scrollToPosition(all.getAdapter().getItemCount() - 1);
        AppHarness.waitFor(() -> AppHarness.shownText(all, "Transplant") != null);
        clickText(tabs.findViewById(R.id.container), "Transplant");
        // The text shown when a category has no groups.
        String none = tabs.getString(R.string.no_groups_in_category);
        // Waits until the by-category screen is current and shows that text.
        AppHarness.waitFor(() -> current(tabs) instanceof com.pe.supportgroups.groupsByCategory.SupportGroupsByCategoryFragment
                && AppHarness.shownText(tabs.findViewById(R.id.container), none) != null);
        AppHarness.assertOnScreen(AppHarness.shownText(tabs.findViewById(R.id.container), none));
    }

    // ---- steps ----

    private static ActivityController<BottomNavigationActivity> tabs(String username, String password) {
        // The phone's wall clock: the framework's "today" (DateUtils) is the day the app and the server live in.
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // The phone runs view animations frame by frame; the host's shortcut would loop on the waiting room's endless pulse.
        ShadowView.setUseRealViewAnimations(true);
        // The login helper returns the intent that opens the tab screen; setup() then takes the
        // activity through create, start and resume.
        Intent next = AppHarness.login(AppHarness.launch().get(), username, password);
        ActivityController<BottomNavigationActivity> controller = Robolectric.buildActivity(BottomNavigationActivity.class, next).setup();
        // Gives the tab screen's first requests time to answer.
        AppHarness.settle(500);
        return controller;
    }

    /**
     * Logs in, opens the calendar tab and waits for today's binder reminder as the sign that the
     * day has loaded.
     */
    private static BottomNavigationActivity calendar(String username, String password) {
        BottomNavigationActivity tabs = tabs(username, password).get();
        tabs.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(TAB_CALENDAR);
        AppHarness.waitFor(() -> row(tabs, "Phosphate binder") != null);
        return tabs;
    }

    /** Opens today's joinable video visit (101) from its calendar row. */
    private static void openVideoVisit(BottomNavigationActivity tabs) {
        // The first row in list order that shows Join and is named Appointment is the one opened.
        ListItemCalendarBinding item = calendarRow(tabs, row -> row.joinCallButton.isShown() && "Appointment".contentEquals(row.itemName.getText()));
        assertNotNull("no joinable visit today", item);
        AppHarness.tap(item.itemContainer);
        AppHarness.waitFor(() -> current(tabs) instanceof AppointmentsDetailsFragment);
    }

    /** The list of a category's groups, once it shows. */
    private static RecyclerView groups(BottomNavigationActivity tabs) {
        List<View> lists = new ArrayList<>();
        // Any visible RecyclerView but the categories list counts, and only while the by-category
        // screen is current; otherwise null, so waits can poll.
        collect(tabs.findViewById(R.id.container), v -> v instanceof RecyclerView && v.getId() != R.id.support_group_categories_recycler
                && current(tabs) instanceof com.pe.supportgroups.groupsByCategory.SupportGroupsByCategoryFragment, lists);
        return lists.isEmpty() ? null : (RecyclerView) lists.get(0);
    }

    /** Signal data naming this device's connection as the target, with more fields after it. */
    private static String target(Session session, String more) {
        // e.g. connection id c1 with more ",\"publishAudio\":false" gives
        // {"targetStreamId":"c1","publishAudio":false}.
        return "{\"targetStreamId\":\"" + session.getConnection().getConnectionId() + "\"" + more + "}";
    }

    /** Waits for the call screen to finish and gives the result it finished with. */
    private static Intent finishedWith(TokBoxActivity activity) {
        // Fails unless the call screen finished with RESULT_OK; returns the intent captured at its
        // first finish().
        AppHarness.waitFor(activity::isFinishing);
        ShadowResultActivity result = Shadow.extract(activity);
        assertEquals(Activity.RESULT_OK, result.mFinishedCode);
        return result.mFinishedWith;
    }

    /**
     * Join on the details of 101 (or of today's support group 204, whose ground rules come after the consent),
     * consent, call set-up with its checks, Join: the intent of the call screen.
     */
    private static Intent joinFromDetails(BottomNavigationActivity tabs, boolean group) {
        // The calendar tab is selected each time, so this works from whichever tab is showing.
        tabs.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(TAB_CALENDAR);
        AppHarness.waitFor(() -> row(tabs, "Phosphate binder") != null);
        if (group) {
            AppHarness.tap(row(tabs, "SUPPORT GROUP"));
            AppHarness.waitFor(() -> current(tabs) instanceof SupportGroupAppointmentDetailsFragment);
        } else {
            openVideoVisit(tabs);
        }
        allowCameraAndMic();
        // The phone decodes the sound-test clip; here the player is told its length. Its microphone hears the room.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                // Every read fills the buffer with amplitude 5000 and reports the full size as
                // read, so the mic check hears a steady level.
                java.util.Arrays.fill(data, offset, offset + size, (short) 5000);
                return size;
            }
        });
        AppHarness.tap(current(tabs).requireView().findViewById(R.id.button_join_call));
        AppHarness.waitFor(() -> tabs.findViewById(R.id.button_agree_consent) != null);
        AppHarness.tap(tabs.findViewById(R.id.button_agree_consent));
        // Only the group flow has a second agree button to tap; the visit flow goes from consent
        // straight to set-up.
        if (group) {
            AppHarness.waitFor(() -> tabs.findViewById(R.id.button_agree) != null);
            AppHarness.tap(tabs.findViewById(R.id.button_agree));
        }
        AppHarness.waitFor(() -> current(tabs) instanceof AppointmentsCallSetUpFragment);
        View setup = current(tabs).requireView();
        FragmentAppointmentsCallSetUpBinding binding = DataBindingUtil.getBinding(setup);
        // Camera and mic checks tick on their own once permission is granted; the camera preview
        // must hold a view.
        AppHarness.waitFor(() -> binding.cameraCheckbox.isChecked());
        assertTrue(binding.previewViewTokBox.getChildCount() > 0);
        AppHarness.waitFor(() -> binding.micCheckBox.isChecked());
        // The mic, video and name choices belong to a group call only.
        if (group) {
            AppHarness.assertOnScreen(binding.nameTextInput);
        } else {
            assertFalse(binding.nameTextInput.isShown());
            assertFalse(binding.mic.isShown());
        }
        AppHarness.tap(binding.soundtestButton);
        // The speaker box is checked as soon as the tap is handled.
        assertTrue(binding.speakerCheckBox.isChecked());
        long end = System.currentTimeMillis() + 20000;
        // The first wait stops when the network check ends or after 20 s of wall time; the second
        // then waits again for it to end.
        AppHarness.waitFor(() -> !Boolean.TRUE.equals(binding.getNetworkCheckInProgress()) || System.currentTimeMillis() > end);
        AppHarness.waitFor(() -> !Boolean.TRUE.equals(binding.getNetworkCheckInProgress()));
        assertTrue(binding.getNetworkSuccess());
        AppHarness.tap(binding.buttonJoinCall);
        // Returns the intent the tab screen starts for the call screen after Join.
        return nextStarted(tabs);
    }

    /** A phone with a front camera, its camera and microphone allowed. */
    private static void allowCameraAndMic() {
        // Bluetooth connect is granted with camera and mic, and a front camera is declared so the
        // set-up's camera check has one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true);
    }

    /** The call screen binds the queue-position service; on the phone the system creates it and hands its binder. */
    private static WaitingRoomQueuePositionService bindableQueueService() {
        // Created under Robolectric and registered for its component name, so binding to that
        // service returns this instance's binder; the instance is returned so tests can feed it
        // commands.
        WaitingRoomQueuePositionService service = Robolectric.buildService(WaitingRoomQueuePositionService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), WaitingRoomQueuePositionService.class), service.onBind(null));
        return service;
    }

    private static Intent nextStarted(Activity activity) {
        // getNextStartedActivity takes the intent off the queue, so the one-slot array keeps the
        // intent the poll saw.
        Intent[] next = new Intent[1];
        AppHarness.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static Fragment current(BottomNavigationActivity tabs) {
        // The fragment shown in the tab screen's container.
        return tabs.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static List<View> cards(BottomNavigationActivity tabs) {
        // The carousel sits in the list's first row and is only bound while that row is laid out.
        toTop(tabs);
        List<View> cards = new ArrayList<>();
        collect(tabs.findViewById(R.id.container), v -> v.getId() == R.id.button_accept_appointment && v.isShown(), cards);
        List<View> parents = new ArrayList<>();
        // Each visible accept button climbs to the view directly under the carousel list, which is
        // its card.
        for (View button : cards) {
            View card = button;
            while (card.getParent() instanceof View && ((View) card.getParent()).getId() != R.id.recycler_view_pending_appointments) {
                card = (View) card.getParent();
            }
            parents.add(card);
        }
        return parents;
    }

    /** Pending appointments in today's carousel (0 when it is not shown). */
    private static int pending(BottomNavigationActivity tabs) {
        // Counts adapter items, not bound views, so cards off to the side still count.
        toTop(tabs);
        List<View> lists = new ArrayList<>();
        collect(tabs.findViewById(R.id.container), v -> v.getId() == R.id.recycler_view_pending_appointments && v.isShown()
                && ((RecyclerView) v).getAdapter() != null, lists);
        return lists.isEmpty() ? 0 : ((RecyclerView) lists.get(0)).getAdapter().getItemCount();
    }

    /** Scrolls the day's calendar back to its first row, where today's carousel is. */
    private static void toTop(BottomNavigationActivity tabs) {
        // Skipped when the calendar list is not on screen; the 20 ms idle lets the scroll lay out
        // before views are searched.
        RecyclerView list = tabs.findViewById(R.id.recycler_view_calendar);
        if (list != null) {
            list.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The calendar row of that name (or title), or null. */
    private static View row(BottomNavigationActivity tabs, String title) {
        // Two alternatives, since && binds tighter than ||: a shown name that matches, or a shown
        // title that matches.
        ListItemCalendarBinding item = calendarRow(tabs, row -> row.itemName.isShown() && title.contentEquals(row.itemName.getText())
                || row.itemTitle.isShown() && title.contentEquals(row.itemTitle.getText()));
        return item == null ? null : item.itemContainer;
    }

    /** The first row of the day's calendar that passes the test; the list is scrolled through to bind its rows. */
    private static ListItemCalendarBinding calendarRow(BottomNavigationActivity tabs, Predicate<ListItemCalendarBinding> test) {
        RecyclerView list = tabs.findViewById(R.id.recycler_view_calendar);
        // The adapter's count is read on each pass; with no adapter or no match the result is
        // null.
        for (int position = 0; list.getAdapter() != null && position < list.getAdapter().getItemCount(); position++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            // A missing holder means the row is not laid out yet: scroll to it, let the looper run
            // 20 ms, and look again; a holder still missing is skipped.
            if (holder == null) {
                list.scrollToPosition(position);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                holder = list.findViewHolderForAdapterPosition(position);
            }
            ListItemCalendarBinding item = holder == null ? null : DataBindingUtil.getBinding(holder.itemView);
            if (item != null && test.test(item)) {
                return item;
            }
        }
        return null;
    }

    /** Today's pending card whose title reads so; the carousel is scrolled through to bind its cards. */
    private static View card(BottomNavigationActivity tabs, String title) {
        toTop(tabs);
        RecyclerView carousel = (RecyclerView) find(tabs.findViewById(R.id.container), v -> v.getId() == R.id.recycler_view_pending_appointments);
        // Each position is scrolled to and idled before its holder is read; the test fails when no
        // card's title matches.
        for (int position = 0; position < carousel.getAdapter().getItemCount(); position++) {
            carousel.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView.ViewHolder holder = carousel.findViewHolderForAdapterPosition(position);
            if (holder != null && title.contentEquals(holder.itemView.<TextView>findViewById(R.id.text_view_new_appointment_title).getText())) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no pending card " + title);
    }

    private static AlertDialog latestAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null unless the latest dialog is an AlertDialog still showing, so waits poll for the
        // next confirmation.
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    /** The refresh view that a person pulls on the view to reload it. */
    private static SwipeRefreshLayout refreshAround(View view) {
        View around = view;
        // Climbs parents to the first SwipeRefreshLayout, failing with the starting view named if
        // the top is reached first.
        while (!(around instanceof SwipeRefreshLayout)) {
            assertTrue("no refresh view around " + view, around.getParent() instanceof View);
            around = (View) around.getParent();
        }
        return (SwipeRefreshLayout) around;
    }

    /** The row of the support-group list that shows the group of that title. */
    private static View groupRow(View root, String title) {
        View row = AppHarness.shownText(root, title);
        // The first ancestor whose id is container is taken as the row.
        while (row.getId() != R.id.container) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static void clickText(View root, String text) {
        // The first visible TextView with exactly that text, then its nearest clickable ancestor
        // or itself, so the tap reaches the view that handles clicks.
        View view = find(root, v -> v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString()));
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        AppHarness.tap(view);
    }

    private static View find(View root, Predicate<View> test) {
        List<View> found = new ArrayList<>();
        collect(root, test, found);
        // Fails when nothing matches; otherwise the first view found in depth-first order.
        assertFalse("no such view", found.isEmpty());
        return found.get(0);
    }

    private static void collect(View view, Predicate<View> test, List<View> found) {
        // A view that is GONE or INVISIBLE is skipped together with all its children, so hidden
        // screens and rows never match.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (test.test(view)) {
            found.add(view);
        }
        // Children are visited in index order, giving parent-before-child, depth-first order in
        // the list.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), test, found);
            }
        }
    }
}
