/*
 * Connects WebViewFragment's WebView field to its layout view and clears that reference when the
 * binding is released.
 */
package com.pe.common;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.pe.RalrolixFragment_ViewBinding;
import com.pe.R;

public class WebViewFragment_ViewBinding extends RalrolixFragment_ViewBinding {
  private WebViewFragment target;

  @UiThread
  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no web_view_content view, or if that view is not a WebView.
    target.mContentWebView = Utils.findRequiredViewAsType(source, R.id.web_view_content, "field 'mContentWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewFragment target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentWebView = null;

    super.unbind();
  }
}
