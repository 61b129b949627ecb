/*
 * Wraps the "results" array of an auth reply as a list of MiniServiceAuthData entries; Gson leaves
 * it null when the key is absent.
 */
package com.pe.datamanager.miniservices.auth;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MiniServiceAuthResponse {

    @SerializedName("results")
    private List<MiniServiceAuthData> miniServiceAuthData;

    public List<MiniServiceAuthData> getMiniServiceAuthData() {
        return miniServiceAuthData;
    }
}
