/*
 * Answers questions about the device's connectivity: whether an active network is connected,
 * whether Wi-Fi has finished associating, and whether a host accepts a TCP connection on port 443.
 * It also reports Wi-Fi link speed and signal strength. The methods share no state; each looks up
 * the system service it needs through the Context passed in, and two of them show their results as
 * toasts instead of returning them.
 */
package com.pe.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.pe.common.AppDialogCreator;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Checks the device's network availability
 */
@Singleton
public class NetworkAvailability {

    /**
     * Set by field injection after construction, not by the constructor.
     */
    @Inject
    protected AppDialogCreator mAppDialogCreator;

    //region Constructor

    @Inject
    public NetworkAvailability() {
    }

    //endregion Constructor

    //region Public Methods

    public static boolean isConnectedToWiFi(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // COMPLETED means Wi-Fi association and authentication have finished; it says nothing
        // about internet access.
        return wifiManager != null && wifiManager.getConnectionInfo().getSupplicantState() == SupplicantState.COMPLETED;
    }

    /**
     * Checks if the network is available
     *
     * @param context Context
     * @return Boolean on whether or not network is available
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = null;
        if (connectivityManager != null) {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        }
        // A missing manager, no active network, and an active network that is not yet connected
        // all give false.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            // Network is available
            return true;

        } else {
            return false;
        }
    }

    /**
     * Blocks the caller until the probe thread ends. The 1000 ms timeout covers only the connect
     * step; resolving the host name in InetSocketAddress happens before it and is not bounded by
     * that timeout.
     */
    public static boolean isServerReachable(String url) {
        AtomicBoolean looksLive = new AtomicBoolean(false);
        // Try a TCP connection to port 443 of the URL's host on a separate thread
        Thread thread = new Thread(() -> {
            try {
                int timeoutMs = 1000;
                try (Socket socket = new Socket()) {
                    socket.connect(new InetSocketAddress(new URI(URLUtil.guessUrl(url)).getHost(), 443), timeoutMs);
                }
                looksLive.set(true);
            } catch (Exception ex) {
                // Any failure, such as a URL with no host, an unresolved name, or a refused or
                // timed-out connection, leaves the result false.
                looksLive.set(false);
            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            // If the caller is interrupted while waiting, the interrupt flag is restored and the
            // current value is returned, which may still be false.
            Thread.currentThread().interrupt();
        }


        return looksLive.get();
    }

    /**
     * Returns nothing: it shows the active network's estimated downstream and upstream bandwidth
     * in kbps as a toast, and does nothing when there is no active network or no capabilities.
     */
    public void getActiveNetworkSpeed(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null && connectivityManager.getActiveNetworkInfo() != null) {
            NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (nc != null) {
                int downSpeed = nc.getLinkDownstreamBandwidthKbps();
                int upSpeed = nc.getLinkUpstreamBandwidthKbps();
                Toast.makeText(context, "Active Network downSpeed = " + downSpeed + " upSpeed = " + upSpeed, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Gives the link speed as WifiInfo reports it (Mbps), or 0 when the manager or the connection
     * info is missing.
     */
    public int getWiFiNetworkSpeed(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                return wifiInfo.getLinkSpeed();
            }
        }
        return 0;
    }

    public void getWiFiSignalStrength(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int linkSpeed = wifiInfo.getLinkSpeed();
            int linkSignalStrengthRssi = wifiInfo.getRssi();
            // Maps RSSI onto six levels, 0 to 5, before both values are shown in toasts.
            int linkSignalStrengthLevel = WifiManager.calculateSignalLevel(linkSignalStrengthRssi, 6);
            Toast.makeText(context, "Link Speed = " + linkSpeed, Toast.LENGTH_SHORT).show();
            Toast.makeText(context, "WiFi RSSI = " + linkSignalStrengthRssi + " level = " + linkSignalStrengthLevel, Toast.LENGTH_LONG).show();
        }
    }
    //endregion Public Methods
}
