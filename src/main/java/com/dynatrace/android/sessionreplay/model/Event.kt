package com.dynatrace.android.sessionreplay.model

import java.util.Date

/**
 * A recorded event. Subclasses name their kind through type.
 */
abstract class Event(
    val id: String,
    val startTime: Date,
    val screenshotId: String?,
    val screenshotSize: Long,
    val uiMetadata: UIMetadata?
) {
    abstract val type: EventType
}
