/*
 * Partial username check that, when codeRules is set, accepts 3 to 100 characters inclusive with
 * no restriction on which characters; null throws and a pass carries an empty message.
 */
package com.pe.formvalidators.partialvalidators;

import android.content.Context;

import com.pe.R;
import com.pe.common.ConfigurationManager;
import com.pe.formvalidators.IFormValidator;
import com.pe.formvalidators.ValidationResult;

public class UsernameLengthValidator implements IFormValidator {

    private static final int USERNAME_MAX_LENGTH = 100;
    private static final int USERNAME_MIN_LENGTH = 3;

    @Override
    public ValidationResult validate(Context context, String value, boolean codeRules, ConfigurationManager configurationManager) {
        if (value == null) {
            throw new IllegalArgumentException("Username Field input is null, check source.");
        }
        StringBuilder applicableMessages = new StringBuilder();

        applicableMessages.append("");
        boolean valid = true;
        if(codeRules) {
            // Both bounds are inclusive: "ab" fails, "abc" passes, and a 101-character value fails
            // with the general invalid-username message.
            if((value.length() < USERNAME_MIN_LENGTH || value.length() > USERNAME_MAX_LENGTH)) {
                applicableMessages.append(context.getString(R.string.invalid_username));
                valid = false;
            }
        }
        return new ValidationResult(valid, applicableMessages.toString());
    }
}
