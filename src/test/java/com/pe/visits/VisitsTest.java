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

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import backend.BackendServer;

/**
 * Calendar, appointments, video visits and support groups, each from the start (login, then the tab screen)
 * against the backend stand-in and the OpenTok stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp", shadows = VisitsTest.ShadowResultActivity.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the backend is reset per class: the carousel test answers what the calendar test
// counts; the group call joins the group the support-group details test later leaves
public class VisitsTest {

    private static final int TAB_CALENDAR = 4;
    private static final int TAB_CONTACT = 7;
    private static final int TAB_MY_HEALTH = 8;
    private static final String CLINICIAN = "{\"FirstName\":\"Maria\",\"LastName\":\"Chen\",\"Role\":[\"Nurse\"]}";

    private static BackendServer sBackend;

    /** A phone hands the caller the result an activity holds when it finishes; a later setResult is lost. */
    @Implements(Activity.class)
    public static class ShadowResultActivity extends ShadowActivity {
        int mFinishedCode;
        Intent mFinishedWith;

        @Implementation
        @Override
        protected void finish() {
            if (!isFinishing()) {
                mFinishedCode = getResultCode();
                mFinishedWith = getResultIntent();
            }
            super.finish();
        }
    }

    @BeforeClass
    public static void startBackend() {
        sBackend = AppHarness.backend();
    }

    // ---- jobs ----

    @Test
    public void calendarShowsTodaysAppointmentsRemindersAndPendingCarousel() {
        BottomNavigationActivity tabs = calendar("alex.morgan", "Sunrise#2024");
        View root = tabs.findViewById(R.id.container);
        List<String> texts = AppHarness.visibleTexts(root);
        assertTrue(texts.toString(), texts.contains("Appointment"));
        assertTrue(texts.toString(), texts.contains("Phosphate binder"));
        // Today adds the carousel of pending appointments: 102 and 103 wait for an answer.
        assertEquals(2, pending(tabs));
    }

    @Test
    public void pendingAppointmentAcceptedOrDeclinedLeavesTheCarousel() {
        BottomNavigationActivity tabs = calendar("alex.morgan", "Sunrise#2024");
        cards(tabs).get(0).findViewById(R.id.button_accept_appointment).performClick();
        AppHarness.waitFor(() -> pending(tabs) == 1);
        // Decline asks first.
        cards(tabs).get(0).findViewById(R.id.button_decline_appointment).performClick();
        AppHarness.waitFor(() -> latestAlert() != null);
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHarness.waitFor(() -> pending(tabs) == 0);
    }

    @Test
    public void appointmentDetailsShowTheVisitWithItsParticipantsAndJoin() {
        BottomNavigationActivity tabs = calendar("alex.morgan", "Sunrise#2024");
        openVideoVisit(tabs);
        Fragment details = current(tabs);
        assertTrue(details instanceof AppointmentsDetailsFragment);
        List<String> texts = AppHarness.visibleTexts(details.requireView());
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Maria")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Riverside")));
        assertTrue(details.requireView().findViewById(R.id.button_join_call).isShown());
    }

    @Test
    public void supportGroupAppointmentDetailsShowSpotsAndUnregister() {
        BottomNavigationActivity tabs = calendar("alex.morgan", "Sunrise#2024");
        row(tabs, "SUPPORT GROUP").performClick();
        AppHarness.waitFor(() -> current(tabs) instanceof SupportGroupAppointmentDetailsFragment);
        View view = current(tabs).requireView();
        AppHarness.waitFor(() -> view.<ViewGroup>findViewById(R.id.schedules).getChildCount() == 1);
        // 204, today's coffee chat: ten places, Alex and one other member registered, hosted by Priya.
        List<String> texts = AppHarness.visibleTexts(view);
        String today = new java.text.SimpleDateFormat("MM/dd/yy").format(new java.util.Date());
        assertTrue(texts.toString(), texts.containsAll(List.of("Dialysis coffee chat", "8 open spots", "2", "Priya")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains(today)));
        assertTrue(view.findViewById(R.id.button_join_call).isShown());
        view.findViewById(R.id.button_unregister).performClick();
        AppHarness.waitFor(() -> !(current(tabs) instanceof SupportGroupAppointmentDetailsFragment));
        assertTrue(AppHarness.visibleTexts(ShadowToast.getLatestToast().getView()).contains(tabs.getString(R.string.unregistered)));
        // The calendar comes back without the group.
        AppHarness.waitFor(() -> AppHarness.visibleTexts(tabs.findViewById(R.id.container)).contains("Phosphate binder")
                && row(tabs, "SUPPORT GROUP") == null);
    }

    @Test
    public void joiningAVideoVisitChecksCameraMicNetworkAndSoundThenOpensTheCall() {
        ActivityController<BottomNavigationActivity> controller = tabs("alex.morgan", "Sunrise#2024");
        Intent call = joinFromDetails(controller.get(), false);
        assertEquals(TokBoxActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(101, ((com.pe.datamanager.model.AppointmentData) call.getParcelableExtra("APPOINTMENT_DATA")).getAppointmentId());
    }

    @Test
    public void inTheCallTheClinicianArrivesSignalsAndRemovesThePatient() {
        ActivityController<BottomNavigationActivity> controller = tabs("alex.morgan", "Sunrise#2024");
        BottomNavigationActivity tabs = controller.get();
        Intent call = joinFromDetails(tabs, false);
        controller.pause().stop();
        bindableQueueService();
        TokBoxActivity activity = Robolectric.buildActivity(TokBoxActivity.class, call).setup().get();
        AppHarness.waitFor(() -> Session.lastConnected() != null);
        View waiting = activity.findViewById(R.id.waiting_room_layout);
        assertTrue(waiting.isShown());
        assertFalse(activity.findViewById(R.id.hand).isShown());

        Session session = Session.lastConnected();
        Stream nurse = session.participantJoins(CLINICIAN);
        AppHarness.waitFor(() -> activity.findViewById(R.id.video_call_layout).isShown());
        assertFalse(waiting.isShown());

        // The clinician mutes everyone, then unmutes.
        session.participantSignals(null, "mutePublisher", "muteAll");
        AppHarness.waitFor(() -> !((ToggleBtn) activity.findViewById(R.id.mute)).getToggle());
        session.participantSignals(null, "mutePublisher", "unMuteAll");
        AppHarness.waitFor(() -> ((ToggleBtn) activity.findViewById(R.id.mute)).getToggle());

        // The other camera, video off, help.
        com.opentok.android.Publisher me = (com.opentok.android.Publisher) ReflectionHelpers.<List<?>>getField(session, "mPublishers").get(0);
        activity.findViewById(R.id.switch_camera).performClick();
        activity.findViewById(R.id.video).performClick();
        assertFalse(me.getPublishVideo());
        assertEquals(1, (int) ReflectionHelpers.<Integer>getField(me, "mCameraId"));
        activity.findViewById(R.id.help).performClick();
        AppHarness.waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        activity.findViewById(R.id.participants).performClick();
        AppHarness.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TokBoxParticipantsFragment);
        assertTrue(AppHarness.visibleTexts(activity.findViewById(R.id.container)).toString().contains("Maria"));
        activity.onBackPressed();

        // The clinician removes this patient: the call ends; the tab screen says so over the day's calendar.
        session.participantSignals(nurse, "disconnect", target(session, ""));
        Intent result = finishedWith(activity);
        assertTrue(result.getBooleanExtra("PARTICIPANT_REMOVED", false));
        controller.restart();
        shadowOf(tabs).receiveResult(call, Activity.RESULT_OK, result);
        controller.resume();
        AppHarness.waitFor(() -> tabs.getString(R.string.participant_removed_message).equals(AppHarness.dialogText()));
        assertTrue(current(tabs) instanceof CalendarFragment);
        AppHarness.waitFor(() -> row(tabs, "Appointment") != null);
    }

    @Test
    public void groupCallHasGroundRulesRaisedHandsAndTheHostMutesOrIsolates() {
        BottomNavigationActivity tabs = tabs("alex.morgan", "Sunrise#2024").get();
        Intent call = joinFromDetails(tabs, true);
        assertEquals(204, ((com.pe.datamanager.model.AppointmentData) call.getParcelableExtra("APPOINTMENT_DATA")).getAppointmentId());
        bindableQueueService();
        TokBoxActivity activity = Robolectric.buildActivity(TokBoxActivity.class, call).setup().get();
        AppHarness.waitFor(() -> Session.lastConnected() != null);
        Session session = Session.lastConnected();
        Stream host = session.participantJoins(CLINICIAN);
        AppHarness.waitFor(() -> activity.findViewById(R.id.hand).isShown());
        // What this device signals to the others.
        List<String> sent = new ArrayList<>();
        Session.SignalListener app = ReflectionHelpers.getField(session, "mSignalListener");
        session.setSignalListener((s, type, data, from) -> {
            if (from == session.getConnection()) {
                sent.add(type);
            }
            app.onSignalReceived(s, type, data, from);
        });
        activity.findViewById(R.id.hand).performClick();
        activity.findViewById(R.id.hand).performClick();
        AppHarness.waitFor(() -> sent.size() == 2);
        assertEquals(List.of("raiseHand", "lowerHand"), sent);

        // The host mutes this member, then isolates another one: everyone else leaves the call.
        ToggleBtn mute = activity.findViewById(R.id.mute);
        AppHarness.waitFor(mute::getToggle);
        session.participantSignals(host, "muteParticipant", target(session, ",\"publishAudio\":false"));
        AppHarness.waitFor(() -> !mute.getToggle());
        session.participantSignals(host, "isolate", "{\"targetStreamId\":\"someone-else\"}");
        Intent result = finishedWith(activity);
        assertTrue(result.getBooleanExtra("PARTICIPANT_REMOVED", false));
        assertEquals("isolate", result.getStringExtra("PARTICIPANT_REMOVED_REASON"));
    }

    @Test
    public void onDemandCallFromContactWaitsInTheQueueAndLeaves() {
        BottomNavigationActivity tabs = tabs("alex.morgan", "Sunrise#2024").get();
        tabs.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(TAB_CONTACT);
        AppHarness.settle(500);
        // The Contact screen's listener call (no row of the Contact list makes it yet).
        tabs.launchConsentToCall();
        allowCameraAndMic();
        AppHarness.waitFor(() -> tabs.findViewById(R.id.button_agree_consent) != null);
        tabs.findViewById(R.id.button_agree_consent).performClick();
        Intent call = nextStarted(tabs);
        assertNull(call.getExtras());
        WaitingRoomQueuePositionService queue = bindableQueueService();
        TokBoxActivity activity = Robolectric.buildActivity(TokBoxActivity.class, call).setup().get();
        // The call set-up's pre-call session of an earlier test may still connect first.
        AppHarness.waitFor(() -> Session.lastConnected() != null && "on-demand-1001".equals(Session.lastConnected().getSessionId()));
        assertEquals(tabs.getString(R.string.tokbox_ondemand_waiting_text),
                activity.<TextView>findViewById(R.id.waiting_room_info_text).getText().toString());
        // A push tells the queue position through the service.
        queue.onStartCommand(new Intent().putExtra("position", 3), 0, 1);
        AppHarness.waitFor(() -> activity.<TextView>findViewById(R.id.waiting_room_queue_position).getText().toString().contains("3"));
        activity.findViewById(R.id.waiting_room_leave_call_button).performClick();
        AppHarness.waitFor(() -> latestAlert() != null);
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHarness.waitFor(activity::isFinishing);
    }

    @Test
    public void carePartnerInvitationOpensTheCallAndLeavesTheWaitingRoom() {
        sBackend.addTelemedInvitation(2001, "Alex Morgan", "Maria Chen");
        allowCameraAndMic();
        BottomNavigationActivity tabs = tabs("jamie.morgan", "Bridge#2024").get();
        Intent call = nextStarted(tabs);
        assertNotNull(call.getParcelableExtra("TELEMED_RESPONSE_DATA"));
        bindableQueueService();
        TokBoxActivity activity = Robolectric.buildActivity(TokBoxActivity.class, call).setup().get();
        AppHarness.waitFor(() -> Session.lastConnected() != null);
        assertTrue(Session.lastConnected().getSessionId().startsWith("invite-"));
        assertEquals(tabs.getString(R.string.tokbox_invite_waiting_text),
                activity.<TextView>findViewById(R.id.waiting_room_info_text).getText().toString());
        Session.lastConnected().participantJoins(CLINICIAN);
        AppHarness.waitFor(() -> activity.findViewById(R.id.video_call_layout).isShown());
        activity.findViewById(R.id.end_call).performClick();
        AppHarness.waitFor(() -> latestAlert() != null);
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHarness.waitFor(activity::isFinishing);
    }

    @Test
    public void supportGroupsListRegisterAndUnregister() {
        BottomNavigationActivity tabs = tabs("alex.morgan", "Sunrise#2024").get();
        tabs.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(TAB_MY_HEALTH);
        AppHarness.settle(1000);
        tabs.navigateToVirtualSupportGroups();
        View root = tabs.findViewById(R.id.container);
        // My groups: the two joined; recommended: the two not joined yet.
        AppHarness.waitFor(() -> AppHarness.visibleTexts(root).contains("Questions about treatment"));
        List<String> texts = AppHarness.visibleTexts(root);
        assertTrue(texts.toString(), texts.contains("Kidney health basics"));
        assertTrue(texts.toString(), texts.contains("Eating well on dialysis"));

        clickText(root, "Questions about treatment");
        AppHarness.waitFor(() -> current(tabs) instanceof SupportGroupsDetailsFragment && current(tabs).getView() != null);
        FragmentSupportGroupsDetailsBinding details = DataBindingUtil.getBinding(current(tabs).requireView());
        AppHarness.waitFor(() -> details.spots.getText().toString().startsWith("12 "));
        details.registerButton.performClick();
        AppHarness.waitFor(() -> details.spots.getText().toString().startsWith("11 "));
        AppHarness.waitFor(details.unregisterButton::isShown);
        details.unregisterButton.performClick();
        AppHarness.waitFor(() -> details.spots.getText().toString().startsWith("12 "));
    }

    @Test
    public void supportGroupCategoriesLeadToTheirGroupsPagedOnScrolling() {
        BottomNavigationActivity tabs = tabs("alex.morgan", "Sunrise#2024").get();
        tabs.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(TAB_MY_HEALTH);
        AppHarness.settle(1000);
        tabs.navigateToVirtualSupportGroups();
        AppHarness.waitFor(() -> tabs.findViewById(R.id.support_group_all_button) != null);
        tabs.findViewById(R.id.support_group_all_button).performClick();
        AppHarness.waitFor(() -> AppHarness.visibleTexts(tabs.findViewById(R.id.container)).contains("Home dialysis"));
        View categories = find(tabs.findViewById(R.id.container), v -> v.getId() == R.id.support_group_categories_recycler);
        // "Living with dialysis" (id 3) comes first.
        assertTrue(AppHarness.visibleTexts(categories).indexOf("Living with dialysis") < AppHarness.visibleTexts(categories).indexOf("Kidney health"));
        clickText(categories, "Home dialysis");
        // Sixteen groups: a page of fifteen, the last one when the list is scrolled to its end.
        AppHarness.waitFor(() -> groups(tabs) != null && groups(tabs).getAdapter().getItemCount() == 15);
        RecyclerView groups = groups(tabs);
        groups.scrollToPosition(14);
        AppHarness.settle(200);
        groups.smoothScrollBy(0, 100000);
        AppHarness.waitFor(() -> groups.getAdapter().getItemCount() == 16);
        // Pulled to refresh: the first page again, in place of the list.
        SwipeRefreshLayout pull = (SwipeRefreshLayout) groups.getParent();
        AppHarness.pullToRefresh(pull);
        AppHarness.waitFor(() -> groups.getAdapter().getItemCount() == 15 && !pull.isRefreshing());
    }

    // ---- steps ----

    private static ActivityController<BottomNavigationActivity> tabs(String username, String password) {
        // The phone's wall clock: the framework's "today" (DateUtils) is the day the app and the server live in.
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // The phone runs view animations frame by frame; the host's shortcut would loop on the waiting room's endless pulse.
        ShadowView.setUseRealViewAnimations(true);
        Intent next = AppHarness.login(AppHarness.launch().get(), username, password);
        ActivityController<BottomNavigationActivity> controller = Robolectric.buildActivity(BottomNavigationActivity.class, next).setup();
        AppHarness.settle(500);
        return controller;
    }

    private static BottomNavigationActivity calendar(String username, String password) {
        BottomNavigationActivity tabs = tabs(username, password).get();
        tabs.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(TAB_CALENDAR);
        AppHarness.waitFor(() -> AppHarness.visibleTexts(tabs.findViewById(R.id.container)).contains("Phosphate binder"));
        return tabs;
    }

    /** Opens today's joinable video visit (101) from its calendar row. */
    private static void openVideoVisit(BottomNavigationActivity tabs) {
        ViewGroup list = tabs.findViewById(R.id.recycler_view_calendar);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            ListItemCalendarBinding item = DataBindingUtil.getBinding(list.getChildAt(i));
            if (item != null && item.joinCallButton.isShown() && "Appointment".contentEquals(item.itemName.getText())) {
                row = item.itemContainer;
            }
        }
        assertNotNull("no joinable visit today", row);
        row.performClick();
        AppHarness.waitFor(() -> current(tabs) instanceof AppointmentsDetailsFragment);
    }

    /** The list of a category's groups, once it shows. */
    private static RecyclerView groups(BottomNavigationActivity tabs) {
        List<View> lists = new ArrayList<>();
        collect(tabs.findViewById(R.id.container), v -> v instanceof RecyclerView && v.getId() != R.id.support_group_categories_recycler
                && current(tabs) instanceof com.pe.supportgroups.groupsByCategory.SupportGroupsByCategoryFragment, lists);
        return lists.isEmpty() ? null : (RecyclerView) lists.get(0);
    }

    /** Signal data naming this device's connection as the target, with more fields after it. */
    private static String target(Session session, String more) {
        return "{\"targetStreamId\":\"" + session.getConnection().getConnectionId() + "\"" + more + "}";
    }

    /** Waits for the call screen to finish and gives the result it finished with. */
    private static Intent finishedWith(TokBoxActivity activity) {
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
        tabs.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(TAB_CALENDAR);
        AppHarness.waitFor(() -> AppHarness.visibleTexts(tabs.findViewById(R.id.container)).contains("Phosphate binder"));
        if (group) {
            row(tabs, "SUPPORT GROUP").performClick();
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
                java.util.Arrays.fill(data, offset, offset + size, (short) 5000);
                return size;
            }
        });
        current(tabs).requireView().findViewById(R.id.button_join_call).performClick();
        AppHarness.waitFor(() -> tabs.findViewById(R.id.button_agree_consent) != null);
        tabs.findViewById(R.id.button_agree_consent).performClick();
        if (group) {
            AppHarness.waitFor(() -> tabs.findViewById(R.id.button_agree) != null);
            tabs.findViewById(R.id.button_agree).performClick();
        }
        AppHarness.waitFor(() -> current(tabs) instanceof AppointmentsCallSetUpFragment);
        View setup = current(tabs).requireView();
        FragmentAppointmentsCallSetUpBinding binding = DataBindingUtil.getBinding(setup);
        AppHarness.waitFor(() -> binding.cameraCheckbox.isChecked());
        assertTrue(binding.previewViewTokBox.getChildCount() > 0);
        AppHarness.waitFor(() -> binding.micCheckBox.isChecked());
        binding.soundtestButton.performClick();
        assertTrue(binding.speakerCheckBox.isChecked());
        long end = System.currentTimeMillis() + 20000;
        AppHarness.waitFor(() -> !Boolean.TRUE.equals(binding.getNetworkCheckInProgress()) || System.currentTimeMillis() > end);
        AppHarness.waitFor(() -> !Boolean.TRUE.equals(binding.getNetworkCheckInProgress()));
        assertTrue(binding.getNetworkSuccess());
        binding.buttonJoinCall.performClick();
        return nextStarted(tabs);
    }

    /** A phone with a front camera, its camera and microphone allowed. */
    private static void allowCameraAndMic() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true);
    }

    /** The call screen binds the queue-position service; on the phone the system creates it and hands its binder. */
    private static WaitingRoomQueuePositionService bindableQueueService() {
        WaitingRoomQueuePositionService service = Robolectric.buildService(WaitingRoomQueuePositionService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), WaitingRoomQueuePositionService.class), service.onBind(null));
        return service;
    }

    private static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        AppHarness.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static Fragment current(BottomNavigationActivity tabs) {
        return tabs.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static List<View> cards(BottomNavigationActivity tabs) {
        List<View> cards = new ArrayList<>();
        collect(tabs.findViewById(R.id.container), v -> v.getId() == R.id.button_accept_appointment && v.isShown(), cards);
        List<View> parents = new ArrayList<>();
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
        List<View> lists = new ArrayList<>();
        collect(tabs.findViewById(R.id.container), v -> v.getId() == R.id.recycler_view_pending_appointments && v.isShown()
                && ((RecyclerView) v).getAdapter() != null, lists);
        return lists.isEmpty() ? 0 : ((RecyclerView) lists.get(0)).getAdapter().getItemCount();
    }

    /** The calendar row of that title, or null. */
    private static View row(BottomNavigationActivity tabs, String title) {
        ViewGroup list = tabs.findViewById(R.id.recycler_view_calendar);
        for (int i = 0; i < list.getChildCount(); i++) {
            ListItemCalendarBinding item = DataBindingUtil.getBinding(list.getChildAt(i));
            if (item != null && item.itemName.isShown() && title.contentEquals(item.itemName.getText())) {
                return item.itemContainer;
            }
        }
        return null;
    }

    private static AlertDialog latestAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    private static void clickText(View root, String text) {
        View view = find(root, v -> v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString()));
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View root, Predicate<View> test) {
        List<View> found = new ArrayList<>();
        collect(root, test, found);
        assertFalse("no such view", found.isEmpty());
        return found.get(0);
    }

    private static void collect(View view, Predicate<View> test, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (test.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), test, found);
            }
        }
    }
}
