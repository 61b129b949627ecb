/*
 * Input tracker whose start, keystroke and end calls all do nothing. It has the same signatures as
 * InputTrackerImpl, so it can take that class's place.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import android.view.View
import android.view.Window
import androidx.compose.ui.layout.LayoutCoordinates

internal class EmptyInputTracker : InputTracker {
    override fun addKeystroke(
        text: String,
        coordinates: LayoutCoordinates,
        view: View,
        window: Window
    ) {
        // no op
    }

    override fun endInput(text: String, coordinates: LayoutCoordinates, view: View, window: Window) {
        // no op
    }

    override fun startInput(text: String, coordinates: LayoutCoordinates) {
        // no op
    }
}
