/*
 * Concrete binding for the forgot-access-code layout, driven by one variable, isUserName.
 * Construction collects the layout's views into an array with mapBindings, passes them to the
 * parent constructor, clears the view tags and calls invalidateAll. setVariable and setIsUserName
 * store the value, set a dirty bit and request a rebind. executeBindings later reads and clears
 * the dirty bits under a lock. When the variable bit or the full-invalidate bit is set, it
 * switches the submit button text and shows or hides the password indicators, the criteria views
 * and the second instruction line.
 */
package com.pe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pe.R;

public class FragmentPiamForgotAccessCodeBindingImpl extends FragmentPiamForgotAccessCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pe.R.id.instructions, 10);
        sViewsWithIds.put(com.pe.R.id.text_input_layout_access_code, 11);
        sViewsWithIds.put(com.pe.R.id.edt_access_code, 12);
        sViewsWithIds.put(com.pe.R.id.tv_resend_access_code, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootView;

    public FragmentPiamForgotAccessCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 14 entries, one for each slot read in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPiamForgotAccessCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (com.pe.views.PasswordStatusIndicatorView) bindings[3]
            , (com.pe.views.PasswordStatusIndicatorView) bindings[2]
            , (com.pe.views.CriteriaCheckView) bindings[4]
            , (com.pe.views.CriteriaCheckView) bindings[6]
            , (com.pe.views.CriteriaCheckView) bindings[8]
            , (com.pe.views.CriteriaCheckView) bindings[7]
            , (com.pe.views.CriteriaCheckView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Each view in slots 0 through 9 has its tag reset to null after mapBindings has filled
        // the array.
        this.btnForgotSubmit.setTag(null);
        this.createConfirmPasswordStatusIndicator.setTag(null);
        this.createPasswordStatusIndicator.setTag(null);
        this.criteriaCheckViewLength.setTag(null);
        this.criteriaCheckViewLowercaseCharacter.setTag(null);
        this.criteriaCheckViewNumber.setTag(null);
        this.criteriaCheckViewSpecialCharacter.setTag(null);
        this.criteriaCheckViewUppercaseCharacter.setTag(null);
        this.instructionsTwo.setTag(null);
        this.boundRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRootView.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll marks the state dirty so
        // that the first executeBindings applies the initial button text and visibilities.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits with bit 1.
                // executeBindings treats that bit like a variable change, because it tests the
                // mask 0b11.
                mDirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags, and again
            // after each setIsUserName call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 24, which setIsUserName also passes to notifyPropertyChanged, is accepted. A
        // non-Boolean value for it throws ClassCastException, and any other id returns false with
        // nothing changed.
        if (24 == variableId) {
            setIsUserName((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsUserName(@Nullable java.lang.Boolean IsUserName) {
        // The field is written outside the lock, and only the dirty bit is set under it.
        this.mIsUserName = IsUserName;
        synchronized(this) {
            mDirtyFlags |= 0b1L;
        }
        // Observers of this binding learn that property 24 changed before the rebind is requested.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setIsUserName call made during
            // binding sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isUserName = mIsUserName;
        java.lang.String isUserNameBtnForgotSubmitAndroidStringSubmitBtnForgotSubmitAndroidStringNext = null;
        int androidxDatabindingViewDataBindingSafeUnboxIsUserNameViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsUserName = false;

        // safeUnbox turns null into false, so a null isUserName gives the same screen state as
        // false.
        if ((dirtyFlags & 0b11L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isUserName)
                androidxDatabindingViewDataBindingSafeUnboxIsUserName = androidx.databinding.ViewDataBinding.safeUnbox(isUserName);
            if((dirtyFlags & 0b11L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsUserName) {
                        dirtyFlags |= 0b101000L;
                }
                else {
                        dirtyFlags |= 0b10100L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isUserName) ? @string/next : @string/submit
                isUserNameBtnForgotSubmitAndroidStringSubmitBtnForgotSubmitAndroidStringNext = ((androidxDatabindingViewDataBindingSafeUnboxIsUserName) ? btnForgotSubmit.getResources().getString(R.string.next) : btnForgotSubmit.getResources().getString(R.string.submit));
            // read androidx.databinding.ViewDataBinding.safeUnbox(isUserName) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxIsUserNameViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsUserName) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // Example: with isUserName true, the button shows R.string.next and all eight indicator,
        // criteria and second-instruction views become GONE. With false or null, the button shows
        // R.string.submit and those views become VISIBLE.
        if ((dirtyFlags & 0b11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnForgotSubmit, isUserNameBtnForgotSubmitAndroidStringSubmitBtnForgotSubmitAndroidStringNext);
            this.createConfirmPasswordStatusIndicator.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsUserNameViewGONEViewVISIBLE);
            this.createPasswordStatusIndicator.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsUserNameViewGONEViewVISIBLE);
            this.criteriaCheckViewLength.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsUserNameViewGONEViewVISIBLE);
            this.criteriaCheckViewLowercaseCharacter.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsUserNameViewGONEViewVISIBLE);
            this.criteriaCheckViewNumber.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsUserNameViewGONEViewVISIBLE);
            this.criteriaCheckViewSpecialCharacter.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsUserNameViewGONEViewVISIBLE);
            this.criteriaCheckViewUppercaseCharacter.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsUserNameViewGONEViewVISIBLE);
            this.instructionsTwo.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsUserNameViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
