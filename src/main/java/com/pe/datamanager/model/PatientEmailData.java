/*
 * Holds a patient email address that Gson reads from the "Email" key.
 */
package com.pe.datamanager.model;

import com.google.gson.annotations.SerializedName;

public class PatientEmailData {
    @SerializedName ("Email")
    private String mEmail;

    public String getEmail() {
        return mEmail;
    }
}
