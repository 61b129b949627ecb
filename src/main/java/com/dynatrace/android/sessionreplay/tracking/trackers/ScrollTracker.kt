/*
 * Contract for reporting a scroll of a View by its deltas.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.model.UIView

internal interface ScrollTracker {
    fun trackScroll(uiView: UIView, deltaX: Int, deltaY: Int)
}
