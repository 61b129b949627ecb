/*
 * Declares the data-binding surface of the item_treatment_history_details_vital layout. It exposes
 * a LinearLayout container and two TextViews, named icon and name, along with five bindable
 * variables: an icon string, an icon colour int, a name, a second value and a time value. Setters
 * are abstract for a concrete subclass to implement, and the getters return the stored fields. The
 * static inflate and bind overloads all route to ViewDataBinding with this layout id, using
 * DataBindingUtil's default component unless a component is given.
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

public abstract class ItemTreatmentHistoryDetailsVitalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView name;

  /**
   * These fields back the bindable variables. Each is written by the subclass's setter and
   * returned as is by its getter, and the String ones are null until set.
   */
  @Bindable
  protected String mVitalIcon;

  /**
   * This is a primitive int, so its getter returns 0 before any set rather than null.
   */
  @Bindable
  protected int mVitalIconColor;

  @Bindable
  protected String mVitalName;

  @Bindable
  protected String mVitalSecondValue;

  @Bindable
  protected String mVitalTimeValue;

  /**
   * Receives the views already located by the subclass, plus its count of observable local fields.
   */
  protected ItemTreatmentHistoryDetailsVitalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.name = name;
  }

  public abstract void setVitalIcon(@Nullable String VitalIcon);

  @Nullable
  public String getVitalIcon() {
    return mVitalIcon;
  }

  public abstract void setVitalIconColor(int VitalIconColor);

  public int getVitalIconColor() {
    return mVitalIconColor;
  }

  public abstract void setVitalName(@Nullable String VitalName);

  @Nullable
  public String getVitalName() {
    return mVitalName;
  }

  public abstract void setVitalSecondValue(@Nullable String VitalSecondValue);

  @Nullable
  public String getVitalSecondValue() {
    return mVitalSecondValue;
  }

  public abstract void setVitalTimeValue(@Nullable String VitalTimeValue);

  @Nullable
  public String getVitalTimeValue() {
    return mVitalTimeValue;
  }

  @NonNull
  public static ItemTreatmentHistoryDetailsVitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component overloads pass DataBindingUtil.getDefaultComponent to the deprecated
    // overloads that take an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTreatmentHistoryDetailsVitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTreatmentHistoryDetailsVitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding for that layout id, cast to this
    // type.
    return ViewDataBinding.<ItemTreatmentHistoryDetailsVitalBinding>inflateInternal(inflater, R.layout.item_treatment_history_details_vital, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemTreatmentHistoryDetailsVitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTreatmentHistoryDetailsVitalBinding>inflateInternal(inflater, R.layout.item_treatment_history_details_vital, null, false, bindingComponent);
  }

  public static ItemTreatmentHistoryDetailsVitalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTreatmentHistoryDetailsVitalBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding's bind selects the binding by layout id, so the cast holds only for a view
    // inflated from this layout.
    return (ItemTreatmentHistoryDetailsVitalBinding)bind(bindingComponent, view, R.layout.item_treatment_history_details_vital);
  }
}
