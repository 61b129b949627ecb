package com.dynatrace.android.sessionreplay.tracking.model

import android.view.View
import android.view.Window

/**
 * Compose content described by its metadata. The screenshot handlers need containerView, the View
 * that hosts the content; without it no screenshot is taken. containerWindow falls back to the
 * window of containerView's Activity when null.
 */
class UIComposeView(
    val metadata: ViewMetadata,
    val containerView: View? = null,
    val containerWindow: Window? = null
) : UIContainer
