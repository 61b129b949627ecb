/*
 * Declares the home notifications screen as a data binding holding a container, a RecyclerView, a
 * custom swipe-refresh layout and a progress bar, plus a bindable Boolean, showLoader. A concrete
 * subclass implements setShowLoader and the rebinding; this class only stores the views and the
 * field and provides factory methods. The inflate variants reach ViewDataBinding.inflateInternal
 * with R.layout.fragment_home_notifications, the bind variants reach ViewDataBinding.bind with the
 * same id, and both default the component to DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentHomeNotificationsBinding extends ViewDataBinding {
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
   * The views arrive already located by the subclass; each is final, so the binding keeps pointing
   * at the same view objects.
   */
  protected FragmentHomeNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, RecyclerView homeRecycler,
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
  public static FragmentHomeNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed on unchanged, and the inflated root joins it when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeNotificationsBinding>inflateInternal(inflater, R.layout.fragment_home_notifications, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeNotificationsBinding>inflateInternal(inflater, R.layout.fragment_home_notifications, null, false, component);
  }

  public static FragmentHomeNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_home_notifications layout.
    return (FragmentHomeNotificationsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home_notifications);
  }
}
