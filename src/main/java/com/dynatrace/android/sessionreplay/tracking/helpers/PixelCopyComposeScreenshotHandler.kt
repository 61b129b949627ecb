/*
 * Captures a Compose container's window with PixelCopy and passes the part covered by one
 * composable to a callback. takeScreenshot first needs a container view of positive size. On that
 * view's thread it then allocates a bitmap of the view's size and copies the window into it. On
 * success the bitmap is cropped by the view metadata and passed to debug saving, the debug overlay
 * and the callback. A failed copy gives the callback null. A missing or zero-sized view, or an
 * exception while starting the copy, means the callback is never called.
 */
package com.dynatrace.android.sessionreplay.tracking.helpers

import android.graphics.Bitmap
import android.os.Build
import android.view.PixelCopy

import androidx.annotation.RequiresApi

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata

@RequiresApi(Build.VERSION_CODES.O)
internal class PixelCopyComposeScreenshotHandler {
    /**
     * The x and width, and the y and height, come from calculateBoundsInScreen using the metadata
     * position, the metadata size and the bitmap size. A non-positive size returns null, so
     * Bitmap.createBitmap is never given a size it would reject.
     */
    private fun drawPartialBitmapUnCropped(rootBitmap: Bitmap, meta: ViewMetadata): Bitmap? {
        val (x, width) = calculateBoundsInScreen(
            meta.positionX, meta.viewWidth, rootBitmap.width
        )
        val (y, height) = calculateBoundsInScreen(
            meta.positionY, meta.viewHeight, rootBitmap.height
        )
        if (width <= 0 || height <= 0) {
            DTLogger.tracking("Record: invalid size ${width}x$height")
            return null
        }

        return Bitmap.createBitmap(rootBitmap, x, y, width, height)
    }

    fun takeScreenshot(uiComposeView: UIComposeView, function: (Bitmap?) -> Unit) {
        val view = uiComposeView.containerView
        val meta = uiComposeView.metadata

        if(null == view) {
            DTLogger.tracking("Record: no view found")
            return
        }

        if(0 >= view.width || 0 >= view.height){
            DTLogger.tracking("Record: incorrect view size with view=${view} and ${view.width}x${view.height}")
            return
        }

        // The copy runs later on the view's UI thread, and the width and height are read again at
        // that point, so they can differ from the values checked above.
        view.post {
            try {
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                // The container window is preferred, with getWindow(view) as the fallback. The
                // null source rect requests the whole window, and the listener runs on the view's
                // handler.
                PixelCopy.request(
                    uiComposeView.containerWindow ?: getWindow(view),
                    null,
                    bitmap,
                    PixelCopy.OnPixelCopyFinishedListener { result ->
                        if (result != PixelCopy.SUCCESS) {
                            DTLogger.tracking("Record: pixel copy failed with result $result")
                            function(null)
                            return@OnPixelCopyFinishedListener
                        }
                        DTLogger.info("Screenshot is done!!")
                        // The crop can itself return null, and that null is passed on to the debug
                        // helpers and to the callback.
                        val bitmapCropped = drawPartialBitmapUnCropped(bitmap, meta)
                        DebugBitmapHelper.saveBitmap(view, bitmapCropped)
                        DebugOverlay.showDebugOverlay(uiComposeView, bitmapCropped)
                        function(bitmapCropped)
                    },
                    view.handler
                )
            } catch (ex: Exception) {
                // Failures here are only logged, and the callback is not called.
                DTLogger.error("Error trying to get root bitmap: $ex")
            }
        }
    }
}
