/*
 * Implements the by-category binding: it maps the seven views of the layout, including an included
 * no-network layout, and turns the four Boolean flags into view visibilities. Each setter stores
 * its value, sets one bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose inputs
 * changed. The recycler, the no-groups text, the error container and the loader each follow one
 * flag, while the refresh view is visible when any of showGroups, showNoGroups or showError is
 * true. The included binding shares the lifecycle owner and pending state, and it is rebound after
 * this one.
 */
package com.pe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentSupportGroupsByCategoryBindingImpl extends FragmentSupportGroupsByCategoryBinding {

    /**
     * Sets up seven binding slots; slot 4, the error container, hosts the no_network_error layout,
     * whose binding goes into slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(4, 
            new String[] {"no_network_error"},
            new int[] {6},
            new int[] {com.pe.R.layout.no_network_error});
        // Null means mapBindings records no views by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Scans root once into a seven-element array and hands that array to the private constructor.
     */
    public FragmentSupportGroupsByCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes must match sIncludes: slot 0 is the root ConstraintLayout; slots 1 to 5 are the
     * refresh view, the text, the recycler, the error container and the loader; slot 6 is the
     * included binding. The local field count of 1 covers that included binding.
     */
    private FragmentSupportGroupsByCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.pe.databinding.NoNetworkErrorBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.pe.views.CustomSwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The tags served only as markers for mapBindings, and clearing them leaves each view's
        // tag free.
        this.loader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noGroups.setTag(null);
        // Registers the include as a child binding tied to this one.
        setContainedBinding(this.noNetwork);
        this.notNetworkError.setTag(null);
        this.ssupportGroupsByCategoryRefreshView.setTag(null);
        this.supportGroupsByCategoryRecycler.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 5, the full-refresh bit, and replaces any earlier bits. Every
                // visibility mask in executeBindings contains 0x20, so one pass recomputes every
                // view; the included binding is invalidated as well.
                mDirtyFlags = 0x20L;
        }
        noNetwork.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of this binding's own bits is set or the included binding still
     * has work; the lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Routes a variable by its id to the matching setter; each id is the one that setter passes to
     * notifyPropertyChanged. A value that is not a Boolean throws ClassCastException, while null
     * is accepted and later shown as false. An unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setShowGroups((Boolean) variable);
        }
        else if (47 == variableId) {
            setShowError((Boolean) variable);
        }
        else if (52 == variableId) {
            setShowNoGroups((Boolean) variable);
        }
        else if (51 == variableId) {
            setShowLoader((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value before raising its dirty bit, so the rebind it triggers reads
     * the new value: showGroups uses 0x2, showError 0x4, showNoGroups 0x8 and showLoader 0x10.
     */
    @Override
    public void setShowGroups(@Nullable Boolean ShowGroups) {
        this.mShowGroups = ShowGroups;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setShowError(@Nullable Boolean ShowError) {
        this.mShowError = ShowError;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setShowNoGroups(@Nullable Boolean ShowNoGroups) {
        this.mShowNoGroups = ShowNoGroups;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setShowLoader(@Nullable Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the included binding follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noNetwork.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included binding; any other id is ignored and reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoNetwork((com.pe.databinding.NoNetworkErrorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the include marks flag 0, and returning true tells the base class that
     * this binding has a change to process.
     */
    private boolean onChangeNoNetwork(com.pe.databinding.NoNetworkErrorBinding NoNetwork, int fieldId) {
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
        // Snapshots and clears the bits under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showGroups = false;
        int showGroupsViewVISIBLEViewGONE = 0;
        boolean showError = false;
        int showErrorViewVISIBLEViewGONE = 0;
        boolean showNoGroups = false;
        int showNoGroupsViewVISIBLEViewGONE = 0;
        boolean showLoader = false;
        int showLoaderViewVISIBLEViewGONE = 0;
        boolean showGroupsShowNoGroups = false;
        boolean showGroupsShowNoGroupsShowError = false;
        int showGroupsShowNoGroupsShowErrorViewVISIBLEViewGONE = 0;
        java.lang.Boolean showGroupsJavaLangObjectNull = null;
        java.lang.Boolean showErrorJavaLangObjectNull = null;
        java.lang.Boolean showNoGroupsJavaLangObjectNull = null;
        java.lang.Boolean showLoaderJavaLangObjectNull = null;

        // Reads each flag once; every later decision uses these local copies.
        showGroupsJavaLangObjectNull = mShowGroups;
        showErrorJavaLangObjectNull = mShowError;
        showNoGroupsJavaLangObjectNull = mShowNoGroups;
        showLoaderJavaLangObjectNull = mShowLoader;

        // 0x2e covers showGroups, showError, showNoGroups and the full-refresh bit, which are the
        // inputs of the refresh view's visibility. showGroups is therefore unboxed whenever any of
        // them changed, and null unboxes to false.
        if ((dirtyFlags & 0x2eL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showGroups)
            showGroups = androidx.databinding.ViewDataBinding.safeUnbox(showGroupsJavaLangObjectNull);
            // Bits from 0x40 upward never appear in mDirtyFlags. They only record, in the local
            // copy, which branch a value took, and later steps test them to decide whether a value
            // still needs reading.
            if((dirtyFlags & 0x22L) != 0) {
                if(showGroups) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // 0x10000 marks showGroups as false, the case in which the refresh view must still
            // look at showNoGroups.
            if((dirtyFlags & 0x2eL) != 0) {
                if(showGroups) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            // The recycler's visibility depends only on showGroups, so it is computed only for bit
            // 0x2 or a full refresh (mask 0x22).
            if ((dirtyFlags & 0x22L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(showGroups) ? View.VISIBLE : View.GONE
                showGroupsViewVISIBLEViewGONE = ((showGroups) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // The error container follows showError alone (mask 0x24).
        if ((dirtyFlags & 0x24L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showError)
            showError = androidx.databinding.ViewDataBinding.safeUnbox(showErrorJavaLangObjectNull);
            if((dirtyFlags & 0x24L) != 0) {
                if(showError) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(showError) ? View.VISIBLE : View.GONE
            showErrorViewVISIBLEViewGONE = ((showError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The no-groups text follows showNoGroups alone (mask 0x28).
        if ((dirtyFlags & 0x28L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showNoGroups)
            showNoGroups = androidx.databinding.ViewDataBinding.safeUnbox(showNoGroupsJavaLangObjectNull);
            if((dirtyFlags & 0x28L) != 0) {
                if(showNoGroups) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(showNoGroups) ? View.VISIBLE : View.GONE
            showNoGroupsViewVISIBLEViewGONE = ((showNoGroups) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The loader follows showLoader alone (mask 0x30).
        if ((dirtyFlags & 0x30L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showLoader)
            showLoader = androidx.databinding.ViewDataBinding.safeUnbox(showLoaderJavaLangObjectNull);
            if((dirtyFlags & 0x30L) != 0) {
                if(showLoader) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(showLoader) ? View.VISIBLE : View.GONE
            showLoaderViewVISIBLEViewGONE = ((showLoader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // showGroups is false, so the refresh view depends on showNoGroups
            showNoGroups = androidx.databinding.ViewDataBinding.safeUnbox(showNoGroupsJavaLangObjectNull);
            if((dirtyFlags & 0x28L) != 0) {
                if(showNoGroups) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Short-circuits like showGroups || showNoGroups, so showNoGroups is not needed when
        // showGroups is true.
        if ((dirtyFlags & 0x2eL) != 0) {

                // read showGroups ? true : showNoGroups
                showGroupsShowNoGroups = ((showGroups) ? (true) : (showNoGroups));


                if((dirtyFlags & 0x2eL) != 0) {
                    if(showGroupsShowNoGroups) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }

        // 0x400 means neither showGroups nor showNoGroups is true, so showError decides the
        // refresh view and is read even when only another flag changed.
        if ((dirtyFlags & 0x400L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showError)
            showError = androidx.databinding.ViewDataBinding.safeUnbox(showErrorJavaLangObjectNull);
            if((dirtyFlags & 0x24L) != 0) {
                if(showError) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Example: with showGroups null and showNoGroups false, calling only setShowError(true)
        // leaves the copy at 0x4. showGroups unboxes to false and sets 0x10000, and showError
        // yields VISIBLE for the error container. showNoGroups is then re-read as false, which
        // sets 0x400, and this step yields VISIBLE for the refresh view. The recycler, text and
        // loader stay untouched because 0x4 misses their masks.
        if ((dirtyFlags & 0x2eL) != 0) {

                // read (showGroups || showNoGroups) ? true : showError
                showGroupsShowNoGroupsShowError = ((showGroupsShowNoGroups) ? (true) : (showError));


                if((dirtyFlags & 0x2eL) != 0) {
                    if(showGroupsShowNoGroupsShowError) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read (showGroups || showNoGroups || showError) ? View.VISIBLE : View.GONE
                showGroupsShowNoGroupsShowErrorViewVISIBLEViewGONE = ((showGroupsShowNoGroupsShowError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each view is written only when its mask matched, so unchanged views keep their current
        // visibility.
        if ((dirtyFlags & 0x30L) != 0) {
            this.loader.setVisibility(showLoaderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.noGroups.setVisibility(showNoGroupsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.notNetworkError.setVisibility(showErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            this.ssupportGroupsByCategoryRefreshView.setVisibility(showGroupsShowNoGroupsShowErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.supportGroupsByCategoryRecycler.setVisibility(showGroupsViewVISIBLEViewGONE);
        }
        // Brings the included binding up to date after this one, in the same pass.
        executeBindingsOn(noNetwork);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noNetwork
        flag 1 (0x2L): showGroups
        flag 2 (0x4L): showError
        flag 3 (0x8L): showNoGroups
        flag 4 (0x10L): showLoader
        flag 5 (0x20L): null
    flag mapping end*/
}
