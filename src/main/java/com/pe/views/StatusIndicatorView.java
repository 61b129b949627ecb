/*
 * Wraps a Material text input with a validator chosen by field type, plus a correct/incorrect
 * icon, an error text view and a tinted underline that together show validation state. init
 * inflates the layout, looks up its children and injects the configuration manager; setFieldType
 * then sets the hint, input type, end-icon handler and validator. validateEditStatus runs the
 * validator through isValidField and switches icons, error text and underline tint to match, while
 * isValid and the two-argument form with false only compute validity. This class never sets the
 * error text itself; it only shows the error view when it already holds text.
 */
package com.pe.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pe.R;
import com.pe.common.ConfigurationManager;
import com.pe.formvalidators.CodeValidator;
import com.pe.formvalidators.EmailValidator;
import com.pe.formvalidators.FieldType;
import com.pe.formvalidators.IFormValidator;
import com.pe.formvalidators.NonEmptyValidator;
import com.pe.formvalidators.PasswordValidator;
import com.pe.formvalidators.PhoneNumberValidator;
import com.pe.formvalidators.UsernameValidator;
import com.pe.injection.DaggerHelper;
import com.pe.utils.AccessibilityUtil;

import java.util.Objects;

import javax.inject.Inject;

public class StatusIndicatorView extends RelativeLayout {

    protected TextInputLayout mEditTextWrapper;
    protected TextInputEditText editText;
    protected TextView incorrectInput;
    protected TextView correctInput;
    protected TextView errorMsgTextView;

    protected boolean required;
    protected FieldType fieldType;
    protected IFormValidator validator = null;

    /**
     * Each flag records whether the password is currently shown as plain text; both start false,
     * so the first end-icon tap reveals it. The PASSWORD and CONFIRM_PASSWORD handlers each use
     * their own flag.
     */
    protected boolean passwordPreviousSelection;
    protected boolean confirmPasswordPreviousSelection;

    @Inject
    protected ConfigurationManager mConfigurationManager;

    public StatusIndicatorView(Context context) {
        super(context);
        init();
    }

    public StatusIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StatusIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Switches between plain text (null transformation) and masked text, then puts the cursor back
     * at the end of the text; the end icon and its description are changed to offer the opposite
     * action.
     */
    private void togglePasswordVisibility(View v) {
        boolean visble = !passwordPreviousSelection;
        editText.setTransformationMethod(visble ? null : new PasswordTransformationMethod());
        editText.setSelection(editText.length());
        mEditTextWrapper.setEndIconDrawable(visble ? R.drawable.ic_hide_password : R.drawable.ic_show_password);
        mEditTextWrapper.setEndIconContentDescription(visble ? R.string.createaccount_hide_password : R.string.createaccount_show_password);
        passwordPreviousSelection = visble;
    }

    private void toggleConfirmPasswordVisibility(View v) {
        boolean visble = !confirmPasswordPreviousSelection;
        editText.setTransformationMethod(visble ? null : new PasswordTransformationMethod());
        editText.setSelection(editText.length());
        mEditTextWrapper.setEndIconDrawable(visble ? R.drawable.ic_hide_password : R.drawable.ic_show_password);
        mEditTextWrapper.setEndIconContentDescription(visble ? R.string.createaccount_hide_password : R.string.createaccount_show_password);
        confirmPasswordPreviousSelection = visble;
    }

    public void clearError() {
        hideErrorMsgTextView();
        clearIndicatorIcon();
    }

    protected void clearIndicatorIcon() {
        correctInput.setVisibility(GONE);
        incorrectInput.setVisibility(GONE);
    }

    public TextInputEditText getEditText() {
        return editText;
    }

    public TextInputLayout getEditTextWrapper() {
        return mEditTextWrapper;
    }

    public TextView getErrorTextView() {
        return errorMsgTextView;
    }

    /**
     * Returns an empty string, not null, when the wrapper is missing or has no hint.
     */
    public String getHint() {
        if (mEditTextWrapper == null) {
            return "";
        }
        CharSequence hint = mEditTextWrapper.getHint();
        return (hint != null) ? hint.toString() : "";
    }

    /**
     * Throws NullPointerException if the field has no Editable, instead of returning an empty
     * string.
     */
    public String getText() {
        return Objects.requireNonNull(editText.getText()).toString();
    }

    protected void hideErrorMsgTextView() {
        errorMsgTextView.setVisibility(GONE);
        showBottomLineColorAsError(false);
    }

    protected void inflate() {
        inflate(getContext(),
                R.layout.status_indicator_view,
                this);
    }

    /**
     * Inflation must come first, because every findViewById below searches the layout it adds to
     * this view. The calls after injection leave both icons and the error text hidden and the
     * underline in its neutral color.
     */
    protected void init() {
        inflate();
        mEditTextWrapper = findViewById(R.id.edit_text_wrapper);
        editText = findViewById(R.id.editText);
        correctInput = findViewById(R.id.correctInputIcon);
        incorrectInput = findViewById(R.id.incorrectInputIcon);
        errorMsgTextView = findViewById(R.id.errorTextView);
        DaggerHelper.getAppComponent().inject(this);
        hideErrorMsgTextView();
        clearIndicatorIcon();
        clearError();
    }

    /**
     * Counts as an error when the error text is visible and non-empty, or when the incorrect icon
     * is visible; a visible but empty error view on its own does not count.
     */
    public boolean isShowingError() {
        boolean isVisible = errorMsgTextView.getVisibility() == View.VISIBLE;
        boolean hasText = !"".equals(errorMsgTextView.getText().toString());
        boolean showingErrorTextView = isVisible && hasText;
        boolean showingIncorrectIcon = incorrectInput.getVisibility() == View.VISIBLE;
        return (showingErrorTextView || showingIncorrectIcon);
    }

    public boolean isValid() {
        return isValidField(editText.getText());
    }

    // When updateStatus is false, only validates without touching the indicators
    public boolean validateEditStatus(CharSequence charSequence, boolean updateStatus) {
        return updateStatus ? validateEditStatus(charSequence) : isValidField(charSequence);
    }

    /**
     * Non-empty valid text gets the success icon and no error; non-empty invalid text gets the
     * error icon and any error message. Empty text clears everything even when it is invalid for a
     * required field, yet that invalid result is still returned.
     */
    public boolean validateEditStatus(CharSequence charSequence) {
        boolean valid = isValidField(charSequence);
        if (charSequence.length() > 0) {
            if (valid) {
                showSuccessIndicator();
                hideErrorMsgTextView();
            } else {
                // The error indicator tints the underline red first; showErrorMessageTextView then
                // resets it to neutral if the error view holds no text, so here the underline
                // stays red only when a message is shown.
                showErrorIndicator();
                showErrorMessageTextView();
            }
        } else {
            clearIndicatorIcon();
            hideErrorMsgTextView();
        }
        return valid;
    }

    /**
     * Required fields always go through the validator, including empty text. Optional fields count
     * as valid when empty or when no validator is set, e.g. an optional field given "" returns
     * true without calling the validator.
     */
    protected boolean isValidField(CharSequence text) {
        boolean valid = true;
        if (required) {
            valid = validator.validate(getContext(), text.toString(), true, mConfigurationManager).isValid();
        } else if (text.length() > 0 && validator != null) {
            valid = validator.validate(getContext(), text.toString(), true, mConfigurationManager).isValid();
        }
        return valid;
    }

    protected void readError() {
        AccessibilityUtil.readError(errorMsgTextView, errorMsgTextView.getText().toString());
    }

    /**
     * Both values are stored before the switch, so a null type still updates required while
     * leaving the validator, hint and input type as they were.
     */
    public void setFieldType(FieldType fieldType, boolean required) {
        this.fieldType = fieldType;
        this.required = required;
        if (this.fieldType != null) {
            switch (this.fieldType) {
                case PASSWORD:
                    mEditTextWrapper.setHint(getResources().getString(R.string.password_hint));
                    // The end-icon click handler is installed only for the two password types;
                    // each tap calls the matching toggle.
                    mEditTextWrapper.setEndIconOnClickListener(this::togglePasswordVisibility);
                    validator = new PasswordValidator();
                    break;
                // ALPHA_NUMNERIC falls through and shares the non-empty validator; neither case
                // changes the hint or input type.
                case ALPHA_NUMNERIC:
                case NON_EMPTY:
                    validator = new NonEmptyValidator();
                    break;
                case EMAIL:
                    mEditTextWrapper.setHint(getResources().getString(R.string.email_hint));
                    editText.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS |
                            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);//ignore android spell check
                    validator = new EmailValidator();
                    break;
                case PHONE_NUMBER:
                    mEditTextWrapper.setHint(getResources().getString(R.string.profile_phone_number));
                    editText.setInputType(InputType.TYPE_CLASS_PHONE);
                    validator = new PhoneNumberValidator();
                    break;
                case USERNAME:
                    mEditTextWrapper.setHint(getResources().getString(R.string.username_hint));
                    editText.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);//ignore android spell check
                    validator = new UsernameValidator();
                    break;
                case CONFIRM_PASSWORD:
                    mEditTextWrapper.setHint(getResources().getString(R.string.confirm_password_hint));
                    mEditTextWrapper.setEndIconOnClickListener(this::toggleConfirmPasswordVisibility);
                    validator = new PasswordValidator();
                    break;
                case VERIFICATION_CODE:
                    mEditTextWrapper.setHint(getResources().getString(R.string.validationcode));
                    validator = new CodeValidator();
                    break;
            }
        }
    }

    public void setHint(String hint) {
        mEditTextWrapper.setHint(hint);
    }

    public void setHintColor(int id) {
        editText.setHintTextColor(getResources().getColor(id, null));
        mEditTextWrapper.setHintTextColor(ContextCompat.getColorStateList(getContext(), id));
    }

    /**
     * A state list with one empty state set matches every view state, so the underline takes this
     * single color whether focused, pressed or disabled.
     */
    protected void showBottomLineColorAsError(boolean use) {
        int color = (use) ? ContextCompat.getColor(getContext(), R.color.ralrolix_red) : ContextCompat.getColor(getContext(), R.color.text_quaternary);
        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{}}, new int[]{color});
        ViewCompat.setBackgroundTintList(editText, colorStateList);
    }

    /**
     * Clears both icons before showing the incorrect one, so the two never appear together.
     */
    protected void showErrorIndicator() {
        clearIndicatorIcon();
        incorrectInput.setVisibility(View.VISIBLE);
        showBottomLineColorAsError(true);
    }

    /**
     * Shows the error view only when it already holds text; otherwise it hides it and sets the
     * underline to neutral. Showing it also announces the message through the accessibility
     * helper.
     */
    protected void showErrorMessageTextView() {
        boolean show = errorMsgTextView.length() > 0;
        errorMsgTextView.setVisibility((show) ? VISIBLE : GONE);
        showBottomLineColorAsError(show);
        if (show) {
            readError();
        }
    }

    /**
     * The message is handled first and the icon second, so the underline ends red even when there
     * is no message text, unlike the invalid branch of validateEditStatus.
     */
    public void showOnErrorState() {
        showErrorMessageTextView();
        showErrorIndicator();
    }

    /**
     * clearError first hides the error text, both icons and the red underline, so only the success
     * icon is left visible.
     */
    public void showSuccessIndicator() {
        clearError();
        correctInput.setVisibility(View.VISIBLE);
    }
}
