/*
 * Reports a Compose toggle change to the observer together with a screenshot of the affected view.
 * The Boolean value becomes an ON or OFF action. The view metadata is read before the screenshot
 * is requested, and the observer is called from the screenshot callback with that bitmap.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import com.dynatrace.android.sessionreplay.tracking.helpers.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.model.CompoundButtonMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import java.util.Date

internal class CompoundButtonTrackerImpl(
    private val compoundButtonObserver: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler,
) : CompoundButtonTracker {
    /**
     * Maps true to ON and false to OFF.
     */
    private fun getAction(value: Boolean): CompoundButtonMetadata.Action =
        when (value) {
            true -> CompoundButtonMetadata.Action.ON
            false -> CompoundButtonMetadata.Action.OFF
        }

    override fun trackCompoundButtonChange(value: Boolean, uiComposeView: UIComposeView) {
        // Read before the screenshot is requested, so the callback uses the metadata as it was
        // when the change was reported.
        val metadata = uiComposeView.metadata
        val eventMetadata = CompoundButtonMetadata(action = getAction(value))
        screenshotHandler.takeScreenshot(uiComposeView) {
            // The date is created inside the callback, so it records when the screenshot
            // completes. The event is always reported as not cropped.
            compoundButtonObserver.onCompoundStateChanged(
                date = Date(),
                viewMetadata = metadata,
                cropped = false,
                metadata = eventMetadata,
                bitmap = it,
            )
        }
    }
}
