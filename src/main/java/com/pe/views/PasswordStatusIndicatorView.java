/*
 * Checks a password against five rules each time isValidField runs and keeps one flag per rule,
 * which the getters expose. Each rule is a separate validator run on the same text with the
 * inherited configuration manager. The text counts as valid only when the length, digit,
 * upper-case and special-character rules pass; the lower-case flag is recorded but does not affect
 * the result.
 */
package com.pe.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.pe.R;
import com.pe.formvalidators.partialvalidators.LowerCaseCharacterValidator;
import com.pe.formvalidators.partialvalidators.NumberValidator;
import com.pe.formvalidators.partialvalidators.PasswordLengthValidator;
import com.pe.formvalidators.partialvalidators.SpecialCharacterValidator;
import com.pe.formvalidators.partialvalidators.UpperCaseCharacterValidator;

public class PasswordStatusIndicatorView extends StatusIndicatorView {

    private boolean meetsLength;
    private boolean hasDigit;
    private boolean hasUpperCaseCharacter;
    private boolean hasLowerCaseCharacter;
    private boolean hasSpecialCharacter;

    public PasswordStatusIndicatorView(Context context) {
        super(context);
    }

    public PasswordStatusIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasswordStatusIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean hasDigit() {
        return hasDigit;
    }

    public boolean hasLowerCaseCharacter() {
        return hasLowerCaseCharacter;
    }

    public boolean hasSpecialCharacter() {
        return hasSpecialCharacter;
    }

    public boolean hasUpperCaseCharacter() {
        return hasUpperCaseCharacter;
    }

    /**
     * Overrides the base inflate hook with this view's own layout.
     */
    @Override
    protected void inflate() {
        View.inflate(getContext(), R.layout.password_status_indicator_view, this);
    }

    @Override
    protected boolean isValidField(CharSequence text) {
        validator = new PasswordLengthValidator();
        meetsLength = validator.validate(getContext(), text.toString(),
                true, mConfigurationManager).isValid();

        validator = new NumberValidator();
        hasDigit = validator.validate(getContext(), text.toString(),
                true, mConfigurationManager).isValid();

        validator = new UpperCaseCharacterValidator();
        hasUpperCaseCharacter = validator.validate(getContext(), text.toString(),
                true, mConfigurationManager).isValid();

        validator = new LowerCaseCharacterValidator();
        hasLowerCaseCharacter = validator.validate(getContext(), text.toString(),
                true, mConfigurationManager).isValid();

        validator = new SpecialCharacterValidator();
        hasSpecialCharacter = validator.validate(getContext(), text.toString(),
                true, mConfigurationManager).isValid();

        return meetsLength && hasDigit && hasSpecialCharacter && hasUpperCaseCharacter;
    }

    public boolean meetsLength() {
        return meetsLength;
    }
}
