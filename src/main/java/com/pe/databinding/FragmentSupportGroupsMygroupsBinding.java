/*
 * Declares the views and two nullable Boolean variables, showBrowseAll and showError, for the
 * my-groups support screen, with static helpers that inflate or bind its layout. Three fields are
 * bindings of included layouts: a no-network error and two ItemTitleGroupsListBinding instances,
 * one for registered groups and one for recommended groups. The setters are abstract and left to a
 * subclass; the getters return the stored values, which are null until set. Overloads without a
 * component use DataBindingUtil's default one.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pe.R;
import com.pe.views.CustomSwipeRefreshLayout;

public abstract class FragmentSupportGroupsMygroupsBinding extends ViewDataBinding {
  @NonNull
  public final TextView browseAll;

  @NonNull
  public final NoNetworkErrorBinding noNetwork;

  @NonNull
  public final LinearLayout notNetworkError;

  @NonNull
  public final ItemTitleGroupsListBinding recommendedGroups;

  @NonNull
  public final ItemTitleGroupsListBinding registeredGroups;

  @NonNull
  public final CustomSwipeRefreshLayout supportGroupMygroupsRefreshView;

  @Bindable
  protected Boolean mShowBrowseAll;

  @Bindable
  protected Boolean mShowError;

  protected FragmentSupportGroupsMygroupsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView browseAll, NoNetworkErrorBinding noNetwork,
      LinearLayout notNetworkError, ItemTitleGroupsListBinding recommendedGroups,
      ItemTitleGroupsListBinding registeredGroups,
      CustomSwipeRefreshLayout supportGroupMygroupsRefreshView) {
    // Each field is assigned once here, from the instances the subclass supplies after mapping the
    // inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.browseAll = browseAll;
    this.noNetwork = noNetwork;
    this.notNetworkError = notNetworkError;
    this.recommendedGroups = recommendedGroups;
    this.registeredGroups = registeredGroups;
    this.supportGroupMygroupsRefreshView = supportGroupMygroupsRefreshView;
  }

  public abstract void setShowBrowseAll(@Nullable Boolean showBrowseAll);

  @Nullable
  public Boolean getShowBrowseAll() {
    // Returns null until setShowBrowseAll has stored a value.
    return mShowBrowseAll;
  }

  public abstract void setShowError(@Nullable Boolean showError);

  @Nullable
  public Boolean getShowError() {
    return mShowError;
  }

  @NonNull
  public static FragmentSupportGroupsMygroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSupportGroupsMygroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportGroupsMygroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_support_groups_mygroups and returns the binding for it;
    // root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<FragmentSupportGroupsMygroupsBinding>inflateInternal(inflater, R.layout.fragment_support_groups_mygroups, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSupportGroupsMygroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportGroupsMygroupsBinding>inflateInternal(inflater, R.layout.fragment_support_groups_mygroups, null, false, component);
  }

  public static FragmentSupportGroupsMygroupsBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_support_groups_mygroups instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportGroupsMygroupsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSupportGroupsMygroupsBinding)bind(component, view, R.layout.fragment_support_groups_mygroups);
  }
}
