package com.pe;

import com.android.volley.RequestQueue;
import com.pe.network.RequestQueueManager;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric calls this first in each test's set-up, before it empties the main looper. The app's network requests
 * from the test before are cancelled here: a reply that lands on the looper while the next test's application is set
 * up would lay out an old screen when there is no application yet.
 */
public class PreviousTestRequestsPlugin implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        RequestQueue queue = RequestQueueManager.getRequestQue();
        if (queue != null) {
            queue.cancelAll(request -> true);
        }
    }
}
