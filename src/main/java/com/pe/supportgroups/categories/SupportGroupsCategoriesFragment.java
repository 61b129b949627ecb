/*
 * Shows the categories screen: a list backed by the adapter, with pull-to-refresh and a retry
 * button on the no-network view. The row-click listener travels in the arguments bundle, and the
 * adapter is built from it in getArgumentsFromBundle. onViewCreated creates the view model,
 * observes its response and error LiveData with the view lifecycle, then starts the first load
 * with the loader shown. Each load hides card and error; a response then shows the card and an
 * error shows the error view, both clearing the loader and the refresh spinner.
 */
package com.pe.supportgroups.categories;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pe.RalrolixBindingFragment;
import com.pe.R;
import com.pe.bottomnavigation.BottomNavigationActivity;
import com.pe.databinding.FragmentSupportGroupsCategoriesBinding;
import com.pe.datamanager.miniservices.appointments.response.VirtualSupportGroupCategoryResponse;
import com.pe.utils.AppLog;

public class SupportGroupsCategoriesFragment extends RalrolixBindingFragment<FragmentSupportGroupsCategoriesBinding> {

	private static final String SUPPORT_GROUPS_CATEGORIES_ADAPTER_LISTENER_KEY = "SUPPORT_GROUPS_CATEGORIES_ADAPTER_LISTENER_KEY";

	/**
	 * Public no-argument constructor lets the framework recreate the fragment; the listener then
	 * comes back from the saved arguments.
	 */
	public SupportGroupsCategoriesFragment() {
	}

	public SupportGroupsCategoriesFragment(SupportGroupsCategoriesAdapter.Listener listener) {
		super(R.layout.fragment_support_groups_categories);
		Bundle args = getFragmentBundle();
		args.putSerializable(SUPPORT_GROUPS_CATEGORIES_ADAPTER_LISTENER_KEY, listener);
		setArguments(args);
	}

	private SupportGroupsCategoriesAdapter supportGroupsCategoriesAdapter;
	private SupportGroupsCategoriesViewModel viewModel;

	@Override
	protected void onBindView(FragmentSupportGroupsCategoriesBinding binding) {
		binding.supportGroupCategoriesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
		binding.supportGroupCategoriesRecycler.setAdapter(supportGroupsCategoriesAdapter);
		// Pull-to-refresh passes false because the refresh spinner already shows progress;
		// viewModel is null if onViewCreated ran without an activity.
		binding.supportGroupCategoriesRefreshView.setOnRefreshListener(() -> {
			if (this.viewModel != null) {
				loadCategories(false);
			}
		});
		binding.noNetwork.retryView.setOnClickListener(view -> loadCategories(true));
	}

	private void getCategories() {
		this.viewModel.getVirtualSupportCategories();
	}

	private void loadCategories(Boolean showLoader) {
		if (binding != null) {
			binding.setShowCard(false);
			binding.setShowError(false);
			binding.setShowLoader(showLoader);
		}
		getCategories();
	}

	public static SupportGroupsCategoriesFragment newInstance(SupportGroupsCategoriesAdapter.Listener listener) {
		return new SupportGroupsCategoriesFragment(listener);
	}

	private void onError(String message) {
		if (binding != null) {
			if (binding.supportGroupCategoriesRefreshView.isRefreshing()) {
				binding.supportGroupCategoriesRefreshView.setRefreshing(false);
			}
			binding.setShowCard(false);
			binding.setShowError(true);
			binding.setShowLoader(false);
		}
		// Logs under the fragment's class name even when the view is gone.
		AppLog.e(this.getClass().getName(), message);
	}

	private void setCategories(VirtualSupportGroupCategoryResponse response) {
		if (binding != null) {
			if (binding.supportGroupCategoriesRefreshView.isRefreshing()) {
				binding.supportGroupCategoriesRefreshView.setRefreshing(false);
			}
			binding.setShowCard(true);
			binding.setShowError(false);
			binding.setShowLoader(false);
		}
		// The adapter reorders this list in place, so the response's own list changes too.
		supportGroupsCategoriesAdapter.setCategoriesList(response.getAppointmentTypeResults());
	}

	@Override
	protected void getArgumentsFromBundle(Bundle arguments) {
		// The recycler receives whatever adapter this field holds when onBindView runs.
		supportGroupsCategoriesAdapter = new SupportGroupsCategoriesAdapter((SupportGroupsCategoriesAdapter.Listener) arguments.getSerializable(SUPPORT_GROUPS_CATEGORIES_ADAPTER_LISTENER_KEY));
	}

	@Override
	public void onResume() {
		super.onResume();
		if (getActivity() instanceof BottomNavigationActivity) {
			((BottomNavigationActivity) getActivity()).showBottomNavigation(true);
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (getActivity() != null) {
			this.viewModel = new SupportGroupsCategoriesViewModel(new SupportGroupsCategoriesListener());
			// Observers tied to the view lifecycle are removed when the view is destroyed, so a
			// late result is not delivered to a stale binding.
			this.viewModel.virtualSupportGroupCategoryResponse.observe(getViewLifecycleOwner(), this::setCategories);
			this.viewModel.onError.observe(getViewLifecycleOwner(), this::onError);
		}
		loadCategories(true);
	}

}
