/*
 * Gives typed access to seventeen views of the edit-profile layout through the data binding
 * library: five EditText fields, the TextInputLayout around three of them, two row layouts, a
 * button, two TextViews, and two cards with their headers. Instances come from the inflate
 * overloads over R.layout.fragment_edit_profile or from bind on an existing root. Overloads
 * without a component add DataBindingUtil.getDefaultComponent() and delegate, so every path ends
 * in inflateInternal or the library's bind.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.pe.R;
import com.pe.views.CardHeaderView;

/**
 * Data binding type for fragment_edit_profile: the read-only profile fields, the editable phone
 * number with its edit/save button and status icon, and the insurance and medical-ID cards. The
 * layout declares no variables.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button editPhoneNumberButton;

  @NonNull
  public final TextView editProfileInformation;

  @NonNull
  public final LinearLayout homePhoneLy;

  @NonNull
  public final CardHeaderView insuranceCardHeaderView;

  @NonNull
  public final MaterialCardView insuranceCardView;

  @NonNull
  public final CardHeaderView medicalIdCardHeaderView;

  @NonNull
  public final MaterialCardView medicalIdCardView;

  /**
   * Each of the dob, email and phone EditText fields is paired with a TextInputLayout field; the
   * name and home phone fields have none.
   */
  @NonNull
  public final EditText profileDobText;

  @NonNull
  public final TextInputLayout profileDobTextInputLayout;

  @NonNull
  public final EditText profileEmailText;

  @NonNull
  public final TextInputLayout profileEmailTextInputLayout;

  @NonNull
  public final EditText profileHomePhoneText;

  @NonNull
  public final EditText profileNameText;

  /**
   * profilePhoneLy and homePhoneLy cover whole phone rows, so setting a row's visibility shows or
   * hides all of its contents in one call.
   */
  @NonNull
  public final LinearLayout profilePhoneLy;

  @NonNull
  public final EditText profilePhoneText;

  @NonNull
  public final TextInputLayout profilePhoneTextInputLayout;

  @NonNull
  public final TextView statusIndicatorIcon;

  /**
   * Parameters come in field-name order; only the concrete subclass calls this, with 0 observed
   * fields and views it already found.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button editPhoneNumberButton,
      TextView editProfileInformation,
      LinearLayout homePhoneLy,
      CardHeaderView insuranceCardHeaderView,
      MaterialCardView insuranceCardView,
      CardHeaderView medicalIdCardHeaderView,
      MaterialCardView medicalIdCardView,
      EditText profileDobText,
      TextInputLayout profileDobTextInputLayout,
      EditText profileEmailText,
      TextInputLayout profileEmailTextInputLayout,
      EditText profileHomePhoneText,
      EditText profileNameText,
      LinearLayout profilePhoneLy,
      EditText profilePhoneText,
      TextInputLayout profilePhoneTextInputLayout,
      TextView statusIndicatorIcon) {
    // The base constructor takes only component, root and field count; the views are assigned
    // after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.editPhoneNumberButton = editPhoneNumberButton;
    this.editProfileInformation = editProfileInformation;
    this.homePhoneLy = homePhoneLy;
    this.insuranceCardHeaderView = insuranceCardHeaderView;
    this.insuranceCardView = insuranceCardView;
    this.medicalIdCardHeaderView = medicalIdCardHeaderView;
    this.medicalIdCardView = medicalIdCardView;
    this.profileDobText = profileDobText;
    this.profileDobTextInputLayout = profileDobTextInputLayout;
    this.profileEmailText = profileEmailText;
    this.profileEmailTextInputLayout = profileEmailTextInputLayout;
    this.profileHomePhoneText = profileHomePhoneText;
    this.profileNameText = profileNameText;
    this.profilePhoneLy = profilePhoneLy;
    this.profilePhoneText = profilePhoneText;
    this.profilePhoneTextInputLayout = profilePhoneTextInputLayout;
    this.statusIndicatorIcon = statusIndicatorIcon;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not computed from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent reach inflation unchanged; the result is the binding for the new
    // root.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation without a parent and without attaching.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  public static FragmentEditProfileBinding bind(@NonNull View view) {
    // Binds a tree inflated elsewhere rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
