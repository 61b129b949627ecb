/*
 * Gives typed access to the terms layout's header, web view and Next button through the data
 * binding library. Callers get an instance either by inflating R.layout.activity_terms with an
 * inflate overload or by binding an already inflated root with bind. Every overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() and delegates to its deprecated
 * counterpart, so all paths end in inflateInternal or the library's bind.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pe.R;
import com.pe.views.ScrollListenerWebView;

/**
 * Data binding type for activity_terms: a header text, the web view showing the document and the
 * Next button under it. The layout declares no variables.
 */
public abstract class ActivityTermsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tandcHeaderTextView;

  @NonNull
  public final Button tandcNextButton;

  @NonNull
  public final ScrollListenerWebView tandcWebView;

  /**
   * Called only by the concrete subclass, which supplies views it has already found in the tree;
   * _localFieldCount is the number of observed fields, and the concrete class passes 0.
   */
  protected ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tandcHeaderTextView,
      Button tandcNextButton,
      ScrollListenerWebView tandcWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tandcHeaderTextView = tandcHeaderTextView;
    this.tandcNextButton = tandcNextButton;
    this.tandcWebView = tandcWebView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not computed from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout with parent and attachToParent passed through unchanged
    // and returns the binding the library creates for the new root.
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, null, false, component);
  }

  public static ActivityTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (ActivityTermsBinding)bind(component, view, R.layout.activity_terms);
  }
}
