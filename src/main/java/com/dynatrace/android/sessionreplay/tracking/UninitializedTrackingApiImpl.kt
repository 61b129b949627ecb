/*
 * Implements TrackingApi so that every call is dropped, which lets callers use the API before
 * tracking is ready without checking for null. The class holds no state. Only trackCustomEvent
 * does anything, and what it does is log an error; all other methods ignore their arguments and
 * return at once.
 */
package com.dynatrace.android.sessionreplay.tracking

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.Window

import androidx.compose.ui.layout.LayoutCoordinates

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.model.UIContainer

internal class UninitializedTrackingApiImpl:TrackingApi {
    override fun trackTableReload(uiContainer: UIContainer) {
        // Do nothing.
    }

    override fun trackGenericEvent(name: String) {
        // Do nothing.
    }

    override fun trackInputFocus(
        text: String,
        coordinates: LayoutCoordinates,
        view: View,
        window: Window,
        focused: Boolean
    ) {
        // Do nothing.
    }

    override fun trackInputKeystroke(
        text: String,
        coordinates: LayoutCoordinates,
        view: View,
        window: Window
    ) {
        // Do nothing.
    }

    override fun trackNavigationDrawerClosed(view: View) {
        // Do nothing.
    }

    override fun trackNavigationDrawerOpened(view: View) {
        // Do nothing.
    }

    /**
     * A dropped custom event is reported at error level so that its loss shows in the log; the
     * name and view are not used, and nothing is queued for later.
     */
    override fun trackCustomEvent(name: String, view: View?) {
        DTLogger.error("Trying to track custom event with tracking layer disabled (no observer)")
    }

    override fun trackScroll(uiContainer: UIContainer, deltaX: Int, deltaY: Int) {
        // Do nothing.
    }

    override fun trackKeyEvent(keyEvent: KeyEvent) {
        // Do nothing.
    }

    override fun trackWindowEvent(motionEvent: MotionEvent) {
        // Do nothing.
    }

    override fun trackCompoundChange(value: Boolean, uiComposeView: UIComposeView) {
        // Do nothing.
    }

    override fun trackComposeDisplay(
        view: View,
        window: Window
    ) {
        // Do nothing.
    }
}
