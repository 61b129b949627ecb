/*
 * Bridges JavaScript in a WebView to native code: each @JavascriptInterface method forwards a call
 * from the page to the Listener given at construction. FileViewDownload parses its JSON argument
 * into BlobDataType with Gson. readBlob hands a base64 string to
 * convertBase64StringToPdfAndStoreIt. The two tab-bar methods show or hide the navigation bar.
 */
package com.pe.resources;

import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.pe.baseexternallinks.BaseExternalLinkInterface;
import com.pe.datamanager.response.BlobDataType;
import com.pe.utils.AppLog;

import java.io.IOException;

public class ResourceWebInterface extends BaseExternalLinkInterface {

    private transient final Listener listener;

    /**
     * The WebView calls these methods from its JavaScript bridge thread, not the main thread, so
     * implementations that touch views must post their work to the main thread.
     */
    public interface Listener {
        void showNavigationBarOnForm();

        void hideNavigationBarOnForm();

        void blobDataType(BlobDataType blobData);

        void convertBase64StringToPdfAndStoreIt(String base64PDf) throws IOException;
    }

    public ResourceWebInterface(final Listener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void FileViewDownload(String fileViewDownloadBytes) {
        AppLog.e("Call to Native from JS => FileViewDownload()");
        final Gson gson = new Gson();
        // Malformed JSON makes Gson throw JsonSyntaxException, and a null argument yields null,
        // which is passed on unchanged.
        BlobDataType blobDataType = gson.fromJson(fileViewDownloadBytes, BlobDataType.class);
        listener.blobDataType(blobDataType);
    }

    @JavascriptInterface
    public void HideTabBarOnForm() {
        AppLog.d("Call to Native from JS => HideTabBarOnForm()");
        // A null listener makes this call a no-op.
        if (listener != null) {
            listener.hideNavigationBarOnForm();
        }
    }

    @JavascriptInterface
    public void ShowTabBarOnForm() {
        AppLog.d("Call to Native from JS => ShowTabBarOnForm()");
        if (listener != null) {
            listener.showNavigationBarOnForm();
        }
    }

    @JavascriptInterface
    public void readBlob(String base64string) throws IOException {
        AppLog.e("Call to Native from JS => readBlob()");
        listener.convertBase64StringToPdfAndStoreIt(base64string);
    }

}
