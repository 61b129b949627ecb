/*
 * Declares the typed view handles and the itemName variable for the
 * bottom_sheet_treatment_save_external_link layout, and the concrete binding fills them in. Each
 * static inflate and bind method ends in inflateInternal or the base bind with that layout id; the
 * short overloads pass the default binding component.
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

public abstract class BottomSheetTreatmentSaveExternalLinkBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView discard;

  @NonNull
  public final TextView save;

  @Bindable
  protected String mItemName;

  /**
   * Called by the concrete binding with the views it found while mapping the layout; each handle
   * is final and stored once.
   */
  protected BottomSheetTreatmentSaveExternalLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, LinearLayout container, TextView delete,
      TextView discard, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.container = container;
    this.delete = delete;
    this.discard = discard;
    this.save = save;
  }

  /**
   * Implemented by the concrete binding, which stores the value that getItemName returns.
   */
  public abstract void setItemName(@Nullable String ItemName);

  @Nullable
  public String getItemName() {
    return mItemName;
  }

  /**
   * Inflates the layout and returns its binding; with attachToRoot false the root only supplies
   * layout parameters.
   */
  @NonNull
  public static BottomSheetTreatmentSaveExternalLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetTreatmentSaveExternalLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static BottomSheetTreatmentSaveExternalLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTreatmentSaveExternalLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<BottomSheetTreatmentSaveExternalLinkBinding>inflateInternal(inflater, R.layout.bottom_sheet_treatment_save_external_link, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  @Deprecated
  public static BottomSheetTreatmentSaveExternalLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached to
    // any parent.
    return ViewDataBinding.<BottomSheetTreatmentSaveExternalLinkBinding>inflateInternal(inflater, R.layout.bottom_sheet_treatment_save_external_link, null, false, dataBindingComponent);
  }

  @Deprecated
  public static BottomSheetTreatmentSaveExternalLinkBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    return (BottomSheetTreatmentSaveExternalLinkBinding)bind(dataBindingComponent, view, R.layout.bottom_sheet_treatment_save_external_link);
  }
}
