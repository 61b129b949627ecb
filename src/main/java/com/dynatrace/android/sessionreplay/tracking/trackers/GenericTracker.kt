/*
 * Reports events known only by a type string, with no view.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

internal interface GenericTracker {
    fun trackGenericEvent(type: String)
}
