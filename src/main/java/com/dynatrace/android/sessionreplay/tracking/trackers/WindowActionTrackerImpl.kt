package com.dynatrace.android.sessionreplay.tracking.trackers

import android.view.View

import com.dynatrace.android.sessionreplay.tracking.listeners.UIState
import com.dynatrace.android.sessionreplay.tracking.model.UIKeyEvent
import com.dynatrace.android.sessionreplay.tracking.model.UIMotionEvent
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.validator.Validation
import java.util.Date

/**
 * Reports keys and touches without screenshots. A key is dropped while the focused view of the
 * current Activity is masked, so what is typed into a masked field is not reported.
 */
internal class WindowActionTrackerImpl(
    private val windowObserver: TrackingObserver,
    private val uiState: UIState,
    private val maskingValidator: Validation<View>,
) : WindowActionTracker {
    override fun trackKey(uiKeyEvent: UIKeyEvent) {
        val focusedView = uiState.currentActivity?.currentFocus
        if (focusedView != null && maskingValidator.validate(focusedView)) {
            return
        }
        windowObserver.onKeyEvent(Date(), uiKeyEvent)
    }

    override fun trackTouch(uiMotionEvent: UIMotionEvent) {
        windowObserver.onTouchEvent(Date(), uiMotionEvent)
    }
}
