package com.pe.formvalidators;

/**
 * Field Type enum.
 */
public enum FieldType {
    /**
     * Username field type.
     */
    USERNAME,

    /**
     * Password field type.
     */
    PASSWORD,

    /**
     * Confirm Password field type.
     */
    CONFIRM_PASSWORD,

    /**
     * Email field type.
     */
    EMAIL,

    /**
     * Alpha numeric field type.
     */
    ALPHA_NUMNERIC,

    /**
     * Phone number field type.
     */
    PHONE_NUMBER,

    /**
     * Verification code field type.
     */
    VERIFICATION_CODE,

    /**
     * Non-empty field type.
     */
    NON_EMPTY
}
