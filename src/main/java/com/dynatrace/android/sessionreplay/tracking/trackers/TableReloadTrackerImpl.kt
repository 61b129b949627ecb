/*
 * Reports a table reload with a screenshot. The view's metadata is read when the method is called,
 * and the observer gets the date, that metadata and the bitmap once the screenshot handler calls
 * back.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.helpers.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import java.util.Date

internal class TableReloadTrackerImpl(
    private val tableReloadObserver: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler,
) : TableReloadTracker {
    override fun trackTableReload(uiView: UIView) {
        val metadata = uiView.view.getMetadata()
        // The timestamp comes from the callback.
        screenshotHandler.takeScreenshot(uiView.view) { bitmap ->
            tableReloadObserver.onTableReload(Date(), metadata, false, bitmap)
        }
    }
}
