/*
 * Decides whether to mask a view from client configuration, combining three rules that share one
 * configuration provider.
 */
package com.dynatrace.android.sessionreplay.tracking.validator.masking

import android.view.View
import com.dynatrace.android.sessionreplay.tracking.configuration.TrackingConfigurationProvider
import com.dynatrace.android.sessionreplay.tracking.validator.CompoundValidation
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.MaskMaskedIdRule
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.MaskMaskedViewRule
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.MaskNotNonMaskedIdRule

/**
 * Under the CompoundValidation logic, a view passes only if MaskNotNonMaskedIdRule passes and
 * either MaskMaskedViewRule or MaskMaskedIdRule passes. If the first rule fails, the view does not
 * pass, even when a masked rule would pass.
 */
internal class ClientMaskingValidator(configProvider: TrackingConfigurationProvider) :
    CompoundValidation<View>(
        allOf = listOf(
            MaskNotNonMaskedIdRule(configProvider)
        ),
        anyOf = listOf(
            MaskMaskedViewRule(configProvider),
            MaskMaskedIdRule(configProvider)
        )
    )
