package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.dynatrace.android.sessionreplay.tracking.extensions.getLocationRect
import com.dynatrace.android.sessionreplay.tracking.model.UIKeyEvent
import com.dynatrace.android.sessionreplay.tracking.model.UIMotionEvent
import com.dynatrace.android.sessionreplay.tracking.trackers.TrackerFactory
import com.dynatrace.android.sessionreplay.tracking.validator.Validation

/**
 * Passes every call on to the original callback, after reporting touches and keys. A touch that
 * lands on a masked view is not reported (its position could give away what was tapped), nor is a
 * key typed into a secured view.
 */
internal class WindowCallbackInterceptor(
    private val delegate: Window.Callback,
    private val window: Window,
    private val trackerFactory: TrackerFactory,
    private val maskingValidator: Validation<View>,
    private val securedViewValidator: Validation<View>
) : Window.Callback by delegate {

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val decorView = window.peekDecorView()
        if (decorView == null || !decorView.hasMaskedViewAt(event.x.toInt(), event.y.toInt())) {
            trackerFactory.windowActionTracker?.trackTouch(UIMotionEvent(event))
        }
        return delegate.dispatchTouchEvent(event)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val focusedView = window.currentFocus
        if (focusedView == null || !securedViewValidator.validate(focusedView)) {
            trackerFactory.windowActionTracker?.trackKey(UIKeyEvent(event))
        }
        return delegate.dispatchKeyEvent(event)
    }

    private fun View.hasMaskedViewAt(x: Int, y: Int): Boolean {
        if (visibility != View.VISIBLE || !getLocationRect().contains(x, y)) return false
        if (maskingValidator.validate(this)) return true
        return this is ViewGroup && (0 until childCount).any { getChildAt(it).hasMaskedViewAt(x, y) }
    }
}
