// Part of the stand-in for OpenTok (com.opentok.android; the SDK's native part is not served here
// and cannot load on this host): the renderer the stand-in's publishers and subscribers use.
package com.opentok.android;

import android.content.Context;
import android.view.View;

/**
 * A renderer whose View is a plain View: there are no frames to draw, so styles change nothing.
 */
class PlainViewRenderer extends BaseVideoRenderer {
    private final View mView;

    PlainViewRenderer(Context context) {
        mView = new View(context);
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public void setStyle(String key, String value) {
    }
}
