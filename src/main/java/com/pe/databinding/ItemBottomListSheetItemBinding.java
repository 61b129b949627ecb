/*
 * Declares the data-binding type for item_bottom_list_sheet_item: a LinearLayout container, a
 * title TextView and a bindable itemTitle string. ItemBottomListSheetItemBindingImpl implements
 * setItemTitle and copies the value into the TextView on rebind. All static inflate and bind
 * overloads funnel into ViewDataBinding with this layout ID and a binding component. When no
 * component is given, DataBindingUtil.getDefaultComponent() is used.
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

public abstract class ItemBottomListSheetItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView listItemTitle;

  /**
   * Holds the last value passed to setItemTitle; the getter returns it at once, even before a
   * rebind has copied it onto listItemTitle.
   */
  @Bindable
  protected String mItemTitle;

  protected ItemBottomListSheetItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView listItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.listItemTitle = listItemTitle;
  }

  /**
   * Implementations must store the value and schedule a rebind; writing mItemTitle directly would
   * leave the TextView unchanged.
   */
  public abstract void setItemTitle(@Nullable String itemTitle);

  @Nullable
  public String getItemTitle() {
    return mItemTitle;
  }

  @NonNull
  public static ItemBottomListSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, which inflates with a null parent, so the returned view is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBottomListSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomListSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomListSheetItemBinding>inflateInternal(inflater, R.layout.item_bottom_list_sheet_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemBottomListSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by ID and returns the binding the data-binding runtime
    // creates for it, cast to this type through the type argument.
    return ViewDataBinding.<ItemBottomListSheetItemBinding>inflateInternal(inflater, R.layout.item_bottom_list_sheet_item, root, attachToRoot, component);
  }

  public static ItemBottomListSheetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomListSheetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The component moves to the first argument in the superclass call, and the layout ID tells it
    // which binding to build for view.
    return (ItemBottomListSheetItemBinding)bind(component, view, R.layout.item_bottom_list_sheet_item);
  }
}
