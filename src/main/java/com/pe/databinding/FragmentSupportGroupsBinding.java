/*
 * Declares the data-binding contract for the fragment_support_groups layout: six typed view
 * references plus one bindable TabState variable, whose setter is left to the concrete subclass.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and both
 * bind overloads end in ViewDataBinding's static bind. Instances therefore come from the
 * data-binding runtime rather than from a direct constructor call. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pe.R;
import com.pe.supportgroups.SupportGroupsFragment;

public abstract class FragmentSupportGroupsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerAllGroups;

  @NonNull
  public final FrameLayout containerMyGroups;

  @NonNull
  public final Button supportGroupAllButton;

  @NonNull
  public final Button supportGroupMyGroupsButton;

  @NonNull
  public final LinearLayout supportGroupsContainer;

  @NonNull
  public final LinearLayout supportGroupsTabs;

  /**
   * Holds the current tab selection. It is read through getTabState and written by the subclass's
   * setTabState, which also requests a rebind. It stays null until a tab state is set.
   */
  @Bindable
  protected SupportGroupsFragment.TabState mTabState;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; the subclass shown passes 0 because it
   * tracks no observable fields.
   */
  protected FragmentSupportGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerAllGroups, FrameLayout containerMyGroups, Button supportGroupAllButton,
      Button supportGroupMyGroupsButton, LinearLayout supportGroupsContainer,
      LinearLayout supportGroupsTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerAllGroups = containerAllGroups;
    this.containerMyGroups = containerMyGroups;
    this.supportGroupAllButton = supportGroupAllButton;
    this.supportGroupMyGroupsButton = supportGroupMyGroupsButton;
    this.supportGroupsContainer = supportGroupsContainer;
    this.supportGroupsTabs = supportGroupsTabs;
  }

  /**
   * Abstract so the concrete binding can mark itself dirty and schedule a rebind when the state
   * changes. getTabState needs no such work, so it is implemented here.
   */
  public abstract void setTabState(@Nullable SupportGroupsFragment.TabState tabState);

  @Nullable
  public SupportGroupsFragment.TabState getTabState() {
    return mTabState;
  }

  @NonNull
  public static FragmentSupportGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSupportGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportGroupsBinding>inflateInternal(inflater, R.layout.fragment_support_groups, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSupportGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportGroupsBinding>inflateInternal(inflater, R.layout.fragment_support_groups, null, false, component);
  }

  public static FragmentSupportGroupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportGroupsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime mapping this layout id to a FragmentSupportGroupsBinding
    // subclass.
    return (FragmentSupportGroupsBinding)bind(component, view, R.layout.fragment_support_groups);
  }
}
