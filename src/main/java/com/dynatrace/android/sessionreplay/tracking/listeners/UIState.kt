package com.dynatrace.android.sessionreplay.tracking.listeners

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The Activity in front, held weakly so a finished Activity is not kept alive.
 */
internal class UIState {
    private var activityReference: WeakReference<Activity>? = null

    var currentActivity: Activity?
        get() = activityReference?.get()
        set(value) {
            activityReference = value?.let { WeakReference(it) }
        }
}
