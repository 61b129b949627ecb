/*
 * Reports a Compose scroll to the observer once a screenshot of the view is ready. The metadata
 * and date are both produced inside the screenshot callback.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import com.dynatrace.android.sessionreplay.tracking.helpers.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.model.ScrollMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import java.util.Date

internal class ScrollTrackerImpl(
    private val scrollObserver: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler,
) : ScrollTracker {
    override fun trackScroll(uiComposeView: UIComposeView) {
        // The event is sent only from this callback and is always reported as not cropped.
        screenshotHandler.takeScreenshot(uiComposeView) {
            // Scroll offsets are not calculated; zero is reported
            val metadata = uiComposeView.metadata
            scrollObserver.onScroll(
                date = Date(),
                viewMetadata = metadata,
                cropped = false,
                metadata = ScrollMetadata(x = 0, y = 0),
                bitmap = it,
            )
        }
    }
}
