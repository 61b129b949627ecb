// Stand-in for the Dynatrace agent's com.dynatrace.android.callback.Callback (the agent is not
// served here). The user-action hooks record nothing; the connection calls act on the connection.
package com.dynatrace.android.callback;

import android.app.Application;
import android.view.MenuItem;
import android.view.View;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLConnection;

public final class Callback {

    private Callback() {
    }

    public static void onCreate(Application application) {
    }

    public static void onClick_enter(View view) {
    }

    public static void onClick_exit() {
    }

    public static void onOptionsItemSelected_enter(MenuItem item) {
    }

    public static void onOptionsItemSelected_exit() {
    }

    /**
     * Called before the caller connects; the connection is left for the caller to open.
     */
    public static void openConnection(URLConnection connection) {
    }

    /**
     * Returns the connection's own response code.
     */
    public static int getResponseCode(HttpURLConnection connection) throws IOException {
        return connection.getResponseCode();
    }
}
