/*
 * Declares the entry points through which view, Compose, input, key, touch, scroll, navigation
 * drawer and custom interactions reach the tracking layer. View-based calls take platform objects
 * such as View, MotionEvent or KeyEvent, while Compose input calls add LayoutCoordinates together
 * with the hosting view and window.
 */
package com.dynatrace.android.sessionreplay.tracking

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.Window

import androidx.compose.ui.layout.LayoutCoordinates

import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.model.UIContainer

interface TrackingApi {
    fun trackComposeDisplay(view: View, window: Window)
    fun trackCompoundChange(value: Boolean, uiComposeView: UIComposeView)
    fun trackCustomEvent(name: String, view: View? = null)
    fun trackGenericEvent(type: String)
    /**
     * A focused value of true marks the start of text input, and false marks its end.
     */
    fun trackInputFocus(
        text: String,
        coordinates: LayoutCoordinates,
        view: View,
        window: Window,
        focused: Boolean
    )
    fun trackInputKeystroke(
        text: String,
        coordinates: LayoutCoordinates,
        view: View,
        window: Window
    )
    fun trackKeyEvent(keyEvent: KeyEvent)
    fun trackNavigationDrawerClosed(view: View)
    fun trackNavigationDrawerOpened(view: View)
    fun trackScroll(uiContainer: UIContainer, deltaX: Int = 0, deltaY: Int = 0)
    fun trackTableReload(uiContainer: UIContainer)
    fun trackWindowEvent(motionEvent: MotionEvent)
}
