/*
 * TrackingObserver extends this interface, so every event sink given to TrackingManager.subscribe
 * also receives input sessions. All three calls take the date, the view metadata and the cropped
 * flag, followed by their own metadata.
 */
package com.dynatrace.android.sessionreplay.tracking.observer

import android.graphics.Bitmap

import com.dynatrace.android.sessionreplay.tracking.model.InputEndMetadata
import com.dynatrace.android.sessionreplay.tracking.model.InputStartMetadata
import com.dynatrace.android.sessionreplay.tracking.model.KeystrokeMetadata
import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata
import java.util.Date

/**
 * Receives one input session: a start, keystrokes, then an end. The start has no screenshot.
 */
interface InputObserver {
    fun onInputStart(
        date: Date,
        viewMetadata: ViewMetadata,
        cropped: Boolean,
        metadata: InputStartMetadata
    )

    /**
     * Called once per keystroke, between onInputStart and onInputEnd of the same id.
     */
    fun onKeystroke(
        date: Date,
        viewMetadata: ViewMetadata,
        cropped: Boolean,
        metadata: KeystrokeMetadata,
        bitmap: Bitmap?
    )

    fun onInputEnd(
        date: Date,
        viewMetadata: ViewMetadata,
        cropped: Boolean,
        metadata: InputEndMetadata,
        bitmap: Bitmap?
    )
}
