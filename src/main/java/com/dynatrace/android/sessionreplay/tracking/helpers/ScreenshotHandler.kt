package com.dynatrace.android.sessionreplay.tracking.helpers

import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.view.Window

import com.dynatrace.android.sessionreplay.tracking.configuration.TrackingConfigurationProvider
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView

/**
 * Picks the screenshot method: PixelCopy when the configuration asks for it and the device has
 * API 26, else drawing the views.
 */
class ScreenshotHandler internal constructor(
    private val configProvider: TrackingConfigurationProvider,
    private val pixelCopyScreenshotHandler: PixelCopyScreenshotHandler,
    private val pixelCopyComposeScreenshotHandler: PixelCopyComposeScreenshotHandler,
    private val uiScreenshotHandler: UIScreenshotHandler,
    private val uiComposeScreenshotHandler: UIComposeScreenshotHandler
) {
    internal fun takeScreenshot(uiComposeView: UIComposeView, function: (Bitmap?) -> Unit) {
        if (usePixelCopy()) {
            pixelCopyComposeScreenshotHandler.takeScreenshot(uiComposeView, function)
        } else {
            uiComposeScreenshotHandler.takeScreenshot(uiComposeView, function)
        }
    }

    /**
     * window, when given, is the window PixelCopy copies; else the window of the view's Activity.
     */
    internal fun takeScreenshot(view: View, window: Window? = null, function: (Bitmap?) -> Unit) {
        if (usePixelCopy()) {
            pixelCopyScreenshotHandler.takeScreenshot(view, window, function)
        } else {
            uiScreenshotHandler.takeScreenshot(view, function)
        }
    }

    private fun usePixelCopy() =
        configProvider.usePixelCopy && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
