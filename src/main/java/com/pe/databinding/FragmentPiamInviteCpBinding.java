/*
 * Declares the abstract data-binding class for the fragment_piam_invite_cp layout, which holds 26
 * of its views in public final fields. These are text-input fields and their layouts, three radio
 * buttons and a radio group, several text views, a CustomDatePicker, a button and two layout
 * containers. Construction runs only through a subclass, which finds the views and passes them to
 * the protected constructor. The static inflate and bind overloads fill in DataBindingUtil's
 * default component when none is given, and let ViewDataBinding produce the binding for the layout
 * id.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pe.R;
import com.pe.views.CustomDatePicker;

public abstract class FragmentPiamInviteCpBinding extends ViewDataBinding {
  @NonNull
  public final CustomDatePicker cpDobPicker;

  @NonNull
  public final TextView dobError;

  @NonNull
  public final TextInputLayout editTextWrapper;

  @NonNull
  public final TextInputEditText edtCpEmail;

  @NonNull
  public final TextInputEditText edtCpFirstName;

  @NonNull
  public final TextInputEditText edtCpHomeNumber;

  @NonNull
  public final TextInputEditText edtCpLastName;

  @NonNull
  public final TextInputEditText edtCpPhoneNumber;

  @NonNull
  public final TextView hintDob;

  @NonNull
  public final TextView instructionsFour;

  @NonNull
  public final TextView instructionsOne;

  @NonNull
  public final TextView instructionsThree;

  @NonNull
  public final TextView instructionsTwo;

  @NonNull
  public final Button inviteCpNextButton;

  @NonNull
  public final TextInputLayout lyEmail;

  @NonNull
  public final TextInputLayout lyHome;

  @NonNull
  public final RelativeLayout lyNext;

  @NonNull
  public final TextInputLayout lyPhone;

  /**
   * Shares its name with the ViewGroup parameter of the inflate overloads. Inside those static
   * methods, parent always means the parameter, because static code cannot see this instance
   * field.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RadioButton rbEmail;

  @NonNull
  public final RadioButton rbHomeNumber;

  @NonNull
  public final RadioButton rbPhoneNumber;

  @NonNull
  public final RadioGroup rgEmailMobilePhone;

  @NonNull
  public final TextView tvErrorEmail;

  @NonNull
  public final TextView tvErrorHome;

  @NonNull
  public final TextView tvErrorPhone;

  /**
   * Parameters come in alphabetical order of field name, and a subclass must pass its views in
   * that order. Many share a type, such as the five TextInputEditText fields, so passing two of
   * them swapped still compiles but stores each view in the wrong field.
   */
  protected FragmentPiamInviteCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomDatePicker cpDobPicker, TextView dobError, TextInputLayout editTextWrapper,
      TextInputEditText edtCpEmail, TextInputEditText edtCpFirstName,
      TextInputEditText edtCpHomeNumber, TextInputEditText edtCpLastName,
      TextInputEditText edtCpPhoneNumber, TextView hintDob, TextView instructionsFour,
      TextView instructionsOne, TextView instructionsThree, TextView instructionsTwo,
      Button inviteCpNextButton, TextInputLayout lyEmail, TextInputLayout lyHome,
      RelativeLayout lyNext, TextInputLayout lyPhone, LinearLayout parent, RadioButton rbEmail,
      RadioButton rbHomeNumber, RadioButton rbPhoneNumber, RadioGroup rgEmailMobilePhone,
      TextView tvErrorEmail, TextView tvErrorHome, TextView tvErrorPhone) {
    // ViewDataBinding receives the component, root and field count first; the view fields are
    // assigned only after that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.cpDobPicker = cpDobPicker;
    this.dobError = dobError;
    this.editTextWrapper = editTextWrapper;
    this.edtCpEmail = edtCpEmail;
    this.edtCpFirstName = edtCpFirstName;
    this.edtCpHomeNumber = edtCpHomeNumber;
    this.edtCpLastName = edtCpLastName;
    this.edtCpPhoneNumber = edtCpPhoneNumber;
    this.hintDob = hintDob;
    this.instructionsFour = instructionsFour;
    this.instructionsOne = instructionsOne;
    this.instructionsThree = instructionsThree;
    this.instructionsTwo = instructionsTwo;
    this.inviteCpNextButton = inviteCpNextButton;
    this.lyEmail = lyEmail;
    this.lyHome = lyHome;
    this.lyNext = lyNext;
    this.lyPhone = lyPhone;
    this.parent = parent;
    this.rbEmail = rbEmail;
    this.rbHomeNumber = rbHomeNumber;
    this.rbPhoneNumber = rbPhoneNumber;
    this.rgEmailMobilePhone = rgEmailMobilePhone;
    this.tvErrorEmail = tvErrorEmail;
    this.tvErrorHome = tvErrorHome;
    this.tvErrorPhone = tvErrorPhone;
  }

  @NonNull
  public static FragmentPiamInviteCpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, through the component overload with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPiamInviteCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the caller's parent and attach choice through unchanged, adding only the default
    // component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPiamInviteCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Each inflate path ends here or in the overload below, and both name
    // R.layout.fragment_piam_invite_cp, so ViewDataBinding returns the binding for that layout.
    return ViewDataBinding.<FragmentPiamInviteCpBinding>inflateInternal(inflater, R.layout.fragment_piam_invite_cp, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPiamInviteCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and no attaching.
    return ViewDataBinding.<FragmentPiamInviteCpBinding>inflateInternal(inflater, R.layout.fragment_piam_invite_cp, null, false, component);
  }

  public static FragmentPiamInviteCpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPiamInviteCpBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind takes the component first and the view second, and returns a
    // ViewDataBinding, which is cast to this type.
    return (FragmentPiamInviteCpBinding)bind(component, view, R.layout.fragment_piam_invite_cp);
  }
}
