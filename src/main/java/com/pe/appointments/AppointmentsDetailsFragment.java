/*
 * Shows one appointment passed in as a Parcelable argument: its schedule, title, participants and
 * facility details, the signed-in participant's accept/decline state, and a join-call button.
 * Accepting or declining runs as a two-step chain through AppointmentDetailsViewModel. The click
 * records appointmentNewStatus and asks the view model to acknowledge the appointment
 * notification. When that succeeds, the observer sends updateAppointmentStatus, and its success
 * updates the local AppointmentData, shows a toast and re-renders through refresh.
 * appointmentNewStatus is the shared state that tells both observers which action started the
 * chain.
 */
package com.pe.appointments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pe.RalrolixActivity;
import com.pe.RalrolixFragment;
import com.pe.R;
import com.pe.bottomnavigation.BottomNavigationActivity;
import com.pe.contact.ConsentToCallFragment;
import com.pe.datamanager.model.AppointmentData;
import com.pe.datamanager.model.AppointmentParticipantData;
import com.pe.datamanager.model.AppointmentSchedule;
import com.pe.dialogs.RalrolixToast;
import com.pe.homenotifications.HomeNotificationsDataListener;
import com.pe.supportgroups.SupportGroupConsentToCallFragment;
import com.pe.utils.AppLog;
import com.pe.utils.DateTimeUtil;
import com.pe.views.AppointmentParticipantView;

import java.util.List;
import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class AppointmentsDetailsFragment extends RalrolixFragment {

    private static final String ARG_APPOINTMENT = "arg_appointment";

    private AppointmentDetailsViewModel viewModel;

    @BindView(R.id.button_join_call)
    Button buttonJoinCall;
    @BindView(R.id.button_accept_appointment)
    ToggleButton buttonAcceptAppointment;
    @BindView(R.id.button_decline_appointment)
    ToggleButton buttonDeclineAppointment;
    @BindView(R.id.text_view_new_appointment_time)
    TextView textViewAppointmentTime;
    @BindView(R.id.text_view_new_appointment_title)
    TextView textViewAppointmentTitle;
    @BindView(R.id.view_appointment_participants)
    View viewAppointmentParticipants;
    @BindView(R.id.text_view_schedule_facility_title)
    TextView textViewScheduleFacilityTitle;
    @BindView(R.id.text_view_schedule_facility_value)
    TextView textViewScheduleFacilityValue;
    @BindView(R.id.text_view_facility_location_title)
    TextView textViewFacilityLocationTitle;
    @BindView(R.id.text_view_facility_location_value)
    TextView textViewFacilityLocationValue;
    @BindView(R.id.text_view_facility_phone_title)
    TextView textViewFacilityPhoneTitle;
    @BindView(R.id.text_view_facility_phone_value)
    TextView textViewFacilityPhoneValue;
    @BindView(R.id.text_view_appointment_legal_description)
    TextView text_view_appointment_legal_description;

    private AppointmentData appointment;
    /**
     * Set by onAccepted or by the decline dialog's confirm action before the acknowledge request;
     * the observers' switch statements read it, so they rely on one of those having run first.
     */
    private AppointmentData.AppointmentStatus appointmentNewStatus;

    /**
     * The appointment travels in the fragment arguments so it is available again when the fragment
     * is recreated; onCreate reads it back.
     */
    public static AppointmentsDetailsFragment newInstance(AppointmentData appointment) {
        AppointmentsDetailsFragment fragment = new AppointmentsDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_APPOINTMENT, appointment);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, appointment stays null and onCreateView fails on first use, so
        // newInstance is the expected way to build this fragment.
        if (getArguments() != null) {
            appointment = getArguments().getParcelable(ARG_APPOINTMENT);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appointment_details, container, false);
        ButterKnife.bind(this, view);

        // Only the first schedule is shown, so the appointment must carry at least one.
        AppointmentSchedule appointmentSchedule = appointment.getAppointmentSchedules().get(0);
        String appointmentDetailsSchedules = getString(R.string.appointment_details_schedules);
        // Fills the format string's four placeholders in order: the start date with EEEE, the
        // start date with MM/dd/yy, the start time with hh:mm aa and the end time with hh:mm aa.
        String strAppointmentDetailsSchedules = String.format(appointmentDetailsSchedules,
                DateTimeUtil.formatDate(DateTimeUtil.getLocalDateFromString(appointmentSchedule.getStartDate()),"EEEE"),
                DateTimeUtil.formatDate(DateTimeUtil.getLocalDateFromString(appointmentSchedule.getStartDate()),"MM/dd/yy"),
                DateTimeUtil.formatDate(DateTimeUtil.getLocalDateFromString(appointmentSchedule.getStartDate()),"hh:mm aa"),
                DateTimeUtil.formatDate(DateTimeUtil.getLocalDateFromString(appointmentSchedule.getEndDate()),"hh:mm aa"));
        textViewAppointmentTime.setText(strAppointmentDetailsSchedules);

        // Appointments for which isCWOWAppointmentLocation is true take their title from a string
        // resource id; all others use the mobile description of the appointment type.
        if (appointment.isCWOWAppointmentLocation()) {
            textViewAppointmentTitle.setText(getContext().getResources().getString(appointment.getFormattedTitleResourceId()));
        }else {
            textViewAppointmentTitle.setText(appointment.getAppointmentType().getAppointmentTypeDescriptionMobile());
        }
        // The first render uses the same method as the status and error observers, so the initial
        // layout and later updates follow one set of rules.
        refresh(appointment);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this fragment reapplies the title, shadow and
        // icon; requireNonNull throws if the host has no support action bar.
        if (getActivity() instanceof RalrolixActivity) {
            Objects.requireNonNull(((RalrolixActivity) getActivity()).getSupportActionBar()).setTitle(R.string.appointments_details_header);
            ((RalrolixActivity) getActivity()).showToolbarShadow(true);
            ((RalrolixActivity) getActivity()).updateNavigationIcon(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The observers are registered against getViewLifecycleOwner, which ties their delivery to
        // this view's lifecycle rather than the fragment instance.
        viewModel = new AppointmentDetailsViewModel(
                new HomeNotificationsDataListener(),
                new AppointmentsDataListener());

        viewModel.acknowledgeAppointmentNotification.observe(getViewLifecycleOwner(), response -> onAcknowledgeAppointmentNotificationSuccess(response));
        viewModel.updateAppointmentStatus.observe(getViewLifecycleOwner(), response -> onUpdateAppointmentStatusSuccess(response));
        viewModel.onError.observe(getViewLifecycleOwner(), response -> onError(response));

    }

    private void onAcknowledgeAppointmentNotificationSuccess(String data) {
        // First success step. The acknowledgement result is ignored, and the stored
        // appointmentNewStatus decides which status update to send; any other status sends
        // nothing.
        switch (appointmentNewStatus) {
            case ACCEPTED:
                viewModel.updateAppointmentStatus(appointment, AppointmentData.AppointmentStatus.ACCEPTED);
                break;

            case DECLINED:
                viewModel.updateAppointmentStatus(appointment, AppointmentData.AppointmentStatus.DECLINED);
                break;
            default:
                break;
        }
    }

    /**
     * Errors from either step end the same way. The fragment re-renders from appointment, whose
     * status has not changed yet, so the toggles return to the last confirmed state.
     */
    private void onError(String error) {
        AppLog.e(getClass().getName(), error);
        refresh(appointment);
    }

    /**
     * Second success step. Local state changes only here, after the update succeeds, so a failure
     * earlier in the chain leaves appointment untouched.
     */
    private void onUpdateAppointmentStatusSuccess(String data) {
        Context context = getActivity();
        if (context == null) {
            AppLog.e("Error getting the reference to activity or reminder data");
            return;
        }

        // These states are interim, because refresh at the end sets checked and enabled again from
        // the stored status. After an accept, accept ends checked and disabled and decline
        // unchecked and enabled.
        switch (appointmentNewStatus) {
            case ACCEPTED:
                buttonAcceptAppointment.setChecked(false);
                buttonAcceptAppointment.setEnabled(false);

                buttonDeclineAppointment.setEnabled(true);
                buttonDeclineAppointment.setChecked(false);
                break;
            case DECLINED:
                buttonDeclineAppointment.setChecked(false);
                break;
        }

        appointment.setStatusFromParticipantId
                (mSessionStorage.getParticipantId(), appointmentNewStatus.getValue());

        // The participant entry gets the new status too, because setParticipantsInfo draws each
        // row's status from the participant entries.
        AppointmentParticipantData participantData =
                appointment.getParticipantFromId(mSessionStorage.getParticipantId());
        if (participantData != null) {
            participantData.setStatus(appointmentNewStatus.getValue());
        }

        // The message is chosen by reading the status back rather than from appointmentNewStatus;
        // a decline value switches to the declined text and runs the decline button handling.
        String strMessage = context.getString(R.string.appointment_accepted);
        if (appointment.getStatusFromParticipantId(mSessionStorage.getParticipantId())
                == AppointmentData.AppointmentStatus.DECLINED.getValue()) {
            strMessage = context.getString(R.string.appointment_declined);
            // Leaves accept checked and enabled, but refresh below unchecks accept and checks and
            // disables decline, so decline ends as the only selected toggle.
            processButtonsAfterDeclineClick(true);
        }

        RalrolixToast.makeText(context, strMessage, Toast.LENGTH_SHORT, RalrolixToast.ToastType.SUCCESS).show();

        // Only a BottomNavigationActivity host has its badge values reloaded; other hosts skip
        // this step.
        if (context instanceof BottomNavigationActivity) {
            ((BottomNavigationActivity) context).loadBadgeValues();
        }

        refresh(appointment);
    }

    @SuppressLint("ResourceType")
    private void refresh(AppointmentData appointmentData) {
        // The join button needs isReady, and appointments for which isCWOWAppointmentLocation is
        // true also need isCWOWAppointmentLocationAllowedToJoinCall; when the result is false, the
        // button's visibility is left as it was.
        boolean showJoinButton = appointmentData.isReady();
        if (appointmentData.isCWOWAppointmentLocation()) {
            showJoinButton = showJoinButton && appointmentData.isCWOWAppointmentLocationAllowedToJoinCall();
        }

        if (showJoinButton) {
            buttonJoinCall.setVisibility(View.VISIBLE);
        }

        // Only the exact strings "1" or "2" select the second legal text; null or any other value
        // gets the default one.
        if (appointmentData.cwowAppointmentLocation != null
                && (appointmentData.cwowAppointmentLocation.equals("1")
                || appointmentData.cwowAppointmentLocation.equals("2"))) {
            text_view_appointment_legal_description.setText(getContext().getResources().getString(R.string.appointment_legal_description2));
        }else {
            text_view_appointment_legal_description.setText(getContext().getResources().getString(R.string.appointment_legal_description));
        }

        setParticipantsInfo(appointmentData.getParticipants());

        // 1 = accepted, 2 = declined
        switch (appointmentData.getStatusFromParticipantId(mSessionStorage.getParticipantId())) {
            // A decided status disables only its own toggle, leaving the other enabled; any other
            // value unchecks both and leaves their enabled states as they were.
            case 1:
                buttonAcceptAppointment.setEnabled(false);
                buttonAcceptAppointment.setChecked(true);

                buttonDeclineAppointment.setChecked(false);
                break;
            case 2:
                buttonDeclineAppointment.setEnabled(false);
                buttonDeclineAppointment.setChecked(true);

                buttonAcceptAppointment.setChecked(false);
                break;
            default:
                buttonAcceptAppointment.setChecked(false);
                buttonDeclineAppointment.setChecked(false);
        }

        // Each facility title and value pair is shown or hidden together, so a title never appears
        // without its value.
        if(appointmentData.getFacilityCreatedOn() != null) {
            textViewScheduleFacilityTitle.setVisibility(View.VISIBLE);
            textViewScheduleFacilityValue.setVisibility(View.VISIBLE);
            textViewScheduleFacilityValue.setText(appointmentData.getFacilityCreatedOn());
        }
        else {
            textViewScheduleFacilityTitle.setVisibility(View.GONE);
            textViewScheduleFacilityValue.setVisibility(View.GONE);
        }

        if(appointmentData.getAppointmentFacilityInformation() != null
                && (appointmentData.getAppointmentFacilityInformation().getAddress1() != null
                || appointmentData.getAppointmentFacilityInformation().getCity() != null
                || appointmentData.getAppointmentFacilityInformation().getState() != null
                || appointmentData.getAppointmentFacilityInformation().getZip() != null)) {
            textViewFacilityLocationTitle.setVisibility(View.VISIBLE);
            textViewFacilityLocationValue.setVisibility(View.VISIBLE);
            // Null parts become empty strings and the joined text is trimmed. With only the city
            // Springfield set, " Springfield,  " trims to "Springfield,", since the comma is
            // always added.
            textViewFacilityLocationValue.setText((Objects.toString(appointmentData.getAppointmentFacilityInformation().getAddress1(), "")+" "+
                    Objects.toString(appointmentData.getAppointmentFacilityInformation().getCity(), "")+", "+
                    Objects.toString(appointmentData.getAppointmentFacilityInformation().getState(), "")+" "+
                    Objects.toString(appointmentData.getAppointmentFacilityInformation().getZip(), "")).trim());
        }
        else {
            textViewFacilityLocationTitle.setVisibility(View.GONE);
            textViewFacilityLocationValue.setVisibility(View.GONE);
        }

        if(appointmentData.getAppointmentFacilityInformation() != null
                && appointmentData.getAppointmentFacilityInformation().getPhone() != null) {
            textViewFacilityPhoneTitle.setVisibility(View.VISIBLE);
            textViewFacilityPhoneValue.setVisibility(View.VISIBLE);
            // Puts dashes into the first run of at least seven digits, so 1234567890 becomes
            // 123-456-7890; text already split by separators, such as 123-456-7890, has no such
            // run and stays as it is.
            String formattedPhone = appointmentData.getAppointmentFacilityInformation().getPhone().replaceFirst("(\\d{3})(\\d{3})(\\d+)", "$1-$2-$3");
            textViewFacilityPhoneValue.setText(formattedPhone);
        }
        else {
            textViewFacilityPhoneTitle.setVisibility(View.GONE);
            textViewFacilityPhoneValue.setVisibility(View.GONE);
        }
    }

    private void setParticipantsInfo(List<AppointmentParticipantData> participantsInfo) {
        // A null list leaves any existing rows in place; otherwise the container is cleared first
        // so repeated refresh calls do not stack duplicate rows.
        if (participantsInfo == null) {
            return;
        }

        // The layout must make this view a ViewGroup, or the cast throws ClassCastException.
        ViewGroup vwParent = (ViewGroup) viewAppointmentParticipants;
        vwParent.removeAllViews();
        for (AppointmentParticipantData data : participantsInfo) {

            // Shows only the text before the first space, so "First Last" becomes "First"; a
            // missing name or an empty roles string falls back to the n_a text.
            String name = (data.getParticipantName() != null) ? data.getParticipantName() : getString(R.string.n_a);
            if (name.contains(" ")) {
                name = name.substring(0, name.indexOf(" "));
            }
            String roles = data.getRolesAsCommaSeparatedString();
            if (roles.isEmpty()) {
                roles = getString(R.string.n_a);
            }

            AppointmentParticipantView appointmentParticipantView = new AppointmentParticipantView(getContext());
            appointmentParticipantView.setValues(name, roles, data.getStatus());
            vwParent.addView(appointmentParticipantView);
        }
    }

    public int getCurrentAppointmentId() {
        // Reads the appointment loaded in onCreate, so it is only usable once the fragment was
        // built with arguments.
        return appointment.getAppointmentId();
    }

    @OnClick(R.id.button_join_call)
    public void joinCall() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            AppLog.e("Error getting the reference to activity or reminder data");
            return;
        }

        int appointment_type = appointment.getAppointmentType().getAppointmentTypeId();

        // type 5 is a support group appointment
        RalrolixFragment consentFragment = appointment_type == 5 ?
                SupportGroupConsentToCallFragment.newInstance(appointment.getAppointmentId()) :
                ConsentToCallFragment.newInstance(appointment.getAppointmentId());

        // The bottom navigation is hidden before the consent screen replaces this fragment in
        // R.id.container. The back-stack entry lets back return here, and commitAllowingStateLoss
        // commits even after state is saved, at the risk of the change being lost on restore.
        if (activity instanceof BottomNavigationActivity) {
            ((BottomNavigationActivity) activity).showBottomNavigation(false);
        }
        activity.getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left, R.anim.slidein_left, R.anim.slideout_right)
                .replace(R.id.container, consentFragment)
                .addToBackStack("FRAGMENT_APPOINTMENTS_LIST")
                .commitAllowingStateLoss();
    }

    @OnClick(R.id.button_accept_appointment)
    public void onAccepted(ToggleButton button) {
        // Recorded before the request because the acknowledge observer reads it when the response
        // arrives; the toggle's own checked state plays no part.
        appointmentNewStatus = AppointmentData.AppointmentStatus.ACCEPTED;
        viewModel.acknowledgeAppointmentNotification(Integer.toString(appointment.getAppointmentId()));
    }

    private void processButtonsAfterDeclineClick(boolean finished) {
        // With true, decline ends checked and disabled and accept is set checked and enabled; with
        // false, decline is reset to unchecked and enabled and accept is untouched.
        buttonDeclineAppointment.setChecked(finished);
        buttonDeclineAppointment.setEnabled(!finished);
        if (finished) {
            buttonAcceptAppointment.setChecked(finished);
            buttonAcceptAppointment.setEnabled(finished);
        }
    }

    @OnClick(R.id.button_decline_appointment)
    public void onDeclined(ToggleButton button) {
        Context activity = getActivity();
        if (activity == null) {
            AppLog.e("Error getting the reference to activity or reminder data");
            return;
        }

        // Nothing is sent on the click itself, only from the dialog's confirm action. The dismiss
        // action resets the decline toggle, whose checked state the click has already flipped.
        mAppDialogCreator.getAlertDialog(activity,
                activity.getString(R.string.appointment_decline_appointment),
                activity.getString(R.string.appointment_decline_appointment_confirmation),
                activity.getString(R.string.decline).toUpperCase(),
                activity.getString(R.string.close).toUpperCase(),
                (arg0, arg1) -> {
                    // Same two-step chain as accepting, with DECLINED recorded first for the
                    // acknowledge observer.
                    appointmentNewStatus = AppointmentData.AppointmentStatus.DECLINED;
                    viewModel.acknowledgeAppointmentNotification(Integer.toString(appointment.getAppointmentId()));
                },
                (arg0, arg1) -> processButtonsAfterDeclineClick(false)).show();
    }
}
