/*
 * Shows the support groups of one category in a paged list with pull-to-refresh, a retry view, and
 * loading, error and empty states. The category and a click listener travel in the fragment
 * arguments. onViewCreated builds the view model, observes its response and error streams, and
 * loads page 1. Reaching the bottom of the list loads the next page when no request is pending and
 * pages remain. Responses feed setGroups, which fills or appends to the adapter, errors feed
 * onError, and group clicks pass through to the Listener.
 */
package com.pe.supportgroups.groupsByCategory;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.RalrolixActivity;
import com.pe.RalrolixBindingFragment;
import com.pe.R;
import com.pe.bottomnavigation.BottomNavigationActivity;
import com.pe.databinding.FragmentSupportGroupsByCategoryBinding;
import com.pe.datamanager.miniservices.appointments.model.AppointmentResults;
import com.pe.datamanager.miniservices.appointments.model.VirtualSupportGroupCategory;
import com.pe.datamanager.miniservices.appointments.response.AppointmentsResponse;
import com.pe.supportgroups.groups.SupportGroupsGroupsAdapter;
import com.pe.utils.AppLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SupportGroupsByCategoryFragment extends RalrolixBindingFragment<FragmentSupportGroupsByCategoryBinding> implements SupportGroupsGroupsAdapter.Listener {

    /**
     * Argument keys for the category and the listener, read back in getArgumentsFromBundle.
     */
    private static final String CATEGORY_KEY = "CATEGORY_KEY";
    private static final String SUPPORT_GROUPS_BY_CATEGORY_FRAGMENT_LISTENER_KEY = "SUPPORT_GROUPS_BY_CATEGORY_FRAGMENT_LISTENER_KEY";

    private VirtualSupportGroupCategory category;
    private Listener listener;
    private SupportGroupsGroupsAdapter supportGroupsGroupsAdapter;
    private SupportGroupsByCategoriesViewModel viewModel;
    /**
     * currentpage is 1-based and is sent as the page number. totalpages is derived from the
     * response total in setGroups and can be fractional.
     */
    int currentpage=1;
    float totalpages=0;
    /**
     * Set while a request is outstanding, so scrolling does not request another page before the
     * answer arrives.
     */
    private boolean isLoading=false;
    public SupportGroupsByCategoryFragment() {
    }

    public SupportGroupsByCategoryFragment(VirtualSupportGroupCategory category, SupportGroupsByCategoryFragment.Listener listener) {
        super(R.layout.fragment_support_groups_by_category);
        // The listener is stored as a Serializable argument, which is why the Listener interface
        // extends Serializable.
        Bundle arguments = getFragmentBundle();
        arguments.putSerializable(CATEGORY_KEY,category);
        arguments.putSerializable(SUPPORT_GROUPS_BY_CATEGORY_FRAGMENT_LISTENER_KEY,listener);
        setArguments(arguments);
    }



    @Override
    protected void onBindView(FragmentSupportGroupsByCategoryBinding binding) {
        supportGroupsGroupsAdapter = new SupportGroupsGroupsAdapter(this);
        binding.supportGroupsByCategoryRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.supportGroupsByCategoryRecycler.setAdapter(this.supportGroupsGroupsAdapter);
        // Pull-to-refresh restarts at page 1 with the list cleared first.
        binding.ssupportGroupsByCategoryRefreshView.setOnRefreshListener(()-> {
            this.currentpage=1;
            this.loadGroupsByCategory(true);
        });
        binding.supportGroupsByCategoryRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false once the list cannot move further down, that is,
                // the user has reached the bottom.
                if(!recyclerView.canScrollVertically(1))
                {
                    // With 31 results, totalpages is 31 / 15 = 2.07, so after page 2 the check 2 <
                    // 2.07 passes and page 3 is requested. With 30 results, 2 < 2.0 fails and
                    // paging stops.
                    if(!isLoading && currentpage < totalpages)
                    {
                        currentpage = currentpage+1;
                        loadGroupsByCategory(false);
                    }

                }
            }
        });
        // Retry clears the list and reloads from page 1.
        binding.noNetwork.retryView.setOnClickListener((v)-> {
            this.currentpage=1;
            loadGroupsByCategory(true);
        });

        if(getActivity() instanceof RalrolixActivity) {
            RalrolixActivity ralrolixActivity = (RalrolixActivity) getActivity();
            ralrolixActivity.updateNavigationIcon(false);
            ActionBar actionBar = ralrolixActivity.getSupportActionBar();
            if(actionBar!=null) {
                actionBar.setTitle(this.category.getAppointmentTypeCategoryName());
            }
        }
    }

    /**
     * With showLoader true the adapter gets a fresh empty list and the group list is hidden, so
     * the next response replaces the rows rather than appending to them. With false the current
     * rows stay and only the loader appears. The page size of 15 must match the divisor in
     * setGroups.
     */
    private void loadGroupsByCategory(Boolean showLoader)
    {
        if(showLoader) {
            this.supportGroupsGroupsAdapter.setGroupsList(new ArrayList<>());
            this.binding.setShowGroups(false);
        }
        this.binding.setShowNoGroups(false);
        this.binding.setShowError(false);
        this.binding.setShowLoader(true);
        this.isLoading=true;
        this.viewModel.getVirtualSupportCategories(this.category.getAppointmentTypeCategoryId(),currentpage,15);
    }

    public static SupportGroupsByCategoryFragment newInstance(VirtualSupportGroupCategory category,SupportGroupsByCategoryFragment.Listener listener) {
        return new SupportGroupsByCategoryFragment(category,listener);
    }

    private void onError(String error)
    {
        // Clearing isLoading lets scroll paging run again. The error view replaces the list,
        // loader and empty state.
        this.isLoading=false;
        // View updates are skipped when binding is null, but the error is still logged.
        if(this.binding!=null) {
            if(this.binding.ssupportGroupsByCategoryRefreshView.isRefreshing())
            {
                this.binding.ssupportGroupsByCategoryRefreshView.setRefreshing(false);
            }
            this.binding.setShowLoader(false);
            this.binding.setShowError(true);
            this.binding.setShowGroups(false);
            this.binding.setShowNoGroups(false);

        }

        AppLog.e(this.getClass().getName(),error);
    }

    private void setGroups(AppointmentsResponse response)
    {
        this.isLoading=false;
        // A zero total leaves totalpages as it was; otherwise it becomes the total divided by the
        // page size of 15.
        if(response.getTotalCount()!=0) {
            totalpages = (float) response.getTotalCount() / 15;
        }
        if(this.binding!=null) {
            this.binding.setShowLoader(false);
            this.binding.setShowError(false);
            if(this.binding.ssupportGroupsByCategoryRefreshView.isRefreshing())
            {
                this.binding.ssupportGroupsByCategoryRefreshView.setRefreshing(false);
            }
            List<AppointmentResults> groups = response.getResults();
            if( (groups!=null && groups.size() > 0 )) {
                // Only page 1 makes the list visible; later pages add to a list already shown.
                if(currentpage ==1) {
                    this.binding.setShowGroups(true);
                }
                this.binding.setShowNoGroups(false);
                // An empty adapter takes the response list as its backing list. Later pages are
                // appended into that same list through addGroupsList.
                if(this.supportGroupsGroupsAdapter.getItemCount() == 0)
                {
                    this.supportGroupsGroupsAdapter.setGroupsList(response.getResults());
                }
                else
                {
                    this.supportGroupsGroupsAdapter.addGroupsList(response.getResults());
                }
            }
            else if(currentpage ==1)
            {
                this.binding.setShowGroups(false);
                this.binding.setShowNoGroups(true);
            }
        }
    }


    @Override
    protected void getArgumentsFromBundle(Bundle arguments) {
        // Both values are cast back from Serializable under the keys the constructor wrote.
        this.category = (VirtualSupportGroupCategory) arguments.getSerializable(CATEGORY_KEY);
        this.listener = (Listener) arguments.getSerializable(SUPPORT_GROUPS_BY_CATEGORY_FRAGMENT_LISTENER_KEY);
    }

    @Override
    public void onGroupClick(AppointmentResults group) {
        if(this.listener != null) {
            // Clicks are dropped when no listener came in the arguments.
            this.listener.onGroupCategoryDetailsClick(group);
        }
    }

    public interface Listener extends Serializable {
        void onGroupCategoryDetailsClick(AppointmentResults group);
    }

    @Override
     public  void onResume() {
        super.onResume();
        if(getActivity() instanceof BottomNavigationActivity)
            ((BottomNavigationActivity)getActivity()).showBottomNavigation(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if(getActivity()!=null) {
            // A new view model is made for each view, and both streams are observed with the
            // view's lifecycle, so updates stop once the view is destroyed.
            this.viewModel = new SupportGroupsByCategoriesViewModel(new SupportGroupsByCategoriesListener());
            this.viewModel.virtualSupportGroupsByCategoryResponse.observe(getViewLifecycleOwner(), this::setGroups);
            this.viewModel.onError.observe(getViewLifecycleOwner(), this::onError);
        }
        // Paging state is reset on each view creation, and page 1 is loaded with the list cleared.
        this.currentpage=1;
        this.totalpages=0;
        this.loadGroupsByCategory(true);
    }
}
