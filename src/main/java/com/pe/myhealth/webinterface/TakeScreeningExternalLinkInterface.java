/*
 * Exposes two JavaScript-callable methods to the screening page and forwards each to its Listener,
 * which TakeScreeningExternalLinkActivity implements.
 */
package com.pe.myhealth.webinterface;

import android.webkit.JavascriptInterface;

import com.pe.baseexternallinks.BaseExternalLinkInterface;
import com.pe.utils.AppLog;

import java.io.Serializable;

public class TakeScreeningExternalLinkInterface extends BaseExternalLinkInterface {

    interface Listener extends Serializable {

        void updateDeviceMode();

        void onSubmitAssessment(String response);
    }

    private final Listener listener;

    public TakeScreeningExternalLinkInterface(final Listener listener) {
        super();
        this.listener = listener;
    }

    /**
     * Answers the page's style query indirectly: the listener pushes the current UI mode back by
     * script.
     */
    @JavascriptInterface
    public void getUserInterfaceStyle() {
        AppLog.d("Call to Native from JS => getUserInterfaceStyle()");
        if (this.listener != null) {
            this.listener.updateDeviceMode();
        }
    }

    /**
     * Passes the raw payload on unchanged; with no listener it only logs an error.
     */
    @JavascriptInterface
    public void submitAssessment(String payload) {
        if (this.listener != null) {
            this.listener.onSubmitAssessment(payload);
        } else {
            AppLog.e(TakeScreeningExternalLinkInterface.class.getName(), "Listener is not initialized");
        }
    }

}
