// Stand-in for Google Play services' com.google.android.gms.security.ProviderInstaller: the served
// one (play-services-basement) installs the security provider from the Play services program on
// the phone, which this host does not have. Here the platform's own TLS provider serves.
package com.google.android.gms.security;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

/**
 * Reports the security provider installed: the one already in place is used.
 */
public class ProviderInstaller {

    /**
     * Returns at once: there is nothing to install. Both exceptions are declared as callers catch
     * them; neither is thrown.
     */
    public static void installIfNeeded(Context context)
            throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
    }

    /**
     * Reports onProviderInstalled to the listener later on the main thread.
     */
    public static void installIfNeededAsync(Context context, ProviderInstallListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onProviderInstalled);
    }

    public interface ProviderInstallListener {

        void onProviderInstalled();

        void onProviderInstallFailed(int errorCode, Intent recoveryIntent);
    }
}
