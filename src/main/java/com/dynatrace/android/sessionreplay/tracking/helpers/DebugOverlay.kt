package com.dynatrace.android.sessionreplay.tracking.helpers

import android.graphics.Bitmap

import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView

/**
 * Debug hook called with every Compose PixelCopy screenshot. This build shows no overlay, so it
 * does nothing.
 */
internal object DebugOverlay {
    fun showDebugOverlay(uiComposeView: UIComposeView, bitmap: Bitmap?) {
        // Nothing is shown.
    }
}
