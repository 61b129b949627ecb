package com.pe.myhealth;

import android.webkit.WebSettings;

import androidx.webkit.WebSettingsCompat;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host gap: a phone's WebView APK takes the algorithmic-darkening setting that androidx.webkit hands to it; the
 * JVM host has no WebView APK, so the setting is kept here instead.
 */
@Implements(WebSettingsCompat.class)
public class ShadowWebSettingsCompat {

    private static boolean sAlgorithmicDarkening;

    @Implementation
    public static void setAlgorithmicDarkeningAllowed(WebSettings settings, boolean allow) {
        sAlgorithmicDarkening = allow;
    }

    @Implementation
    public static boolean isAlgorithmicDarkeningAllowed(WebSettings settings) {
        return sAlgorithmicDarkening;
    }
}
