/*
 * Gives typed access to the views of the fragment_piam_register_account layout and holds one
 * bindable variable, isForgotUsernameFlow. As in the login binding, every bind and inflate factory
 * ends in ViewDataBinding's bind or inflateInternal with this layout's resource id, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies the located views to the protected constructor, which assigns each one once to a final
 * field. The variable is read through getIsForgotUsernameFlow, which returns the stored field. It
 * is written through the abstract setter, so whatever the layout derives from it is applied by the
 * subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pe.R;
import com.pe.views.CriteriaCheckView;
import com.pe.views.DatePickerStatusIndicatorView;
import com.pe.views.PasswordStatusIndicatorView;
import com.pe.views.StatusIndicatorView;

/**
 * Abstract because the variable's setter and the rebinding logic belong to the subclass the
 * library creates for this layout.
 */
public abstract class FragmentPiamRegisterAccountBinding extends ViewDataBinding {
  /**
   * The final view fields are assigned only in the constructor, so callers can keep these
   * references for as long as the binding exists.
   */
  @NonNull
  public final ScrollView accountInfoScrollView;

  @NonNull
  public final Button createAccountNextButton;

  /**
   * Separate indicator views for the password and its confirmation, so each field shows its own
   * status.
   */
  @NonNull
  public final PasswordStatusIndicatorView createConfirmPasswordStatusIndicator;

  @NonNull
  public final PasswordStatusIndicatorView createPasswordStatusIndicator;

  @NonNull
  public final StatusIndicatorView createUsernameStatusIndicator;

  /**
   * Length, lowercase, number, special-character and uppercase criteria views for the password,
   * plus length and no-special-character views for the username; each one is a distinct view that
   * callers update on their own.
   */
  @NonNull
  public final CriteriaCheckView criteriaCheckViewLengthPassword;

  @NonNull
  public final CriteriaCheckView criteriaCheckViewLengthUsername;

  @NonNull
  public final CriteriaCheckView criteriaCheckViewLowercaseCharacter;

  @NonNull
  public final CriteriaCheckView criteriaCheckViewNumber;

  @NonNull
  public final CriteriaCheckView criteriaCheckViewSpecialCharacter;

  @NonNull
  public final CriteriaCheckView criteriaCheckViewUppercaseCharacter;

  @NonNull
  public final CriteriaCheckView criteriaCheckViewUsernameNoSpecialCharacter;

  /**
   * The date-of-birth input is held as a status-indicator view rather than a plain text field.
   */
  @NonNull
  public final DatePickerStatusIndicatorView datePickerDateOfBirth;

  @NonNull
  public final TextInputEditText edtFirstName;

  @NonNull
  public final TextInputEditText edtLastName;

  /**
   * The MPI and SSN fields are paired with rbMpi and rbSsn inside rgSSNOrMPI, each with its own
   * TextInputLayout.
   */
  @NonNull
  public final TextInputEditText edtMpi;

  @NonNull
  public final TextInputEditText edtSsn;

  @NonNull
  public final StatusIndicatorView enterEmailStatusIndicator;

  @NonNull
  public final StatusIndicatorView enterHomePhoneStatusIndicator;

  @NonNull
  public final StatusIndicatorView enterMobilePhoneStatusIndicator;

  @NonNull
  public final TextInputLayout firstNameTextInputLayout;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextView instructionsPatient;

  @NonNull
  public final TextInputLayout lastNameTextInputLayout;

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
  public final TextView tvInstructionsIdentity;

  @NonNull
  public final TextView tvInstructionsOne;

  @NonNull
  public final TextView tvInstructionsTwo;

  @Bindable
  protected Boolean mIsForgotUsernameFlow;

  /**
   * The view must be the root of a view inflated from fragment_piam_register_account, or the cast
   * in the two-argument bind cannot produce this type.
   */
  public static FragmentPiamRegisterAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPiamRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is false, the root is returned unattached, but a non-null parent still
    // supplies its layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPiamRegisterAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses this layout's resource id so the library can create the matching subclass before the
    // cast.
    return (FragmentPiamRegisterAccountBinding)bind(component, view, R.layout.fragment_piam_register_account);
  }

  @Deprecated
  @NonNull
  public static FragmentPiamRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentPiamRegisterAccountBinding)inflateInternal(inflater, R.layout.fragment_piam_register_account, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPiamRegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: it delegates with the default component and ends with a null parent
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPiamRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root has no layout params from a container until the
    // caller adds it to one.
    return (FragmentPiamRegisterAccountBinding)inflateInternal(inflater, R.layout.fragment_piam_register_account, null, false, component);
  }

  /**
   * Abstract so that the subclass both stores the value and marks it dirty for the next binding
   * pass; the getter alone cannot do that.
   */
  public abstract void setIsForgotUsernameFlow(@Nullable Boolean isForgotUsernameFlow);

  /**
   * Returns the field exactly as stored, including null if the setter has never been called.
   */
  @Nullable
  public Boolean getIsForgotUsernameFlow() {
    return mIsForgotUsernameFlow;
  }

  /**
   * The argument order must match the subclass's call exactly; each view is assigned to the field
   * of the same name.
   */
  protected FragmentPiamRegisterAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView accountInfoScrollView, Button createAccountNextButton,
      PasswordStatusIndicatorView createConfirmPasswordStatusIndicator,
      PasswordStatusIndicatorView createPasswordStatusIndicator,
      StatusIndicatorView createUsernameStatusIndicator,
      CriteriaCheckView criteriaCheckViewLengthPassword,
      CriteriaCheckView criteriaCheckViewLengthUsername,
      CriteriaCheckView criteriaCheckViewLowercaseCharacter,
      CriteriaCheckView criteriaCheckViewNumber, CriteriaCheckView criteriaCheckViewSpecialCharacter,
      CriteriaCheckView criteriaCheckViewUppercaseCharacter,
      CriteriaCheckView criteriaCheckViewUsernameNoSpecialCharacter,
      DatePickerStatusIndicatorView datePickerDateOfBirth, TextInputEditText edtFirstName,
      TextInputEditText edtLastName, TextInputEditText edtMpi, TextInputEditText edtSsn,
      StatusIndicatorView enterEmailStatusIndicator,
      StatusIndicatorView enterHomePhoneStatusIndicator,
      StatusIndicatorView enterMobilePhoneStatusIndicator,
      TextInputLayout firstNameTextInputLayout, TextView instructions, TextView instructionsPatient,
      TextInputLayout lastNameTextInputLayout, TextInputLayout mpnTextInputLayout,
      RadioButton rbMpi, RadioButton rbSsn, RadioGroup rgSSNOrMPI, TextView ssnMpnNote,
      TextInputLayout ssnTextInputLayout, TextView tvInstructionsIdentity,
      TextView tvInstructionsOne, TextView tvInstructionsTwo) {
    // The base constructor gets the component, root and observable-field count before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfoScrollView = accountInfoScrollView;
    this.createAccountNextButton = createAccountNextButton;
    this.createConfirmPasswordStatusIndicator = createConfirmPasswordStatusIndicator;
    this.createPasswordStatusIndicator = createPasswordStatusIndicator;
    this.createUsernameStatusIndicator = createUsernameStatusIndicator;
    this.criteriaCheckViewLengthPassword = criteriaCheckViewLengthPassword;
    this.criteriaCheckViewLengthUsername = criteriaCheckViewLengthUsername;
    this.criteriaCheckViewLowercaseCharacter = criteriaCheckViewLowercaseCharacter;
    this.criteriaCheckViewNumber = criteriaCheckViewNumber;
    this.criteriaCheckViewSpecialCharacter = criteriaCheckViewSpecialCharacter;
    this.criteriaCheckViewUppercaseCharacter = criteriaCheckViewUppercaseCharacter;
    this.criteriaCheckViewUsernameNoSpecialCharacter = criteriaCheckViewUsernameNoSpecialCharacter;
    this.datePickerDateOfBirth = datePickerDateOfBirth;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtMpi = edtMpi;
    this.edtSsn = edtSsn;
    this.enterEmailStatusIndicator = enterEmailStatusIndicator;
    this.enterHomePhoneStatusIndicator = enterHomePhoneStatusIndicator;
    this.enterMobilePhoneStatusIndicator = enterMobilePhoneStatusIndicator;
    this.firstNameTextInputLayout = firstNameTextInputLayout;
    this.instructions = instructions;
    this.instructionsPatient = instructionsPatient;
    this.lastNameTextInputLayout = lastNameTextInputLayout;
    this.mpnTextInputLayout = mpnTextInputLayout;
    this.rbMpi = rbMpi;
    this.rbSsn = rbSsn;
    this.rgSSNOrMPI = rgSSNOrMPI;
    this.ssnMpnNote = ssnMpnNote;
    this.ssnTextInputLayout = ssnTextInputLayout;
    this.tvInstructionsIdentity = tvInstructionsIdentity;
    this.tvInstructionsOne = tvInstructionsOne;
    this.tvInstructionsTwo = tvInstructionsTwo;
  }
}
