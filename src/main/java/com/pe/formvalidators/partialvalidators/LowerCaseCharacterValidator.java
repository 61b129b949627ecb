/*
 * Partial password check that passes any value containing at least one lowercase ASCII letter when
 * codeRules is set, and passes everything when it is not; null throws. The message builder starts
 * empty, so a pass yields "" and a failure yields only the lowercase message.
 */
package com.pe.formvalidators.partialvalidators;

import android.content.Context;

import com.pe.R;
import com.pe.common.ConfigurationManager;
import com.pe.formvalidators.IFormValidator;
import com.pe.formvalidators.ValidationResult;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LowerCaseCharacterValidator implements IFormValidator {

    public static final String PATTERN = "^.*[a-z].*$";

    @Override
    public ValidationResult validate(Context context, String value, boolean codeRules, ConfigurationManager configurationManager) {
        if (value == null) {
            throw new IllegalArgumentException("Password Field input is null, check source.");
        }
        StringBuilder applicableMessages = new StringBuilder();

        applicableMessages.append("");
        boolean valid = true;
        if(codeRules) {
            // matches() needs the whole value to fit, and . skips line breaks, so "AB\nc" fails
            // despite the c.
            Pattern pattern = Pattern.compile(PATTERN);

            Matcher matcher = pattern.matcher(value);
            if(!matcher.matches()){
                applicableMessages.append(context.getString(R.string.invalid_password_no_lowercase_characters));
                valid = false;
            }
        }
        return new ValidationResult(valid, applicableMessages.toString());
    }
}
