/*
 * Builds the Contact tab: it loads care provider data through a ContactViewModel, turns it into a
 * list of menu items, and shows them in a RecyclerView. Toggles read from mConfigurationManager
 * decide which items exist: a phone-call item listing the providers that can be called, and an
 * asynchronous messaging item. Once the list is shown, the fragment registers a local broadcast
 * receiver and then broadcasts a request for badge data. The reply fills in unread-message counts
 * on the items marked as badgable. Taps are routed either to the host's OnContactFragmentListener
 * or to the phone dialer.
 */
package com.pe.contact;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.RalrolixActivity;
import com.pe.RalrolixBindingFragment;
import com.pe.MainApplication;
import com.pe.R;
import com.pe.bottomListSheet.BottomListSheetAdapter;
import com.pe.bottomListSheet.BottomListSheetFragment;
import com.pe.bottomnavigation.BottomNavigationActivity;
import com.pe.common.AppConstants;
import com.pe.contact.menuitems.AsyncChatItem;
import com.pe.contact.menuitems.ContactMenuItem;
import com.pe.contact.menuitems.PhoneCallItem;
import com.pe.databinding.FragmentContactBinding;
import com.pe.datamanager.miniservices.badgecount.BadgesListResponse;
import com.pe.datamanager.miniservices.badgecount.models.BadgeValue;
import com.pe.datamanager.response.CareProviderResponseData;
import com.pe.datamanager.response.TogglesResponseData;
import com.pe.utils.AppLog;
import com.pe.utils.PhoneUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class ContactFragment extends RalrolixBindingFragment<FragmentContactBinding> {
    private OnContactFragmentListener mListener;
    private ContactMenuItemsAdapter mMenuAdapter;
    private boolean mIsWarningDialogShown;

    public ContactFragment() {
        super(R.layout.fragment_contact);
    }

    public static ContactFragment newInstance() {
        return new ContactFragment();
    }

    /**
     * Runs each time the view model publishes provider data. A provider is kept for calling only
     * if it has a first name and a phone longer than three characters: "123" is dropped, "1234" is
     * kept. The call item is added only when at least one provider survives, so with no valid
     * numbers the list may hold just the chat item, or be empty.
     */
    private void onCareProvidedDataSuccess(List<CareProviderResponseData> careProviderResponseData) {
        List<ContactMenuItem> menuItems = new LinkedList<>();

        if (mConfigurationManager.isToggleReadGranted(TogglesResponseData.ToggleType.CALL_A_CLINICIAN)) {
            List<CareProviderResponseData> phoneData = new ArrayList<>();
            for (CareProviderResponseData data : careProviderResponseData) {
                if (data.getPhone() != null && data.getPhone().length() > 3 && data.getFirstname() != null) {
                    phoneData.add(data);
                }
            }

            if (phoneData.size() > 0) {
                menuItems.add(new PhoneCallItem(phoneData));
            }
        }

        if (mConfigurationManager.isToggleReadGranted(TogglesResponseData.ToggleType.ASYNCHRONOUS_MESSAGING)) {
            menuItems.add(new AsyncChatItem(null));
        }

        // The observer is tied to the activity, so data can arrive while the activity is closing.
        // Stop here before touching the binding or registering the receiver.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }

        for (ContactMenuItem contactMenuItem : menuItems) {
            contactMenuItem.init(getContext(), mConfigurationManager);
        }
        mMenuAdapter = new ContactMenuItemsAdapter(menuItems);
        binding.menu.setAdapter(mMenuAdapter);
        binding.menu.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The receiver must be registered before the load broadcast goes out.
        // LocalBroadcastManager delivers on the main thread, so any reply sent during that
        // broadcast still finds the receiver in place.
        showLoader(false);

        // request badge data and update UI after receiving response
        LocalBroadcastManager.getInstance(binding.getRoot().getContext()).registerReceiver(updateBadgeCountNotificationReceiver, new IntentFilter(AppConstants.getIntentUpdateBadges()));
        LocalBroadcastManager.getInstance(binding.getRoot().getContext()).sendBroadcast(new Intent(AppConstants.getIntentLoadBadges()));
    }

    /**
     * Logs the message, hides the loader and shows it in a simple alert. If the fragment is no
     * longer attached there is no context for a dialog, so the failure is only logged.
     */
    private void onError(String errorMessage) {
        AppLog.e(errorMessage);
        Context context = getContext();
        showLoader(false);
        if (context != null) {
            mAppDialogCreator.getSimpleAlertDialog(context, errorMessage, context.getString(R.string.error)).show();
        } else {
            AppLog.e("Error getting the reference to context");
        }
    }

    /**
     * Adapter over a fixed list of menu items. Each item's ContactItemViewType ordinal serves as
     * the RecyclerView view type, so header and regular rows get different view classes.
     */
    private class ContactMenuItemsAdapter extends RecyclerView.Adapter<ContactItemViewHolder> {
        private final List<ContactMenuItem> mMenuItems;

        public ContactMenuItemsAdapter(List<ContactMenuItem> menuItems) {
            mMenuItems = menuItems;
        }

        @NonNull
        @Override
        public ContactItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Undoes getItemViewType, which returns the enum ordinal. The two methods must stay in
            // step for this lookup to work.
            ContactMenuItem.ContactItemViewType type = ContactMenuItem.ContactItemViewType.values()[viewType];
            Context context = parent.getContext();
            if (type == ContactMenuItem.ContactItemViewType.HEADER_VIEW_TYPE) {
                ContactMenuHeaderView contactMenuHeaderView = new ContactMenuHeaderView(context, null, 0);
                return new HeaderViewHolder(contactMenuHeaderView);
            } else {
                ContactMenuItemView contactMenuItemView = new ContactMenuItemView(context, null, 0);
                return new ItemViewHolder(contactMenuItemView);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull final ContactItemViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            final ContactMenuItem menuItem = mMenuItems.get(position);
            // Records the adapter position on the holder at bind time.
            holder.position = position;
            switch (menuItem.mViewType) {
                case CONTACT_ITEM_VIEW_TYPE:
                    // The chat item is checked by class before the CALL type string, so an
                    // AsyncChatItem always gets the messaging handler.
                    if (menuItem instanceof AsyncChatItem) {
                        holder.mItemView.setContent(mMenuItems.get(position), this::onAsyncChatItemClick);
                    } else if ("CALL".equals(menuItem.mType)) {
                        holder.mItemView.setContent(mMenuItems.get(position), (view) -> onCallItemClicked(menuItem, holder, view));
                    }
                    break;
                case HEADER_VIEW_TYPE:
                    holder.mItemView.setContent(menuItem, null);
                    break;
            }
        }

        private void onAsyncChatItemClick(View view) {
            openAsyncMessaging(view);
        }

        private void openAsyncMessaging(View view) {
            mListener.launchAsyncMessaging();
        }

        /**
         * The bottom sheet entries carry the phone number in their extras field, so the selected
         * entry is dialed directly.
         */
        private void callSelectedNumber(BottomListSheetAdapter.BottomListSheetItemData item) {
            String number = item.getExtras();
            callNumber(number);
        }

        /**
         * An enabled row with exactly one provider dials that provider straight away. With more
         * providers a bottom sheet opens instead. For three providers its entries get indexes 0, 1
         * and 2, the first name as the label and the phone as the extras. A disabled row falls
         * through to the missing-provider dialog.
         */
        private void onCallItemClicked(ContactMenuItem menuItem, ContactItemViewHolder holder, View view) {
            if (menuItem instanceof PhoneCallItem) {
                if (holder.mItemView.isEnabled()) {
                    List<CareProviderResponseData> phonesData = ((PhoneCallItem) menuItem).getPhonesData();
                    if (phonesData.size() == 1) {
                        callNumber(((PhoneCallItem) menuItem).getPhonesData().get(0).getPhone());
                    } else {
                        int nurseIndex = 0;
                        ArrayList<BottomListSheetAdapter.BottomListSheetItemData> items = new ArrayList<>();
                        for (CareProviderResponseData nurse : ((PhoneCallItem) menuItem).getPhonesData()) {
                            BottomListSheetAdapter.BottomListSheetItemData bottomNurseItem = new BottomListSheetAdapter.BottomListSheetItemData(nurseIndex++, nurse.getFirstname(), nurse.getPhone());
                            items.add(bottomNurseItem);
                        }
                        BottomListSheetFragment bottomListSheetFragment = BottomListSheetFragment.newInstance(getString(R.string.choose_nurse_to_call), items);
                        bottomListSheetFragment.setListener(this::callSelectedNumber);
                        bottomListSheetFragment.show(getParentFragmentManager(), "treatmentSaveBottomSheetTag");
                    }
                } else {
                    showErrorDialogIfNoProviderInfo(menuItem.getCareProviderResponseData());
                }
            }
        }

        public ContactMenuItem getItem(int position) {
            return mMenuItems.get(position);
        }

        @Override
        public int getItemCount() {
            return mMenuItems.size();
        }

        @Override
        public int getItemViewType(int position) {
            ContactMenuItem item = getItem(position);
            return item.getViewType().ordinal();
        }
    }

    /**
     * Common base for header and item rows. mItemView is set by each subclass constructor to the
     * row view cast to its concrete type.
     */
    public abstract static class ContactItemViewHolder extends RecyclerView.ViewHolder {
        public ContactItemView mItemView;
        int position;

        public ContactItemViewHolder(View itemView) {
            super(itemView);
        }

        public abstract ContactItemView getItemView();
    }

    static class ItemViewHolder extends ContactItemViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
            mItemView = (ContactMenuItemView) itemView;
        }

        @Override
        public ContactItemView getItemView() {
            return mItemView;
        }
    }

    static class HeaderViewHolder extends ContactItemViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
            mItemView = (ContactMenuHeaderView) itemView;
        }

        @Override
        public ContactItemView getItemView() {
            return mItemView;
        }
    }

    /**
     * The host activity must implement this for taps to reach it. onAttach only captures it when
     * the context implements the interface.
     */
    public interface OnContactFragmentListener {
        void launch(String screenName);

        void launchAsyncMessaging();

        void launchConsentToCall();

        void launchHelp();

        void signOut();
    }

    /**
     * Shows the dialog only while the fragment is attached, and only when the provider data or its
     * phone is missing.
     */
    private void showErrorDialogIfNoProviderInfo(CareProviderResponseData data) {
        if (getActivity() != null && isAdded()) {
            if (data == null || data.getPhone() == null) {
                mAppDialogCreator.showDialog(getActivity(),
                        getString(R.string.cn_missing_provider_info_dialog_title),
                        getString(R.string.cn_missing_provider_info_dialog_message),
                        (dialog, which) -> dialog.dismiss(),
                        R.string.ok,
                        null,
                        0,
                        null);
            }
        }
    }

    private void showInsuranceErrorDialogIfNotEnabled() {
        if (getActivity() != null && isAdded()) {
            mAppDialogCreator.showDialog(getActivity(),
                    "",
                    getString(R.string.cn_missing_insurance_info_dialog_message),
                    (dialog, which) -> dialog.dismiss(),
                    R.string.ok,
                    null,
                    0,
                    null);
        }
    }

    /**
     * The binding may not exist yet or may already be gone when async callbacks arrive, so the
     * loader update is skipped then.
     */
    private void showLoader(Boolean shouldShow) {
        if (binding == null) {
            return;
        }
        binding.setShowLoader(shouldShow);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the host does not implement the listener, mListener stays null.
        if (context instanceof OnContactFragmentListener) {
            mListener = (OnContactFragmentListener) context;
        }
        mInactivityManager.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // LocalBroadcastManager resolves to the application context, so this finds the same
        // instance the receiver was registered with through the view's context.
        LocalBroadcastManager.getInstance(MainApplication.getThis().getApplicationContext()).unregisterReceiver(updateBadgeCountNotificationReceiver);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Only a RalrolixActivity host gets its title and navigation adjusted. The next lines also
        // cast it to BottomNavigationActivity.
        if (getActivity() instanceof RalrolixActivity) {
            Objects.requireNonNull(((RalrolixActivity) getActivity()).getSupportActionBar()).setTitle(R.string.bottom_navigation_item_contact);
            ((RalrolixActivity) getActivity()).hideActionBarBackNavigation();
            ((BottomNavigationActivity) getActivity()).showBottomNavigation(true);
        }
    }

    @Override
    protected void onBindView(FragmentContactBinding binding) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            // A fresh view model is created on each view creation. Its LiveData is observed with
            // the activity as the lifecycle owner, so callbacks can arrive until the activity is
            // destroyed.
            ContactViewModel viewModel = new ContactViewModel(new ContactViewModelListener());
            viewModel.careProviderResponseData.observe(getActivity(), this::onCareProvidedDataSuccess);
            viewModel.onError.observe(getActivity(), this::onError);
            // The loader stays visible until either the success callback or onError hides it.
            showLoader(true);
            viewModel.getCareProviderData();
        } else {
            AppLog.e("Error getting the reference to activity");
        }
    }

    /**
     * Reads the single messaging count and copies it to every badgable item. For example, a count
     * of 4 puts 4 on each such row, then the whole list is redrawn and made visible. This depends
     * on mMenuAdapter, which exists because the receiver is only registered after the adapter is
     * built.
     */
    private void updateBadges(BadgesListResponse response) {
        int unreadMessageCount = response.getBadgeCount(BadgeValue.BadgeType.MESSAGING);
        for (int i = 0; i < mMenuAdapter.getItemCount(); i++) {
            if (mMenuAdapter.getItem(i).mUnreadMessageBadgable) {
                mMenuAdapter.getItem(i).mBadgeCount = unreadMessageCount;
            }
        }
        binding.menu.setVisibility(View.VISIBLE);
        mMenuAdapter.notifyDataSetChanged();
    }

    private final BroadcastReceiver updateBadgeCountNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without this parcelable extra are ignored.
            BadgesListResponse response = intent.getParcelableExtra("EXTRA_BADGE_COUNT_DATA_EXTRA");
            if(response !=null)
            updateBadges(response);
        }
    };

    /**
     * requireActivity throws if the fragment is detached when the call is placed.
     */
    public void callNumber(String number) {
        AppLog.i(this.getClass().getSimpleName(), "Making a call to nurse @: "+number);
        PhoneUtil.callNumber(requireActivity(), number);
    }
}
