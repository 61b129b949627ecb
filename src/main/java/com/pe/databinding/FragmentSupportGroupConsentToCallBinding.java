/*
 * Holds typed references to the button and the web view of the
 * fragment_support_group_consent_to_call layout, found under a RelativeLayout root. inflate leads
 * to bind, which looks up the button first and the web view second. It builds the binding only
 * when both exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

/**
 * A view binding for {@link R.layout#fragment_support_group_consent_to_call}.
 */
public final class FragmentSupportGroupConsentToCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonAgreeConsent;

  /**
   * This is the same object as rootView, because bind casts the root view itself instead of
   * looking up a child; root and getRoot() therefore return one view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final WebView webView;

  private FragmentSupportGroupConsentToCallBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonAgreeConsent, @NonNull RelativeLayout root, @NonNull WebView webView) {
    this.rootView = rootView;
    this.buttonAgreeConsent = buttonAgreeConsent;
    this.root = root;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportGroupConsentToCallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportGroupConsentToCallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached because inflate with attachToRoot set to true would return the parent,
    // not the layout root that bind expects. If attachToParent is true and parent is null, addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_support_group_consent_to_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportGroupConsentToCallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_agree_consent;
      Button buttonAgreeConsent = ViewBindings.findChildViewById(rootView, id);
      if (buttonAgreeConsent == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, before the web
      // view is searched for.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentSupportGroupConsentToCallBinding((RelativeLayout) rootView,
          buttonAgreeConsent, root, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
