package com.dynatrace.android.internal.api;

/**
 * Version class for the Dynatrace Session Replay SDK.
 */
public final class SessionReplayVersion {

    /**
     * The two version strings must equal major.minor.revision.buildNumber joined by dots, so all
     * six constants have to change together. Example: 8, 295, 1 and 1006 give "8.295.1.1006".
     */
    private static final int major = 8;
    private static final int minor = 295;
    private static final int revision = 1;
    private static final int buildNumber = 1006;
    private static final String version = "8.295.1.1006";
    private static final String fullVersion = "8.295.1.1006";

    /**
     * Returns the major version of this Session Replay SDK.
     *
     * @return The major version.
     */
    public static int getMajor() {
        return major;
    }

    /**
     * Returns the minor version of this Session Replay SDK.
     *
     * @return The minor version.
     */
    public static int getMinor() {
        return minor;
    }

    /**
     * Returns the revision number of this Session Replay SDK.
     *
     * @return a <code>int</code> representing the revision number of the Session Replay SDK.
     */
    public static int getRevision() {
        return revision;
    }

    /**
     * Fourth component of the full version string.
     */
    public static int getBuildNumber() {
        return buildNumber;
    }

    /**
     * Returns the same string as getFullVersion(), because both constants hold identical values.
     */
    public static String getVersion() {
        return version;
    }

    /**
     * Returns the full version of this Session Replay SDK.
     *
     * @return a <code>String</code> representing the major.minor.revision.buildNumber of the Session Replay SDK.
     */
    public static String getFullVersion() {
        return fullVersion;
    }
}
