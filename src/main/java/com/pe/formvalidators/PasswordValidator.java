/*
 * Checks a whole password with one expression when codeRules is set, otherwise accepts it; null
 * throws and a pass carries an empty message.
 */
package com.pe.formvalidators;

import android.content.Context;

import com.pe.R;
import com.pe.common.ConfigurationManager;

public class PasswordValidator implements IFormValidator {

    /**
     * Lookaheads require a lowercase letter, an uppercase letter, a digit and a listed symbol,
     * then eight or more permitted characters: "Abcdef1!" passes, "abcdef1!" fails.
     */
    private final String REGEX = "^(?=.*[a-z]+)(?=.*[A-Z]+)(?=.*\\d+)(?=.*[!@#$%^&*()_+|~={}\\[\\]:\";'\u2019\u2018<>?,./-]+)[A-z\\d!@#$%^&*()_+|~={}\\[\\]:\";'\u2019\u2018<>?,./-]{8,}$";

    @Override
    public ValidationResult validate(Context context, String value, boolean codeRules, ConfigurationManager configurationManager) {
        if (value == null) {
            throw new IllegalArgumentException("Password Field input is null, check source.");
        }
        StringBuilder applicableMessages = new StringBuilder();

        applicableMessages.append("");
        boolean valid = true;
        if (codeRules && !value.matches(REGEX)) {
            applicableMessages.append(context.getString(R.string.invalid_password));
            valid = false;
        }
        return new ValidationResult(valid, applicableMessages.toString());
    }
}
