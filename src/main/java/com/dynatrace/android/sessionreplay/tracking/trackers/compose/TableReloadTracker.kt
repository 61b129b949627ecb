/*
 * Contract for reporting that a Compose table or list reloaded.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView

interface TableReloadTracker {
    fun trackTableReload(uiComposeView: UIComposeView)
}
