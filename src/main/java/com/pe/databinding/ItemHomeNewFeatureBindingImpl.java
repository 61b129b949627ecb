/*
 * Maps the eight views of the new-feature item and pushes four strings and one visibility flag
 * onto five of them. closeButton, container and newFeatureBackground are never written by
 * executeBindings. Each setter stores its value, ORs in its own bit from 0x1 to 0x10 and requests
 * a rebind. invalidateAll sets 0x20. executeBindings copies and clears the mask under the lock,
 * then updates each view only if that view's bit or 0x20 is set.
 */
package com.pe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pe.R;

public class ItemHomeNewFeatureBindingImpl extends ItemHomeNewFeatureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Supplies mapBindings with slots for new_feature_background (6) and close_button (7);
        // slots 0 to 5 are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_feature_background, 6);
        sViewsWithIds.put(R.id.close_button, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemHomeNewFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, covering indexes 0 through 7 as used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeNewFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: closeButton is slot 7, container
        // 0, newFeatureActionButton 5, newFeatureBackground 6, newFeatureIcon 1, newFeatureName 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        // Slots 3 and 4 get no public field; executeBindings drives slot 3's visibility and slot
        // 4's text.
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.newFeatureActionButton.setTag(null);
        this.newFeatureIcon.setTag(null);
        this.newFeatureName.setTag(null);
        setRootTag(root);
        // Last step, so the first pass sees every view assigned and fills all five bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask that executeBindings tests (0x21, 0x22, 0x24,
                // 0x28, 0x30), so this single bit refreshes everything.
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
        // Five ids are accepted, each routed to the setter that reports that same id via
        // notifyPropertyChanged; others return false. A value of the wrong type throws
        // ClassCastException on the cast.
        if (13 == variableId) {
            setFeatureIcon((String) variable);
        }
        else if (12 == variableId) {
            setFeatureDescription((String) variable);
        }
        else if (43 == variableId) {
            setShowCloseButton((Boolean) variable);
        }
        else if (3 == variableId) {
            setButtonTitle((String) variable);
        }
        else if (14 == variableId) {
            setFeatureName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeatureIcon(@Nullable String FeatureIcon) {
        this.mFeatureIcon = FeatureIcon;
        synchronized(this) {
            // Bits in order: featureIcon 0x1, featureDescription 0x2, showCloseButton 0x4,
            // buttonTitle 0x8, featureName 0x10; OR keeps other pending bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setFeatureDescription(@Nullable String FeatureDescription) {
        this.mFeatureDescription = FeatureDescription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setShowCloseButton(@Nullable Boolean ShowCloseButton) {
        this.mShowCloseButton = ShowCloseButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setButtonTitle(@Nullable String ButtonTitle) {
        this.mButtonTitle = ButtonTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setFeatureName(@Nullable String FeatureName) {
        this.mFeatureName = FeatureName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock that setters use means a value set during this pass
            // leaves a bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String featureIcon = mFeatureIcon;
        java.lang.String featureDescription = mFeatureDescription;
        java.lang.Boolean showCloseButton = mShowCloseButton;
        int showCloseButtonViewVISIBLEViewGONE = 0;
        java.lang.String buttonTitle = mButtonTitle;
        java.lang.String featureName = mFeatureName;
        // Defaults to false, so the visibility falls back to GONE whenever the Boolean is null.
        boolean showCloseButtonBoolean0 = false;
        java.lang.Boolean showCloseButtonBoolean = false;

        // Visibility is recomputed only when showCloseButton changed (0x4) or everything was
        // invalidated (0x20).
        if ((dirtyFlags & 0x24L) != 0) {
            // Null skips the unboxing entirely, which leaves showCloseButtonBoolean0 at false.
            if (showCloseButton != null) {
                // read showCloseButton.booleanValue()
                showCloseButtonBoolean = showCloseButton;
                showCloseButtonBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(showCloseButtonBoolean);
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (showCloseButtonBoolean0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read showCloseButton.booleanValue() ? View.VISIBLE : View.GONE
                showCloseButtonViewVISIBLEViewGONE = (showCloseButtonBoolean0) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: setShowCloseButton(true) gives dirtyFlags 0x4, 0x4 & 0x24 is nonzero, so
        // mboundView3 becomes VISIBLE; false or null makes it GONE.
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView3.setVisibility(showCloseButtonViewVISIBLEViewGONE);
        }
        // Example: setFeatureName alone gives 0x10, so only the 0x30 test below passes and only
        // newFeatureName changes, while 0x20 would pass all four text tests.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, featureDescription);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newFeatureActionButton, buttonTitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newFeatureIcon, featureIcon);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newFeatureName, featureName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): featureIcon
        flag 1 (0x2L): featureDescription
        flag 2 (0x4L): showCloseButton
        flag 3 (0x8L): buttonTitle
        flag 4 (0x10L): featureName
        flag 5 (0x20L): null
        flag 6 (0x40L): showCloseButton.booleanValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): showCloseButton.booleanValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
