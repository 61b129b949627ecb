package com.pe.myhealth.healthrecords;

import android.webkit.JavascriptInterface;

import com.pe.baseexternallinks.BaseExternalLinkInterface;
import com.pe.utils.AppLog;

/**
 * The page calls BackClickedOnLanding() through this bridge, so renaming that method breaks the
 * call from script.
 */
public class HealthRecordsExternalLinkInterface extends BaseExternalLinkInterface {
    /**
     * JavaScript interface for external links shown in the WebView.
     *
     * @param listener The listener notified when the page calls BackClickedOnLanding() from JS.
     */
    public HealthRecordsExternalLinkInterface(final Listener listener) {
        this.listener = listener;
    }
    private final transient Listener listener;

    @JavascriptInterface
    public void BackClickedOnLanding() {
        AppLog.d("Call to Native from JS => BackClickedOnLanding()");
        // A null listener is allowed, and the call is then only logged.
        if (listener != null) {
            listener.onBackClicked();
        }
    }

    public interface Listener {
        void onBackClicked();
    }
}
