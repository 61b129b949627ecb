/*
 * Contract for reporting window-level key and touch events, each wrapped in its UI model type.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.model.UIKeyEvent
import com.dynatrace.android.sessionreplay.tracking.model.UIMotionEvent

internal interface WindowActionTracker {
    fun trackKey(uiKeyEvent: UIKeyEvent)
    fun trackTouch(uiMotionEvent: UIMotionEvent)
}
