package com.dynatrace.android.sessionreplay.tracking.model

import android.view.MotionEvent

/**
 * Copies what is reported of a touch, because the system recycles MotionEvent objects after
 * dispatch. x and y are in the coordinates of the event's source, the window for window events.
 */
class UIMotionEvent(motionEvent: MotionEvent) {
    val action: Int = motionEvent.actionMasked
    val x: Int = motionEvent.x.toInt()
    val y: Int = motionEvent.y.toInt()
}
