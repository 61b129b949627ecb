/*
 * Fills the seventeen typed fields of FragmentEditProfileBinding from an inflated
 * fragment_edit_profile tree. The public constructor has mapBindings walk the tree into an
 * eighteen-slot array, taking the root from its layout tag and every other view from the id table,
 * then the private constructor casts each slot into the parent constructor's arguments and keeps
 * the ScrollView root in mboundView0. No expressions are bound, so the dirty-flag methods only
 * set, test and clear one bit, and setVariable and onFieldChange change nothing.
 */
package com.pe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pe.R;

/**
 * Concrete binding for fragment_edit_profile. Layout: a ScrollView root (slot 0, tag
 * "layout/fragment_edit_profile_0") around a vertical LinearLayout holding, in order: the EditText
 * R.id.profile_name_text (1); the TextInputLayout R.id.profile_dob_text_input_layout (2) around the
 * EditText R.id.profile_dob_text (3); the TextInputLayout R.id.profile_email_text_input_layout (4)
 * around R.id.profile_email_text (5); the LinearLayout R.id.profile_phone_ly (6) holding the
 * TextInputLayout R.id.profile_phone_text_input_layout (7) around R.id.profile_phone_text (8), the
 * status TextView R.id.status_indicator_icon (9) and the Button R.id.edit_phone_number_button
 * (10); the LinearLayout R.id.home_phone_ly (11) holding the EditText R.id.profile_home_phone_text
 * (12); the TextView R.id.edit_profile_information (13); the MaterialCardView
 * R.id.insurance_card_view (14) holding the CardHeaderView R.id.insurance_card_header_view (15);
 * the MaterialCardView R.id.medical_id_card_view (16) holding the CardHeaderView
 * R.id.medical_id_card_header_view (17).
 */
public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Every bound view is found by id; slot 0, the root, is found by its tag instead.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.profile_name_text, 1);
    sViewsWithIds.put(R.id.profile_dob_text_input_layout, 2);
    sViewsWithIds.put(R.id.profile_dob_text, 3);
    sViewsWithIds.put(R.id.profile_email_text_input_layout, 4);
    sViewsWithIds.put(R.id.profile_email_text, 5);
    sViewsWithIds.put(R.id.profile_phone_ly, 6);
    sViewsWithIds.put(R.id.profile_phone_text_input_layout, 7);
    sViewsWithIds.put(R.id.profile_phone_text, 8);
    sViewsWithIds.put(R.id.status_indicator_icon, 9);
    sViewsWithIds.put(R.id.edit_phone_number_button, 10);
    sViewsWithIds.put(R.id.home_phone_ly, 11);
    sViewsWithIds.put(R.id.profile_home_phone_text, 12);
    sViewsWithIds.put(R.id.edit_profile_information, 13);
    sViewsWithIds.put(R.id.insurance_card_view, 14);
    sViewsWithIds.put(R.id.insurance_card_header_view, 15);
    sViewsWithIds.put(R.id.medical_id_card_view, 16);
    sViewsWithIds.put(R.id.medical_id_card_header_view, 17);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eighteen slots: the root in slot 0 plus ids up to slot 17, so the size is the highest slot
    // plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's field-name order, not slot order; the first,
    // editPhoneNumberButton, is slot 10 and the last, statusIndicatorIcon, is slot 9.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[11]
        , (com.pe.views.CardHeaderView) bindings[15]
        , (com.google.android.material.card.MaterialCardView) bindings[14]
        , (com.pe.views.CardHeaderView) bindings[17]
        , (com.google.android.material.card.MaterialCardView) bindings[16]
        , (android.widget.EditText) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (android.widget.EditText) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (android.widget.EditText) bindings[12]
        , (android.widget.EditText) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.EditText) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (android.widget.TextView) bindings[9]
        );
    // The root is kept only here, as a ScrollView; the parent has no typed field for it.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Drops the layout tag mapBindings used to locate the root.
    this.mboundView0.setTag(null);
    // Registers this binding on the root so the library can later return it for that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one bit this layout uses, replacing the initial all-ones value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Non-zero until executeBindings runs, which happens on the rebind that invalidateAll
      // requested.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so every id is accepted and ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no local id matches and no change ever requests a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is applied to the views; clearing the flags is the whole rebind.
        mDirtyFlags = 0L;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
