/*
 * Implements the list item binding with a dirty-bit scheme. setItemTitle records the title, sets
 * bit 0x1 and requests a rebind; executeBindings later copies the title into the TextView.
 * invalidateAll sets bit 0x2 to force a full refresh, and the constructor calls it so a new item
 * draws its title once. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.pe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemBottomListSheetItemBindingImpl extends ItemBottomListSheetItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemBottomListSheetItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from root, matching bindings[0] and bindings[1] below; with
        // sIncludes and sViewsWithIds null, it relies only on the views the layout marks for
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBottomListSheetItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The tags are only needed to locate views during mapBindings, so they are cleared once
        // the views are held in fields.
        this.container.setTag(null);
        this.listItemTitle.setTag(null);
        setRootTag(root);
        // Without this call, no rebind would be requested until a setter ran, and the title would
        // stay at its layout default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing pending bits with 0x2 alone; the 0x3
                // mask in executeBindings still includes 0x2, so the title is refreshed.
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
        // Variable ID 27 maps to itemTitle. Any other ID returns false, telling the caller the
        // variable does not belong to this layout, and changes no flags.
        boolean variableSet = true;
        // 27: itemTitle
        if (27 == variableId) {
            // A non-String value throws ClassCastException here before anything is stored.
            setItemTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemTitle(@Nullable String ItemTitle) {
        this.mItemTitle = ItemTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for property 27 are told first, then the rebind is scheduled
        // through the superclass.
        notifyPropertyChanged(27);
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
            // Flags are copied and zeroed atomically, so a setter that runs after this point sets
            // its bit again and is applied on a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String webCareBottomSheetViewModelOnBottomSheetClickItemTitle = mItemTitle;

        // Mask 0x3 covers itemTitle (0x1) and invalidate-all (0x2). For example, flags 0x1 or 0x2
        // set the text, while flags 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemTitle, webCareBottomSheetViewModelOnBottomSheetClickItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
