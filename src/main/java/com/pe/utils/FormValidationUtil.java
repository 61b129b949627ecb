/*
 * Hands out a new form validator for each requested field type; the class holds no state beyond
 * being a single injectable instance.
 */
package com.pe.utils;

import com.pe.formvalidators.CodeValidator;
import com.pe.formvalidators.EmailValidator;
import com.pe.formvalidators.FieldType;
import com.pe.formvalidators.IFormValidator;
import com.pe.formvalidators.NonEmptyValidator;
import com.pe.formvalidators.PasswordValidator;
import com.pe.formvalidators.PhoneNumberValidator;
import com.pe.formvalidators.UsernameValidator;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FormValidationUtil {

    @Inject
    public FormValidationUtil() {

    }

    /**
     * A null type throws NullPointerException at the switch; every call returns a fresh validator
     * object.
     */
    public IFormValidator getFormValidator(FieldType type) {
        switch (type) {
            case USERNAME:
                return new UsernameValidator();
            case PASSWORD:
                return new PasswordValidator();
            case EMAIL:
                return new EmailValidator();
            case VERIFICATION_CODE:
                return new CodeValidator();
            case PHONE_NUMBER:
                return new PhoneNumberValidator();
            case NON_EMPTY:
                return new NonEmptyValidator();
        }
        // Any constant not listed above falls back to username rules.
        return new UsernameValidator();
    }
}
