/*
 * Hosts the main screen: a bottom navigation bar whose menu is built from feature toggles, and one
 * container that holds a top-level fragment per tab, with pushed detail and web-view fragments on
 * the back stack above it. A tab can be chosen by a tap, a deep link, an intent extra or saved
 * state. Each path runs through mOnNavigationItemSelectedListener or loadInitialFragment into the
 * load*Fragment methods, which reuse a fragment already registered under the tab's tag. Many
 * fragment callbacks are forwarded to singleton listeners obtained with getInstance(this), often
 * picked by the selected tab. Badge counts are fetched on each resume and on a local broadcast,
 * applied to menu items and rebroadcast, and a second receiver pushes refreshed tokens into the
 * web page's sessionStorage.
 */
package com.pe.bottomnavigation;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.gson.Gson;
import com.pe.RalrolixFragment;
import com.pe.R;
import com.pe.appointments.AppointmentsDetailsFragment;
import com.pe.appointments.AppointmentsListener;
import com.pe.appointments.SupportGroupAppointmentDetailsFragment;
import com.pe.appointments.callsetup.AppointmentsCallSetUpFragment;
import com.pe.baseexternallinks.BaseExternalLinkActivity;
import com.pe.baseexternallinks.BaseExternalLinkFragment;
import com.pe.baseexternallinks.BaseExternalLinkInterface;
import com.pe.calendar.CalendarFragment;
import com.pe.carepartners.piam.activity.PIAMRemoveCPActivity;
import com.pe.carepartners.piam.fragment.PIAMManageCPFragment;
import com.pe.common.AppConstants;
import com.pe.common.InactivityManager;
import com.pe.contact.ConsentToCallFragment;
import com.pe.contact.ContactFragment;
import com.pe.contact.ContactListener;
import com.pe.contact.asyncmessaging.ConversationListFragment;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.miniservices.badgecount.BadgesListResponse;
import com.pe.datamanager.miniservices.badgecount.models.BadgeValue;
import com.pe.datamanager.miniservices.externallinks.ExternalLinkData;
import com.pe.datamanager.miniservices.homenotifications.models.HomeNotification;
import com.pe.datamanager.miniservices.tokbox.models.TokBoxTokenResponseData;
import com.pe.datamanager.model.AppointmentData;
import com.pe.datamanager.response.BlobDataType;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.datamanager.response.IAMTokensResponseData;
import com.pe.datamanager.response.LoginErrorData;
import com.pe.datamanager.response.RequestError;
import com.pe.datamanager.response.TogglesResponseData;
import com.pe.datamanager.response.piam.PIAMCPInviteResponse;
import com.pe.deeplinking.DeepLinkingHandler;
import com.pe.dialogs.RalrolixToast;
import com.pe.home.HomeFragment;
import com.pe.home.profile.ProfileActivity;
import com.pe.login.parsers.CarePartnerResponseData;
import com.pe.login.parsers.PatientResponseData;
import com.pe.myhealth.MyHealthFragment;
import com.pe.myhealth.healthrecords.HealthRecordsExternalLinkFragment;
import com.pe.myhealth.healthrecords.HealthRecordsExternalLinkInterface;
import com.pe.myhealth.labs.LabsListener;
import com.pe.myhealth.labs.webview.LabsExternalLinkFragment;
import com.pe.myhealth.labs.webview.LabsExternalLinkInterface;
import com.pe.myhealth.meds.MedsExternalLinkFragment;
import com.pe.myhealth.meds.MedsExternalLinkInterface;
import com.pe.myhealth.treatments.settings.TreatmentLearnMoreFragment;
import com.pe.myhealth.treatments.settings.TreatmentsSettingsFragment;
import com.pe.myhealth.treatments.webview.TreatmentExternalLinkFragment;
import com.pe.myhealth.treatments.webview.TreatmentExternalLinkInterface;
import com.pe.network.NetworkError;
import com.pe.photouploads.PhotoUploadChooserFragment;
import com.pe.photouploads.PhotoUploadDetailsFragment;
import com.pe.photouploads.PhotoUploadsListener;
import com.pe.reminders.addreminder.ReminderFragment;
import com.pe.reminders.addreminder.RemindersListener;
import com.pe.reminders.timezone.TimeZoneListener;
import com.pe.resources.ResourceWebFragment;
import com.pe.resources.ResourceWebInterface;
import com.pe.supportgroups.GroundRulesFragment;
import com.pe.supportgroups.SupportGroupConsentToCallFragment;
import com.pe.supportgroups.SupportGroupsFragment;
import com.pe.supportgroups.detail.SupportGroupsDetailsFragment;
import com.pe.utils.AppLog;
import com.pe.utils.ExtentionsKt;

import icepick.State;

import java.io.Serializable;
import java.util.Objects;

import org.json.JSONObject;

public class BottomNavigationActivity extends BaseExternalLinkActivity implements ContactFragment.OnContactFragmentListener, ConsentToCallFragment.ConsentToCallFragmentListener, SupportGroupConsentToCallFragment.SupportGroupConsentToCallListener, SupportGroupAppointmentDetailsFragment.SupportGroupDetailsFragmentListener, AppointmentsCallSetUpFragment.CallSetupFragmentListener, GroundRulesFragment.GroundRulesFragmentListener, CalendarFragment.CalendarFragmentListener, MyHealthFragment.MyHealthFragmentListener, PhotoUploadDetailsFragment.PhotoUploadDetailsFragmentListener, PhotoUploadChooserFragment.PhotoUploadChooseFragmentListener, PIAMManageCPFragment.ManageCPFragmentListener, TreatmentExternalLinkInterface.Listener, ResourceWebInterface.Listener, LabsExternalLinkInterface.Listener,MedsExternalLinkInterface.Listener, HealthRecordsExternalLinkInterface.Listener, TimeZoneListener {

    protected PatientResponseData patientData;
    private CarePartnerResponseData cpData;
    private AppConstants.AppRole currentRole;
    @BindView(R.id.bottom_navigation) @SuppressLint("NonConstantResourceId")
    transient BottomNavigationView bottomNavigation;
    /**
     * These constants serve as both the menu item ids and the switch keys throughout the class.
     * Home is 0, the default value of an int field, so a selection that was never set behaves as
     * Home.
     */
    private static final int MENU_ITEM_ID_HOME = 0;
    private static final int MENU_ITEM_ID_CALENDAR = 4;
    private static final int MENU_ITEM_ID_MY_HEALTH = 8;
    private static final int MENU_ITEM_ID_CONTACT = 7;
    private static final int MENU_ITEM_ID_RESOURCES = 6;

    /**
     * Read once in onCreate, before setupBottomNavigation, which decides from them which menu
     * items exist.
     */
    boolean appointmentFeatureToggle;
    boolean remindersToggle;
    boolean contactClinicianToggle;
    boolean resourcesToggle;

    /**
     * Saved and restored by the generated Icepick helper, so the chosen tab survives recreation.
     * It is written by the item listener, deep links, intent extras and setDefaultScreen, and read
     * by loadInitialFragment.
     */
    @State
    protected int selectedBottomNavigationItemId;
    /**
     * Set in onActivityResult and consumed in onResume, which shows the dialog once and clears the
     * flag.
     */
    private boolean showRemovedDialog;
    private BlobDataType blobDataType;
    private int virtualSupportGroupBadgeCount = 0;
    /**
     * The deep-link flag and listener are one-shot: set by
     * setSelectedBottomNavigationItemFromDeepLink, then cleared by loadBottomNavigationFragment or
     * navigateToNutritionSupport once a fragment has been given the data.
     */
    private boolean fromDeepLink = false;
    private DeepLinkingHandler.DeepLinkFragmentListener deepLinkFragmentListener = null;
    /**
     * Only the first loadHomeFragment call can pass true to HomeFragment.newInstance, because that
     * method clears the flag on every run.
     */
    private boolean showFirstTimeAnimation = true;
    /**
     * Reset to NONE at the start of every onBackPressed and then set from the fragment being left.
     * It decides whether the back press pops directly or goes to the superclass.
     */
    private PageState currentPage = PageState.NONE;

    /**
     * Selects which JavaScript bridge setExternalLinkInterface builds. NUTRITION has no case
     * there, so it yields null.
     */
    public enum ExternalLinkSource {
        NUTRITION,
        TREATMENTS,
        RESOURCES,
        LABS,
        MEDS,
        HEALTH_RECORDS
    }
    /**
     * Must be set before setExternalLinkInterface is called. Every navigate* and load* method here
     * that opens a web fragment assigns it first.
     */
    private ExternalLinkSource source;

    enum PageState{
        NONE,
        LIST,
        TREATMENTS,
        LABS,
        MEDS,
        HEALTH_RECORDS
    }

    /**
     * Fired by the local broadcast registered in onResume. It refetches the badges and, when the
     * Home tab fragment is showing, reloads its data.
     */
    final BroadcastReceiver loadBadgesNotificationReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            loadBadgeValues();
            Fragment currentFragment = mFragmentManager.findFragmentById(R.id.container);
            if (currentFragment instanceof HomeFragment) {
                ((HomeFragment) currentFragment).refreshData();
            }
        }
    };
    /**
     * Registered for "INTENT_TOKEN_REFRESHED" between onResume and onPause. It copies the new
     * tokens into the web page through updateToken.
     */
    private final BroadcastReceiver tokenRefreshedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateToken();
        }
    };
    /**
     * Runs both on a user tap and whenever setSelectedItemId is called on the bar. A tab switch
     * therefore always clears pushed screens, records the id, and loads that tab's fragment.
     */
    final NavigationBarView.OnItemSelectedListener mOnNavigationItemSelectedListener = (item -> {
        // Popping after state is saved would throw IllegalStateException, so in that window the
        // back stack is left as it is.
        if (!mFragmentManager.isStateSaved()) {
            mFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        selectedBottomNavigationItemId = item.getItemId();
        switch (item.getItemId()) {
            case MENU_ITEM_ID_HOME:
                loadHomeFragment();
                return true;
            case MENU_ITEM_ID_MY_HEALTH:
                showToolbarShadow(true);
                loadMyHealthFragment();
                return true;
            case MENU_ITEM_ID_CONTACT:
                showToolbarShadow(true);
                loadContactFragment();
                return true;
            case MENU_ITEM_ID_RESOURCES:
                showToolbarShadow(false);
                loadResourcesFragment();
                return true;
            case MENU_ITEM_ID_CALENDAR:
                showToolbarShadow(false);
                loadCalendarFragment();
                return true;
        }
        // An id outside the five constants returns false, which tells the bar not to mark the item
        // as selected.
        return false;
    });

    /**
     * Called from onDestroy after super, so each singleton listener obtained with
     * getInstance(this) is torn down along with this activity.
     */
    private void destroyListeners() {
        AppLog.e("Destroying all listeners...");
        AppointmentsListener.destroyInstance();
        PhotoUploadsListener.destroyInstance();
        ContactListener.destroyInstance();
        LabsListener.destroyInstance();
        RemindersListener.destroyInstance();
    }

    /**
     * Serializes the stored IAM token data to a JSON string with Gson, then parses that string
     * back into a JSONObject for updateToken.
     */
    private JSONObject getIamTokenJson() {
        IAMTokensResponseData iamTokensResponseData = mSessionStorage.getIamTokensResponseData();
        Gson gson = new Gson();
        return ExtentionsKt.getJsonFromString(gson.toJson(iamTokensResponseData));
    }

    /**
     * Called with the fragment being left on back press. Leaving any of these screens hides the
     * action bar's back arrow.
     */
    private void hideBackNavigationByFragment(Fragment currentFragment) {
        if(currentFragment instanceof PhotoUploadDetailsFragment || currentFragment instanceof  AppointmentsDetailsFragment
                || currentFragment instanceof ConversationListFragment || currentFragment instanceof ReminderFragment
                || currentFragment instanceof SupportGroupsFragment || currentFragment instanceof ConsentToCallFragment
                || currentFragment instanceof TreatmentExternalLinkFragment) {
            hideActionBarBackNavigation();
        }
    }

    /**
     * Replaces the container content only when no fragment carries this tag. Either way, a pending
     * deep-link listener is handed to the fragment that will be shown, and the deep-link state is
     * then cleared.
     */
    private void loadBottomNavigationFragment(Fragment fragment, String tag){
        Fragment currentFragment = mFragmentManager.findFragmentByTag(tag);
        if(currentFragment == null) {
            // The deep-link data is attached before the transaction is committed, so the new
            // fragment already has it when it starts.
            if (fromDeepLink && deepLinkFragmentListener != null && fragment instanceof RalrolixFragment) {
                ((RalrolixFragment) fragment).setDeepLinkingData(deepLinkFragmentListener);
            }
            FragmentTransaction transaction = getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, fragment, tag);
            // A deep link can arrive after state has been saved, and a plain commit would then
            // throw. The deep-link path therefore tolerates state loss.
            if (fromDeepLink) {
                transaction.commitAllowingStateLoss();
            } else {
                transaction.commit();
            }
        }else {
            if (fromDeepLink && deepLinkFragmentListener != null && currentFragment instanceof RalrolixFragment) {
                ((RalrolixFragment) currentFragment).setDeepLinkingData(deepLinkFragmentListener);
            }
        }
        // Cleared unconditionally, so a later ordinary tab switch does not reuse stale deep-link
        // data.
        fromDeepLink = false;
        deepLinkFragmentListener = null;
    }

    /**
     * The tag check here means loadBottomNavigationFragment runs only when the calendar fragment
     * is absent. An existing fragment is left untouched, and the deep-link flags are not cleared.
     */
    private void loadCalendarFragment(){
        showToolBar();
        Fragment mCalendarFragment = mFragmentManager.findFragmentByTag("FRAGMENT_CALENDAR");
        if (mCalendarFragment == null) {
            loadBottomNavigationFragment(CalendarFragment.newInstance(), "FRAGMENT_CALENDAR");
        }
    }

    private void loadContactFragment(){
        showToolBar();
        Fragment mContactFragment = mFragmentManager.findFragmentByTag("FRAGMENT_CONTACT");
        if (mContactFragment == null) {
            loadBottomNavigationFragment(ContactFragment.newInstance(), "FRAGMENT_CONTACT");
        }
    }

    /**
     * Unlike the other tabs, Home commits its own transaction and hides the toolbar. It does not
     * pass deep-link data and does not clear the deep-link flags.
     */
    private void loadHomeFragment(){
        hideToolBar();
        Fragment mHomeFragment = mFragmentManager.findFragmentByTag("FRAGMENT_HOME");
        if (mHomeFragment == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, HomeFragment.newInstance(showFirstTimeAnimation), "FRAGMENT_HOME")
                    .commit();
        }
        showFirstTimeAnimation = false;
    }

    /**
     * Loads the fragment for selectedBottomNavigationItemId without going through the bar's
     * listener, so the back stack is not popped. Calendar takes the intent-driven path, and an id
     * outside the five constants loads nothing.
     */
    private void loadInitialFragment(){
        switch (selectedBottomNavigationItemId) {

            case MENU_ITEM_ID_HOME:
                loadHomeFragment();
                break;
            case MENU_ITEM_ID_MY_HEALTH:
                loadMyHealthFragment();
                break;
            case MENU_ITEM_ID_CONTACT:
                loadContactFragment();
                break;
            case MENU_ITEM_ID_RESOURCES:
                loadResourcesFragment();
                break;
            case MENU_ITEM_ID_CALENDAR:
                navigateToCalendarFragment();
                break;
        }
    }

    private void loadMyHealthFragment(){
        showToolBar();
        Fragment mMyHealthFragment = mFragmentManager.findFragmentByTag("FRAGMENT_MY_HEALTH");
        if (mMyHealthFragment == null) {
            loadBottomNavigationFragment(MyHealthFragment.newInstance(), "FRAGMENT_MY_HEALTH");
        }
    }

    /**
     * The source is set before the fragment is created, because setExternalLinkInterface picks the
     * ResourceWebInterface from it.
     */
    private void loadResourcesFragment(){
        showToolBar();
        String resourcesExternalLink = mSessionStorage.getExternalLinkUrlById(ExternalLinkData.ExternalLinkId.RESOURCESMFEURL);
        source = ExternalLinkSource.RESOURCES;
        Fragment mResourcesFragment = mFragmentManager.findFragmentByTag("FRAGMENT_RESOURCES");
        if (mResourcesFragment == null) {
            loadBottomNavigationFragment(ResourceWebFragment.newInstance(resourcesExternalLink, setExternalLinkInterface(), null), "FRAGMENT_RESOURCES");
        }
        // isShown is true only if the bar and all its ancestors are visible. A bar hidden in any
        // way is thus made GONE, while a showing bar stays VISIBLE.
        int visibility = bottomNavigation.isShown() ? View.VISIBLE : View.GONE;
        bottomNavigation.setVisibility(visibility);
    }

    /**
     * A null intent loads nothing. Without an "APPOINTMENT_DATA" key the plain calendar is shown.
     * With the key, either the appointment details or the join flow opens.
     */
    private void navigateToCalendarFragment(){
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            // The key is present but holds null, so the extras are read as a request to join an
            // appointment by id instead.
            if (bundle != null && bundle.containsKey("APPOINTMENT_DATA")) {
                Parcelable data = bundle.getParcelable("APPOINTMENT_DATA");
                if(data != null)
                {
                    AppointmentData appointmentData = (AppointmentData)data;
                    showAppointmentDetails(appointmentData);
                }
                else {
                    // getInt returns 0 for a missing key, so an absent "JOIN_APPOINTMENT_ID" reads
                    // as 0 and nothing is loaded.
                    int appointmentId = bundle.getInt("JOIN_APPOINTMENT_ID");
                    int appointmentTypeId = bundle.getInt("JOIN_APPOINTMENT_TYPE_ID");
                    if (appointmentId != 0) {
                        // Selecting Calendar fires the item listener, which loads the calendar
                        // fragment before the consent screen is added on top.
                        bottomNavigation.setSelectedItemId(MENU_ITEM_ID_CALENDAR);
                        showConsentAndJoinAppointment(appointmentId,appointmentTypeId);
                    }
                }

            }else{
                loadCalendarFragment();
            }
        }
    }

    /**
     * Builds the menu in a fixed order: Home, Calendar, My Health, Contact, Resources. Home and My
     * Health are always added; the others depend on toggles. The listener is attached first, so
     * later setSelectedItemId calls reach it.
     */
    private void setupBottomNavigation() {
        bottomNavigation.setOnItemSelectedListener(mOnNavigationItemSelectedListener);

        Menu menu = bottomNavigation.getMenu();

        menu.add(0, MENU_ITEM_ID_HOME, 0, getString(R.string.bottom_navigation_item_home))
                .setIcon(R.drawable.bottom_nav_menu_item_home);

        // Calendar requires both toggles. For example, with appointments on and reminders off, the
        // tab is missing, and setSelectedItemId(MENU_ITEM_ID_CALENDAR) has no item to select.
        if(appointmentFeatureToggle && remindersToggle ) {
            menu.add(0, MENU_ITEM_ID_CALENDAR, 0, getString(R.string.bottom_navigation_item_calendar))
                    .setIcon(R.drawable.bottom_nav_menu_item_calendar);
        }

        menu.add(0, MENU_ITEM_ID_MY_HEALTH, 0, getString(R.string.bottom_navigation_item_my_health))
                .setIcon(R.drawable.bottom_nav_menu_item_myhealth);

        if(contactClinicianToggle) {
            menu.add(0, MENU_ITEM_ID_CONTACT, 0, getString(R.string.bottom_navigation_item_contact))
                    .setIcon(R.drawable.bottom_nav_menu_item_contact);
        }

        if (resourcesToggle) {
            menu.add(0, MENU_ITEM_ID_RESOURCES, 0, getString(R.string.resources_header))
                    .setIcon(R.drawable.bottom_nav_menu_item_resources);
        }

        // A field still at 0 (Home) takes whatever the bar reports as selected. Any other value,
        // for example 8 for My Health, is kept.
        selectedBottomNavigationItemId = selectedBottomNavigationItemId == MENU_ITEM_ID_HOME ? bottomNavigation.getSelectedItemId() : selectedBottomNavigationItemId;

    }

    /**
     * The appointment details are opened on top of the calendar fragment, and
     * onAppointmentItemSelected then hides the bar.
     */
    private void showAppointmentDetails(AppointmentData appointmentData)
    {
        bottomNavigation.setSelectedItemId(MENU_ITEM_ID_CALENDAR);
        loadCalendarFragment();
        onAppointmentItemSelected(appointmentData);
    }

    private void showConsentAndJoinAppointment(int appointmentId, int appointmentTypeId) {

        RalrolixFragment consent;
        // Appointment type 5 is a support group session
        if(appointmentTypeId == 5) {
            consent = SupportGroupConsentToCallFragment.newInstance(appointmentId);
        } else {
            consent = ConsentToCallFragment.newInstance(appointmentId);
        }
        // The consent screen is added over the current fragment rather than replacing it, and no
        // back stack entry is created for it.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left,
                        R.anim.slidein_left, R.anim.slideout_right)
                .add(R.id.container, consent, null)
                .commit();
        bottomNavigation.setVisibility(View.GONE);
        setTitle(R.string.consent_title);
    }

    /**
     * If the user was on the support group details screen they were removed from, that screen is
     * popped once before the notice is shown. The only button dismisses the dialog.
     */
    private void showRemovedDialog() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment currentFragment = fragmentManager.findFragmentById(R.id.container);
        if(currentFragment instanceof SupportGroupAppointmentDetailsFragment) {
            fragmentManager.popBackStack();
        }
        mAppDialogCreator.showDialog(this, getString(R.string.participant_removed_title), getString(R.string.participant_removed_message), (di, i) -> di.dismiss(), null, null);

    }

    private void startFetchingHomeData() {
        // The cast assumes any fragment in the container is a RalrolixFragment. An empty container
        // gives null, which fails the instanceof.
        Fragment currentFragment = ((RalrolixFragment)getSupportFragmentManager().findFragmentById(R.id.container));
        if (currentFragment instanceof HomeFragment) {
            ((HomeFragment)currentFragment).startFetchHomeData();
        }
    }

    /**
     * The badge is keyed by the menu item's id, and the same drawable is reused on later calls. A
     * count of 0 or less hides it instead of showing a number.
     */
    private void updateBadgeCount(MenuItem menuItem, int badgeCount) {
        // Create a badge for a specific menu item
        BadgeDrawable badgeDrawable = bottomNavigation.getOrCreateBadge(menuItem.getItemId());
        if(badgeCount > 0){
            badgeDrawable.setVisible(true,true);
            badgeDrawable.setBackgroundColor(getColor(R.color.ralrolix_magenta));
            badgeDrawable.setBadgeTextColor(getColor(R.color.table_background));
            badgeDrawable.setNumber(badgeCount);
        } else {
            badgeDrawable.setVisible(false,true);
        }
    }

    /**
     * Walks the menu items that actually exist, so tabs switched off by toggles get no badge. The
     * full response is then rebroadcast locally for fragments that show their own tab badges.
     */
    private void updateBadges(BadgesListResponse response) {
        int menuItemsCount = bottomNavigation.getMenu().size();
        for(int i = 0; i < menuItemsCount ; i++){
            MenuItem menuItem = bottomNavigation.getMenu().getItem(i);
            int badgeCount = 0;
            switch (menuItem.getItemId()) {
                case MENU_ITEM_ID_HOME:
                    // Home never shows a badge; its count stays 0, so its badge is hidden. A badge
                    // response only triggers the home data fetch.
                    startFetchingHomeData();
                    break;
                case MENU_ITEM_ID_CALENDAR:
                    badgeCount = response.getBadgeCount(BadgeValue.BadgeType.CALENDAR);
                    break;
                case MENU_ITEM_ID_CONTACT:
                    badgeCount = response.getBadgeCount(BadgeValue.BadgeType.MESSAGING);
                    break;
                case MENU_ITEM_ID_MY_HEALTH:
                    // My Health sums two counts: 2 labs plus 1 support group shows 3. The support
                    // group part is also kept in virtualSupportGroupBadgeCount.
                    virtualSupportGroupBadgeCount = response.getBadgeCount(BadgeValue.BadgeType.SUPPORT_GROUP);
                    badgeCount = response.getBadgeCount(BadgeValue.BadgeType.LAB) + virtualSupportGroupBadgeCount;
                    break;
                case MENU_ITEM_ID_RESOURCES:
                    // Resources gets -1, which fails the check below, so its badge is neither
                    // shown nor hidden here.
                    badgeCount = -1;
                    break;
                default:
                    badgeCount = 0;
                    break;
            }
            if(badgeCount >= 0) {
                updateBadgeCount(menuItem, badgeCount);
            }
        }

        //broadcast intent to update tab badges
        Intent intent = new Intent(AppConstants.getIntentUpdateBadges());
        // The response object is passed whole as an extra, so badge types that no menu item shows
        // still reach receivers.
        intent.putExtra("EXTRA_BADGE_COUNT_DATA_EXTRA", response);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * The three calls keep this order so tokenReady runs after both items are stored. The tokens
     * are placed inside single-quoted JavaScript string literals, escaped.
     */
    private void updateToken() {
        AppLog.d("Updating token in local storage");
        callJavaScript("sessionStorage.setItem('token', "+BaseExternalLinkFragment.scriptString(mSessionStorage.getIamTokensResponseData().getAccessToken())+")");
        callJavaScript("sessionStorage.setItem('patient_token_response', "+BaseExternalLinkFragment.scriptString(getIamTokenJson())+")");
        callJavaScript("window.ngNutritionService.tokenReady()");
    }

    @Override
    public void blobDataType(BlobDataType blobDataType) {
        this.blobDataType = blobDataType;
    }

    @Override
    public void choosePhotoFromGallery() {
        PhotoUploadsListener.getInstance(this).choosePhotoFromGallery();
    }

    /**
     * Depends on blobDataType(...) having been called first; it supplies the MIME type and file
     * name.
     */
    @Override
    public void convertBase64StringToPdfAndStoreIt(String base64) {
        convertBase64StringToPdfAndStoreIt(base64, blobDataType.getMimeType(), blobDataType.getFileName());
    }

    /**
     * The view change is posted to the UI thread, because views may only be changed from that
     * thread and this callback's calling thread is not fixed.
     */
    @Override
    public void hideNavigationBarOnForm() {
        runOnUiThread(() -> showBottomNavigation(false));
    }

    /**
     * The bar is hidden before the call is handed to AppointmentsListener.
     */
    @Override
    public void joinCall(int appointmentId, int appointmentTypeId) {
        bottomNavigation.setVisibility(View.GONE);
        AppointmentsListener.getInstance(this).joinCall(appointmentId, appointmentTypeId);
    }

    @Override
    public void launch(String view) {
        ContactListener.getInstance(this).launch(view);
    }

    @Override
    public void launchAsyncMessaging() {
        ContactListener.getInstance(this).launchAsyncMessaging();
    }

    @Override
    public void launchConsentToCall() {
        ContactListener.getInstance(this).launchConsentToCall();
        bottomNavigation.setVisibility(View.GONE);
    }

    @Override
    public void launchHelp() {
        ContactListener.getInstance(this).launchHelp();
    }

    /**
     * Does nothing without a mini-service patient in the session, or without the data matching the
     * current role. Otherwise it requests the badge list for the patient id or the care partner
     * id.
     */
    public void loadBadgeValues() {
        if(mSessionStorage.getMiniServicePatient() != null) {
            if(
                    (currentRole == AppConstants.AppRole.PATIENT && patientData != null)
                    || (currentRole == AppConstants.AppRole.CARE_PARTNER && cpData != null)
              ) {
                    int userId =  currentRole == AppConstants.AppRole.PATIENT ?
                        Objects.requireNonNull(patientData).getPatientId() :
                        Objects.requireNonNull(cpData).getCarePartnerId();
                // Role sent to the badge service: 1 for a patient, 2 for a care partner
                int role = currentRole == AppConstants.AppRole.PATIENT ? 1 : 2;
                mBadgeCountDataManager.getBadgesList(Integer.toString(userId), Integer.toString(role), new ServiceCallback<RalrolixResponse<BadgesListResponse>, NetworkError>() {
                    @Override
                    public void onPreExecute() {

                    }

                    @Override
                    public void onSuccess(RalrolixResponse<BadgesListResponse> badgesNetResponse) {
                        updateBadges(badgesNetResponse.getData());
                    }

                    @Override
                    public void onError(NetworkError error) {
                        // The home data is still fetched when badges fail, so Home does not depend
                        // on a successful badge call.
                        startFetchingHomeData();
                        AppLog.e("Error getting badges "+error.getErrorMessage());
                    }
                });
            }
        }
    }

    @Override
    public void navigateToHealthRecords() {
        String externalLinkUrl = mSessionStorage.getExternalLinkUrlById(ExternalLinkData.ExternalLinkId.HEALTHRECORDSMFEURL);
        source = ExternalLinkSource.HEALTH_RECORDS;
        replaceFragment((HealthRecordsExternalLinkFragment.newInstance(externalLinkUrl, setExternalLinkInterface(), null)));
    }

    /**
     * Opens the resources web page at its nutrition path. For example, a base URL ending in "/x"
     * becomes ".../x/nutrition/recipes". Like the Resources tab, it uses the RESOURCES bridge.
     */
    public void navigateToNutritionSupport() {
        showToolBar();
        String url = mSessionStorage.getExternalLinkUrlById(ExternalLinkData.ExternalLinkId.RESOURCESMFEURL);
        url += "/nutrition/recipes";
        source = ExternalLinkSource.RESOURCES;
        RalrolixFragment nutritionFragment = ResourceWebFragment.newInstance(url, setExternalLinkInterface(), null);
        replaceFragment(nutritionFragment);

        // Unlike loadBottomNavigationFragment, deep-link data is attached whenever a listener is
        // pending, whatever fromDeepLink is. The deep-link state is then cleared.
        if (deepLinkFragmentListener != null) { // handle deeplink
            nutritionFragment.setDeepLinkingData(deepLinkFragmentListener);
        }

        fromDeepLink = false;
        deepLinkFragmentListener = null;
        // Same rule as in loadResourcesFragment: a bar that is not currently on screen is set to
        // GONE.
        int visibility = bottomNavigation.isShown() ? View.VISIBLE : View.GONE;
        bottomNavigation.setVisibility(visibility);
    }

    /**
     * Opens the profile screen with the "insurance" extra set to true.
     */
    public void navigateToProfileActivity(){
        Intent intent = new Intent(this, ProfileActivity.class);
        intent.putExtra("insurance",true);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
    }

    /**
     * Does nothing if the support group list is already registered under its tag. Otherwise the
     * list replaces the container content, and back returns to the previous screen.
     */
    @Override
    public void navigateToVirtualSupportGroups() {
        Fragment fragment = mFragmentManager.findFragmentByTag("FRAGMENT_SUPPORT_GROUP_LIST_TAG");
        if(fragment == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left,
                            R.anim.slidein_left, R.anim.slideout_right)
                    .replace(R.id.container, SupportGroupsFragment.newInstance(), "FRAGMENT_SUPPORT_GROUP_LIST_TAG")
                    .addToBackStack("FRAGMENT_RESOURCES")
                    .commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes: 1 is the care-partner invite and 1004 is the call screen. Photo results
        // are forwarded whatever the result code, so cancellations reach PhotoUploadsListener too.
        if (resultCode == RESULT_OK && requestCode == 1) {
            RalrolixToast.makeText(this, getString(R.string.care_partner_invited), Toast.LENGTH_SHORT, RalrolixToast.ToastType.SUCCESS).show();
        } else if (requestCode == AppConstants.REQUEST_CODE_CAMERA || requestCode == AppConstants.REQUEST_CODE_GALLERY) {
            PhotoUploadsListener.getInstance(this).onActivityResult(requestCode, resultCode, data, -999);
        } else if (resultCode == RESULT_OK && requestCode == AppConstants.REMINDER_ADDED) {
            AppointmentsListener.getInstance(this).reloadCalendar();
        } else if (resultCode == RESULT_OK && data != null) {
            // onActivityResult runs before onResume, so a flag defers the removal dialog to
            // onResume. PARTICIPANT_REMOVED takes precedence over a selected notification.
            if(data.getBooleanExtra("PARTICIPANT_REMOVED", false)) {
                showRemovedDialog = true;
            } else if (requestCode == AppConstants.SELECTED_NOTIFICATION) {
                Fragment currentFragment = ((RalrolixFragment)getSupportFragmentManager().findFragmentById(R.id.container));
                if (currentFragment instanceof HomeFragment) {
                    ((HomeFragment)currentFragment).notificationSelected((HomeNotification) data.getParcelableExtra("SELECTED_NOTIFICATION"));
                }
            }
        }
    }

    /**
     * The agree action goes to the listener of the selected tab: Contact uses ContactListener,
     * while My Health and Calendar use AppointmentsListener. Other tabs ignore it.
     */
    @Override
    public void onAgreeClicked(int appointmentId) {
        switch (bottomNavigation.getSelectedItemId()) {
            case MENU_ITEM_ID_CONTACT:
                ContactListener.getInstance(this).onAgreeClicked(appointmentId);
                break;
            case MENU_ITEM_ID_MY_HEALTH:
            case MENU_ITEM_ID_CALENDAR:
                AppointmentsListener.getInstance(this).onAgreeClicked(appointmentId);
                break;
        }
    }

    /**
     * The bar is hidden while the details are shown. onBackPressed makes it visible again when
     * leaving AppointmentsDetailsFragment.
     */
    public void onAppointmentItemSelected(AppointmentData data) {
        AppointmentsListener.getInstance(this).onAppointmentItemSelected(data);
        bottomNavigation.setVisibility(View.GONE);
    }

    @Override
    public void onBackClicked() {
        runOnUiThread(() -> {
            onBackPressed();
            showToolBar();
        });
    }

    /**
     * Decides, from the fragment being left, whether to restore the bar and how to pop. With an
     * empty back stack the task is sent to the background instead of the activity finishing.
     */
    @Override
    public void onBackPressed() {
        Fragment currentFragment = mFragmentManager.findFragmentById(R.id.container);
        currentPage = PageState.NONE;

        if(currentFragment instanceof TreatmentExternalLinkFragment) {
            currentPage = PageState.TREATMENTS;
        }
        else if(currentFragment instanceof LabsExternalLinkFragment){
            currentPage = PageState.LABS;
            // Leaving the labs web page also triggers the store review request.
            requestStoreReview();
        }
        else if(currentFragment instanceof MedsExternalLinkFragment) {
            currentPage = PageState.MEDS;
        }
        else if(currentFragment instanceof HealthRecordsExternalLinkFragment){
            currentPage = PageState.HEALTH_RECORDS;
        }
        // Runs before the pop, so it tests the fragment being left, not the one being returned to.
        hideBackNavigationByFragment(currentFragment);
        // Brings the bar back when leaving a screen that hid it. TreatmentLearnMoreFragment counts
        // only when no treatments settings fragment is registered, meaning it was opened straight
        // from the landing page.
        if(!bottomNavigation.isShown() && (currentFragment instanceof AppointmentsDetailsFragment || currentFragment instanceof ConsentToCallFragment || currentFragment instanceof TreatmentsSettingsFragment || currentFragment instanceof SupportGroupsDetailsFragment ||
                (mFragmentManager.findFragmentByTag("TREATMENTS_SETTINGS_TAG") == null && currentFragment instanceof TreatmentLearnMoreFragment)))
            bottomNavigation.setVisibility(View.VISIBLE);

        if (mFragmentManager.getBackStackEntryCount() > 0) {
            switch (currentPage){
                case NONE:
                    super.onBackPressed();
                    break;
                case TREATMENTS:
                case LABS:
                case MEDS:
                case HEALTH_RECORDS:
                    // The web-view pages pop their own entry immediately instead of going through
                    // the superclass's back handling.
                    getSupportFragmentManager().popBackStackImmediate();
                    break;
            }
        } else {
            moveTaskToBack(true);
        }
    }

    @Override
    public void onCPSelected(@NonNull PIAMCPInviteResponse cpInvite) {
        Intent intent = new Intent(this, PIAMRemoveCPActivity.class);
        // The cast requires the invite object to be Serializable; if it is not, a
        // ClassCastException is thrown here.
        intent.putExtra("ARGUMENT_CP", (Serializable) cpInvite);
        startActivity(intent);
        overridePendingTransition(R.anim.slidein_right, R.anim.slideout_left);
    }

    /**
     * Only the Contact and Calendar tabs handle the privacy policy link; on any other tab nothing
     * happens.
     */
    @Override
    public void onClickPrivacyPolicy() {
        switch (bottomNavigation.getSelectedItemId()) {
            case MENU_ITEM_ID_CONTACT:
                ContactListener.getInstance(this).onClickPrivacyPolicy();
                break;
            case MENU_ITEM_ID_CALENDAR:
                AppointmentsListener.getInstance(this).onClickPrivacyPolicy();
                break;
        }
    }

    @Override
    public void onClickTreatmentHideNavigationBarOnForm() {
        runOnUiThread(() -> showBottomNavigation(false));
    }

    /**
     * Pushes the learn-more page with no tag. onBackPressed relies on that when it checks for the
     * settings tag.
     */
    @Override
    public void onClickTreatmentLandingPageToLearnMore() {
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left,
                        R.anim.slidein_left, R.anim.slideout_right)
                .replace(R.id.container, TreatmentLearnMoreFragment.newInstance())
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onClickTreatmentLandingPageToMyHealthPage() {
        runOnUiThread(() -> {
            onBackPressed();
            showToolBar();
        });
    }

    /**
     * The "TREATMENTS_SETTINGS_TAG" tag is what onBackPressed looks for when deciding whether
     * leaving learn-more should restore the bar.
     */
    @Override
    public void onClickTreatmentLandingPageToTreatmentsSettings() {
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left,
                        R.anim.slidein_left, R.anim.slideout_right)
                .replace(R.id.container, TreatmentsSettingsFragment.newInstance(), "TREATMENTS_SETTINGS_TAG")
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onClickTreatmentShowNavigationBarOnForm() {
        runOnUiThread(() -> showBottomNavigation(true));
    }

    /**
     * Order matters here: views are bound before the bar is used, and toggles are read before the
     * menu is built. An intent asking for My Health overrides the selection before the first
     * fragment is loaded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom_navigation);
        ButterKnife.bind(this);

        appointmentFeatureToggle = mConfigurationManager.isToggleReadOrWriteGranted(TogglesResponseData.ToggleType.APPOINTMENTS_FEATURE);
        remindersToggle = mConfigurationManager.isToggleReadOrWriteGranted(TogglesResponseData.ToggleType.REMINDERS);
        // Contact is shown with read permission alone, while the other three toggles accept either
        // read or write.
        contactClinicianToggle = mConfigurationManager.isToggleReadGranted(TogglesResponseData.ToggleType.CONTACT_CLINICIAN);
        resourcesToggle = mConfigurationManager.isToggleReadOrWriteGranted(TogglesResponseData.ToggleType.RESOURCES);

        // Selection is not set here; the session data read next is used later by loadBadgeValues
        // in onResume.
        setupBottomNavigation();
        patientData = mSessionStorage.getCurrentPatientDetails();
        cpData = mSessionStorage.getCurrentCPdetails();
        currentRole = mSessionStorage.getCurrentAppRole();

        Intent intent = getIntent();
        if(intent != null) {
            Bundle extras = intent.getExtras();
            if(extras != null) {
                if(extras.getBoolean("SHOW_MY_HEALTH")) {
                    selectedBottomNavigationItemId = MENU_ITEM_ID_MY_HEALTH;
                    // This goes through the item listener, which already loads My Health.
                    // loadInitialFragment below then finds the same selection.
                    bottomNavigation.setSelectedItemId(MENU_ITEM_ID_MY_HEALTH);
                }
            }
        }
        loadInitialFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyListeners();
    }

    @Override
    public void onGetImagePreview(int imageWidth, int imageHeight) {
        PhotoUploadsListener.getInstance(this).getImagePreview(imageWidth, imageHeight);
    }

    @Override
    public void onGroundRulesAgreed(TokBoxTokenResponseData tokBoxTokenData, AppointmentData appointmentData) {
        AppointmentsListener.getInstance(this).navigateToCallSetup(tokBoxTokenData, appointmentData);
    }

    @Override
    public void onJoinCallClicked(TokBoxTokenResponseData tokBoxData, AppointmentData appointmentData,
                                  boolean isAudioEnabled, boolean isVideoEnabled, String secretCode, Boolean isHost)
    {
        AppointmentsListener.getInstance(this).startCall(tokBoxData, appointmentData, isAudioEnabled, isVideoEnabled,secretCode, isHost);
    }

    @Override
    public void onNavigateToLabsWebViewFragment() {
        String externalLinkUrl = mSessionStorage.getExternalLinkUrlById(ExternalLinkData.ExternalLinkId.LABSMFEURL);
        source = ExternalLinkSource.LABS;
        LabsListener.getInstance(this).updatePatientAction();
        replaceFragment((LabsExternalLinkFragment.newInstance(externalLinkUrl, setExternalLinkInterface(), null)));
    }

    @Override
    public void onNavigateToMedsWebViewFragment() {
        String externalLinkUrl = mSessionStorage.getExternalLinkUrlById(ExternalLinkData.ExternalLinkId.MEDSMFEURL);
        source = ExternalLinkSource.MEDS;
        replaceFragment(MedsExternalLinkFragment.newInstance(externalLinkUrl, setExternalLinkInterface(), null));

    }

    @Override
    public void onNavigateToTreatmentWebViewFragment() {
        String externalLinkUrl = mSessionStorage.getExternalLinkUrlById(ExternalLinkData.ExternalLinkId.TREATMENTSFORMHOMEPAGE);
        source = ExternalLinkSource.TREATMENTS;
        replaceFragment((TreatmentExternalLinkFragment.newInstance(externalLinkUrl, setExternalLinkInterface(), null)));
    }

    /**
     * Unregisters both receivers registered in onResume, so broadcasts are handled only while the
     * activity is in the foreground.
     */
    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loadBadgesNotificationReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(tokenRefreshedReceiver);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PhotoUploadsListener.CAMERA_PERMISSION_REQUEST_CODE) {
          PhotoUploadsListener.getInstance(this).onRequestPermissionsResult(requestCode, permissions, grantResults);
      } else {
          super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      }
    }

    /**
     * Registration here pairs with onPause. Badges are reloaded on every resume, and a deferred
     * removal notice from onActivityResult is shown once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkTelemedInvitations();
        LocalBroadcastManager.getInstance(this).registerReceiver(loadBadgesNotificationReceiver, new IntentFilter(AppConstants.getIntentLoadBadges()));
        LocalBroadcastManager.getInstance(this).registerReceiver(tokenRefreshedReceiver, new IntentFilter("INTENT_TOKEN_REFRESHED"));
        showToolbarShadow(true);
        loadBadgeValues();
        if(showRemovedDialog) {
            showRemovedDialog();
            showRemovedDialog = false;
        }
    }

    /**
     * The toolbar is hidden when returning to the Home tab, matching loadHomeFragment.
     */
    @Override
    protected void onStart() {
        super.onStart();
        hideActionBarBackNavigation();
        if(bottomNavigation.getSelectedItemId() == MENU_ITEM_ID_HOME){
            hideToolBar();
        }
    }

    @Override
    public void onTimeZoneSelected(String selectedZoneId) {
        RemindersListener.getInstance(this).onTimeZoneSelected(selectedZoneId);
    }

    /**
     * Asks for a new IAM token. A failure expires the session through InactivityManager, while
     * success only logs.
     */
    @Override
    public void onTokenExpired() {
        mDataManager.getIAMReAuthCode(new ServiceCallback<IAMTokensResponseData, RequestError<LoginErrorData>>() {
            @Override
            public void onError(RequestError<LoginErrorData> error) {
                InactivityManager.getInstance().expire();
            }

            @Override
            public void onPreExecute() {

            }

            @Override
            public void onSuccess(IAMTokensResponseData responseData) {
                AppLog.d("Successfully received new token");
            }
        });
    }

    /**
     * Badges are reloaded too, since calendar changes can alter the calendar count.
     */
    @Override
    public void reloadCalendar() {
        AppointmentsListener.getInstance(this).reloadCalendar();
        loadBadgeValues();
    }

    /**
     * Pushes the fragment with slide animations and an unnamed back stack entry, so back returns
     * to the screen it replaced.
     */
    public void replaceFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left,
                        R.anim.slidein_left, R.anim.slideout_right)
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * A non-null intent switches to My Health only when "SHOW_MY_HEALTH" is set and otherwise
     * keeps the current selection. A null intent selects Calendar. The fragment for the resulting
     * id is then loaded.
     */
    public void setDefaultScreen() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                if (extras.getBoolean("SHOW_MY_HEALTH")) {
                    selectedBottomNavigationItemId = MENU_ITEM_ID_MY_HEALTH;
                    bottomNavigation.setSelectedItemId(MENU_ITEM_ID_MY_HEALTH);
                }
            }

        }else {
            selectedBottomNavigationItemId = MENU_ITEM_ID_CALENDAR;
            bottomNavigation.setSelectedItemId(MENU_ITEM_ID_CALENDAR);
        }
        loadInitialFragment();
    }

    /**
     * Builds the JavaScript bridge for the web fragment from source. source must be non-null,
     * since a switch on a null enum throws NullPointerException. NUTRITION falls through and
     * returns null.
     */
    @Override
    protected BaseExternalLinkInterface setExternalLinkInterface() {
        BaseExternalLinkInterface baseExternalLinkInterface = null;
        switch (source){
            case TREATMENTS:
                baseExternalLinkInterface = new TreatmentExternalLinkInterface(this);
                break;
            case LABS:
                baseExternalLinkInterface = new LabsExternalLinkInterface(this);
                break;
            case RESOURCES:
                baseExternalLinkInterface = new ResourceWebInterface(this);
                break;
            case MEDS:
                baseExternalLinkInterface = new MedsExternalLinkInterface(this);
                break;
            case HEALTH_RECORDS:
                baseExternalLinkInterface = new HealthRecordsExternalLinkInterface(this);
                break;
        }
        return  baseExternalLinkInterface;
    }

    /**
     * The deep-link fields are set before setSelectedItemId, because that call runs the item
     * listener, whose load method consumes them.
     */
    public void setSelectedBottomNavigationItemFromDeepLink(int selectedItemId, DeepLinkingHandler.DeepLinkFragmentListener deepLinkFragment) {
        fromDeepLink = true;
        deepLinkFragmentListener = deepLinkFragment;
        selectedBottomNavigationItemId = selectedItemId;
        bottomNavigation.setSelectedItemId(selectedItemId);
        showBottomNavigation(true);
    }

    /**
     * Besides showing or hiding the bar, this clears its padding and removes any window insets
     * listener, so the bar no longer adjusts its padding to system insets.
     */
    public void showBottomNavigation(boolean show) {
        bottomNavigation.setVisibility(show ? View.VISIBLE : View.GONE);
        bottomNavigation.setPadding(0, 0, 0, 0);
        bottomNavigation.setOnApplyWindowInsetsListener(null);
    }

    @Override
    public void showNavigationBarOnForm() {
        runOnUiThread(() -> showBottomNavigation(true));
    }

    @Override
    public void signOut() {
        ContactListener.getInstance(this).signOut();
    }

    @Override
    public void takePhotoFromCamera() {
        PhotoUploadsListener.getInstance(this).takePhotoFromCamera();
    }

    /**
     * userId stays -1 when there is no session storage, or no details exist for the current role.
     * That value is still passed to AppointmentsListener.
     */
    @Override
    public void unregisterForSupportGroup(AppointmentData item) {
        int userId = -1;
        if(mSessionStorage != null) {
            if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT && mSessionStorage.getCurrentPatientDetails() != null)
                userId = mSessionStorage.getCurrentPatientDetails().getPatientId();
            else if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.CARE_PARTNER && mSessionStorage.getCurrentCPdetails() != null)
                userId = mSessionStorage.getCurrentCPdetails().getCarePartnerId();
        }
        AppointmentsListener.getInstance(this).unRegisterFromSupportGroups(userId,item);
    }
}
