/*
 * Declares the typed view fields and three Boolean display states for the recent-vitals screen:
 * show data, show error, show loader. The subclass turns these states into view visibilities.
 * Callers set the states through the abstract setters, each of which schedules a rebind, and read
 * them back through the getters. The no-network part of the layout is exposed as its own nested
 * binding, not as a plain view. The static bind and inflate methods wrap an existing tree or
 * inflate the layout resource.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.R;
import com.pe.views.CustomSwipeRefreshLayout;

/**
 * Abstract so that the subclass can supply the setters and the binding logic while callers depend
 * only on this type.
 */
public abstract class FragmentRecentVitalsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView datesRecycler;

  @NonNull
  public final ProgressBar loader;

  /**
   * Binding object of the included no-network layout; its own views are reached through its
   * fields.
   */
  @NonNull
  public final NoNetworkErrorBinding noNetwork;

  @NonNull
  public final LinearLayout notNetworkError;

  @NonNull
  public final CustomSwipeRefreshLayout recentVitalsRefreshView;

  /**
   * Stays null until setShowData is called; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mShowData;

  @Bindable
  protected Boolean mShowError;

  @Bindable
  protected Boolean mShowLoader;

  /**
   * The subclass passes 1 local field, so the base class can track the nested noNetwork binding.
   */
  protected FragmentRecentVitalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RecyclerView datesRecycler, ProgressBar loader,
      NoNetworkErrorBinding noNetwork, LinearLayout notNetworkError,
      CustomSwipeRefreshLayout recentVitalsRefreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.datesRecycler = datesRecycler;
    this.loader = loader;
    this.noNetwork = noNetwork;
    this.notNetworkError = notNetworkError;
    this.recentVitalsRefreshView = recentVitalsRefreshView;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; the views change on the
   * next pass, not during this call.
   */
  public abstract void setShowData(@Nullable Boolean showData);

  /**
   * Returns the last value passed to setShowData, or null if it was never called.
   */
  @Nullable
  public Boolean getShowData() {
    return mShowData;
  }

  /**
   * Same contract as setShowData: the value is stored now and applied to views on the next pass.
   */
  public abstract void setShowError(@Nullable Boolean showError);

  @Nullable
  public Boolean getShowError() {
    return mShowError;
  }

  /**
   * Same contract as the other setters; a null value counts as false once it is unboxed.
   */
  public abstract void setShowLoader(@Nullable Boolean showLoader);

  @Nullable
  public Boolean getShowLoader() {
    return mShowLoader;
  }

  /**
   * Wraps an existing view tree with the process-wide default binding component.
   */
  public static FragmentRecentVitalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated tree.
   */
  @NonNull
  public static FragmentRecentVitalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecentVitalsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (FragmentRecentVitalsBinding)bind(component, view, R.layout.fragment_recent_vitals);
  }

  @Deprecated
  @NonNull
  public static FragmentRecentVitalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and builds its binding in one step.
    return ViewDataBinding.<FragmentRecentVitalsBinding>inflateInternal(inflater, R.layout.fragment_recent_vitals, root, attachToRoot, component);
  }

  /**
   * No parent, so the XML root's layout parameters are not applied until the caller attaches the
   * view.
   */
  @NonNull
  public static FragmentRecentVitalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecentVitalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false make this a parentless inflate that returns the tree unattached.
    return ViewDataBinding.<FragmentRecentVitalsBinding>inflateInternal(inflater, R.layout.fragment_recent_vitals, null, false, component);
  }
}
