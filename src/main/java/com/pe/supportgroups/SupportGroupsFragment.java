/*
 * Hosts the support-groups screen, which has a my-groups tab and an all-groups tab, each with a
 * child fragment in its own container. The starting tab can come from the arguments through
 * getArgumentsFromBundle. onBindView wires the tab buttons, sets the toolbar and shows that tab,
 * using my groups by default. Switching tabs restyles both buttons, updates the binding's tab
 * state and adds that tab's child fragment once, found by tag. As listener for the child
 * fragments, it opens category and group-detail screens in the parent's container with back stack
 * entries.
 */
package com.pe.supportgroups;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.pe.RalrolixActivity;
import com.pe.RalrolixBindingFragment;
import com.pe.R;
import com.pe.bottomnavigation.BottomNavigationActivity;
import com.pe.databinding.FragmentSupportGroupsBinding;
import com.pe.datamanager.miniservices.appointments.model.AppointmentResults;
import com.pe.datamanager.miniservices.appointments.model.VirtualSupportGroupCategory;
import com.pe.supportgroups.categories.SupportGroupsCategoriesAdapter;
import com.pe.supportgroups.categories.SupportGroupsCategoriesFragment;
import com.pe.supportgroups.detail.SupportGroupsDetailsFragment;
import com.pe.supportgroups.groupsByCategory.SupportGroupsByCategoryFragment;
import com.pe.supportgroups.mygroups.SupportGroupsMyGroupsFragment;

public class SupportGroupsFragment extends RalrolixBindingFragment<FragmentSupportGroupsBinding> implements SupportGroupsMyGroupsFragment.Listener, SupportGroupsCategoriesAdapter.Listener, SupportGroupsByCategoryFragment.Listener {

    /**
     * Bundle key for the serialized TabState. The tab-state constructor writes it and
     * getArgumentsFromBundle reads it.
     */
    private static final String TAB_STATE_KEY = "TAB_STATE_KEY";

    /**
     * Null unless the arguments carried a tab or a tab has been shown; null is treated as my
     * groups.
     */
    private TabState currentTab;

    public SupportGroupsFragment() {
        super(R.layout.fragment_support_groups);
    }

    public static SupportGroupsFragment newInstance() {
        return new SupportGroupsFragment();
    }

    public SupportGroupsFragment(TabState tabState) {
        super(R.layout.fragment_support_groups);
        // The base class supplies the bundle, and the tab state is added to it so the choice
        // travels in the fragment's arguments.
        Bundle args = getFragmentBundle();
        args.putSerializable(TAB_STATE_KEY, tabState);
        setArguments(args);
    }

    public static SupportGroupsFragment newInstance(TabState tabState) {
        return new SupportGroupsFragment(tabState);
    }

    @Override
    protected void onBindView(FragmentSupportGroupsBinding binding) {

        binding.supportGroupMyGroupsButton.setOnClickListener(view -> onMyGroupsTabClicked());
        binding.supportGroupAllButton.setOnClickListener(view -> onAllTabClicked());

        // Tell the activity to not display navigation back arrow on toolbar
        if (getActivity() instanceof RalrolixActivity) {
            RalrolixActivity ralrolixActivity = ((RalrolixActivity) getActivity());
            ralrolixActivity.updateNavigationIcon(false);
            ActionBar actionBar = ralrolixActivity.getSupportActionBar();
            if (null != actionBar) {
                actionBar.setTitle(getString(R.string.title_support_groups));
            }
        }

        // Only an explicit ALL_GROUPS opens the all tab; null and MY_GROUPS both open my groups.
        if (null != currentTab && currentTab == TabState.ALL_GROUPS)
            onAllTabClicked();
        else
            onMyGroupsTabClicked();

    }

    /**
     * If a details fragment with this tag is already present, a repeated tap adds no second copy.
     * Otherwise the details fragment replaces the parent's container and gets a back stack entry,
     * so back returns to this screen.
     */
    private void navigateToGroupDetails(AppointmentResults appointmentResults) {
        FragmentManager fragmentManager = getParentFragmentManager();
        String tag = "FRAGMENT_GROUP_DETAILS";
        if (fragmentManager.findFragmentByTag(tag) == null) {
            fragmentManager.beginTransaction().replace(R.id.container, SupportGroupsDetailsFragment.newInstance(appointmentResults),
                    tag).addToBackStack(tag).commit();
        }
    }

    private void onAllTabClicked() {
        currentTab = TabState.ALL_GROUPS;

        // Colors need a context, so the styling is skipped when there is none. The content
        // descriptions and the child transaction below still run.
        if (getContext() != null) {
            binding.supportGroupMyGroupsButton.setBackgroundResource(R.drawable.actionbar_tab_unselected_layer);
            binding.supportGroupAllButton.setBackgroundResource(R.drawable.actionbar_tab_selected_layer);
            binding.supportGroupMyGroupsButton.setTextColor(ContextCompat.getColor(getContext(), R.color.text_tertiary));
            binding.supportGroupAllButton.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_blue));
        }

        // Add accessibility tags
        binding.supportGroupMyGroupsButton.setContentDescription(getResources().getString(R.string.accessibility_my_groups));
        binding.supportGroupAllButton.setContentDescription(getResources().getString(R.string.accessibility_all_groups_selected));

        binding.setTabState(TabState.ALL_GROUPS);
        FragmentManager fragmentManager = getChildFragmentManager();
        String tag = "fragment_all_groups";
        // Each tab has its own container and tag. Switching back therefore reuses the existing
        // child instead of adding a new one, and one tab's replace never removes the other tab's
        // child.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            fragmentManager.beginTransaction().replace(binding.containerAllGroups.getId(),
                    SupportGroupsCategoriesFragment.newInstance(this), tag).commit();
        }
    }

    private void onMyGroupsTabClicked() {
        currentTab = TabState.MY_GROUPS;

        if (getContext() != null) {
            binding.supportGroupMyGroupsButton.setBackgroundResource(R.drawable.actionbar_tab_selected_layer);
            binding.supportGroupAllButton.setBackgroundResource(R.drawable.actionbar_tab_unselected_layer);
            binding.supportGroupMyGroupsButton.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_blue));
            binding.supportGroupAllButton.setTextColor(ContextCompat.getColor(getContext(), R.color.text_tertiary));
        }

        // Add accessibility tags
        binding.supportGroupMyGroupsButton.setContentDescription(getResources().getString(R.string.accessibility_my_groups_selected));
        binding.supportGroupAllButton.setContentDescription(getResources().getString(R.string.accessibility_all_groups));

        binding.setTabState(TabState.MY_GROUPS);
        FragmentManager fragmentManager = getChildFragmentManager();
        String tag = "fragment_my_groups";
        if (fragmentManager.findFragmentByTag(tag) == null) {
            fragmentManager.beginTransaction().replace(binding.containerMyGroups.getId(),
                    SupportGroupsMyGroupsFragment.newInstance(this),
                    tag).commit();
        }
    }

    @Override
    protected void getArgumentsFromBundle(Bundle arguments) {
        // A bundle without the key gives null here, which onBindView treats as my groups.
        this.currentTab = (TabState) arguments.getSerializable(TAB_STATE_KEY);
    }

    public TabState getCurrentTabState() {
        return currentTab;
    }

    @Override
    public void onBrowseAll() {
        onAllTabClicked();
    }

    @Override
    public void onClickCategory(VirtualSupportGroupCategory category) {
        FragmentManager fragmentManager = getParentFragmentManager();
        String tag = "fragment_groups_by_category";
        // Uses the same tag guard as the details screen, so only one by-category screen is opened
        // on the parent's container at a time. This fragment is passed as its listener.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            fragmentManager.beginTransaction().replace(R.id.container,
                    SupportGroupsByCategoryFragment.newInstance(category, this),
                    tag).addToBackStack(tag).commit();
        }
    }

    @Override
    public void onGroupCategoryDetailsClick(AppointmentResults appointmentResults) {
        // Both details callbacks share navigateToGroupDetails, so group details from either tab
        // open the same way.
        navigateToGroupDetails(appointmentResults);
    }

    @Override
    public void onMyGroupsDetailsClick(AppointmentResults appointmentResults) {
        navigateToGroupDetails(appointmentResults);
    }

    @Override
    public void onResume() {
        // The bottom navigation is shown again on every resume, but only when the host is a
        // BottomNavigationActivity.
        super.onResume();
        // Tell the BottomNavigationActivity to show the tab navigation
        if (getActivity() instanceof BottomNavigationActivity) {
            ((BottomNavigationActivity) getActivity()).showBottomNavigation(true);
        }
    }

    public void setCurrentTabState(TabState tabState) {
        // Any value other than ALL_GROUPS, including null, selects my groups, by the same path as
        // a tap.
        if (tabState == TabState.ALL_GROUPS)
            onAllTabClicked();
        else
            onMyGroupsTabClicked();
    }

    /**
     * If the fragment currently displays "My Groups" or "All Groups"
     */
    public enum TabState {
        MY_GROUPS,
        ALL_GROUPS
    }
}
