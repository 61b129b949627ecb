/*
 * Shows two paged lists of support groups: the groups the user is registered in and recommended
 * groups, each in its own RecyclerView under one pull-to-refresh view. onViewCreated builds the
 * view model, observes its four LiveData streams and starts loading. Scroll listeners request the
 * next page when a list reaches its bottom, and the result observers fill or extend the adapters.
 * Each list has a page counter, a page total and a loading flag that the scroll listeners, request
 * methods and result handlers all share, and refreshData resets them before reloading. After each
 * recommended result, the patient's recommended-viewed action is created or updated and the
 * patient record is fetched again.
 */
package com.pe.supportgroups.mygroups;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.RalrolixBindingFragment;
import com.pe.MainApplication;
import com.pe.R;
import com.pe.common.AppConstants;
import com.pe.databinding.FragmentSupportGroupsMygroupsBinding;
import com.pe.databinding.ItemTitleGroupsListBinding;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.miniservices.appointments.model.AppointmentResults;
import com.pe.datamanager.miniservices.appointments.response.AppointmentsResponse;
import com.pe.datamanager.miniservices.patients.PatientsResponse;
import com.pe.datamanager.miniservices.patients.models.PatientAction;
import com.pe.network.NetworkError;
import com.pe.supportgroups.groups.SupportGroupsGroupsAdapter;
import com.pe.utils.AppLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SupportGroupsMyGroupsFragment extends RalrolixBindingFragment<FragmentSupportGroupsMygroupsBinding> implements SupportGroupsGroupsAdapter.Listener {

    /**
     * Bundle key under which the one-argument constructor stores the Serializable listener and
     * getArgumentsFromBundle reads it back.
     */
    private static final String SUPPORT_GROUPS_MY_GROUPS_FRAGMENT_LISTENER_KEY = "SUPPORT_GROUPS_MY_GROUPS_FRAGMENT_LISTENER_KEY";
    private SupportGroupsMyGroupsViewModel viewModel;

    private SupportGroupsGroupsAdapter supportGroupsRegisteredGroupsAdapter;
    private SupportGroupsGroupsAdapter supportGroupsRecommendedAdapter;
    private Listener listener;

    /**
     * Current page for each list, starting at 1. It is incremented before each next-page request,
     * so while a request is in flight it already names the page being fetched.
     */
    int currentPageRecommendedSupportGroups = 1;
    int currentPageRegisteredSupportGroups = 1;
    /**
     * Set when a page request is sent and cleared by the matching result or error handler, so
     * repeated scroll events at the bottom don't request the same page twice.
     */
    private boolean recommendedPageLoading = false;
    private boolean registeredPageLoading = false;

    /**
     * Public no-argument constructor that Android needs to recreate the fragment; it sets no
     * arguments and no listener.
     */
    public SupportGroupsMyGroupsFragment() {
    }

    /**
     * Passes the listener through the arguments bundle rather than only a field, so it is carried
     * across fragment recreation as long as the listener object can be serialized.
     */
    public SupportGroupsMyGroupsFragment(Listener listener) {
        super(R.layout.fragment_support_groups_mygroups);
        Bundle bundle = getFragmentBundle();
        bundle.putSerializable(SUPPORT_GROUPS_MY_GROUPS_FRAGMENT_LISTENER_KEY, listener);
        setArguments(bundle);
    }

    /**
     * Page totals are set in the result handlers as the total count divided by 15. They are floats
     * so a partial last page still counts: 40 results give about 2.67, which allows pages 2 and 3
     * but not 4. They stay zero until the first response, which blocks scroll paging before then.
     */
    float totalPagesForRecommendedSupportGroups = 0;
    float totalPagesForRegisteredSupportGroups = 0;

    @Override
    protected void onBindView(FragmentSupportGroupsMygroupsBinding binding) {

        supportGroupsRegisteredGroupsAdapter = new SupportGroupsGroupsAdapter(SupportGroupsMyGroupsFragment.this);
        binding.registeredGroups.supportGroupRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.registeredGroups.supportGroupRecycler.setAdapter(supportGroupsRegisteredGroupsAdapter);

        supportGroupsRecommendedAdapter = new SupportGroupsGroupsAdapter(SupportGroupsMyGroupsFragment.this);
        binding.recommendedGroups.supportGroupRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recommendedGroups.supportGroupRecycler.setAdapter(supportGroupsRecommendedAdapter);

        // Pull-to-refresh does nothing until onViewCreated has created the view model.
        binding.supportGroupMygroupsRefreshView.setOnRefreshListener(() -> {
            if (viewModel != null) {
                refreshData();
            }
        });

        binding.recommendedGroups.supportGroupRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // canScrollVertically(1) returns false when the list can't move further down,
                // meaning the user has reached its last item.
                if (!recyclerView.canScrollVertically(1)) {

                    // Fetch only when another page exists and none is in flight. The counter is
                    // bumped first because getRecommendedGroups reads it for the request.
                    if (currentPageRecommendedSupportGroups < totalPagesForRecommendedSupportGroups && !recommendedPageLoading) {

                        ++currentPageRecommendedSupportGroups;
                        binding.recommendedGroups.setShowLoader(true);
                        getRecommendedGroups();
                    }
                }
            }
        });
        // Same paging rule as the recommended list, using the registered list's own counter, total
        // and flag.
        binding.registeredGroups.supportGroupRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (!recyclerView.canScrollVertically(1)) {

                    if (currentPageRegisteredSupportGroups < totalPagesForRegisteredSupportGroups && !registeredPageLoading) {

                        ++currentPageRegisteredSupportGroups;
                        binding.registeredGroups.setShowLoader(true);
                        getRegisteredGroups();
                    }
                }
            }
        });

        // Browse-all depends on the host listener; without one, the click only logs an error.
        binding.browseAll.setOnClickListener(view1 -> {
            if(listener!=null){
                listener.onBrowseAll();
            } else{
                AppLog.e("SupportGroupsMyGroupsFragment listener not implemented");
            }
        });
    }

    /**
     * Marks registered paging as busy and asks the view model for the current page. The answer
     * arrives through the observers registered in onViewCreated.
     */
    private void getRegisteredGroups() {

        registeredPageLoading = true;
        viewModel.getVirtualSupportGroupsMyGroupsData(currentPageRegisteredSupportGroups);
    }

    /**
     * Puts both lists into the loading state and hides the error and browse-all views, then
     * requests registered and recommended groups one after the other without waiting. When the
     * view binding is gone, the UI steps are skipped but both requests are still sent.
     */
    private void loadGroups() {

        if (binding != null) {

            setContainerState(binding.registeredGroups, true, false, false);
            setContainerState(binding.recommendedGroups, true, false, false);
            binding.setShowError(false);
            binding.setShowBrowseAll(false);
        }
        getRegisteredGroups();
        getRecommendedGroups();
    }

    public static SupportGroupsMyGroupsFragment newInstance(Listener listener) {

        return new SupportGroupsMyGroupsFragment(listener);
    }

    /**
     * Clears the loading flag so paging can resume, stops the refresh spinner and shows the
     * recommended list's empty state. Entries already in the adapter stay there but are hidden.
     */
    private void onRecommendedError(String error) {

        recommendedPageLoading = false;

        if (binding != null) {

            if (binding.supportGroupMygroupsRefreshView.isRefreshing()) {
                binding.supportGroupMygroupsRefreshView.setRefreshing(false);
            }
            binding.recommendedGroups.setShowLoader(false);
            binding.recommendedGroups.setShowGroups(false);
            binding.recommendedGroups.setShowNoGroups(true);
            // Retry calls refreshData, so page numbers and adapter contents are reset and loading
            // starts again from page 1.
            binding.noNetwork.retryView.setOnClickListener((v) -> refreshData());
        }
        AppLog.e(this.getClass().getName(), error);
    }

    /**
     * Does the same as onRecommendedError, for the registered list and its loading flag.
     */
    private void onRegisteredError(String error) {

        registeredPageLoading = false;

        if (binding != null) {

            if (binding.supportGroupMygroupsRefreshView.isRefreshing()) {
                binding.supportGroupMygroupsRefreshView.setRefreshing(false);
            }
            binding.registeredGroups.setShowLoader(false);
            binding.registeredGroups.setShowGroups(false);
            binding.registeredGroups.setShowNoGroups(true);
            binding.noNetwork.retryView.setOnClickListener((v) -> refreshData());
        }
        AppLog.e(this.getClass().getName(), error);
    }

    /**
     * Resets both lists to page 1 with no known total and empties both adapters before loading.
     * Emptying matters because setGroupsList appends whenever an adapter already holds items.
     */
    private void refreshData() {

        currentPageRecommendedSupportGroups = 1;
        currentPageRegisteredSupportGroups = 1;
        totalPagesForRecommendedSupportGroups = 0;
        totalPagesForRegisteredSupportGroups = 0;
        supportGroupsRecommendedAdapter.setGroupsList(new ArrayList<>());
        supportGroupsRegisteredGroupsAdapter.setGroupsList(new ArrayList<>());
        loadGroups();
    }

    private void setContainerState(ItemTitleGroupsListBinding binding, Boolean progress, Boolean showGroups, Boolean showNoGroups) {

        binding.setShowLoader(progress);
        binding.setShowGroups(showGroups);
        binding.setShowNoGroups(showNoGroups);
    }

    /**
     * Non-empty results replace the adapter contents when the adapter is empty and are appended
     * otherwise, so page 1 after a refresh replaces and later pages extend. Null or empty results
     * show the no-groups state and clear the adapter.
     */
    private void setGroupsList(ItemTitleGroupsListBinding binding, SupportGroupsGroupsAdapter adapter, List<AppointmentResults> results) {

        if (results != null && !results.isEmpty()) {

            setContainerState(binding, false, true, false);

            if (adapter.getItemCount() == 0) {
                adapter.setGroupsList(results);
            } else {
                adapter.addGroupsList(results);
            }
        } else {

            setContainerState(binding, false, false, true);
            adapter.setGroupsList(new ArrayList<>());
        }
    }

    /**
     * Handles one recommended page; a zero total count keeps the previous page total. Results are
     * filtered to groups the current user is not yet registered in. A page that filters down to
     * nothing triggers a fetch of the next page while one remains, so several requests can chain
     * before anything is shown.
     */
    private void setRecommendedGroups(AppointmentsResponse response) {

        recommendedPageLoading = false;

        if (response.getTotalCount() != 0) {

            totalPagesForRecommendedSupportGroups = response.getTotalCount() / 15f;
        }
        if (binding != null) {

            binding.recommendedGroups.setShowLoader(false);
            if (binding.supportGroupMygroupsRefreshView.isRefreshing()) {
                binding.supportGroupMygroupsRefreshView.setRefreshing(false);
            }

            List<AppointmentResults> reducedRecommendedGroups = new ArrayList<>();
            // Without session storage no role is known, so the filtered list stays empty and is
            // handled like a page with no joinable groups.
            if (mSessionStorage != null) {

                // The patient role checks the patient registration flag; every other role checks
                // the care-partner flag.
                if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
                    for (AppointmentResults appointmentResults : response.getResults()) {
                        if (!appointmentResults.isPatientRegistered())
                            reducedRecommendedGroups.add(appointmentResults);
                    }
                } else {
                    for (AppointmentResults appointmentResults : response.getResults()) {
                        if (!appointmentResults.isCarePartnerRegistered())
                            reducedRecommendedGroups.add(appointmentResults);
                    }
                }
            }

            if (reducedRecommendedGroups.size() > 0) {

                if (currentPageRecommendedSupportGroups == 1) {

                    binding.recommendedGroups.setShowGroups(true);
                }
                binding.recommendedGroups.setShowNoGroups(false);

                setGroupsList(binding.recommendedGroups, supportGroupsRecommendedAdapter, reducedRecommendedGroups);
            } else if (currentPageRecommendedSupportGroups < totalPagesForRecommendedSupportGroups) {

                // This page had results but none the user can join, so move on to the next page
                // instead of showing an empty state.
                ++currentPageRecommendedSupportGroups;
                binding.recommendedGroups.setShowLoader(true);
                getRecommendedGroups();
            } else {

                // No page is left to try, so show the empty state. Groups added from earlier pages
                // remain in the adapter but are hidden.
                binding.recommendedGroups.setShowGroups(false);
                binding.recommendedGroups.setShowNoGroups(true);
            }

            // Browse-all appears only when the registered adapter holds nothing and this
            // recommended page came back with no results at all before filtering.
            boolean noMySupportGroups = supportGroupsRegisteredGroupsAdapter.getItemCount() == 0 && response.getResults().isEmpty();
            binding.setShowBrowseAll(noMySupportGroups);
            // Runs after every recommended response handled while the view exists, including each
            // page in a chain of skipped pages.
            updateLastViewedPatientAction();
        }
    }

    /**
     * Handles one registered page and shows its results unfiltered; any registered results hide
     * browse-all. An empty later page leaves the list unchanged, and only an empty first page
     * shows the no-groups state.
     */
    private void setRegisteredGroups(AppointmentsResponse response) {

        registeredPageLoading = false;

        if (response.getTotalCount() != 0) {

            totalPagesForRegisteredSupportGroups = response.getTotalCount() / 15f;
        }
        if (binding != null) {
            binding.registeredGroups.setShowLoader(false);
            if (binding.supportGroupMygroupsRefreshView.isRefreshing()) {
                binding.supportGroupMygroupsRefreshView.setRefreshing(false);
            }

            List<AppointmentResults> reducedRegisteredGroups = response.getResults();
            if (reducedRegisteredGroups != null && reducedRegisteredGroups.size() > 0) {

                if (currentPageRegisteredSupportGroups == 1) {

                    binding.registeredGroups.setShowGroups(true);
                }
                binding.registeredGroups.setShowNoGroups(false);
                binding.setShowBrowseAll(false);
                setGroupsList(binding.registeredGroups, supportGroupsRegisteredGroupsAdapter, response.getResults());
            } else if (currentPageRegisteredSupportGroups == 1) {

                binding.registeredGroups.setShowGroups(false);
                binding.registeredGroups.setShowNoGroups(true);
            }
        }
    }

    /**
     * Creates the recommended-viewed patient action if the patient has none yet and otherwise
     * updates it, then reloads patient info on success. The outer check also lets missing session
     * storage through, but then the id stays empty and nothing is sent. Requests go out only for
     * the patient role when both the miniservice patient and the current patient details are
     * loaded.
     */
    private void updateLastViewedPatientAction() {
        if (mSessionStorage == null || mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
            PatientAction lastPatientActionRecommendedAppointmentViewed = null;
            String DCCPatientId = "";
            if (mSessionStorage != null && mSessionStorage.getMiniServicePatient() != null && mSessionStorage.getCurrentPatientDetails() != null) {
                lastPatientActionRecommendedAppointmentViewed = mSessionStorage.getMiniServicePatient().lastPatientAction(PatientAction.PatientActionType.RECOMMENDED_APPOINTMENT_VIEWED);
                // The checks above leave the patient role here, so the ternary takes the
                // patient-id branch.
                DCCPatientId = Integer.toString(mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT ?
                        mSessionStorage.getCurrentPatientDetails().getPatientId() :
                        mSessionStorage.getCurrentCPdetails().getCarePartnerId());
            }
            if (!TextUtils.isEmpty(DCCPatientId)) {
                if (lastPatientActionRecommendedAppointmentViewed == null) {
                    patientsDataManager.createPatientAction(DCCPatientId, PatientAction.PatientActionType.RECOMMENDED_APPOINTMENT_VIEWED, new ServiceCallback<String, NetworkError>() {
                        @Override
                        public void onPreExecute() {

                        }

                        @Override
                        public void onError(NetworkError error) {
                            // Errors only dismiss the progress bar; the action is not retried and
                            // patient info is not reloaded.
                            dismissProgressBar();
                        }

                        @Override
                        public void onSuccess(String data) {
                            updatePatientInfo();
                        }
                    });
                } else {
                    patientsDataManager.updatePatientAction(DCCPatientId, PatientAction.PatientActionType.RECOMMENDED_APPOINTMENT_VIEWED, new ServiceCallback<String, NetworkError>() {
                        @Override
                        public void onPreExecute() {

                        }

                        @Override
                        public void onError(NetworkError error) {
                            dismissProgressBar();
                        }

                        @Override
                        public void onSuccess(String data) {
                            updatePatientInfo();
                        }
                    });
                }
            }
        }
    }

    /**
     * Fetches the patient for the current role's id, stores the matching logged user in session
     * storage and sends the load-badges intent through the local broadcast manager. It reads
     * session storage without a null check; its only callers run after
     * updateLastViewedPatientAction has confirmed storage exists.
     */
    private void updatePatientInfo() {

        final String DCCPatientId;
        DCCPatientId = Integer.toString(mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT ?
                mSessionStorage.getCurrentPatientDetails().getPatientId() :
                mSessionStorage.getCurrentCPdetails().getCarePartnerId());

        patientsDataManager.getPatient(DCCPatientId, new ServiceCallback<PatientsResponse, NetworkError>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onError(NetworkError error) {
                dismissProgressBar();
            }

            @Override
            public void onSuccess(PatientsResponse data) {

                mSessionStorage.setMiniServicePatient(data.getLoggedUser(DCCPatientId));
                LocalBroadcastManager
                        .getInstance(MainApplication.getThis().getApplicationContext())
                        .sendBroadcast(new Intent(AppConstants.getIntentLoadBadges()));
            }
        });
    }

    @Override
    protected void getArgumentsFromBundle(Bundle bundle) {

        // Reads back the listener stored by the one-argument constructor. It stays null after the
        // no-argument constructor; then group clicks are ignored and browse-all only logs.
        listener = (Listener) bundle.getSerializable(SUPPORT_GROUPS_MY_GROUPS_FRAGMENT_LISTENER_KEY);
    }

    /**
     * Recommended-list counterpart of getRegisteredGroups. It is called from loadGroups, the
     * scroll listener and setRecommendedGroups when skipping pages that filter down to nothing.
     */
    public void getRecommendedGroups() {

        recommendedPageLoading = true;
        viewModel.getVirtualSupportGroupsRecommendedGroupsData(currentPageRecommendedSupportGroups);
    }

    @Override
    public void onGroupClick(AppointmentResults groupResult) {

        // Without a host listener, group clicks are silently dropped.
        if (listener != null) {
            listener.onMyGroupsDetailsClick(groupResult);
        }
    }

    /**
     * A new view model is built and observed each time the view is created, but only while the
     * fragment is attached to an activity. The observers use the view lifecycle owner, so they
     * stop when the view is destroyed. Paging state is reset before the first load.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            viewModel = new SupportGroupsMyGroupsViewModel(new SupportGroupsMyGroupsListener());
            viewModel.virtualSupportRegisteredGroupsResponse.observe(getViewLifecycleOwner(), this::setRegisteredGroups);
            viewModel.virtualSupportRecommendedGroupsResponse.observe(getViewLifecycleOwner(), this::setRecommendedGroups);
            viewModel.onRecommendedSupportGroupsError.observe(getViewLifecycleOwner(), this::onRecommendedError);
            viewModel.onRegisteredSupportGroupsError.observe(getViewLifecycleOwner(), this::onRegisteredError);
        }

        currentPageRecommendedSupportGroups = 1;
        currentPageRegisteredSupportGroups = 1;
        totalPagesForRecommendedSupportGroups = 0;
        totalPagesForRegisteredSupportGroups = 0;
        loadGroups();
    }

    /**
     * Host callbacks for group details and browse-all. The interface extends Serializable so an
     * instance can be put into the arguments bundle.
     */
    public interface Listener extends Serializable {

        void onMyGroupsDetailsClick(AppointmentResults groups_info);

        void onBrowseAll();
    }
}
