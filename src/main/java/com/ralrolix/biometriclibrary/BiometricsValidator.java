/*
 * Provides static checks that a caller can combine: API level, enrolment and hardware status from
 * the AndroidX BiometricManager, and the user's preference read through PreferencesHelper. It also
 * checks the biometric or fingerprint permission that fits the running API level. No method keeps
 * state; each one queries its source on every call.
 */
package com.ralrolix.biometriclibrary;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.biometric.BiometricManager;
import androidx.core.content.ContextCompat;

public class BiometricsValidator {

    /**
     * Returns true on every device without checking anything.
     */
    public static boolean isSupported() {
        return true;
    }

    public static boolean isApi28OrLater() {
        return Build.VERSION_CODES.P <= Build.VERSION.SDK_INT;
    }

    public static boolean hasBiometricsEnrolled(Context context) {
        // canAuthenticate() returns BIOMETRIC_SUCCESS only when hardware is present and a
        // biometric is enrolled, so any other status counts as not enrolled.
        return BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }


    public static boolean isHardwareAvailable(Context context) {
        // Every result except BIOMETRIC_ERROR_NO_HARDWARE counts as available. A device with
        // hardware but nothing enrolled still returns true.
        return BiometricManager.from(context).canAuthenticate() != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE;
    }

    public static boolean isBiometricEnabledByUser(Context context) {
        PreferencesHelper preferencesHelper = PreferencesHelper.getInstance(context);
        String key = preferencesHelper.getString("biometrics_enabled_user_preference");
        // If the first key is absent, the feature counts as enabled. Otherwise, its stored value
        // names a second key, and that key's value is compared with "enabled" ignoring case.
        return key == null || preferencesHelper.getString(key).equalsIgnoreCase("enabled");
    }

    public static boolean hasBiometricPermission(Context context) {
        boolean result = false;
        // USE_BIOMETRIC is checked from API 28 onward, and USE_FINGERPRINT on earlier levels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            result = ContextCompat.checkSelfPermission(context, Manifest.permission.USE_BIOMETRIC) ==
                    PackageManager.PERMISSION_GRANTED;
        } else {
            result = ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) ==
                    PackageManager.PERMISSION_GRANTED;
        }
        return result;
    }
}
