/*
 * Hosts the waiting-room video-call screen. It reads call data from the launch intent, creates or
 * restores a single waiting-room fragment, and serves as that fragment's listener for token
 * fetches and leave requests. While resumed, it binds to WaitingRoomQueuePositionService and
 * registers itself for queue updates, which it forwards to the waiting-room fragment in the
 * container; onPause unbinds. The inactivity manager is stopped when the fragment is first set up
 * and started again in onDestroy.
 */
package com.pe.tokbox;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.pe.RalrolixActivity;
import com.pe.R;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.miniservices.tokbox.models.TokBoxTokenResponseData;
import com.pe.datamanager.model.AppointmentData;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.datamanager.response.TelemedInvitesResponseData;
import com.pe.infobip.WaitingRoomQueuePositionService;
import com.pe.login.UnAuthedActivity;
import com.pe.network.NetworkError;
import com.pe.network.parser.ServiceStatus;

/**
 * This activity is responsible for housing the Tok Box video call services used during patient video calls.
 */
public class TokBoxActivity extends RalrolixActivity implements TokBoxWaitingRoomFragment.TokBoxListener,
        WaitingRoomQueuePositionService.ServiceListener, UnAuthedActivity{
    /**
     * Binding connection. Once connected, it hands this activity to the service as its listener,
     * so queue-position updates reach updateQueuePosition.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            WaitingRoomQueuePositionService.ServiceBinder binder = (WaitingRoomQueuePositionService.ServiceBinder) service;
            binder.getService().setServiceListener(TokBoxActivity.this);
            isBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    private static final String WAITING_ROOM_FRAGMENT_TAG = "TokBoxWaitingRoomFragment";

    private TokBoxWaitingRoomFragment tokBoxWaitingRoomFragment;
    /**
     * Set by the bindService request and cleared when onPause unbinds. It prevents binding twice
     * and unbinding when not bound.
     */
    protected boolean isBound;
    private TelemedInvitesResponseData telemedInvitesData;
    private boolean isMicOn;
    private boolean isVideoOn;
    private boolean showNetworkError;
    private String telehealthName;
    private TokBoxTokenResponseData tokBoxTokenResponseData;
    private AppointmentData appointment;

    @Override
    public void patientLeaveWaitingRoom(int appointmentId) {
        // No callback is passed, so the result of the leave request is not observed here.
        mTokBoxDataManager.patchPatientLeaveWaitingRoom(appointmentId, null);
    }

    @Override
    public void carePartnerLeaveWaitingRoom(int appointmentId, int carePartnerId) {
        mTokBoxDataManager.patchCarePartnerLeaveWaitingRoom(appointmentId, carePartnerId, null);
    }

    @Override
    public void appointmentParticipantLeave(int sessionId) {
        mTokBoxDataManager.appointmentParticipantLeave(sessionId, new ServiceCallback<ServiceStatus, NetworkError>() {
            @Override
            public void onPreExecute() {

            }

            /*
             * A network error is handled the same way as success
             */
            @Override
            public void onError(NetworkError error) {
                // Uses the held field, not a container lookup, so it relies on onResume having
                // already set tokBoxWaitingRoomFragment.
                tokBoxWaitingRoomFragment.sessionSipParticipantsDisconnected();
            }

            @Override
            public void onSuccess(ServiceStatus data) {
                tokBoxWaitingRoomFragment.sessionSipParticipantsDisconnected();
            }
        });
    }

    /**
     * super is not called, so back never finishes the activity directly. The participants fragment
     * handles its own back, the waiting room shows a leave confirmation, and any other fragment
     * ignores back.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);

        if (fragment instanceof TokBoxParticipantsFragment) {
            ((TokBoxParticipantsFragment) fragment).goBack();
        } else if(fragment instanceof TokBoxWaitingRoomFragment) {
            // Calls the held field rather than the found fragment. After onResume, the field
            // points to the waiting-room fragment that was added or restored there.
            tokBoxWaitingRoomFragment.showLeaveWaitingRoomAlert();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // There are two launch modes: invite data alone, or a join-session payload with
                // appointment, mic and video flags, display name and network-error flag. When
                // invite data is present, the other extras are not read.
                Parcelable telemedInvitesData = extras.getParcelable("TELEMED_RESPONSE_DATA");
                if (telemedInvitesData != null) {
                    this.telemedInvitesData = (TelemedInvitesResponseData) telemedInvitesData;
                } else {
                    Parcelable tokBoxTokenResponseData = extras.getParcelable("TELEMED_JOIN_SESSION_DATA");
                    this.tokBoxTokenResponseData = tokBoxTokenResponseData != null ? (TokBoxTokenResponseData) tokBoxTokenResponseData : null;

                    Parcelable appointmentData = extras.getParcelable("APPOINTMENT_DATA");
                    this.appointment = appointmentData != null ? (AppointmentData) appointmentData : null;

                    // When these extras are absent, mic and video default to on and the
                    // network-error flag defaults to off.
                    isMicOn = extras.getBoolean("IS_MIC_ON", true);
                    isVideoOn = extras.getBoolean("IS_VIDEO_ON", true);

                    telehealthName = extras.getString("TELEHEALTH_NAME");

                    showNetworkError = extras.getBoolean("SHOW_NETWORK_ERROR", false);
                }
            }
        }

        // requestWindowFeature must come before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Keeps the screen awake while this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_container_noactionbar);
        ButterKnife.bind(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restarts the inactivity tracking that onResume stopped when the call screen was set up.
        mInactivityManager.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Because the service is unbound on every pause, queue updates arrive only while the
        // activity is in front.
        if (isBound) {
            unbindService(serviceConnection);
            isBound = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs only while no fragment is held, i.e. on the first resume. The service is
        // bound on every resume, since onPause unbinds it.
        if (tokBoxWaitingRoomFragment == null) {
            tokBoxWaitingRoomFragment = null;
            // Fallback used only when neither invite nor join-session data was supplied. Invite
            // data takes precedence over join-session data in the branches below.
            tokBoxWaitingRoomFragment = TokBoxWaitingRoomFragment.newInstance();
            if (telemedInvitesData != null) {
                tokBoxWaitingRoomFragment = TokBoxWaitingRoomFragment.newInstance(telemedInvitesData);
            } else if (tokBoxTokenResponseData != null) {
                tokBoxWaitingRoomFragment = TokBoxWaitingRoomFragment.newInstance(tokBoxTokenResponseData, appointment, isMicOn, isVideoOn, telehealthName, showNetworkError);
            }
            // After a configuration change, the fragment manager can already hold the fragment
            // under this tag. Reusing it avoids adding a second copy, and the freshly built
            // instance is discarded.
            Fragment restoredFragment = getSupportFragmentManager().findFragmentByTag(WAITING_ROOM_FRAGMENT_TAG);
            if (restoredFragment instanceof TokBoxWaitingRoomFragment) {
                tokBoxWaitingRoomFragment = (TokBoxWaitingRoomFragment) restoredFragment;
            } else {
                getSupportFragmentManager().beginTransaction().add(R.id.container, tokBoxWaitingRoomFragment, WAITING_ROOM_FRAGMENT_TAG).commit();
            }
            mInactivityManager.stop();
        }

        if (!isBound) {
            Intent queuePositionServiceIntent = new Intent(TokBoxActivity.this, WaitingRoomQueuePositionService.class);
            // isBound mirrors bindService's return value, so a failed bind is tried again on the
            // next resume.
            isBound = bindService(queuePositionServiceIntent, serviceConnection, BIND_AUTO_CREATE);
        }
    }

    @Override
    public void getTokboxToken() {
        // The token is always requested with the current patient id, whatever the role.
        mTokBoxDataManager.getTokBoxToken(mSessionStorage.getCurrentPatientDetails().getPatientId(), new ServiceCallback<RalrolixResponse<TokBoxTokenResponseData>, NetworkError>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onError(NetworkError error) {
                // A failed token fetch ends the screen: a short toast is shown, then finish() is
                // called.
                Toast.makeText(TokBoxActivity.this, "Failed to get token from service exiting..", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onSuccess(RalrolixResponse<TokBoxTokenResponseData> data) {
                // A null payload is ignored, and the fragment keeps whatever token it already has.
                if (data.getData() != null) {
                    tokBoxWaitingRoomFragment.updateTokBoxToken(data.getData());
                }
            }
        });
    }

    @Override
    public void updateQueuePosition(final int queuePosition) {
        // Posted to the UI thread because fragment lookups and view updates must run there,
        // whichever thread calls this. The container is checked each time, so updates are dropped
        // while another fragment is shown.
        TokBoxActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
                if (fragment instanceof TokBoxWaitingRoomFragment) {
                    ((TokBoxWaitingRoomFragment) fragment).updateQueuePosition(queuePosition);
                }
            }
        });
    }
}
