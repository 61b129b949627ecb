/*
 * Holds typed references to the views of the support-group list item layout and the
 * AppointmentResults bound to it, and provides the static entry points that inflate or bind that
 * layout. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one, which passes
 * R.layout.list_item_support_group_group to ViewDataBinding. The subclass supplies setGroup and
 * the view updates; this class only stores the views handed to its constructor and exposes the
 * group through getGroup.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pe.R;
import com.pe.datamanager.miniservices.appointments.model.AppointmentResults;

public abstract class ListItemSupportGroupGroupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final View firstSeparatorView;

  @NonNull
  public final MaterialCardView groupCard;

  @NonNull
  public final LinearLayout registerLayout;

  @NonNull
  public final TextView registered;

  @NonNull
  public final View secondSeparatorView;

  @NonNull
  public final TextView series;

  @NonNull
  public final TextView sessions;

  @NonNull
  public final TextView spots;

  @NonNull
  public final TextView title;

  /**
   * Written only through the subclass's setGroup, which also marks it dirty and requests a rebind;
   * null is allowed and leaves the views showing default values.
   */
  @Bindable
  protected AppointmentResults mGroup;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments arrive in the order the
   * subclass reads them out of its binding array.
   */
  protected ListItemSupportGroupGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView date, View firstSeparatorView, MaterialCardView groupCard,
      LinearLayout registerLayout, TextView registered, View secondSeparatorView, TextView series,
      TextView sessions, TextView spots, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.date = date;
    this.firstSeparatorView = firstSeparatorView;
    this.groupCard = groupCard;
    this.registerLayout = registerLayout;
    this.registered = registered;
    this.secondSeparatorView = secondSeparatorView;
    this.series = series;
    this.sessions = sessions;
    this.spots = spots;
    this.title = title;
  }

  /**
   * Abstract so the subclass can mark the group dirty and schedule a rebind along with storing it.
   */
  public abstract void setGroup(@Nullable AppointmentResults group);

  @Nullable
  public AppointmentResults getGroup() {
    // Returns the value last passed to setGroup, or null before the first call.
    return mGroup;
  }

  @NonNull
  public static ListItemSupportGroupGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSupportGroupGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSupportGroupGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and never attaches, so no parent layout params are applied.
    return ViewDataBinding.<ListItemSupportGroupGroupBinding>inflateInternal(inflater, R.layout.list_item_support_group_group, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ListItemSupportGroupGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemSupportGroupGroupBinding>inflateInternal(inflater, R.layout.list_item_support_group_group, root, attachToRoot, bindingComponent);
  }

  public static ListItemSupportGroupGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSupportGroupGroupBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from list_item_support_group_group.
    return (ListItemSupportGroupGroupBinding)bind(bindingComponent, view, R.layout.list_item_support_group_group);
  }
}
