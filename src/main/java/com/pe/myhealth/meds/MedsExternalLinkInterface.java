/*
 * Lets a meds web page tell the app that its back control was pressed, forwarding that event to an
 * optional listener.
 */
package com.pe.myhealth.meds;

import android.webkit.JavascriptInterface;

import com.pe.baseexternallinks.BaseExternalLinkInterface;
import com.pe.utils.AppLog;

public class MedsExternalLinkInterface extends BaseExternalLinkInterface {

    public interface Listener {
        void onBackClicked();
    }

    /**
     * The listener is marked transient, so Java serialization leaves it out.
     */
    private final transient Listener listener;

    public MedsExternalLinkInterface(Listener listener) {
        this.listener = listener;
    }

    /**
     * WebView exposes this method to page script under this exact name and calls it on its own
     * background thread.
     */
    @JavascriptInterface
    public void BackClickedOnLanding() {
        AppLog.d("Call to Native from JS => BackClickedOnLanding()");
        // When the listener is null, the call only logs.
        if (listener != null) {
            listener.onBackClicked();
        }
    }
}
