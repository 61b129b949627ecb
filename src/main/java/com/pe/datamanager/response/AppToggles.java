/*
 * Holds one feature flag, which Gson reads from the AccountRegistrationUsingSMSToggle key.
 */
package com.pe.datamanager.response;

import com.google.gson.annotations.SerializedName;

public class AppToggles {

   @SerializedName("AccountRegistrationUsingSMSToggle")
    private boolean mAccountRegistrationUsingSMSToggle;


}
