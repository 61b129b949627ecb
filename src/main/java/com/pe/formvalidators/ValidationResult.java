/*
 * Mutable pair of a pass flag and an error message returned by every validator; the message may be
 * null or empty on success depending on which validator built it.
 */
package com.pe.formvalidators;

public class ValidationResult {
    private String mErrorString;
    private boolean mValidationStatus;

    public ValidationResult(boolean validationStatus, String errorString) {
        this.mErrorString = errorString;
        this.mValidationStatus = validationStatus;
    }

    public String getErrorString() {
        return mErrorString;
    }

    public boolean isValid() {
        return mValidationStatus;
    }

    public void setErrorString(String errorString) {
        this.mErrorString = errorString;
    }

    public void setValidationStatus(boolean validationStatus) {
        this.mValidationStatus = validationStatus;
    }
}
