/*
 * Declares read-only sets of view IDs to mask, view IDs to leave unmasked, and View classes to
 * mask.
 */
package com.dynatrace.android.sessionreplay.tracking.configuration

import android.view.View

interface MaskingConfiguration {
    val maskedIds: Set<Int>
    val nonMaskedIds: Set<Int>
    val maskedViews: Set<Class<out View>>
}
