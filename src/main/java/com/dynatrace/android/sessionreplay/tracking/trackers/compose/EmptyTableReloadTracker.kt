/*
 * Table reload tracker that discards every reload event.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView

internal class EmptyTableReloadTracker : TableReloadTracker {
    override fun trackTableReload(uiComposeView: UIComposeView) {
        //no op
    }
}
