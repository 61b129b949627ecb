package com.dynatrace.android.sessionreplay.tracking.helpers

import android.graphics.Bitmap
import android.graphics.Canvas

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView

/**
 * Draws the window content of the container view and cuts out the bounds in the metadata. Compose
 * content has no child Views, so nothing is masked here. function always runs, with null when
 * there is no container view or nothing to cut out.
 */
internal class UIComposeScreenshotHandler {
    fun takeScreenshot(uiComposeView: UIComposeView, function: (Bitmap?) -> Unit) {
        val view = uiComposeView.containerView
        if (null == view || 0 >= view.width || 0 >= view.height) {
            DTLogger.tracking("Record: no laid out view found")
            function(null)
            return
        }

        val meta = uiComposeView.metadata
        val bitmap = try {
            val rootView = view.rootView
            val rootBitmap = Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)
            rootView.draw(Canvas(rootBitmap))
            val (x, width) = calculateBoundsInScreen(meta.positionX, meta.viewWidth, rootBitmap.width)
            val (y, height) = calculateBoundsInScreen(meta.positionY, meta.viewHeight, rootBitmap.height)
            if (width > 0 && height > 0) Bitmap.createBitmap(rootBitmap, x, y, width, height) else null
        } catch (ex: Exception) {
            DTLogger.error("Error trying to draw view bitmap: $ex")
            null
        }
        function(bitmap)
    }
}
