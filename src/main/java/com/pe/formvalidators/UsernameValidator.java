/*
 * Validates a username: null throws, fewer than three characters always fails, and when
 * usernameRules is set the value must also match ALPHA_PATTERN.
 */
package com.pe.formvalidators;

import android.content.Context;

import com.pe.R;
import com.pe.common.ConfigurationManager;

/**
 * Validator for Username.
 */
public class UsernameValidator implements IFormValidator {

    /**
     * Pattern for username validation.
     */
    public static final String ALPHA_PATTERN = "^[A-Za-z0-9]{3,100}$";

    @Override
    public ValidationResult validate(Context context, String value, boolean usernameRules, ConfigurationManager configurationManager) {
        if (value == null) {
            throw new IllegalArgumentException("Username Field input is null, check source.");
        } else if(value.length() < 3) {
            return new ValidationResult(false, context.getString(R.string.invalid_username));
        } else if (usernameRules && !value.matches(ALPHA_PATTERN)) {
            return new ValidationResult(false, context.getString(R.string.invalid_username));
        }

        return new ValidationResult(true, null);
    }
}
