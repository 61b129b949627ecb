package com.dynatrace.android.sessionreplay.tracking.model

/**
 * duration is the time in milliseconds since the input session started.
 */
data class InputEndMetadata(
    val id: String,
    val name: String,
    val viewName: String,
    val duration: Long,
    val text: String
)
