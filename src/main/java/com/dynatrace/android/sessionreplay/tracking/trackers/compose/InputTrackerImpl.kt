/*
 * Records one Compose text-input session as a start event, keystroke events and an end event.
 * startInput stamps the focus time and draws a fresh random id. Later keystroke and end calls
 * reuse that id to build view metadata, and each of them sends its event from a screenshot
 * callback. The instance keeps the state of the current session, so a new startInput replaces the
 * id and timestamp used by any calls that follow.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import android.view.View
import android.view.Window
import androidx.compose.ui.layout.LayoutCoordinates
import com.dynatrace.android.sessionreplay.tracking.helpers.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.model.InputEndMetadata
import com.dynatrace.android.sessionreplay.tracking.model.InputStartMetadata
import com.dynatrace.android.sessionreplay.tracking.model.KeystrokeMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.model.toViewMetadata
import com.dynatrace.android.sessionreplay.tracking.observer.InputObserver
import java.util.Date
import java.util.UUID

internal class InputTrackerImpl(
    private val inputObserver: InputObserver,
    private val screenshotHandler: ScreenshotHandler,
) : InputTracker {
    /**
     * Set by startInput and used by endInput to compute the session duration.
     */
    private var focusStartTimestamp: Long = 0L
    /**
     * Session id created in startInput and shared with keystroke and end events.
     */
    private var id: String = ""

    override fun addKeystroke(text: String, coordinates: LayoutCoordinates, view: View, window: Window) {
        // Builds view metadata from the current session id, so keystrokes are tied to the input
        // that was last started.
        val uiComposeView = UIComposeView(coordinates.toViewMetadata(id), view, window)
        val metadata = uiComposeView.metadata
        val keystrokeMetadata = KeystrokeMetadata(
            id,
            text
        )
        screenshotHandler.takeScreenshot(uiComposeView) {
            inputObserver.onKeystroke(
                date = Date(),
                viewMetadata = metadata,
                cropped = false,
                metadata = keystrokeMetadata,
                bitmap = it,
            )
        }
    }

    override fun endInput(text: String, coordinates: LayoutCoordinates, view: View, window: Window) {
        val uiComposeView = UIComposeView(coordinates.toViewMetadata(id), view, window)
        val metadata = uiComposeView.metadata
        // The id comes from the metadata's viewId, and the name is the fixed constant. Example: a
        // start at 1000 ms and an end at 4500 ms give a duration of 3500 ms.
        val inputEndMetadata = InputEndMetadata(
            id = metadata.viewId,
            name = name,
            viewName = "",
            duration = System.currentTimeMillis() - focusStartTimestamp,
            text = text,
        )

        screenshotHandler.takeScreenshot(uiComposeView) {
            inputObserver.onInputEnd(
                date = Date(),
                viewMetadata = metadata,
                cropped = false,
                metadata = inputEndMetadata,
                bitmap = it,
            )
        }
    }

    override fun startInput(text: String, coordinates: LayoutCoordinates) {
        focusStartTimestamp = System.currentTimeMillis()
        id = UUID.randomUUID().toString()
        // Builds the view from metadata alone, with no view or window, so no screenshot is taken
        // for the start event.
        val metadata = UIComposeView(coordinates.toViewMetadata(id)).metadata

        val inputStartMetadata = InputStartMetadata(
            id = metadata.viewId,
            name = name,
            viewName = "",
            text,
        )

        // Called synchronously and without a bitmap, unlike keystroke and end events, which wait
        // for the screenshot callback.
        inputObserver.onInputStart(
            date = Date(),
            viewMetadata = metadata,
            cropped = false,
            metadata = inputStartMetadata
        )
    }

    /**
     * Supplies the name used in both the start metadata and the end metadata.
     */
    private companion object {
        @Deprecated("")
        const val name = "ComposeInputText"
    }
}
