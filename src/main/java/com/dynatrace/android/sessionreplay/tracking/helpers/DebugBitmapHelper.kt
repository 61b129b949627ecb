package com.dynatrace.android.sessionreplay.tracking.helpers

import android.graphics.Bitmap
import android.view.View

/**
 * Debug hook called with every Compose PixelCopy screenshot. This build keeps no debug copies, so
 * it does nothing.
 */
internal object DebugBitmapHelper {
    fun saveBitmap(view: View, bitmap: Bitmap?) {
        // Nothing is saved.
    }
}
