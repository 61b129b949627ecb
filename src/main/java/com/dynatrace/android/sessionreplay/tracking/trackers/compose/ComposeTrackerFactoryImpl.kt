/*
 * Creates each Compose tracker lazily and keeps it for the life of this factory, giving every
 * tracker the same observer and screenshot handler. Each getter reads its backing field, builds
 * the tracker only when that field is null, stores it and returns it. As a result, repeated reads
 * of one property on the same factory return the same instance.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import com.dynatrace.android.sessionreplay.tracking.helpers.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver

class ComposeTrackerFactoryImpl(
    private val trackingObserver: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler,
) : ComposeTrackerFactory {
    /**
     * Stays null until compoundButtonTracker is first read.
     */
    private var compoundButtonTrackerField: CompoundButtonTracker? = null
    override val compoundButtonTracker: CompoundButtonTracker
        get() {
            // Only the first read builds a tracker, because later reads find the field already
            // set.
            val tracker = compoundButtonTrackerField ?: CompoundButtonTrackerImpl(
                trackingObserver,
                screenshotHandler
            )
            compoundButtonTrackerField = tracker
            return tracker
        }

    /**
     * Cached input tracker; it keeps the per-input focus timestamp and id, so reusing one instance
     * lets a start call and its later keystroke and end calls share that state.
     */
    private var inputTrackerField: InputTracker? = null
    override val inputTracker: InputTracker
        get() {
            val tracker = inputTrackerField ?: InputTrackerImpl(trackingObserver, screenshotHandler)
            inputTrackerField = tracker
            return tracker
        }

    private var scrollTrackerField: ScrollTracker? = null
    override val scrollTracker: ScrollTracker
        get() {
            val tracker = scrollTrackerField ?: ScrollTrackerImpl(trackingObserver, screenshotHandler)
            scrollTrackerField = tracker
            return tracker
        }

    private var tableReloadTrackerField: TableReloadTracker? = null
    override val tableReloadTracker: TableReloadTracker
        get() {
            // Follows the same build-once pattern as the other getters.
            val tracker = tableReloadTrackerField
                ?: TableReloadTrackerImpl(trackingObserver, screenshotHandler)
            tableReloadTrackerField = tracker
            return tracker
        }
}
