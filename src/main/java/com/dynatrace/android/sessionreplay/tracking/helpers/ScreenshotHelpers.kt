package com.dynatrace.android.sessionreplay.tracking.helpers

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import android.view.Window

/**
 * Clamps the span [position, position + size) to [0, max] and returns (start, length). Example:
 * position -10, size 50 and max 100 give (0, 40).
 */
internal fun calculateBoundsInScreen(position: Int, size: Int, max: Int): Pair<Int, Int> {
    val start = position.coerceIn(0, max)
    val end = (position + size).coerceIn(0, max)
    return start to (end - start)
}

/**
 * The window of the Activity the view's context belongs to. Throws IllegalStateException when the
 * context leads to no Activity.
 */
internal fun getWindow(view: View): Window {
    var context = view.context
    while (context is ContextWrapper) {
        if (context is Activity) return context.window
        context = context.baseContext
    }
    throw IllegalStateException("No window found for $view")
}

/**
 * Cuts the bounding box of frames (window coordinates) out of a bitmap of the whole window, or
 * gives null when nothing of it lies in the bitmap.
 */
internal fun cropToVisibleFrames(rootBitmap: Bitmap, frames: DividedRectangles): Bitmap? {
    val bounds = Rect()
    frames.rectangles.forEach { bounds.union(it) }
    if (!bounds.intersect(0, 0, rootBitmap.width, rootBitmap.height)) return null
    return Bitmap.createBitmap(rootBitmap, bounds.left, bounds.top, bounds.width(), bounds.height())
}
