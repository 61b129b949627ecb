/*
 * Declares the binding for item_bottom_sheet_vitals_external_link: a LinearLayout container plus
 * three bindable values, an icon string, a name string and a click listener. The getters return
 * the stored fields. The setters are abstract; ItemBottomSheetVitalsExternalLinkBindingImpl
 * implements them and maps the values onto views. Static inflate and bind overloads pass this
 * layout ID and a binding component, defaulting to DataBindingUtil.getDefaultComponent().
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pe.R;

public abstract class ItemBottomSheetVitalsExternalLinkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Stored as a String; the implementation writes it as text into a TextView, not as an image.
   */
  @Bindable
  protected String mVitalIcon;

  /**
   * The implementation installs this on the container, so a tap anywhere on the row fires it; null
   * removes the handler.
   */
  @Bindable
  protected View.OnClickListener mVitalListener;

  @Bindable
  protected String mVitalName;

  protected ItemBottomSheetVitalsExternalLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @Nullable
  public String getVitalIcon() {
    return mVitalIcon;
  }

  /**
   * Like the other two setters, implementations must store the value, mark it dirty and request a
   * rebind for the view to change.
   */
  public abstract void setVitalIcon(@Nullable String vitalIcon);

  @Nullable
  public View.OnClickListener getVitalListener() {
    return mVitalListener;
  }

  public abstract void setVitalListener(@Nullable View.OnClickListener vitalListener);

  @Nullable
  public String getVitalName() {
    return mVitalName;
  }

  public abstract void setVitalName(@Nullable String vitalName);

  @NonNull
  public static ItemBottomSheetVitalsExternalLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent, so the inflated row is returned
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBottomSheetVitalsExternalLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetVitalsExternalLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSheetVitalsExternalLinkBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_vitals_external_link, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetVitalsExternalLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params and optionally receives the row; the binding is created
    // for this layout ID by the runtime.
    return ViewDataBinding.<ItemBottomSheetVitalsExternalLinkBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_vitals_external_link, root, attachToRoot, component);
  }

  public static ItemBottomSheetVitalsExternalLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomSheetVitalsExternalLinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID lets the superclass build the matching binding for view; the component
    // argument moves to the front.
    return (ItemBottomSheetVitalsExternalLinkBinding) bind(component, view, R.layout.item_bottom_sheet_vitals_external_link);
  }
}
