/*
 * Declares the typed handle for activity_container_actionbar, with its toolbar and fragment
 * container as final fields, and the static factories that inflate or bind that layout. Every
 * overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_container_actionbar, which creates the generated Impl subclass; the shorter
 * overloads pass the default binding component.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pe.R;

/**
 * Data binding type for activity_container_actionbar: a toolbar, which RalrolixActivity sets as
 * the support action bar, above the fragment container. The layout declares no variables.
 */
public abstract class ActivityContainerActionbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0.
   */
  protected ActivityContainerActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityContainerActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, parent only supplies layout params, and the caller must add the
   * returned root itself.
   */
  @NonNull
  public static ActivityContainerActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContainerActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityContainerActionbarBinding>inflateInternal(inflater, R.layout.activity_container_actionbar, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityContainerActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached root whose XML layout params are
    // ignored until it is added somewhere.
    return ViewDataBinding.<ActivityContainerActionbarBinding>inflateInternal(inflater, R.layout.activity_container_actionbar, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, such as one set through
   * setContentView.
   */
  public static ActivityContainerActionbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContainerActionbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (ActivityContainerActionbarBinding)bind(component, view, R.layout.activity_container_actionbar);
  }
}
