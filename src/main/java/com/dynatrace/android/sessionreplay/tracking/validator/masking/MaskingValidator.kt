/*
 * Top-level masking check for a view, built only from anyOf rules.
 */
package com.dynatrace.android.sessionreplay.tracking.validator.masking

import android.view.View
import com.dynatrace.android.sessionreplay.tracking.configuration.TrackingConfigurationProvider
import com.dynatrace.android.sessionreplay.tracking.validator.CompoundValidation
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.MaskTagRule
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.SecuredViewValidator

/**
 * With an empty allOf, a view is masked as soon as one check passes. The checks run in order: the
 * client configuration validator, then the supplied secured-view validator, then MaskTagRule. Once
 * one passes, the rest are skipped.
 */
internal class MaskingValidator(
    configProvider: TrackingConfigurationProvider,
    securedViewValidator: SecuredViewValidator
) : CompoundValidation<View>(
    anyOf = listOf(
        ClientMaskingValidator(configProvider),
        securedViewValidator,
        MaskTagRule()
    )
)
