/*
 * Builds the tracking object graph once and keeps it in a process-wide singleton that the rest of
 * the layer reads through get. Validators, handlers and the two tracker factory adapters are
 * created in dependency order and shared, so masking and occlusion decisions come from the same
 * instances everywhere. init must run before get, setTrackingEnabled or setTrackingDisabled, which
 * switch the observer on both adapters together.
 */
package com.dynatrace.android.sessionreplay.tracking

import com.dynatrace.android.sessionreplay.tracking.configuration.TrackingConfigurationProvider
import com.dynatrace.android.sessionreplay.tracking.helpers.MaskingHandler
import com.dynatrace.android.sessionreplay.tracking.helpers.OcclusionHandler
import com.dynatrace.android.sessionreplay.tracking.helpers.PixelCopyComposeScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.helpers.PixelCopyScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.helpers.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.helpers.UIComposeScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.helpers.UIScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.InterceptorFactoryImpl
import com.dynatrace.android.sessionreplay.tracking.listeners.ApplicationLifecycleWatcher
import com.dynatrace.android.sessionreplay.tracking.listeners.ApplicationWatchers
import com.dynatrace.android.sessionreplay.tracking.listeners.NavigationWatcher
import com.dynatrace.android.sessionreplay.tracking.listeners.UIState
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.trackers.TrackerFactoryAdapter
import com.dynatrace.android.sessionreplay.tracking.trackers.compose.ComposeTrackerFactoryAdapter
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.SecuredViewValidator
import com.dynatrace.android.sessionreplay.tracking.validator.screenshot.ScreenshotValidator

internal class TrackingInjection private constructor(
    val trackingApi: TrackingApi,
    val interceptionApi: InterceptionApi,
    val applicationWatchers: ApplicationWatchers,
    private val trackerFactoryAdapter: TrackerFactoryAdapter,
    private val composeTrackerFactoryAdapter: ComposeTrackerFactoryAdapter
) {
    companion object {
        /**
         * Null until init runs, and once set it is never replaced.
         */
        private var instance: TrackingInjection? = null

        /**
         * check throws IllegalStateException with the message below when init has not run yet.
         */
        fun get(): TrackingInjection {
            check(instance != null, { "You should initialize injection before using it!" })
            return instance!!
        }

        /**
         * Only the first call builds the graph; later calls, even with a different provider, keep
         * the existing instance.
         */
        fun init(trackingConfigProvider: TrackingConfigurationProvider) {
            if (instance == null) {
                instance = buildInstance(trackingConfigProvider)
            }
        }

        /**
         * Detaches the observer from both the view and Compose adapters; calling this before init
         * throws through get.
         */
        fun setTrackingDisabled() {
            get().trackerFactoryAdapter.removeObserver()
            get().composeTrackerFactoryAdapter.removeObserver()
        }

        /**
         * The same observer is given to both adapters so view and Compose trackers report to one
         * place.
         */
        fun setTrackingEnabled(trackingObserver: TrackingObserver) {
            get().trackerFactoryAdapter.updateObserver(trackingObserver)
            get().composeTrackerFactoryAdapter.updateObserver(trackingObserver)
        }

        /**
         * Each object is created after the ones it takes, and single instances are shared.
         * maskingValidator feeds screenshotValidator, maskingHandler, the view adapter and the
         * interceptor factory, while occlusionHandler goes to four consumers.
         */
        private fun buildInstance(atcConfigProvider: TrackingConfigurationProvider): TrackingInjection {
            val uiState = UIState()
            val securedViewValidator = SecuredViewValidator()
            val maskingValidator = MaskingValidator(atcConfigProvider, securedViewValidator)
            val occlusionHandler = OcclusionHandler()
            val screenshotValidator = ScreenshotValidator(maskingValidator, occlusionHandler)
            val maskingHandler = MaskingHandler(maskingValidator, occlusionHandler)
            val uiScreenshotHandler =
                UIScreenshotHandler(screenshotValidator, maskingHandler, occlusionHandler)
            // The Compose screenshot handlers take no validator or masking handler, unlike their
            // view counterparts.
            val uiComposeScreenshotHandler = UIComposeScreenshotHandler()
            val pixelCopyScreenshotHandler =
                PixelCopyScreenshotHandler(screenshotValidator, maskingHandler, occlusionHandler)
            val pixelCopyComposeScreenshotHandler = PixelCopyComposeScreenshotHandler()
            // ScreenshotHandler holds the configuration provider and all four capture variants,
            // pixel copy and UI based, for both views and Compose.
            val screenshotHandler = ScreenshotHandler(
                atcConfigProvider,
                pixelCopyScreenshotHandler,
                pixelCopyComposeScreenshotHandler,
                uiScreenshotHandler,
                uiComposeScreenshotHandler
            )
            // The view adapter is shared by TrackingApiImpl, the interceptor factory and both
            // watchers, so all of them use the one adapter whose observer setTrackingEnabled
            // changes.
            val trackerFactoryAdapter = TrackerFactoryAdapter(
                uiState,
                screenshotHandler,
                maskingValidator
            )
            val composeTrackerFactoryAdapter = ComposeTrackerFactoryAdapter(screenshotHandler)
            val interceptorFactory =
                InterceptorFactoryImpl(trackerFactoryAdapter, maskingValidator, securedViewValidator)
            val applicationLifecycleWatcher =
                ApplicationLifecycleWatcher(trackerFactoryAdapter, uiState, interceptorFactory)
            val navigationWatcher = NavigationWatcher(trackerFactoryAdapter)
            val applicationWatcher =
                ApplicationWatchers(applicationLifecycleWatcher, navigationWatcher)
            val trackingApi = TrackingApiImpl(trackerFactoryAdapter, composeTrackerFactoryAdapter)
            val interceptionApi = InterceptionApiImpl(interceptorFactory)
            return TrackingInjection(trackingApi, interceptionApi, applicationWatcher, trackerFactoryAdapter, composeTrackerFactoryAdapter)
        }
    }
}
