package com.pe;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pe.common.AppConstants;
import com.pe.common.AppDialogCreator;
import com.pe.common.AppPreferences;
import com.pe.common.ConfigurationManager;
import com.pe.common.InactivityManager;
import com.pe.common.SessionStorage;
import com.pe.common.UserSettings;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.UrlBuilder;
import com.pe.datamanager.miniservices.appointments.datamanager.AppointmentsDataManager;
import com.pe.datamanager.miniservices.badgecount.datamanager.BadgeCountDataManager;
import com.pe.datamanager.miniservices.patients.datamanager.PatientsDataManager;
import com.pe.datamanager.miniservices.tokbox.datamanager.TokBoxDataManager;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.datamanager.response.TelemedInvitesResponseData;
import com.pe.deeplinking.DeepLinkingHandler;
import com.pe.formvalidators.FieldType;
import com.pe.infobip.NotificationReceiver;
import com.pe.infobip.TelemedInvitationService;
import com.pe.injection.DaggerHelper;
import com.pe.login.LoginActivity;
import com.pe.login.LoginSession;
import com.pe.login.UnAuthedActivity;
import com.pe.network.NetworkError;
import com.pe.tokbox.TokBoxActivity;
import com.pe.utils.AppLog;
import com.pe.utils.Creator;
import com.pe.utils.DateTimeUtil;
import com.pe.utils.FormValidationUtil;
import com.pe.utils.LocaleUtil;
import com.pe.utils.NetworkAvailability;
import com.pe.wrapper.InfobipWrapper;

import icepick.Icepick;
import icepick.State;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

/**
 * Base activity. It injects the fields below through the activity component in onCreate, saves
 * and restores its Icepick state and that of SessionStorage, sets the toolbar of its layout as the
 * action bar, and provides progress, dialog, toolbar, keyboard and status-bar helpers. It also
 * ends the session after inactivity, shows in-app push alerts, opens deep links and checks for
 * telemed invitations.
 */
public class RalrolixActivity extends AppCompatActivity {

    /**
     * Status bar content: LIGHT gives light icons for a dark bar, DARK gives dark icons for a light
     * bar.
     */
    public enum StatusBarStyle {
        LIGHT,
        DARK
    }

    private static final String EXTRA_IS_SAVED_DEEP_LINK = "IS_SAVED_DEEP_LINK";
    private static final String EXTRA_DEEP_LINK_URI = "DEEP_LINK_URI";
    private static final String EXTRA_TIMEOUT = "TIMEOUT_EXTRA";

    /**
     * Invitation id last opened, shared by all activities, so an invitation the server still lists
     * is not opened again on every resume.
     */
    private static String sLastTelemedInvitationId;

    protected final InactivityManager mInactivityManager = InactivityManager.getInstance();

    /**
     * These injected fields are filled at the start of onCreate and are null before it.
     */
    @Inject
    protected FormValidationUtil mFormValidationUtil;
    @Inject
    protected AppDialogCreator mAppDialogCreator;
    @Inject
    protected AppPreferences mAppPreferences;
    @Inject
    protected SessionStorage mSessionStorage;
    @Inject
    protected UserSettings mUserSettings;
    @Inject
    protected NetworkAvailability mNetworkAvailability;
    @Inject
    protected DataManager mDataManager;
    @Inject
    protected TokBoxDataManager mTokBoxDataManager;
    @Inject
    protected BadgeCountDataManager mBadgeCountDataManager;
    @Inject
    protected PatientsDataManager mPatientsDataManager;
    @Inject
    protected AppointmentsDataManager appointmentsDataManager;
    @Inject
    protected LoginSession mLoginSession;
    @Inject
    protected ConfigurationManager mConfigurationManager;
    @Inject
    protected LocaleUtil mLocaleUtil;
    @Inject
    protected DateTimeUtil mDateTimeUtil;
    @Inject
    protected UrlBuilder mUrlBuilder;
    @Inject
    protected InfobipWrapper infobipWrapper;
    @Inject
    protected FragmentManager mFragmentManager;

    /**
     * Shown by showProgressDialog. Subclasses may replace it with a dialog of their own message.
     */
    protected ProgressDialog serviceProgressDialog;

    /**
     * A deep link waiting to be opened. It comes from the launch intent's data or from the
     * IS_SAVED_DEEP_LINK and DEEP_LINK_URI extras that LoginActivity passes on after login. The
     * first resume of a signed-in screen opens it and clears the flag; sign-in screens keep it.
     */
    @State
    protected Boolean isSavedDeepLink;
    @State
    protected String deepLinkUri;

    private Toolbar mToolbar;
    private DeepLinkingHandler mDeepLinkingHandler;
    private boolean mTelemedServiceBound;

    /**
     * Shows an in-app alert for the push notifications NotificationReceiver passes on while this
     * activity is in the foreground. Silent ones are skipped.
     */
    private final BroadcastReceiver mNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NotificationReceiver.NotificationType type =
                    (NotificationReceiver.NotificationType) intent.getSerializableExtra("PUSH_NOTIFICATION_TYPE");
            if (type == null || intent.getBooleanExtra("PUSH_NOTIFICATION_OPTION_IS_SILENT", false)) {
                return;
            }
            showAppointmentAlert(type,
                    intent.getStringExtra("PUSH_NOTIFICATION_TITLE"),
                    intent.getStringExtra("PUSH_NOTIFICATION_BODY"),
                    R.color.ralrolix_blue,
                    R.drawable.pe_icon_notify,
                    type.isAppointment());
        }
    };

    /**
     * Bound while invitations are checked. TelemedInvitationService calls its listener on its
     * worker thread when a telemed push arrives, so the check is posted to the UI thread.
     */
    private final ServiceConnection mTelemedServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service instanceof TelemedInvitationService.ServiceBinder) {
                ((TelemedInvitationService.ServiceBinder) service).getService()
                        .setServiceListener(() -> runOnUiThread(RalrolixActivity.this::checkTelemedInvitations));
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection and state restore come before super.onCreate, because fragments restored there
        // already use the fields and the session.
        DaggerHelper.getActivityComponent(this).injectMembers(this);
        readDeepLink(getIntent());
        // A recreated activity takes its saved deep-link state over the intent's.
        Icepick.restoreInstanceState(this, savedInstanceState);
        mSessionStorage.restoreStateFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);

        if (MainApplication.getThis() != null && MainApplication.getThis().shouldSecureScreenCapture()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
        mSessionStorage.saveStateToBundle(outState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setUpToolbar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        setUpToolbar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mInactivityManager.setInactivityListener(this::onInactivityExpired);
        LocalBroadcastManager.getInstance(this).registerReceiver(mNotificationReceiver,
                new IntentFilter(AppConstants.INTENT_NOTIFICATION_BROADCAST));

        if (Boolean.TRUE.equals(isSavedDeepLink) && deepLinkUri != null && !(this instanceof UnAuthedActivity)) {
            isSavedDeepLink = false;
            deepLinkToUri(Uri.parse(deepLinkUri));
        }
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mNotificationReceiver);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mTelemedServiceBound) {
            unbindService(mTelemedServiceConnection);
            mTelemedServiceBound = false;
        }
        super.onDestroy();
    }

    /**
     * Any touch or key restarts the inactivity timer while a user is signed in.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        if (!(this instanceof UnAuthedActivity) && mSessionStorage != null
                && mSessionStorage.getTokensResponseData() != null) {
            mInactivityManager.start();
        }
    }

    /**
     * The fragment in R.id.container is asked first. Returning false from its onBackPressed keeps
     * the screen, for example while it shows an unsaved-changes dialog.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = mFragmentManager != null ? mFragmentManager.findFragmentById(R.id.container) : null;
        if (fragment instanceof RalrolixFragment && !((RalrolixFragment) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * True until the activity finishes or is destroyed, so dialogs are only shown while its window
     * can hold them.
     */
    public boolean isRunning() {
        return !isFinishing() && !isDestroyed();
    }

    /**
     * Validates input with the validator for the field type. A validator's
     * IllegalArgumentException, e.g. for null input, counts as invalid.
     */
    public boolean validateFormField(FieldType fieldType, String input, boolean showErrors) {
        try {
            return mFormValidationUtil.getFormValidator(fieldType).validate(this, input, showErrors, mConfigurationManager).isValid();
        } catch (IllegalArgumentException e) {
            AppLog.i("Form Validation Exception :: " + e.getMessage());
            return false;
        }
    }

    //region Dialogs
    public ProgressDialog getProgressDialog() {
        if (serviceProgressDialog == null) {
            serviceProgressDialog = mAppDialogCreator.getProgressDialog(this, getString(R.string.loading));
        }
        return serviceProgressDialog;
    }

    public void showProgressDialog() {
        showDialog(getProgressDialog());
    }

    public void dismissProgressDialog() {
        dismissDialog(serviceProgressDialog);
    }

    /**
     * An error alert with the given message and an OK button. The caller shows it.
     */
    public Dialog getAlertDialog(String message) {
        return mAppDialogCreator.getSimpleAlertDialog(this, message, getString(R.string.error_title));
    }

    /**
     * Shows the dialog unless it is null, already showing, or this activity is not running.
     */
    public void showDialog(Dialog dialog) {
        if (dialog != null && !dialog.isShowing() && isRunning()) {
            dialog.show();
        }
    }

    public void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing() && !isDestroyed()) {
            dialog.dismiss();
        }
    }

    /**
     * In-app alert for a push notification that arrives while this activity is in the foreground.
     * The OK button takes the accent colour and the dialog the image; the Cancel button is added
     * when showCancelAlertButton is set. Subclasses may override this to show nothing.
     */
    protected void showAppointmentAlert(NotificationReceiver.NotificationType type, String title, String display,
                                        int accentColorResourceId, int imageResourceId, boolean showCancelAlertButton) {
        AlertDialog dialog = mAppDialogCreator.showDialogWithTextColor(this, title, display,
                (d, which) -> d.dismiss(), getString(R.string.ok), accentColorResourceId,
                showCancelAlertButton ? (d, which) -> d.dismiss() : null, getString(R.string.cancel), 0,
                null);
        if (imageResourceId != 0) {
            dialog.setIcon(imageResourceId);
        }
    }
    //endregion

    //region Toolbar and status bar
    /**
     * Sets the layout's R.id.toolbar as the action bar, once per toolbar. The layout's theme must
     * have no window action bar. Its navigation icon acts as back.
     */
    private void setUpToolbar() {
        View view = findViewById(R.id.toolbar);
        if (view instanceof Toolbar && view != mToolbar) {
            mToolbar = (Toolbar) view;
            setSupportActionBar(mToolbar);
            mToolbar.setNavigationOnClickListener(v -> onBackPressed());
            if (getActionBarVisibility()) {
                showToolBar();
            } else {
                hideToolBar();
            }
        }
    }

    /**
     * Whether the action bar shows once the layout is set. By default the toolbar keeps the
     * visibility its layout gives it.
     */
    protected boolean getActionBarVisibility() {
        return mToolbar != null && mToolbar.getVisibility() == View.VISIBLE;
    }

    public void showToolBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
    }

    public void hideToolBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    /**
     * A shadow is a 4 dp elevation of the action bar.
     */
    public void showToolbarShadow(boolean show) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(show ? 4 * getResources().getDisplayMetrics().density : 0);
        }
    }

    /**
     * Shows the navigation icon: a close icon for a modal screen, a back arrow otherwise.
     */
    public void updateNavigationIcon(boolean isModal) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(isModal
                    ? androidx.appcompat.R.drawable.abc_ic_clear_material
                    : androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        }
    }

    public void hideActionBarBackNavigation() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    /**
     * The theme's colorPrimaryDark with light icons.
     */
    public void setDefaultStatusBarColor() {
        TypedValue value = new TypedValue();
        if (getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimaryDark, value, true)) {
            applyStatusBar(StatusBarStyle.LIGHT, value.resourceId != 0 ? ContextCompat.getColor(this, value.resourceId) : value.data);
        }
    }

    /**
     * @param statusBarColor a colour resource id
     */
    public void updateStatusBarColor(StatusBarStyle statusBarStyle, int statusBarColor) {
        applyStatusBar(statusBarStyle, ContextCompat.getColor(this, statusBarColor));
    }

    private void applyStatusBar(StatusBarStyle statusBarStyle, int color) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        // peekDecorView does not create the decor, so a fragment restored before the content is set
        // cannot stop a subclass from requesting window features.
        View decorView = window.peekDecorView();
        if (decorView != null) {
            int flags = decorView.getSystemUiVisibility();
            if (statusBarStyle == StatusBarStyle.DARK) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }
    //endregion

    //region Keyboard
    public void forceHideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus() != null ? getCurrentFocus() : getWindow().getDecorView();
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void forceShowSoftKeyboard(View viewToFocus) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (viewToFocus != null && imm != null) {
            viewToFocus.requestFocus();
            imm.showSoftInput(viewToFocus, 0);
        }
    }
    //endregion

    //region Navigation
    /**
     * Adds the created fragment only when the container is still empty, so a recreated activity
     * keeps the fragment the fragment manager restored.
     */
    public void addFragment(int containerId, Creator<? extends Fragment> creator) {
        if (mFragmentManager.findFragmentById(containerId) == null) {
            mFragmentManager.beginTransaction().add(containerId, creator.create()).commit();
        }
    }

    public UrlBuilder getUrlBuilder() {
        return mUrlBuilder;
    }

    /**
     * Opens the login screen on a new task with the session-expired notice, and finishes this one.
     */
    public void redirectToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra(EXTRA_TIMEOUT, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Walks the path segments of the uri, e.g. "login/dashboard/calendar". The progress dialog
     * shows until the handler reports the end. One handler serves the activity's deep links.
     */
    public void deepLinkToUri(Uri uri) {
        if (mDeepLinkingHandler == null) {
            mDeepLinkingHandler = new DeepLinkingHandler(this, new DeepLinkingHandler.Listener() {
                @Override
                public void onDeepLinkingStart() {
                    showProgressDialog();
                }

                @Override
                public void onDeepLinkingEnd() {
                    dismissProgressDialog();
                }
            });
        }
        mDeepLinkingHandler.processDeepLink(this, uri);
    }

    private void readDeepLink(Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.getBooleanExtra(EXTRA_IS_SAVED_DEEP_LINK, false)) {
            isSavedDeepLink = true;
            deepLinkUri = intent.getStringExtra(EXTRA_DEEP_LINK_URI);
        } else if (intent.getData() != null) {
            isSavedDeepLink = true;
            deepLinkUri = intent.getData().toString();
        }
    }

    /**
     * Inactivity ends the session: the user data is cleared and the login screen opens with the
     * session-expired notice.
     */
    private void onInactivityExpired() {
        mSessionStorage.clearUserSession();
        redirectToLogin();
    }
    //endregion

    //region Telemed invitations
    /**
     * For a care partner, asks the server for a pending telemed invitation, answers it and opens
     * the call screen with it. It also binds TelemedInvitationService, so a telemed push arriving later
     * repeats the check.
     */
    public void checkTelemedInvitations() {
        if (mSessionStorage.getCurrentAppRole() != AppConstants.AppRole.CARE_PARTNER
                || mSessionStorage.getCurrentCPdetails() == null) {
            return;
        }
        if (!mTelemedServiceBound) {
            mTelemedServiceBound = bindService(new Intent(this, TelemedInvitationService.class),
                    mTelemedServiceConnection, BIND_AUTO_CREATE);
        }
        mDataManager.getTelemedInvites(mSessionStorage.getCurrentCPdetails().getCarePartnerId(),
                new ServiceCallback<RalrolixResponse<TelemedInvitesResponseData>, NetworkError>() {
                    @Override
                    public void onPreExecute() {
                    }

                    @Override
                    public void onSuccess(RalrolixResponse<TelemedInvitesResponseData> response) {
                        TelemedInvitesResponseData invitation = response != null ? response.getData() : null;
                        if (invitation == null || invitation.getSessionId() == null || !isRunning()
                                || (invitation.getInviteId() != null && invitation.getInviteId().equals(sLastTelemedInvitationId))) {
                            return;
                        }
                        sLastTelemedInvitationId = invitation.getInviteId();
                        answerTelemedInvitation(invitation);
                    }

                    @Override
                    public void onError(NetworkError error) {
                        AppLog.e("Telemed invitations could not be read: " + error);
                    }
                });
    }

    /**
     * Answers the invitation as accepted (1) and, once the server has it, opens the call screen
     * with it.
     */
    private void answerTelemedInvitation(TelemedInvitesResponseData invitation) {
        mDataManager.patchTelemedInviteResponse(invitation.getInviteId(), 1, new ServiceCallback<Object, NetworkError>() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void onSuccess(Object response) {
                Intent intent = new Intent(RalrolixActivity.this, TokBoxActivity.class);
                intent.putExtra("TELEMED_RESPONSE_DATA", invitation);
                startActivity(intent);
                overridePendingTransition(R.anim.slidein_right, R.anim.slideout_left);
            }

            @Override
            public void onError(NetworkError error) {
                AppLog.e("Telemed invitation could not be answered: " + error);
            }
        });
    }
    //endregion

    //region Updates and store
    /**
     * Login refused this version: the update dialog stops the login until the app is updated.
     */
    public void checkIfUpdateIsAvailable() {
        mLoginSession.showUpgradeAppDialog(this);
    }

    /**
     * A newer version is recommended: the dialog offers the update, and Later goes on with the
     * login using these values.
     */
    public void checkIfUpdateIsAvailable(String password, String applicationId, String platformId, String variant) {
        mLoginSession.recommendUpdateDialog(this, password, applicationId, platformId, variant);
    }

    /**
     * The in-app review flow needs the store's review library, which this build does not have, so
     * the request is only logged.
     */
    public void requestStoreReview() {
        AppLog.d("Store review requested; no review library in this build");
    }

    /**
     * Saves a base64 file (a data URL prefix is dropped) from a web page to the app's Downloads
     * folder and opens it in a viewer for its mime type. Web pages call this on their bridge
     * thread, so it runs on the UI thread. A failure shows the file-not-available alert.
     */
    public void convertBase64StringToPdfAndStoreIt(String base64, String mimeType, String fileName) {
        runOnUiThread(() -> {
            try {
                String data = base64.startsWith("data:") ? base64.substring(base64.indexOf(',') + 1) : base64;
                File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), new File(fileName).getName());
                try (FileOutputStream output = new FileOutputStream(file)) {
                    output.write(Base64.decode(data, Base64.DEFAULT));
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".photos", file), mimeType);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
            } catch (IOException | IllegalArgumentException | ActivityNotFoundException e) {
                AppLog.exc(e);
                mAppDialogCreator.getSimpleAlertDialog(this,
                        getString(R.string.res_404_first_part_text) + " " + fileName + " " + getString(R.string.res_404_second_part_text),
                        getString(R.string.res_404_dialog_title)).show();
            }
        });
    }
    //endregion
}
