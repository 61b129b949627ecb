/*
 * Maps showError, showLoader and showData onto the visibility of four views and forwards each
 * rebind to the nested no-network binding. Each setter stores its value, sets one dirty bit,
 * notifies listeners and requests a rebind. executeBindings then takes and clears the bits under a
 * lock, works out visibilities from the bits that changed, and only updates views whose inputs
 * changed. Bit 0x10 is the invalidate-all bit, and every mask used in executeBindings includes it,
 * so the first pass sets all four views. The refresh container is visible when data or error is
 * shown, so a change to either value recomputes it.
 */
package com.pe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRecentVitalsBindingImpl extends FragmentRecentVitalsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; the include sits inside the view in slot 3 (the notNetworkError
        // LinearLayout), and its binding goes into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(3, 
            new String[] {"no_network_error"},
            new int[] {5},
            new int[] {com.pe.R.layout.no_network_error});
        // No id table: views in slots 0 to 4 are found through the binding tags mapBindings reads,
        // not through their ids.
        sViewsWithIds = null;
    }

    public FragmentRecentVitalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 must cover the five tagged views plus the included binding in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRecentVitalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, with id 0, is the nested noNetwork binding, which matches the case
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (com.pe.databinding.NoNetworkErrorBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.pe.views.CustomSwipeRefreshLayout) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate the views, so the views are not
        // matched again.
        this.container.setTag(null);
        this.datesRecycler.setTag(null);
        this.loader.setTag(null);
        // Registers the included binding as a child, so that it is tied to this binding and its
        // changes arrive at onFieldChange with local field id 0.
        setContainedBinding(this.noNetwork);
        this.notNetworkError.setTag(null);
        this.recentVitalsRefreshView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with just the invalidate-all bit, which
                // every mask in executeBindings contains, so the next pass sets all four views.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so it also does a full pass when executeBindingsOn runs
        // it.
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
        // Pending work in the included layout counts as pending for this binding as well.
        if (noNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same one the matching setter passes to notifyPropertyChanged: 47 for
        // showError, 51 for showLoader, 45 for showData.
        if (47 == variableId) {
            setShowError((java.lang.Boolean) variable);
        }
        else if (51 == variableId) {
            setShowLoader((java.lang.Boolean) variable);
        }
        else if (45 == variableId) {
            setShowData((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included binding as well, so both use the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.noNetwork.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the noNetwork binding registered in the constructor; any other id
            // is not tracked.
            case 0 :
                return onChangeNoNetwork((com.pe.databinding.NoNetworkErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoNetwork(com.pe.databinding.NoNetworkErrorBinding NoNetwork, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports the change; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setShowData(@Nullable Boolean ShowData) {
        // Bit 0x8 marks showData; the masks 0x18 and 0x1a pick it up to recompute the recycler and
        // refresh-view visibility.
        this.mShowData = ShowData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setShowError(@Nullable Boolean ShowError) {
        // Bit 0x2 marks showError; the masks 0x12 and 0x1a pick it up for the error view and the
        // refresh view.
        this.mShowError = ShowError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setShowLoader(@Nullable Boolean ShowLoader) {
        // Bit 0x4 marks showLoader, which only the 0x14 mask and the loader's visibility use.
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every decision in this pass uses the same values.
        java.lang.Boolean showError = mShowError;
        java.lang.Boolean showLoader = mShowLoader;
        java.lang.Boolean showData = mShowData;
        int androidxDatabindingViewDataBindingSafeUnboxShowErrorViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowLoaderViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowError = false;
        int datesRecyclerVisibility = 0;
        int recentVitalsRefreshViewVisibility = 0;
        boolean showDataOrShowError = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowData = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowLoader = false;

        // Runs when showError changed or on a full invalidate; safeUnbox turns null into false, so
        // a null showError hides the error view.
        if ((dirtyFlags & 0x12L) != 0) {
                // read showError.booleanValue()
                androidxDatabindingViewDataBindingSafeUnboxShowError = androidx.databinding.ViewDataBinding.safeUnbox(showError);
                if((dirtyFlags & 0x12L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowError) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(showError) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowErrorViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setShowLoader(true) sets bit 0x4, this block runs and loader becomes VISIBLE; a
        // null value unboxes to false and gives GONE.
        if ((dirtyFlags & 0x14L) != 0) {
                // read showLoader.booleanValue()
                androidxDatabindingViewDataBindingSafeUnboxShowLoader = androidx.databinding.ViewDataBinding.safeUnbox(showLoader);
                if((dirtyFlags & 0x14L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowLoader) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(showLoader) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowLoaderViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowLoader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // showData is unboxed when showError changes as well, because the refresh view's
        // visibility depends on both values.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read showData.booleanValue()
                androidxDatabindingViewDataBindingSafeUnboxShowData = androidx.databinding.ViewDataBinding.safeUnbox(showData);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowData) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Mask 0x18 leaves out showError, so the recycler's visibility is only recomputed
                // when showData itself changed or on a full invalidate.
                if((dirtyFlags & 0x18L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowData) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                if ((dirtyFlags & 0x18L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(showData) ? View.VISIBLE : View.GONE
                    datesRecyclerVisibility = ((androidxDatabindingViewDataBindingSafeUnboxShowData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // showError is only needed here when showData is false
        if ((dirtyFlags & 0x200L) != 0) {
                // read showError.booleanValue()
                androidxDatabindingViewDataBindingSafeUnboxShowError = androidx.databinding.ViewDataBinding.safeUnbox(showError);
                if((dirtyFlags & 0x12L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowError) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // Example: showData false and showError true give true here, so the refresh container is
        // VISIBLE while the recycler inside it is GONE.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read (androidx.databinding.ViewDataBinding.safeUnbox(showData) || androidx.databinding.ViewDataBinding.safeUnbox(showError)) ? View.VISIBLE : View.GONE
                showDataOrShowError = androidxDatabindingViewDataBindingSafeUnboxShowData || androidxDatabindingViewDataBindingSafeUnboxShowError;
                if((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= showDataOrShowError ? 0x100L : 0x80L;
                }
                recentVitalsRefreshViewVisibility = ((showDataOrShowError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view is only updated when one of its inputs changed, and the masks are the same
        // ones used to compute the values, so no view receives its default of 0 unless that value
        // was computed in this pass.
        if ((dirtyFlags & 0x18L) != 0) {
            this.datesRecycler.setVisibility(datesRecyclerVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.loader.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowLoaderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.notNetworkError.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.recentVitalsRefreshView.setVisibility(recentVitalsRefreshViewVisibility);
        }
        // Lets the included binding apply its own pending changes in the same pass, after this
        // layout's visibilities are set.
        executeBindingsOn(noNetwork);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noNetwork
        flag 1 (0x2L): showError
        flag 2 (0x4L): showLoader
        flag 3 (0x8L): showData
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(showError) is false
        flag 6 (0x40L): safeUnbox(showError) is true
        flag 7 (0x80L): (safeUnbox(showData) || safeUnbox(showError)) is false
        flag 8 (0x100L): (safeUnbox(showData) || safeUnbox(showError)) is true
        flag 9 (0x200L): safeUnbox(showData) is false
        flag 10 (0x400L): safeUnbox(showData) is true
        flag 11 (0x800L): safeUnbox(showData) ? View.VISIBLE : View.GONE is View.GONE
        flag 12 (0x1000L): safeUnbox(showData) ? View.VISIBLE : View.GONE is View.VISIBLE
        flag 13 (0x2000L): safeUnbox(showLoader) ? View.VISIBLE : View.GONE is View.GONE
        flag 14 (0x4000L): safeUnbox(showLoader) ? View.VISIBLE : View.GONE is View.VISIBLE
    flag mapping end*/
}
