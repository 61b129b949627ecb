/*
 * Gathers the views of the fragment_create_account layout into one object under a RelativeLayout
 * root. These are a scroll view, name and account text fields with their input layouts, a date
 * picker, two radio buttons, an instructions text, a container and a next button. Both inflate
 * methods inflate the layout and pass its root to bind. bind alone finds the children and calls
 * the private constructor, so every instance has all fields set. The fields are public and final,
 * so a screen can read or change the views directly but cannot swap them. A missing child stops
 * bind with a NullPointerException naming that child's id.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pe.R;
import com.pe.views.DatePickerStatusIndicatorView;

public final class FragmentCreateAccountBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind fills it by casting the passed view to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView accountInfoScrollView;

  @NonNull
  public final LinearLayout carePartnerInformationContainer;

  @NonNull
  public final TextInputEditText createAccountEditText;

  @NonNull
  public final Button createAccountNextButton;

  @NonNull
  public final DatePickerStatusIndicatorView datePickerDateOfBirth;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameTextInputLayout;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextInputLayout lastNameTextInputLayout;

  /**
   * The same object as rootView, taken by cast in bind rather than looked up.
   */
  @NonNull
  public final RelativeLayout peCreateAccountRoot;

  @NonNull
  public final RadioButton radioButtonFemale;

  @NonNull
  public final RadioButton radioButtonMale;

  /**
   * Passes no parent, so the tree gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater never attaches here; when attachToParent is true, addView is called by hand, so
   * parent must be non-null in that case.
   */
  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The arguments must keep the order bind passes them in. Several share a type (two
   * TextInputEditText, two TextInputLayout, two RadioButton), so a swapped pair would still
   * compile but bind the wrong views.
   */
  private FragmentCreateAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView accountInfoScrollView,
      @NonNull LinearLayout carePartnerInformationContainer,
      @NonNull TextInputEditText createAccountEditText, @NonNull Button createAccountNextButton,
      @NonNull DatePickerStatusIndicatorView datePickerDateOfBirth,
      @NonNull TextInputEditText firstNameEditText,
      @NonNull TextInputLayout firstNameTextInputLayout, @NonNull TextView instructions,
      @NonNull TextInputLayout lastNameTextInputLayout, @NonNull RelativeLayout peCreateAccountRoot,
      @NonNull RadioButton radioButtonFemale, @NonNull RadioButton radioButtonMale) {
    this.rootView = rootView;
    this.accountInfoScrollView = accountInfoScrollView;
    this.carePartnerInformationContainer = carePartnerInformationContainer;
    this.createAccountEditText = createAccountEditText;
    this.createAccountNextButton = createAccountNextButton;
    this.datePickerDateOfBirth = datePickerDateOfBirth;
    this.firstNameEditText = firstNameEditText;
    this.firstNameTextInputLayout = firstNameTextInputLayout;
    this.instructions = instructions;
    this.lastNameTextInputLayout = lastNameTextInputLayout;
    this.peCreateAccountRoot = peCreateAccountRoot;
    this.radioButtonFemale = radioButtonFemale;
    this.radioButtonMale = radioButtonMale;
  }

  /**
   * Looks up eleven children in the fixed order shown and returns only when each one is found.
   * When several are absent, the order decides which id is reported.
   */
  @NonNull
  public static FragmentCreateAccountBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    // Any break skips the return at the end of this block, so leaving the block by falling out
    // always means a lookup failed.
    missingId: {
      id = R.id.account_info_scroll_view;
      ScrollView accountInfoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoScrollView == null) {
        break missingId;
      }

      id = R.id.care_partner_information_container;
      LinearLayout carePartnerInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (carePartnerInformationContainer == null) {
        break missingId;
      }

      id = R.id.create_account_edit_text;
      TextInputEditText createAccountEditText = ViewBindings.findChildViewById(rootView, id);
      if (createAccountEditText == null) {
        break missingId;
      }

      id = R.id.create_account_next_button;
      Button createAccountNextButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountNextButton == null) {
        break missingId;
      }

      id = R.id.date_picker_date_of_birth;
      DatePickerStatusIndicatorView datePickerDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (datePickerDateOfBirth == null) {
        break missingId;
      }

      id = R.id.first_name_edit_text;
      TextInputEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.first_name_text_input_layout;
      TextInputLayout firstNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.last_name_text_input_layout;
      TextInputLayout lastNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextInputLayout == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so there is no null check. A root that is not a
      // RelativeLayout throws ClassCastException here, before the radio buttons are checked.
      RelativeLayout peCreateAccountRoot = (RelativeLayout) rootView;

      id = R.id.radio_button_female;
      RadioButton radioButtonFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFemale == null) {
        break missingId;
      }

      id = R.id.radio_button_male;
      RadioButton radioButtonMale = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMale == null) {
        break missingId;
      }

      // rootView is passed both as the private root and as peCreateAccountRoot, so both fields
      // refer to one view.
      return new FragmentCreateAccountBinding((RelativeLayout) rootView, accountInfoScrollView,
          carePartnerInformationContainer, createAccountEditText, createAccountNextButton,
          datePickerDateOfBirth, firstNameEditText, firstNameTextInputLayout, instructions,
          lastNameTextInputLayout, peCreateAccountRoot, radioButtonFemale, radioButtonMale);
    }
    // For example, if radio_button_male is the only absent view, every earlier lookup succeeds and
    // id ends as R.id.radio_button_male, so the message ends with id/radio_button_male.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
