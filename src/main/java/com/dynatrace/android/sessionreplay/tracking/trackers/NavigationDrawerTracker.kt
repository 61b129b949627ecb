/*
 * Contract for reporting a navigation drawer opening or closing, given the drawer's UIView.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.model.UIView

internal interface NavigationDrawerTracker {
    fun trackNavigationDrawerOpened(uiView: UIView)
    fun trackNavigationDrawerClosed(uiView: UIView)
}
