package com.dynatrace.android.sessionreplay.tracking.extensions

import android.graphics.Rect
import android.view.View

import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata
import com.dynatrace.android.sessionreplay.tracking.utils.getIdentityHashCode

/**
 * Position of the view's top-left corner in its window, as (x, y).
 */
internal fun View.getLocation(): Pair<Int, Int> {
    val location = IntArray(2)
    getLocationInWindow(location)
    return location[0] to location[1]
}

/**
 * The view's bounds in window coordinates.
 */
internal fun View.getLocationRect(): Rect {
    val (x, y) = getLocation()
    return Rect(x, y, x + width, y + height)
}

/**
 * The id is the view's identity hash code, so the same View object keeps its id across events.
 */
internal fun View.getMetadata(): ViewMetadata {
    val (x, y) = getLocation()
    return ViewMetadata(getIdentityHashCode().toString(), x, y, width, height)
}
