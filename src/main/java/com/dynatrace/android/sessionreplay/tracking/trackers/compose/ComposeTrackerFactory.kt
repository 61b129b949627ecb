package com.dynatrace.android.sessionreplay.tracking.trackers.compose

/**
 * The Compose trackers. A null tracker means the event is not tracked.
 */
interface ComposeTrackerFactory {
    val compoundButtonTracker: CompoundButtonTracker?
    val inputTracker: InputTracker?
    val scrollTracker: ScrollTracker?
    val tableReloadTracker: TableReloadTracker?
}
