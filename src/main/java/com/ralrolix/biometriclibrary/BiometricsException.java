/*
 * Checked exception for biometrics failures, optionally tagged with a Biometrics.states value that
 * also chooses its message; every message begins with the fixed "Biometrics is not supported"
 * line.
 */
package com.ralrolix.biometriclibrary;

@SuppressWarnings({"WeakerAccess", "unused"})
public class BiometricsException extends Exception{
    public Biometrics.states state;

    // Leaves state null, so getError returns null; BiometricsV23 throws this form when key or
    // cipher setup fails.
    public BiometricsException() {
        this("");
    }

    // Example: PERMISSION_NOT_GRANTED gives the prefix, a newline, and then the permission text
    // from messageForState.
    public BiometricsException(Biometrics.states state) {
        this(messageForState(state));
        this.state = state;
    }

    public BiometricsException(String message) {
        super("Biometrics is not supported\n" + message);
    }

    // A null status throws NullPointerException from the enum switch; the default branch is
    // reached only by a states constant that has no case here.
    public static String messageForState(Biometrics.states status) {
        switch (status) {
            case PROMPT_NOT_SUPPORTED:
                return "Biometrics Prompt is not supported";
            case SDK_VERSION_NOT_SUPPORTED:
                return "Current SDK version does not support biometrics authentication";
            case NO_SENSORS_IN_DEVICE:
                return "Biometrics sensors not present in device";
            case NO_ENROLLED_FINGERPRINTS:
                return "User has not enrolled any fingerprints for authentication";
            case PERMISSION_NOT_GRANTED:
                return "User has not granted biometrics authentication permissions to this app";
            case PREFERENCE_KEY_NAME_NOT_SET:
                return "Enable/Disable Biometrics preference key name not set. Use Biometrics.setLocalStateKey(String customKeyName) to set it before using it";
            case PREFERENCE_KEY_VALUE_NOT_SET:
                return "Enable/Disable Biometrics preference value not set. Use Biometrics.enableLocally(String customKeyName) or Biometrics.disableLocally() to set it before using it";
            case DISABLED_IN_PREFERENCES:
                return "User disabled biometrics authentication for this app in preferences";
            default:
                return "Biometrics authentication is not supported in this device";
        }
    }

    public Biometrics.states getError(){
        return state;
    }
}
