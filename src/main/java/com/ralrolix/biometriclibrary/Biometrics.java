/*
 * Abstract base for biometric prompts. It holds the prompt texts, context and listener, runs the
 * permission and stored-preference checks, and leaves the dialog itself to a subclass's
 * displayBiometricsDialog. The on/off flag is stored in preferences at two levels:
 * BIOMETRICS_ENABLED_USER_PREFERENCE holds the name of a key, and that key holds ENABLED, DISABLED
 * or NOT_SET. setLocalStateKey must store the key name before enableLocally, disableLocally or
 * isEnabledLocally can work.
 */
package com.ralrolix.biometriclibrary;

import android.content.Context;

import androidx.annotation.NonNull;

@SuppressWarnings("unused")
public abstract class Biometrics {

    public static final String DISABLED = "disabled";
    public static final String ENABLED = "enabled";
    public static final String NOT_SET = "not_set";
    /**
     * Its value is the name of the app-chosen key that holds the flag, not the flag itself.
     */
    public static final String BIOMETRICS_ENABLED_USER_PREFERENCE = "biometrics_enabled_user_preference";

    public enum states {
        PROMPT_NOT_SUPPORTED,
        SDK_VERSION_NOT_SUPPORTED,
        NO_SENSORS_IN_DEVICE,
        NO_ENROLLED_FINGERPRINTS,
        PERMISSION_NOT_GRANTED,
        PREFERENCE_KEY_NAME_NOT_SET,
        PREFERENCE_KEY_VALUE_NOT_SET,
        DISABLED_IN_PREFERENCES
    }

    public Context context;
    public String title, subTitle, description, cancelButtonText;
    public final BiometricsListener listener;

    /**
     * The prompt texts start from the library's string resources, and the setters below replace
     * them before a subclass reads the fields to build its dialog.
     */
    public Biometrics(@NonNull Context context, @NonNull BiometricsListener listener) {
        this.context = context;
        this.listener = listener;
        title = context.getString(R.string.biometric_dialog_default_title);
        subTitle = context.getString(R.string.biometric_dialog_default_sub_title);
        description = context.getString(R.string.biometric_dialog_default_description);
        cancelButtonText = context.getString(R.string.biometric_dialog_default_cancel_button_text);
    }

    /**
     * Returns true only when the biometric permission is held and, if checkState is set, the user
     * has not switched biometrics off. Permission is checked first, so it is the failure reported
     * when both fail. With a listener, the failure goes to its callback and false is returned; the
     * throw happens only when listener is null.
     */
    private boolean checkPermissionsAndLocalState(boolean checkState) throws BiometricsException {
        if (!BiometricsValidator.hasBiometricPermission(context)){
            if (listener != null) {
                listener.onPermissionsNotGranted();
            } else {
                throw new BiometricsException(states.PERMISSION_NOT_GRANTED);
            }
            return false;
        }

        if (checkState && !BiometricsValidator.isBiometricEnabledByUser(context)) {
            if (listener != null) {
                listener.onAuthenticationLocallyDisabledByUser();
            } else {
                throw new BiometricsException(states.DISABLED_IN_PREFERENCES);
            }
            return false;
        }

        return true;
    }

    /**
     * A null name means setLocalStateKey never ran, which is reported as
     * PREFERENCE_KEY_NAME_NOT_SET.
     */
    private String getBiometricsLocalPreferenceKeyName() throws BiometricsException {
        String enableBiometricsPrefName = PreferencesHelper.getInstance(context).getString(BIOMETRICS_ENABLED_USER_PREFERENCE);
        if (enableBiometricsPrefName == null){
            throw new BiometricsException(states.PREFERENCE_KEY_NAME_NOT_SET);
        }

        return enableBiometricsPrefName;
    }

    private void setAuthenticationPromptInfo(String title, String subTitle, String description, String cancelButtonText) {
        this.title = title;
        this.subTitle = subTitle;
        this.description = description;
        this.cancelButtonText = cancelButtonText;
    }

    /**
     * Checks permissions and the locally stored preference, then displays the biometrics dialog
     */
    public void authenticate() throws BiometricsException {
        // After a listener callback this returns early, so no dialog is shown and nothing is
        // thrown.
        if (!checkPermissionsAndLocalState(true)) return;
        displayBiometricsDialog();
    }

    /**
     * Skips the stored on/off flag, so only the permission is checked.
     */
    public void authenticateWithoutUserPreferenceCheck() throws BiometricsException {
        if (!checkPermissionsAndLocalState(false)) return;
        displayBiometricsDialog();
    }

    public void disableLocally() throws BiometricsException {
        String enableBiometricsPrefName = getBiometricsLocalPreferenceKeyName();
        PreferencesHelper.getInstance(context).saveString(enableBiometricsPrefName, DISABLED);
    }

    public abstract void displayBiometricsDialog() throws BiometricsException;

    public void enableLocally() throws BiometricsException {
        String enableBiometricsPrefName = getBiometricsLocalPreferenceKeyName();
        PreferencesHelper.getInstance(context).saveString(enableBiometricsPrefName, ENABLED);
    }

    /**
     * A missing key name is reported as PREFERENCE_KEY_VALUE_NOT_SET here. NOT_SET in any letter
     * case also throws; otherwise only ENABLED, ignoring case, gives true, so DISABLED or any
     * other string gives false.
     */
    public boolean isEnabledLocally() throws BiometricsException {
        String enableBiometricsPrefName;
        try {
            enableBiometricsPrefName = getBiometricsLocalPreferenceKeyName();
        }catch (BiometricsException exception) {
            throw new BiometricsException(states.PREFERENCE_KEY_VALUE_NOT_SET);
        }

        if (enableBiometricsPrefName == null) return true;
        String value = PreferencesHelper.getInstance(context).getString(enableBiometricsPrefName);

        if (value.equalsIgnoreCase(NOT_SET)) {
            throw new BiometricsException(states.PREFERENCE_KEY_VALUE_NOT_SET);
        }

        return value.equalsIgnoreCase(ENABLED);
    }

    public void setCancelButtonText(String cancelButtonText) {
        this.cancelButtonText = cancelButtonText;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * On first use this stores keyName and seeds it with NOT_SET. A name equal to the stored one,
     * ignoring case, changes nothing. A different name takes over the current value: with "bioKey"
     * holding ENABLED, setLocalStateKey("newKey") points the preference at "newKey", writes
     * ENABLED there, and leaves "bioKey" as it was.
     */
    public void setLocalStateKey(@NonNull String keyName) {
        String enableBiometricsPrefName = PreferencesHelper.getInstance(context).getString(BIOMETRICS_ENABLED_USER_PREFERENCE);
        if (enableBiometricsPrefName == null) {
            PreferencesHelper.getInstance(context).saveString(BIOMETRICS_ENABLED_USER_PREFERENCE, keyName);
            PreferencesHelper.getInstance(context).saveString(keyName, NOT_SET);
            return;
        }

        if (keyName.equalsIgnoreCase(enableBiometricsPrefName)) return;

        String preferenceValue = PreferencesHelper.getInstance(context).getString(enableBiometricsPrefName);
        PreferencesHelper.getInstance(context).saveString(BIOMETRICS_ENABLED_USER_PREFERENCE, keyName);
        PreferencesHelper.getInstance(context).saveString(keyName, preferenceValue);
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
