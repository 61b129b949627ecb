package com.dynatrace.android.sessionreplay.tracking.model

/**
 * A scrollable or reloadable container: UIView for a classic View, UIComposeView for Compose
 * content.
 */
interface UIContainer
