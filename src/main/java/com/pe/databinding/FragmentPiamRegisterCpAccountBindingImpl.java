/*
 * Resolves the views of a layout that has no variables or expressions, and keeps only the
 * dirty-flag bookkeeping. The constructor asks mapBindings for 32 slots, passes slots 1 to 31 to
 * the superclass in its parameter order, keeps slot 0 as the root layout, and calls invalidateAll.
 * invalidateAll marks bit 0x1 and requests a rebind. executeBindings then only clears the flags,
 * so hasPendingBindings is true just until that pass runs.
 */
package com.pe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pe.R;

public class FragmentPiamRegisterCpAccountBindingImpl extends FragmentPiamRegisterCpAccountBinding  {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every non-root view is found by id. Slots 1 to 31 each have an entry, leaving slot 0 for
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.instructions_patient, 1);
        sViewsWithIds.put(R.id.instructions_patient_one, 2);
        sViewsWithIds.put(R.id.text_input_layout_patient_first_name, 3);
        sViewsWithIds.put(R.id.edt_patient_first_name, 4);
        sViewsWithIds.put(R.id.text_input_layout_patient_last_name, 5);
        sViewsWithIds.put(R.id.edt_patient_last_name, 6);
        sViewsWithIds.put(R.id.date_picker_patient_date_of_birth, 7);
        sViewsWithIds.put(R.id.instructions, 8);
        sViewsWithIds.put(R.id.instructions_one, 9);
        sViewsWithIds.put(R.id.instructions_two, 10);
        sViewsWithIds.put(R.id.text_input_layout_first_name, 11);
        sViewsWithIds.put(R.id.edt_first_name, 12);
        sViewsWithIds.put(R.id.text_input_layout_last_name, 13);
        sViewsWithIds.put(R.id.edt_last_name, 14);
        sViewsWithIds.put(R.id.date_picker_date_of_birth, 15);
        sViewsWithIds.put(R.id.tv_instructions_one, 16);
        sViewsWithIds.put(R.id.tv_instructions_two, 17);
        sViewsWithIds.put(R.id.enter_invite_email_status_indicator, 18);
        sViewsWithIds.put(R.id.enter_mobile_phone_status_indicator, 19);
        sViewsWithIds.put(R.id.enter_home_phone_status_indicator, 20);
        sViewsWithIds.put(R.id.create_username_status_indicator, 21);
        sViewsWithIds.put(R.id.criteria_check_view_length_username, 22);
        sViewsWithIds.put(R.id.criteria_check_view_username_no_special_character, 23);
        sViewsWithIds.put(R.id.create_password_status_indicator, 24);
        sViewsWithIds.put(R.id.create_confirm_password_status_indicator, 25);
        sViewsWithIds.put(R.id.criteria_check_view_length_password, 26);
        sViewsWithIds.put(R.id.criteria_check_view_uppercase_character, 27);
        sViewsWithIds.put(R.id.criteria_check_view_lowercase_character, 28);
        sViewsWithIds.put(R.id.criteria_check_view_special_character, 29);
        sViewsWithIds.put(R.id.criteria_check_view_number, 30);
        sViewsWithIds.put(R.id.create_account_button, 31);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public FragmentPiamRegisterCpAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: the root at 0 plus the 31 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentPiamRegisterCpAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable objects are watched. Slot order follows the
        // superclass parameters; for example, slot 31 is the button and slots 25 then 24 fill the
        // two password indicators.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[31]
            , (com.pe.views.PasswordStatusIndicatorView) bindings[25]
            , (com.pe.views.PasswordStatusIndicatorView) bindings[24]
            , (com.pe.views.StatusIndicatorView) bindings[21]
            , (com.pe.views.CriteriaCheckView) bindings[26]
            , (com.pe.views.CriteriaCheckView) bindings[22]
            , (com.pe.views.CriteriaCheckView) bindings[28]
            , (com.pe.views.CriteriaCheckView) bindings[30]
            , (com.pe.views.CriteriaCheckView) bindings[29]
            , (com.pe.views.CriteriaCheckView) bindings[27]
            , (com.pe.views.CriteriaCheckView) bindings[23]
            , (com.pe.views.DatePickerStatusIndicatorView) bindings[15]
            , (com.pe.views.DatePickerStatusIndicatorView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.pe.views.StatusIndicatorView) bindings[20]
            , (com.pe.views.StatusIndicatorView) bindings[18]
            , (com.pe.views.StatusIndicatorView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Only the root has its tag cleared here, since every other view was located by id rather
        // than by tag.
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so one pass is scheduled after construction. The pass has nothing to
        // apply but clears the pending state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class ever sets. Any nonzero value just means a pass is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout has no bound expressions; only the dirty state is cleared
        synchronized(this) {
            // Zeroed under the lock so a concurrent invalidateAll cannot interleave with the
            // reset.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start is narrowed to 0x1 by the constructor's invalidateAll, which runs after
     * this initializer.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
