package com.dynatrace.android.sessionreplay.tracking.trackers

/**
 * The classic View trackers. A null tracker means the event is not tracked.
 */
internal interface TrackerFactory {
    val customTracker: CustomTracker?
    val displayViewTracker: DisplayViewTracker?
    val genericTracker: GenericTracker?
    val navigationDrawerTracker: NavigationDrawerTracker?
    val scrollTracker: ScrollTracker?
    val tableReloadTracker: TableReloadTracker?
    val windowActionTracker: WindowActionTracker?
}
