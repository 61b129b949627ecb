/*
 * Masking rule that matches a view when its numeric id is in the configured set of masked ids.
 */
package com.dynatrace.android.sessionreplay.tracking.validator.masking.rules

import android.view.View
import com.dynatrace.android.sessionreplay.tracking.configuration.TrackingConfigurationProvider
import com.dynatrace.android.sessionreplay.tracking.validator.Validation

internal class MaskMaskedIdRule(
    private val configProvider: TrackingConfigurationProvider
) : Validation<View> {
    override fun validate(subject: View): Boolean {
        // The configuration is read through the provider on each call.
        return configProvider.maskingConfiguration.maskedIds.contains(subject.id)
    }
}
