/*
 * Keeps the announcement views in step with six bound values by tracking which ones changed in a
 * bit mask and pushing only those into the views. Each setter stores its value, ORs its bit into
 * mDirtyFlags under the object's lock, reports the property change and asks ViewDataBinding to
 * schedule a rebind. executeBindings later takes and clears the mask under the same lock, then
 * updates text and visibility for each set bit. invalidateAll sets a dedicated full-refresh bit
 * that every update check includes, so the first pass after construction writes all bound views.
 * setVariable routes a generic integer id to the matching typed setter.
 */
package com.pe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pe.R;

public class ItemHomeAnnouncementsBindingImpl extends ItemHomeAnnouncementsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only announcement_title is looked up by id, into slot 6 of the bindings array; the other
        // slots hold views located by binding tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.announcement_title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemHomeAnnouncementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills a 7-slot array, whose indexes the private
        // constructor uses to pick each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeAnnouncementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[5]
            );
        // Clears the lookup tags now that each bound view is held in a field.
        this.announcementActionButton.setTag(null);
        this.announcementIcon.setTag(null);
        this.announcementMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.needHelpButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every bound view even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it: 0x40 alone is enough, because every
                // update check in executeBindings tests 0x40 together with its own value bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings has not run since
            // the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not use, so the caller can tell the value was
        // ignored; a value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (49 == variableId) {
            setShowIcon((Boolean) variable);
        }
        else if (17 == variableId) {
            setIcon((String) variable);
        }
        else if (31 == variableId) {
            setMessage((String) variable);
        }
        else if (1 == variableId) {
            setActionButtonTitle((String) variable);
        }
        else if (58 == variableId) {
            setTitle((String) variable);
        }
        else if (41 == variableId) {
            setShowButtonLink((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionButtonTitle(@Nullable String ActionButtonTitle) {
        this.mActionButtonTitle = ActionButtonTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id that setVariable maps to this setter. Several calls before the rebind
        // runs just leave bit 0x8 set, and executeBindings reads whichever value was stored last.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable String Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setShowButtonLink(@Nullable Boolean ShowButtonLink) {
        this.mShowButtonLink = ShowButtonLink;
        synchronized(this) {
            // This flag drives the visibility of needHelpButton, not of the action button.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setShowIcon(@Nullable Boolean ShowIcon) {
        this.mShowIcon = ShowIcon;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute and apply the icon view's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes a local field count of 0),
        // so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a setter running during this pass sets
        // a fresh bit and is handled by the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once into a local; a change that lands after this point is picked up
        // by the following pass.
        java.lang.Boolean showIcon = mShowIcon;
        java.lang.String icon = mIcon;
        java.lang.String message = mMessage;
        java.lang.String actionButtonTitle = mActionButtonTitle;
        java.lang.String title = mTitle;
        java.lang.Boolean showButtonLink = mShowButtonLink;
        int boxShowIconViewGONEViewVISIBLE = 0;
        int boxShowButtonLinkViewGONEViewVISIBLE = 0;

        // Mask 0x41 is showIcon's bit plus the full-refresh bit. Example: after setShowIcon(null)
        // the mask is 0x1, safeUnbox yields false, dirtyFlags gains 0x80 and the local becomes
        // View.GONE.
        if ((dirtyFlags & 0x41L) != 0) {
                // null counts as false
                boolean safeUnboxShowIcon = ViewDataBinding.safeUnbox(showIcon);
            if((dirtyFlags & 0x41L) != 0) {
                if(safeUnboxShowIcon) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read showIcon ? View.VISIBLE : View.GONE
                boxShowIconViewGONEViewVISIBLE = ((safeUnboxShowIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same pattern for showButtonLink with mask 0x60; the result sets needHelpButton's
        // visibility further down.
        if ((dirtyFlags & 0x60L) != 0) {
                // null counts as false
                boolean safeUnboxShowButtonLink = ViewDataBinding.safeUnbox(showButtonLink);
            if((dirtyFlags & 0x60L) != 0) {
                if(safeUnboxShowButtonLink) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read showButtonLink ? View.VISIBLE : View.GONE
                boxShowButtonLinkViewGONEViewVISIBLE = ((safeUnboxShowButtonLink) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each following check pairs one value bit with 0x40. Example: after only setMessage the
        // mask is 0x4, so only the 0x44 test passes and only announcementMessage is rewritten.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.announcementActionButton, actionButtonTitle);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.announcementIcon, icon);
        }
        // The local defaults to 0, which equals View.VISIBLE, but it is applied only when the same
        // 0x41 test above has computed it.
        if ((dirtyFlags & 0x41L) != 0) {

            this.announcementIcon.setVisibility(boxShowIconViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.announcementMessage, message);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // mboundView2 is the title text view, located by tag rather than by id.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.needHelpButton.setVisibility(boxShowButtonLinkViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showIcon
        flag 1 (0x2L): icon
        flag 2 (0x4L): message
        flag 3 (0x8L): actionButtonTitle
        flag 4 (0x10L): title
        flag 5 (0x20L): showButtonLink
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): showIcon false
        flag 8 (0x100L): showIcon true
        flag 9 (0x200L): showButtonLink false
        flag 10 (0x400L): showButtonLink true
    flag mapping end*/
}
