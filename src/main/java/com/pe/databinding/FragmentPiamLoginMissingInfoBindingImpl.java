/*
 * Binds the login missing-info layout by finding each view through a fixed id-to-slot table and
 * storing the cast results in the parent's typed fields. The constructor runs mapBindings to fill
 * a 16-slot array, passes the slots to super, tags the root and calls invalidateAll to schedule a
 * first pass. A single dirty-flag word, read and written under synchronized(this), tells the
 * library whether a rebind is pending. There are no variables or observed fields, so
 * executeBindings only clears that word.
 */
package com.pe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pe.R;

public class FragmentPiamLoginMissingInfoBindingImpl extends FragmentPiamLoginMissingInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is held by the root RelativeLayout, so the ids take slots 1 to 15; for example,
   * rg_SSN_or_MPI goes to slot 8, and slot 8 is cast to RadioGroup for rgSSNOrMPI.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    sViewsWithIds.put(R.id.account_info_scroll_view, 1);
    sViewsWithIds.put(R.id.instructions, 2);
    sViewsWithIds.put(R.id.edit_text_wrapper, 3);
    sViewsWithIds.put(R.id.dob_picker, 4);
    sViewsWithIds.put(R.id.tv_hint_dob, 5);
    sViewsWithIds.put(R.id.tv_instructions_identity, 6);
    sViewsWithIds.put(R.id.ssn_mpn_note, 7);
    sViewsWithIds.put(R.id.rg_SSN_or_MPI, 8);
    sViewsWithIds.put(R.id.rb_ssn, 9);
    sViewsWithIds.put(R.id.ssn_text_input_layout, 10);
    sViewsWithIds.put(R.id.edt_ssn, 11);
    sViewsWithIds.put(R.id.rb_mpi, 12);
    sViewsWithIds.put(R.id.mpn_text_input_layout, 13);
    sViewsWithIds.put(R.id.edt_mpi, 14);
    sViewsWithIds.put(R.id.add_patient_data_next_button, 15);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starting at -1L (all bits set) makes hasPendingBindings true even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentPiamLoginMissingInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 16 must cover every slot: 15 mapped ids plus the root in slot 0; a smaller count
    // would leave the higher slots out of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentPiamLoginMissingInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument's index must equal the slot in sViewsWithIds; reordering either side would
    // cast the wrong view, for example a TextView into the Button field.
    super(bindingComponent, root, 0
        , (android.widget.ScrollView) bindings[1]
        , (android.widget.Button) bindings[15]
        , (com.pe.views.CustomDatePicker) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[14]
        , (com.google.android.material.textfield.TextInputEditText) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (android.widget.RadioButton) bindings[12]
        , (android.widget.RadioButton) bindings[9]
        , (android.widget.RadioGroup) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag, which mapBindings has already read, before setRootTag records this
    // binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there is nothing finer to track than the one full rebind.
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, so scheduling the rebind does not hold this object's
    // monitor.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so any id is reported as set and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable is registered, so no change ever asks for a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to apply, so clearing the flags is all that is needed, and
      // afterwards hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
