package com.dynatrace.android.sessionreplay.tracking.listeners

import android.app.Activity

import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.InterceptorFactoryImpl
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.trackers.TrackerFactory

/**
 * Keeps UIState on the Activity in front, intercepts its window's touches and keys, and reports
 * its screen as displayed once it has been laid out.
 */
internal class ApplicationLifecycleWatcher(
    private val trackerFactory: TrackerFactory,
    private val uiState: UIState,
    private val interceptorFactory: InterceptorFactoryImpl
) {
    fun onActivityResumed(activity: Activity) {
        uiState.currentActivity = activity
        val window = activity.window ?: return
        interceptorFactory.interceptWindow(window)
        val decorView = window.decorView
        // Posted, so it runs after the pending layout pass.
        decorView.post {
            trackerFactory.displayViewTracker?.trackDisplayView(
                UIComposeView(decorView.getMetadata(), decorView, window)
            )
        }
    }

    fun onActivityPaused(activity: Activity) {
        if (uiState.currentActivity === activity) {
            uiState.currentActivity = null
        }
    }
}
