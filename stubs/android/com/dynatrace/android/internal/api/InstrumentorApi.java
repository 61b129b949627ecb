// Stand-in for the Dynatrace agent's com.dynatrace.android.internal.api.InstrumentorApi (the agent
// is not served here). Tracking does nothing; the setters set what the app passes.
package com.dynatrace.android.internal.api;

import android.app.Application;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;

public final class InstrumentorApi {

    private InstrumentorApi() {
    }

    public static void startReplayProcess(Application application) {
    }

    public static void trackWebView(WebView webView) {
    }

    /**
     * Sets the client on the WebView.
     */
    public static void setWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }

    /**
     * Sets the listener on the button; null removes it.
     */
    public static void setOnCheckedChangedListener(CompoundButton button,
                                                   CompoundButton.OnCheckedChangeListener listener) {
        button.setOnCheckedChangeListener(listener);
    }
}
