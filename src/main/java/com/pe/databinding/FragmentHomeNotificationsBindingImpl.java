/*
 * Binds a notifications screen layout and keeps its progress bar's visibility in step with a
 * nullable Boolean, showLoader. The constructor maps the views into a four-slot array, hands them
 * to the superclass and calls invalidateAll so that a first pass is scheduled. setShowLoader
 * stores the value, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. Later,
 * executeBindings takes and clears mDirtyFlags and, if either bit is set, makes the loader VISIBLE
 * or GONE. Every method reads or writes mDirtyFlags inside synchronized(this).
 */
package com.pe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pe.R;

public class FragmentHomeNotificationsBindingImpl extends FragmentHomeNotificationsBinding  {

    /**
     * Null means that no included layouts are mapped for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The refresh view and the recycler go to slots 2 and 3 of the bindings array. Slots 0 and
        // 1, which the constructor reads as the container and the loader, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_refresh_view, 2);
        sViewsWithIds.put(R.id.home_recycler, 3);
    }

    public FragmentHomeNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers slots 0 to 3, which are exactly the slots the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the count of observable fields. Zero here matches the empty switch
        // in onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.pe.views.CustomSwipeRefreshLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.container.setTag(null);
        this.loader.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even if setShowLoader is never called. With mShowLoader
        // still null, safeUnbox gives false, so the loader starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1. That is harmless, because
                // executeBindings tests the mask 0x3, which includes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 51, so the caller learns that the variable is
        // unknown here.
        boolean variableSet = true;
        // 51 is the generated binding id of the showLoader variable
        if (51 == variableId) {
            // A non-Boolean argument makes this cast throw ClassCastException, while null passes
            // through.
            setShowLoader((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLoader(@Nullable java.lang.Boolean ShowLoader) {
        // The value itself is written outside the lock, and only the dirty bit is set under it.
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to match and the method always
        // reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setShowLoader call that arrives
            // during this pass sets a fresh bit and triggers another rebind, instead of being
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showLoader = mShowLoader;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowLoader = false;
        int androidxDatabindingViewDataBindingSafeUnboxShowLoaderViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers both a showLoader change (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(showLoader)
                    androidxDatabindingViewDataBindingSafeUnboxShowLoader = androidx.databinding.ViewDataBinding.safeUnbox(showLoader);
                // Bits 0x8 and 0x4 mark the true and false branches. They go only into the local
                // copy, so mDirtyFlags is unaffected.
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowLoader) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(showLoader) ? android.view.View.VISIBLE : android.view.View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxShowLoaderViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowLoader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, showLoader null or FALSE gives GONE, and TRUE gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.loader.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowLoaderViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLoader
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(showLoader) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(showLoader) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
