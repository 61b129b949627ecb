/*
 * Describes the bound views and three visibility flags of the fragment_support_groups_categories
 * layout, and provides the static ways to create or attach a binding for it. Every bind and
 * inflate overload ends in the base class's bind or inflateInternal with this layout id, and the
 * shorter overloads pass the default component. The flags are set through abstract setters that a
 * subclass implements. The getters read them back from the same protected fields.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.pe.R;
import com.pe.views.CustomSwipeRefreshLayout;

public abstract class FragmentSupportGroupsCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loader;

  /**
   * Holds the binding of the included no-network layout, not a plain view, so its content is
   * reached through that binding.
   */
  @NonNull
  public final NoNetworkErrorBinding noNetwork;

  @NonNull
  public final LinearLayout notNetworkError;

  @NonNull
  public final MaterialCardView supportGroupCategories;

  @NonNull
  public final RecyclerView supportGroupCategoriesRecycler;

  @NonNull
  public final CustomSwipeRefreshLayout supportGroupCategoriesRefreshView;

  /**
   * The flags are boxed, start as null and stay null until set, so the getters may return null.
   */
  @Bindable
  protected Boolean mShowCard;

  @Bindable
  protected Boolean mShowError;

  @Bindable
  protected Boolean mShowLoader;

  /**
   * Stores the located views unchanged; _localFieldCount tells the base class how many observed
   * objects it tracks.
   */
  protected FragmentSupportGroupsCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar loader, NoNetworkErrorBinding noNetwork,
      LinearLayout notNetworkError, MaterialCardView supportGroupCategories,
      RecyclerView supportGroupCategoriesRecycler,
      CustomSwipeRefreshLayout supportGroupCategoriesRefreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.noNetwork = noNetwork;
    this.notNetworkError = notNetworkError;
    this.supportGroupCategories = supportGroupCategories;
    this.supportGroupCategoriesRecycler = supportGroupCategoriesRecycler;
    this.supportGroupCategoriesRefreshView = supportGroupCategoriesRefreshView;
  }

  /**
   * Attaches to a view already inflated from this layout, with the default component.
   */
  public static FragmentSupportGroupsCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the inflated view.
   */
  public static FragmentSupportGroupsCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the result unattached.
   */
  public static FragmentSupportGroupsCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Checks the view through the base bind with this layout id and casts the result to this type.
   */
  @Deprecated
  public static FragmentSupportGroupsCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSupportGroupsCategoriesBinding)bind(component, view, R.layout.fragment_support_groups_categories);
  }

  @Deprecated
  public static FragmentSupportGroupsCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSupportGroupsCategoriesBinding)inflateInternal(inflater, R.layout.fragment_support_groups_categories, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentSupportGroupsCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSupportGroupsCategoriesBinding)inflateInternal(inflater, R.layout.fragment_support_groups_categories, null, false, component);
  }

  /**
   * Only the implementing subclass defines what a setter does with its value, so callers should go
   * through these methods rather than the fields.
   */
  public abstract void setShowCard(@Nullable Boolean showCard);

  public abstract void setShowError(@Nullable Boolean showError);

  public abstract void setShowLoader(@Nullable Boolean showLoader);

  /**
   * Returns the stored flag unchanged, null included.
   */
  @Nullable
  public Boolean getShowCard() {
    return mShowCard;
  }

  @Nullable
  public Boolean getShowError() {
    return mShowError;
  }

  @Nullable
  public Boolean getShowLoader() {
    return mShowLoader;
  }
}
