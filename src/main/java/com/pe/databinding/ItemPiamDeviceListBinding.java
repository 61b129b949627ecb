/*
 * Holds the four views of one device row and the methods that create its binding. With nothing to
 * bind, it only gives typed access to the views. Each inflate overload without a component passes
 * DataBindingUtil's default component and ends in inflateInternal with
 * R.layout.item_piam_device_list; bind wraps a row root that is already inflated.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pe.R;

/**
 * Data binding type for item_piam_device_list, one device row of the forgot flow: a radio button,
 * the kind of device and its value. The row container is the root. The layout declares no
 * variables.
 */
public abstract class ItemPiamDeviceListBinding extends ViewDataBinding {
  /**
   * This is the root view itself, so a listener set on it covers the whole row.
   */
  @NonNull
  public final LinearLayout lyPiamDeviceList;

  @NonNull
  public final RadioButton rbDevice;

  @NonNull
  public final TextView tvDeviceValue;

  @NonNull
  public final TextView tvLabelDeviceType;

  /**
   * Stores the views that the subclass passes from its mapped slots; the parameter order is not
   * the slot order.
   */
  protected ItemPiamDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyPiamDeviceList,
      RadioButton rbDevice,
      TextView tvDeviceValue,
      TextView tvLabelDeviceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyPiamDeviceList = lyPiamDeviceList;
    this.rbDevice = rbDevice;
    this.tvDeviceValue = tvDeviceValue;
    this.tvLabelDeviceType = tvLabelDeviceType;
  }

  @NonNull
  public static ItemPiamDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach; use the parent overload when the root must
    // take layout params from its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPiamDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPiamDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the row layout and binds it, so the cast to this type holds for
    // that layout.
    return ViewDataBinding.<ItemPiamDeviceListBinding>inflateInternal(inflater, R.layout.item_piam_device_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemPiamDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPiamDeviceListBinding>inflateInternal(inflater, R.layout.item_piam_device_list, null, false, component);
  }

  public static ItemPiamDeviceListBinding bind(@NonNull View view) {
    // Wraps a row root that is already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPiamDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (ItemPiamDeviceListBinding)bind(component, view, R.layout.item_piam_device_list);
  }
}
