/*
 * Opens an input session; id ties its keystrokes and end together.
 */
package com.dynatrace.android.sessionreplay.tracking.model

data class InputStartMetadata(
    val id: String,
    val name: String,
    val viewName: String,
    val text: String
)
