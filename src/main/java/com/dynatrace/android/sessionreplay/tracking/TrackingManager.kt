/*
 * Exposes the tracking and interception APIs to callers and wires them up once from
 * TrackingInjection. Before init, both properties hold uninitialized implementations, and
 * subscribe or unsubscribe only log an error.
 */
package com.dynatrace.android.sessionreplay.tracking

import android.app.Application

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.configuration.TrackingConfigurationProvider
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver

object TrackingManager {
    private var initialized = false
    var interceptionApi: InterceptionApi = UninitializedInterceptionApiImpl()
        private set
    var trackingApi: TrackingApi = UninitializedTrackingApiImpl()
        private set

    /**
     * A second call returns at once, so its application and provider are ignored. The APIs are
     * swapped only after the injection graph exists, and then application watching starts.
     */
    fun init(application: Application, trackingConfigProvider: TrackingConfigurationProvider) {
        if (initialized) {
            return
        }
        TrackingInjection.init(trackingConfigProvider)

        trackingApi = TrackingInjection.get().trackingApi
        interceptionApi = TrackingInjection.get().interceptionApi
        TrackingInjection.get().applicationWatchers.startWatch(application)

        initialized = true
    }

    /**
     * Must follow init, and connects the observer to both the view and Compose trackers.
     */
    fun subscribe(observer: TrackingObserver) {
        if (!initialized) {
            DTLogger.error("TrackingManager not initialized.")
            return
        }
        TrackingInjection.setTrackingEnabled(observer)
        DTLogger.info("Tracking layer connected")
    }

    fun unsubscribe() {
        if (!initialized) {
            DTLogger.error("TrackingManager not initialized.")
            return
        }
        TrackingInjection.setTrackingDisabled()
        DTLogger.info("Tracking layer disconnected")
    }
}
