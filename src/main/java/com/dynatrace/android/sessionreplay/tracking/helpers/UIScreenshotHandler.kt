package com.dynatrace.android.sessionreplay.tracking.helpers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.validator.screenshot.ScreenshotValidator

/**
 * Draws the view's whole window content into a bitmap, masks it, and crops it to what is visible of
 * the view. Runs on the calling thread, which must be the UI thread. function always runs, with null
 * when the view fails validation or drawing fails.
 */
internal class UIScreenshotHandler(
    private val screenshotValidator: ScreenshotValidator,
    private val maskingHandler: MaskingHandler,
    private val occlusionHandler: OcclusionHandler
) {
    fun takeScreenshot(view: View, function: (Bitmap?) -> Unit) {
        if (!screenshotValidator.validate(view)) {
            function(null)
            return
        }

        val bitmap = try {
            val rootView = view.rootView
            val rootBitmap = Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(rootBitmap)
            rootView.draw(canvas)
            // The root sits at (0, 0) of its window, so the canvas is in window coordinates, as
            // the masked areas are.
            maskingHandler.mask(rootView, canvas)
            cropToVisibleFrames(rootBitmap, occlusionHandler.getVisibleFrames(view))
        } catch (ex: Exception) {
            DTLogger.error("Error trying to draw view bitmap: $ex")
            null
        }
        function(bitmap)
    }
}
