package com.dynatrace.android.sessionreplay.tracking.model

/**
 * id is the input session the keystroke belongs to; text is the field's text after it.
 */
data class KeystrokeMetadata(val id: String, val text: String)
