/*
 * Concrete binding for the fragment_piam_invite_cp layout, with no variables and no observed
 * fields. The public constructor has mapBindings place the root and 26 id-bearing views into a
 * 27-slot array. The private constructor casts each slot to its view type and passes it to the
 * base class, and invalidateAll then marks the binding dirty. executeBindings clears that mark and
 * writes nothing to the views.
 */
package com.pe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pe.R;

public class FragmentPiamInviteCpBindingImpl extends FragmentPiamInviteCpBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 26 index the array that mapBindings fills, and slot 0 is the root, so the array
    // needs 27 entries. Adding an id here means raising that count and passing the new slot to the
    // base constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.parent, 1);
    sViewsWithIds.put(R.id.instructions_one, 2);
    sViewsWithIds.put(R.id.instructions_two, 3);
    sViewsWithIds.put(R.id.edt_cp_first_name, 4);
    sViewsWithIds.put(R.id.edt_cp_last_name, 5);
    sViewsWithIds.put(R.id.edit_text_wrapper, 6);
    sViewsWithIds.put(R.id.cp_dob_picker, 7);
    sViewsWithIds.put(R.id.dob_error, 8);
    sViewsWithIds.put(R.id.hint_dob, 9);
    sViewsWithIds.put(R.id.instructions_three, 10);
    sViewsWithIds.put(R.id.instructions_four, 11);
    sViewsWithIds.put(R.id.rg_email_mobile_phone, 12);
    sViewsWithIds.put(R.id.rb_email, 13);
    sViewsWithIds.put(R.id.ly_email, 14);
    sViewsWithIds.put(R.id.edt_cp_email, 15);
    sViewsWithIds.put(R.id.tv_error_email, 16);
    sViewsWithIds.put(R.id.rb_phone_number, 17);
    sViewsWithIds.put(R.id.ly_phone, 18);
    sViewsWithIds.put(R.id.edt_cp_phone_number, 19);
    sViewsWithIds.put(R.id.tv_error_phone, 20);
    sViewsWithIds.put(R.id.rb_home_number, 21);
    sViewsWithIds.put(R.id.ly_home, 22);
    sViewsWithIds.put(R.id.edt_cp_home_number, 23);
    sViewsWithIds.put(R.id.tv_error_home, 24);
    sViewsWithIds.put(R.id.ly_next, 25);
    sViewsWithIds.put(R.id.invite_cp_next_button, 26);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentPiamInviteCpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private FragmentPiamInviteCpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's alphabetical order, so slots are picked out of
    // sequence. For example, cpDobPicker takes slot 7 and dobError takes slot 8 because
    // cp_dob_picker and dob_error were put at those numbers above. Each cast throws
    // ClassCastException if the view with that id has another type.
    super(bindingComponent, root, 0
        , (com.pe.views.CustomDatePicker) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[15]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[23]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[19]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[26]
        , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (com.google.android.material.textfield.TextInputLayout) bindings[22]
        , (android.widget.RelativeLayout) bindings[25]
        , (com.google.android.material.textfield.TextInputLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RadioButton) bindings[13]
        , (android.widget.RadioButton) bindings[21]
        , (android.widget.RadioButton) bindings[17]
        , (android.widget.RadioGroup) bindings[12]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[20]
        );
    // The root is the only view kept here rather than in the base class. Its tag is cleared, and
    // setRootTag then records this binding on root.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This binding has a single flag, so it is set to 1. requestRebind asks the base class to
        // run executeBindings later.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flags under the same lock that invalidateAll and executeBindings use to write
      // them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variableId and returns true without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases, so no field change ever triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the flags. Nothing is written to the views, so hasPendingBindings returns
        // false after the first run.
        mDirtyFlags = 0L;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
