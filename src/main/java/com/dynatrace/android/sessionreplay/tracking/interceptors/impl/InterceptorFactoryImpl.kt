package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.view.Window

import com.dynatrace.android.sessionreplay.tracking.trackers.TrackerFactory
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.SecuredViewValidator

internal class InterceptorFactoryImpl(
    private val trackerFactory: TrackerFactory,
    private val maskingValidator: MaskingValidator,
    private val securedViewValidator: SecuredViewValidator
) {
    /**
     * Wraps the window's callback so its touches and keys reach the window action tracker. A window
     * already wrapped is left as it is.
     */
    fun interceptWindow(window: Window) {
        val callback = window.callback ?: return
        if (callback is WindowCallbackInterceptor) return
        window.callback = WindowCallbackInterceptor(
            callback,
            window,
            trackerFactory,
            maskingValidator,
            securedViewValidator
        )
    }
}
