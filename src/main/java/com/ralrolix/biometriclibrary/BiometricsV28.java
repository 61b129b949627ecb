/*
 * Shows the platform biometric prompt and forwards each outcome to the listener inherited from
 * Biometrics. displayBiometricsDialog fills the builder with the inherited title, subtitle,
 * description and cancel text, then starts authentication at once. All prompt callbacks run on the
 * context's main executor.
 */
package com.ralrolix.biometriclibrary;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;

public class BiometricsV28 extends Biometrics {

    public BiometricsV28(Context context, BiometricsListener listener) {
        super(context, listener);
    }

    /**
     * Context.getMainExecutor and BiometricPrompt exist only from API 28, so callers must pick
     * this class on that level or later.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.P)
    public void displayBiometricsDialog() {

        BiometricsInitializer.initialize();

        BiometricPrompt.Builder builder = BiometricPromptFactory.createBuilder(context);

        BiometricPrompt biometricPrompt =
                builder
                        .setTitle(title)
                        .setSubtitle(subTitle)
                        .setDescription(description)
                        .setNegativeButton(cancelButtonText, context.getMainExecutor(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                listener.onAuthenticationCancelled();
                            }
                        })
                        .build();


        // A fresh CancellationSignal is passed in and not stored.
        biometricPrompt.authenticate(new CancellationSignal(), context.getMainExecutor(),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        listener.onAuthenticationError(errorCode, errString);
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        listener.onAuthenticationFailed();
                    }

                    @Override
                    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                        listener.onAuthenticationHelp(helpCode, helpString);
                    }

                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        // The AuthenticationResult is not passed on, so the listener learns only
                        // that authentication succeeded.
                        listener.onAuthenticationSucceeded();
                    }
                });
    }
}
