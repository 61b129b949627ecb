/*
 * Runs the device check shown before a telemedicine video call. onResume calls
 * requestPermissionsSet, which either asks for camera, microphone and, on API level S and above,
 * Bluetooth-connect permissions, or calls startMedia directly; onRequestPermissionsResult then
 * shows a retry or settings dialog, or calls startMedia. startMedia builds a
 * TokBoxProcessorManager for a local preview, starts a microphone level poll and asks the view
 * model for pre-call data. That data reaches sessionConnect, onConnected publishes, and the
 * network helper reports back through onNetworkCheck, which updates the binding and logs failures.
 * The join button hands the toggles, a display name and the last network result to the host
 * activity; onPause and onDestroy tear down the recorder, manager and player.
 */
package com.pe.appointments.callsetup;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.opentok.android.OpentokError;
import com.opentok.android.PublisherKit;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.SubscriberKit;
import com.pe.RalrolixActivity;
import com.pe.RalrolixBindingFragment;
import com.pe.R;
import com.pe.common.AppConstants;
import com.pe.databinding.FragmentAppointmentsCallSetUpBinding;
import com.pe.datamanager.miniservices.tokbox.models.TokBoxTokenResponseData;
import com.pe.datamanager.model.AppointmentData;
import com.pe.datamanager.model.TokBoxNetworkData;
import com.pe.formvalidators.FieldType;
import com.pe.login.parsers.CarePartnerResponseData;
import com.pe.login.parsers.PatientResponseData;
import com.pe.tokbox.TokBoxName;
import com.pe.tokbox.TokBoxNetworkHelper;
import com.pe.tokbox.TokBoxProcessorManager;
import com.pe.tokbox.TokBoxServicesListener;
import com.pe.tokbox.customTokBoxImplementations.CustomAudioDevice;
import com.pe.utils.AccessibilityUtil;
import com.pe.utils.AppLog;
import com.pe.utils.PhoneUtil;
import com.pe.views.CustomTextInput;
import com.pe.views.ToggleBtn;

import java.util.Objects;

public class AppointmentsCallSetUpFragment
        extends RalrolixBindingFragment<FragmentAppointmentsCallSetUpBinding>
        implements ToggleBtn.OnToggledListener, Session.SessionListener, SubscriberKit.SubscriberListener, PublisherKit.PublisherListener, TokBoxNetworkHelper.Listener {

    /**
     * Set in onBindView and read by the toggle, camera, polling and network-state code, so those
     * paths assume the view has been bound.
     */
    private FragmentAppointmentsCallSetUpBinding appointmentsCallSetUpBinding;
    /**
     * Read from the arguments and dereferenced without checks. Appointment type id 5 turns on the
     * join-with controls, and the id and type are also sent with network analytics.
     */
    private AppointmentData appointment;
    /**
     * Null until the first startMedia, and replaced by a new instance on every later startMedia
     * call.
     */
    private TokBoxProcessorManager tokBoxProcessorManager;
    private AppointmentsCallSetUpViewModel viewModel;
    /**
     * The last permissions dialog shown. onResume skips the permission check while it is still
     * showing, so the request is not repeated behind it.
     */
    private AlertDialog permissionsAlert;
    /**
     * The host activity, set in onAttach only when it implements CallSetupFragmentListener and
     * cleared in onDetach.
     */
    private CallSetupFragmentListener listener;
    /**
     * Passed through unchanged to onJoinCallClicked. The pre-call session uses the token that the
     * view model delivers to sessionConnect instead.
     */
    private TokBoxTokenResponseData joinSessionData;
    /**
     * One player reused by every sound test and released only in onDestroy.
     */
    private final MediaPlayer player = new MediaPlayer();
    /**
     * Holds the success flag from the last onNetworkCheck, so true means the check passed. It
     * starts true, so joining before any check reports true.
     */
    private Boolean onNetworkCheckError = true;
    /**
     * Recorded by sessionConnect. The session id goes into network analytics and stays empty if no
     * session data has arrived.
     */
    private String tokBoxSessionID = "";
    private String tokBoxKey = "";
    /**
     * Permission flags start true. Only requestPermissionsSet sets them false, and only
     * onRequestPermissionsResult sets them back from grant results.
     */
    private boolean isAudioPermission = true;
    private boolean isVideoPermission = true;
    private boolean isBluetoothPermission = true;
    /**
     * Changed only by onToggled, so for appointment types without the join-with controls both stay
     * true when passed to the join listener.
     */
    private boolean isMicOn = true;
    private boolean isVideoOn = true;
    /**
     * Drives pollTask. Null means polling has stopped, and pollTask checks it before posting
     * itself again.
     */
    private Handler handler;
    private AudioRecord ar = null;
    /**
     * Result of getMinBufferSize from startMedia. pollTask also uses it as the number of samples
     * to read.
     */
    private int minSize;

    public AppointmentsCallSetUpFragment() {
        // The base fragment receives the layout id used for the binding.
        super(R.layout.fragment_appointments_call_set_up);
    }

    public static AppointmentsCallSetUpFragment newInstance() {
        return new AppointmentsCallSetUpFragment();
    }

    /**
     * Stores both objects under the keys that getArgumentsFromBundle reads back, in the bundle
     * that the base fragment provides.
     */
    public static AppointmentsCallSetUpFragment newInstance(TokBoxTokenResponseData tokBoxTokenResponseData, AppointmentData appointmentData) {
        AppointmentsCallSetUpFragment appointmentsCallSetUpFragment = new AppointmentsCallSetUpFragment();
        Bundle args = appointmentsCallSetUpFragment.getFragmentBundle();
        args.putParcelable("TELEMED_JOIN_SESSION_DATA", tokBoxTokenResponseData);
        args.putParcelable("APPOINTMENT_DATA", appointmentData);
        args.putInt("RESOURCE_ID_KEY", R.layout.fragment_appointments_call_set_up);
        appointmentsCallSetUpFragment.setArguments(args);
        return appointmentsCallSetUpFragment;
    }

    @Override
    protected void getArgumentsFromBundle(Bundle arguments) {
        super.getArgumentsFromBundle(arguments);
        // Keys must match the ones written in newInstance.
        joinSessionData = arguments.getParcelable("TELEMED_JOIN_SESSION_DATA");
        appointment = arguments.getParcelable("APPOINTMENT_DATA");
    }

    @Override
    protected void onBindView(FragmentAppointmentsCallSetUpBinding binding) {
        // Kept for callbacks that run outside onBindView, such as toggles, camera events and the
        // polling task.
        appointmentsCallSetUpBinding = binding;
        ((GradientDrawable) binding.micIconCircle.getBackground()).setStroke(3, getResources().getColor(R.color.text_quaternary));
        setHasOptionsMenu(true);
        // Type id 5 shows the mic, video and name toggles and an editable name field prefilled
        // with the user's first name; every other type hides them.
        if (appointment.getAppointmentType().getAppointmentTypeId() == 5) {
            binding.joinWithLayout.setVisibility(View.VISIBLE);
            binding.mic.setOnToggledListener(this);
            binding.video.setOnToggledListener(this);
            binding.name.setOnToggledListener(this);
            binding.nameTextInput.setText(getFirstName());
            binding.nameTextInput.setListener(new CustomTextInput.CustomTextInputListener() {
                @Override
                public Boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Keyboard Done joins only when the button is enabled, that is when the
                    // trimmed name is non-empty. The event is still left unconsumed.
                    if (actionId == EditorInfo.IME_ACTION_DONE && binding.buttonJoinCall.isEnabled()) {
                        closeSoftKeyboardIfVisible();
                        onJoinCallButtonClick();
                    }
                    // the event is not consumed here
                    return false;
                }

                @Override
                public void onTextChanged() {
                    // Join is enabled only for a non-empty trimmed name; for example "  " trims to
                    // "" and disables it. The field's error text comes from the NON_EMPTY
                    // validator on the same trimmed text.
                    binding.buttonJoinCall.setEnabled(binding.nameTextInput.getText().trim().length() > 0);
                    binding.nameTextInput.setError(getInvalidFormInputMessage(FieldType.NON_EMPTY, getFormInput(binding.nameTextInput.getText().trim())));
                }
            });
        } else {
            binding.joinWithLayout.setVisibility(View.GONE);
        }
        binding.soundtestButton.setOnClickListener(view -> onSoundTestClick());
        binding.buttonJoinCall.setOnClickListener(view -> onJoinCallButtonClick());
        // The progress state stays on until setNetworkState clears it on a result or an error.
        binding.setNetworkCheckInProgress(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            // Observers are bound to the view lifecycle. startMedia calls viewModel, so it relies
            // on this having run with an activity attached.
            viewModel = new AppointmentsCallSetUpViewModel(new TokBoxServicesListener());
            // Pre-call data goes to sessionConnect, log results go to logNetworkConnectionResult,
            // and errors go to onError(String).
            viewModel.preCallDataResponse.observe(getViewLifecycleOwner(), this::sessionConnect);
            viewModel.logNetworkConnectionResponse.observe(getViewLifecycleOwner(), this::logNetworkConnectionResult);
            viewModel.onError.observe(getViewLifecycleOwner(), this::onError);
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.help_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The help item opens a dialog whose Call button dials the configured support number.
        // Returning true marks the item handled; any other item returns false.
        if (item.getItemId() == R.id.help_item) {
            mAppDialogCreator.showDialog(getActivity(),
                    "",
                    Html.fromHtml("<b>" + requireContext().getString(R.string.login_help_dialog_message) + "</b> <br> <br>"),
                    (dialogInterface, i) -> {
                        PhoneUtil.callNumber(requireContext(), mConfigurationManager.getTechnicalSupportContactNumber());
                        dialogInterface.dismiss();
                    },
                    getString(R.string.call).toUpperCase(),
                    (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                    },
                    getString(R.string.cancel).toUpperCase(),
                    null);
            return true;
        }
        return false;
    }

    @Override
    public void onToggled(View v, boolean isOn) {
        // Each toggle swaps its icon text and label and announces the change for accessibility.
        // Only mic and video keep state for the join call.
        switch (v.getId()) {
            case R.id.mic:
                appointmentsCallSetUpBinding.mic.setText(isOn ? R.string.mic_icon : R.string.microphone_icon);
                appointmentsCallSetUpBinding.micLabel.setText(isOn ? R.string.mic_on : R.string.mic_off);
                AccessibilityUtil.readString(appointmentsCallSetUpBinding.mic, isOn ?
                        requireContext().getString(R.string.mic_turned_on) :
                        requireContext().getString(R.string.mic_turned_off));
                isMicOn = isOn;
                break;
            case R.id.video:
                appointmentsCallSetUpBinding.video.setText(isOn ? R.string.video_on_icon : R.string.video_icon);
                appointmentsCallSetUpBinding.videoLabel.setText(isOn ? R.string.video_on : R.string.video_off);
                AccessibilityUtil.readString(appointmentsCallSetUpBinding.video, isOn ?
                        requireContext().getString(R.string.video_turned_on) :
                        requireContext().getString(R.string.video_turned_off));
                isVideoOn = isOn;
                break;
            // On restores the first name. Off fills the field with the anonymous label, a space
            // and the full name, then hides the field; updateName returns that hidden text as the
            // display name.
            case R.id.name:
                appointmentsCallSetUpBinding.nameLabel.setText(isOn ? R.string.name_on : R.string.name_off);
                appointmentsCallSetUpBinding.nameTextInput.setText(isOn ?
                        getFirstName() :
                        requireContext().getString(R.string.join_anonymous_name) + " " + getName()
                );
                AccessibilityUtil.readString(appointmentsCallSetUpBinding.name, isOn ?
                        requireContext().getString(R.string.name_button) + " " + requireContext().getString(R.string.on) :
                        requireContext().getString(R.string.name_button) + " " + requireContext().getString(R.string.off));
                appointmentsCallSetUpBinding.nameTextInput.setVisibility(isOn ? View.VISIBLE : View.INVISIBLE);
                break;
        }
    }

    private void removeAudioRecord() {
        // After ar is nulled, getAmplitude returns 0. After handler is nulled, a pollTask that is
        // already running will not post itself again. Both steps are null-checked, so a second
        // call does nothing.
        if (ar != null) {
            ar.stop();
            ar.release();
            ar = null;
        }
        if (handler != null) {
            handler.removeCallbacks(pollTask);
            handler = null;
        }
    }

    @Override
    public void onStreamCreated(PublisherKit publisherKit, Stream stream) {
        AppLog.v("Publisher - onStreamCreated session");
        if (tokBoxProcessorManager != null) {
            tokBoxProcessorManager.setPublisherAVListener();
        }
    }

    @Override
    public void onStreamDestroyed(PublisherKit publisherKit, Stream stream) {
        AppLog.v("Publisher - onStreamDestroyed session");
    }

    @Override
    public void onError(PublisherKit publisherKit, OpentokError opentokError) {
        AppLog.v("publisherKit Error => " + opentokError.getMessage());
        sendNetworkAnalyticsError("On PublisherKit Error => " + opentokError.getMessage());
        setNetworkState(false);
    }

    @Override
    public void onConnected(Session session) {
        AppLog.v("onConnected session");
        if (tokBoxProcessorManager != null) {
            tokBoxProcessorManager.publish();
        }
    }

    @Override
    public void onDisconnected(Session session) {
        AppLog.v("Disconnected from precall session");
        tokBoxProcessorManager.disconnectPublisher();
    }

    @Override
    public void onStreamReceived(Session session, Stream stream) {
        AppLog.v("onStreamReceived");
    }

    @Override
    public void onStreamDropped(Session session, Stream stream) {
        AppLog.v("onStreamDropped");
    }

    @Override
    public void onError(Session session, OpentokError opentokError) {
        AppLog.v("On session error => " + opentokError.getMessage());
        setNetworkState(false);
        sendNetworkAnalyticsError("On Session error => " + opentokError.getMessage());
        if (tokBoxProcessorManager != null) {
            tokBoxProcessorManager.removeSessionConnection();
        }
    }

    @Override
    public void onConnected(SubscriberKit subscriberKit) {
        AppLog.v("Subscriber " + subscriberKit.getStream().getStreamId() + " connected to precall session");
    }

    @Override
    public void onDisconnected(SubscriberKit subscriberKit) {
        AppLog.v("Disconnected subscriber " + subscriberKit.getStream().getStreamId() + " from precall session");
    }

    @Override
    public void onError(SubscriberKit subscriberKit, OpentokError opentokError) {
        AppLog.v("Subscriber Error => " + opentokError.getMessage());
        setNetworkState(false);
    }

    /**
     * Reached only after requestPermissionsSet or onRequestPermissionsResult finds every needed
     * permission granted, which is why the permission lint check is suppressed here.
     */
    @SuppressLint("MissingPermission")
    private void startMedia() {
        // The old session is dropped without telling this listener, since its onDisconnected
        // would reach the new manager, and the old publisher is released.
        if (tokBoxProcessorManager != null) {
            tokBoxProcessorManager.removeSessionConnection();
            tokBoxProcessorManager.disconnectPublisher();
        }
        // The helper receives the publisher's video and audio stats listeners below and reports
        // its averages back through onNetworkCheck.
        final TokBoxNetworkHelper networkHelper = new TokBoxNetworkHelper(5, this);
        TokBoxName tokBoxName = new TokBoxName("", "", "");
        tokBoxProcessorManager = new TokBoxProcessorManager.TokBoxProcessorManagerBuilder(getContext(), tokBoxName)
                .withSessionListener(this)
                .withPublisherListener(this)
                .withPublisherVideoStatsListener(networkHelper.getPublisherVideoStatsListener())
                .withPublisherAudioStatsListener(networkHelper.getPublisherAudioStatsListener())
                .withSubscriberListener(this)
                .withCustomAudioDevice(new CustomAudioDevice(getContext()))
                .withCameraListener(cameraState -> {
                    // Camera events are ignored once the fragment is detached or hidden. The UI
                    // changes are posted to the main thread because the callback thread is not
                    // guaranteed.
                    Activity activity = getActivity();
                    if (activity != null && isVisible()) {
                        switch (cameraState) {
                            // On capture the preview is cleared and refilled with the publisher
                            // view, the camera box is ticked and the no-camera notice is hidden.
                            case CAPTURE:
                                activity.runOnUiThread(() -> {
                                    tokBoxProcessorManager.setPublisherRenderStyle("STYLE_VIDEO_SCALE", "STYLE_VIDEO_FIT");
                                    appointmentsCallSetUpBinding.cameraCheckbox.setChecked(true);
                                    appointmentsCallSetUpBinding.previewViewTokBox.removeAllViews();
                                    if (tokBoxProcessorManager.getPublisherView() != null) {
                                        appointmentsCallSetUpBinding.previewViewTokBox.addView(tokBoxProcessorManager.getPublisherView());
                                    }
                                    appointmentsCallSetUpBinding.noCamera.setVisibility(View.GONE);
                                });
                                break;
                            // On a camera error the box is unticked and the no-camera notice is
                            // shown. The preview is left as it was.
                            case ERROR:
                                activity.runOnUiThread(() -> {
                                    appointmentsCallSetUpBinding.cameraCheckbox.setChecked(false);
                                    appointmentsCallSetUpBinding.noCamera.setVisibility(View.VISIBLE);
                                });
                                break;
                            default:
                                break;
                        }
                    }
                })
                .buildInstance();
        // The publisher is created before the session exists; onConnected publishes it later.
        tokBoxProcessorManager.initPublisher(true);
        // Minimum buffer for 8000 Hz mono 16-bit PCM, used both as the recorder's buffer size and
        // as pollTask's read length.
        minSize = AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        ar = new AudioRecord(MediaRecorder.AudioSource.MIC, 8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, minSize);
        // Recording starts before the first poll, which runs 500 ms later.
        ar.startRecording();
        handler = new Handler();
        handler.postDelayed(pollTask, 500);
        // The view model answers asynchronously, and its pre-call data reaches sessionConnect
        // through the LiveData observer.
        viewModel.getPreCallInformation(String.valueOf(appointment.getAppointmentId()));
    }

    // Polls the microphone level every 500 ms and updates the mic indicator
    private final Runnable pollTask = new Runnable() {
        // Reads minSize samples and returns the largest absolute value; for example, samples
        // {-1500, 200, 900} give 1500. Once the recorder is gone it returns 0.
        private double getAmplitude() {
            if (ar == null) {
                return 0;
            } else {
                short[] buffer = new short[minSize];
                ar.read(buffer, 0, minSize);
                int max = 0;
                for (short s : buffer) {
                    if (Math.abs(s) > max) {
                        max = Math.abs(s);
                    }
                }
                return max;
            }
        }

        @Override
        public void run() {
            // If the fragment is detached or hidden, the task does not post itself again, so
            // polling stops until startMedia runs again.
            if (getActivity() != null && isVisible()) {
                double amp = getAmplitude();
                GradientDrawable circle = (GradientDrawable) appointmentsCallSetUpBinding.micIconCircle.getBackground();
                // Above 1000 the animation and a blue stroke appear and the mic box is ticked. The
                // box is never unticked here, so one loud reading is enough to mark the mic
                // working.
                if (amp > 1000) {
                    appointmentsCallSetUpBinding.soundAnimation.setVisibility(View.VISIBLE);
                    appointmentsCallSetUpBinding.micIcon.setVisibility(View.GONE);
                    circle.setStroke(3, getResources().getColor(R.color.ralrolix_blue));
                    appointmentsCallSetUpBinding.micCheckBox.setChecked(true);
                } else {
                    appointmentsCallSetUpBinding.soundAnimation.setVisibility(View.INVISIBLE);
                    appointmentsCallSetUpBinding.micIcon.setVisibility(View.VISIBLE);
                    circle.setStroke(3, getResources().getColor(R.color.text_quaternary));
                }
                // Posting again only while handler is set lets removeAudioRecord end the loop.
                if (handler != null) {
                    handler.postDelayed(pollTask, 500);
                }
            }
        }
    };

    /**
     * A null response counts as a network failure. Otherwise the id and key are stored for
     * analytics and the manager connects with the returned key, session id and token.
     */
    public void sessionConnect(TokBoxTokenResponseData tokBoxTokenResponseData) {
        if (tokBoxTokenResponseData != null) {
            tokBoxSessionID = tokBoxTokenResponseData.getSessionId();
            tokBoxKey = tokBoxTokenResponseData.getApiKey();
            tokBoxProcessorManager.onSessionConnectionDataReady(tokBoxTokenResponseData.getApiKey(),
                    tokBoxTokenResponseData.getSessionId(),
                    tokBoxTokenResponseData.getToken(),
                    false);
        } else {
            setNetworkState(false);
        }
    }

    /**
     * Nothing happens if the host activity does not implement the listener. The last argument is
     * the last network-check success flag.
     */
    void onJoinCallButtonClick() {
        if (listener != null) {
            listener.onJoinCallClicked(
                    joinSessionData,
                    appointment,
                    isMicOn,
                    isVideoOn,
                    updateName(),
                    onNetworkCheckError);
        }
    }

    /**
     * Sets music volume to maximum, resets the shared player, plays the bundled test clip and
     * ticks the speaker box. Any exception is only logged, and the box is then left as it was.
     */
    void onSoundTestClick() {
        try {
            AudioManager am;
            am = (AudioManager) requireContext().getSystemService(Context.AUDIO_SERVICE);
            if (am != null) {
                am.setStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        am.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                        0);
            }
            if (player.isPlaying()) {
                player.stop();
            }
            // reset returns the player to its idle state, which setDataSource needs when the
            // player is reused.
            player.reset();
            AssetFileDescriptor afd = getResources().getAssets().openFd("DCC_AV_Check_Audio_Test.mp3");
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            player.prepare();
            player.start();
            appointmentsCallSetUpBinding.speakerCheckBox.setChecked(true);
        } catch (Exception ex) {
            AppLog.e(ex.getLocalizedMessage());
        }
    }

    @Override
    public void onNetworkCheck(Boolean success, long averageSumPacketLost, double averagePacketLoss, long averageRttSum, double averageRtt) {
        onNetworkCheckError = success;
        setNetworkState(success);
        if (!success) {
            sendNetworkAnalytics(averageSumPacketLost, averagePacketLoss, averageRttSum, averageRtt);
        }
    }

    private void onError(String errorMessage) {
        // View-model errors end the progress state as a failure and are logged with this class's
        // name.
        setNetworkState(false);
        AppLog.e(this.getClass().getName(), errorMessage);
    }

    public void logNetworkConnectionResult(Boolean success) {
        AppLog.i("log Network Connection Result => " +  success);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result, such as from a cancelled request, leaves the flags unchanged and shows
        // no dialog.
        if (grantResults.length == 0) {
            return;
        }

        // Request codes match requestPermissionsSet. Flags for permissions not covered by the code
        // are reset to true so an earlier denial does not linger.
        switch (requestCode) {
            case AppConstants.AUDIO_VIDEO_PERMISSIONS_REQUEST_CODE:
                // For the combined request, index 0 is audio and index 1 is video, matching the
                // order of AUDIO_VIDEO_PERMISSIONS that requestPermissionsSet uses.
                isAudioPermission = (grantResults[0] == PackageManager.PERMISSION_GRANTED);
                isVideoPermission = (grantResults[1] == PackageManager.PERMISSION_GRANTED);
                isBluetoothPermission = true;
                break;
            case AppConstants.VIDEO_PERMISSION_REQUEST_CODE:
                isAudioPermission = true;
                isBluetoothPermission = true;
                isVideoPermission = (grantResults[0] == PackageManager.PERMISSION_GRANTED);
                break;
            case AppConstants.AUDIO_PERMISSION_REQUEST_CODE:
                isAudioPermission = (grantResults[0] == PackageManager.PERMISSION_GRANTED);
                isVideoPermission = true;
                isBluetoothPermission = true;
                break;
            case AppConstants.BLUETOOTH_CONNECT_PERMISSION_REQUEST_CODE:
                isAudioPermission = true;
                isVideoPermission = true;
                isBluetoothPermission = (grantResults[0] == PackageManager.PERMISSION_GRANTED);
                break;
            default:
                break;
        }

        // Any missing permission leads to a dialog; only when all three are granted does media
        // start.
        if (!isVideoPermission || !isAudioPermission || !isBluetoothPermission) {
            final FragmentActivity activity = requireActivity();
            DialogInterface.OnClickListener listener;
            String title;
            String message;
            boolean isRequestEnabled = false;

            if (!isVideoPermission && !isAudioPermission) {
                // If the system would show a rationale, the user denied without blocking further
                // prompts, so the dialog offers Retry; otherwise it offers the app's settings
                // page.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0]) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[1])) {
                    title = getString(R.string.telemed_permissions_title);
                    isRequestEnabled = true;
                } else {
                    title = getString(R.string.telemed_permissions_settings_body_audio_video);
                }
            } else if (!isVideoPermission) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, AppConstants.AUDIO_VIDEO_PERMISSIONS[1])) {
                    title = getString(R.string.telemed_permissions_body_video);
                    isRequestEnabled = true;
                } else {
                    title = getString(R.string.telemed_permissions_settings_body_video);
                }
            } else if (!isAudioPermission) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])) {
                    title = getString(R.string.telemed_permissions_body_audio);
                    isRequestEnabled = true;
                } else {
                    title = getString(R.string.telemed_permissions_settings_body_audio);
                }
            } else if (isBluetoothPermission) {
                title = "";
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.BLUETOOTH_CONNECT)) {
                title = getString(R.string.telemed_permissions_body_bluetooth);
                isRequestEnabled = true;
            } else {
                title = getString(R.string.telemed_permissions_settings_body_bluetooth);
            }

            // Both branches use the same message; only the button action and its label change.
            if (isRequestEnabled) {
                message = getString(R.string.telemed_permissions_short_title);
                listener = (dialog, which) -> {
                    dialog.dismiss();
                    requestPermissionsSet();
                };
            } else {
                message = getString(R.string.telemed_permissions_short_title);
                listener = (dialog, which) -> {
                    dialog.dismiss();
                    // Opens this app's details page in system settings. On return, onResume checks
                    // the permissions again.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + requireContext().getPackageName()));

                    startActivity(intent);
                    requireActivity().overridePendingTransition(R.anim.slidein_right, R.anim.slideout_left);
                };
            }

            // Kept so onResume does not request permissions again while this dialog is showing.
            permissionsAlert = mAppDialogCreator.showDialog(getActivity(),
                    message,
                    title,
                    listener,
                    isRequestEnabled ? R.string.retry : R.string.settings,
                    (dialog, which) -> dialog.dismiss(),
                    R.string.cancel,
                    null);
        } else {
            startMedia();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the toolbar title, shadow and navigation icon only when hosted by RalrolixActivity.
        if (getActivity() instanceof RalrolixActivity) {
            Objects.requireNonNull(
                    ((RalrolixActivity) getActivity()).getSupportActionBar())
                    .setTitle(R.string.call_setup_title);
            ((RalrolixActivity) getActivity()).showToolbarShadow(true);
            ((RalrolixActivity) getActivity()).updateNavigationIcon(false);
        }
        if (tokBoxProcessorManager != null) {
            tokBoxProcessorManager.onResume();
        }
        // Every resume without a visible permissions dialog checks permissions again, and if all
        // are granted, startMedia rebuilds the manager and recorder that onPause released.
        if (permissionsAlert == null || !permissionsAlert.isShowing()) {
            requestPermissionsSet();
        }
    }

    @Override
    public void onPause() {
        // Pauses the manager and stops microphone polling; startMedia on the next resume recreates
        // both.
        super.onPause();
        if (tokBoxProcessorManager != null) {
            tokBoxProcessorManager.onPause();
        }
        removeAudioRecord();
    }

    @Override
    public void onDestroy() {
        // Ends the manager, stops any remaining recording and frees the player, which cannot be
        // used afterwards.
        super.onDestroy();
        if (tokBoxProcessorManager != null) {
            tokBoxProcessorManager.finishAll();
        }
        removeAudioRecord();
        player.release();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement CallSetupFragmentListener or join clicks are dropped.
        if (context instanceof CallSetupFragmentListener) {
            listener = (CallSetupFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    private void requestPermissionsSet() {
        // Index 1 of AUDIO_VIDEO_PERMISSIONS is treated as video and index 0 as audio. These
        // checks only lower the flags; they never raise them.
        if (!(ContextCompat.checkSelfPermission(requireActivity(), AppConstants.AUDIO_VIDEO_PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED)) {
            isVideoPermission = false;
        }
        if (!(ContextCompat.checkSelfPermission(requireActivity(), AppConstants.AUDIO_VIDEO_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED)) {
            isAudioPermission = false;
        }
        // Bluetooth-connect is checked only on API level S and above; below that its flag is left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !(ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED)) {
            isBluetoothPermission = false;
        }
        // Asks for one group at a time: audio and video together, then video, then audio, then
        // Bluetooth. For example, audio granted and video denied sends the video-only request
        // code, and its result returns to onRequestPermissionsResult.
        if (!isVideoPermission && !isAudioPermission) {
            requestPermissions(AppConstants.AUDIO_VIDEO_PERMISSIONS, AppConstants.AUDIO_VIDEO_PERMISSIONS_REQUEST_CODE);
        } else if (!isVideoPermission) {
            requestPermissions(AppConstants.VIDEO_PERMISSION, AppConstants.VIDEO_PERMISSION_REQUEST_CODE);
        } else if (!isAudioPermission) {
            requestPermissions(AppConstants.AUDIO_PERMISSION, AppConstants.AUDIO_PERMISSION_REQUEST_CODE);
        } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) && !isBluetoothPermission) {
            requestPermissions(new String[] { Manifest.permission.BLUETOOTH_CONNECT }, AppConstants.BLUETOOTH_CONNECT_PERMISSION_REQUEST_CODE);
        } else {
            startMedia();
        }
    }

    /**
     * Picks patient details for the PATIENT role and care-partner details for any other role.
     * Returns "" when the storage, the details or the name is missing.
     */
    private String getFirstName() {
        String firstName = "";
        if (mSessionStorage != null) {
            if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
                PatientResponseData patient = mSessionStorage.getCurrentPatientDetails();
                if (patient != null) {
                    firstName = patient.getFirstName();
                }
            } else {
                CarePartnerResponseData carePartner = mSessionStorage.getCurrentCPdetails();
                if (carePartner != null) {
                    firstName = carePartner.getFirstName();
                }
            }
        }
        return firstName != null ? firstName : "";
    }

    private String getLastName() {
        String lastName = "";
        if (mSessionStorage != null) {
            if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
                PatientResponseData patient = mSessionStorage.getCurrentPatientDetails();
                if (patient != null) {
                    lastName = patient.getLastName();
                }
            } else {
                CarePartnerResponseData carePartner = mSessionStorage.getCurrentCPdetails();
                if (carePartner != null) {
                    lastName = carePartner.getLastName();
                }
            }
        }
        return lastName != null ? lastName : "";
    }

    /**
     * Joins the first and last names with a space, using "" for missing parts; for example, a
     * first name "Sam" with no last name gives "Sam " with a trailing space.
     */
    private String getName() {
        String firstName = "";
        String lastName = "";
        if (mSessionStorage != null) {
            if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
                PatientResponseData patient = mSessionStorage.getCurrentPatientDetails();
                if (patient != null) {
                    firstName = patient.getFirstName();
                    lastName = patient.getLastName();
                }
            } else {
                CarePartnerResponseData carePartner = mSessionStorage.getCurrentCPdetails();
                if (carePartner != null) {
                    firstName = carePartner.getFirstName();
                    lastName = carePartner.getLastName();
                }
            }
        }
        return (firstName != null ? firstName : "") + " " + (lastName != null ? lastName : "");
    }

    /**
     * For type id 5 with the name toggle on, keeps the text up to the first space and adds the
     * stored last name; for example "Mary Jo" becomes "Mary" plus a space and the last name. With
     * the toggle off it returns the field text unchanged; other types use getName.
     */
    private String updateName() {
        if (appointment.getAppointmentType().getAppointmentTypeId() == 5) {
            if (appointmentsCallSetUpBinding.name.getToggle()) {
                String name = appointmentsCallSetUpBinding.nameTextInput.getText().trim();
                if (name.contains(" ")) {
                    int blankSpace = name.indexOf(' ');
                    name = name.substring(0, blankSpace);
                }
                return name + " " + getLastName();
            } else {
                return appointmentsCallSetUpBinding.nameTextInput.getText();
            }
        } else {
            return getName();
        }
    }

    private void setNetworkState(Boolean success) {
        // Ends the progress state and records the result on the binding for the layout to show.
        appointmentsCallSetUpBinding.setNetworkCheckInProgress(false);
        appointmentsCallSetUpBinding.setNetworkSuccess(success);
    }

    private void sendNetworkAnalytics(long averageSumPacketLost, double averagePacketLoss, long averageRttSum, double averageRtt) {
        // Metrics are sent with a null error message; sendNetworkAnalyticsError sends the
        // opposite, null metrics with a message.
        logNetworkConnectionDataOnServices(averageSumPacketLost, averagePacketLoss, averageRttSum, averageRtt, null);
    }

    private void sendNetworkAnalyticsError(String errorMessage) {
        logNetworkConnectionDataOnServices(null, null, null, null, errorMessage);
    }

    private void logNetworkConnectionDataOnServices(Long averageSumPacketLost, Double averagePacketLoss, Long averageRttSum, Double averageRtt, String errorMessage) {
        // The call type falls back to "" when the appointment has no intent. The session id is ""
        // until sessionConnect has run, and null metrics stay null rather than becoming 0.
        String callType = "";
        if (appointment.getAppointmentIntent() != null && appointment.getAppointmentIntent().getIntent() != null) {
            callType = appointment.getAppointmentIntent().getIntent();
        }
        TokBoxNetworkData data = new TokBoxNetworkData(
                appointment.getAppointmentId(),
                mSessionStorage.getParticipantId(),
                tokBoxSessionID,
                appointment.getAppointmentType().getAppointmentTypeId(),
                Boolean.FALSE,
                2,
                callType,
                errorMessage,
                averageSumPacketLost != null ? averageSumPacketLost.doubleValue() : null,
                averagePacketLoss,
                averageRttSum != null ? averageRttSum.doubleValue() : null,
                averageRtt
        );

        viewModel.logNetworkInformation(data);
    }

    /**
     * Implemented by the host activity to receive the join request with the setup results.
     */
    public interface CallSetupFragmentListener {
        void onJoinCallClicked(TokBoxTokenResponseData joinSessionData,
                               AppointmentData appointmentData,
                               boolean isMicOn,
                               boolean isVideoOn,
                               String patientName,
                               Boolean networkCheckError);
    }
}
