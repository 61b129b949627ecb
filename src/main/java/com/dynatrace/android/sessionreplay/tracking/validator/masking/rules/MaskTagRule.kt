/*
 * Masking rule matching a view whose tag equals a fixed string, independent of any configuration.
 */
package com.dynatrace.android.sessionreplay.tracking.validator.masking.rules

import android.view.View
import com.dynatrace.android.sessionreplay.tracking.validator.Validation

internal class MaskTagRule : Validation<View> {
    private companion object {
        const val MASKING_TAG = "data-dtrum-mask"
    }

    override fun validate(subject: View): Boolean {
        // A null or non-String tag gives false.
        return MASKING_TAG == subject.tag
    }
}
