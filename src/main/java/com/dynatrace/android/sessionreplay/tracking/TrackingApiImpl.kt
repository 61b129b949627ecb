/*
 * Routes each tracking call to a tracker taken from one of two factories, the view-based
 * TrackerFactory or the ComposeTrackerFactory, after wrapping raw platform objects in the tracking
 * model types UIView, UIKeyEvent, UIMotionEvent or UIComposeView. Every tracker is reached through
 * a null-checked call, so when a factory yields no tracker the event is dropped without error.
 * Scroll and table reload choose the factory by the runtime type of the container.
 */
package com.dynatrace.android.sessionreplay.tracking

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.Window

import androidx.compose.ui.layout.LayoutCoordinates

import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.model.UIContainer
import com.dynatrace.android.sessionreplay.tracking.model.UIKeyEvent
import com.dynatrace.android.sessionreplay.tracking.model.UIMotionEvent
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.trackers.TrackerFactory
import com.dynatrace.android.sessionreplay.tracking.trackers.compose.ComposeTrackerFactory

/**
 * End points of the core mechanism to track the user's / system interactions.
 */
internal class TrackingApiImpl(
    private val trackerFactory: TrackerFactory,
    private val composeTrackerFactory: ComposeTrackerFactory
) : TrackingApi {
    /**
     * Builds a UIComposeView from the view's metadata, the view and its window, and hands it to
     * the display tracker of the view-based factory rather than the Compose one.
     */
    override fun trackComposeDisplay(view: View, window: Window) {
        UIComposeView(view.getMetadata(), view, window).also {
            trackerFactory.displayViewTracker?.trackDisplayView(it)
        }
    }

    override fun trackCompoundChange(value: Boolean, uiComposeView: UIComposeView) {
        composeTrackerFactory.compoundButtonTracker?.trackCompoundButtonChange(value, uiComposeView)
    }

    override fun trackCustomEvent(name: String, view: View?) {
        trackerFactory.customTracker?.trackCustomEvent(name, view)
    }

    override fun trackGenericEvent(name: String) {
        trackerFactory.genericTracker?.trackGenericEvent(name)
    }

    override fun trackInputFocus(
        text: String,
        coordinates: LayoutCoordinates,
        view: View,
        window: Window,
        focused: Boolean
    ) {
        // A focus gain starts input with only the text and coordinates, while a focus loss ends it
        // and also passes the view and window.
        if (focused) {
            composeTrackerFactory.inputTracker?.startInput(text, coordinates)
        } else {
            composeTrackerFactory.inputTracker?.endInput(
                text,
                coordinates,
                view,
                window
            )
        }
    }

    override fun trackInputKeystroke(
        text: String,
        coordinates: LayoutCoordinates,
        view: View,
        window: Window
    ) {
        composeTrackerFactory.inputTracker?.addKeystroke(
            text,
            coordinates,
            view,
            window
        )
    }

    /**
     * Key and touch events both go to the same window action tracker, wrapped as UIKeyEvent and
     * UIMotionEvent respectively.
     */
    override fun trackKeyEvent(keyEvent: KeyEvent) {
        trackerFactory.windowActionTracker?.trackKey(UIKeyEvent(keyEvent))
    }

    override fun trackNavigationDrawerClosed(view: View) {
        trackerFactory.navigationDrawerTracker?.trackNavigationDrawerClosed(UIView(view))
    }

    override fun trackNavigationDrawerOpened(view: View) {
        trackerFactory.navigationDrawerTracker?.trackNavigationDrawerOpened(UIView(view))
    }

    /**
     * Only the UIView branch forwards deltaX and deltaY, so a Compose container is passed alone
     * and its deltas are discarded here. A UIContainer of any other type matches neither branch
     * and is ignored.
     */
    override fun trackScroll(uiContainer: UIContainer, deltaX: Int, deltaY: Int) {
        if (uiContainer is UIView) {
            trackerFactory.scrollTracker?.trackScroll(uiContainer, deltaX, deltaY)
        } else if (uiContainer is UIComposeView) {
            composeTrackerFactory.scrollTracker?.trackScroll(uiContainer)
        }
    }

    /**
     * Chooses the view-based or Compose table reload tracker by container type. For example, a
     * UIComposeView goes to composeTrackerFactory, and any other container type is ignored.
     */
    override fun trackTableReload(uiContainer: UIContainer) {
        if (uiContainer is UIView) {
            trackerFactory.tableReloadTracker?.trackTableReload(uiContainer)
        } else if (uiContainer is UIComposeView) {
            composeTrackerFactory.tableReloadTracker?.trackTableReload(uiContainer)
        }
    }

    override fun trackWindowEvent(motionEvent: MotionEvent) {
        trackerFactory.windowActionTracker?.trackTouch(UIMotionEvent(motionEvent))
    }
}
