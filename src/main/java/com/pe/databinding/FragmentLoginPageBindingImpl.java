/*
 * Turns the two Boolean flags into view visibility on the login page: showLoader shows or hides
 * the progress bar, and showData shows or hides the image, card and linear layout in slots 1 to 3.
 * Setters record a bit in mDirtyFlags and request a rebind; executeBindings later snapshots and
 * clears those bits and writes only the visibility groups whose bits were set. invalidateAll, run
 * at the end of construction, sets the full-rebind bit so that the first pass writes every group.
 * Every access to mDirtyFlags outside its initializer happens under the binding's own lock, so a
 * setter running during a rebind does not lose its bit.
 */
package com.pe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pe.R;

public class FragmentLoginPageBindingImpl extends FragmentLoginPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.environment_picker_button, 5);
        sViewsWithIds.put(R.id.outage_card_view, 6);
        sViewsWithIds.put(R.id.outage_label, 7);
        sViewsWithIds.put(R.id.outage_button_label, 8);
        sViewsWithIds.put(R.id.logo, 9);
        sViewsWithIds.put(R.id.username_text_input, 10);
        sViewsWithIds.put(R.id.password_text_input, 11);
        sViewsWithIds.put(R.id.remember_me_layout, 12);
        sViewsWithIds.put(R.id.remember_me_check_box, 13);
        sViewsWithIds.put(R.id.use_biometrics_button_container, 14);
        sViewsWithIds.put(R.id.use_biometrics_button, 15);
        sViewsWithIds.put(R.id.login_button, 16);
        sViewsWithIds.put(R.id.forgot_username_password_button, 17);
        sViewsWithIds.put(R.id.create_account_button, 18);
        sViewsWithIds.put(R.id.legal_documents_button, 19);
        sViewsWithIds.put(R.id.need_help_button, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentLoginPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 21 slots, one for each index from 0 to 20, so the array covers every index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands views to the base constructor by slot: for example, slot 18 becomes
        // createAccountButton and slot 4 becomes loader. Passing 0 local fields means no
        // observable fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.pe.views.CustomTextInput) bindings[11]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.pe.views.CustomTextInput) bindings[10]
            );
        // Clears the tag that mapBindings used to find this view. The same is done for the four
        // views kept in the mboundView fields.
        this.loader.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        // invalidateAll then marks everything dirty for the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 by itself already passes both the 0x5 and
                // 0x6 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by numeric variable id: 45 goes to setShowData and 51 to setShowLoader. Any other
        // id returns false, and a non-Boolean value fails the cast with ClassCastException.
        if (45 == variableId) {
            setShowData((java.lang.Boolean) variable);
        }
        else if (51 == variableId) {
            setShowLoader((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowData(@Nullable java.lang.Boolean ShowData) {
        this.mShowData = ShowData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told about the change before the rebind is requested; the views
        // are updated only when executeBindings runs.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setShowLoader(@Nullable java.lang.Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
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
            // Snapshot and clear under the lock, so a setter that runs after this point sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showData = mShowData;
        java.lang.Boolean showLoader = mShowLoader;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowData = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowLoader = false;
        int androidxDatabindingViewDataBindingSafeUnboxShowDataViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowLoaderViewVISIBLEViewGONE = 0;

        // 0x5 means either showData changed or a full rebind is due. safeUnbox turns null into
        // false, so a null showData yields View.GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(showData)
                    androidxDatabindingViewDataBindingSafeUnboxShowData = androidx.databinding.ViewDataBinding.safeUnbox(showData);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowData) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(showData) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxShowDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 means either showLoader changed or a full rebind is due. For example, after
        // setShowLoader(true) the snapshot is 0x2: this block yields VISIBLE, and the showData
        // block is skipped because 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(showLoader)
                    androidxDatabindingViewDataBindingSafeUnboxShowLoader = androidx.databinding.ViewDataBinding.safeUnbox(showLoader);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowLoader) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(showLoader)
                    androidxDatabindingViewDataBindingSafeUnboxShowLoader = androidx.databinding.ViewDataBinding.safeUnbox(showLoader);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(showLoader) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxShowLoaderViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowLoader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.loader.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowLoaderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All three views take the same computed value, so they appear or disappear together.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowDataViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowDataViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowDataViewVISIBLEViewGONE);
        }
    }
    // dirty flag: 0x1 showData, 0x2 showLoader, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
