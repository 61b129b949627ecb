/*
 * Declares the data-binding contract for the vitals history layout. It has three views fixed at
 * construction and five bindable values: an empty-state flag, a history flag, and icon, title and
 * message strings. The setters are abstract, so the concrete binding decides how a new value
 * reaches the views. The getters just return the stored field, which is null until a setter runs.
 * Every inflate and bind overload leads into ViewDataBinding's inflateInternal or bind with this
 * layout's id and, unless one is given, the default binding component.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.R;
import com.pe.views.CustomSwipeRefreshLayout;

public abstract class FragmentVitalsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView vitalsRecycler;

  @NonNull
  public final CustomSwipeRefreshLayout vitalsRefresh;

  @Bindable
  protected Boolean mShowEmptyState;

  @Bindable
  protected Boolean mShowVitalHistory;

  @Bindable
  protected String mVitalIcon;

  @Bindable
  protected String mVitalMessage;

  @Bindable
  protected String mVitalTitle;

  /**
   * _localFieldCount is how many observable fields the base class tracks for change callbacks. The
   * arguments after it are views that have already been found.
   */
  protected FragmentVitalsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root, RecyclerView vitalsRecycler, CustomSwipeRefreshLayout vitalsRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.vitalsRecycler = vitalsRecycler;
    this.vitalsRefresh = vitalsRefresh;
  }

  public abstract void setShowEmptyState(@Nullable Boolean showEmptyState);

  @Nullable
  public Boolean getShowEmptyState() {
    return mShowEmptyState;
  }

  public abstract void setShowVitalHistory(@Nullable Boolean showVitalHistory);

  @Nullable
  public Boolean getShowVitalHistory() {
    return mShowVitalHistory;
  }

  public abstract void setVitalIcon(@Nullable String vitalIcon);

  @Nullable
  public String getVitalIcon() {
    return mVitalIcon;
  }

  public abstract void setVitalMessage(@Nullable String vitalMessage);

  @Nullable
  public String getVitalMessage() {
    return mVitalMessage;
  }

  public abstract void setVitalTitle(@Nullable String vitalTitle);

  @Nullable
  public String getVitalTitle() {
    return mVitalTitle;
  }

  @NonNull
  public static FragmentVitalsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so a component set through DataBindingUtil applies to
    // every binding made this way.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVitalsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVitalsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it. The requested
    // type must match that layout's binding, or the cast at the call fails.
    return ViewDataBinding.<FragmentVitalsHistoryBinding>inflateInternal(inflater, R.layout.fragment_vitals_history, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVitalsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVitalsHistoryBinding>inflateInternal(inflater, R.layout.fragment_vitals_history, null, false, component);
  }

  public static FragmentVitalsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVitalsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree inflated from fragment_vitals_history. The cast fails if the
    // view resolves to a different binding class.
    return (FragmentVitalsHistoryBinding)bind(component, view, R.layout.fragment_vitals_history);
  }
}
