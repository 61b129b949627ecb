/*
 * Pushes a nullable title string onto the link item's button and tracks pending work in a two-bit
 * dirty mask. setLinkButtonTitle, or setVariable with id 29, stores the title, sets bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings copies and clears the
 * mask under the lock, then calls the TextView text adapter on the button when either bit is set.
 */
package com.pe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeLinkBindingImpl extends ItemHomeLinkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: slot 0 becomes the root ConstraintLayout and slot 1 the Button,
        // with no id map needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Button from slot 1 goes to the superclass, which stores it as linkActionButton; zero
        // local fields means nothing observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.linkActionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every view is assigned, so the first bind sets the button text even when no
        // title was ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the mask with 0x2 drops a pending 0x1, yet the 0x3 test in
                // executeBindings still writes the title.
                mDirtyFlags = 0x2L;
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
        // Only id 29 is handled; any other id returns false. A value that is not a String throws
        // ClassCastException on the cast.
        if (29 == variableId) {
            setLinkButtonTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLinkButtonTitle(@Nullable String LinkButtonTitle) {
        this.mLinkButtonTitle = LinkButtonTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about id 29 before the rebind is queued, and the stored field already
        // holds the new title.
        notifyPropertyChanged(29);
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
            // Clearing inside the same lock lets a setter that races with this pass leave its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String linkButtonTitle = mLinkButtonTitle;
        // Example: setLinkButtonTitle gives dirtyFlags 0x1, and 0x1 & 0x3 is nonzero, so the
        // button text becomes the stored title, or null if none was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkActionButton, linkButtonTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linkButtonTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
