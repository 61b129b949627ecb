/*
 * Receives displayed content, such as each resumed Activity's laid-out decor view.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView

internal interface DisplayViewTracker {
    fun trackDisplayView(uiComposeView: UIComposeView)
}
