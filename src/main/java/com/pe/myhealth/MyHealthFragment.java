/*
 * Drives the My Health screen: a column of cards for labs, meds, health records, support groups,
 * treatments, care partners and screening links, each shown or hidden by app role, configuration
 * toggles and session feature flags. setupUI configures the headers and visibility each time the
 * view is created. onResume then refreshes the data. For a patient with an attached listener, it
 * loads the external links and asks the view model for settings; a settings answer can trigger an
 * exchanges request, and that answer fills the treatments "last submitted" line. Badge counts
 * arrive through a local broadcast receiver that lives between onResume and onPause, and header
 * clicks are forwarded to the host through MyHealthFragmentListener.
 */
package com.pe.myhealth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.pe.RalrolixFragment;
import com.pe.MainApplication;
import com.pe.R;
import com.pe.bottomnavigation.BottomNavigationActivity;
import com.pe.carepartners.piam.activity.PIAMInviteCPActivity;
import com.pe.carepartners.piam.fragment.PIAMManageCPFragment;
import com.pe.common.AppConstants;
import com.pe.datamanager.miniservices.badgecount.BadgesListResponse;
import com.pe.datamanager.miniservices.badgecount.models.BadgeValue;
import com.pe.datamanager.miniservices.externallinks.ExternalLinkData;
import com.pe.datamanager.miniservices.patients.models.PatientAction;
import com.pe.datamanager.miniservices.settings.SettingsResponse;
import com.pe.datamanager.miniservices.settings.models.usersettings.PatientTypeSetting;
import com.pe.datamanager.miniservices.treatments.ExchangesResponse;
import com.pe.datamanager.miniservices.treatments.models.Exchange;
import com.pe.datamanager.response.TogglesResponseData;
import com.pe.home.settings.SettingsDataListener;
import com.pe.myhealth.externallinks.ExternalLinksFragment;
import com.pe.myhealth.treatments.TreatmentsDataListener;
import com.pe.utils.AppLog;
import com.pe.utils.DateTimeUtil;
import com.pe.views.CardHeaderView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class MyHealthFragment extends RalrolixFragment implements CardHeaderView.CardHeaderViewListener {

    @BindView(R.id.labs_card_view)
    MaterialCardView labsCardView;

    @BindView(R.id.treatments_card_view)
    MaterialCardView treatmentsCardView;

    @BindView(R.id.care_partners_card_view)
    MaterialCardView carePartnersCardView;

    @BindView(R.id.meds_card_view)
    MaterialCardView medsCardView;

    @BindView(R.id.health_records_card_view)
    MaterialCardView healthRecordsCardView;

    @BindView(R.id.labs_card_header_view)
    CardHeaderView labsCardHeader;

    @BindView(R.id.meds_card_header_view)
    CardHeaderView medsCardHeader;

    @BindView(R.id.health_records_card_header_view)
    CardHeaderView healthRecordsCardHeader;

    @BindView(R.id.support_groups_header_view)
    CardHeaderView supportGroupsCardHeader;

    @BindView(R.id.care_partners_card_header_view)
    CardHeaderView carePartnersCardHeader;

    @BindView(R.id.treatments_card_header_view)
    CardHeaderView treatmentsCardHeader;

    /**
     * Shows the formatted date and time of the most recent submitted or reviewed exchange; it is
     * hidden together with the treatments card's separator.
     */
    @BindView(R.id.treatments_last_submitted)
    TextView lastSubmittedTreatmentTextView;

    /**
     * Holds an ExternalLinksFragment with the survey links, only when the screening card is
     * allowed.
     */
    @BindView(R.id.screening_container)
    FragmentContainerView screeningContainer;

    /**
     * Root of the included add-care-partner layout; its button is bound separately through
     * LayoutIncluded, and showAddCarePartnerButton toggles this whole view.
     */
    @BindView(R.id.care_partner_add_view)
    LinearLayout addCarePartnerView;

    @BindView(R.id.labs_new_text)
    TextView labsNewTextView;

    /**
     * Set only when the host context implements the interface, and cleared in onDetach. The
     * navigation helpers and the patient data refresh in onResume depend on it being non-null.
     */
    private MyHealthFragmentListener listener;

    /**
     * A new instance is created in every onCreateView, with observers tied to the view lifecycle,
     * so responses are not delivered after the view is destroyed.
     */
    private MyHealthViewModel viewModel;

    /**
     * Implemented by the host activity; each method answers a click on one card header.
     */
    public interface MyHealthFragmentListener {
        void onNavigateToTreatmentWebViewFragment();
        void onNavigateToLabsWebViewFragment();
        void onNavigateToMedsWebViewFragment();
        void navigateToVirtualSupportGroups();
        void navigateToHealthRecords();
    }

    public static MyHealthFragment newInstance() {
        return new MyHealthFragment();
    }

    /**
     * Handles intents that carry a BadgesListResponse under the extra key; an intent without it
     * leaves the badges unchanged.
     */
    private final BroadcastReceiver updateBadgeCountNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BadgesListResponse response = intent.getParcelableExtra("EXTRA_BADGE_COUNT_DATA_EXTRA");

            if (response != null) {
                updateBadges(response);
            }
        }
    };

    /**
     * With no mini-service patient, this only clears the labs badge and returns, leaving the
     * support group badge as it was. Otherwise it updates both counts.
     */
    private void updateBadges(BadgesListResponse response) {
        if (mSessionStorage.getMiniServicePatient() == null) {
            hideLabsBadgeCount();
            return;
        }
        int labsBadgeCount = response.getBadgeCount(BadgeValue.BadgeType.LAB);
        labsCardHeader.updateBadgeCount(labsBadgeCount);
        PatientAction patientAction = mSessionStorage.getMiniServicePatient()
                .lastPatientAction(PatientAction.PatientActionType.LABS_DRAWN);
        // The "new labs" line needs all three: a positive count, a latest LABS_DRAWN action, and a
        // date on it. For example, a count of 2 with a dated action puts that date, formatted with
        // format_mmddYY, into new_labs_text; a count of 0 hides the line.
        if (labsBadgeCount > 0 && patientAction != null && patientAction.getActionDate() != null) {
            Date date = patientAction.getActionDate();
            String formattedDate = DateTimeUtil.formatDate(date, getString(R.string.format_mmddYY));
            String newLabsText = String.format(requireContext().getString(R.string.new_labs_text), formattedDate);
            labsNewTextView.setText(newLabsText);
            labsNewTextView.setVisibility(View.VISIBLE);
        } else {
            hideLabsBadgeCount();
        }

        int supportGroupsBadgeCount = response.getBadgeCount(BadgeValue.BadgeType.SUPPORT_GROUP);
        supportGroupsCardHeader.updateBadgeCount(supportGroupsBadgeCount);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the host does not implement the interface, listener stays null and all card clicks
        // are ignored.
        if (context instanceof MyHealthFragmentListener) {
            listener = (MyHealthFragmentListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_health, container, false);
        // Binding must happen before setupUI, which dereferences the bound views.
        ButterKnife.bind(this, rootView);

        setHasOptionsMenu(true);
        setupUI();
        viewModel = new MyHealthViewModel(new SettingsDataListener(), new TreatmentsDataListener());
        viewModel.settingsResponse.observe(getViewLifecycleOwner(), this::setSettingsInfo);
        viewModel.exchangesResponse.observe(getViewLifecycleOwner(), this::setExchangesInfo);
        viewModel.onError.observe(getViewLifecycleOwner(), this::onError);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Unregisters from the application-context manager, the same instance onResume registers with,
     * so each resume/pause pair adds and removes exactly one registration.
     */
    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(MainApplication.getThis().getApplicationContext())
                .unregisterReceiver(updateBadgeCountNotificationReceiver);
    }

    /**
     * Runs on every return to the screen. It sets the toolbar title, shows the bottom navigation
     * when hosted by BottomNavigationActivity, refreshes patient data, reinstalls the care partner
     * list and requests fresh badge counts.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(ralrolixActivity != null) {
            Objects.requireNonNull(ralrolixActivity.getSupportActionBar()).setTitle(R.string.bottom_navigation_item_my_health);
            ralrolixActivity.hideActionBarBackNavigation();
            if(getActivity() instanceof BottomNavigationActivity) {
                ((BottomNavigationActivity)getActivity()).showBottomNavigation(true);
            }
        }

        // Care partners, or a fragment with no listener, skip the external links and settings
        // fetch entirely.
        if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT && listener != null) {
            showProgressBar();
            setupExternalLinksCard();
            fetchSettingsData();
        }

        // Populate the Care partners card view
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The care partner list fragment is replaced with a new instance on each resume when the
        // card is visible. The transaction is committed even when it is empty.
        if(carePartnersCardView.getVisibility() == View.VISIBLE) {
            PIAMManageCPFragment carePartnersFragment = PIAMManageCPFragment.Companion.newInstance();
            transaction.replace(R.id.carepartner_list_container, carePartnersFragment);
        }
        transaction.commit();

        // Fetch badge counts
        Context context = MainApplication.getThis().getApplicationContext();
        // Registering before sending the load request lets an update broadcast that answers it
        // reach this receiver.
        LocalBroadcastManager.getInstance(context).registerReceiver(updateBadgeCountNotificationReceiver,
                new IntentFilter(AppConstants.getIntentUpdateBadges()));
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(AppConstants.getIntentLoadBadges()));
    }

    /**
     * The answer comes back through viewModel.settingsResponse into setSettingsInfo, or through
     * onError.
     */
    private void fetchSettingsData() {
        showProgressBar();
        viewModel.getSettings();
    }

    /**
     * Clears the progress bar from the settings request. When treatments are enabled it chains the
     * exchanges request; otherwise it hides the last-submitted line and its separator.
     */
    private void setSettingsInfo(SettingsResponse settingsResponse) {
        dismissProgressBar();
        if(mUserSettings.getTreatmentsEnableState()) {
            fetchExchanges();
        } else {
            hideLastSubmittedTreatmentView();
        }
    }

    /**
     * Asks only for SUBMITTED or REVIEWED exchanges sorted by submittedDate descending, so the
     * first item returned is the most recent one.
     */
    private void fetchExchanges() {
        showProgressBar();
        List<String> requestedStatuses = Arrays.asList(Exchange.ExchangeStatus.SUBMITTED.toString(),
                Exchange.ExchangeStatus.REVIEWED.toString());
        viewModel.getExchanges(null, null, "submittedDate DESC", requestedStatuses);
    }

    private void setExchangesInfo(ExchangesResponse exchangesResponse) {
        dismissProgressBar();
        if (exchangesResponse != null && !exchangesResponse.getExchanges().isEmpty()) {
            // Index 0 is the latest exchange because of the sort order requested in
            // fetchExchanges.
            Exchange exchange = exchangesResponse.getExchanges().get(0);
            // The exchange date string is parsed to a local Date and then formatted twice. A 21:05
            // exchange, for example, gets "9:05 PM" as its time part, next to its MM/dd/yyyy date.
            Date exchangeDateTime = DateTimeUtil.getLocalDateFromString(exchange.getExchangeDate());
            String formattedDate = String.format(getString(R.string.treatments_last_submitted),
                    DateTimeUtil.formatDate(exchangeDateTime, "MM/dd/yyyy"),
                    DateTimeUtil.formatDate(exchangeDateTime, "h:mm a"));
                setLastSubmittedTreatment(formattedDate);
        } else {
            // A null response and an empty list are treated the same: the line and its separator
            // are hidden.
            hideLastSubmittedTreatmentView();
        }
    }

    /**
     * Shows the error text as the dialog message, with R.string.error as the title;
     * requireActivity throws if the fragment is no longer attached.
     */
    private void onError(String error) {
        dismissProgressBar();
        mAppDialogCreator.getSimpleAlertDialog(requireActivity(), error, getString(R.string.error)).show();
    }

    /**
     * Each header receives this fragment as its click listener, apart from the care partners
     * header, so a click reaches onCardHeaderClick together with the header's MyHealthCardType.
     */
    private void setupUI() {
        // Labs
        labsCardHeader.setupView(R.string.labs_header, R.string.graph_icon, R.color.ralrolix_green, 0, MyHealthCardType.LABS, mSessionStorage);
        labsCardHeader.setCardHeaderViewListener(this);
        // The raw template is only a placeholder; the line stays hidden until updateBadges fills
        // in a date.
        labsNewTextView.setText(R.string.new_labs_text);
        labsNewTextView.setVisibility(View.GONE);

        // Meds
        medsCardHeader.setupView(R.string.dashboard_menu_item_medications, R.string.medications, R.color.teal, 0, MyHealthCardType.MEDS, mSessionStorage);
        medsCardHeader.setCardHeaderViewListener(this);
        medsCardHeader.separatorView.setVisibility(View.GONE);

        // Health Records
        healthRecordsCardHeader.setupView(R.string.health_records_title, R.string.health_records, R.color.ralrolix_purple, 0, MyHealthCardType.HEALTH_RECORDS, mSessionStorage);
        healthRecordsCardHeader.setCardHeaderViewListener(this);
        healthRecordsCardHeader.separatorView.setVisibility(View.GONE);

        // Support Groups
        supportGroupsCardHeader.setupView(R.string.title_support_groups, R.string.manage_care_partner_group_empty, R.color.primary_blue, 0, MyHealthCardType.SUPPORT_GROUPS, mSessionStorage);
        supportGroupsCardHeader.setCardHeaderViewListener(this);
        supportGroupsCardHeader.separatorView.setVisibility(View.GONE);
        // Support groups need both a read or write toggle and the "SupportGroups" session feature.
        supportGroupsCardHeader.setVisibility(shouldShowSupportGroups() ? View.VISIBLE : View.GONE);

        // Treatments Card
        treatmentsCardHeader.setupView(R.string.treatments_header, R.string.pdCycler_machine_icon, R.color.ralrolix_yellow, 0, MyHealthCardType.TREATMENTS, mSessionStorage);
        treatmentsCardHeader.setCardHeaderViewListener(this);
        // This sets only the header's visibility. The whole treatments card view is still hidden
        // for care partners below, whatever this check returns.
        treatmentsCardHeader.setVisibility(shouldShowTreatmentCard() ? View.VISIBLE : View.GONE);

        // Care Partner
        carePartnersCardHeader.setupView(R.string.profile_cp_btn_text, R.string.participants_icon, R.color.teal, 0, MyHealthCardType.CARE_PARTNERS, mSessionStorage);

        // The included layout's button is bound into a separate holder, because its id lives
        // inside addCarePartnerView rather than in this fragment's own field set.
        LayoutIncluded included = new LayoutIncluded();
        ButterKnife.bind(included, addCarePartnerView);
        included.addButton.setText(R.string.add_care_partner);
        included.addButton.setOnClickListener(this::onAddCarePartnerClick);

        // Show/Hide cards based on app role and toggles
        setCardViewVisibilityBasedOnAppRole(treatmentsCardView);
        setCardViewVisibilityBasedOnAppRole(labsCardView);
        setCardViewVisibilityBasedOnAppRole(medsCardView);
        setCardViewVisibilityBasedOnAppRole(healthRecordsCardView);
        // The care partners card depends only on the read toggle, not on app role.
        carePartnersCardView.setVisibility(
                mConfigurationManager.isToggleReadGranted(TogglesResponseData.ToggleType.CARE_PARTNERS) ? View.VISIBLE : View.GONE);
    }

    private boolean shouldShowSupportGroups() {
        return mConfigurationManager.isToggleReadOrWriteGranted(TogglesResponseData.ToggleType.VIRTUAL_SUPPORT_GROUP) && mSessionStorage.isFeatureEnabled("SupportGroups");
    }

    /**
     * Decision order: no session storage gives false, and a disabled "Treatments" feature gives
     * false. Next, with "TreatmentsHHDView" on, the patient's treatment type name must match the
     * peritoneal dialysis value, ignoring case. Last, care partners always get false. For example,
     * a patient with both flags on and a different treatment type gets false.
     */
    private boolean shouldShowTreatmentCard() {
        if (mSessionStorage == null) {
            AppLog.e("No session storage to get feature flags");
            return false;
        }
        boolean isCarePartner = mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.CARE_PARTNER ;
        boolean isTreatmentsFeatureEnabled = mSessionStorage.isFeatureEnabled("Treatments");

        // early exit...
        if (!isTreatmentsFeatureEnabled) {
            return false;
        }

        // With the HHD view enabled, only peritoneal dialysis patients get the card
        if (mSessionStorage.isFeatureEnabled("TreatmentsHHDView")) {
            String treatmentTypeName = mSessionStorage.getMiniServicePatient() == null ?
                    null :
                    mSessionStorage.getMiniServicePatient().getTreatmentTypeName();
            // A missing patient or a null treatment type name also yields false here.
            isTreatmentsFeatureEnabled = treatmentTypeName != null &&
                    treatmentTypeName.equalsIgnoreCase(PatientTypeSetting.PatientType.PERITONEAL_DIALYSIS.getValue());
        }

        return !isCarePartner && isTreatmentsFeatureEnabled;
    }

    private void onAddCarePartnerClick(View view) {
        navigateToInviteCarePartner();
    }

    /**
     * The separator is looked up by id inside the treatments card, so this affects only that
     * card's separator.
     */
    private void hideLastSubmittedTreatmentView() {
        View view = treatmentsCardView.findViewById(R.id.separator_view);
        view.setVisibility(View.GONE);
        lastSubmittedTreatmentTextView.setVisibility(View.GONE);
    }

    private void hideLabsBadgeCount() {
        labsCardHeader.updateBadgeCount(0);
        labsNewTextView.setVisibility(View.GONE);
    }

    /**
     * Re-checks the treatment flags at display time. An empty text hides the line and separator
     * but keeps the header; a disallowed card hides all three.
     */
    private void setLastSubmittedTreatment(String treatmentStatusText) {
        View view = treatmentsCardView.findViewById(R.id.separator_view);
        if (shouldShowTreatmentCard()) {
            treatmentsCardHeader.setVisibility(View.VISIBLE);
            lastSubmittedTreatmentTextView.setText(treatmentStatusText);
            boolean shouldHideViews = TextUtils.isEmpty(treatmentStatusText);
            lastSubmittedTreatmentTextView.setVisibility(shouldHideViews ? View.GONE: View.VISIBLE);
            view.setVisibility(shouldHideViews ? View.GONE: View.VISIBLE);
        } else {
            // Hide this view altogether
            treatmentsCardHeader.setVisibility(View.GONE);
            lastSubmittedTreatmentTextView.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Walks the session's external links. Category names are upper-cased with Locale.ROOT and
     * mapped to the enum, so a name in any case matches. A name with no matching constant throws
     * IllegalArgumentException, which is caught so that only that link is skipped. Categories
     * other than TREATMENTS and SURVEY are ignored.
     */
    public void setupExternalLinksCard() {
        boolean showScreeningCard = false;
        List<ExternalLinkData> screeningLinks = new ArrayList<>();
        Map<ExternalLinkData.ExternalLinkId, ExternalLinkData> treatmentsLinks = new HashMap<>();

        List<ExternalLinkData> externalLinks = mSessionStorage.getExternalLinks();
        if (externalLinks != null) {
            for (ExternalLinkData linkData : externalLinks) {
                try {
                    ExternalLinkData.ExternalLinkCategory externalLinkCategory =
                            ExternalLinkData.ExternalLinkCategory.
                                    valueOf(linkData.getExternalLinkCategoryData().getCategoryName().
                                            toUpperCase(Locale.ROOT));
                    switch (externalLinkCategory) {
                        case TREATMENTS:
                            // A treatments link name that matches no ExternalLinkId also throws
                            // and skips the link; the same id seen twice keeps the later link.
                            ExternalLinkData.ExternalLinkId externalLinkId =
                                    ExternalLinkData.ExternalLinkId.valueOf(linkData.getExternalLinkName().toUpperCase(Locale.ROOT));
                            // In a feature environment, the part of the URL after ".com/" is
                            // appended to the formatted feature base URL. For example, a URL whose
                            // text after ".com/" is "a/b" becomes featureBaseUrl + "a/b".
                            if (mAppPreferences.getSystemEnvironment().name().startsWith("FEATURE")) {
                                // Feature environments get their links rebased onto the feature base URL
                                String urlSlug = mAppPreferences.getSystemEnvironment().urlSlug;
                                String featureBaseUrl = String.format(getString(R.string.feature_base_url), urlSlug);
                                String[] urlSplit = linkData.getExternalLinkUrl().split(".com/");
                                linkData.setExternalLinkUrl(featureBaseUrl + urlSplit[1]);
                            }

                            treatmentsLinks.put(externalLinkId, linkData);
                            break;
                        case SURVEY:
                            screeningLinks.add(linkData);
                            // Set again on every SURVEY link; within one call the value is the
                            // same each time, so any survey link enables the card for
                            // non-care-partners when "WellBeingSurvey" is on.
                            showScreeningCard = mSessionStorage.getCurrentAppRole() != AppConstants.AppRole.CARE_PARTNER && mSessionStorage.isFeatureEnabled("WellBeingSurvey");
                            break;
                    }
                } catch (IllegalArgumentException exception) {
                    AppLog.e("Error getting external link category or Id");
                }
            }
        } else {
            screeningContainer.setVisibility(View.GONE);
            showScreeningCard = false;
        }

        // A list with no survey links leaves the flag false, so the container is hidden.
        screeningContainer.setVisibility(showScreeningCard ? View.VISIBLE : View.GONE);
        if (showScreeningCard) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ExternalLinksFragment externalLinksFragment = ExternalLinksFragment.newInstance(screeningLinks);
            ft.replace(R.id.screening_container, externalLinksFragment);
            // commitAllowingStateLoss avoids an exception when this runs after the fragment's
            // state has been saved.
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Builds the spinner lazily: the first call adds a large indeterminate ProgressBar, centered
     * inside the view with id root, and later calls only make it visible again. If no root view is
     * found, nothing is shown.
     */
    @Override
    public void showProgressBar() {
        if(mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            ViewGroup rootView = mRootView.findViewById(R.id.root);

            if(rootView != null) {
                mProgressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleLarge);
                mProgressBar.setIndeterminate(true);
                mProgressBar.setVisibility(View.VISIBLE);
                // The pixel dimension is truncated and used as the layout size.
                int progressBarDiameter = (int) requireContext().getResources().getDimension(R.dimen.progress_bar_size);
                FrameLayout.LayoutParams progressBarLayoutParams = new FrameLayout.LayoutParams(progressBarDiameter, progressBarDiameter);
                progressBarLayoutParams.gravity = Gravity.CENTER;
                rootView.addView(mProgressBar, progressBarLayoutParams);
            }
        }
    }

    /**
     * Care partners get GONE and every other role gets VISIBLE.
     */
    private void setCardViewVisibilityBasedOnAppRole(View cardView) {
        cardView.setVisibility(
                mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.CARE_PARTNER ?
                        View.GONE : View.VISIBLE);
    }

    /**
     * These helpers dereference listener directly; they are reached only through
     * onCardHeaderClick, after its null check.
     */
    private void navigateToTreatments() {
        listener.onNavigateToTreatmentWebViewFragment();
    }

    private void navigateToLabs() {
        listener.onNavigateToLabsWebViewFragment();
    }

    private void navigateToMeds() {
        listener.onNavigateToMedsWebViewFragment();
    }

    private void navigateToSupportGroups() {
        listener.navigateToVirtualSupportGroups();
    }

    private void navigateToHealthRecords() {
        listener.navigateToHealthRecords();
    }

    private void navigateToInviteCarePartner() {
        Activity activity = getActivity();
        if (activity == null) {
            AppLog.e("Error getting the reference to activity");
            return;
        }
        Intent intent = new Intent(activity, PIAMInviteCPActivity.class);
        // Because it is started on the activity, the result for request code 1 is delivered to the
        // activity's onActivityResult, not to this fragment.
        activity.startActivityForResult(intent, 1);
        activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
    }

    public void showAddCarePartnerButton(boolean show) {
        addCarePartnerView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCardHeaderClick(MyHealthCardType cardType) {
        if (listener != null) {
            switch (cardType) {
                case MEDS:
                    navigateToMeds();
                    break;
                case LABS:
                    navigateToLabs();
                    break;
                case TREATMENTS:
                    navigateToTreatments();
                    break;
                case SUPPORT_GROUPS:
                    navigateToSupportGroups();
                    break;
                case HEALTH_RECORDS:
                    navigateToHealthRecords();
                default:
            }
        }
    }

    /**
     * Holder for the add button inside the included layout;
     * MyHealthFragment$LayoutIncluded_ViewBinding fills and clears it.
     */
    static class LayoutIncluded {
        @BindView(R.id.add_button) Button addButton;
    }

}
