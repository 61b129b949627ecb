/*
 * Binds the views of a layout to one nullable Boolean variable and switches their visibility from
 * it. The constructor resolves 36 view slots through mapBindings, hands most of them to the
 * superclass, keeps three for itself, and then calls invalidateAll so a first pass is queued.
 * setIsForgotUsernameFlow and invalidateAll set bits in mDirtyFlags under the object's lock and
 * then call requestRebind. executeBindings later takes and clears those bits; when either of the
 * two low bits is set, it recomputes two visibility values and applies them to the bound views. A
 * null variable is read as false, so by default every bound view is shown except instructions.
 */
package com.pe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pe.R;

public class FragmentPiamRegisterAccountBindingImpl extends FragmentPiamRegisterAccountBinding {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 23 to 35 are found by id;
        // slots 0 to 22 have no entry here and are located by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_info_scroll_view, 23);
        sViewsWithIds.put(R.id.first_name_text_input_layout, 24);
        sViewsWithIds.put(R.id.edt_first_name, 25);
        sViewsWithIds.put(R.id.last_name_text_input_layout, 26);
        sViewsWithIds.put(R.id.edt_last_name, 27);
        sViewsWithIds.put(R.id.date_picker_date_of_birth, 28);
        sViewsWithIds.put(R.id.rb_ssn, 29);
        sViewsWithIds.put(R.id.ssn_text_input_layout, 30);
        sViewsWithIds.put(R.id.edt_ssn, 31);
        sViewsWithIds.put(R.id.rb_mpi, 32);
        sViewsWithIds.put(R.id.mpn_text_input_layout, 33);
        sViewsWithIds.put(R.id.edt_mpi, 34);
        sViewsWithIds.put(R.id.create_account_next_button, 35);
    }
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;
    @NonNull
    private final android.widget.TextView unnamedTextView;
    @NonNull
    private final android.view.View unnamedView;

    public FragmentPiamRegisterAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the slot count, one more than the highest index (35) read below. mapBindings fills
        // an array of that size and the private constructor picks from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentPiamRegisterAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched, which matches onFieldChange ignoring
        // every change. Each cast selects the slot for one superclass field, so the argument order
        // must follow the superclass constructor's parameter order. A slot whose view has a
        // different type makes the cast throw.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[23]
            , (android.widget.Button) bindings[35]
            , (com.pe.views.PasswordStatusIndicatorView) bindings[16]
            , (com.pe.views.PasswordStatusIndicatorView) bindings[15]
            , (com.pe.views.StatusIndicatorView) bindings[12]
            , (com.pe.views.CriteriaCheckView) bindings[17]
            , (com.pe.views.CriteriaCheckView) bindings[13]
            , (com.pe.views.CriteriaCheckView) bindings[19]
            , (com.pe.views.CriteriaCheckView) bindings[21]
            , (com.pe.views.CriteriaCheckView) bindings[20]
            , (com.pe.views.CriteriaCheckView) bindings[18]
            , (com.pe.views.CriteriaCheckView) bindings[14]
            , (com.pe.views.DatePickerStatusIndicatorView) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.pe.views.StatusIndicatorView) bindings[8]
            , (com.pe.views.StatusIndicatorView) bindings[10]
            , (com.pe.views.StatusIndicatorView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Each view at slots 0 through 22 was found by tag, so its tag is cleared after lookup.
        // Views found through sViewsWithIds keep theirs.
        this.createConfirmPasswordStatusIndicator.setTag(null);
        this.createPasswordStatusIndicator.setTag(null);
        this.createUsernameStatusIndicator.setTag(null);
        this.criteriaCheckViewLengthPassword.setTag(null);
        this.criteriaCheckViewLengthUsername.setTag(null);
        this.criteriaCheckViewLowercaseCharacter.setTag(null);
        this.criteriaCheckViewNumber.setTag(null);
        this.criteriaCheckViewSpecialCharacter.setTag(null);
        this.criteriaCheckViewUppercaseCharacter.setTag(null);
        this.criteriaCheckViewUsernameNoSpecialCharacter.setTag(null);
        this.enterEmailStatusIndicator.setTag(null);
        this.enterHomePhoneStatusIndicator.setTag(null);
        this.enterMobilePhoneStatusIndicator.setTag(null);
        this.instructions.setTag(null);
        this.instructionsPatient.setTag(null);
        // Slot 0 is the root. It is held privately and has its tag cleared like the other
        // tag-located views.
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        // Slots 11 and 22 have no public field. They are kept here only so executeBindings can set
        // their visibility.
        this.unnamedTextView = (android.widget.TextView) bindings[11];
        this.unnamedTextView.setTag(null);
        this.unnamedView = (android.view.View) bindings[22];
        this.unnamedView.setTag(null);
        this.rgSSNOrMPI.setTag(null);
        this.ssnMpnNote.setTag(null);
        this.tvInstructionsIdentity.setTag(null);
        this.tvInstructionsOne.setTag(null);
        this.tvInstructionsTwo.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Replaces the all-ones field initializer with bit 0x2, so the first executeBindings
        // applies visibility even if the variable is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 0x2 means a full rebind, and under the 0x3 mask in
        // executeBindings it already has the same effect as the variable bit.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or invalidateAll until executeBindings zeroes the flags.
            // There are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 19 is recognised. Any other id changes nothing and returns false, and a value
        // that is not a Boolean makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 19 is the generated id of the isForgotUsernameFlow variable
        if (19 == variableId) {
            setIsForgotUsernameFlow((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsForgotUsernameFlow(@Nullable Boolean IsForgotUsernameFlow) {
            // The field is written before the lock is taken. Dirty bit 0x1 is what makes
            // executeBindings re-read it.
            this.mIsForgotUsernameFlow = IsForgotUsernameFlow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 19 are notified first, then a rebind is requested. Several calls
        // before the next pass only OR the same bit, so they lead to a single pass reading the
        // latest value.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (local field count 0), so a field change never
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter running during the pass then
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxIsForgotUsernameFlow = false;
        int isForgotUsernameFlowViewGONEViewVISIBLE = 0;
        int isForgotUsernameFlowViewVISIBLEViewGONE = 0;
        // Read once into a local so both visibility values come from the same value, even if the
        // setter runs during the pass.
        java.lang.Boolean isForgotUsernameFlow = mIsForgotUsernameFlow;

        // 0x3 covers the variable bit 0x1 and the full-rebind bit 0x2. With neither set, both
        // locals stay 0 and are never applied.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isForgotUsernameFlow)
                    androidxDatabindingViewDataBindingSafeUnboxIsForgotUsernameFlow = androidx.databinding.ViewDataBinding.safeUnbox(isForgotUsernameFlow);
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsForgotUsernameFlow) {
                            dirtyFlags |= 0x28L;
                    }
                    else {
                            dirtyFlags |= 0x14L;
                    }
                }

                // hidden in the forgot-username flow
                isForgotUsernameFlowViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsForgotUsernameFlow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // shown only in the forgot-username flow
                isForgotUsernameFlowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsForgotUsernameFlow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: after setIsForgotUsernameFlow(true), dirtyFlags is 0x1 and safeUnbox gives
        // true. instructions becomes VISIBLE and every other view below becomes GONE. With false
        // or null the two values swap.
        if ((dirtyFlags & 0x3L) != 0) {
            this.createConfirmPasswordStatusIndicator.setVisibility(isForgotUsernameFlowViewGONEViewVISIBLE);
            this.createPasswordStatusIndicator.setVisibility(isForgotUsernameFlowViewGONEViewVISIBLE);
            this.createUsernameStatusIndicator.setVisibility(isForgotUsernameFlowViewGONEViewVISIBLE);
            this.criteriaCheckViewLengthPassword.setVisibility(isForgotUsernameFlowViewGONEViewVISIBLE);
            this.criteriaCheckViewLengthUsername.setVisibility(isForgotUsernameFlowViewGONEViewVISIBLE);
            this.criteriaCheckViewLowercaseCharacter.setVisibility(isForgotUsernameFlowViewGONEViewVISIBLE);
            this.criteriaCheckViewNumber.setVisibility(isForgotUsernameFlowViewGONEViewVISIBLE);
            this.criteriaCheckViewSpecialCharacter.setVisibility(isForgotUsernameFlowViewGONEViewVISIBLE);
            this.criteriaCheckViewUppercaseCharacter.setVisibility(isForgotUsernameFlowViewGONEViewVISIBLE);
            this.criteriaCheckViewUsernameNoSpecialCharacter.setVisibility(isForgotUsernameFlowViewGONEViewVISIBLE);
            this.enterEmailStatusIndicator.setVisibility(isForgotUsernameFlowViewGONEViewVISIBLE);
            this.enterHomePhoneStatusIndicator.setVisibility(isForgotUsernameFlowViewGONEViewVISIBLE);
            this.enterMobilePhoneStatusIndicator.setVisibility(isForgotUsernameFlowViewGONEViewVISIBLE);
            // instructions is the only view here that takes the inverse value.
            this.instructions.setVisibility(isForgotUsernameFlowViewVISIBLEViewGONE);
            this.instructionsPatient.setVisibility(isForgotUsernameFlowViewGONEViewVISIBLE);
            this.unnamedTextView.setVisibility(isForgotUsernameFlowViewGONEViewVISIBLE);
            this.unnamedView.setVisibility(isForgotUsernameFlowViewGONEViewVISIBLE);
            this.rgSSNOrMPI.setVisibility(isForgotUsernameFlowViewGONEViewVISIBLE);
            this.ssnMpnNote.setVisibility(isForgotUsernameFlowViewGONEViewVISIBLE);
            this.tvInstructionsIdentity.setVisibility(isForgotUsernameFlowViewGONEViewVISIBLE);
            this.tvInstructionsOne.setVisibility(isForgotUsernameFlowViewGONEViewVISIBLE);
            this.tvInstructionsTwo.setVisibility(isForgotUsernameFlowViewGONEViewVISIBLE);
        }
    }
    /**
     * The all-ones start marks everything dirty. The constructor's invalidateAll runs after this
     * initializer and narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
