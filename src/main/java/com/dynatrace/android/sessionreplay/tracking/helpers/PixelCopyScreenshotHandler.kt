package com.dynatrace.android.sessionreplay.tracking.helpers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window

import androidx.annotation.RequiresApi

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.validator.screenshot.ScreenshotValidator

/**
 * Copies the given window, or else the window of the view's Activity, with PixelCopy, masks it,
 * and crops it to what is visible of the view. function runs later on the view's handler, with
 * null when the view fails validation or the copy fails.
 */
@RequiresApi(Build.VERSION_CODES.O)
internal class PixelCopyScreenshotHandler(
    private val screenshotValidator: ScreenshotValidator,
    private val maskingHandler: MaskingHandler,
    private val occlusionHandler: OcclusionHandler
) {
    fun takeScreenshot(view: View, window: Window?, function: (Bitmap?) -> Unit) {
        if (!screenshotValidator.validate(view)) {
            function(null)
            return
        }

        val rootView = view.rootView
        // Taken now, while the layout matches the frame being copied.
        val frames = occlusionHandler.getVisibleFrames(view)
        try {
            val rootBitmap = Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)
            PixelCopy.request(
                window ?: getWindow(view),
                rootBitmap,
                PixelCopy.OnPixelCopyFinishedListener { result ->
                    if (result == PixelCopy.SUCCESS) {
                        maskingHandler.mask(rootView, Canvas(rootBitmap))
                        function(cropToVisibleFrames(rootBitmap, frames))
                    } else {
                        DTLogger.tracking("Record: PixelCopy failed with $result")
                        function(null)
                    }
                },
                view.handler ?: Handler(Looper.getMainLooper())
            )
        } catch (ex: Exception) {
            DTLogger.error("Error trying to get root bitmap: $ex")
            function(null)
        }
    }
}
