/*
 * Concrete binding for the care partner removal layout: it finds each view once and stores it, and
 * it owns no variables or expressions. At construction mapBindings walks the root view tree and
 * fills a 24-slot array, using a static id-to-slot table. The private constructor then casts each
 * slot into the matching field of the base class. The dirty-flag methods follow the
 * ViewDataBinding contract, but the only flag ever set is the invalidate-all bit, and
 * executeBindings has nothing to apply except clearing it.
 */
package com.pe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pe.R;

public class FragmentPiamRemoveCpBindingImpl extends FragmentPiamRemoveCpBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root view,
        // so the 23 ids here plus the root make the 24 slots asked for below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly, 1);
        sViewsWithIds.put(R.id.tv_first_name_label, 2);
        sViewsWithIds.put(R.id.tv_first_name, 3);
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.tv_last_name_label, 5);
        sViewsWithIds.put(R.id.tv_last_name, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.tv_dob_label, 8);
        sViewsWithIds.put(R.id.tv_dob, 9);
        sViewsWithIds.put(R.id.view3, 10);
        sViewsWithIds.put(R.id.tv_email_label, 11);
        sViewsWithIds.put(R.id.tv_email, 12);
        sViewsWithIds.put(R.id.view4, 13);
        sViewsWithIds.put(R.id.group_email, 14);
        sViewsWithIds.put(R.id.tv_mobile_phone_label, 15);
        sViewsWithIds.put(R.id.tv_mobile_phone, 16);
        sViewsWithIds.put(R.id.view5, 17);
        sViewsWithIds.put(R.id.tv_home_phone_label, 18);
        sViewsWithIds.put(R.id.tv_home_phone, 19);
        sViewsWithIds.put(R.id.view6, 20);
        sViewsWithIds.put(R.id.group_phone, 21);
        sViewsWithIds.put(R.id.group_home, 22);
        sViewsWithIds.put(R.id.remove_care_partner_button, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPiamRemoveCpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and puts each view into the slot its id maps to,
        // so the array length must cover the highest slot, 23, plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentPiamRemoveCpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers must match the puts above, for example groupEmail comes from slot 14
        // because R.id.group_email maps to 14; a mismatch would fail the cast or bind the wrong
        // view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            );
        // Slot 0 holds the layout's root ConstraintLayout, which mapBindings finds by its layout
        // tag and not by an id in the table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, so the tag is not read
        // again.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under the same lock as in executeBindings, so a rebind
        // running at the same moment cannot lose the update.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Ignores the id and the value, stores nothing, and reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
