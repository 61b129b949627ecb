/*
 * Builds the concrete View trackers, all wired to the same observer. The screenshot-based trackers
 * also share one ScreenshotHandler, and the window action tracker gets the UI state and masking
 * validator instead.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import android.view.View

import com.dynatrace.android.sessionreplay.tracking.helpers.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.listeners.UIState
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.validator.Validation

/**
 * Each tracker is built on first access and then reused.
 */
internal class TrackerFactoryImpl(
    trackingObserver: TrackingObserver,
    uiState: UIState,
    screenshotHandler: ScreenshotHandler,
    maskingValidator: Validation<View>,
) : TrackerFactory {
    /**
     * Kotlin's default lazy is synchronized, so each property yields one instance even on
     * concurrent first access. The constructor arguments live on only inside these lambdas.
     */
    override val customTracker: CustomTracker by lazy {
        CustomTrackerImpl(trackingObserver, screenshotHandler)
    }
    override val displayViewTracker: DisplayViewTracker by lazy {
        DisplayViewTrackerImpl(trackingObserver, screenshotHandler)
    }
    override val genericTracker: GenericTracker by lazy {
        // Takes no ScreenshotHandler, unlike most trackers here.
        GenericTrackerImpl(trackingObserver)
    }
    override val navigationDrawerTracker: NavigationDrawerTracker by lazy {
        NavigationDrawerTrackerImpl(trackingObserver, screenshotHandler)
    }
    override val scrollTracker: ScrollTracker by lazy {
        ScrollTrackerImpl(trackingObserver, screenshotHandler)
    }
    override val tableReloadTracker: TableReloadTracker by lazy {
        TableReloadTrackerImpl(trackingObserver, screenshotHandler)
    }
    override val windowActionTracker: WindowActionTracker by lazy {
        // The UI state and masking validator let it drop keys typed into masked views.
        WindowActionTrackerImpl(trackingObserver, uiState, maskingValidator)
    }
}
