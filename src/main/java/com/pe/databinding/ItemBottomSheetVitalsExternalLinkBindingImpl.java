/*
 * Implements the vitals link binding with one dirty bit per variable: listener 0x1, icon 0x2, name
 * 0x4, plus 0x8 set by invalidateAll. Each setter stores its value, sets its bit, notifies
 * observers with its variable ID and requests a rebind. executeBindings then swaps the flags out
 * under the lock and updates only the views whose bits are set. The two text views have no public
 * fields and are held privately as mboundView1 and mboundView2.
 */
package com.pe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemBottomSheetVitalsExternalLinkBindingImpl extends ItemBottomSheetVitalsExternalLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemBottomSheetVitalsExternalLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 views: the container at index 0 and the icon and name TextViews at
        // indices 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBottomSheetVitalsExternalLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Tags used to find the views during mapping are cleared once each view is stored.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the first binding pass can write all
        // three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops any per-variable bits, but each mask below includes 0x8, so
                // a full refresh updates all three views.
                mDirtyFlags = 0x8L;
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
        // 62: vitalListener, 60: vitalIcon, 64: vitalName
        if (62 == variableId) {
            // The cast throws ClassCastException if the value is not an OnClickListener, before
            // any field changes.
            setVitalListener((android.view.View.OnClickListener) variable);
        }
        else if (60 == variableId) {
            setVitalIcon((String) variable);
        }
        else if (64 == variableId) {
            setVitalName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVitalListener(@Nullable android.view.View.OnClickListener VitalListener) {
        this.mVitalListener = VitalListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for ID 62 are notified before the rebind is scheduled, so they see
        // the new value through the getter.
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setVitalIcon(@Nullable java.lang.String VitalIcon) {
        this.mVitalIcon = VitalIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        // The icon only reaches mboundView1 when the scheduled rebind runs executeBindings.
        super.requestRebind();
    }
    public void setVitalName(@Nullable java.lang.String VitalName) {
        this.mVitalName = VitalName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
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
            // Copying and zeroing under the lock means a setter that races with this pass re-marks
            // its bit and is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vitalListener = mVitalListener;
        java.lang.String vitalIcon = mVitalIcon;
        java.lang.String vitalName = mVitalName;

        // 0x9 is listener (0x1) plus invalidate-all (0x8). For example, after only setVitalName
        // the flags are 0x4: 0x4 & 0x9 and 0x4 & 0xa are 0, so the listener and icon are skipped,
        // while 0x4 & 0xc is nonzero, so only the name is written.
        if ((dirtyFlags & 0x9L) != 0) {
            // Passing a null listener clears any handler previously set on the container.
            this.container.setOnClickListener(vitalListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vitalIcon);
        }
        // 0xc is name (0x4) plus invalidate-all (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vitalName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vitalListener
        flag 1 (0x2L): vitalIcon
        flag 2 (0x4L): vitalName
        flag 3 (0x8L): null
    flag mapping end*/
}
