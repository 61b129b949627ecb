/*
 * Partial password check that, when codeRules is set, requires at least one character from a fixed
 * symbol set, including curly single quotes; null throws and a pass carries an empty message.
 */
package com.pe.formvalidators.partialvalidators;

import android.content.Context;

import com.pe.R;
import com.pe.common.ConfigurationManager;
import com.pe.formvalidators.IFormValidator;
import com.pe.formvalidators.ValidationResult;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpecialCharacterValidator implements IFormValidator {

    /**
     * Inside the class, [ and ] are escaped and - sits last so it is literal: "abc-def" matches,
     * "abc def" does not.
     */
    public static final String PATTERN = "^.*[!@#$%^&*()_+|~={}\\[\\]:\";'\u2019\u2018<>?,./-].*$";

    @Override
    public ValidationResult validate(Context context, String value, boolean codeRules, ConfigurationManager configurationManager) {
        if (value == null) {
            throw new IllegalArgumentException("Password Field input is null, check source.");
        }
        StringBuilder applicableMessages = new StringBuilder();

        applicableMessages.append("");
        boolean valid = true;
        if(codeRules) {
            Pattern pattern = Pattern.compile(PATTERN);

            Matcher matcher = pattern.matcher(value);
            // matches() must span the whole value, so "a\n!" fails because . cannot pass the line
            // break.
            if(!matcher.matches()){
                applicableMessages.append(context.getString(R.string.invalid_password_no_special_characters));
                valid = false;
            }
        }
        return new ValidationResult(valid, applicableMessages.toString());
    }
}
