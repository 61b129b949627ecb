// Stand-in for OpenTok's com.opentok.android.BaseVideoRenderer (the SDK's native part is not served
// here and cannot load on this host).
package com.opentok.android;

import android.view.View;

/**
 * Draws a publisher's or subscriber's video into its View.
 */
public abstract class BaseVideoRenderer {
    public static final String STYLE_VIDEO_SCALE = "STYLE_VIDEO_SCALE";
    public static final String STYLE_VIDEO_FIT = "STYLE_VIDEO_FIT";
    public static final String STYLE_VIDEO_FILL = "STYLE_VIDEO_FILL";

    public abstract View getView();

    /**
     * Sets a style, e.g. STYLE_VIDEO_SCALE to STYLE_VIDEO_FIT or STYLE_VIDEO_FILL.
     */
    public abstract void setStyle(String key, String value);
}
