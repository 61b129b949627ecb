/*
 * Declares the data binding for the web view link layout: a FrameLayout root and a WebView, with
 * no bindable variables. Each inflate overload reaches ViewDataBinding.inflateInternal with this
 * layout's id, and each bind overload reaches ViewDataBinding.bind. The overloads without a
 * component use DataBindingUtil's default one.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pe.R;

public abstract class FragmentWebViewLinkBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The views are
   * passed in already found.
   */
  protected FragmentWebViewLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.webView = webView;
  }

  @NonNull
  public static FragmentWebViewLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebViewLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebViewLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The returned binding is the class registered for fragment_web_view_link. A mismatch with the
    // requested type fails at the cast.
    return ViewDataBinding.<FragmentWebViewLinkBinding>inflateInternal(inflater, R.layout.fragment_web_view_link, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWebViewLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewLinkBinding>inflateInternal(inflater, R.layout.fragment_web_view_link, null, false, component);
  }

  public static FragmentWebViewLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_web_view_link, or the binding found for it is not this
    // type.
    return (FragmentWebViewLinkBinding)bind(component, view, R.layout.fragment_web_view_link);
  }
}
