/*
 * Drives the login screen: it fills and checks the username and password fields and passes login,
 * biometrics, help, account-creation and legal-document requests to a host that implements
 * LoginFragmentListener. It also shows a banner for a current outage. onAttach captures the host,
 * onViewCreated sets the monitoring agent's privacy options and subscribes to the outage view
 * model, and onBindView wires every control. Each onResume fetches outages again, and the result
 * arrives through setCurrentOutagesInfo or onError, which both turn the loader off via setStates.
 * A global layout listener infers whether the soft keyboard is open and toggles accessibility on
 * three footer buttons.
 */
package com.pe.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dynatrace.android.agent.Dynatrace;
import com.dynatrace.android.agent.conf.DataCollectionLevel;
import com.dynatrace.android.agent.conf.UserPrivacyOptions;
import com.pe.RalrolixBindingFragment;
import com.pe.R;
import com.pe.announcements.AnnouncementsDataListener;
import com.pe.announcements.AnnouncementsViewModel;
import com.pe.common.RalrolixEnvironment;
import com.pe.databinding.FragmentLoginPageBinding;
import com.pe.datamanager.announcements.CurrentOutagesResponse;
import com.pe.datamanager.announcements.models.Outage;
import com.pe.dialogs.SystemEnvPickerDialog;
import com.pe.formvalidators.FieldType;
import com.pe.login.forgot.PIAMForgotActivity;
import com.pe.utils.AppLog;
import com.pe.views.CustomTextInput;

@SuppressLint("NonConstantResourceId")
public class LoginFragment extends RalrolixBindingFragment<FragmentLoginPageBinding> {

    public static final String TAG = "LoginFragment";
    /**
     * Uptime in milliseconds of the last accepted login-button tap; the starting value of 0 lets
     * the first tap through.
     */
    private long lastClickTime = 0;
    /**
     * Keeps keyboardLayoutListener from being registered twice and tells onDestroy whether there
     * is a listener to remove.
     */
    private boolean keyboardListenersAttached = false;
    /**
     * Outage last shown in the banner; the banner's click handler reads it for the alert dialog
     * and does nothing while it is null.
     */
    private Outage selectedOutage;
    private AnnouncementsViewModel announcementsViewModel;

    private LoginFragmentListener listener;

    /**
     * Runs on every layout pass of the root view tree. Example: root height 2400, visible frame
     * top 80 and bottom 1500 gives 2400 - 1420 - 80 = 900, so the keyboard counts as shown; with
     * bottom 2400 the result is 0 and it counts as hidden.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = () -> {
        Rect r = new Rect();
        binding.getRoot().getWindowVisibleDisplayFrame(r);
        int screenHeight = binding.getRoot().getRootView().getHeight();

        //r.bottom is the position above soft keypad or device button.
        //if keypad is shown, the r.bottom is smaller than that before.
        //Calculate the keyboard(height of hidden screen)
        int keypadHeight = screenHeight - (r.bottom - r.top) - r.top;
        // A gap below 200 pixels counts as no keyboard, so a small inset does not flip the state.
        if (keypadHeight < 200) {
            onHideKeyboard();
        } else {
            onShowKeyboard();
        }
    };

    public LoginFragment() {
        super(R.layout.fragment_login_page);
    }

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // listener stays null when the host does not implement LoginFragmentListener.
        if (context instanceof LoginFragmentListener) {
            listener = (LoginFragmentListener) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Activity activity = getActivity();
        // Without an activity the method stops here, before the privacy options or the outage
        // observers are set up.
        if (activity == null) {
            AppLog.e("Error getting the reference to activity");
            return;
        }

        // Sets the monitoring agent to collect user-behaviour data and opts into crash reporting
        // and crash replay.
        Dynatrace.applyUserPrivacyOptions(UserPrivacyOptions.builder()
                .withDataCollectionLevel(DataCollectionLevel.USER_BEHAVIOR)
                .withCrashReportingOptedIn(true)
                .withCrashReplayOptedIn(true)
                .build());

        announcementsViewModel = new AnnouncementsViewModel(new AnnouncementsDataListener());

        // Observing with the view lifecycle owner ties both subscriptions to this view, so
        // callbacks stop once the view is destroyed.
        announcementsViewModel.outagesResponse.observe(getViewLifecycleOwner(),
                this::setCurrentOutagesInfo);
        announcementsViewModel.onError.observe(getViewLifecycleOwner(), this::onError);
    }

    /**
     * Registers the keyboard detector only once; later calls return early because
     * keyboardListenersAttached is already set.
     */
    private void attachKeyboardListeners() {
        if (keyboardListenersAttached) {
            return;
        }
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        keyboardListenersAttached = true;
    }

    /**
     * Wires every control on a new binding, restoring the remember-me state first so the username
     * field can be prefilled before any text listener is attached.
     */
    @Override
    protected void onBindView(FragmentLoginPageBinding binding) {

        boolean isRememberMeChecked = mAppPreferences.getRememberMeStatus();
        binding.rememberMeCheckBox.setChecked(isRememberMeChecked);

        // The stored username is restored only when remember-me is on; otherwise the field starts
        // empty.
        binding.usernameTextInput.setText(isRememberMeChecked ? mAppPreferences.getStoredUsername(mSessionStorage) : "");
        binding.legalDocumentsButton.setOnClickListener(v ->
                listener.showWebViewFragment(getString(R.string.legal_documents),
                        getString(R.string.legal_document_link)));

        binding.outageCardView.setVisibility(View.GONE);

        attachKeyboardListeners();

        // The environment picker appears only when the default environment is DEV, and its label
        // shows the name of the currently saved environment.
        if (RalrolixEnvironment.getDefault() == RalrolixEnvironment.DEV) {
            binding.environmentPickerButton.setVisibility(View.VISIBLE);
            binding.environmentPickerButton.setText(mAppPreferences.getSystemEnvironment().name());
            binding.environmentPickerButton.setOnClickListener(view -> {
                SystemEnvPickerDialog dialog = new SystemEnvPickerDialog();
                dialog.show(requireActivity().getSupportFragmentManager(), SystemEnvPickerDialog.TAG);
            });
        }

        binding.usernameTextInput.setListener(new CustomTextInput.CustomTextInputListener() {
            @Override
            public Boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }

            @Override
            public void onTextChanged() {
                // Each keystroke recomputes whether the login button is enabled.
                binding.loginButton.setEnabled(validateForm(false));
            }
        });

        // The password end icon starts hidden and reappears only while the field holds text.
        binding.passwordTextInput.getInputLayout().setEndIconVisible(false);
        binding.passwordTextInput.setListener(new CustomTextInput.CustomTextInputListener() {

            @Override
            public Boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Go action submits the same way the login button does, but without
                // the double-tap guard.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    doLogin();
                }
                return false;
            }

            @Override
            public void onTextChanged() {
                binding.passwordTextInput.getInputLayout().setEndIconVisible(!TextUtils.isEmpty(binding.passwordTextInput.getText()));
                binding.loginButton.setEnabled(validateForm(false));
            }

        });

        // Sets the initial enabled state because the username was filled before the text listeners
        // were attached, so no change event reported it; a remembered username with an empty
        // password still leaves the button disabled.
        binding.loginButton.setEnabled(validateForm(false));
        binding.loginButton.setOnClickListener(v -> {
            // Drops taps that come within 500 ms of the last accepted one: a tap at uptime 10000
            // passes and stores 10000, and a second tap at 10300 gives 300 and is ignored.
            long elapsedTime = SystemClock.elapsedRealtime() - lastClickTime;
            if (elapsedTime < 500) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            doLogin();
        });
        // A tap on the checkbox has already toggled it, so its new state is saved unchanged.
        binding.rememberMeCheckBox.setOnClickListener(v ->
                mAppPreferences.saveRememberMeStatus(binding.rememberMeCheckBox.isChecked()));

        // Tapping the surrounding row flips the checkbox by hand and then saves, so the stored
        // flag matches what is shown.
        binding.rememberMeLayout.setOnClickListener(v -> {
            binding.rememberMeCheckBox.setChecked(!binding.rememberMeCheckBox.isChecked());
            mAppPreferences.saveRememberMeStatus(binding.rememberMeCheckBox.isChecked());
        });

        binding.useBiometricsButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onTextViewBiometricsSignInClick();
            }
        });

        binding.forgotUsernamePasswordButton.setOnClickListener(v -> {
            Activity activity = getActivity();
            if (activity == null) {
                AppLog.e("Error getting the reference to activity");
                return;
            }
            // Opens the forgot-credentials screen with a slide-in-from-right transition.
            activity.startActivity(new Intent(activity, PIAMForgotActivity.class));
            activity.overridePendingTransition(R.anim.slidein_right, R.anim.slideout_left);
        });

        binding.createAccountButton.setOnClickListener(v -> listener.onCreateAccountClick());

        binding.needHelpButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onHelpCallSupportClick();
            }
        });

        // Shows the selected outage's title, description and button text in an alert whose button
        // handler does nothing.
        binding.outageCardView.setOnClickListener(v -> {
            if (selectedOutage == null) return;
            mAppDialogCreator.getAlertDialog(ralrolixActivity,
                    selectedOutage.getDetails().getAlertTitle(),
                    selectedOutage.getDescription(),
                    selectedOutage.getDetails().getAlertButtonTitle(),
                    null, (dialogInterface, i) -> {
                    },
                    null).show();
        });
    }

    /**
     * Submits only after showInvalidInputMessage reports both fields valid. Username and password
     * are read before the password field is cleared, so the listener still receives the typed
     * password while the screen no longer holds it.
     */
    private void doLogin() {
        if (showInvalidInputMessage()) {
            String username = getFormInput(binding.usernameTextInput.getText());
            String password = getFormInput(binding.passwordTextInput.getText());
            hideSoftKeyboard(binding.usernameTextInput);
            binding.passwordTextInput.setText("");
            listener.onLoginClick(username, password, binding.rememberMeCheckBox.isChecked());
        }
    }

    /**
     * Sets each field's error from the form validator for its field type, then returns the same
     * non-empty check that validateForm applies.
     */
    @Override
    protected boolean showInvalidInputMessage() {
        binding.usernameTextInput.setError(
                getInvalidFormInputMessage(
                        FieldType.USERNAME,
                        getFormInput(binding.usernameTextInput.getText())));
        binding.passwordTextInput.setError(
                getInvalidFormInputMessage(FieldType.NON_EMPTY,
                        getFormInput(binding.passwordTextInput.getText())));

        return validateForm(true);
    }


    @Override
    public void onDestroy() {
        // Removes the keyboard detector only if attachKeyboardListeners registered it.
        if (keyboardListenersAttached) {
            binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
        super.onDestroy();
    }

    @Override
    protected boolean validateForm(boolean showErrors) {
        // A field counts as filled with at least one character, and the result is true only when
        // both are; a one-letter username with an empty password gives false.
        boolean emailIsValid = binding.usernameTextInput.getText().length() >= 1;
        boolean passwordIsValid = binding.passwordTextInput.getText().length() >= 1;

        return emailIsValid && passwordIsValid;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Outages are fetched on every resume, so the banner reflects the latest state after
        // returning to this screen.
        fetchCurrentOutagesData();
    }

    private void fetchCurrentOutagesData() {
        // Shows the loader and hides the data and the banner until setCurrentOutagesInfo or
        // onError arrives.
        setStates(true, false);
        if (binding != null) binding.outageCardView.setVisibility(View.GONE);
        announcementsViewModel.getCurrentOutages();
    }

    /**
     * With the keyboard hidden, the three footer buttons are exposed to accessibility services
     * again.
     */
    private void onHideKeyboard() {
        binding.createAccountButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        binding.legalDocumentsButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        binding.needHelpButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    /**
     * While the keyboard is up, these buttons are marked as not important for accessibility.
     */
    private void onShowKeyboard() {
        binding.createAccountButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        binding.legalDocumentsButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        binding.needHelpButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    private void setCurrentOutagesInfo(CurrentOutagesResponse outagesResponse) {
        setStates(false, true);

        if (binding == null) return;
        binding.outageCardView.setVisibility(View.GONE);

        // A down outage takes priority, and the planned one is used only when there is no down
        // outage; with neither, the banner stays hidden.
        Outage outage = outagesResponse.getDownOutage();
        if (outage == null) {
            outage = outagesResponse.getPlannedOutage();
        }

        if (outage != null) {
            selectedOutage = outage;
            binding.outageCardView.setVisibility(View.VISIBLE);
            binding.outageLabel.setText(outage.getTitle());

            Context ctx = binding.getRoot().getContext();
            if (ctx != null) {
                // Colors arrive as resource names and are resolved at run time; getIdentifier
                // returns 0 for an unknown name, and then the existing tint is left unchanged.
                int backgroundColor = ctx.getResources().getIdentifier(outage.getDetails().getBackgroundColorValue(), "color", ctx.getPackageName());
                if (backgroundColor != 0) {
                    binding.outageCardView.setBackgroundTintList(ctx.getColorStateList(backgroundColor));
                }

                // Applies the same name lookup to the text color, for both the title and the
                // button label.
                int textColor = ctx.getResources().getIdentifier(outage.getDetails().getTextColorValue(), "color", ctx.getPackageName());
                if (textColor != 0) {
                    binding.outageLabel.setTextColor(ctx.getColorStateList(textColor));
                    binding.outageButtonLabel.setTextColor(ctx.getColorStateList(textColor));
                }
            }

            binding.outageButtonLabel.setText(outage.getDetails().getButtonTitle());
        }
    }

     /**
      * Sets the loader and data flags on the binding, and does nothing once the view is gone.
      */
     private void setStates(Boolean isLoading, Boolean showData) {
        if (binding == null) return;
        binding.setShowLoader(isLoading);
        binding.setShowData(showData);
    }

    /**
     * An error only ends the loading state and writes a log entry; the banner stays hidden from
     * fetchCurrentOutagesData.
     */
    private void onError(String errorMessage) {
        setStates(false, true);
        AppLog.e("Error getting outage info");
    }

    /**
     * Public so the host can show or hide the biometric sign-in button container.
     */
    public void enableBiometrics(boolean enable) {
        binding.useBiometricsButtonContainer.setVisibility(enable ? View.VISIBLE : View.GONE);
    }


    /**
     * Contract the host activity implements to receive login and navigation requests from this
     * screen; saveForLater carries the remember-me checkbox state.
     */
    public interface LoginFragmentListener {
        void onLoginClick(String username, String password, boolean saveForLater);

        void onCreateAccountClick();

        void onHelpCallSupportClick();

        void onTextViewBiometricsSignInClick();

        void showWebViewFragment(String webTitle, String url);
    }

}
