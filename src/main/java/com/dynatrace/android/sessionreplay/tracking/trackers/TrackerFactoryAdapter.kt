/*
 * Stands in as the TrackerFactory while the tracking observer changes. updateObserver swaps in a
 * fresh TrackerFactoryImpl bound to the new observer, and removeObserver drops it. Every getter
 * reads the current factory on each access, so a tracker should be fetched per event rather than
 * kept.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.helpers.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.listeners.UIState
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator

/**
 * Delegates to a factory rebuilt for each observer; every tracker getter returns null while no
 * observer is set.
 */
internal class TrackerFactoryAdapter(
    private val uiState: UIState,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator
) : TrackerFactory {
    /**
     * Null until updateObserver is first called, and again after removeObserver.
     */
    private var currentTrackerFactory: TrackerFactory? = null

    override val customTracker: CustomTracker?
        get() = currentTrackerFactory?.customTracker
    override val displayViewTracker: DisplayViewTracker?
        get() = currentTrackerFactory?.displayViewTracker
    override val genericTracker: GenericTracker?
        get() = currentTrackerFactory?.genericTracker
    override val navigationDrawerTracker: NavigationDrawerTracker?
        get() = currentTrackerFactory?.navigationDrawerTracker
    override val scrollTracker: ScrollTracker?
        get() = currentTrackerFactory?.scrollTracker
    override val tableReloadTracker: TableReloadTracker?
        get() = currentTrackerFactory?.tableReloadTracker
    override val windowActionTracker: WindowActionTracker?
        get() = currentTrackerFactory?.windowActionTracker

    fun removeObserver() {
        currentTrackerFactory = null
    }

    fun updateObserver(trackingObserver: TrackingObserver) {
        // A new factory is built each time, so trackers built lazily for the previous observer are
        // discarded. A tracker reference taken earlier still reports to the old observer.
        currentTrackerFactory =
            TrackerFactoryImpl(trackingObserver, uiState, screenshotHandler, maskingValidator)
    }
}
