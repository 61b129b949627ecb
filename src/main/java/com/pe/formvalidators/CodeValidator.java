/*
 * Validates a code field, throwing on null and failing an empty value; other values pass unless
 * the rules flag demands the six-digit pattern.
 */
package com.pe.formvalidators;

import android.content.Context;

import com.pe.R;
import com.pe.common.ConfigurationManager;

public class CodeValidator implements IFormValidator {

    /**
     * Exactly six ASCII digits, start to end: "123456" matches, "12345" and "12a456" do not.
     */
    private final String NUMERIC_PATTERN = "^[0-9]{6}$";;

    @Override
    public ValidationResult validate(Context context, String value, boolean codeRules, ConfigurationManager configurationManager) {
        if (value == null) {
            throw new IllegalArgumentException("Code Field input is null, check source.");
        } else if (value.length() < 1) {
            return new ValidationResult(false, context.getString(R.string.invalid_code));
        } else if (codeRules && !value.matches(NUMERIC_PATTERN)) {
            return new ValidationResult(false, context.getString(R.string.invalid_code));
        }

        return new ValidationResult(true, null);

    }
}
