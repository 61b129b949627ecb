package com.ralrolix.biometriclibrary;

import android.content.Context;

import androidx.annotation.NonNull;

@SuppressWarnings({"WeakerAccess", "unused"})
public class BiometricsFactory {
    public final Context context;

    /**
     * Check if biometrics authentication is possible on device and then builds Biometrics with the specified context and listener
     * @param listener Listener to notify biometrics prompt proof statuses
     * @return Biometrics instance built with the specified listener and context
     * @throws BiometricsException When biometrics is not possible on this device
     */
    private Biometrics buildBiometrics(@NonNull BiometricsListener listener) throws BiometricsException {

        // Runs before an implementation is chosen, so an unsupported device fails with a specific
        // state.
        ensureBiometricsAvailable();

        // API 28 and later gets BiometricsV28; earlier versions get the fingerprint-based
        // BiometricsV23.
        if (BiometricsValidator.isApi28OrLater()){
            return new BiometricsV28(context, listener);
        }

        return new BiometricsV23(context, listener);
    }

    /**
     * Checks that biometrics is supported by the SDK version, present in hardware and enrolled
     * @throws BiometricsException When biometrics is not possible on this device
     */
    private void ensureBiometricsAvailable() throws BiometricsException {

        // The order decides which state is reported when several checks fail: SDK first, then
        // hardware, then enrollment.
        if (!BiometricsValidator.isSupported()) throw new BiometricsException(Biometrics.states.SDK_VERSION_NOT_SUPPORTED);

        if (!BiometricsValidator.isHardwareAvailable(context)) throw new BiometricsException(Biometrics.states.NO_SENSORS_IN_DEVICE);

        if (!BiometricsValidator.hasBiometricsEnrolled(context)) throw new BiometricsException(Biometrics.states.NO_ENROLLED_FINGERPRINTS);
    }

    public BiometricsFactory(@NonNull Context context) {
        this.context = context;
    }

    public Biometrics createBiometrics(@NonNull BiometricsListener listener, @NonNull String keyName) throws BiometricsException {
        Biometrics biometrics = buildBiometrics(listener);
        // Registers or migrates the preference key so that the enable, disable and
        // isEnabledLocally calls can find it.
        biometrics.setLocalStateKey(keyName);
        return biometrics;
    }
}
