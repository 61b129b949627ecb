/*
 * Validates an email field: null throws, empty fails, and otherwise the pattern is applied only
 * when emailRules is set.
 */
package com.pe.formvalidators;

import android.content.Context;

import com.pe.R;
import com.pe.common.ConfigurationManager;

/**
 * Validator for Emails.
 */
public class EmailValidator implements IFormValidator {

    private static final String EMAIL_PATTERN = "^[A-Za-z0-9._%+-]{1,64}@[A-Za-z0-9.-]+[.][A-Za-z]{2,}$";

    @Override
    public ValidationResult validate(Context context, String value, boolean emailRules, ConfigurationManager configurationManager) {
        if (value == null) {
            throw new IllegalArgumentException("Code Field input is null, check source.");
        } else if (value.length() < 1) {
            return new ValidationResult(false, context.getString(R.string.email_invalid));
        } else if (emailRules && !value.matches(EMAIL_PATTERN)) {
            return new ValidationResult(false, context.getString(R.string.email_invalid));
        }

        return new ValidationResult(true, null);
    }
}
