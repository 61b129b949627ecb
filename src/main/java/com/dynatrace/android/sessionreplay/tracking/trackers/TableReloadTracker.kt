/*
 * Contract for reporting that a table or list view reloaded.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.model.UIView

internal interface TableReloadTracker {
    fun trackTableReload(uiView: UIView)
}
