/*
 * Receives calls from web-page JavaScript and forwards them to a Listener supplied by the host.
 * Modal open and close become hiding and showing the header, and token expiry is passed on as is.
 * File requests are handed over either as JSON parsed into a BlobDataType or as a raw base64
 * string.
 */
package com.pe.home.profile.insurance;

import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.pe.baseexternallinks.BaseExternalLinkInterface;
import com.pe.datamanager.response.BlobDataType;
import com.pe.utils.AppLog;

import java.io.IOException;

public class InsuranceExternalLinkInterface extends BaseExternalLinkInterface {

  private final transient Listener listener;

  public InsuranceExternalLinkInterface(Listener listener) {
    this.listener = listener;
  }

  /**
   * Like every bridge method here, it is called on the WebView's own background thread, not the UI
   * thread; the showLoading argument is never read.
   */
  @JavascriptInterface
  public void ModalOpen(String showLoading) {
    AppLog.d("Call to Native from JS => ModalOpen()");
    if (null != listener) {
      listener.hideHeader();
    }
  }

  @JavascriptInterface
  public void ModalClose(String showLoading) {
    AppLog.d("Call to Native from JS => ModalClose()");
    if (null != listener) {
      listener.showHeader();
    }
  }

  @JavascriptInterface
  public void tokenExpired() {
    AppLog.e("Call to Native from JS => tokenExpired()");
    if (null != listener) {
      listener.onTokenExpired();
    }
  }

  @JavascriptInterface
  public void FileViewDownload(String fileInfo) {
    AppLog.e("Call to Native from JS => FileViewDownload()");
    Gson gson = new Gson();
    // Gson maps the JSON keys onto BlobDataType fields by name.
    BlobDataType blobDataType = gson.fromJson(fileInfo, BlobDataType.class);

    listener.blobDataType(blobDataType);
  }

  @JavascriptInterface
  public void readBlob(String fileData) throws IOException {
    AppLog.e("Call to Native from JS => readBlob()");

    // An IOException thrown by the listener propagates back out through this bridge method.
    listener.convertBase64StringToPdfAndStoreIt(fileData);
  }

  //region INTERFACES

  public interface Listener {
    void hideHeader();

    void onTokenExpired();

    void showHeader();

    void blobDataType(BlobDataType blobDataType);

    void convertBase64StringToPdfAndStoreIt(String pdfBase64) throws IOException;
  }
  //endregion INTERFACES
}
