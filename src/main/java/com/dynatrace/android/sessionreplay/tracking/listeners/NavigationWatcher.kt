/*
 * Walks the decor view of each resumed Activity depth first and attaches one shared listener to
 * every DrawerLayout it finds. That listener turns opened and closed callbacks into navigation
 * drawer tracker calls that wrap the drawer view.
 */
package com.dynatrace.android.sessionreplay.tracking.listeners

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.drawerlayout.widget.DrawerLayout

import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.trackers.TrackerFactory

/**
 * Reports the drawers of every DrawerLayout in a resumed Activity opening and closing.
 */
internal class NavigationWatcher(
    private val trackerFactory: TrackerFactory
) {
    /**
     * One instance is shared by all layouts, so removeDrawerListener finds it again on a later
     * resume.
     */
    private val drawerListener = object : DrawerLayout.SimpleDrawerListener() {
        override fun onDrawerOpened(drawerView: View) {
            // Nothing is reported while the tracker factory has no navigation drawer tracker.
            trackerFactory.navigationDrawerTracker?.trackNavigationDrawerOpened(UIView(drawerView))
        }

        override fun onDrawerClosed(drawerView: View) {
            trackerFactory.navigationDrawerTracker?.trackNavigationDrawerClosed(UIView(drawerView))
        }
    }

    fun onActivityResumed(activity: Activity) {
        // peekDecorView gives null when the window has no decor yet, and then no drawers are
        // watched.
        activity.window?.peekDecorView()?.let { watchDrawers(it) }
    }

    private fun watchDrawers(view: View) {
        if (view is DrawerLayout) {
            // Removing first keeps a layout seen on several resumes at one listener.
            view.removeDrawerListener(drawerListener)
            view.addDrawerListener(drawerListener)
        }
        if (view is ViewGroup) {
            (0 until view.childCount).forEach { watchDrawers(view.getChildAt(it)) }
        }
    }
}
