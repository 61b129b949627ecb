/*
 * Keeps the vitals history views in step with five variables through a bit set of dirty flags.
 * Each setter stores its value, marks its bit, fires notifyPropertyChanged with the variable's id
 * and asks for a rebind. executeBindings later takes and clears the bits in one locked step and
 * pushes only the affected values into the views. Bit 0x20 stands for a full refresh:
 * invalidateAll sets it and every view update tests it, so the first pass after construction
 * writes all views. mDirtyFlags is shared by the setters and the binding pass, so every access to
 * it sits inside synchronized(this).
 */
package com.pe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pe.R;

public class FragmentVitalsHistoryBindingImpl extends FragmentVitalsHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the recycler is found by id. mapBindings places it in slot 6 of the seven-slot
        // array, after the six tagged views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vitalsRecycler, 6);
    }
    /**
     * These bound views have no id in the layout. This LinearLayout is shown or hidden by
     * showEmptyState, and the three TextViews below show the icon, title and message text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentVitalsHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVitalsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.pe.views.CustomSwipeRefreshLayout) bindings[5]
            );
        // Clearing each tag drops the layout's binding tag from the view. setRootTag then links
        // the root back to this binding.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.root.setTag(null);
        this.vitalsRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-refresh bit covers every
                // single-variable bit, so no pending one needs keeping.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or invalidateAll call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable ids: 60 vitalIcon, 67 vitalTitle, 46 showEmptyState, 56 showVitalHistory, 63 vitalMessage
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing. A value of the wrong type for a known
        // id throws ClassCastException at the cast.
        if (60 == variableId) {
            setVitalIcon((String) variable);
        }
        else if (67 == variableId) {
            setVitalTitle((String) variable);
        }
        else if (46 == variableId) {
            setShowEmptyState((Boolean) variable);
        }
        else if (56 == variableId) {
            setShowVitalHistory((Boolean) variable);
        }
        else if (63 == variableId) {
            setVitalMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVitalIcon(@Nullable String VitalIcon) {
        // The field is written before the bit is set under the lock, so a binding pass that sees
        // the bit also sees the new value.
        this.mVitalIcon = VitalIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 60 is the vitalIcon id that setVariable also uses, so listeners on that property hear of
        // the change.
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setVitalTitle(@Nullable String VitalTitle) {
        this.mVitalTitle = VitalTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setShowEmptyState(@Nullable Boolean showEmptyState) {
        this.mShowEmptyState = showEmptyState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setShowVitalHistory(@Nullable Boolean showVitalHistory) {
        this.mShowVitalHistory = showVitalHistory;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setVitalMessage(@Nullable String VitalMessage) {
        this.mVitalMessage = VitalMessage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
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
            // The bits are copied and cleared together under the lock, so a setter called during
            // this pass marks its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vitalIcon = mVitalIcon;
        java.lang.String vitalTitle = mVitalTitle;
        java.lang.Boolean showEmptyState = mShowEmptyState;
        java.lang.Boolean showVitalHistory = mShowVitalHistory;
        java.lang.String vitalMessage = mVitalMessage;
        int androidxDatabindingViewDataBindingSafeUnboxShowVitalHistoryViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowEmptyStateViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowEmptyState = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowVitalHistory = false;

        // 0x24 means showEmptyState changed or a full refresh is due. safeUnbox turns null into
        // false, so a null flag hides the empty state: setShowEmptyState(null) gives false, then
        // View.GONE for mboundView1.
        if ((dirtyFlags & 0x24L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(showEmptyState)
                    androidxDatabindingViewDataBindingSafeUnboxShowEmptyState = androidx.databinding.ViewDataBinding.safeUnbox(showEmptyState);
            if((dirtyFlags & 0x24L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowEmptyState) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showEmptyState) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowEmptyStateViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowEmptyState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x28 means showVitalHistory changed or a full refresh is due. With showVitalHistory
        // true, the swipe-refresh layout gets View.VISIBLE; with false or null it gets View.GONE.
        if ((dirtyFlags & 0x28L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(showVitalHistory)
                    androidxDatabindingViewDataBindingSafeUnboxShowVitalHistory = androidx.databinding.ViewDataBinding.safeUnbox(showVitalHistory);
            if((dirtyFlags & 0x28L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowVitalHistory) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showVitalHistory) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowVitalHistoryViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowVitalHistory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowEmptyStateViewGONEViewVISIBLE);
        }
        // Each text update runs only when its own bit or 0x20 is set. For example, setVitalTitle
        // alone leaves only 0x2, so only mboundView3 is rewritten.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vitalIcon);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vitalTitle);
        }
        // 0x30 pairs vitalMessage's bit 0x10 with the full-refresh bit.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vitalMessage);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.vitalsRefresh.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowVitalHistoryViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vitalIcon
        flag 1 (0x2L): vitalTitle
        flag 2 (0x4L): showEmptyState
        flag 3 (0x8L): showVitalHistory
        flag 4 (0x10L): vitalMessage
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(showEmptyState) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(showEmptyState) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(showVitalHistory) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(showVitalHistory) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
