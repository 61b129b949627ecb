/*
 * Shows the home notifications list and returns the tapped one to the host activity. Once the view
 * is created, the fragment builds a view model around a new data listener and observes its
 * response and error LiveData with the view's lifecycle owner. It then requests data, and
 * pull-to-refresh requests again. A response fills the adapter and an error is only logged. Both
 * paths stop the refresh spinner and hide the loader, and clicks come back through the adapter's
 * Listener callback.
 */
package com.pe.homenotifications;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pe.RalrolixActivity;
import com.pe.RalrolixBindingFragment;
import com.pe.R;
import com.pe.databinding.FragmentHomeNotificationsBinding;
import com.pe.datamanager.miniservices.homenotifications.HomeNotificationsResponse;
import com.pe.datamanager.miniservices.homenotifications.models.HomeNotification;
import com.pe.utils.AppLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class HomeNotificationsFragment extends RalrolixBindingFragment<FragmentHomeNotificationsBinding> implements HomeNotificationsAdapter.Listener{

    public static final String TAG = "HomeNotificationsFragment";
    private HomeNotificationsViewModel viewModel;
    private HomeNotificationsAdapter homeNotificationsAdapter;

    /**
     * The adapter is created with this fragment as its click listener, and
     * setHomeNotificationsInfo later replaces its items.
     */
    @Override
    protected void onBindView(FragmentHomeNotificationsBinding binding) {
        homeNotificationsAdapter = new HomeNotificationsAdapter(this);
        binding.homeRecycler.setAdapter(homeNotificationsAdapter);
        binding.homeRefreshView.setOnRefreshListener(this::refreshData);
    }

    public HomeNotificationsFragment() {
        super(R.layout.fragment_home_notifications);
    }

    /**
     * Turns the loader on before the request. Only setHomeNotificationsInfo or onError turn it off
     * again.
     */
    private void fetchNotificationsData() {
        showLoader(true);
        viewModel.getHomeNotifications();
    }

    public static HomeNotificationsFragment newInstance() {
        return new HomeNotificationsFragment();
    }

    /**
     * Leaves the current adapter items unchanged, so a failed refresh keeps showing the previous
     * list.
     */
    private void onError(String error) {
        if(binding.homeRefreshView.isRefreshing()) {
            binding.homeRefreshView.setRefreshing(false);
        }
        showLoader(false);
        AppLog.e(this.getClass().getName(), error);
    }

    private void refreshData() {
        fetchNotificationsData();
    }

    /**
     * Stops the refresh spinner, then replaces the adapter contents with one item per
     * notification. An empty or missing list clears the list.
     */
    private void setHomeNotificationsInfo(HomeNotificationsResponse notifications) {
        if(binding.homeRefreshView.isRefreshing()) {
            binding.homeRefreshView.setRefreshing(false);
        }
        List<HomeNotificationsAdapter.HomeNotificationItemData> homeNotificationItemData = new ArrayList<>();
        for(HomeNotification homeNotification: notifications.getNotifications()){
            homeNotificationItemData.add(new HomeNotificationsAdapter.HomeNotificationItemData(homeNotification));
        }
        homeNotificationsAdapter.setItems(homeNotificationItemData);
        showLoader(false);
    }

    /**
     * Returns without doing anything while binding is null.
     */
    private void showLoader(Boolean showLoader) {
        if (binding == null) return;
        binding.setShowLoader(showLoader);
    }

    /**
     * Stores the notification as a Parcelable extra under the key SELECTED_NOTIFICATION, sets
     * RESULT_OK and finishes the activity. The caller must read the result using that same key.
     */
    @Override
    public void onHomeNotificationClick(HomeNotification homeNotification) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("SELECTED_NOTIFICATION", homeNotification);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        Activity currentActivity = getActivity();
        if (currentActivity != null) {
            currentActivity.setResult(Activity.RESULT_OK, intent);
            currentActivity.finish();
        } else {
            AppLog.e("Error getting the reference to activity");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() instanceof RalrolixActivity) {
            // requireNonNull throws if the activity has no support action bar.
            Objects.requireNonNull(((RalrolixActivity)getActivity()).getSupportActionBar()).setTitle(R.string.notification_section_title);
            ((RalrolixActivity)getActivity()).updateNavigationIcon(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Activity currentActivity = getActivity();
        if (currentActivity == null) {
            AppLog.e("Error getting the reference to activity");
            return;
        }
        // A new view model and data listener are constructed directly each time the view is
        // created. Observers bound to the view lifecycle are dropped when that view is destroyed.
        viewModel = new HomeNotificationsViewModel(new HomeNotificationsDataListener());
        viewModel.homeNotificationsResponse.observe(getViewLifecycleOwner(), this::setHomeNotificationsInfo);
        viewModel.onError.observe(getViewLifecycleOwner(), this::onError);
        fetchNotificationsData();

    }
}
