/*
 * Declares the vitals bottom sheet binding, which exposes five child bindings of the same item
 * layout type, one each for blood pressure, glucose, pulse, temperature and weight. The concrete
 * binding supplies them from the layout's includes and sets each child's icon and name. The static
 * inflate and bind overloads resolve to the bottom_sheet_vitals_external_link layout; the short
 * ones pass the default binding component.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pe.R;

public abstract class BottomSheetVitalsExternalLinkBinding extends ViewDataBinding {
  /**
   * Each handle is a nested binding rather than a view, so callers set data on a child or reach
   * its views through that child binding.
   */
  @NonNull
  public final ItemBottomSheetVitalsExternalLinkBinding vitalItemBloodPressure;

  @NonNull
  public final ItemBottomSheetVitalsExternalLinkBinding vitalItemGlucose;

  @NonNull
  public final ItemBottomSheetVitalsExternalLinkBinding vitalItemPulse;

  @NonNull
  public final ItemBottomSheetVitalsExternalLinkBinding vitalItemTemperature;

  @NonNull
  public final ItemBottomSheetVitalsExternalLinkBinding vitalItemWeight;

  /**
   * The field count goes to the base class; the concrete binding passes 5, one per child, and the
   * five children are stored as given.
   */
  protected BottomSheetVitalsExternalLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemBottomSheetVitalsExternalLinkBinding vitalItemBloodPressure,
      ItemBottomSheetVitalsExternalLinkBinding vitalItemGlucose,
      ItemBottomSheetVitalsExternalLinkBinding vitalItemPulse,
      ItemBottomSheetVitalsExternalLinkBinding vitalItemTemperature,
      ItemBottomSheetVitalsExternalLinkBinding vitalItemWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vitalItemBloodPressure = vitalItemBloodPressure;
    this.vitalItemGlucose = vitalItemGlucose;
    this.vitalItemPulse = vitalItemPulse;
    this.vitalItemTemperature = vitalItemTemperature;
    this.vitalItemWeight = vitalItemWeight;
  }

  @NonNull
  public static BottomSheetVitalsExternalLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetVitalsExternalLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout with the default component.
   */
  public static BottomSheetVitalsExternalLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetVitalsExternalLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // With attachToRoot false the root only supplies layout parameters, and the inflated view is
    // returned unattached.
    return ViewDataBinding.<BottomSheetVitalsExternalLinkBinding>inflateInternal(inflater, R.layout.bottom_sheet_vitals_external_link, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  @Deprecated
  public static BottomSheetVitalsExternalLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<BottomSheetVitalsExternalLinkBinding>inflateInternal(inflater, R.layout.bottom_sheet_vitals_external_link, null, false, dataBindingComponent);
  }

  @Deprecated
  public static BottomSheetVitalsExternalLinkBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // Delegates to the base bind for this layout id and casts the result to this type.
    return (BottomSheetVitalsExternalLinkBinding)bind(dataBindingComponent, view, R.layout.bottom_sheet_vitals_external_link);
  }
}
