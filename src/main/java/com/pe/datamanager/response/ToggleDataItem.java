/*
 * Describes a feature toggle: an on/off flag from "isToggle" and a list of grant names from
 * "grants". The grant checks compare against the exact strings "Read" and "Write", case included,
 * and treat a null or empty list as granting nothing.
 */
package com.pe.datamanager.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ToggleDataItem {
    private static final String GRANT_READ = "Read";
    private static final String GRANT_WRITE = "Write";

    @SerializedName("isToggle")
    private boolean mEnabled;

    @SerializedName("grants")
    private List<String> grants;

    public boolean isEnabled() {
        return mEnabled;
    }

    public boolean readGranted() {
        return grants != null && !grants.isEmpty() && grants.contains(GRANT_READ);
    }

    /**
     * Either grant is enough: ["Write"] gives true here but false from readWriteGranted.
     */
    public boolean readOrWriteGranted() {
        return readGranted() || writeGranted();
    }

    public boolean readWriteGranted() {
        return readGranted() && writeGranted();
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void setGrants(List<String> grants) {
        this.grants = grants;
    }

    public boolean writeGranted() {
        return grants != null && !grants.isEmpty() && grants.contains(GRANT_WRITE);
    }
}
