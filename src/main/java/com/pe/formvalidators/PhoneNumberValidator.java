/*
 * Validates a phone number: null throws, and a value of zero or one characters always fails,
 * whatever phoneNumberRules says.
 */
package com.pe.formvalidators;

import android.content.Context;

import com.pe.R;
import com.pe.common.ConfigurationManager;

/**
 * Validator for Phone Numbers.
 */
public class PhoneNumberValidator implements IFormValidator {
    @Override
    public ValidationResult validate(Context context, String value, boolean phoneNumberRules, ConfigurationManager configurationManager) {
        if (value == null) {
            throw new IllegalArgumentException("Phone Number Field input is null, check source.");
        } else if (value.length() > 1) {
            // Longer values must be 10 to 14 ASCII digits only when rules are on, so "12345678901"
            // passes and "123-456-7890" fails.
            if (phoneNumberRules && !value.matches("^[0-9]{10,14}$")) {
                return new ValidationResult(false, context.getString(R.string.invalid_phonenumber));
            }
        } else {
            return new ValidationResult(false, context.getString(R.string.invalid_phonenumber));
        }

        return new ValidationResult(true, null);
    }
}
