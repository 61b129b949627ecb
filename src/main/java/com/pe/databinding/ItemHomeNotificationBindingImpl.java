package com.pe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pe.R;

/**
 * Concrete binding for item_home_notification. Layout: a ConstraintLayout root R.id.container
 * (slot 0, tag "layout/item_home_notification_0") whose child is the vertical LinearLayout
 * R.id.notification_background (slot 5). That holds a separator View tagged binding_1 (shown only
 * when showTopSeparator), the LinearLayout R.id.category_info (slot 6) with the TextViews tagged
 * binding_2 (categoryIcon) and binding_3 (categoryName), and the LinearLayout
 * R.id.description_title (slot 7) with the TextView tagged binding_4 (description).
 * showRoundBottom has no expression; the adapters set that background themselves. Each setter
 * owns one dirty bit: categoryIcon 0x1, categoryName 0x2, description 0x4, showRoundBottom 0x8,
 * showTopSeparator 0x10. Bit 0x20 means a full invalidate.
 */
public class ItemHomeNotificationBindingImpl extends ItemHomeNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notification_background, 5);
        sViewsWithIds.put(R.id.category_info, 6);
        sViewsWithIds.put(R.id.description_title, 7);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemHomeNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids map as 4 categoryIcon, 5 categoryName, 10 description, 54 showRoundBottom and 55
        // showTopSeparator. Any other id returns false.
        if (4 == variableId) {
            setCategoryIcon((String) variable);
        }
        else if (5 == variableId) {
            setCategoryName((String) variable);
        }
        else if (10 == variableId) {
            setDescription((String) variable);
        }
        else if (54 == variableId) {
            setShowRoundBottom((Boolean) variable);
        }
        else if (55 == variableId) {
            setShowTopSeparator((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryIcon(@Nullable String CategoryIcon) {
        this.mCategoryIcon = CategoryIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCategoryName(@Nullable String CategoryName) {
        this.mCategoryName = CategoryName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setShowRoundBottom(@Nullable Boolean ShowRoundBottom) {
        this.mShowRoundBottom = ShowRoundBottom;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setShowTopSeparator(@Nullable Boolean ShowTopSeparator) {
        this.mShowTopSeparator = ShowTopSeparator;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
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
            mDirtyFlags = 0;
        }
        java.lang.String categoryIcon = mCategoryIcon;
        java.lang.String categoryName = mCategoryName;
        java.lang.String description = mDescription;
        java.lang.Boolean showTopSeparator = mShowTopSeparator;
        int showTopSeparatorViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x30L) != 0) {
            // A null Boolean reads as false, so the separator is then GONE.
            showTopSeparatorViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(showTopSeparator)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView1.setVisibility(showTopSeparatorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, categoryIcon);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, categoryName);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, description);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryIcon
        flag 1 (0x2L): categoryName
        flag 2 (0x4L): description
        flag 3 (0x8L): showRoundBottom
        flag 4 (0x10L): showTopSeparator
        flag 5 (0x20L): null
    flag mapping end*/
}
