/*
 * Entry point for named custom events, optionally tied to a view.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import android.view.View

internal interface CustomTracker {
    fun trackCustomEvent(name: String, view: View?)
}
