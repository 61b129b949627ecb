/*
 * Builds and refreshes the Home screen list and routes taps on its cards to other screens. Loading
 * runs as a chain through HomeViewModel: a new-features request, then announcements, then
 * settings, then home notifications. Each success or error handler stores its part and starts the
 * next request, so setHomeNotificationsInfo finds newFeatures and announcements already set when
 * it builds the adapter items. The loading and loadDataFromDashboard flags keep a fetch from
 * starting twice. selectedNotificationKnowledge, selectedFeature and
 * navigateToDeepLinkingAfterUpdateNewFeature carry a tap across an asynchronous request, so that
 * request's response handler knows where to deep-link.
 */
package com.pe.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralrolix.biometriclibrary.Biometrics;
import com.ralrolix.biometriclibrary.BiometricsException;
import com.ralrolix.biometriclibrary.BiometricsFactory;
import com.ralrolix.biometriclibrary.BiometricsValidator;
import com.pe.RalrolixActivity;
import com.pe.RalrolixBindingFragment;
import com.pe.MainApplication;
import com.pe.R;
import com.pe.bottomnavigation.BottomNavigationActivity;
import com.pe.common.AppConstants;
import com.pe.databinding.FragmentHomeBinding;
import com.pe.datamanager.miniservices.externallinks.ExternalLinkData;
import com.pe.datamanager.miniservices.homenotifications.HomeNotificationsResponse;
import com.pe.datamanager.miniservices.homenotifications.models.HomeNotification;
import com.pe.datamanager.miniservices.newfeatures.NewFeaturesResponse;
import com.pe.datamanager.miniservices.newfeatures.models.NewFeature;
import com.pe.datamanager.miniservices.patients.models.Patient;
import com.pe.datamanager.miniservices.settings.SettingsResponse;
import com.pe.datamanager.miniservices.settings.models.usersettings.PatientTypeSetting;
import com.pe.datamanager.response.TogglesResponseData;
import com.pe.home.HomeAdapter.HomeAnnouncementItemData;
import com.pe.home.HomeAdapter.HomeItemData;
import com.pe.home.HomeAdapter.WelcomeBackgroundTitleItemData;
import com.pe.home.HomeAdapter.WelcomeClearTitleItemData;
import com.pe.home.HomeAdapter.WelcomeHeaderItemData;
import com.pe.home.HomeAdapter.WelcomeHomeCommentItemData;
import com.pe.home.HomeAdapter.WelcomeHomeLinkItemData;
import com.pe.home.HomeAdapter.WelcomeHomeNewFeatureItemData;
import com.pe.home.HomeAdapter.WelcomeHomeNotificationItemData;
import com.pe.home.profile.ProfileActivity;
import com.pe.home.settings.SettingsActivity;
import com.pe.home.settings.SettingsDataListener;
import com.pe.homenotifications.HomeNotificationsActivity;
import com.pe.homenotifications.HomeNotificationsDataListener;
import com.pe.utils.AppLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Fragment behind the Home list that also acts as the HomeAdapter.Listener, so card taps reported
 * by the adapter arrive in the listener methods here.
 */
@SuppressLint("NonConstantResourceId")
public class HomeFragment extends RalrolixBindingFragment<FragmentHomeBinding> implements HomeAdapter.Listener {

    /**
     * Announcements from the second request of the load chain, or an empty list after its error;
     * shouldShowPreModalCard scans it and expects it non-null.
     */
    private List<NewFeature> announcements;
    /**
     * Created in onBindView and given the whole item list at the end of each load by
     * setHomeNotificationsInfo.
     */
    private HomeAdapter homeAdapter;
    /**
     * Notification whose acknowledge request is in flight; deepLinkingToAcknowledgeNotification
     * reads it to pick a destination and then clears it.
     */
    private HomeNotification selectedNotificationKnowledge;
    /**
     * Read from the arguments under SHOW_HOME_ANIMATION and passed to the adapter when the view is
     * bound.
     */
    private boolean showAnimation;
    /**
     * Built lazily on first use by checkForBiometricsAndInitIfAvailable and kept for later checks.
     */
    protected Biometrics biometrics;

    /**
     * Recreated in onViewCreated for each new view; its LiveData is observed with the view
     * lifecycle owner.
     */
    private HomeViewModel viewModel;

    /**
     * Set only by onFeatureSelected for features that deep-link; updateFeaturesViewed reads and
     * resets it, and when it is false that method refreshes Home instead of navigating.
     */
    private boolean navigateToDeepLinkingAfterUpdateNewFeature = false;
    /**
     * True from the start of a load chain until setHomeNotificationsInfo finishes it, so
     * fetchHomeData does not start a second chain while one is running.
     */
    private boolean loading;
    /**
     * New features from the first request of the chain, or an empty list after its error; filtered
     * for biometrics before display.
     */
    private List<NewFeature> newFeatures;
    /**
     * Feature last tapped on a card; the biometric receiver uses it to recognise the biometrics
     * feature once biometrics is turned on.
     */
    private NewFeature selectedFeature;
    /**
     * Used by {@link #startFetchHomeData()} method in order to prevent loading data several times.
     */
    private boolean loadDataFromDashboard = true;

    /**
     * Receiver notified when biometrics gets turned on.
     */
    private final BroadcastReceiver biometricReceiver = new BroadcastReceiver() {
        // Acts only when the last tapped feature is the biometrics one, because
        // showBiomtericsScreen opens settings without marking it viewed. Since onFeatureSelected
        // does not set the deep-link flag for biometrics, the update response normally reloads
        // Home.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (selectedFeature != null && selectedFeature.getFeatureType() == NewFeature.FeatureType.BIOMETRICS) {
                updateFeatureViewedForFeature(selectedFeature);
            }
        }
    };

    /**
     * No-argument constructor that leaves the arguments untouched; newInstance uses the
     * constructor that takes the animation flag.
     */
    public HomeFragment() {
    }

    /**
     * Creates the adapter with the animation flag as it stands at bind time, and wires
     * pull-to-refresh to refreshData, which ignores the gesture while the loader is shown.
     */
    @Override
    protected void onBindView(final @NonNull FragmentHomeBinding binding) {
        homeAdapter = new HomeAdapter(mSessionStorage, this, showAnimation);
        binding.homeRecycler.setAdapter(homeAdapter);
        binding.homeRefreshView.setOnRefreshListener(HomeFragment.this::refreshData);
    }

    /**
     * Stores the animation flag in the fragment arguments so getArgumentsFromBundle can read it
     * back, including when the framework recreates the fragment and restores its arguments.
     */
    public HomeFragment(boolean showHomeAnimation) {
        super(R.layout.fragment_home);
        Bundle args = getFragmentBundle();
        args.putBoolean("SHOW_HOME_ANIMATION", showHomeAnimation);
        setArguments(args);
    }

    /**
     * Complete method for notification acknowledge
     *
     * @param notification notification that was acknowledge
     */
    private void acknowledgeNotificationComplete(HomeNotification notification) {
        // The acknowledged notification is not used here; navigation relies on
        // selectedNotificationKnowledge, which was saved before the request.
        deepLinkingToAcknowledgeNotification();
    }

    /**
     * Complete method for notification acknowledge by category
     *
     * @param categoryName name of the category for notification acknowledge
     */
    private void acknowledgeNotificationsByCategoryComplete(String categoryName) {
        // Same follow-up as a single acknowledge: the saved notification decides the destination.
        deepLinkingToAcknowledgeNotification();
    }

    /**
     * Used to know if biometrics are enabled.
     *
     * @return boolean that indicates if biometrics are enabled
     */
    private boolean checkBiometricsEnabled() {
        // Returns true when the device has biometrics enrolled and biometric login is not both
        // allowed by the toggle and enabled locally. Example: enrolled, toggle on and enabled
        // locally gives false, so setHomeNotificationsInfo hides the biometrics feature card. When
        // the toggle is off, the && short-circuits and the Biometrics object is not built.
        boolean toggleEnabled = mConfigurationManager.isToggleReadGranted(TogglesResponseData.ToggleType.BIOMETRIC_LOGIN);
        if (BiometricsValidator.hasBiometricsEnrolled(requireContext()) && !(toggleEnabled && this.checkForBiometricsAndInitIfAvailable())) {
            return true;
        }
        return false;
    }

    /**
     * Check for biometric sign in and initialize it if it's available on the device
     *
     * @return indicate if biometric sign in is available on the device
     */
    private boolean checkForBiometricsAndInitIfAvailable() {
        // Any BiometricsException, whether from building the object or from reading its state,
        // counts as not enabled.
        try {
            // A failed creation leaves the field null, so the next call tries again.
            if (biometrics == null) {
                BiometricsFactory biometricsFactory = new BiometricsFactory(getContext());
                biometrics = biometricsFactory.createBiometrics(null, "biometrics.local.state");
            }
            return biometrics.isEnabledLocally();
        } catch (BiometricsException e) {
            return false;
        }
    }

    /**
     * Used to deep linking to acknowledge notification.
     */
    private void deepLinkingToAcknowledgeNotification() {
        // Hides the loader shown by notificationSelected before anything else, so it is hidden
        // even when there is nothing to navigate to.
        showLoader(false);
        if (selectedNotificationKnowledge == null) {
            AppLog.e("No notification reference to navigate to after knowledge");
            return;
        }

        // Appointments and support groups both open the calendar, and messages open the message
        // list; any other category only clears the saved notification.
        switch (selectedNotificationKnowledge.getCategoryType()) {
            case APPOINTMENT:
            case SUPPORT_GROUP: {
                ralrolixActivity.deepLinkToUri(Uri.parse("login/dashboard/calendar"));
                break;
            }
            case MESSAGES: {
                ralrolixActivity.deepLinkToUri(Uri.parse("login/dashboard/contact/messages"));
                break;
            }
            default: {
                break;
            }
        }
        // Cleared after navigating so a later acknowledge response cannot reuse this notification.
        selectedNotificationKnowledge = null;
    }

    /**
     * Used to fetch data in Home.
     */
    private void fetchHomeData() {
        // The full-screen loader is skipped during pull-to-refresh because the refresh layout's
        // own spinner is already showing.
        if (!binding.homeRefreshView.isRefreshing()) {
            showLoader(true);
        }
        // A call made while a chain is running only shows the loader; loading is cleared at the
        // end of setHomeNotificationsInfo.
        if (!loading) {
            loading = true;

            if (!binding.homeRefreshView.isRefreshing()) {
                showLoader(true);
            }
            // Starts the chain: new features, announcements, settings, home notifications
            viewModel.getNewFeaturesResponse();
        }
    }

    /**
     * Creates a new instance of the fragment.
     *
     * @param showHomeAnimation boolean indicate if show home animation is needed
     * @return the new fragment instance
     */
    public static HomeFragment newInstance(boolean showHomeAnimation) {
        return new HomeFragment(showHomeAnimation);
    }

    /**
     * When an error on acknowledge notification response happens.
     *
     * @param errorMessage error message
     */
    private void onAcknowledgeNotificationResponseError(String errorMessage) {
        // Stops both spinners and logs the error; no navigation happens.
        if (binding.homeRefreshView.isRefreshing()) {
            binding.homeRefreshView.setRefreshing(false);
        }
        showLoader(false);
        AppLog.e(this.getClass().getName(), errorMessage);
    }

    /**
     * When an error on user announcements response happens.
     *
     * @param errorMessage error message
     */
    private void onAnnouncementsResponseError(String errorMessage) {
        // An empty list lets shouldShowPreModalCard run, and the chain carries on to settings, so
        // Home still loads.
        announcements = new ArrayList<>();
        viewModel.getSettings();
        AppLog.e(this.getClass().getName(), errorMessage);
    }

    /**
     * When an error on user home notifications response happens.
     *
     * @param errorMessage error message
     */
    private void onHomeNotificationsResponseError(String errorMessage) {
        // A null response builds the list with the no-notifications message and still ends the
        // load by clearing loading.
        setHomeNotificationsInfo(null);
        AppLog.e(this.getClass().getName(), errorMessage);
    }

    /**
     * When an error on user new feature response happens.
     *
     * @param errorMessage error message
     */
    private void onNewFeatureResponseError(String errorMessage) {
        // An empty list keeps the new-features section out of the list, and the chain carries on
        // to announcements.
        newFeatures = new ArrayList<>();
        viewModel.getAnnouncementsResponse();
        AppLog.e(this.getClass().getName(), errorMessage);
    }

    /**
     * When an error on settings response happens.
     *
     * @param errorMessage error message
     */
    private void onSettingsResponseError(String errorMessage) {
        // A settings failure does not stop the chain; notifications are still requested.
        viewModel.getHomeNotifications();
        AppLog.e(this.getClass().getName(), errorMessage);
    }

    /**
     * When an error on update feature viewed response happens.
     *
     * @param errorMessage error message
     */
    private void onUpdateFeatureViewedResponseError(String errorMessage) {
        // Stops the spinner and clears the deep-link flag so a later close refreshes instead.
        navigateToDeepLinkingAfterUpdateNewFeature = false;
        if (binding.homeRefreshView.isRefreshing()) {
            binding.homeRefreshView.setRefreshing(false);
        }
        AppLog.e(this.getClass().getName(), errorMessage);
    }

    /**
     * Used to redirect to NKF site to see the peer promotion.
     */
    private void redirectToNkfSite() {
        // A null activity means the fragment is detached; the method logs the error and opens
        // nothing.
        Activity activity = getActivity();
        if (activity == null) {
            AppLog.e("Error getting the reference to activity");
            return;
        }

        try {
            // The patient id is turned into decimal text and Base64-encoded before being appended
            // as the entity parameter. For patient id 1234, the text "1234" becomes "MTIzNA==",
            // giving ...&entity=MTIzNA==. NO_WRAP keeps a trailing newline out of the URL.
            String url = mSessionStorage.getExternalLinkUrlById(ExternalLinkData.ExternalLinkId.NKFPEERPROMOTIONHOMEURL) +
                    "&entity=" + Base64.encodeToString(String.valueOf(mSessionStorage.getCurrentPatientDetails().getPatientId()).getBytes(), Base64.NO_WRAP);
            activity.startActivity(
                    new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // Without an app that handles ACTION_VIEW, the tap only logs.
            AppLog.e("No browser found");
        }
    }

    /**
     * Set items from {@link NewFeaturesResponse} to announcement items list and request the settings.
     *
     * @param newFeaturesResponse new features response with announcement items
     */
    private void setAnnouncements(NewFeaturesResponse newFeaturesResponse) {
        // Runs after setNewFeaturesInfo or its error handler, so both lists are set before the
        // chain reaches the final step.
        announcements = newFeaturesResponse.getNewFeatures();
        viewModel.getSettings();
    }

    /**
     * Set home notifications information on the adapter list.
     *
     * @param response response with home notification information
     */
    private void setHomeNotificationsInfo(HomeNotificationsResponse response) {
        // Ends pull-to-refresh first, whether the response has notifications or is null after an
        // error.
        if (binding.homeRefreshView.isRefreshing()) {
            binding.homeRefreshView.setRefreshing(false);
        }

        // add welcome items to home items
        List<HomeItemData> homeItems = new ArrayList<>();

        // Items are added in display order: an optional card header and card, a section title, up
        // to three notifications or a no-notifications message, then the feature cards.
        boolean hasPreModalCard = shouldShowPreModalCard();

        HomeAnnouncementItemData announcement = null;
        // With the pre-modal card, the header wraps that announcement, and the treatment card is
        // skipped below.
        if (hasPreModalCard) {
            announcement = new HomeAnnouncementItemData(HomeAnnouncementItemData.AnnouncementType.SETUP_PRE_MODAL, 0, false, getContext());
            homeItems.add(new WelcomeHeaderItemData(announcement));
            homeItems.add(announcement);
            hasPreModalCard = true;
        }

        // The two cards never show together. The treatment card is considered only when no
        // pre-modal card was added, so the hasPreModalCard passed below is false whenever that
        // branch runs.
        boolean hasTreatmentDataNeededCard = !hasPreModalCard && shouldShowTreatmentDataNeededCard();

        if (hasTreatmentDataNeededCard) {
            announcement = new HomeAnnouncementItemData(HomeAnnouncementItemData.AnnouncementType.TREATMENT_DATA_NEEDED,
                mSessionStorage.getMiniServicePatient().getTreatmentDataNeededCount(), hasPreModalCard, getContext());
            if (!hasPreModalCard){
                homeItems.add(new WelcomeHeaderItemData(announcement));
            }
            homeItems.add(announcement);
        }

        // A null response, a null list and an empty list all count as no notifications.
        boolean homeNotificationsAvailable = response != null && response.getNotifications() != null && response.getNotifications().size() > 0;

        String title = getResources().getString(R.string.notification_section_title);
        // With a card above it, the notifications title uses the background style and is told
        // whether notifications follow; without a card, it becomes the page header.
        if(hasTreatmentDataNeededCard || hasPreModalCard) {
            homeItems.add(new WelcomeBackgroundTitleItemData(title, homeNotificationsAvailable));
        } else {
            homeItems.add(new WelcomeHeaderItemData(title));
        }

        // at most 3 notifications are shown in Home
        boolean hasMoreThanShowInHome = homeNotificationsAvailable && response.getNotifications().size() > 3;

        // Example: 5 notifications add the first 3 from getHomeNotifications(3), then a VIEW ALL
        // link, and the adapter flag is false. Exactly 3 notifications add all three, no link, and
        // the flag is true.
        if (homeNotificationsAvailable) {
            boolean isFirst = true;
            for (HomeNotification homeNotification : response.getHomeNotifications(3)) {
                // Only the first notification gets the first flag, and only when no treatment card
                // sits above it.
                homeItems.add(new WelcomeHomeNotificationItemData(homeNotification, isFirst && !hasTreatmentDataNeededCard));
                isFirst = false;
            }

            if (hasMoreThanShowInHome) {
                // The view-all link is handled by onLinkActionClick, which opens
                // HomeNotificationsActivity.
                String viewAllTitle = getResources().getString(R.string.home_notification_view_all_title).toUpperCase();
                homeItems.add(new WelcomeHomeLinkItemData(viewAllTitle, WelcomeHomeLinkItemData.LinkType.VIEW_NOTIFICATIONS));
            }
        } else {
            String noNotificationTitle = getResources().getString(R.string.home_no_notifications_message);
            homeItems.add(new WelcomeHomeCommentItemData(noNotificationTitle));
        }

        // adding new features information if app has new features
        if (newFeatures.size() > 0) {
            // This local list shadows the field. It keeps each non-biometrics feature, and keeps
            // the biometrics feature only while checkBiometricsEnabled is true.
            List<NewFeature> newFeatures = new ArrayList<>();

            for (NewFeature newFeature : this.newFeatures) {
                if (newFeature.getFeatureType() == NewFeature.FeatureType.BIOMETRICS && checkBiometricsEnabled()) {
                    newFeatures.add(newFeature);
                } else if (newFeature.getFeatureType() != NewFeature.FeatureType.BIOMETRICS) {
                    newFeatures.add(newFeature);
                }
            }

            // The section title is added only if filtering left at least one feature; with three
            // features, only the third gets isLast set to true.
            if (newFeatures.size() > 0) {
                String newFeaturesTitle = getResources().getString(R.string.home_explore_features_title);
                homeItems.add(new WelcomeClearTitleItemData(newFeaturesTitle));
                for (int i = 0; i < newFeatures.size(); i++) {
                    NewFeature newFeature = newFeatures.get(i);
                    boolean isLast = (i == newFeatures.size() - 1);
                    homeItems.add(new WelcomeHomeNewFeatureItemData(newFeature, isLast));
                }
            }
        }
        // set items on adapter; the flag tells whether every notification is already shown in Home
        homeAdapter.setItems(homeItems, !hasMoreThanShowInHome);
        // Hiding the loader and clearing loading here ends the chain, letting refreshData and
        // fetchHomeData start a new one.
        showLoader(false);
        loading = false;
    }

    /**
     * Set information for new features.
     *
     * @param newFeaturesResponse new features response with new features
     */
    private void setNewFeaturesInfo(NewFeaturesResponse newFeaturesResponse) {
        // First link of the chain; newFeatures must be set here before the last step builds the
        // list.
        newFeatures = newFeaturesResponse.getNewFeatures();
        viewModel.getAnnouncementsResponse();
    }

    /**
     * Called when the settings response arrives; requests the home notifications.
     *
     * @param settingsResponse settings response object
     */
    private void setSettingsInfo(SettingsResponse settingsResponse) {
        // The settings response itself is not read; it only moves the chain on to notifications.
        viewModel.getHomeNotifications();
    }

    /**
     * True when any announcement has the pre-modal id; an empty announcements list gives false. A
     * non-numeric feature id makes Integer.parseInt throw NumberFormatException out of this
     * method.
     */
    private boolean shouldShowPreModalCard() {
        boolean newFeatureUnviewed = false;
        // feature id 12 marks the pre-modal setup announcement
        for (NewFeature feature : announcements) {
            if (Integer.parseInt(feature.getFeatureId()) == 12) {
                newFeatureUnviewed = true;
                break;
            }
        }
        return newFeatureUnviewed;
    }

    /**
     * Shows the card only for a user who is not a care partner, whose patient has a positive
     * treatment-data-needed count, with treatments enabled in user settings and treatment history
     * available. With both the Treatments and TreatmentsHHDView flags on, history counts as
     * available only for the peritoneal dialysis type, compared case-insensitively. Example:
     * patient role, count 2, both flags on and any other type gives false.
     */
    private boolean shouldShowTreatmentDataNeededCard() {
        boolean showCard = false;
        // Missing storage or a missing patient gives false rather than failing.
        if (mSessionStorage == null) {
            AppLog.e("No session storage to get feature flags");
            return false;
        }
        Patient patient = mSessionStorage.getMiniServicePatient();
        if (patient == null) {
            return false;
        }
        boolean isCP = mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.CARE_PARTNER;
        boolean hasTreatmentDataNeededCount = patient.getTreatmentDataNeededCount() > 0;
        boolean treatmentHistoryEnabled = mSessionStorage.isFeatureEnabled("Treatments");
        if (treatmentHistoryEnabled && mSessionStorage.isFeatureEnabled("TreatmentsHHDView")) {
            // The patient is read again here; a null patient or a null type name makes history
            // unavailable.
            String treatmentType = mSessionStorage.getMiniServicePatient() == null ? null : mSessionStorage.getMiniServicePatient().getTreatmentTypeName();
            treatmentHistoryEnabled = (treatmentType != null && treatmentType.equalsIgnoreCase(PatientTypeSetting.PatientType.PERITONEAL_DIALYSIS.getValue()));
        }

        if (!isCP && hasTreatmentDataNeededCount && mUserSettings.getTreatmentsEnableState() && treatmentHistoryEnabled) {
            showCard = true;
        }
        return showCard;
    }

    /**
     * Used to show biometrics screen.
     */
    private void showBiomtericsScreen() {
        // Opens settings with the biometrics extra. The feature is marked viewed later, when the
        // biometric receiver hears that biometrics was turned on.
        Activity activity = getActivity();
        if (activity == null) {
            AppLog.e("Error getting the reference to activity");
            return;
        }

        Intent myIntent = new Intent(activity, SettingsActivity.class);
        myIntent.putExtra("SHOW_BIOMETRICS_SCREEN", true);
        activity.startActivity(myIntent);
        activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
    }

    /**
     * Used to show the listens survey.
     */
    private void showRalrolixListensSurvey() {
        // Opens the survey link in a browser without marking the feature viewed.
        Activity activity = getActivity();
        if (activity == null) {
            AppLog.e("Error getting the reference to activity");
            return;
        }

        try {
            String surveyUrl = mSessionStorage.getExternalLinkUrlById(ExternalLinkData.ExternalLinkId.DAVITALISTENSSURVEYURL);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(surveyUrl)));
        } catch (ActivityNotFoundException e) {
            AppLog.e("No browser found");
        }
    }

    /**
     * Method used to show or hide the loader
     *
     * @param show boolean that indicates if loaders should be shown or hidden
     */
    private void showLoader(Boolean show) {
        // A null binding, as when no view exists, makes the call a no-op.
        if (binding == null) {
            return;
        }
        binding.setShowLoader(show);
    }

    /**
     * Used to show confirmation alert dialog before NKF peer promotion site
     */
    private void showNkfPeerPromotionConfirmation() {
        Context context = getContext();
        // Treats the context as a RalrolixActivity, and shows the dialog only while that activity
        // reports it is running.
        if (context == null || !(((RalrolixActivity) context).isRunning())) {
            return;
        }

        // Continue opens the promotion link through redirectToNkfSite; Stay only dismisses the
        // dialog.
        mAppDialogCreator.getAlertDialog(context,
                        context.getString(R.string.nkf_title),
                        context.getString(R.string.nkf_body),
                        context.getString(R.string.button_continue),
                        context.getString(R.string.stay),
                        (dialog, i) -> redirectToNkfSite(),
                        (dialog, i) -> dialog.dismiss())
                .show();
    }

    /**
     * Update feature viewed for a specific feature.
     *
     * @param newFeature new feature object to update the properly information
     */
    private void updateFeatureViewedForFeature(NewFeature newFeature) {
        // The id sent is the patient id when the role is patient and the care partner id for any
        // other role. The response goes to updateFeaturesViewed, and a failure goes to
        // onUpdateFeatureViewedResponseError.
        int patientCPId = (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) ? mSessionStorage.getCurrentPatientDetails().getPatientId() :
                mSessionStorage.getCurrentCPdetails().getCarePartnerId();
        viewModel.updateFeatureViewed(Integer.toString(patientCPId), newFeature);
    }

    /**
     * Update features viewed for deep linking process after user selected a feature from home screen.
     *
     * @param newFeature new feature object to update the properly information
     */
    private void updateFeaturesViewed(NewFeature newFeature) {
        // Handles the update response for both a selected card and a closed card. After a
        // selection the flag is true and this method deep-links by feature type; otherwise it
        // reloads Home through refreshData.
        if (navigateToDeepLinkingAfterUpdateNewFeature) {
            // Reset before navigating, so a later update response, such as one from closing a
            // card, refreshes instead.
            navigateToDeepLinkingAfterUpdateNewFeature = false;
            switch (newFeature.getFeatureType()) {
                case LABS: {
                    ralrolixActivity.deepLinkToUri(Uri.parse("login/dashboard/myHealth/labs"));
                    break;
                }
                case SUPPORT_GROUPS_PATIENT:
                case SUPPORT_GROUPS_CP: {
                    // Support groups open on the all tab through an inline tabState parameter
                    // built by the activity's URL builder.
                    LinkedHashMap<String, String> inlineParams = new LinkedHashMap<>();
                    inlineParams.put("tabState", "tabStateAll");
                    Uri myUri = Uri.parse(ralrolixActivity.getUrlBuilder().addInlineParams("login/dashboard/myHealth/supportGroupsLanding", inlineParams));
                    ralrolixActivity.deepLinkToUri(myUri);
                    break;
                }
                case NUTRITION: {
                    ralrolixActivity.deepLinkToUri(Uri.parse("login/dashboard/nutritionLanding"));
                    break;
                }
                case INSURANCE: {
                    ralrolixActivity.deepLinkToUri(Uri.parse("login/dashboard/myInformation/insurance"));
                    break;
                }
                case MEDICATIONS: {
                    ralrolixActivity.deepLinkToUri(Uri.parse("login/dashboard/myHealth/medications"));
                    break;
                }
                case HEALTH_RECORDS: {
                    ralrolixActivity.deepLinkToUri(Uri.parse("login/dashboard/myHealth/healthRecords"));
                    break;
                }
                // Feature types without a route do nothing, and no refresh happens either.
                default: {
                    break;
                }
            }
        } else {
            // refreshData does nothing while the loader is shown.
            refreshData();
        }
    }

    /**
     * Used to get arguments data from fragment.
     *
     * @param args arguments to get information
     */
    @Override
    protected void getArgumentsFromBundle(Bundle args) {
        super.getArgumentsFromBundle(args);
        // A missing key yields false, so there is no animation by default.
        showAnimation = args.getBoolean("SHOW_HOME_ANIMATION");
    }

    /**
     * Routes a tapped notification by category. Categories with an entity id parse it as an int
     * and open a details screen with the id as an inline parameter; a non-numeric id logs and
     * opens nothing. Appointments without an id, and messages, are acknowledged first, and
     * deepLinkingToAcknowledgeNotification navigates when the response arrives.
     */
    public void notificationSelected(HomeNotification homeNotification) {
        RalrolixActivity activity;
        // Deep links need a RalrolixActivity host; any other host, or none, stops here.
        if(getActivity() instanceof RalrolixActivity) {
            activity = (RalrolixActivity) getActivity();
        }
        else {
            AppLog.e("Error getting the reference to the activity");
            return;
        }

        switch (homeNotification.getCategoryType()) {
            case APPOINTMENT: {
                if (homeNotification.getEntityId() != null) {
                    int appointmentId;
                    try {
                        // Parsing and then printing normalizes the id: an entity id of "0042"
                        // becomes AppointmentId=42.
                        appointmentId = Integer.parseInt(homeNotification.getEntityId());
                    } catch (NumberFormatException nfe) {
                        AppLog.e("Error getting appointment id for deep linking");
                        return;
                    }
                    LinkedHashMap<String, String> inlineParams = new LinkedHashMap<>();
                    inlineParams.put("AppointmentId", String.valueOf(appointmentId));
                    Uri myUri = Uri.parse(activity.getUrlBuilder().addInlineParams("login/dashboard/calendar/appointmentDetails", inlineParams));
                    activity.deepLinkToUri(myUri);
                } else {
                    // save notification to show acknowledge
                    selectedNotificationKnowledge = homeNotification;
                    // The loader stays until the acknowledge response or its error hides it.
                    showLoader(true);
                    viewModel.acknowledgeNotification(homeNotification);
                }
                break;
            }
            case MEDICATION:
            case SUPPLIES:
            case OTHER: {
                // Without an entity id, these categories open nothing.
                if (homeNotification.getEntityId() != null) {
                    int reminderId;
                    try {
                        reminderId = Integer.parseInt(homeNotification.getEntityId());
                    } catch (NumberFormatException nfe) {
                        AppLog.e("Error getting reminder id for deep linking");
                        return;
                    }
                    LinkedHashMap<String, String> inlineParams = new LinkedHashMap<>();
                    inlineParams.put("reminderId", String.valueOf(reminderId));
                    Uri myUri = Uri.parse(activity.getUrlBuilder().addInlineParams("login/dashboard/calendar/reminderDetails", inlineParams));
                    activity.deepLinkToUri(myUri);
                }
                break;
            }
            case SUPPORT_GROUP: {
                if (homeNotification.getEntityId() != null) {
                    int supportGroupId;
                    try {
                        supportGroupId = Integer.parseInt(homeNotification.getEntityId());
                    } catch (NumberFormatException nfe) {
                        AppLog.e("Error getting appointment id for deep linking");
                        return;
                    }
                    LinkedHashMap<String, String> inlineParams = new LinkedHashMap<>();
                    // Support group details take the id under the AppointmentId key, the same key
                    // used for appointments.
                    inlineParams.put("AppointmentId", String.valueOf(supportGroupId));
                    Uri myUri = Uri.parse(activity.getUrlBuilder().addInlineParams("login/dashboard/calendar/supportGroupDetails", inlineParams));
                    activity.deepLinkToUri(myUri);
                } else {
                    activity.deepLinkToUri(Uri.parse("login/dashboard/calendar"));
                }
                break;
            }
            case LABS: {
                activity.deepLinkToUri(Uri.parse("login/dashboard/myHealth/labs"));
                break;
            }
            case MESSAGES: {
                // save notification to show acknowledge
                selectedNotificationKnowledge = homeNotification;
                showLoader(true);
                // Messages are acknowledged for the whole category, not only this notification;
                // the message list opens when the response arrives.
                viewModel.acknowledgeNotificationsByCategory(HomeNotification.CategoryType.MESSAGES);
                break;
            }
            case RESOURCES: {
                if (homeNotification.getEntityId() != null) {
                    int resourceId;
                    try {
                        resourceId = Integer.parseInt(homeNotification.getEntityId());
                    } catch (NumberFormatException nfe) {
                        AppLog.e("Error getting appointment id for deep linking");
                        return;
                    }
                    LinkedHashMap<String, String> inlineParams = new LinkedHashMap<>();
                    inlineParams.put("ResourceId", String.valueOf(resourceId));
                    // Both branches open the library; when an id is present, it is added as
                    // ResourceId.
                    Uri myUri = Uri.parse(activity.getUrlBuilder().addInlineParams("login/dashboard/resources/library", inlineParams));
                    activity.deepLinkToUri(myUri);
                } else {
                    activity.deepLinkToUri(Uri.parse("login/dashboard/resources/library"));
                }
                break;
            }
            case NUTRITION: {
                activity.deepLinkToUri(Uri.parse("login/dashboard/nutritionLanding"));
                break;
            }
            // Categories without a route are ignored.
            default: {
                break;
            }

        }
    }

    /**
     * Treatment-data-needed opens treatment history. Dismissing the unsupported-Android card
     * stores the dismissal in preferences and removes the card from the adapter without a reload.
     * Other types do nothing.
     */
    @Override
    public void onAnnouncementActionClick(HomeAnnouncementItemData.AnnouncementType type) {
        if (type == HomeAnnouncementItemData.AnnouncementType.TREATMENT_DATA_NEEDED) {
            FragmentActivity activity = getActivity();
            if (activity instanceof RalrolixActivity) {
                ((RalrolixActivity) activity).deepLinkToUri(Uri.parse("login/dashboard/myHealth/treatmentsHistory"));
            } else {
                AppLog.e("Error getting the reference to the activity");
            }
        }
        if (type == HomeAnnouncementItemData.AnnouncementType.NO_LONGER_SUPPORTING_ANDROID) {
            mAppPreferences.setVersionSupportDismissed(true);
            homeAdapter.removeVersionSupportAnnouncementCard();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pair<RalrolixActivity.StatusBarStyle, Integer> statusBarColor = HomeTimeOfDayUtils.calculateStatusBarColor();
        updateStatusBarColor(statusBarColor.first, statusBarColor.second);
        // Registered for the fragment's whole life, not only its view, so a biometrics change made
        // in settings while Home is in the background is still received; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(MainApplication.getThis().getApplicationContext()).registerReceiver(biometricReceiver, new IntentFilter("INTENT_DID_TURN_ON_BIOMETRIC"));
    }

    @Override
    public void onDestroy() {
        // Must pair with the registration in onCreate, on the same application-context manager.
        LocalBroadcastManager.getInstance(MainApplication.getThis().getApplicationContext()).unregisterReceiver(biometricReceiver);
        super.onDestroy();
    }

    @Override
    public void onFeatureClosed(NewFeature newFeature) {
        // Marks the feature viewed; with the deep-link flag normally false, the response reloads
        // Home.
        updateFeatureViewedForFeature(newFeature);
    }

    @Override
    public void onFeatureSelected(NewFeature newFeature) {
        // Kept so the biometric receiver can recognise the biometrics feature later.
        this.selectedFeature = newFeature;

        // Survey, peer promotion and biometrics open their own screens without a viewed update
        // here. Every other type is marked viewed first, and navigation waits for that response.
        if (newFeature.getFeatureType() == NewFeature.FeatureType.RALROLIX_LISTENS_SURVEY) {
            showRalrolixListensSurvey();
        } else if (newFeature.getFeatureType() == NewFeature.FeatureType.NKFPEER_PROMOTION) {
            showNkfPeerPromotionConfirmation();
        } else if (newFeature.getFeatureType() == NewFeature.FeatureType.BIOMETRICS) {
            showBiomtericsScreen();
        } else {
            navigateToDeepLinkingAfterUpdateNewFeature = true;
            updateFeatureViewedForFeature(newFeature);
        }
    }

    @Override
    public void onHomeNotificationClick(HomeNotification homeNotification) {
        notificationSelected(homeNotification);
    }

    @Override
    public void onLinkActionClick(WelcomeHomeLinkItemData.LinkType type) {
        // Only VIEW_NOTIFICATIONS is handled; other link types do nothing.
        if (type == WelcomeHomeLinkItemData.LinkType.VIEW_NOTIFICATIONS) {
            Activity activity = getActivity();
            if (activity == null) {
                AppLog.e("Error getting the reference to activity");
                return;
            }
            // Started from the activity, so the SELECTED_NOTIFICATION result goes to the
            // activity's onActivityResult rather than to this fragment.
            activity.startActivityForResult(new Intent(activity, HomeNotificationsActivity.class), AppConstants.SELECTED_NOTIFICATION);
            activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
        }
    }


    /**
     * Opens a fixed help page in a browser; if no app can handle it, the tap logs and prints the
     * stack trace.
     */
    @Override
    public void onNeedHelpClick() {
        Activity activity = getActivity();
        if (activity == null) {
            AppLog.e("Error getting the reference to activity");
            return;
        }

        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://support.google.com/android/answer/7680439?hl=en")));
        } catch (ActivityNotFoundException e) {
            AppLog.e("No browser found");
            e.printStackTrace(System.err);
        }
    }


    @Override
    public void onProfileClick() {
        Activity activity = getActivity();
        if (activity == null) {
            AppLog.e("Error getting the reference to activity");
            return;
        }

        activity.startActivity(new Intent(activity, ProfileActivity.class));
        activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks listeners to reload badges each time Home resumes.
        LocalBroadcastManager.getInstance(MainApplication.getThis().getApplicationContext()).sendBroadcast(new Intent(AppConstants.getIntentLoadBadges()));
        // When hosted by BottomNavigationActivity, Home shows the bottom navigation and hides the
        // toolbar.
        if (getActivity() instanceof BottomNavigationActivity) {
            ((BottomNavigationActivity) getActivity()).showBottomNavigation(true);
            ((BottomNavigationActivity) getActivity()).hideToolBar();
        }
    }

    @Override
    public void onSettingsClick() {
        Activity activity = getActivity();
        if (activity == null) {
            AppLog.e("Error getting the reference to activity");
            return;
        }

        activity.startActivity(new Intent(activity, SettingsActivity.class));
        activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without an activity, the view model and observers are not set up and no fetch starts.
        if (getActivity() == null) {
            AppLog.e("Error getting the reference to activity");
            return;
        }

        // init view model
        viewModel = new HomeViewModel(new HomeDataListener(), new HomeNotificationsDataListener(), new SettingsDataListener());
        // A new view has a new view model and an empty adapter, so the first fetch starts again.
        loadDataFromDashboard = true;
        // Reset as well, because a chain cut short with the old view would otherwise leave loading
        // true and block every later fetch.
        loading = false;

        // set view model observers
        // add notification response
        viewModel.homeNotificationsResponse.observe(getViewLifecycleOwner(), this::setHomeNotificationsInfo);
        // Each success and error pair drives the next step of the load chain, so both must be
        // observed or the chain stops at that step.
        viewModel.onHomeNotificationsResponseError.observe(getViewLifecycleOwner(),this::onHomeNotificationsResponseError);
        // new features response
        viewModel.newFeaturesResponse.observe(getViewLifecycleOwner(), this::setNewFeaturesInfo);
        viewModel.onNewFeatureResponseError.observe(getViewLifecycleOwner(),this::onNewFeatureResponseError);
        // announcements response
        viewModel.announcementsResponse.observe(getViewLifecycleOwner(), this::setAnnouncements);
        viewModel.onAnnouncementsResponseError.observe(getViewLifecycleOwner(),this::onAnnouncementsResponseError);
        // update feature viewed response
        viewModel.updateFeatureViewedResponse.observe(getViewLifecycleOwner(), this::updateFeaturesViewed);
        viewModel.onUpdateFeatureViewedResponseError.observe(getViewLifecycleOwner(),this::onUpdateFeatureViewedResponseError);
        // acknowledge notification response
        viewModel.acknowledgeNotificationResponse.observe(getViewLifecycleOwner(), this::acknowledgeNotificationComplete);
        // Both acknowledge kinds share one error handler.
        viewModel.acknowledgeNotificationsByCategory.observe(getViewLifecycleOwner(), this::acknowledgeNotificationsByCategoryComplete);
        viewModel.onAcknowledgeNotificationResponseError.observe(getViewLifecycleOwner(),this::onAcknowledgeNotificationResponseError);
        // settings response
        viewModel.settingsResponse.observe(getViewLifecycleOwner(), this::setSettingsInfo);
        viewModel.onSettingsResponseError.observe(getViewLifecycleOwner(),this::onSettingsResponseError);

        // Each new view of this fragment instance fetches here once. After that, data loads only
        // through refreshData.
        startFetchHomeData();
    }

    /**
     * Used to refresh the info for Home screen items.
     */
    public void refreshData() {
        // Fetches only when the binding exists and its loader flag is explicitly false; a null
        // flag, before any showLoader call, blocks the refresh.
        if (binding != null && binding.getShowLoader() != null && !binding.getShowLoader()) {
            fetchHomeData();
        }
    }

    /**
     * Starts fetching Home data, only the first time it is called for each view.
     */
    public void startFetchHomeData() {
        if (!loadDataFromDashboard) {
            return;
        }
        // Shows the loader before the fetch, so the first load always displays it, even if
        // pull-to-refresh is active.
        showLoader(true);
        fetchHomeData();
        loadDataFromDashboard = false;
    }
}
