/*
 * Holds a region as a mutable set of Rects and builds new regions from it with the Rect
 * extensions. difference subtracts the other region from each piece in turn, and intersection
 * clips each piece to one Rect and drops pieces that do not overlap it. Pieces that do not overlap
 * may be the same Rect objects as those in the input.
 */
package com.dynatrace.android.sessionreplay.tracking.helpers

import android.graphics.Rect

import com.dynatrace.android.sessionreplay.tracking.extensions.difference
import com.dynatrace.android.sessionreplay.tracking.extensions.intersectWith

data class DividedRectangles(val rectangles: MutableSet<Rect> = mutableSetOf()) {

    constructor(rect: Rect) : this(mutableSetOf(rect))

    fun difference(with: DividedRectangles): DividedRectangles {
        val result = DividedRectangles()
        rectangles.forEach { rect ->
            val dividedRect = rect.difference(with.rectangles)
            result.rectangles.addAll(dividedRect)
        }
        return result
    }

    fun intersection(rect: Rect): DividedRectangles {
        val result = DividedRectangles()
        rectangles.forEach { r ->
            r.intersectWith(rect)?.let { result.rectangles.add(it) }
        }
        return result
    }

    /**
     * Inverted rects, where left is at or beyond right or top is at or beyond bottom, count as
     * empty, so the region is empty unless some piece has positive width and height.
     */
    fun isEmpty(): Boolean {
        rectangles.forEach {
            if (it.left < it.right && it.top < it.bottom) {
                return false
            }
        }
        return true
    }
}
