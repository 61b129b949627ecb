/*
 * Contract for reporting a scroll of a Compose view, without deltas.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView

interface ScrollTracker {
    fun trackScroll(uiComposeView: UIComposeView)
}
