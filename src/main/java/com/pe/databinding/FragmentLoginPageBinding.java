/*
 * Holds typed references to the login page views plus two nullable Boolean display flags, showData
 * and showLoader, which a concrete subclass turns into view visibility. Callers get an instance
 * through the static inflate or bind factories. Each factory passes the login page layout resource
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind, so the returned object is the
 * subclass the binding component registers for that layout. Callers then set the two flags through
 * the abstract setters and can read the last assigned values back through the getters.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pe.R;
import com.pe.views.CustomTextInput;

public abstract class FragmentLoginPageBinding extends ViewDataBinding {
  @NonNull
  public final Button createAccountButton;

  @NonNull
  public final TextView environmentPickerButton;

  @NonNull
  public final Button forgotUsernamePasswordButton;

  @NonNull
  public final TextView legalDocumentsButton;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView needHelpButton;

  @NonNull
  public final TextView outageButtonLabel;

  @NonNull
  public final MaterialCardView outageCardView;

  @NonNull
  public final TextView outageLabel;

  @NonNull
  public final CustomTextInput passwordTextInput;

  @NonNull
  public final CheckBox rememberMeCheckBox;

  @NonNull
  public final LinearLayout rememberMeLayout;

  @NonNull
  public final Button useBiometricsButton;

  @NonNull
  public final LinearLayout useBiometricsButtonContainer;

  @NonNull
  public final CustomTextInput usernameTextInput;

  /**
   * Last value given to setShowData, null until set; FragmentLoginPageBindingImpl unboxes null as
   * false, which hides the data views.
   */
  @Bindable
  protected Boolean mShowData;

  /**
   * Last value given to setShowLoader; as with mShowData, FragmentLoginPageBindingImpl treats null
   * as false and hides the loader.
   */
  @Bindable
  protected Boolean mShowLoader;

  /**
   * Receives views already resolved from the inflated hierarchy and keeps them in final fields.
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and
   * FragmentLoginPageBindingImpl passes 0.
   */
  protected FragmentLoginPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button createAccountButton, TextView environmentPickerButton,
      Button forgotUsernamePasswordButton, TextView legalDocumentsButton, ProgressBar loader,
      Button loginButton, ImageView logo, TextView needHelpButton, TextView outageButtonLabel,
      MaterialCardView outageCardView, TextView outageLabel, CustomTextInput passwordTextInput,
      CheckBox rememberMeCheckBox, LinearLayout rememberMeLayout, Button useBiometricsButton,
      LinearLayout useBiometricsButtonContainer, CustomTextInput usernameTextInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccountButton = createAccountButton;
    this.environmentPickerButton = environmentPickerButton;
    this.forgotUsernamePasswordButton = forgotUsernamePasswordButton;
    this.legalDocumentsButton = legalDocumentsButton;
    this.loader = loader;
    this.loginButton = loginButton;
    this.logo = logo;
    this.needHelpButton = needHelpButton;
    this.outageButtonLabel = outageButtonLabel;
    this.outageCardView = outageCardView;
    this.outageLabel = outageLabel;
    this.passwordTextInput = passwordTextInput;
    this.rememberMeCheckBox = rememberMeCheckBox;
    this.rememberMeLayout = rememberMeLayout;
    this.useBiometricsButton = useBiometricsButton;
    this.useBiometricsButtonContainer = useBiometricsButtonContainer;
    this.usernameTextInput = usernameTextInput;
  }

  /**
   * FragmentLoginPageBindingImpl stores the value, marks it dirty and requests a rebind, so the
   * views change later rather than inside this call.
   */
  public abstract void setShowData(@Nullable Boolean showData);

  @Nullable
  public Boolean getShowData() {
    // Returns the stored field, so a value that is set but not yet rebound is reported even while
    // the views still show the earlier state.
    return mShowData;
  }

  public abstract void setShowLoader(@Nullable Boolean showLoader);

  @Nullable
  public Boolean getShowLoader() {
    return mShowLoader;
  }

  @NonNull
  public static FragmentLoginPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot keep their LayoutInflater meaning,
    // with root also supplying layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout's root element are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentLoginPageBinding>inflateInternal(inflater, R.layout.fragment_login_page, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentLoginPageBinding>inflateInternal(inflater, R.layout.fragment_login_page, root, attachToRoot, bindingComponent);
  }

  public static FragmentLoginPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of the login page layout, since the lookup is keyed by
    // that layout resource.
    return (FragmentLoginPageBinding)bind(bindingComponent, view, R.layout.fragment_login_page);
  }
}
