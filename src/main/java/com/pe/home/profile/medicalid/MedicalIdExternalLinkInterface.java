/*
 * Lets the medical ID web page report a back press on its landing screen; the call is forwarded to
 * the host's Listener when one was given.
 */
package com.pe.home.profile.medicalid;

import android.webkit.JavascriptInterface;

import com.pe.baseexternallinks.BaseExternalLinkInterface;
import com.pe.utils.AppLog;

public class MedicalIdExternalLinkInterface extends BaseExternalLinkInterface {

  private final transient Listener listener;

  public MedicalIdExternalLinkInterface(Listener listener) {
    this.listener = listener;
  }

  //region CALLBACKS

  @JavascriptInterface
  public void BackClickedOnLanding() {
    // With a null listener the call only writes a log line.
    AppLog.d("Call to Native from JS => BackClickedOnLanding()");
    if (null != listener) {
      listener.onBackClicked();
    }
  }

  //endregion CALLBACKS

  //region INTERFACES

  public interface Listener {
    void onBackClicked();
  }

  //endregion INTERFACES
}
