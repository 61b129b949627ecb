package com.dynatrace.android.sessionreplay.tracking.model

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow

/**
 * Identity and bounds of a tracked view. Positions are in window coordinates, sizes in pixels.
 */
data class ViewMetadata(
    val viewId: String,
    val positionX: Int,
    val positionY: Int,
    val viewWidth: Int,
    val viewHeight: Int
)

/**
 * Compose content has no View of its own, so the caller supplies the id.
 */
internal fun LayoutCoordinates.toViewMetadata(id: String): ViewMetadata {
    val position = positionInWindow()
    return ViewMetadata(
        viewId = id,
        positionX = position.x.toInt(),
        positionY = position.y.toInt(),
        viewWidth = size.width,
        viewHeight = size.height
    )
}
