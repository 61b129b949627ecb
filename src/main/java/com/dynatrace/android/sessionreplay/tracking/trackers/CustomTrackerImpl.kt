/*
 * Reports a named custom event to the observer. Without a view it reports at once; with a view it
 * reports from the screenshot callback.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import android.view.View

import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.helpers.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import java.util.Date

/**
 * With a view the event carries its metadata and a screenshot; without one, neither.
 */
internal class CustomTrackerImpl(
    private val customObserver: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler,
) : CustomTracker {
    override fun trackCustomEvent(name: String, view: View?) {
        if (view == null) {
            customObserver.onCustomEvent(Date(), name, null, false, null)
            return
        }
        // Read before the screenshot, so the metadata keeps the view's position at call time even
        // when the callback runs later.
        val metadata = view.getMetadata()
        screenshotHandler.takeScreenshot(view) {
            customObserver.onCustomEvent(Date(), name, metadata, false, it)
        }
    }
}
