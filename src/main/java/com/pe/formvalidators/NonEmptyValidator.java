/*
 * Fails only an empty string and throws on null; it checks emptiness alone, whatever the flag, so
 * a value of a single space passes.
 */
package com.pe.formvalidators;

import android.content.Context;

import com.pe.R;
import com.pe.common.ConfigurationManager;

/**
 * Validator for non-empty text field.
 */
public class NonEmptyValidator implements IFormValidator {

    @Override
    public ValidationResult validate(Context context, String value, boolean emailRules, ConfigurationManager configurationManager) {
        if (value == null) {
            throw new IllegalArgumentException("Code Field input is null, check source.");
        }

        if (value.isEmpty()) {
            // Unlike the other validators, a null context is tolerated here and a fixed English
            // message is used instead of the resource.
            return new ValidationResult(false, context != null ? context.getString(R.string.empty_field) : "This field cannot be empty.");
        }

        return new ValidationResult(true, null);
    }
}
