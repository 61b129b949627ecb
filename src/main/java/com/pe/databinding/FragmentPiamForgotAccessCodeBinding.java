/*
 * Declares the data-binding class for the forgot-access-code layout. It holds typed fields for the
 * submit button, the access-code input, the instruction texts, the resend text, and the password
 * status and criteria views, plus one bindable Boolean, mIsUserName. The class is abstract, and
 * setIsUserName is left to a subclass. The static inflate and bind overloads all end in
 * ViewDataBinding's inflateInternal or bind with this layout's resource id. The shorter overloads
 * supply DataBindingUtil's default component.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pe.R;
import com.pe.views.CriteriaCheckView;
import com.pe.views.PasswordStatusIndicatorView;

public abstract class FragmentPiamForgotAccessCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnForgotSubmit;

  @NonNull
  public final PasswordStatusIndicatorView createConfirmPasswordStatusIndicator;

  @NonNull
  public final PasswordStatusIndicatorView createPasswordStatusIndicator;

  @NonNull
  public final CriteriaCheckView criteriaCheckViewLength;

  @NonNull
  public final CriteriaCheckView criteriaCheckViewLowercaseCharacter;

  @NonNull
  public final CriteriaCheckView criteriaCheckViewNumber;

  @NonNull
  public final CriteriaCheckView criteriaCheckViewSpecialCharacter;

  @NonNull
  public final CriteriaCheckView criteriaCheckViewUppercaseCharacter;

  @NonNull
  public final TextInputEditText edtAccessCode;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextView instructionsTwo;

  @NonNull
  public final TextInputLayout textInputLayoutAccessCode;

  @NonNull
  public final TextView tvResendAccessCode;

  /**
   * Holds the last value given to setIsUserName. It may be null, and getIsUserName returns it
   * unchanged without unboxing.
   */
  @Bindable
  protected Boolean mIsUserName;

  /**
   * The views arrive already found and cast by the subclass. This constructor only passes the
   * component, the root and the observed-field count to ViewDataBinding, then stores the views.
   */
  protected FragmentPiamForgotAccessCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnForgotSubmit,
      PasswordStatusIndicatorView createConfirmPasswordStatusIndicator,
      PasswordStatusIndicatorView createPasswordStatusIndicator,
      CriteriaCheckView criteriaCheckViewLength,
      CriteriaCheckView criteriaCheckViewLowercaseCharacter,
      CriteriaCheckView criteriaCheckViewNumber,
      CriteriaCheckView criteriaCheckViewSpecialCharacter,
      CriteriaCheckView criteriaCheckViewUppercaseCharacter, TextInputEditText edtAccessCode,
      TextView instructions, TextView instructionsTwo, TextInputLayout textInputLayoutAccessCode,
      TextView tvResendAccessCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgotSubmit = btnForgotSubmit;
    this.createConfirmPasswordStatusIndicator = createConfirmPasswordStatusIndicator;
    this.createPasswordStatusIndicator = createPasswordStatusIndicator;
    this.criteriaCheckViewLength = criteriaCheckViewLength;
    this.criteriaCheckViewLowercaseCharacter = criteriaCheckViewLowercaseCharacter;
    this.criteriaCheckViewNumber = criteriaCheckViewNumber;
    this.criteriaCheckViewSpecialCharacter = criteriaCheckViewSpecialCharacter;
    this.criteriaCheckViewUppercaseCharacter = criteriaCheckViewUppercaseCharacter;
    this.edtAccessCode = edtAccessCode;
    this.instructions = instructions;
    this.instructionsTwo = instructionsTwo;
    this.textInputLayoutAccessCode = textInputLayoutAccessCode;
    this.tvResendAccessCode = tvResendAccessCode;
  }

  /**
   * In the shown subclass this stores the value, sets a dirty bit, notifies property observers and
   * requests a rebind.
   */
  public abstract void setIsUserName(@Nullable Boolean isUserName);

  @Nullable
  public Boolean getIsUserName() {
    return mIsUserName;
  }

  @NonNull
  public static FragmentPiamForgotAccessCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using DataBindingUtil's default component in place
    // of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPiamForgotAccessCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike inflate, this is not annotated NonNull. The result comes from ViewDataBinding.bind with
   * this layout's id.
   */
  public static FragmentPiamForgotAccessCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPiamForgotAccessCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout with the given parent and attach flag and returns its
    // binding, typed to this class by the explicit type argument.
    return ViewDataBinding.<FragmentPiamForgotAccessCodeBinding>inflateInternal(inflater, R.layout.fragment_piam_forgot_access_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPiamForgotAccessCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPiamForgotAccessCodeBinding>inflateInternal(inflater, R.layout.fragment_piam_forgot_access_code, null, false, component);
  }

  @Deprecated
  public static FragmentPiamForgotAccessCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of this layout, because ViewDataBinding.bind
    // selects the binding class from the layout id.
    return (FragmentPiamForgotAccessCodeBinding)bind(component, view, R.layout.fragment_piam_forgot_access_code);
  }
}
