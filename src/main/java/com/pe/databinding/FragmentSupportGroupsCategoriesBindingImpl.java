/*
 * Drives the visibility of the support-group categories screen from three nullable Boolean
 * variables: showLoader, showError and showCard. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later copies and clears those bits and
 * updates only the views whose bits are set. The included no-network layout is held as a child
 * binding, so invalidation, pending-binding checks, the lifecycle owner and every binding pass are
 * passed on to it.
 */
package com.pe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pe.R;

public class FragmentSupportGroupsCategoriesBindingImpl extends FragmentSupportGroupsCategoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all; the include entry says the view in slot 3 holds the
        // no_network_error layout, whose binding goes into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3, 
            new String[] {"no_network_error"},
            new int[] {5},
            new int[] {com.pe.R.layout.no_network_error});
        // Views found by id rather than by binding tag; the categories RecyclerView lands in slot
        // 6, which the private constructor hands to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.support_group_categories_recycler, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSupportGroupsCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 7-element array indexed as in the
        // static tables; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSupportGroupsCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields; that single field, id 0, is the noNetwork
        // include, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[4]
            , (com.pe.databinding.NoNetworkErrorBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.pe.views.CustomSwipeRefreshLayout) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to locate that view.
        this.loader.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the include a child of this binding, which is why invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings all forward to noNetwork.
        setContainedBinding(this.noNetwork);
        this.notNetworkError.setTag(null);
        this.supportGroupCategories.setTag(null);
        this.supportGroupCategoriesRefreshView.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned; it replaces the all-ones initial value of
        // mDirtyFlags with 0x10, so the first pass sets every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed in: every mask in executeBindings includes 0x10, so
                // any earlier bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        noNetwork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any bit is set here or if the included binding has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the three ids that the setters also pass to notifyPropertyChanged are accepted; any
        // other id returns false, and a non-Boolean value for a known id fails at the cast.
        boolean variableSet = true;
        if (42 == variableId) {
            setShowCard((java.lang.Boolean) variable);
        }
        else if (47 == variableId) {
            setShowError((java.lang.Boolean) variable);
        }
        else if (51 == variableId) {
            setShowLoader((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowCard(@Nullable java.lang.Boolean ShowCard) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // value.
        this.mShowCard = ShowCard;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setShowError(@Nullable java.lang.Boolean ShowError) {
        this.mShowError = ShowError;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setShowLoader(@Nullable java.lang.Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings follow one lifecycle.
        noNetwork.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNoNetwork((com.pe.databinding.NoNetworkErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoNetwork(com.pe.databinding.NoNetworkErrorBinding binding, int fieldId) {
        // field 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, then the pass works from the copy; a setter
        // that runs during the pass sets a fresh bit and requests another rebind instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showCard = mShowCard;
        java.lang.Boolean showError = mShowError;
        java.lang.Boolean showLoader = mShowLoader;
        // Each mask pairs one variable bit with the 0x10 invalidate bit: 0x12 for showCard, 0x14
        // for showError, 0x18 for showLoader.
        int showCardViewVISIBLEViewGONE = 0;
        int showLoaderViewGONEViewVISIBLE = 0;
        int showLoaderViewVISIBLEViewGONE = 0;
        int showErrorViewVISIBLEViewGONE = 0;

        // After invalidateAll the flags are 0x10, so all three blocks run; after only setShowCard
        // they are 0x2, and only this block runs. safeUnbox turns a null Boolean into false, so an
        // unset showCard gives GONE.
        if ((dirtyFlags & 0x12L) != 0) {
            // read showCard ? View.VISIBLE : View.GONE
            showCardViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(showCard)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read showError ? View.VISIBLE : View.GONE
            showErrorViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(showError)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // One value drives two opposite visibilities: showLoader true makes the loader VISIBLE and
        // the refresh view GONE; false or null does the reverse.
        if ((dirtyFlags & 0x18L) != 0) {
            // read showLoader ? View.GONE : View.VISIBLE
            showLoaderViewGONEViewVISIBLE = (androidx.databinding.ViewDataBinding.safeUnbox(showLoader)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read showLoader ? View.VISIBLE : View.GONE
            showLoaderViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(showLoader)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.loader.setVisibility(showLoaderViewVISIBLEViewGONE);
            this.supportGroupCategoriesRefreshView.setVisibility(showLoaderViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.notNetworkError.setVisibility(showErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.supportGroupCategories.setVisibility(showCardViewVISIBLEViewGONE);
        }
        // Runs on every pass whatever the flags are, so the include applies its own pending
        // changes.
        executeBindingsOn(noNetwork);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noNetwork
        flag 1 (0x2L): showCard
        flag 2 (0x4L): showError
        flag 3 (0x8L): showLoader
        flag 4 (0x10L): null
    flag mapping end*/
}
