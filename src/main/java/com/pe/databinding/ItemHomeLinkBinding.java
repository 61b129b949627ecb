/*
 * Declares the button handle and bindable title for the link item layout, plus static entry points
 * that inflate that layout or attach to an existing view of it. The overloads without a component
 * pass DataBindingUtil's default component on to the ones that take a component. Those call
 * inflateInternal, or the superclass bind, with R.layout.item_home_link. The title setter is
 * abstract, so the subclass decides how a new title reaches linkActionButton.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemHomeLinkBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button linkActionButton;

  @Bindable
  protected String mLinkButtonTitle;

  protected ItemHomeLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button linkActionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkActionButton = linkActionButton;
  }

  public abstract void setLinkButtonTitle(@Nullable String linkButtonTitle);

  @Nullable
  public String getLinkButtonTitle() {
    return mLinkButtonTitle;
  }

  @NonNull
  public static ItemHomeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, except that the component comes from DataBindingUtil's
    // default.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemHomeLinkBinding>inflateInternal(inflater, com.pe.R.layout.item_home_link, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned binding's root has no
    // parent until the caller adds it.
    return androidx.databinding.ViewDataBinding.<ItemHomeLinkBinding>inflateInternal(inflater, com.pe.R.layout.item_home_link, null, false, component);
  }

  public static ItemHomeLinkBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for view is not an
    // ItemHomeLinkBinding.
    return (ItemHomeLinkBinding)bind(component, view, com.pe.R.layout.item_home_link);
  }
}
