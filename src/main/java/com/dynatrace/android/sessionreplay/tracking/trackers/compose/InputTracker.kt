/*
 * Defines the Compose text-input lifecycle: one start, then keystrokes, then an end.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import android.view.View
import android.view.Window
import androidx.compose.ui.layout.LayoutCoordinates

interface InputTracker {
    /**
     * Takes no view or window, so implementations cannot screenshot the start event.
     */
    fun startInput(text: String, coordinates: LayoutCoordinates)
    fun endInput(text: String, coordinates: LayoutCoordinates, view: View, window: Window)
    fun addKeystroke(text: String, coordinates: LayoutCoordinates, view: View, window: Window)
}
