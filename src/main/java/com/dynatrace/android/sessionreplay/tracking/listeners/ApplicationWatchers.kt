/*
 * Forwards Activity lifecycle callbacks to the two watchers once startWatch registers this
 * instance with the Application. Resumes reach both watchers, pauses reach only the lifecycle
 * watcher, and every other callback is ignored.
 */
package com.dynatrace.android.sessionreplay.tracking.listeners

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * One lifecycle registration for both watchers. Activities resumed before startWatch are not seen.
 */
internal class ApplicationWatchers(
    private val applicationLifecycleWatcher: ApplicationLifecycleWatcher,
    private val navigationWatcher: NavigationWatcher
) : Application.ActivityLifecycleCallbacks {

    fun startWatch(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        applicationLifecycleWatcher.onActivityResumed(activity)
        // The lifecycle watcher runs first, so UIState already names this Activity and its window
        // is intercepted before drawers are hooked.
        navigationWatcher.onActivityResumed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // Drawer listeners are not removed on pause; they stay on their layouts until the next
        // resume replaces them.
        applicationLifecycleWatcher.onActivityPaused(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Not watched.
    }

    override fun onActivityStarted(activity: Activity) {
        // Not watched.
    }

    override fun onActivityStopped(activity: Activity) {
        // Not watched.
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Not watched.
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Not watched.
    }
}
