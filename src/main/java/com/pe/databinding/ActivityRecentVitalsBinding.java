/*
 * Declares the typed handle for activity_recent_vitals, which exposes no views, and the static
 * factories that inflate or bind it. Each overload leads to inflateInternal or bind with
 * R.layout.activity_recent_vitals, and the shorter ones supply the default binding component.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pe.R;

/**
 * Data binding type for activity_recent_vitals. No code inflates this layout, so the binding holds
 * only its root. The layout declares no variables.
 */
public abstract class ActivityRecentVitalsBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts the observable fields the binding tracks; the Impl passes 0.
   */
  protected ActivityRecentVitalsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRecentVitalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is false, the parent only provides layout params, and the caller must add
   * the returned root.
   */
  @NonNull
  public static ActivityRecentVitalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentVitalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecentVitalsBinding>inflateInternal(inflater, R.layout.activity_recent_vitals, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecentVitalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root without layout params until it is added somewhere.
    return ViewDataBinding.<ActivityRecentVitalsBinding>inflateInternal(inflater, R.layout.activity_recent_vitals, null, false, component);
  }

  /**
   * Expects the root of an already inflated activity_recent_vitals, for example a view set through
   * setContentView.
   */
  public static ActivityRecentVitalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecentVitalsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (ActivityRecentVitalsBinding)bind(component, view, R.layout.activity_recent_vitals);
  }
}
