/*
 * Partial password check that, when codeRules is set, accepts lengths from 8 to 100 characters
 * inclusive and fails others with the general invalid-password message; null throws and a pass
 * carries an empty message.
 */
package com.pe.formvalidators.partialvalidators;

import android.content.Context;

import com.pe.R;
import com.pe.common.ConfigurationManager;
import com.pe.formvalidators.IFormValidator;
import com.pe.formvalidators.ValidationResult;

public class PasswordLengthValidator implements IFormValidator {

    private static final int PASSWORD_MAX_LENGTH = 100;
    private static final int PASSWORD_MIN_LENGTH = 8;

    @Override
    public ValidationResult validate(Context context, String value, boolean codeRules, ConfigurationManager configurationManager) {
        if (value == null) {
            throw new IllegalArgumentException("Password Field input is null, check source.");
        }
        StringBuilder applicableMessages = new StringBuilder();

        applicableMessages.append("");
        boolean valid = true;
        if(codeRules) {
            // Length counts UTF-16 units, so a 7-character value fails and a 100-character one
            // passes, while 101 fails.
            if((value.length() < PASSWORD_MIN_LENGTH || value.length() > PASSWORD_MAX_LENGTH)) {
                applicableMessages.append(context.getString(R.string.invalid_password));
                valid = false;
            }
        }
        return new ValidationResult(valid, applicableMessages.toString());
    }
}
