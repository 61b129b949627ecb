/*
 * Decides whether a view is captured in a screenshot: it must pass four visibility checks and must
 * not be masked according to the injected masking validator. Each failing visibility check writes
 * its own tracking log line naming the view.
 */
package com.dynatrace.android.sessionreplay.tracking.validator.screenshot.rules

import android.view.View
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.extensions.getLocation
import com.dynatrace.android.sessionreplay.tracking.helpers.OcclusionHandler
import com.dynatrace.android.sessionreplay.tracking.validator.Validation
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator

internal open class ScreenshotViewRule(
    private val maskingValidator: MaskingValidator,

    private val occlusionHandler: OcclusionHandler
) : Validation<View> {
    override fun validate(subject: View): Boolean {
        return shouldTakeScreenshot(subject)
    }

    private fun View.hasVisibleVisibility() = (visibility == View.VISIBLE).also { visible ->
        if (!visible) DTLogger.tracking("Record validation: invisible for $this")
    }

    private fun View.isMasked(): Boolean {
        return maskingValidator.validate(this)
    }

    /**
     * Occluded only when the handler reports no visible frame at all, so partial cover still
     * counts as visible.
     */
    private fun View.isOccluded() = occlusionHandler.getVisibleFrames(this).isEmpty().also { occluded ->
        if (occluded) DTLogger.tracking("Record validation: occlusion for $this")
    }

    private fun View.isOnScreen(): Boolean {
        val rootView = rootView
        val (xCord, yCord) = getLocation()

        // Overlap test against the root view's size: with root width 1080, x = -50 and width 100
        // passes (50 > 0), while x = 1080 fails because the left edge must be strictly below the
        // width.
        return (xCord < rootView.width && yCord < rootView.height && (xCord + width) > 0 && (yCord + height) > 0)
            .also { onScreen ->
                if (!onScreen) DTLogger.tracking("Record validation: out of screen for $this")
            }
    }

    /**
     * Any positive alpha, however faint, counts as not transparent.
     */
    private fun View.isTransparent() = (alpha <= 0.0f).also { transparent ->
        if (transparent) DTLogger.tracking("Record validation: transparent for $this")
    }

    // every check runs (and logs) even when an earlier one already failed
    private fun View.isVisible(): Boolean =
        with(hasVisibleVisibility() and !isTransparent() and isOnScreen() and !isOccluded()) { this }

    /**
     * Protected so subclasses of this open class can reuse the decision; the non-short-circuit and
     * means isMasked runs even for invisible views.
     */
    protected fun shouldTakeScreenshot(view: View): Boolean =
        with(view) { isVisible() and !isMasked() }
}
