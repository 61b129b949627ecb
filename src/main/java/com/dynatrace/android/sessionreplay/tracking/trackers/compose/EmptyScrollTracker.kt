/*
 * Scroll tracker that discards every scroll event.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView

internal class EmptyScrollTracker : ScrollTracker {
    override fun trackScroll(uiComposeView: UIComposeView) {
        //no op
    }
}
