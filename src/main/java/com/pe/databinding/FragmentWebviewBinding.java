/*
 * Wraps the fragment_webview layout so callers reach its root RelativeLayout and its WebView
 * through typed fields instead of repeated lookups. Both inflate overloads create the views and
 * hand the root to bind. bind resolves the WebView by ID and throws if it is absent. bind can also
 * wrap a view that was inflated elsewhere.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webViewContent;

  private FragmentWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView webViewContent) {
    this.rootView = rootView;
    this.webViewContent = webViewContent;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, even when attaching, so the parent only supplies layout
    // params and the returned view is the layout's own root rather than the parent. attachToParent
    // true therefore requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out with id still holding the missing view's
    // resource ID, so the exception after the block names that exact view.
    missingId: {
      id = R.id.web_view_content;
      WebView webViewContent = ViewBindings.findChildViewById(rootView, id);
      if (webViewContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentWebviewBinding((RelativeLayout) rootView, webViewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
