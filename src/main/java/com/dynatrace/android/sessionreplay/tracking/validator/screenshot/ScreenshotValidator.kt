package com.dynatrace.android.sessionreplay.tracking.validator.screenshot

import com.dynatrace.android.sessionreplay.tracking.helpers.OcclusionHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import com.dynatrace.android.sessionreplay.tracking.validator.screenshot.rules.ScreenshotViewRule

/**
 * Passes a view for a screenshot when it is visible on screen, not fully occluded and not masked
 * itself.
 */
internal class ScreenshotValidator(
    maskingValidator: MaskingValidator,
    occlusionHandler: OcclusionHandler
) : ScreenshotViewRule(maskingValidator, occlusionHandler)
