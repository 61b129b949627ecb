/*
 * Binds the background-title layout through a small dirty-bit mask: 0x1 marks the title, 0x2 the
 * separator flag and 0x4 a full refresh. Each setter stores its value, sets its bit under the
 * object's lock, notifies its property id and requests a rebind. executeBindings swaps the mask
 * for zero under the lock, then writes the title text and separator visibility whose bits are set.
 * The constructor takes the three views from the mapped array and calls invalidateAll, so the
 * first pass fills both.
 */
package com.pe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeBackgroundTitleBindingImpl extends ItemHomeBackgroundTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all three views are found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public ItemHomeBackgroundTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 3 views: slot 0 is the root, slot 1 the title text and slot 2 the separator view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeBackgroundTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both update checks, so this single bit forces a full write.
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
        // An unknown id returns false without changing any state.
        if (58 == variableId) {
            setTitle((String) variable);
        }
        else if (38 == variableId) {
            setShowBottomSeparator((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowBottomSeparator(@Nullable Boolean ShowBottomSeparator) {
        this.mShowBottomSeparator = ShowBottomSeparator;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and clear happen under one lock, so a bit set by a concurrent setter is not
        // wiped after it has been read.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean showBottomSeparator = mShowBottomSeparator;
        int boxShowBottomSeparatorViewGONEViewVISIBLE = 0;

        // Example: setShowBottomSeparator(true) gives mask 0x2; 0x2 & 0x6 is nonzero, safeUnbox
        // yields true and the separator becomes View.VISIBLE. Passing null or false yields
        // View.GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                // null counts as false
                boolean safeUnboxShowBottomSeparator = ViewDataBinding.safeUnbox(showBottomSeparator);
            if((dirtyFlags & 0x6L) != 0) {
                if(safeUnboxShowBottomSeparator) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read showBottomSeparator ? View.VISIBLE : View.GONE
                boxShowBottomSeparatorViewGONEViewVISIBLE = ((safeUnboxShowBottomSeparator) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x5 covers the title bit plus the full-refresh bit; a null title goes to the adapter as
        // it is.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView2 is a plain View, so only its visibility is bound.
            this.mboundView2.setVisibility(boxShowBottomSeparatorViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): showBottomSeparator
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): showBottomSeparator false
        flag 4 (0x10L): showBottomSeparator true
    flag mapping end*/
}
