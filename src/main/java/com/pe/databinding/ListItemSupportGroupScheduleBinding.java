/*
 * Exposes the single date TextView of the schedule list item layout and the static ways to inflate
 * or bind list_item_support_group_schedule. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the one that passes the layout id to
 * ViewDataBinding. No variable is bound here, so there is no getter or setter.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pe.R;

public abstract class ListItemSupportGroupScheduleBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  /**
   * Stores the view the subclass takes from its binding array; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ListItemSupportGroupScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
  }

  @NonNull
  public static ListItemSupportGroupScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSupportGroupScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSupportGroupScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and never attached, so no parent layout params are applied.
    return ViewDataBinding.<ListItemSupportGroupScheduleBinding>inflateInternal(inflater, R.layout.list_item_support_group_schedule, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ListItemSupportGroupScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ListItemSupportGroupScheduleBinding>inflateInternal(inflater, R.layout.list_item_support_group_schedule, root, attachToRoot, bindingComponent);
  }

  public static ListItemSupportGroupScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSupportGroupScheduleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from list_item_support_group_schedule.
    return (ListItemSupportGroupScheduleBinding)bind(bindingComponent, view, R.layout.list_item_support_group_schedule);
  }
}
