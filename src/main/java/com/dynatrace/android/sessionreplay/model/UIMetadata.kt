package com.dynatrace.android.sessionreplay.model

/**
 * Extra description of the UI an event belongs to. It declares no members of its own.
 */
interface UIMetadata
