/*
 * Bridges the treatments page's JavaScript to native code: each JavascriptInterface method logs
 * the call and forwards it to one Listener callback, and does nothing more when the listener is
 * null.
 */
package com.pe.myhealth.treatments.webview;

import android.webkit.JavascriptInterface;

import com.pe.baseexternallinks.BaseExternalLinkInterface;
import com.pe.utils.AppLog;

public class TreatmentExternalLinkInterface extends BaseExternalLinkInterface {

    /**
     * Marked transient, so serializing this interface skips the listener.
     */
    private final transient Listener listener;

    /**
     * Callbacks the host implements; the bridge methods below map JS names onto them, and the
     * names do not match one to one.
     */
    public interface Listener {

        void onClickTreatmentHideNavigationBarOnForm();

        void onClickTreatmentShowNavigationBarOnForm();

        void onClickTreatmentLandingPageToLearnMore();

        void onClickTreatmentLandingPageToMyHealthPage();

        void onClickTreatmentLandingPageToTreatmentsSettings();

        void onTokenExpired();
    }

    public TreatmentExternalLinkInterface(final Listener listener) {
        super();
        this.listener = listener;
    }

    @JavascriptInterface
    public void HideTabBarOnForm() {
        AppLog.d("Call to Native from JS => HideTabBarOnForm()");
        if (this.listener != null) {
            this.listener.onClickTreatmentHideNavigationBarOnForm();
        }
    }

    @JavascriptInterface
    public void ShowTabBarOnForm() {
        AppLog.d("Call to Native from JS => ShowTabBarOnForm()");
        if (this.listener != null) {
            this.listener.onClickTreatmentShowNavigationBarOnForm();
        }
    }

    /**
     * The page's back action on the landing view goes to the My Health page callback.
     */
    @JavascriptInterface
    public void BackClickedOnLanding() {
        AppLog.d("Call to Native from JS => BackClickedOnLanding()");
        if (this.listener != null) {
            this.listener.onClickTreatmentLandingPageToMyHealthPage();
        }
    }

    @JavascriptInterface
    public void LearnMoreClickedOnLanding() {
        AppLog.d("Call to Native from JS => LearnMoreClickedOnLanding()");
        if (this.listener != null) {
            this.listener.onClickTreatmentLandingPageToLearnMore();
        }
    }

    /**
     * The settings detail link on the landing page goes to the treatments settings callback.
     */
    @JavascriptInterface
    public void SettingDetailOnLanding() {
        AppLog.d("Call to Native from JS => SettingDetailOnLanding()");
        if (this.listener != null) {
            this.listener.onClickTreatmentLandingPageToTreatmentsSettings();
        }
    }

    /**
     * Logged at error level, unlike the other bridge calls, then forwarded to onTokenExpired.
     */
    @JavascriptInterface
    public void tokenExpired() {
        AppLog.e("Call to Native from JS => tokenExpired()");
        if (this.listener != null) {
            this.listener.onTokenExpired();
        }
    }
}
