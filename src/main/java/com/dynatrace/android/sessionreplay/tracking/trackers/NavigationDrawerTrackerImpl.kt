/*
 * Turns a drawer open or close into an observer event. Metadata is read from the view first, then
 * a screenshot of the same view is requested, and the observer is called from the screenshot
 * callback with the bitmap.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.helpers.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import java.util.Date

/**
 * Reports a drawer opening or closing together with a screenshot of the drawer view.
 */
internal class NavigationDrawerTrackerImpl(
    private val drawerObserver: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler,
) : NavigationDrawerTracker {
    override fun trackNavigationDrawerOpened(uiView: UIView) {
        // Read when the call is made, before the screenshot is requested.
        val metadata = uiView.view.getMetadata()
        screenshotHandler.takeScreenshot(uiView.view) {
            // The Date is made when the callback runs, not when the drawer moved.
            drawerObserver.onNavigationDrawerOpened(Date(), metadata, false, it)
        }
    }

    override fun trackNavigationDrawerClosed(uiView: UIView) {
        val metadata = uiView.view.getMetadata()
        screenshotHandler.takeScreenshot(uiView.view) {
            drawerObserver.onNavigationDrawerClosed(Date(), metadata, false, it)
        }
    }
}
