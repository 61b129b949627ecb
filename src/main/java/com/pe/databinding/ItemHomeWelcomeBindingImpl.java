/*
 * Implements the header binding. Each setter ORs its bit into mDirtyFlags under the instance lock
 * and requests a rebind. executeBindings later takes and clears the flags and pushes only the
 * changed values into the views. The constructor maps the inflated views into eight slots, clears
 * their lookup tags and invalidates everything, so the first pass writes every view. setVariable
 * lets generic code set the same variables by id.
 */
package com.pe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pe.R;

/**
 * Concrete binding for item_home_welcome. Layout: a ConstraintLayout root (slot 0, tag
 * "layout/item_home_welcome_0") whose direct children are the ImageView R.id.home_image_view (slot
 * 5), the TextViews tagged binding_1 (welcomeMessage) and binding_2 (username), the TextViews
 * R.id.home_profile_button (slot 6) and R.id.home_settings_button (slot 7), the TextView tagged
 * binding_3 (bottomTitle, shown only when showBottomTitle) and the TextView tagged binding_4
 * (icon, shown only when isPreModal). Each setter owns one dirty bit: welcomeMessage 0x1,
 * username 0x2, bottomTitle 0x4, showBottomTitle 0x8, icon 0x10, isPreModal 0x20. Bit 0x40 means
 * a full invalidate.
 */
public class ItemHomeWelcomeBindingImpl extends ItemHomeWelcomeBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot so mapBindings can place the views found only by id; the
        // other views are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_image_view, 5);
        sViewsWithIds.put(R.id.home_profile_button, 6);
        sViewsWithIds.put(R.id.home_settings_button, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemHomeWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: slots 0 to 4 by tag, 5 to 7 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because no observable field is watched; this matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the view is found its lookup tag is removed, which leaves the view's tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root, so a later bind on the same root can find it.
        setRootTag(root);
        // The first pass must write every view, including GONE for the two Booleans that are still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask that executeBindings tests (0x41 to 0x60), so it rewrites
                // all views; it replaces the pending bits because it already covers them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that the setters and executeBindings use, so a bit set on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map as 68 welcomeMessage, 59 username, 2 bottomTitle, 39 showBottomTitle, 17 icon
        // and 21 isPreModal. Any other id returns false.
        if (68 == variableId) {
            setWelcomeMessage((String) variable);
        }
        else if (59 == variableId) {
            setUsername((String) variable);
        }
        else if (2 == variableId) {
            setBottomTitle((String) variable);
        }
        else if (39 == variableId) {
            setShowBottomTitle((Boolean) variable);
        }
        else if (17 == variableId) {
            setIcon((String) variable);
        }
        else if (21 == variableId) {
            setIsPreModal((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            // false tells the caller the id is unknown; a value of the wrong type for a known id
            // throws ClassCastException at the cast.
            return variableSet;
    }

    @Override
    public void setWelcomeMessage(@Nullable String WelcomeMessage) {
        // The value is written before the bit is set under the lock, so a pass that picks up the
        // bit also sees the value.
        this.mWelcomeMessage = WelcomeMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding, as an observable, that welcomeMessage changed.
        notifyPropertyChanged(68);
        // Schedules the pass and does not run it, so several setters called in a row can share one
        // pass.
        super.requestRebind();
    }
    @Override
    public void setUsername(@Nullable String Username) {
        this.mUsername = Username;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setBottomTitle(@Nullable String BottomTitle) {
        this.mBottomTitle = BottomTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setShowBottomTitle(@Nullable Boolean ShowBottomTitle) {
        this.mShowBottomTitle = ShowBottomTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable String Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setIsPreModal(@Nullable Boolean IsPreModal) {
        this.mIsPreModal = IsPreModal;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one step; a setter that runs after this sets its
            // bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String welcomeMessage = mWelcomeMessage;
        java.lang.String username = mUsername;
        java.lang.String bottomTitle = mBottomTitle;
        java.lang.Boolean showBottomTitle = mShowBottomTitle;
        java.lang.String icon = mIcon;
        java.lang.Boolean isPreModal = mIsPreModal;
        // 0 is only a default: each local is used only under the same mask that assigns it.
        int showBottomTitleViewVISIBLEViewGONE = 0;
        int isPreModalViewVISIBLEViewGONE = 0;

        // Example: setShowBottomTitle(true) alone gives dirtyFlags 0x8, and 0x8 & 0x48 is not 0,
        // so the title becomes VISIBLE; setBottomTitle alone (0x4) leaves its visibility as it
        // was.
        if ((dirtyFlags & 0x48L) != 0) {
            // A null Boolean reads as false, so the title is then GONE.
            showBottomTitleViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(showBottomTitle)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            isPreModalViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(isPreModal)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: after only setUsername, dirtyFlags is 0x2, so among the text writes only the
        // 0x42 test passes.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, welcomeMessage);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, username);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Text and visibility have separate bits, so a new bottom title does not show a title
            // that is GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bottomTitle);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView3.setVisibility(showBottomTitleViewVISIBLEViewGONE);
        }
        // The icon text and its visibility follow separate bits the same way, 0x10 and 0x20.
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, icon);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView4.setVisibility(isPreModalViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): welcomeMessage
        flag 1 (0x2L): username
        flag 2 (0x4L): bottomTitle
        flag 3 (0x8L): showBottomTitle
        flag 4 (0x10L): icon
        flag 5 (0x20L): isPreModal
        flag 6 (0x40L): null
    flag mapping end*/
}
