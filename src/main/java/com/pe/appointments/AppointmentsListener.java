/*
 * Runs appointment navigation and network actions for one activity: opening appointment details,
 * consent, ground rules, call setup and the privacy page, unregistering from support groups, and
 * starting the video call activity. The first getInstance call creates a single shared instance,
 * and the same instance is returned until destroyInstance runs. The join flow goes onAgreeClicked,
 * then joinAppointmentSession, then getAppointmentDetails, then ground rules or call setup, and
 * finally startCall opens TokBoxActivity. Appointment type id 5 selects the support-group variant
 * of each screen. The fragment-opening methods check the container first and do nothing when that
 * same fragment type is already shown there.
 */
package com.pe.appointments;

import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.volley.NetworkResponse;
import com.pe.RalrolixActivity;
import com.pe.RalrolixFragment;
import com.pe.RalrolixListener;
import com.pe.R;
import com.pe.appointments.callsetup.AppointmentsCallSetUpFragment;
import com.pe.calendar.CalendarFragment;
import com.pe.common.WebViewFragment;
import com.pe.contact.ConsentToCallFragment;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.miniservices.tokbox.models.TokBoxTokenResponseData;
import com.pe.datamanager.model.AppointmentData;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.dialogs.RalrolixToast;
import com.pe.login.parsers.Patient;
import com.pe.network.NetworkError;
import com.pe.supportgroups.GroundRulesFragment;
import com.pe.supportgroups.SupportGroupConsentToCallFragment;
import com.pe.tokbox.TokBoxActivity;
import com.pe.utils.AppLog;

import java.util.Objects;

public class AppointmentsListener extends RalrolixListener {

    /**
     * Fixed at construction, so the shared instance keeps using the first activity passed to
     * getInstance.
     */
    protected final RalrolixActivity activity;
    protected final Patient patient;

    private static AppointmentsListener instance;

    private AppointmentsListener(RalrolixActivity activity) {
        this.activity = activity;
        // The patient is a snapshot of the session's current patient, taken when the instance is
        // built, and is not refreshed later.
        patient = new Patient(mSessionStorage.getCurrentPatientDetails());
    }

    /**
     * The activity argument is used only when no instance exists yet; after that it is ignored.
     */
    public static AppointmentsListener getInstance(RalrolixActivity activity) {
        if (instance == null) {
            instance = new AppointmentsListener(activity);
        }
        return instance;
    }

    /**
     * After this call, the next getInstance builds a new instance with the given activity and a
     * fresh patient snapshot.
     */
    public static void destroyInstance() {
        instance = null;
    }

    public void onAgreeClicked(int appointmentId) {
        getJoinAppointmentSessionInfo(appointmentId);
    }

    /* ************************************************************************************* */
    /* **********************************  Actions *************************************** */
    /* ************************************************************************************* */

    private void getJoinAppointmentSessionInfo(int appointmentId) {
        // The progress dialog shown in onPreExecute stays up through the follow-up details
        // request; onSuccess does not dismiss it, and the details callbacks do.
        mTokBoxDataManager.joinAppointmentSession(appointmentId, new ServiceCallback<RalrolixResponse<TokBoxTokenResponseData>, NetworkError>() {
            @Override
            public void onPreExecute() {
                activity.showProgressDialog();
            }

            @Override
            public void onSuccess(RalrolixResponse<TokBoxTokenResponseData> response) {
                // The token data is carried forward so that the session and the appointment
                // details reach the next screen together.
                fetchAppointmentDetails(AppointmentsListener.this, appointmentId, response.getData());
            }

            @Override
            public void onError(NetworkError error) {
                activity.dismissProgressDialog();
                // The error alert is shown only while the activity is running; the progress dialog
                // is dismissed in either case.
                if (activity.isRunning()) {
                    mAppDialogCreator.getSimpleAlertDialog(activity, error.getErrorMessage(),
                            activity.getString(R.string.error)).show();
                }
            }
        });
    }

    /**
     * onPreExecute is left empty because the dialog from the join request is still on screen.
     */
    private void getAppointmentDetails(int appointmentId, TokBoxTokenResponseData data) {
        mDataManager.getAppointmentDetails(appointmentId, new ServiceCallback<RalrolixResponse<AppointmentData>, NetworkError>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onSuccess(RalrolixResponse<AppointmentData> response) {
                activity.dismissProgressDialog();
                // Type id 5 sends the user to ground rules first; any other id, for example 2,
                // goes straight to call setup.
                if (response.getData().getAppointmentType().getAppointmentTypeId() == 5) {
                    openGroundRulesFor(AppointmentsListener.this, data, response.getData());
                } else {
                    navigateToCallSetup(data, response.getData());
                }
            }

            @Override
            public void onError(NetworkError error) {
                activity.dismissProgressDialog();
                if (activity.isRunning()) {
                    mAppDialogCreator.getSimpleAlertDialog(activity, error.getErrorMessage(),
                            activity.getString(R.string.error)).show();
                }
            }
        });
    }

    public void navigateToCallSetup(TokBoxTokenResponseData data, AppointmentData appointmentData) {

        Fragment mFragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);

        // Returns early so that a repeated callback or tap does not push a second call setup
        // screen on top of the first.
        if (mFragment instanceof AppointmentsCallSetUpFragment && mFragment.isAdded())
            return;

        // commitAllowingStateLoss lets the transaction run even if the activity has already saved
        // its state, for example when a network callback arrives late; such a transaction can be
        // lost if the state is restored.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left, R.anim.slidein_left, R.anim.slideout_right)
                .replace(R.id.container, AppointmentsCallSetUpFragment.newInstance(data, appointmentData), "FRAGMENT_CALL_SETUP")
                .addToBackStack("FRAGMENT_APPOINTMENTS_LIST")
                .commitAllowingStateLoss();

    }

    private void navigateToGroundRules(TokBoxTokenResponseData data, AppointmentData appointmentData) {

        Fragment mFragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);

        // Same duplicate guard as call setup, here for the ground rules screen.
        if (mFragment instanceof GroundRulesFragment && mFragment.isAdded())
            return;

        activity.getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left, R.anim.slidein_left, R.anim.slideout_right)
                .replace(R.id.container, GroundRulesFragment.newInstance(data, appointmentData))
                .addToBackStack("FRAGMENT_CALL_SETUP")
                .commitAllowingStateLoss();
    }

    /**
     * Static forwarders that the anonymous callbacks use to reach the listener's private
     * navigation methods.
     */
    static void openGroundRulesFor(AppointmentsListener listener,
                                   TokBoxTokenResponseData data,
                                   AppointmentData appointmentData) {
        listener.navigateToGroundRules(data, appointmentData);
    }

    static void fetchAppointmentDetails(AppointmentsListener listener,
                                        int appointmentId,
                                        TokBoxTokenResponseData data) {
        listener.getAppointmentDetails(appointmentId, data);
    }

    public void onClickPrivacyPolicy() {
        // This path has no duplicate check and uses a null back stack name, unlike the other
        // navigation methods.
        WebViewFragment fragment = WebViewFragment.newInstance(activity.getString(R.string.privacy_policy_url));
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left, R.anim.slidein_left, R.anim.slideout_right)
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
        ActionBar supportActionBar = activity.getSupportActionBar();
        // requireNonNull throws if the activity has no support action bar.
        Objects.requireNonNull(supportActionBar).setTitle(R.string.privacy_policy);
    }

    public void startCall(TokBoxTokenResponseData data, AppointmentData appointmentData,
                          boolean isMicOn, boolean isCamOn, String careTeamName,
                          Boolean shouldShowNetwork) {
        // The extras carry the session token data, the appointment, and the starting microphone,
        // camera and network-warning states; the result comes back to the activity under request
        // code 1004.
        Intent intent = new Intent(activity, TokBoxActivity.class);
        intent.putExtra("TELEMED_JOIN_SESSION_DATA", data);
        intent.putExtra("APPOINTMENT_DATA", appointmentData);
        intent.putExtra("IS_MIC_ON", isMicOn);
        intent.putExtra("IS_VIDEO_ON", isCamOn);
        intent.putExtra("TELEHEALTH_NAME", careTeamName);
        intent.putExtra("SHOW_NETWORK_ERROR", shouldShowNetwork);
        activity.startActivityForResult(intent, 1004);
        activity.overridePendingTransition(R.anim.slidein_right, R.anim.slideout_left);

        // clear the fragment backStack
        FragmentManager mFragmentManager = activity.getSupportFragmentManager();
        // The back stack is trimmed only when call setup is on top of the container.
        if (mFragmentManager.findFragmentById(R.id.container) instanceof AppointmentsCallSetUpFragment) {
            mFragmentManager.popBackStack();
            mFragmentManager.popBackStack();
            mFragmentManager.popBackStack();
            // popBackStack only queues a pop, so the pending pops are run here to make the count
            // below reflect them. For example, four entries popped three times leave one, and the
            // title becomes the appointments title.
            mFragmentManager.executePendingTransactions();
            int count = mFragmentManager.getBackStackEntryCount();
            if (count == 1) {
                activity.setTitle(R.string.dashboard_menu_item_appointments);
            } else {
                activity.setTitle(R.string.appointments_details_header);
            }
        }
    }

    public void joinCall(int appointmentId, int appointmentTypeId) {
        RalrolixFragment fragment;

        Fragment mFragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);

        // Type 5 opens the support group consent screen, and other types open the standard one;
        // both use the same back stack name.
        if (appointmentTypeId == 5) {
            if (mFragment instanceof SupportGroupConsentToCallFragment && mFragment.isAdded())
                return;

            fragment = SupportGroupConsentToCallFragment.newInstance(appointmentId);
        } else {
            if (mFragment instanceof ConsentToCallFragment && mFragment.isAdded())
                return;

            fragment = ConsentToCallFragment.newInstance(appointmentId);

        }

        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left,
                        R.anim.slidein_left, R.anim.slideout_right)
                .replace(R.id.container, fragment)
                .addToBackStack("FRAGMENT_APPOINTMENTS_LIST")
                .commitAllowingStateLoss();
    }

    public void unRegisterFromSupportGroups(int supportGroupId, AppointmentData appointmentData) {
        // On success the toast confirms the change and one back stack pop leaves the current
        // screen; on error the screen stays, and the log falls back to a fixed text when error is
        // null.
        appointmentsDataManager.unregisterFromSupportGroup(supportGroupId,
                appointmentData.getAppointmentId(),
                new ServiceCallback<NetworkResponse, NetworkError>() {
                    @Override
                    public void onPreExecute() {
                        activity.showProgressDialog();
                    }

                    @Override
                    public void onSuccess(NetworkResponse response) {
                        activity.dismissProgressDialog();
                        RalrolixToast.makeText(activity, activity.getString(R.string.unregistered), Toast.LENGTH_SHORT, RalrolixToast.ToastType.SUCCESS).show();
                        activity.getSupportFragmentManager().popBackStack();
                    }

                    @Override
                    public void onError(NetworkError error) {
                        activity.dismissProgressDialog();
                        RalrolixToast.makeText(activity, activity.getString(R.string.try_agian), Toast.LENGTH_SHORT, RalrolixToast.ToastType.ERROR).show();
                        AppLog.e(error != null ? error.getDisplayMessage() : "Unknown Network Error");
                    }
                });
    }

    /**
     * The two kinds of details fragment get different tags, so each can be looked up by tag on its
     * own.
     */
    public void onAppointmentItemSelected(AppointmentData data) {
        Fragment newFragment;
        Fragment mFragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);

        // Uses the same type 5 support group test as the join flow.
        if (data.getAppointmentType().getAppointmentTypeId() == 5) {
            if (mFragment instanceof SupportGroupAppointmentDetailsFragment && mFragment.isAdded())
                return;

            newFragment = SupportGroupAppointmentDetailsFragment.newInstance(data);
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left, R.anim.slidein_left, R.anim.slideout_right)
                    .replace(R.id.container, newFragment, "FRAGMENT_APPOINTMENT_VSG_DETAILS_TAG")
                    .addToBackStack("FRAGMENT_APPOINTMENTS_LIST")
                    .commitAllowingStateLoss();

        } else {
            if (mFragment instanceof AppointmentsDetailsFragment && mFragment.isAdded())
                return;

            newFragment = AppointmentsDetailsFragment.newInstance(data);

            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left, R.anim.slidein_left, R.anim.slideout_right)
                    .replace(R.id.container, newFragment, "FRAGMENT_APPOINTMENT_DETAILS_TAG")
                    .addToBackStack("FRAGMENT_APPOINTMENTS_LIST")
                    .commitAllowingStateLoss();
        }
    }

    public void reloadCalendar() {
        // The instanceof check also covers the case where no fragment has this tag and the lookup
        // returns null.
        RalrolixFragment fragment = (RalrolixFragment) activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_CALENDAR");
        if (fragment instanceof CalendarFragment) {
            ((CalendarFragment) fragment).fetchCalendarData();
        }
    }
}
