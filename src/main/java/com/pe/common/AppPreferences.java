package com.pe.common;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This class uses standard shared preference implementations.
 * It manages and provides the data of shared preferences
 * variables.
 *
 * @see PreferenceHelper
 */
@Singleton
public class AppPreferences {


    /**
     * The string values below are the stored key names, and renaming one makes saved values
     * unreadable. LOGIN_REMEMBER_ME is stored under "REMEMBER_ME".
     */
    private final PreferenceHelper mPreferenceHandle;
    private static final String SYSTEM_ENVIRONMENT = "SYSTEM_ENVIRONMENT";
    private static final String LOGIN_USERNAME = "LOGIN_USERNAME";
    private static final String LOGIN_PASSKEY = "LOGIN_PASSKEY";
    private static final String LOGIN_REMEMBER_ME = "REMEMBER_ME";
    private static final String VERSION_SUPPORT_DISMISSED = "VERSION_SUPPORT_DISMISSED";
    private static final String KEY = "ENCRYPT_KEY";
    private static final String INFOBIP_EXTERNAL_ID = "INFOBIP_EXTERNAL_ID";
    private static final String NOTIFICATION_PERMISSION_SHOWN = "NOTIFICATION_PERMISSION_SHOWN";

    /**
     * Preference constructor to create singleton instance
     *
     * @param handle instance variable for the {@link PreferenceHelper}
     */
    @Inject
    public AppPreferences(PreferenceHelper handle) {
        mPreferenceHandle = handle;
    }

    /**
     * @return InfoBip external id from the shared preference, or an empty string
     */
    public String getInfoBipExternalId() {
        return mPreferenceHandle.getString(INFOBIP_EXTERNAL_ID, "");
    }

    public boolean getNotificationPermissionDialogShown() {
        return mPreferenceHandle.getBoolean(NOTIFICATION_PERMISSION_SHOWN, false);
    }

    /**
     * Reads the remember me flag from the shared preference
     */
    public boolean getRememberMeStatus() {
        // Defaults to true when nothing has been saved yet.
        return mPreferenceHandle.getBoolean(LOGIN_REMEMBER_ME, true);
    }

    /**
     * Returns the stored password, decrypted
     *
     * @return decrypted password
     */
    public String getStoredPassword(SessionStorage sessionStorage) {
        // Passes null as the default when no password is stored.
        return mPreferenceHandle.getDecryptedData(LOGIN_PASSKEY, null, sessionStorage);
    }

    /**
     * Returns the stored username, decrypted
     *
     * @return decrypted username
     */
    public String getStoredUsername(SessionStorage sessionStorage) {
        return mPreferenceHandle.getDecryptedData(LOGIN_USERNAME, null, sessionStorage);
    }

    /**
     * Reads the saved system environment
     *
     * @return saved environment
     */
    public RalrolixEnvironment getSystemEnvironment() {
        // Returns null when nothing is saved. A stored name that matches no RalrolixEnvironment
        // constant makes valueOf throw IllegalArgumentException.
        String env = mPreferenceHandle.getString(SYSTEM_ENVIRONMENT, null);
        if (env != null)
            return RalrolixEnvironment.valueOf(env);

        return null;
    }

    /**
     * @return relevant user data Key from the shared preference
     */
    public String getUserKey() {
        // Returns null when no key has been saved.
        return mPreferenceHandle.getString(KEY, null);
    }

    /**
     * Reads whether the version support notice was dismissed
     */
    public boolean getVersionSupportDismissed() {
        return mPreferenceHandle.getBoolean(VERSION_SUPPORT_DISMISSED, false);
    }

    /**
     * @param mUserKey the relevant data key required to keep all the data saved.
     */
    public void putUserKey(String mUserKey) {
        mPreferenceHandle.setString(KEY, mUserKey);
    }

    /**
     * Saves both usernames and password with encrypted data
     *
     * @param username username
     * @param password password
     */
    public void saveCredentials(String username, String password, SessionStorage sessionStorage) {
        // Username is written first, then password, both with the same sessionStorage. If the
        // second write fails, the first one stays saved.
        saveUsername(username, sessionStorage);
        savePassword(password, sessionStorage);
    }

    public void saveNotificationPermissionDialogShown() {
        mPreferenceHandle.setBoolean(NOTIFICATION_PERMISSION_SHOWN, true);
    }

    /**
     * @param password save the password into
     *                 storage as encrypted data
     */
    public void savePassword(String password, SessionStorage sessionStorage) {
        mPreferenceHandle.setEncryptedData(LOGIN_PASSKEY, password, sessionStorage);
    }

    /**
     * Preference helper implementation to save boolean value in
     * shared preference to enable remember me functionality
     *
     * @param status remember me flag
     */
    public void saveRememberMeStatus(boolean status) {
        mPreferenceHandle.setBoolean(LOGIN_REMEMBER_ME, status);
    }

    /**
     * @param username save the username into
     *                 storage as encrypted data
     */
    public void saveUsername(String username, SessionStorage sessionStorage) {
        mPreferenceHandle.setEncryptedData(LOGIN_USERNAME, username, sessionStorage);
    }

    public void setInfoBipExternalId(String externalId) {
        mPreferenceHandle.setString(INFOBIP_EXTERNAL_ID, externalId);
    }

    /**
     * Saves the selected system environment
     *
     * @param env selected environment
     */
    public void setSystemEnvironment(RalrolixEnvironment env) {
        // Stored by name() so getSystemEnvironment can read it back with valueOf. A null env
        // throws NullPointerException.
        mPreferenceHandle.setString(SYSTEM_ENVIRONMENT, env.name());
    }

    /**
     * Saves whether the version support notice was dismissed
     *
     * @param status dismissed flag
     */
    public void setVersionSupportDismissed(boolean status) {
        mPreferenceHandle.setBoolean(VERSION_SUPPORT_DISMISSED, status);
    }

}
