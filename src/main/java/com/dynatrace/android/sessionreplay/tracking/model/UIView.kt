package com.dynatrace.android.sessionreplay.tracking.model

import android.view.View

/**
 * Wraps a classic View so it can be passed where a UIContainer is expected.
 */
class UIView(val view: View) : UIContainer
