/*
 * Reports a Compose list or table reload to the observer once a screenshot of the view is ready.
 * No event-specific metadata is sent.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import com.dynatrace.android.sessionreplay.tracking.helpers.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import java.util.Date

internal class TableReloadTrackerImpl(
    private val tableReloadObserver: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler,
) : TableReloadTracker {

    override fun trackTableReload(uiComposeView: UIComposeView) {
        screenshotHandler.takeScreenshot(uiComposeView) { bitmap ->
            val viewMetadata = uiComposeView.metadata
            // Positional arguments are the date, the view metadata, a cropped flag that is always
            // false, and the bitmap.
            tableReloadObserver.onTableReload(Date(), viewMetadata, false, bitmap)
        }
    }
}
