/*
 * Exercises the validators that FormValidationUtil hands out per FieldType, as well as the partial
 * password and username validators one by one. Each call goes through validate(context, value,
 * flag, null), and the result's isValid and getErrorString are compared with string resources read
 * from the Robolectric application context. The boolean flag turns some rules off: spaces in a
 * username and the password composition rules. Length and format checks on codes, phones and
 * medical record numbers still fail with it off. A null context makes a validator fall back to a
 * built-in English message.
 */
package com.pe.formvalidators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.pe.R;
import com.pe.formvalidators.partialvalidators.LowerCaseCharacterValidator;
import com.pe.formvalidators.partialvalidators.NumberValidator;
import com.pe.formvalidators.partialvalidators.PasswordLengthValidator;
import com.pe.formvalidators.partialvalidators.SpecialCharacterValidator;
import com.pe.formvalidators.partialvalidators.UpperCaseCharacterValidator;
import com.pe.formvalidators.partialvalidators.UsernameLengthValidator;
import com.pe.utils.FormValidationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The form validators' rules, as the sign-up and sign-in forms get them from FormValidationUtil. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FormValidatorsTest {

    /**
     * The Robolectric application context resolves the same string resources the validators use,
     * so expected messages are never hard-coded.
     */
    private final Context mContext = RuntimeEnvironment.getApplication();
    private final FormValidationUtil mUtil = new FormValidationUtil();

    /**
     * Looks up the validator for the field type and runs it with a null last argument. The flag is
     * passed through unchanged.
     */
    private ValidationResult check(FieldType type, String value, boolean rules) {
        return mUtil.getFormValidator(type).validate(mContext, value, rules, null);
    }

    @Test
    public void usernameNeedsThreeLettersOrDigits() {
        assertTrue(check(FieldType.USERNAME, "patient1", true).isValid());
        // "ab" fails even with the flag off, so the minimum length applies whatever the flag is,
        // and the message is invalid_username.
        assertEquals(mContext.getString(R.string.invalid_username), check(FieldType.USERNAME, "ab", false).getErrorString());
        // The inner space fails only when the flag is on; with it off (next line) the same value
        // passes.
        assertFalse(check(FieldType.USERNAME, "pat ient", true).isValid());
        assertTrue(check(FieldType.USERNAME, "pat ient", false).isValid());
        // A type without its own validator falls back to the username rules.
        assertFalse(check(FieldType.ALPHA_NUMNERIC, "a!", true).isValid());
        // A null value throws IllegalArgumentException rather than returning an invalid result.
        assertThrows(IllegalArgumentException.class, () -> check(FieldType.USERNAME, null, true));
    }

    @Test
    public void passwordNeedsEveryKindOfCharacter() {
        // "Abcdef1!" has an upper-case letter, a lower-case letter, a digit, a special character
        // and eight characters, and it passes.
        assertTrue(check(FieldType.PASSWORD, "Abcdef1!", true).isValid());
        // A passing result carries an empty error string, not null.
        assertEquals("", check(FieldType.PASSWORD, "Abcdef1!", true).getErrorString());
        // Missing the upper-case letter gives the general invalid_password message, not a
        // rule-specific one.
        assertEquals(mContext.getString(R.string.invalid_password), check(FieldType.PASSWORD, "abcdef1!", true).getErrorString());
        // "Abcdefg!" fails for lack of a digit, and "Abc1!" on the next line fails at five
        // characters.
        assertFalse(check(FieldType.PASSWORD, "Abcdefg!", true).isValid());
        assertFalse(check(FieldType.PASSWORD, "Abc1!", true).isValid());
        // With the flag off the password rules are skipped, so even "x" passes.
        assertTrue(check(FieldType.PASSWORD, "x", false).isValid());
    }

    @Test
    public void partialPasswordRulesEachCheckOneThing() {
        // Four characters fail the length rule while eight lower-case letters pass it. So that
        // validator checks length alone and its minimum lies between five and eight.
        assertFalse(new PasswordLengthValidator().validate(mContext, "Ab1!", true, null).isValid());
        assertTrue(new PasswordLengthValidator().validate(mContext, "abcdefgh", true, null).isValid());
        assertFalse(new LowerCaseCharacterValidator().validate(mContext, "ABC1!", true, null).isValid());
        assertFalse(new UpperCaseCharacterValidator().validate(mContext, "abc1!", true, null).isValid());
        assertFalse(new NumberValidator().validate(mContext, "Abcd!", true, null).isValid());
        // A space does not count as a special character, and this rule has its own message,
        // invalid_password_no_special_characters.
        assertFalse(new SpecialCharacterValidator().validate(mContext, "Abc 1", true, null).isValid());
        assertEquals(mContext.getString(R.string.invalid_password_no_special_characters),
                new SpecialCharacterValidator().validate(mContext, "Abc 1", true, null).getErrorString());
        // The right single quotation mark (U+2019) counts as a special character.
        assertTrue(new SpecialCharacterValidator().validate(mContext, "Abc\u20191", true, null).isValid());
        // Two characters fall short of the username's three-character minimum.
        assertFalse(new UsernameLengthValidator().validate(mContext, "ab", true, null).isValid());
    }

    @Test
    public void codeEmailPhoneAndNonEmptyRules() {
        // Six digits pass. Five fail with invalid_code, and an empty value fails even with the
        // flag off.
        assertTrue(check(FieldType.VERIFICATION_CODE, "123456", true).isValid());
        assertEquals(mContext.getString(R.string.invalid_code), check(FieldType.VERIFICATION_CODE, "12345", true).getErrorString());
        assertFalse(check(FieldType.VERIFICATION_CODE, "", false).isValid());

        assertTrue(check(FieldType.EMAIL, "pat.ient@example.org", true).isValid());
        // A multi-letter top-level domain is accepted, while an address with no dot after the '@'
        // fails with email_invalid.
        assertTrue(check(FieldType.EMAIL, "pat.ient@riverside.health", true).isValid());
        assertEquals(mContext.getString(R.string.email_invalid), check(FieldType.EMAIL, "patient@example", true).getErrorString());

        // Ten bare digits pass. A '+' and spaces are rejected, and a single digit fails even with
        // the flag off.
        assertTrue(check(FieldType.PHONE_NUMBER, "5551234567", true).isValid());
        assertFalse(check(FieldType.PHONE_NUMBER, "+1 555 123 4567", true).isValid());
        assertFalse(check(FieldType.PHONE_NUMBER, "5", false).isValid());

        // A lone space counts as non-empty, so the value is not trimmed; only "" fails, with
        // empty_field.
        assertTrue(check(FieldType.NON_EMPTY, " ", true).isValid());
        assertEquals(mContext.getString(R.string.empty_field), check(FieldType.NON_EMPTY, "", true).getErrorString());
        // With a null context the validator returns its fixed English text instead of the
        // resource.
        assertEquals("This field cannot be empty.", new NonEmptyValidator().validate(null, "", true, null).getErrorString());
    }

    @Test
    public void medicalRecordNumberIsMrAndSixDigits() {
        // "MR" followed by exactly six digits passes. Five digits fail, and an empty value fails
        // even with the flag off.
        MRValidator validator = new MRValidator();
        assertTrue(validator.validate(mContext, "MR123456", true, null).isValid());
        assertFalse(validator.validate(mContext, "MR12345", true, null).isValid());
        assertFalse(validator.validate(mContext, "", false, null).isValid());
    }
}
