/*
 * Shows the details of one support group appointment and lets the user unregister or join its
 * call. newInstance stores the appointment as a parcelable argument, which onCreate reads back.
 * onCreateView binds the views, fills the text and the schedule list, and calls refresh to show
 * the join button; onViewCreated then builds the view model and its observers, and onResume marks
 * the appointment as acknowledged through it. Button clicks are forwarded to the hosting context
 * when it implements SupportGroupDetailsFragmentListener.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pe.RalrolixActivity;
import com.pe.RalrolixFragment;
import com.pe.R;
import com.pe.datamanager.model.AppointmentData;
import com.pe.datamanager.model.AppointmentSchedule;
import com.pe.dialogs.RalrolixToast;
import com.pe.homenotifications.HomeNotificationsDataListener;
import com.pe.supportgroups.detail.SupportGroupsDetailsListener;
import com.pe.supportgroups.detail.SupportGroupsDetailsViewModel;
import com.pe.utils.AppLog;

import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class SupportGroupAppointmentDetailsFragment extends RalrolixFragment {

    /**
     * Implemented by the host context and picked up in onAttach; the two buttons call it with this
     * fragment's appointment.
     */
    public interface SupportGroupDetailsFragmentListener {
        void unregisterForSupportGroup(AppointmentData appointmentData);

        void joinCall(int appointmentId, int appointmentType);
    }

    /**
     * Bundle key for the appointment, written in newInstance and read in onCreate.
     */
    private static final String ARG_APPOINTMENT = "arg_appointment";

    @BindView(R.id.support_group_title)
    TextView supportGroupTitle;
    @BindView(R.id.schedules)
    RecyclerView schedules;
    @BindView(R.id.numer_of_open_spots)
    TextView openSpots;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.about_host)
    TextView aboutHost;
    @BindView(R.id.host_name)
    TextView hostName;
    @BindView(R.id.number_of_participants)
    TextView numberOfParticipants;
    @BindView(R.id.button_unregister)
    Button buttonUnregisterSupportGrup;
    @BindView(R.id.button_join_call)
    Button buttonJoinCall;

    private SupportGroupDetailsFragmentListener listener;
    private AppointmentData appointment;
    private SupportGroupsDetailsViewModel viewModel;

    /**
     * Passing the appointment in the arguments bundle lets it survive when the system recreates
     * the fragment.
     */
    public static SupportGroupAppointmentDetailsFragment newInstance(AppointmentData appointment) {
        SupportGroupAppointmentDetailsFragment supportGroupFragment = new SupportGroupAppointmentDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_APPOINTMENT, appointment);
        supportGroupFragment.setArguments(args);
        return supportGroupFragment;
    }

    /**
     * Throws when no appointment argument was set, because appointment then stays null.
     */
    public int getCurrentAppointmentId() {
        return appointment.getAppointmentId();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A host that does not implement the interface leaves listener null, and both buttons then
        // do nothing.
        if (context instanceof SupportGroupDetailsFragmentListener) {
            listener = (SupportGroupDetailsFragmentListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            appointment = getArguments().getParcelable(ARG_APPOINTMENT);
        }
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_support_group_appointment_details, container, false);
        // Binding must come before any view field below is used, and everything after it needs
        // appointment to be non-null.
        ButterKnife.bind(this, view);
        AppointmentSchedulesAdapter adapter = new AppointmentSchedulesAdapter();
        schedules.setLayoutManager(new LinearLayoutManager(getContext()));
        schedules.setAdapter(adapter);
        adapter.setSchedules(appointment.getAppointmentSchedules());
        supportGroupTitle.setText(appointment.getTitle());
        openSpots.setText(String.format(getString(R.string.number_of_open_spots), appointment.getOpenSpots()));
        description.setText(appointment.getDescription());
        hostName.setText(appointment.getProviderFirstName());
        aboutHost.setText(appointment.getHostDescription());
        // The participant count is capacity minus open spots; for example, a maximum of 10 with 3
        // open shows 7.
        numberOfParticipants.setText(String.valueOf(appointment.getMaxParticipants() - appointment.getOpenSpots()));

        // Runs after binding, so buttonJoinCall is already set.
        refresh(appointment);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that clicks after detaching no longer reach the old host.
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null && getActivity() instanceof RalrolixActivity) {
            // requireNonNull throws if the host activity has no support action bar.
            Objects.requireNonNull(((RalrolixActivity) getActivity())
                    .getSupportActionBar())
                    .setTitle(R.string.title_support_groups_details);
            ((RalrolixActivity) getActivity()).showToolbarShadow(true);
            ((RalrolixActivity) getActivity()).updateNavigationIcon(false);
        }

        // viewModel is set in onViewCreated, which runs before onResume when the fragment has an
        // activity; the acknowledgement is sent again on every resume.
        if (appointment != null) {
            viewModel.acknowledgeAppointment(Integer.toString(appointment.getAppointmentId()));
        }
    }

    @OnClick(R.id.button_unregister)
    public void onUnregister() {
        if (listener != null) {
            listener.unregisterForSupportGroup(appointment);
        }
    }

    @OnClick(R.id.button_join_call)
    public void joinCall() {
        if (listener != null) {
            // Sends the appointment id and its type id to the host.
            listener.joinCall(appointment.getAppointmentId(), appointment.getAppointmentType().getAppointmentTypeId());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            // Observing with the view lifecycle owner stops delivery when this view is destroyed
            // and avoids duplicate observers when the view is recreated.
            viewModel = new SupportGroupsDetailsViewModel(new SupportGroupsDetailsListener(), new HomeNotificationsDataListener());
            viewModel.acknowledgeAppointment
                    .observe(getViewLifecycleOwner(), this::onAcknowledgeAppointmentSuccess);
            viewModel.onError
                    .observe(getViewLifecycleOwner(), this::onError);
        }

    }

    private void onAcknowledgeAppointmentSuccess(String success) {
        AppLog.d("Acknowledge of the virtual support group notification completed");
    }

    /**
     * The error text is ignored, and a generic retry message is shown as an error toast.
     */
    private void onError(String error) {
        RalrolixToast.makeText(requireActivity(), requireContext().getString(R.string.try_agian), Toast.LENGTH_SHORT, RalrolixToast.ToastType.ERROR).show();
    }

    /**
     * Stops looking at the first ready schedule; the method never hides the button, so a button
     * that is already visible stays visible when no schedule is ready.
     */
    public void refresh(AppointmentData appointment) {
        // join call button should be visible only if at least one of the appointment schedules status is ready
        for (AppointmentSchedule appointmentSchedule : appointment.getAppointmentSchedules()) {
            if (appointmentSchedule.isReady()) {
                buttonJoinCall.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
