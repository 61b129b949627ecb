/*
 * Helpers that walk and classify Android views.
 */
package com.dynatrace.android.sessionreplay.tracking.utils

import android.view.View
import androidx.compose.ui.platform.ComposeView

/**
 * Climbs the parents recursively and returns the view just below a parent named DecorView. If the
 * chain ends at a parent that is not a View, it returns the topmost View.
 */
internal fun View.findDecorView(): View {
    return if (parent !is View ||
        parent.javaClass.simpleName == "DecorView" ||
        parent == null
    ) {
        this
    } else {
        return (parent as View).findDecorView()
    }
}

internal fun View.getIdentityHashCode() = System.identityHashCode(this)

internal fun View.isComposeView(): Boolean {
    // Any Throwable raised while checking the type gives false.
    return try {
        this is ComposeView
    } catch (_: Throwable) {
        false
    }
}

internal fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE && alpha > 0.0f
}
