/*
 * Describes the bound views and visibility flags of the fragment_support_groups_by_category
 * layout, and gives the static entry points that create or attach a binding for it. Every bind and
 * inflate overload ends in the base class's bind or inflateInternal with this layout id, and the
 * shorter overloads pass the default component. Callers then set four nullable Boolean flags
 * through abstract setters that a subclass implements. The getters read those same protected
 * fields back.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.R;
import com.pe.views.CustomSwipeRefreshLayout;

public abstract class FragmentSupportGroupsByCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView noGroups;

  /**
   * Holds the binding of the included no-network layout rather than a plain view, so that layout's
   * own variables and views are reached through this object.
   */
  @NonNull
  public final NoNetworkErrorBinding noNetwork;

  @NonNull
  public final LinearLayout notNetworkError;

  @NonNull
  public final CustomSwipeRefreshLayout ssupportGroupsByCategoryRefreshView;

  @NonNull
  public final RecyclerView supportGroupsByCategoryRecycler;

  /**
   * The four flags are boxed and start as null. Each stays null until its setter runs, so the
   * getters can return null.
   */
  @Bindable
  protected Boolean mShowError;

  @Bindable
  protected Boolean mShowGroups;

  @Bindable
  protected Boolean mShowLoader;

  @Bindable
  protected Boolean mShowNoGroups;

  /**
   * Stores the views located by the caller unchanged; _localFieldCount tells the base class how
   * many observed objects it tracks.
   */
  protected FragmentSupportGroupsByCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar loader, TextView noGroups, NoNetworkErrorBinding noNetwork,
      LinearLayout notNetworkError, CustomSwipeRefreshLayout ssupportGroupsByCategoryRefreshView,
      RecyclerView supportGroupsByCategoryRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.noGroups = noGroups;
    this.noNetwork = noNetwork;
    this.notNetworkError = notNetworkError;
    this.ssupportGroupsByCategoryRefreshView = ssupportGroupsByCategoryRefreshView;
    this.supportGroupsByCategoryRecycler = supportGroupsByCategoryRecycler;
  }

  /**
   * Attaches to a view already inflated from this layout, using the default binding component.
   */
  public static FragmentSupportGroupsByCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout under root; with attachToRoot false, root only supplies layout parameters
   * for the new view.
   */
  public static FragmentSupportGroupsByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned binding's root is not attached anywhere.
   */
  public static FragmentSupportGroupsByCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Checks the view against this layout id through the base bind and casts the result to this
   * type.
   */
  @Deprecated
  public static FragmentSupportGroupsByCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSupportGroupsByCategoryBinding)bind(component, view, R.layout.fragment_support_groups_by_category);
  }

  @Deprecated
  public static FragmentSupportGroupsByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSupportGroupsByCategoryBinding)inflateInternal(inflater, R.layout.fragment_support_groups_by_category, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentSupportGroupsByCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentSupportGroupsByCategoryBinding)inflateInternal(inflater, R.layout.fragment_support_groups_by_category, null, false, component);
  }

  /**
   * The implementing subclass marks the binding dirty and requests a rebind in each setter, so
   * flags should change through these methods rather than the protected fields.
   */
  public abstract void setShowError(@Nullable Boolean showError);

  public abstract void setShowGroups(@Nullable Boolean showGroups);

  public abstract void setShowLoader(@Nullable Boolean showLoader);

  public abstract void setShowNoGroups(@Nullable Boolean showNoGroups);

  /**
   * Returns the stored flag as it is, null included; null only turns into false when the bindings
   * run.
   */
  @Nullable
  public Boolean getShowError() {
    return mShowError;
  }

  @Nullable
  public Boolean getShowGroups() {
    return mShowGroups;
  }

  @Nullable
  public Boolean getShowLoader() {
    return mShowLoader;
  }

  @Nullable
  public Boolean getShowNoGroups() {
    return mShowNoGroups;
  }
}
