/*
 * A caller creates the dialog through newInstance, which stores an optional starting code in the
 * arguments; onCreate reads it back, and onAttach keeps the host as listener when it implements
 * the callback interface. onCreateDialog inflates and binds the views, seeds the text field, and
 * makes any edit or delete key clear a shown error. Pressing Enter has the host's
 * validateFormField check the text; a pass goes to the listener and a failure shows the error.
 * Nothing here dismisses the dialog on a valid code, and on dismissal it clears the error and
 * hides the keyboard.
 */
package com.pe.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pe.RalrolixActivity;
import com.pe.MainApplication;
import com.pe.R;
import com.pe.formvalidators.FieldType;
import com.pe.utils.AccessibilityUtil;

import java.util.Objects;

/**
 * Dialog for entering a validation code. Checking is delegated to a RalrolixActivity host. A valid
 * code goes to the host only if that host implements ValidationCodeDialogListener.
 */
@SuppressLint("NonConstantResourceId")
public class ValidationCodeDialog extends DialogFragment {

    @FunctionalInterface
    public interface ValidationCodeDialogListener {
        void validateCode(String code);
    }

    @BindView(R.id.edit_text_validation_code)
    protected EditText editTextValidationCode;

    @BindView(R.id.text_view_error)
    protected TextView textViewError;

    @BindView(R.id.button_cancel)
    protected Button buttonCancel;

    @BindView(R.id.button_enter)
    protected Button buttonEnter;

    private ValidationCodeDialogListener listener;

    public static final String EXTRA_VALIDATION_CODE = "extra_validation_code";

    public static final String TAG = ValidationCodeDialog.class.getSimpleName();

    /**
     * Read once in onCreate and used only to seed the field in onCreateDialog.
     */
    private String validationCode;

    @NonNull
    @Override
    public AlertDialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        @SuppressLint("InflateParams")
        final View fragmentView =  getActivity().getLayoutInflater().inflate(R.layout.dialog_enter_validation_code, null);
        builder.setView(fragmentView);
        // Binding must come before the setText and listeners below, which use the bound fields; it
        // also wires the @OnClick methods to the Cancel and Enter buttons in this view.
        ButterKnife.bind(this, fragmentView);
        final AlertDialog dialog = builder.create();
        if (MainApplication.getThis().shouldSecureScreenCapture()) {
            Objects.requireNonNull(dialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // The keyboard request waits until the dialog is shown; onResume asks again after 500 ms.
        dialog.setOnShowListener(dialogInterface -> showSoftKeyboard());
        editTextValidationCode.setText(validationCode == null ? "" : validationCode);
        // Returning false leaves the key unconsumed, so the delete still reaches the EditText; the
        // error clears on both the down and up events.
        editTextValidationCode.setOnKeyListener((v, p, k) -> {
            if (k.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                showError(false);
            }
            return false;
        });
        // Added after the initial setText, so seeding the field does not fire it; every later
        // change hides the error.
        editTextValidationCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showError(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Do nothing
            }
        });
        return dialog;
    }

    @OnClick(R.id.button_cancel)
    protected void onButtonCancelClick() {
        dismiss();
    }

    @OnClick(R.id.button_enter)
    protected void onButtonEnterClick() {
        attemptToSubmitCode(getValidationCode());
    }

    private void attemptToSubmitCode(String validationCode) {
        // Tapping Enter does nothing unless the host is a RalrolixActivity.
        if (!(getActivity() instanceof RalrolixActivity)) {
            return;
        }
        // The checked text is read again from the field; from the Enter button it equals the
        // validationCode parameter that the listener receives.
        boolean validationCodeValid = ((RalrolixActivity)getActivity()).validateFormField(
                FieldType.VERIFICATION_CODE,
                getValidationCode(),
                true
        );
        // A valid code leaves the dialog open.
        if (validationCodeValid) {
            if (listener != null) {
                listener.validateCode(validationCode);
            }
        } else {
            displayError();
        }
    }

    public static ValidationCodeDialog newInstance(String validationCode) {
        ValidationCodeDialog dialog = new ValidationCodeDialog();
        Bundle args = new Bundle();
        args.putString(EXTRA_VALIDATION_CODE, validationCode);
        dialog.setArguments(args);
        return dialog;
    }

    private void showError(boolean show) {
        // Guards calls that arrive after detachment, such as those from the text watcher or
        // onDismiss.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        if (show) {
            textViewError.setVisibility(View.VISIBLE);
            AccessibilityUtil.readError(textViewError, getString(R.string.create_account_invalid_validation_code));
            editTextValidationCode.getBackground().setColorFilter(getActivity().getResources().getColor(R.color.ralrolix_red, null), PorterDuff.Mode.SRC_ATOP);
        } else {
            // INVISIBLE rather than GONE keeps the error line's space, so the dialog does not
            // change height as the error toggles.
            textViewError.setVisibility(View.INVISIBLE);
            editTextValidationCode.getBackground().setColorFilter(getActivity().getResources().getColor(R.color.text_quaternary, null), PorterDuff.Mode.SRC_ATOP);
        }
    }

    private void showSoftKeyboard() {
        if (getActivity() == null) {
            return;
        }
        // Posted so it runs after the view is attached. The cast throws if the host is not a
        // RalrolixActivity.
        editTextValidationCode.post(() -> ((RalrolixActivity) requireActivity()).forceShowSoftKeyboard(editTextValidationCode));
    }

    /**
     * The cast throws ClassCastException when the host is not a RalrolixActivity; with no activity
     * it does nothing.
     */
    private void hideSoftKeyboard() {
        if (getActivity() == null) {
            return;
        }
        ((RalrolixActivity) getActivity()).forceHideSoftKeyboard();
    }

    public void displayError() {
        showError(true);
    }

    /**
     * Reads the bound EditText, so it throws NullPointerException if called before onCreateDialog
     * has bound the views.
     */
    public String getValidationCode() {
        return editTextValidationCode.getText().toString();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ValidationCodeDialogListener) {
            this.listener = (ValidationCodeDialogListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            validationCode = getArguments().getString(EXTRA_VALIDATION_CODE);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on any dismissal, clearing the error state and the keyboard left by this dialog.
        showError(false);
        hideSoftKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the keyboard again 500 ms after each resume, for example when returning to the
        // app, in addition to the request made when the dialog is shown.
        editTextValidationCode.postDelayed(this::showSoftKeyboard, 500);
    }

    public void show(@NonNull RalrolixActivity activity) {
        // Registers under TAG, so the host can find the dialog again with findFragmentByTag(TAG).
        show(activity.getSupportFragmentManager(), TAG);
    }
}
