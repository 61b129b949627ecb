/*
 * Concrete home binding that turns the showLoader variable into the progress bar's visibility. The
 * constructor maps the layout into four slots, clears view tags, records itself on the root and
 * schedules a first rebind. setShowLoader and invalidateAll set bits in mDirtyFlags under a lock
 * and request a rebind. executeBindings later takes and clears those bits; if either is set, it
 * shows the loader when showLoader unboxes to true and hides it otherwise.
 */
package com.pe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.R;
import com.pe.views.CustomSwipeRefreshLayout;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout and the recycler are found by id, in slots 2 and 3; slots 0 and
        // 1 hold the container and the loader.
        sViewsWithIds.put(R.id.home_refresh_view, 2);
        sViewsWithIds.put(R.id.home_recycler, 3);
    }
    // dirty flag bits for pending rebinds
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (CustomSwipeRefreshLayout) bindings[2]
            , (ProgressBar) bindings[1]
            );
        // Clears the tags on the container and the loader, the two views not located through
        // sViewsWithIds.
        this.container.setTag(null);
        this.loader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment may drop a pending 0x1, which does no harm because
                // executeBindings treats 0x1 and 0x2 the same way.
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
        // 51 is the variable id of showLoader
        if (51 == variableId) {
            setShowLoader((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setShowLoader(@Nullable java.lang.Boolean ShowLoader) {
        // The field is written before the lock is taken, so executeBindings reads the new value
        // once it sees the dirty bit.
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for this bindable property are notified before the rebind is requested.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared together under the lock, so a change arriving during the
        // rest of this pass sets a new bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showLoader = mShowLoader;
        // safeUnbox maps null to false. For example, a showLoader of null or false leaves the
        // loader GONE, and true makes it VISIBLE.
        boolean androidxDatabindingViewDataBindingSafeUnboxShowLoader = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showLoader)
                androidxDatabindingViewDataBindingSafeUnboxShowLoader = androidx.databinding.ViewDataBinding.safeUnbox(showLoader);
        }
        // Mask 0x3 covers both a showLoader change and a full invalidation, so after invalidateAll
        // the visibility is reapplied even if showLoader never changed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.loader.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxShowLoader) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
}
