/*
 * Declares the home screen as a data binding with four views (a container, a RecyclerView, a
 * custom swipe-refresh layout and a progress bar) plus one bindable Boolean, showLoader. The
 * abstract setter leaves storing the value and scheduling a rebind to the concrete subclass, while
 * the getter reads the stored field directly. Factory methods inflate R.layout.fragment_home or
 * bind an existing view through the library, with the component defaulting to
 * DataBindingUtil.getDefaultComponent().
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mShowLoader;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView homeRecycler;

  @NonNull
  public final CustomSwipeRefreshLayout homeRefreshView;

  @NonNull
  public final ProgressBar loader;

  /**
   * The subclass passes in the views it mapped from the layout; each is stored once and never
   * reassigned.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RecyclerView homeRecycler,
      CustomSwipeRefreshLayout homeRefreshView, ProgressBar loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.homeRecycler = homeRecycler;
    this.homeRefreshView = homeRefreshView;
    this.loader = loader;
  }

  public abstract void setShowLoader(@Nullable Boolean showLoader);

  @Nullable
  public Boolean getShowLoader() {
    return mShowLoader;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_home layout.
    return (FragmentHomeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home);
  }
}
