/*
 * Gives typed access to the views of the fragment_piam_login_missing_info layout, so callers can
 * use them without looking each one up by id. Every static bind and inflate factory ends in
 * ViewDataBinding's bind or inflateInternal with that layout's resource id and casts the result to
 * this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes the located views to the
 * protected constructor, which stores each one exactly once in a final field. No bindable variable
 * is declared here, so this binding only exposes views.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pe.R;
import com.pe.views.CustomDatePicker;

/**
 * Abstract, so the factories return whatever subclass the data binding library maps to this layout
 * id; FragmentPiamLoginMissingInfoBindingImpl is the one that fills these fields.
 */
public abstract class FragmentPiamLoginMissingInfoBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor, so the reference stays fixed
   * for the life of the binding even if the view is detached.
   */
  @NonNull
  public final ScrollView accountInfoScrollView;

  @NonNull
  public final Button addPatientDataNextButton;

  @NonNull
  public final CustomDatePicker dobPicker;

  @NonNull
  public final TextInputLayout editTextWrapper;

  @NonNull
  public final TextInputEditText edtMpi;

  @NonNull
  public final TextInputEditText edtSsn;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextInputLayout mpnTextInputLayout;

  @NonNull
  public final RadioButton rbMpi;

  @NonNull
  public final RadioButton rbSsn;

  @NonNull
  public final RadioGroup rgSSNOrMPI;

  @NonNull
  public final TextView ssnMpnNote;

  @NonNull
  public final TextInputLayout ssnTextInputLayout;

  @NonNull
  public final TextView tvHintDob;

  @NonNull
  public final TextView tvInstructionsIdentity;

  /**
   * Wraps a view that was already inflated from fragment_piam_login_missing_info, using the
   * default component; the view must be that layout's root, or the cast in the two-argument bind
   * cannot yield this type.
   */
  public static FragmentPiamLoginMissingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true the inflated root is added to parent; a non-null parent also
   * supplies layout params even when nothing is attached.
   */
  @NonNull
  public static FragmentPiamLoginMissingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPiamLoginMissingInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's resource id so the library can check the view against it before the
    // cast.
    return (FragmentPiamLoginMissingInfoBinding)bind(component, view, R.layout.fragment_piam_login_missing_info);
  }

  @Deprecated
  @NonNull
  public static FragmentPiamLoginMissingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentPiamLoginMissingInfoBinding)inflateInternal(inflater, R.layout.fragment_piam_login_missing_info, parent, attachToParent, component);
  }

  /**
   * Single-argument form: it delegates with the default component and ends in the overload that
   * passes a null parent and false.
   */
  @NonNull
  public static FragmentPiamLoginMissingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPiamLoginMissingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root gets no layout params from a container and stays
    // unattached until the caller adds it.
    return (FragmentPiamLoginMissingInfoBinding)inflateInternal(inflater, R.layout.fragment_piam_login_missing_info, null, false, component);
  }

  /**
   * The parameter order must match the argument order in the subclass constructor;
   * _localFieldCount is the number of observable fields the base class tracks, and the subclass
   * passes 0.
   */
  protected FragmentPiamLoginMissingInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView accountInfoScrollView, Button addPatientDataNextButton,
      CustomDatePicker dobPicker, TextInputLayout editTextWrapper, TextInputEditText edtMpi,
      TextInputEditText edtSsn, TextView instructions, TextInputLayout mpnTextInputLayout,
      RadioButton rbMpi, RadioButton rbSsn, RadioGroup rgSSNOrMPI, TextView ssnMpnNote,
      TextInputLayout ssnTextInputLayout, TextView tvHintDob, TextView tvInstructionsIdentity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfoScrollView = accountInfoScrollView;
    this.addPatientDataNextButton = addPatientDataNextButton;
    this.dobPicker = dobPicker;
    this.editTextWrapper = editTextWrapper;
    this.edtMpi = edtMpi;
    this.edtSsn = edtSsn;
    this.instructions = instructions;
    this.mpnTextInputLayout = mpnTextInputLayout;
    this.rbMpi = rbMpi;
    this.rbSsn = rbSsn;
    this.rgSSNOrMPI = rgSSNOrMPI;
    this.ssnMpnNote = ssnMpnNote;
    this.ssnTextInputLayout = ssnTextInputLayout;
    this.tvHintDob = tvHintDob;
    this.tvInstructionsIdentity = tvInstructionsIdentity;
  }
}
