/*
 * Wires the my-groups support screen to data binding. The screen has a root layout, two included
 * group-list bindings, an included no-network binding, a browse-all text view and an error
 * container. Construction sorts the inflated views into slots, registers the included bindings and
 * marks everything dirty. The two setters, and field-0 changes in the included bindings, set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * object lock, applies only the view updates whose bits are set, then runs the included bindings'
 * pending work; bit 0x20 means initial bind and forces every update.
 */
package com.pe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSupportGroupsMygroupsBindingImpl extends FragmentSupportGroupsMygroupsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 is the total number of binding slots, the same count handed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The view in slot 1 (mboundView1) hosts two copies of the group-list include in slots 4
        // and 5. The constructor passes slot 5 as recommendedGroups and slot 4 as
        // registeredGroups.
        sIncludes.setIncludes(1, 
            new String[] {"item_title_groups_list", "item_title_groups_list"},
            new int[] {4, 5},
            new int[] {com.pe.R.layout.item_title_groups_list,
                com.pe.R.layout.item_title_groups_list});
        // Slot 3, the notNetworkError container, hosts the no-network include, whose binding goes
        // to slot 6.
        sIncludes.setIncludes(3, 
            new String[] {"no_network_error"},
            new int[] {6},
            new int[] {com.pe.R.layout.no_network_error});
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh view takes part only by id, so it is mapped into slot 7 rather than bound to
        // an expression.
        sViewsWithIds.put(com.pe.R.id.support_group_mygroups_refresh_view, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with just 0x20.
     * All reads and writes sit inside synchronized(this), so a setter and executeBindings cannot
     * lose each other's bits.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSupportGroupsMygroupsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-element array using sIncludes and
        // sViewsWithIds; the private constructor then reads each view out of it by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSupportGroupsMygroupsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (com.pe.databinding.NoNetworkErrorBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.pe.databinding.ItemTitleGroupsListBinding) bindings[5]
            , (com.pe.databinding.ItemTitleGroupsListBinding) bindings[4]
            , (com.pe.views.CustomSwipeRefreshLayout) bindings[7]
            );
        this.browseAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each included binding with this one so their changes can reach onFieldChange.
        setContainedBinding(this.noNetwork);
        this.notNetworkError.setTag(null);
        setContainedBinding(this.recommendedGroups);
        setContainedBinding(this.registeredGroups);
        setRootTag(root);
        // Schedules the first bind, which sets both visibilities and all four strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone makes executeBindings run every
                // update; the included bindings are invalidated too so they also rebind fully.
                mDirtyFlags = 0x20L;
        }
        registeredGroups.invalidateAll();
        recommendedGroups.invalidateAll();
        noNetwork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own flags are checked under the lock, and the included bindings are checked only
        // after it is released.
        if (registeredGroups.hasPendingBindings()) {
            return true;
        }
        if (recommendedGroups.hasPendingBindings()) {
            return true;
        }
        if (noNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 47 or 40 returns false, telling the caller the variable does not
        // belong to this layout. A non-Boolean value for either id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (47 == variableId) {
            setShowError((java.lang.Boolean) variable);
        }
        else if (40 == variableId) {
            setShowBrowseAll((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowError(@Nullable java.lang.Boolean ShowError) {
        // Marks bit 0x8 so only the error visibility is recomputed, then notifies property 47 and
        // requests a rebind. A null value is accepted and later treated as false.
        this.mShowError = ShowError;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setShowBrowseAll(@Nullable java.lang.Boolean ShowBrowseAll) {
        // Same pattern as setShowError, with bit 0x10 and property 40 for the browse-all
        // visibility.
        this.mShowBrowseAll = ShowBrowseAll;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to all three included bindings so they observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        registeredGroups.setLifecycleOwner(lifecycleOwner);
        recommendedGroups.setLifecycleOwner(lifecycleOwner);
        noNetwork.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is registeredGroups, 1 is recommendedGroups and 2 is noNetwork; any other
        // index returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisteredGroups((com.pe.databinding.ItemTitleGroupsListBinding) object, fieldId);
            case 1 :
                return onChangeRecommendedGroups((com.pe.databinding.ItemTitleGroupsListBinding) object, fieldId);
            case 2 :
                return onChangeNoNetwork((com.pe.databinding.NoNetworkErrorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the three onChange handlers treats only field id 0 as a change: it sets its own bit
     * (0x1, 0x2 or 0x4) and returns true. Any other field id returns false.
     */
    private boolean onChangeRegisteredGroups(com.pe.databinding.ItemTitleGroupsListBinding RegisteredGroups, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendedGroups(com.pe.databinding.ItemTitleGroupsListBinding RecommendedGroups, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoNetwork(com.pe.databinding.NoNetworkErrorBinding NoNetwork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a change arriving mid-bind sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showError = mShowError;
        java.lang.Boolean showBrowseAll = mShowBrowseAll;
        int showErrorVisibility = 0;
        int showBrowseAllVisibility = 0;

        // 0x28 is showError's bit 0x8 plus the initial-bind bit 0x20. Example: after only
        // setShowError(true) the snapshot is 0x8, and 0x8 & 0x28 is nonzero, so the visibility
        // becomes 0 (View.VISIBLE).
        if ((dirtyFlags & 0x28L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showError)
            boolean showErrorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showError);
            if ((dirtyFlags & 0x28L) != 0) {
                if(showErrorBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(showError) ? 0 : 8
            showErrorVisibility = (showErrorBoolean) ? 0 : 8;
        }
        // 0x30 is showBrowseAll's bit 0x10 plus 0x20, so a snapshot of just 0x8 skips this block.
        if ((dirtyFlags & 0x30L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showBrowseAll)
            boolean showBrowseAllBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showBrowseAll);
            if ((dirtyFlags & 0x30L) != 0) {
                if(showBrowseAllBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(showBrowseAll) ? 0 : 8
            showBrowseAllVisibility = (showBrowseAllBoolean) ? 0 : 8;
        }
        // The same masks guard the writes, so a view is touched only when its value was recomputed
        // above.
        if ((dirtyFlags & 0x30L) != 0) {
            this.browseAll.setVisibility(showBrowseAllVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.notNetworkError.setVisibility(showErrorVisibility);
        }
        // The titles and empty-list messages are read from string resources and set only when the
        // initial-bind bit is present.
        if ((dirtyFlags & 0x20L) != 0) {
            this.recommendedGroups.setNoGroupsMessage(getRoot().getResources().getString(com.pe.R.string.no_my_groups_recommended));
            this.recommendedGroups.setTitle(getRoot().getResources().getString(com.pe.R.string.my_groups_recommended));
            this.registeredGroups.setNoGroupsMessage(getRoot().getResources().getString(com.pe.R.string.no_my_groups_registered));
            this.registeredGroups.setTitle(getRoot().getResources().getString(com.pe.R.string.my_groups_registered));
        }
        // The included bindings run after the setters above, so the titles and messages just
        // assigned are applied in this same pass.
        executeBindingsOn(registeredGroups);
        executeBindingsOn(recommendedGroups);
        executeBindingsOn(noNetwork);
    }
    /* flag mapping
        flag 0 (0x1L): registeredGroups
        flag 1 (0x2L): recommendedGroups
        flag 2 (0x4L): noNetwork
        flag 3 (0x8L): showError
        flag 4 (0x10L): showBrowseAll
        flag 5 (0x20L): initial bind
        flag 6 (0x40L): showError ? View.VISIBLE : View.GONE
        flag 7 (0x80L): showError ? View.VISIBLE : View.GONE
        flag 8 (0x100L): showBrowseAll ? View.VISIBLE : View.GONE
        flag 9 (0x200L): showBrowseAll ? View.VISIBLE : View.GONE
    flag mapping end*/
}
