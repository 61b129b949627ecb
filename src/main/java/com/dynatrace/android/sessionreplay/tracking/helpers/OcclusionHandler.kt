package com.dynatrace.android.sessionreplay.tracking.helpers

import android.view.View
import android.view.ViewGroup

import com.dynatrace.android.sessionreplay.tracking.extensions.getLocationRect

internal class OcclusionHandler {
    /**
     * The parts of the view a user can see, in window coordinates: its bounds clipped by every
     * ancestor, minus the bounds of each later sibling (drawn above it) that is visible and opaque.
     * Drawing order is taken as child order; elevation and custom drawing orders are not looked at.
     */
    fun getVisibleFrames(view: View): DividedRectangles {
        var frames = DividedRectangles(view.getLocationRect())
        var child: View = view
        var parent = view.parent
        while (parent is ViewGroup && !frames.isEmpty()) {
            frames = frames.intersection(parent.getLocationRect())
            for (i in parent.indexOfChild(child) + 1 until parent.childCount) {
                val sibling = parent.getChildAt(i)
                // One occluder at a time: difference against a single rect leaves exactly the
                // uncovered pieces.
                if (sibling.visibility == View.VISIBLE && sibling.isOpaque) {
                    frames = frames.difference(DividedRectangles(sibling.getLocationRect()))
                }
            }
            child = parent
            parent = parent.parent
        }
        return frames
    }
}
