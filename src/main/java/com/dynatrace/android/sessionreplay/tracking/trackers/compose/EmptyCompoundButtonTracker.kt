/*
 * Compound button tracker that discards every change it receives.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView

internal class EmptyCompoundButtonTracker : CompoundButtonTracker {
    override fun trackCompoundButtonChange(value: Boolean, uiComposeView: UIComposeView) {
        //no op
    }
}
