/*
 * Binds the resource viewer layout, whose LinearLayout root holds a WebView that bind finds by id.
 * Every inflate goes through bind, so a layout without that id fails at once with a
 * NullPointerException naming it.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

/**
 * A view binding implementation for {@code @xml/fragment_resource_viewer} layout
 */
public final class FragmentResourceViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView resWebview;

  private FragmentResourceViewerBinding(@NonNull LinearLayout rootView,
      @NonNull WebView resWebview) {
    this.rootView = rootView;
    this.resWebview = resWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResourceViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach: the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourceViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_resource_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResourceViewerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.res_Webview;
      // This is the only required child, so the break can only ever report res_Webview.
      WebView resWebview = ViewBindings.findChildViewById(rootView, id);
      if (resWebview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new FragmentResourceViewerBinding((LinearLayout) rootView, resWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
