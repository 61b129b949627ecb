/*
 * Exposes one JavaScript-callable method that passes assessment answers to sendScreeningAnswers,
 * but only when the context is a TakeScreeningExternalLinkActivity; otherwise the call does
 * nothing.
 */
package com.pe.myhealth.webinterface;

import android.content.Context;
import android.webkit.JavascriptInterface;

public class TakeScreeningWebInterface {

    private final Context context;

    TakeScreeningWebInterface(final Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void submitAssessment(String answers) {
        if (this.context instanceof TakeScreeningExternalLinkActivity) {
            ((TakeScreeningExternalLinkActivity) context).sendScreeningAnswers(answers);
        }
    }

}
