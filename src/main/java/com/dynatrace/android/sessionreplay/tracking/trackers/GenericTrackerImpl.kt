/*
 * Passes each generic event straight to the observer, stamped with the current time, with no
 * screenshot or view metadata.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import java.util.Date

internal class GenericTrackerImpl(
    private val genericObserver: TrackingObserver
) : GenericTracker {
    override fun trackGenericEvent(type: String) {
        genericObserver.onGenericEvent(Date(), type)
    }
}
