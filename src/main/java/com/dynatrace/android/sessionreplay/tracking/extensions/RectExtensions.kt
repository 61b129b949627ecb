/*
 * Provides Rect helpers that subtract one rectangle from another by cutting the remainder into
 * non-overlapping strips. crop splits a rect around its overlap with another, intersectWith gives
 * that overlap without changing either input, and difference applies crop for each rect of a set
 * in turn. clear zeroes a rect in place.
 */
package com.dynatrace.android.sessionreplay.tracking.extensions

import android.graphics.Rect

/**
 * Crops the remaining pieces by every rect in compareWithRects in turn; an empty set returns no
 * rects. A rect with no overlap comes back whole from crop; it is dropped when other pieces exist
 * and kept when it is the only piece.
 */
internal fun Rect.difference(compareWithRects: Set<Rect>): Set<Rect> {
    var dividedRects: MutableSet<Rect> =
        if (compareWithRects.isEmpty()) mutableSetOf() else mutableSetOf(this)
    for (rectangle in compareWithRects) {
        dividedRects = dividedRects.flatMap { it.crop(rectangle) }.toMutableSet()
    }

    // The no-overlap case leaves the receiver as a piece, and Rect equality compares coordinates,
    // so any piece equal to the receiver is dropped here, but only when other pieces exist.
    if (dividedRects.size > 1) {
        dividedRects.remove(this)
    }

    return dividedRects
}

internal fun Rect.clear() {
    left = 0
    top = 0
    bottom = 0
    right = 0
}

/**
 * Turns the overlap's offset and size into two offsets from origin. The first is where the part
 * before the overlap ends, and the second is where the part after it starts. For example, origin
 * 0, intersection at 10 and size 5 give (10, 15).
 */
private fun getChopAmountsFrom(
    origin: Int,
    originIntersection: Int,
    size: Int
): Pair<Int, Int> {
    val start: Int
    val end: Int
    if (origin <= originIntersection) {
        start = originIntersection - origin
        end = start + size
    } else {
        end = originIntersection + size
        start = end - origin
    }
    return start to end
}

/**
 * Yields the full-width strip above the overlap and the full-width strip below it. A strip with no
 * height is left out.
 */
private fun Rect.cropDividedHeight(intersection: Rect) =
    getChopAmountsFrom(top, intersection.top, intersection.height()).let { (bottomChop, topChop) ->
        mutableSetOf<Rect>().apply {
            val bottomRectangle = Rect(left, top, right, top + bottomChop)
            val topRectangle = Rect(left, top + topChop, right, bottom)

            if (!bottomRectangle.isEmpty) add(bottomRectangle)
            if (!topRectangle.isEmpty) add(topRectangle)
        }
    }

private fun Rect.cropDividedWidth(intersection: Rect) =
    getChopAmountsFrom(left, intersection.left, intersection.width()).let { (rightChop, leftChop) ->
        mutableSetOf<Rect>().apply {
            val leftRect = Rect(left, top, left + rightChop, bottom)
            val rightRect = Rect(left + leftChop, top, right, bottom)

            if (!leftRect.isEmpty) add(leftRect)
            if (!rightRect.isEmpty) add(rightRect)
        }
    }

/**
 * Returns up to four rects that cover this rect minus compareWith. For this=(0,0,100,100) and
 * compareWith=(20,30,60,70), the result is (0,0,100,30), (0,70,100,100), (0,30,20,70) and
 * (60,30,100,70). If this rect lies wholly inside compareWith, the result is empty. If they do not
 * overlap, the result is a set holding this same object.
 */
internal fun Rect.crop(compareWith: Rect): Set<Rect> {
    return this.intersectWith(compareWith)?.let { intersection ->
        var result = cropDividedHeight(intersection)

        // This band spans the overlap's rows at full width. Its left and right pieces fill the gap
        // beside the overlap that the two horizontal strips leave.
        val middleRect = Rect(left, intersection.top, right, intersection.bottom)
        if (middleRect.intersectWith(compareWith) != null) {
            result = result.apply { addAll(middleRect.cropDividedWidth(intersection)) }
        }

        result
    } ?: mutableSetOf(this)
}

/**
 * Rect.intersect changes its receiver, so the work is done on a copy, and the receiver is never
 * altered; the result is null when the rects do not overlap.
 */
internal fun Rect.intersectWith(rect: Rect) =
    Rect(this).let {
        if (it.intersect(rect)) it else null
    }
