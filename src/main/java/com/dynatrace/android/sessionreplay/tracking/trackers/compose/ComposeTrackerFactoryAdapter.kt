/*
 * Hands out Compose trackers by passing each lookup to a ComposeTrackerFactoryImpl that is rebuilt
 * whenever the observer changes. Until updateObserver runs, and after removeObserver, every
 * tracker property returns null.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import com.dynatrace.android.sessionreplay.tracking.helpers.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver

class ComposeTrackerFactoryAdapter(private val screenshotHandler: ScreenshotHandler) :
    ComposeTrackerFactory {
    /**
     * Holds the factory that all four getters read on each access. Replacing it gives callers new
     * tracker instances bound to the new observer.
     */
    private var currentTrackerFactory: ComposeTrackerFactory? = null

    override val scrollTracker: ScrollTracker?
        get() = currentTrackerFactory?.scrollTracker

    override val compoundButtonTracker: CompoundButtonTracker?
        get() = currentTrackerFactory?.compoundButtonTracker

    override val inputTracker: InputTracker?
        get() = currentTrackerFactory?.inputTracker
    override val tableReloadTracker: TableReloadTracker?
        get() = currentTrackerFactory?.tableReloadTracker

    fun removeObserver() {
        // After this, every tracker getter yields null until updateObserver is called again.
        currentTrackerFactory = null
    }

    fun updateObserver(trackingObserver: TrackingObserver) {
        // A new factory is made on every call, so trackers cached by the previous factory are no
        // longer returned.
        currentTrackerFactory = ComposeTrackerFactoryImpl(trackingObserver, screenshotHandler)
    }
}
