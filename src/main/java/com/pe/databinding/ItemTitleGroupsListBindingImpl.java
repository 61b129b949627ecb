/*
 * Implements the abstract title-and-groups binding by tracking changes as bits in a dirty-flag
 * word and applying them in executeBindings. Each setter stores its value, marks its bit and asks
 * for a rebind. executeBindings snapshots and clears the flags, then unboxes the three Boolean
 * flags into VISIBLE or GONE for the error text, card, progress bar and recycler, and pushes the
 * message and title text. Views are touched only when a bit they depend on is set. The 0x20 bit,
 * set by invalidateAll, forces every view.
 */
package com.pe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTitleGroupsListBindingImpl extends ItemTitleGroupsListBinding  {

    /**
     * There are no included layouts and no views located by id alone, so all six views come
     * through the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root ConstraintLayout and this progress bar have no public field; the progress bar
     * follows showLoader.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public ItemTitleGroupsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six views indexed 0 to 5: root, title text, card, progress bar,
        // error text and recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTitleGroupsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.error.setTag(null);
        this.groupsInitCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.supportGroupRecycler.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so one pass refreshes every view.
                // This also replaces the field's initial all-ones value.
                mDirtyFlags = 0x20L;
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
        // Maps variable ids to setters. An unknown id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (52 == variableId) {
            setShowNoGroups((Boolean) variable);
        }
        else if (51 == variableId) {
            setShowLoader((Boolean) variable);
        }
        else if (34 == variableId) {
            setNoGroupsMessage((String) variable);
        }
        else if (58 == variableId) {
            setTitle((String) variable);
        }
        else if (48 == variableId) {
            setShowGroups((Boolean) variable);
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
    public void setNoGroupsMessage(@Nullable String NoGroupsMessage) {
        // Each setter stores its value and ORs in its own bit under the lock: message 0x4,
        // showGroups 0x10, showLoader 0x2, showNoGroups 0x1, title 0x8. It then notifies listeners
        // with the id that setVariable uses and requests a rebind. Bits accumulate until
        // executeBindings clears them.
        this.mNoGroupsMessage = NoGroupsMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setShowGroups(@Nullable Boolean ShowGroups) {
        this.mShowGroups = ShowGroups;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setShowLoader(@Nullable Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setShowNoGroups(@Nullable Boolean ShowNoGroups) {
        this.mShowNoGroups = ShowNoGroups;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a setter that runs mid-pass marks a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once so the pass works from one snapshot. safeUnbox makes a null
        // Boolean false, so an unset flag hides its view.
        java.lang.Boolean showNoGroups = mShowNoGroups;
        java.lang.Boolean showLoader = mShowLoader;
        java.lang.String noGroupsMessage = mNoGroupsMessage;
        java.lang.String title = mTitle;
        java.lang.Boolean showGroups = mShowGroups;

        int showNoGroupsViewVISIBLEViewGONE = 0;
        boolean showNoGroupsBoolean = false;
        int showLoaderViewVISIBLEViewGONE = 0;
        int showLoaderOrShowNoGroupsViewVISIBLEViewGONE = 0;
        int showGroupsViewVISIBLEViewGONE = 0;
        boolean showLoaderOrShowNoGroupsBoolean = false;
        boolean showGroupsBoolean = false;
        boolean showLoaderBoolean = false;

        if ((dirtyFlags & 0x21L) != 0) {



                // read showNoGroups
                showNoGroupsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showNoGroups);
            if((dirtyFlags & 0x21L) != 0) {
                if(showNoGroupsBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read showNoGroups ? View.VISIBLE : View.GONE
                showNoGroupsViewVISIBLEViewGONE = ((showNoGroupsBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x23 covers both showLoader and showNoGroups because the card depends on both. Bits
        // 0x1000 and 0x2000 record which branch of the loader test was taken.
        if ((dirtyFlags & 0x23L) != 0) {



                // read showLoader
                showLoaderBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showLoader);
            if((dirtyFlags & 0x23L) != 0) {
                if(showLoaderBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                    if(showLoaderBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }

                // read showLoader ? View.VISIBLE : View.GONE
                showLoaderViewVISIBLEViewGONE = ((showLoaderBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // read showGroups
                showGroupsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showGroups);
            if((dirtyFlags & 0x30L) != 0) {
                if(showGroupsBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read showGroups ? View.VISIBLE : View.GONE
                showGroupsViewVISIBLEViewGONE = ((showGroupsBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x1000 means showLoader was false, so the card rests on showNoGroups. Example:
        // setShowLoader(false) alone gives 0x2, which misses 0x21, so showNoGroups was not read
        // above. It is read here, and if it is true the card stays VISIBLE.
        if ((dirtyFlags & 0x1000L) != 0) {



                // read showNoGroups
                showNoGroupsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showNoGroups);
            if((dirtyFlags & 0x21L) != 0) {
                if(showNoGroupsBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // Example: setShowLoader(true) gives flags 0x2 and showLoaderBoolean true. The card
        // becomes VISIBLE without showNoGroups being read.
        if ((dirtyFlags & 0x23L) != 0) {

                // read showLoader ? true : showNoGroups
                showLoaderOrShowNoGroupsBoolean = ((showLoaderBoolean) ? (true) : (showNoGroupsBoolean));
            if((dirtyFlags & 0x23L) != 0) {
                if(showLoaderOrShowNoGroupsBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (showLoader ? true : showNoGroups) ? View.VISIBLE : View.GONE
                showLoaderOrShowNoGroupsViewVISIBLEViewGONE = ((showLoaderOrShowNoGroupsBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The error text is shown only for showNoGroups; its text comes separately from
        // noGroupsMessage under 0x24.
        if ((dirtyFlags & 0x21L) != 0) {

            this.error.setVisibility(showNoGroupsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.groupsInitCard.setVisibility(showLoaderOrShowNoGroupsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView3.setVisibility(showLoaderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.supportGroupRecycler.setVisibility(showGroupsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.error, noGroupsMessage);
        }
        // The title is rewritten only when it changed (0x8) or on a full rebind, never because a
        // visibility flag moved.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: showNoGroups
        0x2L: showLoader
        0x4L: noGroupsMessage
        0x8L: title
        0x10L: showGroups
        0x20L: null
        0x40L: showGroups ? View.VISIBLE : View.GONE
        0x80L: showGroups ? View.VISIBLE : View.GONE
        0x100L: showNoGroups ? View.VISIBLE : View.GONE
        0x200L: showNoGroups ? View.VISIBLE : View.GONE
        0x400L: (showLoader ? true : showNoGroups) ? View.VISIBLE : View.GONE
        0x800L: (showLoader ? true : showNoGroups) ? View.VISIBLE : View.GONE
        0x1000L: showLoader ? true : showNoGroups
        0x2000L: showLoader ? true : showNoGroups
        0x4000L: showLoader ? View.VISIBLE : View.GONE
        0x8000L: showLoader ? View.VISIBLE : View.GONE
    flag mapping end*/
}
