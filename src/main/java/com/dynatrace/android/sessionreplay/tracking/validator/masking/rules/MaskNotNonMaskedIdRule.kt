/*
 * Masking rule that masks by default: a view matches unless its id is in the configured non-masked
 * set.
 */
package com.dynatrace.android.sessionreplay.tracking.validator.masking.rules

import android.view.View
import com.dynatrace.android.sessionreplay.tracking.configuration.TrackingConfigurationProvider
import com.dynatrace.android.sessionreplay.tracking.validator.Validation

internal class MaskNotNonMaskedIdRule(
    private val configProvider: TrackingConfigurationProvider
) : Validation<View> {
    override fun validate(subject: View): Boolean {
        // A view whose id is View.NO_ID matches unless that value itself is listed.
        return !configProvider.maskingConfiguration.nonMaskedIds.contains(subject.id)
    }
}
