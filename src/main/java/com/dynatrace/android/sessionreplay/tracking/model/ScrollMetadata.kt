package com.dynatrace.android.sessionreplay.tracking.model

/**
 * Scroll deltas in pixels.
 */
data class ScrollMetadata(val x: Int, val y: Int)
