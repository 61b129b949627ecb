/*
 * Serializable base for the object that page scripts call as Android; its shown script-callable
 * method logs page opens.
 */
package com.pe.baseexternallinks;

import android.webkit.JavascriptInterface;

import com.pe.utils.AppLog;

import java.io.Serializable;

public abstract class BaseExternalLinkInterface implements Serializable {
    @JavascriptInterface
    public void onOpenPage() {
        AppLog.i(BaseExternalLinkInterface.class.getName(), "Page is open");
    }
}
