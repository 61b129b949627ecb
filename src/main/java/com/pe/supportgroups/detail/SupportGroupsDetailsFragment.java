/*
 * Shows one support group's details and lets the current patient or care partner register,
 * unregister or join its call. The group arrives as a Serializable argument, is read back into
 * groupData, and drives the first binding. onViewCreated builds the view model and wires its
 * LiveData streams to the private handlers below. Each onResume asks for fresh details; when they
 * arrive they replace groupData, reset button visibility by role and acknowledge the group's
 * notification. Register and unregister taps go through the view model, and their results change
 * the open-spot and participant counts on screen.
 */
package com.pe.supportgroups.detail;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.NetworkResponse;
import com.pe.RalrolixActivity;
import com.pe.RalrolixBindingFragment;
import com.pe.R;
import com.pe.bottomnavigation.BottomNavigationActivity;
import com.pe.common.AppConstants;
import com.pe.common.SessionStorage;
import com.pe.databinding.FragmentSupportGroupsDetailsBinding;
import com.pe.datamanager.miniservices.appointments.model.AppointmentParticipantsData;
import com.pe.datamanager.miniservices.appointments.model.AppointmentResults;
import com.pe.dialogs.RalrolixToast;
import com.pe.homenotifications.HomeNotificationsDataListener;

public class SupportGroupsDetailsFragment extends RalrolixBindingFragment<FragmentSupportGroupsDetailsBinding> {

    private static final String TAG = SupportGroupsDetailsFragment.class
            .getSimpleName();

    /**
     * Bundle key the constructor stores the group under and getArgumentsFromBundle reads it back
     * from.
     */
    private static final String APPOINTMENT_RESULTS_KEY = "APPOINTMENT_RESULTS_KEY";
    private SupportGroupsDetailsViewModel viewModel;
    /**
     * The group currently on screen. It is set from the arguments and then replaced by each
     * details response, and every click handler reads it, so it must be non-null before the view
     * is bound.
     */
    AppointmentResults groupData;

    /**
     * Sets no layout and no group argument; only the other constructor, which newInstance uses,
     * stores the group the rest of the class reads.
     */
    public SupportGroupsDetailsFragment() {
        // default constructor
    }

    public SupportGroupsDetailsFragment(AppointmentResults appointmentResults) {
        super(R.layout.fragment_support_groups_details);
        Bundle args = getFragmentBundle();
        // The group is kept in the arguments rather than only in a field, so
        // getArgumentsFromBundle can restore it when the fragment is rebuilt from its saved
        // arguments.
        args.putSerializable(APPOINTMENT_RESULTS_KEY, appointmentResults);
        setArguments(args);
    }

    @Override
    protected void onBindView(FragmentSupportGroupsDetailsBinding binding) {
        binding.setGroupData(groupData);

        // The schedules come from the group held at bind time; later details responses replace
        // groupData but do not refresh this adapter.
        SupportGroupsSchedulesAdapter adapter = new SupportGroupsSchedulesAdapter();
        binding.datesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.datesRecycler.setAdapter(adapter);
        adapter.setSchedules(groupData.getSchedules());

        // These lambdas read groupData when tapped, not when bound, so after a details refresh
        // they use the newer object's id.
        binding.registerButton.setOnClickListener((view) -> {
            viewModel.registerVirtualSupport(groupData.getAppointmentId());
        });

        binding.unregisterButton.setOnClickListener((view) -> {
            viewModel.unRegisterVirtualSupport(groupData.getAppointmentId());
        });

        binding.buttonJoinCall.setOnClickListener((view) -> joinCall());
        binding.hostName.setText(groupData.getProviderFirstName());
        // Participants are capacity minus open spots. For example, 10 maximum and 3 open gives 10
        // - 3 = 7.
        binding.numberOfParticipants.setText(String.valueOf(groupData.getMaxParticipants() - groupData.getOpenSpots()));

        // Toolbar title, icon and shadow are set only when the host is BottomNavigationActivity;
        // any other host skips them.
        if (getActivity() instanceof BottomNavigationActivity) {
            final BottomNavigationActivity bottomNavigationActivity =
                    (BottomNavigationActivity) getActivity();
            bottomNavigationActivity.updateNavigationIcon(false);
            ActionBar actionBar = bottomNavigationActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(getString(R.string.title_support_groups_details));
            }
            bottomNavigationActivity.showToolbarShadow(true);
        }
    }

    private void joinCall() {
        if (getActivity() instanceof BottomNavigationActivity) {
            final BottomNavigationActivity bottomNavigationActivity =
                    (BottomNavigationActivity) getActivity();
            // Hands the group id and a fixed 5 to the hosting activity; under any other host the
            // tap does nothing.
            bottomNavigationActivity.joinCall(groupData.getAppointmentId(), 5);
        }
    }

    public static SupportGroupsDetailsFragment newInstance(AppointmentResults appointmentResults) {
        return new SupportGroupsDetailsFragment(appointmentResults);
    }

    /**
     * Only logs; the acknowledge result string is not used.
     */
    private void onAcknowledgeAppointmentSuccess(String acknowledgeAppointment) {
        Log.d(TAG, "Acknowledge of the virtual support group notification completed");
    }

    /**
     * errorMessage is ignored. Every failure the view model reports shows the same generic
     * try-again error toast.
     */
    private void onError(String errorMessage) {
        RalrolixToast ralrolixToast = RalrolixToast.makeText(requireActivity(),
                requireContext().getString(R.string.try_agian), Toast.LENGTH_SHORT,
                RalrolixToast.ToastType.ERROR);
        ralrolixToast.show();
    }

    private void registeredSuccessfully(AppointmentParticipantsData appointmentParticipantsData) {
        // A missing result, or a participant id of 0 or less, counts as not registered and leaves
        // the screen unchanged.
        if (appointmentParticipantsData != null &&
                appointmentParticipantsData.getAppointmentParticipantId() > 0) {
            binding.registerButton.setVisibility(View.GONE);
            binding.unregisterButton.setVisibility(View.VISIBLE);
            binding.supportGroupRegistrationDetails.setVisibility(View.VISIBLE);
            binding.hostName.setText(groupData.getProviderFirstName());
            // Counts one fewer open spot locally, so 4 open becomes 3 and participants rise by
            // one. The refreshed details posted right after this result then replace groupData.
            groupData.setOpenSpots(groupData.getOpenSpots() - 1);
            binding.spots.setText(groupData.getOpenSpots() + " "
                    + requireContext().getString(R.string.group_spots_open));
            binding.numberOfParticipants.setText(String.valueOf(groupData.getMaxParticipants() - groupData.getOpenSpots()));

            RalrolixToast ralrolixToast = RalrolixToast.makeText(getActivity(),
                    requireContext().getString(R.string.my_groups_registered),
                    Toast.LENGTH_SHORT, RalrolixToast.ToastType.SUCCESS);
            ralrolixToast.show();
        }
    }

    /**
     * The response body is not read. Arriving here means the unregister call succeeded, so the
     * screen returns to the unregistered state with one more open spot, for example 3 becoming 4.
     */
    private void unRegisteredSuccessfully(NetworkResponse unRegisterVirtualSupportGroup) {
        binding.unregisterButton.setVisibility(View.GONE);
        binding.registerButton.setVisibility(View.VISIBLE);
        binding.buttonJoinCall.setVisibility(View.GONE);
        groupData.setOpenSpots(groupData.getOpenSpots() + 1);
        binding.spots.setText(groupData.getOpenSpots() + " "
                + requireContext().getString(R.string.group_spots_open));
        binding.supportGroupRegistrationDetails.setVisibility(View.GONE);
        RalrolixToast ralrolixToast = RalrolixToast.makeText(getActivity(),
                requireContext().getString(R.string.unregistered), Toast.LENGTH_SHORT,
                RalrolixToast.ToastType.SUCCESS);
        ralrolixToast.show();
    }

    /**
     * Runs for every details response, both the one started from onResume and the one chained
     * after a successful register.
     */
    private void updateSupportGroupDetails(AppointmentResults supportGroupDetails) {
        this.groupData = supportGroupDetails;
        boolean isAppointmentRegistered = false;
        // With no session, or in any role other than PATIENT, the care-partner flag decides
        // whether the user is registered.
        if (mSessionStorage != null &&
                mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
            isAppointmentRegistered = this.groupData.isPatientRegistered();
        } else {
            isAppointmentRegistered = this.groupData.isCarePartnerRegistered();
        }
        // Show Call button only if support group ready and is patient is registered
        binding.buttonJoinCall.setVisibility(this.groupData.isReady() && isAppointmentRegistered
                ? View.VISIBLE : View.GONE);
        // Register is offered only to an unregistered user while spots remain; with 0 open spots
        // it stays hidden.
        binding.registerButton.setVisibility(!isAppointmentRegistered
                && this.groupData.getOpenSpots() > 0 ? View.VISIBLE : View.GONE);
        binding.unregisterButton.setVisibility(isAppointmentRegistered
                ? View.VISIBLE : View.GONE);
        binding.supportGroupRegistrationDetails.setVisibility(isAppointmentRegistered
                ? View.VISIBLE : View.GONE);
        // Every details response triggers an acknowledge call, so each resume acknowledges the
        // notification again.
        viewModel.acknowledgeAppointment(Integer.toString(supportGroupDetails.getAppointmentId()));
    }

    @Override
    protected void getArgumentsFromBundle(@NonNull Bundle args) {
        // Casts back the Serializable that the constructor stored under APPOINTMENT_RESULTS_KEY.
        groupData = (AppointmentResults) args.getSerializable(APPOINTMENT_RESULTS_KEY);
    }

    /**
     * Reads the id from whichever group object is current and returns it boxed as an Integer.
     */
    public Integer getCurrentSupportGroupId() {
        return groupData.getAppointmentId();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts a details fetch with no register result attached. The visibility set below uses
        // the group already held, and updateSupportGroupDetails overwrites it when the response
        // arrives.
        viewModel.getSupportGroupDetails(groupData.getAppointmentId(), null);
        boolean isAppointmentRegistered = false;
        if (mSessionStorage != null &&
                mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
            isAppointmentRegistered = groupData.isPatientRegistered();
        } else {
            isAppointmentRegistered = groupData.isCarePartnerRegistered();
        }
        // Show Register button only if appointment is not registered and open spots
        binding.registerButton.setVisibility(!isAppointmentRegistered
                && groupData.getOpenSpots() > 0 ? View.VISIBLE : View.GONE);
        // Show Support Group details if appointment is registered
        binding.supportGroupRegistrationDetails.setVisibility(isAppointmentRegistered
                ? View.VISIBLE : View.GONE);
        // Show Unregister button if appointment is registered
        binding.unregisterButton.setVisibility(isAppointmentRegistered
                ? View.VISIBLE : View.GONE);

        // Hides the bottom navigation while this screen is resumed.
        if (getActivity() instanceof BottomNavigationActivity) {
            ((BottomNavigationActivity) getActivity()).showBottomNavigation(false);
            ((RalrolixActivity) getActivity()).updateNavigationIcon(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A new view model is built each time the view is created, so results from an earlier view
        // are not replayed. Observers are tied to the view lifecycle and stop with the view.
        if (getActivity() != null) {
            viewModel = new SupportGroupsDetailsViewModel(
                    new SupportGroupsDetailsListener(), new HomeNotificationsDataListener());
            viewModel.registerVirtualSupportGroup.observe(getViewLifecycleOwner(),
                    appointmentParticipantsData -> registeredSuccessfully(appointmentParticipantsData));
            viewModel.unRegisterVirtualSupportGroup.observe(getViewLifecycleOwner(),
                    unRegisterVirtualSupportGroup -> unRegisteredSuccessfully(unRegisterVirtualSupportGroup));
            viewModel.supportGroupDetails.observe(getViewLifecycleOwner(),
                    supportGroupDetails -> updateSupportGroupDetails(supportGroupDetails));
            viewModel.acknowledgeAppointment.observe(getViewLifecycleOwner(),
                    acknowledgeAppointment -> onAcknowledgeAppointmentSuccess(acknowledgeAppointment));
            viewModel.onError.observe(getViewLifecycleOwner(),
                    errorMessage -> onError(errorMessage));
        }
    }

}
