package com.dynatrace.android.sessionreplay.tracking.observer

import android.graphics.Bitmap

import com.dynatrace.android.sessionreplay.tracking.model.CompoundButtonMetadata
import com.dynatrace.android.sessionreplay.tracking.model.ScrollMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIKeyEvent
import com.dynatrace.android.sessionreplay.tracking.model.UIMotionEvent
import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata
import java.util.Date

/**
 * The event sink given to TrackingManager.subscribe. Each TrackingApi call ends in one of these
 * methods. bitmap is the screenshot of the view, with masked views painted black, or null when no
 * screenshot could be taken (view not visible, masked itself, not laid out).
 */
interface TrackingObserver : InputObserver {
    fun onDisplay(date: Date, viewMetadata: ViewMetadata, cropped: Boolean, bitmap: Bitmap?)

    /**
     * viewMetadata and bitmap are null when the event names no view.
     */
    fun onCustomEvent(
        date: Date,
        name: String,
        viewMetadata: ViewMetadata?,
        cropped: Boolean,
        bitmap: Bitmap?
    )

    fun onGenericEvent(date: Date, type: String)

    fun onKeyEvent(date: Date, metadata: UIKeyEvent)

    fun onTouchEvent(date: Date, metadata: UIMotionEvent)

    fun onNavigationDrawerOpened(date: Date, viewMetadata: ViewMetadata, cropped: Boolean, bitmap: Bitmap?)

    fun onNavigationDrawerClosed(date: Date, viewMetadata: ViewMetadata, cropped: Boolean, bitmap: Bitmap?)

    fun onCompoundStateChanged(
        date: Date,
        viewMetadata: ViewMetadata,
        cropped: Boolean,
        metadata: CompoundButtonMetadata,
        bitmap: Bitmap?
    )

    fun onScroll(
        date: Date,
        viewMetadata: ViewMetadata,
        cropped: Boolean,
        metadata: ScrollMetadata,
        bitmap: Bitmap?
    )

    fun onTableReload(date: Date, viewMetadata: ViewMetadata, cropped: Boolean, bitmap: Bitmap?)
}
