/*
 * Concrete binding for fragment_support_groups that shows at most one of the two group containers,
 * according to the TabState variable. setTabState stores the value, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2 and does the same. executeBindings later takes and
 * clears the dirty bits under the lock. If either of those two bits was set, it sets
 * containerAllGroups and containerMyGroups to VISIBLE or GONE. The constructor calls
 * invalidateAll, so the first binding pass always applies visibility.
 */
package com.pe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pe.R;
import com.pe.supportgroups.SupportGroupsFragment;

public class FragmentSupportGroupsBindingImpl extends FragmentSupportGroupsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings places these three views at slots 3 to 5 of the bindings array. Slots 0 to 2
        // hold the other three views, whose tags the constructor clears.
        sViewsWithIds.put(R.id.support_groups_tabs, 3);
        sViewsWithIds.put(R.id.support_group_my_groups_button, 4);
        sViewsWithIds.put(R.id.support_group_all_button, 5);
    }

    public FragmentSupportGroupsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, with one slot for each view passed to the
        // superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSupportGroupsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable objects are tracked, which is why onFieldChange
        // always returns false. The slot indices here must match sViewsWithIds; for example, slot
        // 5 is support_group_all_button.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[1]
            , (Button) bindings[5]
            , (Button) bindings[4]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[3]
            );
        this.containerAllGroups.setTag(null);
        this.containerMyGroups.setTag(null);
        this.supportGroupsContainer.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, replacing the all-ones starting value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only bit 0x2 set. Because executeBindings
                // tests the mask 0x3, this still forces both containers to be updated.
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
        // 57 is the only variable id this binding accepts, and it is routed to setTabState. Any
        // other id is left unset and reported with false.
        if (57 == variableId) {
            setTabState((SupportGroupsFragment.TabState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabState(@Nullable SupportGroupsFragment.TabState TabState) {
        this.mTabState = TabState;
        synchronized(this) {
            // The bit is set before notifyPropertyChanged and the rebind request, so the pending
            // pass sees bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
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
            // Copies and clears the flags in one locked step. A setTabState that arrives while
            // this method runs sets a fresh bit and gets its own later pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local. A null value matches neither constant, so both containers end up
        // GONE.
        SupportGroupsFragment.TabState TabState = mTabState;
        int tabStateViewVISIBLETabStateViewGONE = 0;
        int tabStateMyGroupsViewVISIBLETabStateViewGONE = 0;
        boolean tabStateSUPPORTGROUPSFragmentTabStateALLGROUPS = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxTabStateSUPPORTGROUPSFragmentTabStateALLGROUPS = false;
        boolean tabStateSUPPORTGROUPSFragmentTabStateMYGROUPS = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxTabStateSUPPORTGROUPSFragmentTabStateMYGROUPS = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // Enum constants compare by identity. For example, ALL_GROUPS gives true here and
            // false at the MY_GROUPS check, so containerAllGroups becomes VISIBLE and
            // containerMyGroups becomes GONE.
            tabStateSUPPORTGROUPSFragmentTabStateALLGROUPS = (TabState) == (SupportGroupsFragment.TabState.ALL_GROUPS);
            if((dirtyFlags & 0x3L) != 0) {
                if(tabStateSUPPORTGROUPSFragmentTabStateALLGROUPS) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxTabStateSUPPORTGROUPSFragmentTabStateALLGROUPS = ViewDataBinding.safeUnbox(tabStateSUPPORTGROUPSFragmentTabStateALLGROUPS);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                tabStateViewVISIBLETabStateViewGONE = (((androidxDatabindingViewDataBindingSafeUnboxTabStateSUPPORTGROUPSFragmentTabStateALLGROUPS) ? (View.VISIBLE) : (View.GONE)));
            }
            tabStateSUPPORTGROUPSFragmentTabStateMYGROUPS = (TabState) == (SupportGroupsFragment.TabState.MY_GROUPS);
            if((dirtyFlags & 0x3L) != 0) {
                if(tabStateSUPPORTGROUPSFragmentTabStateMYGROUPS) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxTabStateSUPPORTGROUPSFragmentTabStateMYGROUPS = ViewDataBinding.safeUnbox(tabStateSUPPORTGROUPSFragmentTabStateMYGROUPS);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                tabStateMyGroupsViewVISIBLETabStateViewGONE = (((androidxDatabindingViewDataBindingSafeUnboxTabStateSUPPORTGROUPSFragmentTabStateMYGROUPS) ? (View.VISIBLE) : (View.GONE)));
            }
        }
        // Views are touched only when bit 0x1 or bit 0x2 was set; with no pending change, the
        // method leaves visibility as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.containerAllGroups.setVisibility(tabStateViewVISIBLETabStateViewGONE);
            this.containerMyGroups.setVisibility(tabStateMyGroupsViewVISIBLETabStateViewGONE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
