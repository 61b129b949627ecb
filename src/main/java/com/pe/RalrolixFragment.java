/*
 * Shared fragment base class for the app. onAttach injects the services, onCreate restores Icepick
 * state and keeps a reference to a RalrolixActivity host, and onResume refreshes that reference
 * and finishes a pending deep link. The helpers cover several jobs. Form input is trimmed and
 * checked by validators chosen by FieldType. The soft keyboard can be hidden or forced open. A
 * progress bar is created on first use inside the R.id.root view and then only shown or hidden. A
 * retry view can be toggled against the main layout for no-network and empty-data states.
 */
package com.pe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.pe.common.AppConstants;
import com.pe.common.AppDialogCreator;
import com.pe.common.AppPreferences;
import com.pe.common.ConfigurationManager;
import com.pe.common.InactivityManager;
import com.pe.common.SessionStorage;
import com.pe.common.SystemEnvironmentUtil;
import com.pe.common.UserSettings;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.miniservices.badgecount.datamanager.BadgeCountDataManager;
import com.pe.datamanager.miniservices.patients.datamanager.PatientsDataManager;
import com.pe.deeplinking.DeepLinkingHandler;
import com.pe.formvalidators.CodeValidator;
import com.pe.formvalidators.EmailValidator;
import com.pe.formvalidators.FieldType;
import com.pe.formvalidators.IFormValidator;
import com.pe.formvalidators.NonEmptyValidator;
import com.pe.formvalidators.PasswordValidator;
import com.pe.formvalidators.PhoneNumberValidator;
import com.pe.formvalidators.UsernameValidator;
import com.pe.injection.DaggerHelper;
import com.pe.utils.AppLog;
import com.pe.utils.DateTimeUtil;
import com.pe.utils.Debouncer;
import com.pe.utils.LocaleUtil;
import com.pe.utils.NetworkAvailability;

import icepick.Icepick;

import java.util.Objects;

import javax.inject.Inject;

@SuppressLint("NonConstantResourceId")
public class RalrolixFragment extends Fragment {

    /**
     * A single shared InactivityManager instance is obtained once per fragment.
     */
    protected final InactivityManager mInactivityManager = InactivityManager.getInstance();

    /**
     * Set in onCreate and again in onResume, but only when the host is a RalrolixActivity;
     * otherwise it stays null.
     */
    protected RalrolixActivity ralrolixActivity;
    protected AppConstants.AppRole mCurrentRole;
    protected ProgressBar mProgressBar;

    /**
     * Optional ButterKnife binding. When the layout has no R.id.root, showProgressBar creates a
     * bar but has nowhere to attach it.
     */
    @BindView(R.id.root)
    @Nullable
    protected View mRootView;

    @Inject
    protected DateTimeUtil mDateTimeUtil;
    @Inject
    protected NetworkAvailability mNetworkAvailability;
    @Inject
    protected ConfigurationManager mConfigurationManager;
    @Inject
    protected SessionStorage mSessionStorage;
    @Inject
    protected SystemEnvironmentUtil mSystemEnvironmentUtil;
    @Inject
    protected UserSettings mUserSettings;
    @Inject
    protected Debouncer mDebouncer;
    @Inject
    protected DataManager mDataManager;
    @Inject
    protected PhoneNumberUtil mPhoneNumberUtil;
    @Inject
    protected AppPreferences mAppPreferences;
    @Inject
    protected LocaleUtil mLocaleUtil;
    @Inject
    protected AppDialogCreator mAppDialogCreator;
    @Inject
    protected PatientsDataManager patientsDataManager;
    @Inject
    protected BadgeCountDataManager mBadgeCountDataManager;

    /**
     * Set by setDeepLinkingData and read, then cleared, in onResume.
     */
    protected DeepLinkingHandler.DeepLinkFragmentListener deepLinkFragmentListener = null;

    protected Boolean fromDeepLinking = false;

    protected String getFormInput(EditText editText) {
        return getFormInput(editText, false);
    }

    /**
     * A null EditText gives null instead of throwing.
     */
    protected String getFormInput(@Nullable EditText editText, boolean makeNullIfEmpty) {
         return null != editText ? getFormInput(editText.getText().toString(), makeNullIfEmpty) : null;
    }

    protected String getFormInput(String text) {
        return getFormInput(text, false);
    }

    /**
     * text must not be null. For example, "  ab " becomes "ab", and "   " becomes "" or, when
     * makeNullIfEmpty is set, null.
     */
    protected String getFormInput(String text, boolean makeNullIfEmpty) {
        String trimmedText = text.trim();

        if (makeNullIfEmpty && TextUtils.isEmpty(trimmedText)) {
            trimmedText = null;
        }

        return trimmedText;
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        // Any IllegalStateException from setRetainInstance is swallowed, so creation goes on
        // without retention.
        try {
            setRetainInstance(true);
        }
        catch(IllegalStateException e){}

        Icepick.restoreInstanceState( this , savedInstanceState );

        // ralrolixActivity stays null when the host is not a RalrolixActivity. updateStatusBarColor
        // depends on it being set.
        if (getActivity() instanceof RalrolixActivity) {
            ralrolixActivity = (RalrolixActivity) getActivity();
            ralrolixActivity.setDefaultStatusBarColor();
        }
    }

    /**
     * Subclasses override this to return true if they are able to navigate back.
     * Returns false by default.
     */
    public boolean goBackIfAble() {
        return false;
    }

    /**
     * The base version reports the form as invalid. Subclasses supply the real checks.
     */
    protected boolean validateForm( final @SuppressWarnings("SameParameterValue") boolean showErrors ) {
        return false;
    }

    /**
     * An IllegalArgumentException from the validator is logged and counted as invalid input.
     */
    protected boolean validateFormField( FieldType fieldType , String input , boolean showErrors ) {
        IFormValidator validator = getFormValidator(fieldType);
        try {
            return validator.validate(getContext(), input, showErrors, mConfigurationManager ).isValid();
        }
        catch(IllegalArgumentException e) {
            AppLog.i("Form Validation Exception :: " + e.getMessage());
            return false;
        }
    }

    /**
     * Unlike validateFormField, this lets validator exceptions propagate. It always asks for
     * errors and passes the activity rather than the context.
     */
    protected String getInvalidFormInputMessage( FieldType fieldType , String input ) {
        IFormValidator validator = getFormValidator( fieldType);

        return validator.validate( getActivity() , input , true , mConfigurationManager ).getErrorString();

    }

    protected boolean showInvalidInputMessage() {
        return false;
    }

    /**
     * A new validator is built on each call. Any FieldType not listed here falls back to
     * UsernameValidator.
     */
    protected IFormValidator getFormValidator( FieldType fieldType) {
        switch(fieldType) {
            case USERNAME:
                return new UsernameValidator();
            case PASSWORD:
                return new PasswordValidator();
            case EMAIL:
                return new EmailValidator();
            case VERIFICATION_CODE:
                return new CodeValidator();
            case PHONE_NUMBER:
                return new PhoneNumberValidator();
            case NON_EMPTY:
                return new NonEmptyValidator();
            default:
                return new UsernameValidator();
        }
    }

    /**
     * Does nothing when the fragment is not added, nothing has focus, or the focused view has no
     * window token.
     */
    public void closeSoftKeyboardIfVisible() {
        if (isAdded()) {
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                IBinder token = view.getWindowToken();
                if (token != null && imm != null) {
                    imm.hideSoftInputFromWindow(token, 0);
                }
            }
        }
    }

    /**
     * Has no isAdded guard, so requireActivity throws when the fragment is detached.
     */
    public void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        Objects.requireNonNull(imm).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Assumes the host is a RalrolixActivity. Any other host throws ClassCastException.
     */
    public void forceShowSoftKeyboard(View viewToFocus) {
        if (isAdded()) {
            RalrolixActivity ralrolixActivity = ((RalrolixActivity) requireActivity());
            ralrolixActivity.forceShowSoftKeyboard(viewToFocus);
        }
    }

    /**
     * The bar is created once per view and later calls only make it visible again. When mRootView
     * is null the bar is created but never added to a layout.
     */
    public void showProgressBar() {
        if (null != mProgressBar) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
        else {
            mProgressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleLarge);
            mProgressBar.setIndeterminate(true);
            mProgressBar.setVisibility(View.VISIBLE);

            // The bar is 100 by 100 pixels and centred in its parent.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(100, 100);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);

            if (null != mRootView) {
                // View.findViewById matches the view itself first, so this returns mRootView when
                // it carries R.id.root.
                ViewGroup layout = Objects.requireNonNull(mRootView).findViewById(R.id.root);
                if (null != layout){
                    layout.addView(mProgressBar, params);
                }
            }
        }
    }

    /**
     * Only hides the bar, so a later showProgressBar reuses it. A subclass can veto the hide
     * through doDismissProgressBar.
     */
    public void dismissProgressBar() {
        if (mProgressBar != null) {
            if(doDismissProgressBar()) {
                mProgressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * To be overridden by fragments that should not always dismiss the progress bar.
     * @return boolean
     */
    public boolean doDismissProgressBar() {
        return true;
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bar belongs to the destroyed layout, so a new one is created for the next view.
        mProgressBar = null;
    }

    /**
     * The given listener is stored, and the flag makes onResume notify it.
     */
    public void setDeepLinkingData(DeepLinkingHandler.DeepLinkFragmentListener contactMessageFragment) {
            this.fromDeepLinking = true;
            this.deepLinkFragmentListener = contactMessageFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Injection runs on attach, so the injected fields are ready before onCreate.
        DaggerHelper.getAppComponent().inject(this);
    }

    protected void updateStatusBarColor(RalrolixActivity.StatusBarStyle statusBarStyle, int statusBarColor) {
        ralrolixActivity.updateStatusBarColor(statusBarStyle, statusBarColor);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The fragment is retained, so after a configuration change the host can be a new activity
        // instance. That is why the reference is taken again here.
        if (getActivity() instanceof RalrolixActivity) {
            ralrolixActivity = (RalrolixActivity) getActivity();
        }

        // With a listener, onFragmentReady is sent once and the deep-link state is cleared.
        // Without one, only the host's progress dialog is dismissed, and fromDeepLinking stays
        // true, so this branch runs again on every resume.
        if (this.fromDeepLinking) {
            if (this.deepLinkFragmentListener != null) {
                this.deepLinkFragmentListener.onFragmentReady();
                this.fromDeepLinking = false;
                this.deepLinkFragmentListener = null;

            }else {
                if (getActivity() instanceof RalrolixActivity) ((RalrolixActivity)getActivity()).dismissProgressDialog();
                else AppLog.e("Error - No ralrolix activity");
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this , outState );
    }

    /**
     * The base version returns true. Subclasses override it for their own back handling.
     */
    public boolean onBackPressed() {
        return true;
    }

    /**
     * The fragment in fragmentId is removed only when it is resumed. An IllegalStateException from
     * the manager or the commit, for example after state has been saved, is logged instead of
     * thrown.
     */
    protected void removeFragment(int fragmentId) {
        try {
            FragmentManager manager = requireActivity().getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            Fragment fragment = manager.findFragmentById(fragmentId);
            if (null != fragment && fragment.isResumed()) {
                transaction.remove(fragment);
                transaction.commit();
            }
        }
        catch(IllegalStateException e) {
            AppLog.e(e.getMessage());
        }
    }

    public void handleBackPressedOnView(View view) {

        // Only the back key's ACTION_UP is consumed and forwarded to the activity. Every other
        // event returns false and keeps propagating.
        view.setOnKeyListener((v, keyCode, event) -> {
            boolean isOnkeyHandled = false;

            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    isOnkeyHandled = true;
                    requireActivity().onBackPressed();
                }
            }
            return isOnkeyHandled;
        });
    }

    /**
     * Hides the retry view and shows mainLayout. Returns null, leaving both untouched, when parent
     * is null or contains no R.id.retry_view_root.
     */
    public View resetFragmentView(ViewGroup parent, View mainLayout) {
        View retryDialogView = null;
        if (parent != null) {
            retryDialogView = parent.findViewById(R.id.retry_view_root);
            if (retryDialogView != null) {
                retryDialogView.setVisibility(View.GONE);
                mainLayout.setVisibility(View.VISIBLE);
            }
        }
        return retryDialogView;
    }

    /**
     * Shows the retry view with its retry button and the no-network message, and hides mainLayout.
     * Missing child views are skipped.
     */
    public void showRetryView(ViewGroup parent, View mainLayout) {
        View retryDialogView;
        if (parent != null) {
            retryDialogView = parent.findViewById(R.id.retry_view_root);
            if (retryDialogView != null) {
                retryDialogView.setVisibility(View.VISIBLE);
                mainLayout.setVisibility(View.GONE);
                View btnRetry = retryDialogView.findViewById(R.id.retry_view);
                if (btnRetry != null) {
                    btnRetry.setVisibility(View.VISIBLE);
                }
                TextView tvMsg = retryDialogView.findViewById(R.id.retry_message);
                if (tvMsg != null) {
                    tvMsg.setText(R.string.no_network_connection);
                }
            }
        }
    }

    /**
     * Shows the retry view in its empty-data form, with the button hidden and emptyMessage shown,
     * and hides mainLayout.
     */
    public void showEmptyDatasetView(ViewGroup parent, View mainLayout, String emptyMessage) {
        View retryDialogView = null;
        if (parent != null) {
            retryDialogView = parent.findViewById(R.id.retry_view_root);
            if (retryDialogView != null) {
                retryDialogView.setVisibility(View.VISIBLE);
                mainLayout.setVisibility(View.GONE);
                initServiceReturnedEmptyDataView(retryDialogView, emptyMessage);
            }
        }
    }

    /**
     * Has no null checks, so the view must contain both R.id.retry_view and R.id.retry_message, or
     * a NullPointerException follows.
     */
    private View initServiceReturnedEmptyDataView(View view, String emptyMessage) {
        View btnRetry = view.findViewById(R.id.retry_view);
        btnRetry.setVisibility(View.GONE);
        TextView tvMsg = view.findViewById(R.id.retry_message);
        tvMsg.setText(emptyMessage);
        return view;
    }
}
