/*
 * Returns a new platform BiometricPrompt.Builder for the given context on each call, which
 * BiometricsV28 then configures.
 */
package com.ralrolix.biometriclibrary;

import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricPromptFactory {

    public static BiometricPrompt.Builder createBuilder(Context context) {
        return new BiometricPrompt.Builder(context);
    }

}
