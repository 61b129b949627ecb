package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.helpers.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import java.util.Date

/**
 * Reports displayed content with a screenshot of its container view, taken the View way so masked
 * views in it are masked. Without a container view the event has no screenshot.
 */
internal class DisplayViewTrackerImpl(
    private val displayObserver: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler,
) : DisplayViewTracker {
    override fun trackDisplayView(uiComposeView: UIComposeView) {
        val view = uiComposeView.containerView
        if (view == null) {
            displayObserver.onDisplay(Date(), uiComposeView.metadata, false, null)
            return
        }
        screenshotHandler.takeScreenshot(view, uiComposeView.containerWindow) {
            displayObserver.onDisplay(Date(), uiComposeView.metadata, false, it)
        }
    }
}
