/*
 * Masking rule that matches a view whose runtime class is, or extends, any class in the configured
 * masked-view set.
 */
package com.dynatrace.android.sessionreplay.tracking.validator.masking.rules

import android.view.View
import com.dynatrace.android.sessionreplay.tracking.configuration.TrackingConfigurationProvider
import com.dynatrace.android.sessionreplay.tracking.validator.Validation

internal class MaskMaskedViewRule(
    private val configProvider: TrackingConfigurationProvider
) : Validation<View> {
    override fun validate(subject: View): Boolean {
        val contains = with(configProvider.maskingConfiguration.maskedViews) {
            // An empty set yields false, so this rule then masks nothing.
            any { it.isInstance(subject) }
        }

        return contains
    }
}
