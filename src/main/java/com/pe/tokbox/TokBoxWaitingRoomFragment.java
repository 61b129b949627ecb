/*
 * Runs a video-visit screen on the OpenTok SDK. It shows a pulsing waiting room until a stream
 * arrives from a participant whose role does not match the current user's role, then switches to a
 * call layout with a main video, thumbnails and a self view. The factory methods put session,
 * invite or appointment data into the arguments, and onCreate reads them back. On every resume the
 * permissions are checked; once all are granted, processTokBoxToken either asks the host activity
 * for a token or calls init, which builds the shared TokBoxProcessor and TokBoxUiHelper. After
 * that, session, publisher, subscriber and signal callbacks drive the layout. leaveWaitingRoom
 * ends the flow by clearing the processor and finishing the activity with a result.
 */
package com.pe.tokbox;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.opentok.android.BaseVideoRenderer;
import com.opentok.android.Connection;
import com.opentok.android.OpentokError;
import com.opentok.android.PublisherKit;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.Subscriber;
import com.opentok.android.SubscriberKit;
import com.pe.RalrolixFragment;
import com.pe.R;
import com.pe.common.AppConstants;
import com.pe.datamanager.miniservices.tokbox.models.TokBoxTokenResponseData;
import com.pe.datamanager.model.AppointmentData;
import com.pe.datamanager.model.TokBoxNetworkData;
import com.pe.datamanager.response.TelemedInvitesResponseData;
import com.pe.tokbox.TokBoxUiHelper.State;
import com.pe.tokbox.customTokBoxImplementations.CustomAudioDevice;
import com.pe.utils.AccessibilityUtil;
import com.pe.utils.AppLog;
import com.pe.views.ToggleBtn;
import com.pe.views.ToggleUpDownInteractionBtn;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link TokBoxWaitingRoomFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TokBoxWaitingRoomFragment extends RalrolixFragment implements ToggleBtn.OnToggledListener,
        Session.SessionListener, PublisherKit.PublisherListener, SubscriberKit.SubscriberListener,
        SubscriberKit.AudioLevelListener, SubscriberKit.VideoListener, Session.SignalListener,
        Session.StreamPropertiesListener, TokBoxNetworkHelper.Listener {
    /**
     * Signal type and data strings exchanged over the session's signal channel. onSignalReceived
     * matches incoming types against the mute, disconnect, isolate and muteParticipant values,
     * while onHandButtonToggled and setNetworkState send the hand and network types to every
     * participant.
     */
    private static final String SIGNAL_TYPE_MUTE_PUBLISHER = "mutePublisher";
    private static final String SIGNAL_TYPE_RAISE_HAND = "raiseHand";
    private static final String SIGNAL_TYPE_LOWER_HAND = "lowerHand";
    private static final String SIGNAL_TYPE_DISCONNECT = "disconnect";
    private static final String SIGNAL_TYPE_MUTE_PARTICIPANT = "muteParticipant";
    private static final String SIGNAL_DATA_MUTE_ALL = "muteAll";
    private static final String SIGNAL_DATA_UNMUTE_ALL = "unMuteAll";
    private static final String SIGNAL_DATA_PUBLISH_AUDIO = "publishAudio";
    private static final String SIGNAL_DATA_STREAM_ID = "targetStreamId";
    private static final String SIGNAL_TYPE_ISOLATE = "isolate";
    private static final String SIGNAL_BAD_NETWORK = "badNetworkDetected";
    private static final String SIGNAL_GOOD_NETWORK = "goodNetworkDetected";
    /**
     * Argument keys written by the newInstance overloads and read back in onCreate;
     * PARCELABLE_APPOINTMENT is also used as the extra key in the result intent.
     */
    private static final String PARCELABLE_TELEMED_INVITES = "PARCELABLE_TELEMED_INVITES";
    private static final String PARCELABLE_JOIN_SESSION = "PARCELABLE_JOIN_SESSION";
    private static final String PARCELABLE_APPOINTMENT = "PARCELABLE_APPOINTMENT";
    private static final String IS_MIC_ON = "IS_MIC_ON";
    private static final String IS_VIDEO_ON = "IS_VIDEO_ON";
    private static final String TELEHEALTH_NAME = "TELEHEALTH_NAME";
    private static final String SHOW_NETWORK_ERROR = "SHOW_NETWORK_ERROR";
    /**
     * onAudioLevelUpdated tries to move a subscriber into the main frame only when its reported
     * level is above this value, so a level of 0.35 qualifies and 0.1 does not.
     */
    private static final float MIN_SWITCH_VOLUME = 0.2f;
    /**
     * Pulse timing and scale: each half of the waiting-room pulse lasts 600 ms and scales between
     * 0.5 and 1.0 about the image centre, so one full grow-and-shrink cycle takes 1200 ms.
     */
    private static final long WAITING_PULSE_DURATION_MSEC = 600;
    private static final float WAITING_PULSE_SCALE_PIVOT = 0.5f;
    private static final float WAITING_PULSE_INCREASE_SCALE = 1.0f;
    private static final float WAITING_PULSE_DECREASE_SCALE = 0.5f;
    /**
     * Static, so these values are shared by every instance in the process. They are written by the
     * session-data factory methods and by updateTokBoxToken; tokBoxSessionID is attached to each
     * network report.
     */
    private static String tokBoxKey = "";
    private static String tokBoxSessionID = "";
    /**
     * Running averages updated by onNetworkCheck. Because they are static, they carry over into
     * later instances of this fragment in the same process.
     */
    private static long averageVideoBW;
    private static long averageAudioBW;
    private static double averageVideoPL;
    private static double averageAudioPL;
    /**
     * Views bound by ButterKnife in onCreateView; they are not valid before that call.
     */
    @BindView(R.id.waiting_room_info_text)
    TextView waitingRoomInfoText;
    @BindView(R.id.waiting_room_queue_position)
    protected TextView tvWaitingRoomQueuePosition;
    @BindView(R.id.video_call_layout)
    FrameLayout videoCallLayout;
    @BindView(R.id.waiting_room_layout)
    RelativeLayout waitingRoomLayout;
    @BindView(R.id.participants)
    ToggleUpDownInteractionBtn participantsButton;
    @BindView(R.id.mute)
    ToggleUpDownInteractionBtn muteButton;
    @BindView(R.id.video)
    ToggleUpDownInteractionBtn videoButton;
    @BindView(R.id.hand)
    ToggleUpDownInteractionBtn handButton;

    /**
     * Chooses the waiting-room text and whether queue positions are accepted. It is set directly
     * on the instance by the factory methods rather than stored in the arguments, so the
     * no-argument factory leaves it as ondemand.
     */
    private CallType callType = CallType.ondemand;

    /**
     * Host activity callbacks, assigned in onAttach only when the activity implements
     * TokBoxListener and cleared in onDetach. processTokBoxToken and leaveWaitingRoom call it
     * directly.
     */
    private TokBoxListener listener;
    /**
     * Created by init and set to null by leaveWaitingRoom; several callbacks return early when it
     * is null, so it doubles as the marker for a live session.
     */
    private TokBoxProcessor tokBoxProcessor;
    private TokBoxUiHelper tokBoxUiHelper;
    private TokBoxHUD tokBoxHUD;
    private TokBoxTokenResponseData tokBoxSessionData;
    private TelemedInvitesResponseData telemedInvitesDataBundle;
    private AppointmentData appointment;
    private ScaleGestureDetector scaleGestureDetector;
    /**
     * True while a subscriber is sharing its screen. It blocks active-frame switching and enables
     * dragging and pinch zoom of the main video.
     */
    private boolean isSharingScreen = false;
    /**
     * Initial microphone and camera states from the arguments; onStreamCreated applies them once
     * the own publisher stream exists.
     */
    private boolean isMicOn = true;
    private boolean showNetworkError = true;
    private boolean isVideoOn = true;
    /**
     * Set when a disconnect or isolate signal removes this participant.
     */
    private boolean forceDisconnected = false;
    /**
     * Set in onConnected(Session) and cleared in onDisconnected; session errors show a dialog only
     * while this is false.
     */
    private boolean isSessionConnected;
    private String telehealthName = "";
    /**
     * Lets the poor-network dialog in setNetworkState appear at most once per fragment instance.
     */
    private boolean showModalMessage = true;
    /**
     * Pinch-zoom factor for the shared screen; ScaleListener keeps it between 1 and 10.
     */
    private float scaleFactor = 1.0F;
    /**
     * Permission flags start true; requestPermissionsSet only clears them and
     * onRequestPermissionsResult sets them from the grant results.
     */
    private boolean isAudioPermission = true;
    private boolean isVideoPermission = true;
    private boolean isBluetoothPermission = true;
    /**
     * Connection ID of the own published stream, or empty when not publishing. Signal handlers
     * compare targets against the live publisher instead, and leaveWaitingRoom returns this value
     * to the caller.
     */
    private String myConnectionId;
    private boolean isPublishing;
    /**
     * Latched to true by isHostConnected once the first qualifying stream arrives and never
     * cleared.
     */
    private boolean isHostConnected;
    private AlertDialog pinchZoomDialog;
    private View tokBoxView;
    private TokBoxNetworkHelper tokBoxNetworkHelper;
    /**
     * Loop flag for the pulse animation; each half of the pulse starts the other half only while
     * this is true.
     */
    private boolean animatePulse;
    /**
     * Waiting-room ID handed to patientLeaveWaitingRoom; it must parse as an int when used.
     */
    private String waitingRoomPatientId;
    private TokBoxWaitingRoomViewModel viewModel;
    /**
     * Enables the joined and left toasts. It turns on when the first subscriber connects and off
     * when an isolate signal targets this participant.
     */
    private boolean allowToShowParticipantsAlert;
    /**
     * Created in onCreateView, shown when the user confirms leaving, and dismissed in
     * leaveWaitingRoom.
     */
    private ProgressDialog serviceProgressDialog;

    /**
     * Package-level static accessors that expose this fragment's private state through a fragment
     * argument; the pulse animation listeners read the loop flag through isAnimatePulse.
     */
    static boolean isAnimatePulse(TokBoxWaitingRoomFragment fragment) {
        return fragment.animatePulse;
    }

    static boolean isSharingScreen(TokBoxWaitingRoomFragment fragment) {
        return fragment.isSharingScreen;
    }

    static float getScaleFactor(TokBoxWaitingRoomFragment fragment) {
        return fragment.scaleFactor;
    }

    static void setScaleFactor(TokBoxWaitingRoomFragment fragment, float scaleFactor) {
        fragment.scaleFactor = scaleFactor;
    }

    static TokBoxUiHelper getTokBoxUiHelper(TokBoxWaitingRoomFragment fragment) {
        return fragment.tokBoxUiHelper;
    }

    static ScaleGestureDetector getScaleGestureDetector(TokBoxWaitingRoomFragment fragment) {
        return fragment.scaleGestureDetector;
    }

    /**
     * Appointment entry point. Only the session and appointment are stored, so onCreate falls back
     * to its defaults: mic on, video on, empty name and network errors shown. It also writes the
     * shared static session ID and key.
     */
    public static TokBoxWaitingRoomFragment newInstance(TokBoxTokenResponseData tokBoxSessionData,
                                                        AppointmentData appointment) {
        TokBoxWaitingRoomFragment fragment = new TokBoxWaitingRoomFragment();
        Bundle args = new Bundle();
        args.putParcelable(PARCELABLE_JOIN_SESSION, tokBoxSessionData);
        args.putParcelable(PARCELABLE_APPOINTMENT, appointment);
        fragment.setArguments(args);
        fragment.callType = CallType.appointment;
        tokBoxSessionID = tokBoxSessionData.getSessionId();
        tokBoxKey = tokBoxSessionData.getApiKey();
        return fragment;
    }

    /**
     * Full appointment entry point. Virtual support-group appointments get the supportGroup call
     * type and therefore the hand button. showNetworkError is unboxed by putBoolean, so passing
     * null throws a NullPointerException.
     */
    public static TokBoxWaitingRoomFragment newInstance(TokBoxTokenResponseData tokBoxSessionData,
                                                        AppointmentData appointment,
                                                        boolean isMicOn,
                                                        boolean isVideoOn,
                                                        String patientName,
                                                        Boolean showNetworkError) {
        TokBoxWaitingRoomFragment fragment = new TokBoxWaitingRoomFragment();
        Bundle args = new Bundle();
        args.putParcelable(PARCELABLE_JOIN_SESSION, tokBoxSessionData);
        args.putParcelable(PARCELABLE_APPOINTMENT, appointment);
        args.putBoolean(IS_MIC_ON, isMicOn);
        args.putBoolean(IS_VIDEO_ON, isVideoOn);
        args.putString(TELEHEALTH_NAME, patientName);
        args.putBoolean(SHOW_NETWORK_ERROR, showNetworkError);
        fragment.setArguments(args);
        fragment.callType = appointment.isVirtualSupportGroup() ? CallType.supportGroup : CallType.appointment;
        tokBoxSessionID = tokBoxSessionData.getSessionId();
        tokBoxKey = tokBoxSessionData.getApiKey();
        return fragment;
    }

    /**
     * Invite entry point. The static session ID and key are not written here, so network reports
     * from this instance carry whatever values an earlier instance left.
     */
    public static TokBoxWaitingRoomFragment newInstance(TelemedInvitesResponseData telemedInvitesDataBundle) {
        TokBoxWaitingRoomFragment fragment = new TokBoxWaitingRoomFragment();
        Bundle args = new Bundle();
        args.putParcelable(PARCELABLE_TELEMED_INVITES, telemedInvitesDataBundle);
        fragment.setArguments(args);
        fragment.callType = CallType.invite;
        return fragment;
    }

    /**
     * On-demand entry point with no arguments. processTokBoxToken then finds no session data and
     * asks the host for a token, which arrives later through updateTokBoxToken.
     */
    public static TokBoxWaitingRoomFragment newInstance() {
        return new TokBoxWaitingRoomFragment();
    }

    /**
     * Reports only whether the device declares a front-facing camera feature.
     */
    boolean isCamera2Capable() {
        return requireActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
    }

    /**
     * True only when the processor exists, exactly one participant remains, and that participant's
     * SIP flag is true; every other case returns false.
     */
    Boolean isLastParticioantSIP() {
        if (tokBoxProcessor != null && tokBoxProcessor.getParticipants().size() == 1) {
            return tokBoxProcessor.getParticipants().get(0).getSipConnection();
        }
        return false;
    }

    /**
     * Observer for the view model's network-log result; it only writes the result to the debug
     * log.
     */
    public void logNetworkConnectionResult(Boolean result) {
        AppLog.d("log Network Connection Result => " + result);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof TokBoxWaitingRoomFragment.TokBoxListener) {
            listener = (TokBoxWaitingRoomFragment.TokBoxListener) context;
        }
    }

    @Override
    public void onAudioLevelUpdated(SubscriberKit subscriber, float audioLevel) {
        // Non-forced switch request: for example, a level of 0.35 asks TokBoxUiHelper.shouldSwitch
        // whether this stream should take the main frame.
        if (audioLevel > MIN_SWITCH_VOLUME) {
            switchActiveSubscriberFrame(subscriber.getStream(), false);
        }
    }

    @Override
    public void onConnected(Session session) {
        AppLog.v("Session Connected");
        // The signal listener is attached only after the session connects, so no signals are
        // handled before this point.
        isSessionConnected = true;
        session.setSignalListener(this);
    }

    @Override
    public void onConnected(SubscriberKit subscriberKit) {
        AppLog.v("Subscriber Connected");
        // Reuses onVideoEnabled with a null reason so the subscriber's view is placed without
        // resetting its renderer. From this point on, join and leave toasts are allowed.
        tokBoxProcessor.setSubscriberAVListener(subscriberKit);
        onVideoEnabled(subscriberKit, null);
        allowToShowParticipantsAlert = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments missing a key fall back to mic on, video on, an empty name and network errors
        // shown; only one of the two session-data parcelables is normally present.
        Bundle args = getArguments();
        if (args != null) {
            telemedInvitesDataBundle = args.getParcelable(PARCELABLE_TELEMED_INVITES);
            tokBoxSessionData = args.getParcelable(PARCELABLE_JOIN_SESSION);
            appointment = args.getParcelable(PARCELABLE_APPOINTMENT);
            isMicOn = args.getBoolean(IS_MIC_ON, true);
            isVideoOn = args.getBoolean(IS_VIDEO_ON, true);
            telehealthName = args.getString(TELEHEALTH_NAME, "");
            showNetworkError = args.getBoolean(SHOW_NETWORK_ERROR, true);
        }
        // The helper reports back through onNetworkCheck, and its publisher stats listeners are
        // wired into the processor in init.
        tokBoxNetworkHelper = new TokBoxNetworkHelper(10, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Hand raising is offered only for support-group appointments. The progress dialog is
        // created here but shown only after the user confirms leaving.
        tokBoxView = inflater.inflate(R.layout.fragment_tok_box_waiting_room, container, false);
        ButterKnife.bind(this, tokBoxView);
        handButton.setVisibility(appointment != null && appointment.isVirtualSupportGroup() ? View.VISIBLE : View.GONE);
        serviceProgressDialog = mAppDialogCreator.getProgressDialog(getActivity(), getString(R.string.disconnecting));

        // Fed by the main video's touch listener installed in init; zoom takes effect only while a
        // screen is shared.
        scaleGestureDetector = new ScaleGestureDetector(getActivity(), new ScaleListener());

        return tokBoxView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The HUD exists only after showVideoCallLayout has run with a container and an activity
        // present.
        if (tokBoxHUD != null) {
            tokBoxHUD.destroy();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDisconnected(Session session) {
        AppLog.v("Session Disconnected");
        // Both the session and the publisher are torn down before leaving; leaveWaitingRoom then
        // clears the processor and finishes the activity.
        if (tokBoxProcessor != null) {
            tokBoxProcessor.disconnectSession();
            tokBoxProcessor.disconnectPublisher();
        }

        leaveWaitingRoom(false, "");
        isSessionConnected = false;
    }

    @Override
    public void onDisconnected(SubscriberKit subscriberKit) {
        AppLog.v("Subscriber Disconnected");
        Stream stream = subscriberKit.getStream();
        // When a screen-share subscriber goes away, the camera branch of onStreamVideoTypeChanged
        // restores the normal layout, orientation and zoom.
        if (stream != null && stream.getStreamVideoType() == Stream.StreamVideoType.StreamVideoTypeScreen) {
            AppLog.v("Screen sharing is stopped");
            onStreamVideoTypeChanged(subscriberKit.getSession(), stream, Stream.StreamVideoType.StreamVideoTypeCamera);
        }
    }

    @Override
    public void onError(Session session, OpentokError opentokError) {
        logOpenTokError(session.getSessionId(), opentokError);

        // The error dialog appears only before the session has connected, while the activity is
        // alive, for error codes below 1100 and with a non-empty message.
        if (!isSessionConnected && getActivity() != null && !getActivity().isFinishing() &&
                opentokError.getErrorCode().getErrorCode() < 1100 &&
                !TextUtils.isEmpty(opentokError.getMessage())) {

            Context context = getContext();

            if (context != null) {
                // The SDK message is cleaned before display: "Unable to connect to OpenTok
                // messaging server" loses "OpenTok" and "messaging", then runs of two or more
                // spaces or tabs (not line breaks) collapse to one space, giving "Unable to
                // connect to server".
                mAppDialogCreator.showDialog(
                        context,
                        context.getString(R.string.error),
                        opentokError.getMessage()
                                .replaceAll("OpenTok", "")
                                .replace("messaging", "")
                                .replaceAll("[^\\S\\r\\n]{2,}", " "),
                        (dialog, which) -> {
                            // Leaving from the error dialog passes the error text as the reason,
                            // but the removed flag stays false.
                            tokBoxProcessor.disconnectSession();
                            leaveWaitingRoom(false, context.getString(R.string.error));
                        },
                        R.string.video_call_leave_call,
                        null,
                        0,
                        null);
            }
            // The report is sent whenever the dialog conditions pass, even if no context was
            // available to show the dialog.
            sendNetworkAnalyticsError("On Session error => " + opentokError.getMessage());
        }
    }

    @Override
    public void onError(PublisherKit publisherKit, OpentokError opentokError) {
        logOpenTokError(publisherKit.getSession().getSessionId(), opentokError);
        // A publisher failure ends the visit: the publishing state is cleared, the error is
        // reported, and the session is closed before leaving.
        isPublishing = false;
        myConnectionId = "";
        sendNetworkAnalyticsError("On PublisherKit error => " + opentokError.getMessage());
        tokBoxProcessor.disconnectSession();
        leaveWaitingRoom(false, "");
    }

    @Override
    public void onError(SubscriberKit subscriberKit, OpentokError opentokError) {
        logOpenTokError(subscriberKit.getSession().getSessionId(), opentokError);
    }

    /**
     * View-model failures count as bad network: the bad-network signal is sent and the banner is
     * shown before the error is logged.
     */
    private void onError(String error) {
        setNetworkState(false);
        AppLog.e(getClass().getName(), error);
    }

    @Override
    public void onNetworkCheck(Boolean currentNetworkState,
                               long videoBW,
                               double videoPacketLoss,
                               long audioBW,
                               double audioPacketLoss) {
        // Each average gives the new sample half the weight; for example, audio bandwidth samples
        // of 400 and then 200 give averages of 400 and then 300. A report of type 2 is sent only
        // when the network state is bad.
        setNetworkState(currentNetworkState);
        averageAudioBW = setBandwidthAverageNetworkValue(averageAudioBW, audioBW);
        averageVideoBW = setBandwidthAverageNetworkValue(averageVideoBW, videoBW);
        averageAudioPL = setPackageLossAverageNetworkValue(averageAudioPL, audioPacketLoss);
        averageVideoPL = setPackageLossAverageNetworkValue(averageVideoPL, videoPacketLoss);
        if (!currentNetworkState) {
            sendNetworkAnalytics(
                    2,
                    videoBW,
                    videoPacketLoss,
                    audioBW,
                    audioPacketLoss);
        }
    }

    @Override
    public void onPause() {
        // The processor is paused before the superclass call and is resumed again from the
        // permission flow in onResume.
        if (tokBoxProcessor != null) {
            tokBoxProcessor.onPause();
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result, such as from an interrupted request, changes nothing; the next onResume
        // checks the permissions again.
        if (grantResults.length == 0) {
            return;
        }
        String rejectedPermissions = "";
        switch (requestCode) {
            case AppConstants.AUDIO_VIDEO_PERMISSIONS_REQUEST_CODE:
                // Index 0 is audio and index 1 is video, matching the order requestPermissionsSet
                // reads from AUDIO_VIDEO_PERMISSIONS, so that array's order must stay the same.
                isAudioPermission = (grantResults[0] == PackageManager.PERMISSION_GRANTED);
                isVideoPermission = (grantResults[1] == PackageManager.PERMISSION_GRANTED);
                //bluetooth permission is not valid for API < 31, make it valid here
                isBluetoothPermission = true;
                rejectedPermissions = getString(R.string.telemed_permissions_settings_body_audio_video);
                break;
            case AppConstants.VIDEO_PERMISSION_REQUEST_CODE:
                // Single-permission requests mark the permissions they did not ask about as
                // granted, so only the requested one can block the flow; requestPermissionsSet
                // checks the others again on the next resume.
                isVideoPermission = (grantResults[0] == PackageManager.PERMISSION_GRANTED);
                isAudioPermission = true; //do not trigger error if not asking for audio
                //bluetooth permission is not valid for API < 31, make it valid here
                isBluetoothPermission = true;
                rejectedPermissions = getString(R.string.telemed_permissions_settings_body_video);
                break;
            case AppConstants.AUDIO_PERMISSION_REQUEST_CODE:
                isAudioPermission = (grantResults[0] == PackageManager.PERMISSION_GRANTED);
                isVideoPermission = true; //do not trigger error if not asking for video
                //bluetooth permission is not valid for API < 31, make it valid here
                isBluetoothPermission = true;
                rejectedPermissions = getString(R.string.telemed_permissions_settings_body_audio);
                break;
            case AppConstants.BLUETOOTH_CONNECT_PERMISSION_REQUEST_CODE:
                isBluetoothPermission = (grantResults[0] == PackageManager.PERMISSION_GRANTED);
                isVideoPermission = true; //do not trigger error if not asking for video
                isAudioPermission = true; //do not trigger error if not asking for audio
                rejectedPermissions = getString(R.string.telemed_permissions_settings_body_bluetooth);
                break;
        }

        // Once everything is granted, an existing processor is resumed and the call layout is
        // shown if subscribers remain. Without a processor, the token flow starts and the waiting
        // room appears.
        if (isVideoPermission && isAudioPermission && isBluetoothPermission) {
            if (tokBoxProcessor != null) {
                tokBoxProcessor.onResume();
                if (tokBoxProcessor.getSubscribersSize() > 0) {
                    showVideoCallLayout();
                }
            } else {
                processTokBoxToken();
                showWaitingRoomLayout();
            }
        } else {
            String finalRejectedPermissions = rejectedPermissions;
            // On refusal, the positive button opens this app's system settings page and the
            // negative button finishes the host activity.
            mAppDialogCreator.showDialog(
                    getActivity(),
                    getString(R.string.telemed_permissions_short_title),
                    finalRejectedPermissions,
                    (dialog, which) -> {
                        dialog.dismiss();
                        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + requireContext().getPackageName())));
                        requireActivity().overridePendingTransition(R.anim.slidein_right, R.anim.slideout_left);
                    },
                    R.string.settings,
                    (dialog, which) -> requireActivity().finish(),
                    R.string.cancel,
                    null
            );
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Permissions are checked on every resume; that check is also what first starts the
        // connection.
        requestPermissionsSet();
    }

    @Override
    public void onSignalReceived(Session session, String type, String data, Connection connection) {
        // Signals are ignored until a processor and a publisher exist, because the targeted
        // handlers compare against the own publisher's connection ID.
        if (tokBoxProcessor == null) {
            return;
        }

        if (tokBoxProcessor.getPublisher() == null) {
            return;
        }

        // A null or empty type becomes "" and falls to the default branch, which only logs it.
        switch (TextUtils.isEmpty(type) ? "" : type) {
            case SIGNAL_TYPE_MUTE_PUBLISHER:
                // Mute-all and unmute-all update both the button state and the published audio;
                // any other data is logged and ignored.
                switch (TextUtils.isEmpty(data) ? "" : data) {
                    case SIGNAL_DATA_MUTE_ALL:
                        muteButton.setToggle(false);
                        tokBoxProcessor.publishAudio(false);
                        break;
                    case SIGNAL_DATA_UNMUTE_ALL:
                        muteButton.setToggle(true);
                        tokBoxProcessor.publishAudio(true);
                        break;
                    default:
                        AppLog.e("Unknown signal data received - ignoring");
                        break;
                }
                break;
            case SIGNAL_TYPE_DISCONNECT:
                // Without a sender connection the call is left with the removed flag false.
                // Otherwise the JSON's targetStreamId value must equal the own connection ID, for
                // example {"targetStreamId":"abc"} with an own ID of "abc", to leave with reason
                // "disconnect"; bad JSON is logged and skipped.
                if (connection == null) {
                    handleDisconnectSignal(false, "");
                } else {
                    String targetId;
                    try {
                        JSONObject json = new JSONObject(data);
                        targetId = json.optString(SIGNAL_DATA_STREAM_ID);
                    } catch (JSONException e) {
                        AppLog.e("Error parsing the disconnect signal data");
                        break;
                    }

                    if (targetId.equals(tokBoxProcessor.getPublisher().getStream().getConnection().getConnectionId())) {
                        forceDisconnected = true;
                        handleDisconnectSignal(true, SIGNAL_TYPE_DISCONNECT);
                    }
                }
                break;
            case SIGNAL_TYPE_ISOLATE:

                // Isolate is the reverse of disconnect: every participant except the target leaves
                // with reason "isolate", while the target stays and stops showing join and leave
                // toasts. Signals without a sender connection are ignored.
                if (connection != null) {
                    String targetId;
                    try {
                        JSONObject json = new JSONObject(data);
                        targetId = json.optString(SIGNAL_DATA_STREAM_ID);
                    } catch (JSONException e) {
                        AppLog.e("Error parsing the disconnect signal data");
                        break;
                    }

                    if (!targetId.equals(tokBoxProcessor.getPublisher().getStream().getConnection().getConnectionId())) {
                        forceDisconnected = true;
                        handleDisconnectSignal(true, SIGNAL_TYPE_ISOLATE);
                    } else {
                        allowToShowParticipantsAlert = false;
                    }
                }
                break;
            case SIGNAL_TYPE_MUTE_PARTICIPANT:
                // The data must be JSON such as {"targetStreamId":"abc","publishAudio":true}. A
                // missing publishAudio reads as false and mutes the target, and a missing target
                // ID reads as "" and matches no connection.
                if (TextUtils.isEmpty(data)) {
                    break;
                }

                String targetId;
                boolean publishAudio;
                try {
                    JSONObject json = new JSONObject(data);
                    targetId = json.optString(SIGNAL_DATA_STREAM_ID);
                    publishAudio = json.optBoolean(SIGNAL_DATA_PUBLISH_AUDIO);
                } catch (JSONException e) {
                    AppLog.e("Error parsing the mute participant signal data");
                    break;
                }

                if (targetId.equals(tokBoxProcessor.getPublisher().getStream().getConnection().getConnectionId())) {
                    muteButton.setToggle(publishAudio);
                    tokBoxProcessor.publishAudio(publishAudio);
                }
                break;
            default:
                AppLog.e("Unknown signal type: " + type);
                break;
        }
    }

    @Override
    public void onStreamCreated(PublisherKit publisherKit, Stream stream) {
        AppLog.v("Publisher Stream Created");
        // The stored mic and camera states can be applied only now, because onVideoButtonToggled
        // does nothing until the publisher has a stream.
        onMuteButtonToggled(muteButton, isMicOn);
        muteButton.setToggle(isMicOn);
        onVideoButtonToggled(videoButton, isVideoOn);
        videoButton.setToggle(isVideoOn);
        // Drops any subscriber entry for the own stream before recording its connection ID.
        // Setting isPublishing stops onStreamReceived from publishing a second time.
        tokBoxProcessor.removeSubscriber(stream);
        myConnectionId = tokBoxProcessor.getPublisher().getStream().getConnection().getConnectionId();
        isPublishing = true;
        tokBoxProcessor.setPublisherAVListener();
    }

    @Override
    public void onStreamDestroyed(PublisherKit publisherKit, Stream stream) {
        // Clears the publishing state so that a later host stream publishes again.
        isPublishing = false;
        myConnectionId = "";
        AppLog.v("Publisher Stream Destroyed");
    }

    @Override
    public void onStreamDropped(Session session, Stream stream) {
        AppLog.v("Stream Dropped");

        // Nothing is done once the processor is cleared, the stream is missing or the fragment is
        // detached from its activity.
        if (tokBoxProcessor == null || stream == null || getActivity() == null) {
            return;
        }

        // A dropped screen share first restores the camera layout, so the main view is reset
        // before any subscriber is promoted.
        if (stream.getStreamVideoType() == Stream.StreamVideoType.StreamVideoTypeScreen) {
            AppLog.v("Screen sharing is stopped");
            onStreamVideoTypeChanged(session, stream, Stream.StreamVideoType.StreamVideoTypeCamera);
        }

        String streamId = stream.getStreamId();

        // When the dropped stream held the main frame, the next subscriber moves from its
        // thumbnail into the main frame with a reset renderer. If none is left, both active IDs
        // are cleared so that onStreamReceived puts the next stream in the main frame.
        if (streamId.equalsIgnoreCase(tokBoxUiHelper.getCurrentActiveId())) {
            tokBoxUiHelper.removeMainSubscriberView();
            tokBoxProcessor.removeSubscriber(stream);
            Subscriber currentSubscriber = tokBoxProcessor.getNextSubscriber();
            if (currentSubscriber != null) {
                Stream currentStream = currentSubscriber.getStream();
                tokBoxUiHelper.removeSubscriberView(currentStream.getStreamId(), tokBoxProcessor.hudNameFromStream(currentStream, false));
                tokBoxProcessor.resetRenderer(currentSubscriber);
                currentSubscriber.getRenderer().setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE, BaseVideoRenderer.STYLE_VIDEO_FIT);
                State state = currentStream.hasVideo() ? State.VIEW : State.EMPTY;
                tokBoxUiHelper.loadMainSubscriberView(state, currentSubscriber.getView(),
                        currentStream.getStreamId(), tokBoxProcessor.hudNameFromStream(currentStream, false),
                        tokBoxUiHelper.getDimension(currentStream.getVideoWidth(), currentStream.getVideoHeight()));
            } else {
                tokBoxUiHelper.setCurrentActiveId("");
                tokBoxUiHelper.setPreviousActiveId("");
            }
        } else {
            tokBoxUiHelper.removeSubscriberView(streamId, tokBoxProcessor.hudNameFromStream(stream, false));
            tokBoxProcessor.removeSubscriber(stream);
        }

        // The participant is also removed from the SIP names and from an open participants list
        // before the leave toast is shown.
        tokBoxProcessor.removeSipParticipantName(stream);

        Fragment frag = getActivity().getSupportFragmentManager().findFragmentById(R.id.container);
        if (frag instanceof TokBoxParticipantsFragment && isAdded()) {
            ((TokBoxParticipantsFragment) frag).removeParticipantFromList(TokBoxName.fromJson(stream.getName()));
        }

        showLeftToast(stream);
    }

    @Override
    public void onStreamHasAudioChanged(Session session, Stream stream, boolean audio) {
    }

    @Override
    public void onStreamHasVideoChanged(Session session, Stream stream, boolean video) {
    }

    /**
     * A subscriber is created for every stream, but a stream is shown only once a host is known.
     * The first such stream also starts publishing the own audio and video.
     */
    @Override
    public void onStreamReceived(Session session, Stream stream) {
        AppLog.v("Stream Received");
        tokBoxProcessor.initSubscriber(stream);

        if (isHostConnected(TokBoxName.fromJson(stream.getName()))) {
            if (!isPublishing) {
                tokBoxProcessor.publish();
            }

            String streamId = stream.getStreamId();
            State state;
            if (stream.hasVideo()) {
                // The view starts as PROGRESS when video is expected and as EMPTY otherwise;
                // onVideoEnabled later replaces it with the rendered view.
                state = State.PROGRESS;
            } else {
                state = State.EMPTY;
            }

            // The stream goes to a thumbnail only when another stream already holds the main
            // frame; otherwise it takes the main frame.
            if (tokBoxUiHelper.getCurrentActiveId().length() > 0 &&
                    !streamId.equalsIgnoreCase(tokBoxUiHelper.getCurrentActiveId())) {
                tokBoxUiHelper.loadSubscriberView(state, streamId,
                        tokBoxProcessor.hudNameFromStream(stream, false),
                        tokBoxUiHelper.getDimension(stream.getVideoWidth(), stream.getVideoHeight()));
            } else {
                tokBoxUiHelper.loadMainSubscriberView(state, streamId,
                        tokBoxProcessor.hudNameFromStream(stream, false),
                        tokBoxUiHelper.getDimension(stream.getVideoWidth(), stream.getVideoHeight()));
            }

            showVideoCallLayout();
            showJoinedToast(stream);
        }

        // The participants list is updated for every stream, including those that arrive before a
        // host, but only while attached to an activity.
        if (getActivity() == null) {
            return;
        }

        Fragment frag = getActivity().getSupportFragmentManager().findFragmentById(R.id.container);
        if (frag instanceof TokBoxParticipantsFragment && isAdded()) {
            ((TokBoxParticipantsFragment) frag).addParticipantToList(TokBoxName.fromJson(stream.getName()));
        }
    }

    @Override
    public void onStreamVideoDimensionsChanged(Session session, Stream stream, int i, int i1) {
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onStreamVideoTypeChanged(Session session, Stream stream, Stream.StreamVideoType streamVideoType) {
        AppLog.v("Stream video type changed");
        // Entering screen share hides thumbnails and the self view and forces the shared stream
        // into the main frame before isSharingScreen is set, because switchActiveSubscriberFrame
        // returns at once while that flag is true. The sensor may then rotate the screen.
        switch (streamVideoType) {
            case StreamVideoTypeScreen:
                AppLog.v("Streaming Screen");
                tokBoxUiHelper.hideSubscribersView();
                tokBoxUiHelper.hideSelfView();
                tokBoxUiHelper.showHelpButton();
                switchActiveSubscriberFrame(stream, true);
                isSharingScreen = true;
                requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                break;
            case StreamVideoTypeCamera:
                AppLog.v("Streaming camera");
                // Returning to camera closes the zoom help dialog, brings the other views back and
                // locks the screen to portrait.
                if (pinchZoomDialog != null && pinchZoomDialog.isShowing()) {
                    pinchZoomDialog.dismiss();
                }
                tokBoxUiHelper.hideHelpButton();
                tokBoxUiHelper.showSelfView();
                tokBoxUiHelper.showSubscribersView();
                isSharingScreen = false;
                if (getActivity() != null) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }

                View mainSubscriberView = tokBoxUiHelper.getMainSubscriberView();

                // Undoes pinch zoom and dragging: with a layout at x=0 and width 1080, posX is
                // 540, so a main view 1080 wide gets a translationX of 0, which centres it again.
                mainSubscriberView.setScaleX(1.0f);
                mainSubscriberView.setScaleY(1.0f);

                float posX = videoCallLayout.getX() + videoCallLayout.getWidth() / 2.0f;
                float posY = videoCallLayout.getY() + videoCallLayout.getHeight() / 2.0f;

                mainSubscriberView.animate()
                        .translationX(posX - mainSubscriberView.getWidth() / 2.0f)
                        .translationY(posY - mainSubscriberView.getHeight() / 2.0f);
                mainSubscriberView.clearAnimation();
                break;
            default:
                AppLog.e("Unknown video source - not supported");
                break;
        }
    }

    @Override
    public void onToggled(View view, boolean isEnabled) {
        // Both the in-call end button and the waiting-room leave button go through the same
        // confirmation dialog.
        switch (view.getId()) {
            case R.id.end_call:
            case R.id.waiting_room_leave_call_button:
                showLeaveWaitingRoomAlert();
                break;
            case R.id.help:
                pinchZoomDialog = mAppDialogCreator.getPinchZoomDialog(getContext(), true);
                if (pinchZoomDialog != null && !pinchZoomDialog.isShowing()) {
                    pinchZoomDialog.show();
                }
                break;
            case R.id.mute:
                onMuteButtonToggled(view, isEnabled);
                break;
            case R.id.video:
                onVideoButtonToggled(view, isEnabled);
                break;
            case R.id.switch_camera:
                AccessibilityUtil.readString(view, view.getResources().getString(R.string.video_call_flip_camera_action));
                tokBoxProcessor.getPublisher().cycleCamera();
                break;
            case R.id.participants:
                // The participants screen is added over R.id.container only if it is not already
                // there. The appointment type ID, or 0 without an appointment, is passed along,
                // and this fragment's views are hidden from accessibility while it is open.
                FragmentManager fm = requireActivity().getSupportFragmentManager();
                Fragment frag = fm.findFragmentById(R.id.container);
                if (frag instanceof TokBoxParticipantsFragment && isAdded()) {
                    return;
                }

                fm.beginTransaction().add(
                        R.id.container,
                        TokBoxParticipantsFragment.newInstance(
                                tokBoxProcessor.getParticipants(), appointment == null ? 0 : appointment.getAppointmentType().getAppointmentTypeId())).commit();
                setAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                break;
            case R.id.hand:
                onHandButtonToggled(view, isEnabled);
                break;
            default:
                AppLog.i("Unknown view selected");
        }
    }

    @Override
    public void onVideoDataReceived(SubscriberKit subscriberKit) {

    }

    @Override
    public void onVideoDisableWarning(SubscriberKit subscriberKit) {
        // A subscriber video-quality warning is treated as bad network, and lifting the warning as
        // good network; both go through setNetworkState.
        setNetworkState(false);
    }

    @Override
    public void onVideoDisableWarningLifted(SubscriberKit subscriberKit) {
        setNetworkState(true);
    }

    @Override
    public void onVideoDisabled(SubscriberKit subscriberKit, String s) {
        // Nothing changes for an unknown subscriber. Otherwise an EMPTY placeholder is loaded into
        // whichever slot, main or thumbnail, the stream occupies.
        Stream stream = subscriberKit.getStream();
        String streamId = stream.getStreamId();

        Subscriber currentSubscriber = tokBoxProcessor.getSubscriber(streamId);

        if (currentSubscriber != null) {
            currentSubscriber.getRenderer().setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE, BaseVideoRenderer.STYLE_VIDEO_FIT);
            if (!streamId.equalsIgnoreCase(tokBoxUiHelper.getCurrentActiveId())) {
                tokBoxUiHelper.loadSubscriberView(State.EMPTY, streamId,
                        tokBoxProcessor.hudNameFromStream(stream, false),
                        tokBoxUiHelper.getDimension(stream.getVideoWidth(), stream.getVideoHeight()));
            } else {
                tokBoxUiHelper.loadMainSubscriberView(State.EMPTY, streamId,
                        tokBoxProcessor.hudNameFromStream(stream, false),
                        tokBoxUiHelper.getDimension(stream.getVideoWidth(), stream.getVideoHeight()));
            }
        }
    }

    @Override
    public void onVideoEnabled(SubscriberKit subscriberKit, String s) {
        Stream stream = subscriberKit.getStream();
        String streamId = stream.getStreamId();

        // Called by the SDK with a reason and by onConnected(SubscriberKit) with null. Only the
        // SDK path resets the renderer, and a screen-share stream also switches the layout into
        // screen mode.
        Subscriber currentSubscriber = tokBoxProcessor.getSubscriber(streamId);

        if (currentSubscriber != null) {
            if (stream.getStreamVideoType() == Stream.StreamVideoType.StreamVideoTypeScreen) {
                AppLog.v("Screen sharing is started");
                onStreamVideoTypeChanged(subscriberKit.getSession(), stream, stream.getStreamVideoType());
            }
            if (s != null) {
                tokBoxProcessor.resetRenderer(currentSubscriber);
            }

            currentSubscriber.getRenderer().setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE, BaseVideoRenderer.STYLE_VIDEO_FIT);

            State state;
            if (stream.hasVideo()) {
                state = State.VIEW;
            } else {
                state = State.EMPTY;
            }
            // The rendered view replaces the placeholder in the stream's current slot, as VIEW
            // when the stream has video and as EMPTY otherwise.
            if (!tokBoxUiHelper.getCurrentActiveId().equalsIgnoreCase(streamId)) {
                tokBoxUiHelper.loadSubscriberView(state, currentSubscriber.getView(), streamId,
                        tokBoxProcessor.hudNameFromStream(subscriberKit.getStream(), false),
                        tokBoxUiHelper.getDimension(stream.getVideoWidth(), stream.getVideoHeight()));
            } else {
                tokBoxUiHelper.loadMainSubscriberView(state, currentSubscriber.getView(), streamId,
                        tokBoxProcessor.hudNameFromStream(stream, false),
                        tokBoxUiHelper.getDimension(stream.getVideoWidth(), stream.getVideoHeight()));
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model reports through TokBoxServicesListener, and its observers are tied to the
        // view lifecycle so they stop when the view is destroyed.
        if (getActivity() != null) {
            viewModel = new TokBoxWaitingRoomViewModel(new TokBoxServicesListener());

            viewModel.logNetworkConnectionResponse.observe(getViewLifecycleOwner(), this::logNetworkConnectionResult);
            viewModel.onError.observe(getViewLifecycleOwner(), this::onError);
        }
    }

    /**
     * Closes the session and leaves as a normal, non-removed exit.
     */
    public void sessionSipParticipantsDisconnected() {
        tokBoxProcessor.disconnectSession();
        leaveWaitingRoom(false, "");
    }

    public void setAccessibility(int importantForAccessibility) {
        // Switching back to YES also moves accessibility focus to the participants button.
        tokBoxView.setImportantForAccessibility(importantForAccessibility);
        if (importantForAccessibility == View.IMPORTANT_FOR_ACCESSIBILITY_YES) {
            participantsButton.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        }
    }

    /*
    Internal logic
     */
    static final class FullName {
        private final String firstName;
        private final String lastName;

        FullName(String firstName, String lastName) {
            this.firstName = firstName;
            this.lastName = lastName;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }
    }

    /**
     * The kinds of visit that choose the waiting-room text; only ondemand accepts queue positions.
     */
    private enum CallType {
        ondemand,
        invite,
        appointment,
        supportGroup
    }

    /**
     * Zooms only while a screen is shared. The factor multiplies each gesture step and is clamped
     * to 1–10; for example, 8 × 1.5 = 12 becomes 10. Returning true lets the detector keep
     * tracking the gesture.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener{

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if (isSharingScreen) {
                scaleFactor *= detector.getScaleFactor();
                scaleFactor = Math.max(1, Math.min(scaleFactor, 10f));
                tokBoxUiHelper.getMainSubscriberVideoView().invalidate();
                tokBoxUiHelper.getMainSubscriberVideoView().setScaleX(scaleFactor);
                tokBoxUiHelper.getMainSubscriberVideoView().setScaleY(scaleFactor);
            }
            return true;
        }
    }

    /**
     * Splits the telehealth name at its first space: "Ann Marie Lee" gives "Ann" and "Marie Lee".
     * A name with no space or a leading space becomes the first name alone, and an empty name
     * gives two empty strings.
     */
    private FullName getName() {
        String firstName = "", lastName = "";

        if (telehealthName.length() > 0) {
            int firstSpace = -1;
            if (telehealthName.contains(" ")) {
                firstSpace = telehealthName.indexOf(' ');
            }
            if (firstSpace > 0) {
                firstName = telehealthName.substring(0, firstSpace);
                lastName = telehealthName.substring(firstSpace + 1);
            } else {
                firstName = telehealthName;
            }
        }

        return new FullName(firstName, lastName);
    }

    /**
     * Overload that chooses the waiting-room text for a call type; supportGroup deliberately falls
     * through to the appointment text.
     */
    private String getString(@NonNull CallType callType) {
        String callTypeStr;
        switch (callType) {
            case ondemand:
                callTypeStr = getString(R.string.tokbox_ondemand_waiting_text);
                break;
            case invite:
                callTypeStr = getString(R.string.tokbox_invite_waiting_text);
                break;
            case supportGroup:
                // We use the same string text for support groups.
            case appointment:
                callTypeStr = getString(R.string.tokbox_appointment_waiting_text);
                break;
            default:
                callTypeStr = "";
        }

        return callTypeStr;
    }

    private void handleDisconnectSignal(boolean participantRemoved, String participantRemovedReason) {
        // The main progress bar is shown before the session closes; leaveWaitingRoom hides it
        // again.
        tokBoxUiHelper.showMainProgressbar(true);
        tokBoxProcessor.disconnectSession();
        leaveWaitingRoom(participantRemoved, participantRemovedReason);
    }

    private void init(String apiKey, String sessionId, String token) {
        // Setup proceeds when at least one of the three values is non-empty. The role sent in the
        // participant name is the app role, and patients add ": " and their source patient ID;
        // isHostConnected compares this same role name with a prefix match.
        if (!TextUtils.isEmpty(apiKey) || !TextUtils.isEmpty(sessionId) || !TextUtils.isEmpty(token)) {
            FullName fullName = getName();
            String role = "";
            if(mSessionStorage!=null){
                role = mSessionStorage.getCurrentAppRole().getName();
                if(mSessionStorage.getCurrentPatientDetails()!=null){
                    if(role.equals(AppConstants.AppRole.PATIENT.getName())){
                        role = AppConstants.AppRole.PATIENT.getName() + ": "
                                + mSessionStorage.getCurrentPatientDetails().getSourcePatientId();
                    }

                }
            }
            // Every SDK listener is this fragment, except the publisher stats listeners, which
            // come from the network helper so its checks reach onNetworkCheck.
            tokBoxProcessor = new TokBoxProcessor.Builder(
                    getContext(),
                    new TokBoxName(fullName.getFirstName(), fullName.getLastName(), role))
                    .withSessionListener(this)
                    .withPublisherListener(this)
                    .withSubscriberListener(this)
                    .withAudioLevelListener(this)
                    .withPublisherVideoStatsListener(tokBoxNetworkHelper.getPublisherVideoStatsListener())
                    .withPublisherAudioStatsListener(tokBoxNetworkHelper.getPublisherAudioStatsListener())
                    .withStreamPropertiesListener(this)
                    .withCustomAudioDevice(new CustomAudioDevice(getContext()))
                    .build();

            tokBoxProcessor.onSessionConnectionDataReady(apiKey, sessionId, token, true);

            // The UI helper is built after the processor. The name shown in the layout is first
            // and last name joined by a space, so a one-word name ends with a trailing space.
            tokBoxUiHelper = new TokBoxUiHelper(this, tokBoxView, appointment == null ? 0 : appointment.getAppointmentType().getAppointmentTypeId());
            tokBoxUiHelper.initLayout(fullName.getFirstName() + " " + fullName.getLastName());

            // While a screen is shared, the main view can be dragged; pinch gestures are always forwarded
            tokBoxUiHelper.getMainSubscriberVideoView().setOnTouchListener(new View.OnTouchListener() {
                // downPoint holds the finger position at press time and startPoint holds the view
                // position it is moved from.
                final PointF downPoint = new PointF();
                final PointF startPoint = new PointF();
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    if (isSharingScreen) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                downPoint.set(event.getX(), event.getY());
                                startPoint.set(v.getX(), v.getY());
                                break;
                            case MotionEvent.ACTION_MOVE:
                                // For a view at (50,50) pressed at (100,200), a move event at
                                // (130,210) places the view at (80,60), and that becomes the new
                                // start point.
                                int newX = (int) (startPoint.x + event.getX() - downPoint.x);
                                int newY = (int) (startPoint.y + event.getY() - downPoint.y);

                                v.setX(newX);
                                v.setY(newY);

                                startPoint.set(v.getX(), v.getY());
                                break;
                            default:
                                break;
                        }
                    }

                    // Every event goes to the scale detector, whether or not a screen is shared,
                    // and the listener consumes all touches.
                    scaleGestureDetector.onTouchEvent(event);
                    return true;
                }
            });
        }
    }

    private boolean isHostConnected(TokBoxName participant) {
        // Until the latch is set, a stream is rejected if any of its roles starts with the current
        // app role name. For example, with role "Patient", roles ["Patient: 42"] are rejected,
        // while ["Provider"] sets the latch, after which every stream is accepted.
        if (!isHostConnected) {
            for (String role : participant.getRoles()) {
                if (role.startsWith(mSessionStorage.getCurrentAppRole().getName())) {
                    return false;
                }
            }
        }
        isHostConnected = true;
        return true;
    }

    private void leaveWaitingRoom(boolean participantRemoved, String participantRemovedReason) {
        // Without session data, as with invites or on-demand visits before a token arrives, the
        // host is told the user left: patients by waiting-room ID, skipped when null, and everyone
        // else by care-partner and log IDs from the invite. Each ID goes through Integer.parseInt,
        // which throws on non-numeric text.
        if (tokBoxSessionData == null) {
            if(mSessionStorage.getCurrentAppRole()== AppConstants.AppRole.PATIENT){
                if (waitingRoomPatientId != null) {
                    listener.patientLeaveWaitingRoom(Integer.parseInt(waitingRoomPatientId));
                }
            }else {
                listener.carePartnerLeaveWaitingRoom(
                    Integer.parseInt(telemedInvitesDataBundle.getCarePartnerId()),
                    Integer.parseInt(telemedInvitesDataBundle.getWaitingRoomPatientLogId()));
            }
        }
        if(tokBoxUiHelper != null){
            tokBoxUiHelper.showMainProgressbar(false);
        }
        // Clearing the processor makes later callbacks that check it return early.
        serviceProgressDialog.dismiss();
        tokBoxProcessor = null;
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent();
            intent.putExtra("PARTICIPANT_REMOVED", participantRemoved);
            intent.putExtra("PARTICIPANT_REMOVED_REASON", participantRemovedReason);
            intent.putExtra("PARCELABLE_TOKBOX_PUBLISHER_CONNECTION_ID", myConnectionId);
            intent.putExtra(PARCELABLE_APPOINTMENT, appointment);

            // RESULT_OK with the removal details is set only when the call layout is visible; a
            // user who leaves from the waiting room finishes with no result set here.
            if (videoCallLayout.isShown()) {
                activity.setResult(Activity.RESULT_OK, intent);
            }
            activity.finish();
        }
    }

    private void logNetworkConnectionDataOnServices(int type, Long audioBW, Double audioPL, Long videoBW,
                                                    Double videoPL, String errorMessage) {
        // Nothing is sent without an appointment. The intent text falls back to "", and null
        // numbers stay null while bandwidth values are widened to double.
        String intent = "";
        if (appointment == null) {
            return;
        }
        if (appointment.getAppointmentIntent() != null &&
                appointment.getAppointmentIntent().getIntent() != null) {
            intent = appointment.getAppointmentIntent().getIntent();
        }
        TokBoxNetworkData tokBoxNetworkData = new TokBoxNetworkData(appointment.getAppointmentId(),
                mSessionStorage.getParticipantId(), tokBoxSessionID,
                appointment.getAppointmentType().getAppointmentTypeId(),
                Boolean.TRUE, type, intent, errorMessage,
                audioBW != null ? audioBW.doubleValue() : null, audioPL,
                videoBW != null ? videoBW.doubleValue() : null, videoPL);
        viewModel.logNetworkInformation(tokBoxNetworkData);
    }

    /**
     * Writes the error domain, code name and message to the error log.
     */
    private void logOpenTokError(String sessionId, OpentokError opentokError) {
        AppLog.e("Error Domain: " + opentokError.getErrorDomain().name());
        AppLog.e("Error Code: " + opentokError.getErrorCode().name());
        AppLog.e("Error Message: " + opentokError.getMessage());
    }

    private void onHandButtonToggled(View view, boolean isEnabled) {
        // In the enabled state the text turns white, "hand lowered" is announced and lowerHand is
        // sent; in the disabled state raiseHand is sent. The signal is skipped if the publisher
        // has no session.
        TextView buttonView = (TextView) view;
        buttonView.setTextColor(isEnabled ? view.getResources().getColor(R.color.app_white, null)
                : view.getResources().getColor(R.color.dark_table_background, null));
        AccessibilityUtil.readString(view, isEnabled ? view.getResources().getString(R.string.hand_lowered)
                : view.getResources().getString(R.string.hand_raised));

        Session session = tokBoxProcessor.getPublisher().getSession();

        if (session != null) {
            session.sendSignal(isEnabled ? SIGNAL_TYPE_LOWER_HAND : SIGNAL_TYPE_RAISE_HAND, "", true);
        }
    }

    private void onMuteButtonToggled(View view, boolean isEnabled) {
        // Audio is published or muted at once, and the change is announced for accessibility.
        tokBoxProcessor.publishAudio(isEnabled);
        AccessibilityUtil.readString(view, isEnabled ? view.getResources().getString(R.string.mic_turned_on)
                : view.getResources().getString(R.string.mic_turned_off));
    }

    private void onVideoButtonToggled(View view, boolean isEnabled) {
        Stream stream = tokBoxProcessor.getPublisher().getStream();

        // Before the publisher has a stream nothing happens, not even the announcement;
        // onStreamCreated applies the stored state later.
        if (stream == null) {
            return;
        }

        tokBoxProcessor.publishVideo(isEnabled);
        AccessibilityUtil.readString(view, isEnabled ? view.getResources().getString(R.string.video_turned_on)
                : view.getResources().getString(R.string.video_turned_off));
        if (isEnabled) {
            // With video on, the self view shows the publisher's view; with video off, it shows an
            // EMPTY placeholder labelled with the telehealth name.
            tokBoxUiHelper.loadSelfView(State.VIEW,
                    tokBoxProcessor.getPublisher().getView(),
                    telehealthName,
                    tokBoxUiHelper.getDimension(stream.getVideoWidth(), stream.getVideoHeight()));
        } else {
            tokBoxUiHelper.loadSelfView(State.EMPTY,
                    null,
                    telehealthName,
                    tokBoxUiHelper.getDimension(stream.getVideoWidth(), stream.getVideoHeight()));
        }

    }

    private void processTokBoxToken() {
        // With neither bundle present, as in on-demand visits, the token is requested from the
        // host. Otherwise invite data takes priority over session data for every field, including
        // the waiting-room ID.
        if (telemedInvitesDataBundle == null && tokBoxSessionData == null) {
            listener.getTokboxToken();
        } else {
            String apiKey = telemedInvitesDataBundle != null ?telemedInvitesDataBundle.getApiKey() : tokBoxSessionData.getApiKey();
            String sessionId = telemedInvitesDataBundle != null ?telemedInvitesDataBundle.getSessionId() : tokBoxSessionData.getSessionId();
            String token = telemedInvitesDataBundle != null ?telemedInvitesDataBundle.getToken() : tokBoxSessionData.getToken();
            String patientId = telemedInvitesDataBundle != null ? telemedInvitesDataBundle.getWaitingRoomPatientLogId() : tokBoxSessionData.getWaitingRoomPatientId();
            updateToxBoxToken(apiKey, sessionId, token, patientId);
        }
    }

    private void requestPermissionsSet() {

        // The flags are only ever cleared here, never set, so a previously refused permission is
        // asked for again even after it was granted in settings; the immediate grant result then
        // sets it back.
        if (ContextCompat.checkSelfPermission(requireActivity(), AppConstants.AUDIO_VIDEO_PERMISSIONS[1]) != PackageManager.PERMISSION_GRANTED) {
            isVideoPermission = false;
        }
        if (ContextCompat.checkSelfPermission(requireActivity(), AppConstants.AUDIO_VIDEO_PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED) {
            isAudioPermission = false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            if(ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED){
                isBluetoothPermission = false;
            }
        }

        // Only one request is made per pass, in the order audio+video, video, audio, then
        // Bluetooth on API 31 and above. For example, with audio granted and video refused, only
        // the video permission is requested. Each answer continues in onRequestPermissionsResult.
        if (!(isVideoPermission)&&!(isAudioPermission) ){
            requestPermissions(AppConstants.AUDIO_VIDEO_PERMISSIONS, AppConstants.AUDIO_VIDEO_PERMISSIONS_REQUEST_CODE);
            return;
        }
        if (!isVideoPermission){
            requestPermissions(AppConstants.VIDEO_PERMISSION, AppConstants.VIDEO_PERMISSION_REQUEST_CODE);
            return;
        }
        if (!isAudioPermission){
            requestPermissions(AppConstants.AUDIO_PERMISSION, AppConstants.AUDIO_PERMISSION_REQUEST_CODE);
            return;
        }
        // The branch below runs only when every needed permission is already granted, and it
        // mirrors the success path of onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !isBluetoothPermission){
            requestPermissions(new String[]{Manifest.permission.BLUETOOTH_CONNECT}, AppConstants.BLUETOOTH_CONNECT_PERMISSION_REQUEST_CODE);
        }
        else {
            if (tokBoxProcessor != null) {
                //resume active or disabled subscribers
                tokBoxProcessor.onResume();
                if (tokBoxProcessor.getSubscribersSize() > 0) {
                    showVideoCallLayout();
                }
            } else {
                processTokBoxToken();
                showWaitingRoomLayout();
            }
        }
    }

    /**
     * Reports a measurement of the given type to the services, with no error message.
     */
    private void sendNetworkAnalytics(int type, long videoBW, double videoPL, long audioBW, double audioPL) {
        logNetworkConnectionDataOnServices(type, videoBW, videoPL, audioBW, audioPL, null);
    }

    /**
     * Reports a failure as type 2 with no measurements, only the error text.
     */
    private void sendNetworkAnalyticsError(String errorMessage) {
        logNetworkConnectionDataOnServices(2, null, null,
                null, null, errorMessage);
    }

    /**
     * Zero is read as "no average yet", so the first sample becomes the average. After that,
     * integer division truncates: an average of 5 and a sample of 2 give 3.
     */
    private long setBandwidthAverageNetworkValue(long oldAverage, long newValue) {
        long average;
        if (oldAverage == 0) {
            average = newValue;
        } else {
            average = (oldAverage + newValue) / 2;
        }
        return average;
    }

    private void setNetworkState(Boolean isGood) {
        // Nothing is signalled or shown until a publisher exists. The state goes to every
        // participant as a signal and toggles the network-issue banner in the call layout.
        if (tokBoxProcessor != null && tokBoxProcessor.getPublisher() != null) {
            Session session = tokBoxProcessor.getPublisher().getSession();
            if (session != null) {
                session.sendSignal(isGood ? SIGNAL_GOOD_NETWORK : SIGNAL_BAD_NETWORK, "", true);
            }
            videoCallLayout.findViewById(R.id.network_issue_message).setVisibility(isGood ? View.GONE : View.VISIBLE);

            // Show only one time
            if (!isGood && showModalMessage) {
                Context context = getContext();
                if (context != null) {
                    mAppDialogCreator.showDialog(getContext(),
                            context.getResources().getString(R.string.modal_poor_network_connection_title),
                            context.getResources().getString(R.string.modal_poor_network_connection_message),
                            (dialog, which) -> {

                            }, null, null).show();
                }
                showModalMessage = false;
            }
        }
    }

    private double setPackageLossAverageNetworkValue(double oldAverage, double newValue) {
        double average;
        if (oldAverage == 0) {
            average = newValue;
        } else {
            average = (oldAverage + newValue) / 2.0;
        }
        return average;
    }

    /**
     * Toasts appear only when the HUD exists, after the first subscriber has connected, and never
     * for screen-share streams; any failure while formatting or showing one is logged and ignored.
     */
    private void showJoinedToast(Stream stream) {
        if (tokBoxHUD != null && allowToShowParticipantsAlert && stream.getStreamVideoType() != Stream.StreamVideoType.StreamVideoTypeScreen) {
            try {
                String format = getContext().getResources().getString(R.string.tokbox_hud_joined_call_format);
                tokBoxHUD.toastJoinedCall(String.format(format, tokBoxProcessor.hudNameFromStream(stream, false)));
            } catch (Exception e) {
                AppLog.v(e.getLocalizedMessage());
            }
        }
    }

    private void showLeftToast(Stream stream) {
        if (tokBoxHUD != null && allowToShowParticipantsAlert && stream.getStreamVideoType() != Stream.StreamVideoType.StreamVideoTypeScreen) {
            try {
                String format = getContext().getResources().getString(R.string.tokbox_hud_left_call_format);
                tokBoxHUD.toastLeftCall(String.format(format, tokBoxProcessor.hudNameFromStream(stream, false)));
            } catch (Exception e) {
                AppLog.v(e.getLocalizedMessage());
            }
        }
    }

    private void showVideoCallLayout() {
        // Stops the pulse loop and creates the HUD once. Then showNetworkError is applied as the
        // network state: true sends the good-network signal and hides the banner, while false
        // reports bad network.
        waitingRoomLayout.setVisibility(View.GONE);
        videoCallLayout.setVisibility(View.VISIBLE);
        stopPulseAnimation();
        LinearLayout hudContainer = tokBoxView.findViewById(R.id.tokbox_hud_container);
        FragmentActivity activity = getActivity();
        if (hudContainer == null || activity == null) {
            tokBoxHUD = null;
        } else if (tokBoxHUD == null) {
            tokBoxHUD = new TokBoxHUD(activity, hudContainer);
        }
        setNetworkState(showNetworkError);
    }

    private void showWaitingRoomLayout() {
        videoCallLayout.setVisibility(View.GONE);
        waitingRoomLayout.setVisibility(View.VISIBLE);
        // The CallType overload of getString chooses the text, so ondemand, invite and appointment
        // visits each get their own waiting message.
        waitingRoomInfoText.setText(getString(callType));
        startPulseAnimation();
    }

    private void startPulseAnimation() {
        // The loop flag is set before the activity check, so it is true even when no animation
        // could start.
        animatePulse = true;
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        ImageView image = activity.findViewById(R.id.tokbox_waitingroom_pulse_animation_image_view);
        // Increase size
        ScaleAnimation increase = new ScaleAnimation(
                WAITING_PULSE_DECREASE_SCALE, WAITING_PULSE_INCREASE_SCALE,
                WAITING_PULSE_DECREASE_SCALE, WAITING_PULSE_INCREASE_SCALE,
                ScaleAnimation.RELATIVE_TO_SELF, WAITING_PULSE_SCALE_PIVOT,
                ScaleAnimation.RELATIVE_TO_SELF, WAITING_PULSE_SCALE_PIVOT
        );
        // Decrease size
        ScaleAnimation decrease = new ScaleAnimation(
                WAITING_PULSE_INCREASE_SCALE, WAITING_PULSE_DECREASE_SCALE,
                WAITING_PULSE_INCREASE_SCALE, WAITING_PULSE_DECREASE_SCALE,
                ScaleAnimation.RELATIVE_TO_SELF, WAITING_PULSE_SCALE_PIVOT,
                ScaleAnimation.RELATIVE_TO_SELF, WAITING_PULSE_SCALE_PIVOT
        );
        increase.setDuration(WAITING_PULSE_DURATION_MSEC);
        decrease.setDuration(WAITING_PULSE_DURATION_MSEC);
        // fillAfter keeps each half at its final scale until the other half starts, so the image
        // does not jump back between halves.
        increase.setFillAfter(true);
        decrease.setFillAfter(true);
        increase.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //does nothing
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                //does nothing
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Each half starts the other only while the flag is true, giving an endless grow
                // and shrink until stopPulseAnimation runs.
                if (isAnimatePulse(TokBoxWaitingRoomFragment.this)) {
                    image.startAnimation(decrease);
                }
            }
        });
        decrease.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //does nothing
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                //does nothing
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isAnimatePulse(TokBoxWaitingRoomFragment.this)) {
                    image.startAnimation(increase);
                }
            }
        });

        image.startAnimation(increase);
    }

    private void stopPulseAnimation() {
        // Only clears the flag; the half that is running finishes, and no further half starts.
        animatePulse = false;
    }

    private void switchActiveSubscriberFrame(Stream newStream, boolean force) {

        // Switching is blocked during screen share, even when forced, which is why the
        // screen-share branch calls this before setting the flag.
        if (isSharingScreen) {
            return;
        }

        String newStreamId = newStream.getStreamId();
        if (newStreamId.length() <= 0) {
            AppLog.v("switchActiveSubscriberFrame:Stream " + newStreamId + " does not exist");
            return;
        }

        // A forced call or shouldSwitch allows the swap, but it still needs a previous active ID.
        // The new subscriber is moved from its thumbnail into the main frame, and the previous
        // one, if still subscribed, becomes a thumbnail.
        if (force || tokBoxUiHelper.shouldSwitch(newStreamId)) {
            String oldStreamId = tokBoxUiHelper.getPreviousActiveId();

            if (oldStreamId.length() <= 0) {
                // No previous subscriber to switch with
                AppLog.v("switchActiveSubscriberFrame:No previous active subscriber");
                return;
            }

            Subscriber newSubscriber = tokBoxProcessor.getSubscriber(newStreamId);
            Subscriber oldSubscriber = tokBoxProcessor.getSubscriber(oldStreamId);


            if (newSubscriber != null) {

                Stream oldStream = newSubscriber.getStream();

                tokBoxUiHelper.removeSubscriberView(newStreamId, tokBoxProcessor.hudNameFromStream(newStream, false));
                tokBoxUiHelper.removeMainSubscriberView();
                tokBoxProcessor.resetRenderer(newSubscriber);
                newSubscriber.getRenderer().setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE, BaseVideoRenderer.STYLE_VIDEO_FIT);
                State state = oldStream.hasVideo() ? State.VIEW : State.EMPTY;

                tokBoxUiHelper.loadMainSubscriberView(state, newSubscriber.getView(),
                        newStreamId, tokBoxProcessor.hudNameFromStream(oldStream, false),
                        tokBoxUiHelper.getDimension(oldStream.getVideoWidth(), oldStream.getVideoHeight()));

                if (oldSubscriber != null) {

                    Stream newStream2 = oldSubscriber.getStream();

                    tokBoxProcessor.resetRenderer(oldSubscriber);
                    oldSubscriber.getRenderer().setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE, BaseVideoRenderer.STYLE_VIDEO_FIT);
                    state = newStream2.hasVideo() ? State.VIEW : State.EMPTY;

                    tokBoxUiHelper.loadSubscriberView(state, oldSubscriber.getView(), oldStreamId,
                            tokBoxProcessor.hudNameFromStream(oldSubscriber.getStream(), false),
                            tokBoxUiHelper.getDimension(newStream2.getVideoWidth(), newStream2.getVideoHeight()));
                }
            }
        }
    }

    private void updateToxBoxToken(String apiKey, String sessionId, String token, String waitingRoomPatientId) {
        // The waiting-room ID is stored before init so that leaveWaitingRoom can report it even if
        // init does not build a processor.
        this.waitingRoomPatientId = waitingRoomPatientId;
        init(apiKey, sessionId, token);
    }

    /*
    Public interface definitions
     */
    public interface TokBoxListener {
        void getTokboxToken();

        void patientLeaveWaitingRoom(int patientId);

        void carePartnerLeaveWaitingRoom(int carePartnerId, int patientId);

        void appointmentParticipantLeave(int appointmentId);
    }

    /*
    User Interface Actions
    */
    void showLeaveWaitingRoomAlert() {
        // Confirming shows the progress dialog and the main spinner, then runs the SIP-aware
        // leave; declining only closes the dialog.
        mAppDialogCreator.showDialog(getActivity(), getString(R.string.tokbox_leave_waiting_room_confirm_text), "", (dialog, which) -> {
            serviceProgressDialog.show();
            dialog.dismiss();
            if (tokBoxUiHelper != null) {
                tokBoxUiHelper.showMainProgressbar(true);
            }

            disconnectSipParticipants();

            }, R.string.yes, (dialog, which) -> dialog.dismiss(), R.string.no, null);
    }

    /**
     * Update waiting room queue position. Allowed only for OnDemand appointments.
     */
    void updateQueuePosition(int queuePosition) {
        // Positions are ignored when the fragment is not attached or the visit is not on demand. 0
        // or less shows the new-patient text, 1 the singular text, and any larger value the plural
        // text with the number, such as 3.
        if (!isAdded()) {
            return;
        }
        if (callType != CallType.ondemand) {
            AppLog.e("Waiting room position received for appointment... ignoring");
            return;
        }

        if (queuePosition <= 0) {
            tvWaitingRoomQueuePosition.setText(getString(R.string.cn_insurance_counselor_new_patient));
        } else if (queuePosition == 1) {
            tvWaitingRoomQueuePosition.setText(getString(R.string.cn_insurance_counselor_patient_position, queuePosition));
        } else {
            tvWaitingRoomQueuePosition.setText(getString(R.string.cn_insurance_counselor_patient_position_plural, queuePosition));
        }
    }

    void updateTokBoxToken(@NonNull TokBoxTokenResponseData tokBoxSessionData) {
        // Token delivered by the host for on-demand visits: the shared static ID and key are
        // refreshed and init runs with the response's patient ID as the waiting-room ID.
        this.tokBoxSessionData = tokBoxSessionData;
        tokBoxSessionID = tokBoxSessionData.getSessionId();
        tokBoxKey = tokBoxSessionData.getApiKey();
        updateToxBoxToken(
                tokBoxSessionData.getApiKey(),
                tokBoxSessionData.getSessionId(),
                tokBoxSessionData.getToken(),
                tokBoxSessionData.getPatientId());
    }

    private void disconnectSipParticipants() {
        // When the only participant left is SIP in a non-support-group appointment, the host is
        // asked to end that appointment participant and the fragment stays open. In every other
        // case the session is closed and the activity finishes.
        if (listener != null && isLastParticioantSIP() && appointment != null && !appointment.isVirtualSupportGroup()) {
            listener.appointmentParticipantLeave(appointment.getAppointmentId());
        } else {
            if (tokBoxProcessor != null) {
                tokBoxProcessor.disconnectSession();
            }
            leaveWaitingRoom(false, "");
        }
    }
}
