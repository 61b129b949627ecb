/*
 * Reports a View scroll. Metadata is read at call time and a screenshot of the view is requested.
 * The callback then passes the date, the metadata, the deltas wrapped in ScrollMetadata and the
 * bitmap to the observer.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.helpers.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.model.ScrollMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import java.util.Date

/**
 * Reports a scroll of a View with its deltas and a screenshot of it.
 */
internal class ScrollTrackerImpl(
    private val scrollObserver: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler,
) : ScrollTracker {
    override fun trackScroll(uiView: UIView, deltaX: Int, deltaY: Int) {
        val metadata = uiView.view.getMetadata()
        screenshotHandler.takeScreenshot(uiView.view) {
            // Deltas pass through unchanged: deltaX 0 and deltaY 120 become ScrollMetadata(x = 0,
            // y = 120). Date() is taken here, inside the callback.
            scrollObserver.onScroll(
                date = Date(),
                viewMetadata = metadata,
                cropped = false,
                metadata = ScrollMetadata(x = deltaX, y = deltaY),
                bitmap = it,
            )
        }
    }
}
