/*
 * Finds the WebView and the agree button in the inflated view. It assigns the WebView to
 * consentWebView and routes debounced button clicks to onAgreeClicked. Unbind clears both, and a
 * second call throws.
 */
package com.pe.supportgroups;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.RalrolixFragment_ViewBinding;
import com.pe.R;

public class SupportGroupConsentToCallFragment_ViewBinding extends RalrolixFragment_ViewBinding {
  private SupportGroupConsentToCallFragment target;

  private View buttonAgreeConsent;

  @UiThread
  public SupportGroupConsentToCallFragment_ViewBinding(final SupportGroupConsentToCallFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.consentWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'consentWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.button_agree_consent, "method 'onAgreeClicked'");
    buttonAgreeConsent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared first while the old target is still reachable to
    // null its WebView reference.
    SupportGroupConsentToCallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.consentWebView = null;

    buttonAgreeConsent.setOnClickListener(null);
    buttonAgreeConsent = null;

    super.unbind();
  }
}
