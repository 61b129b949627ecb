// Stand-in for the Dynatrace agent's com.dynatrace.android.logging.DTLogger (the agent is not served
// here). It writes to the Android log under one tag.
package com.dynatrace.android.logging;

import android.util.Log;

public final class DTLogger {
    private static final String TAG = "DTLogger";

    private DTLogger() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void tracking(String message) {
        Log.d(TAG, message);
    }
}
