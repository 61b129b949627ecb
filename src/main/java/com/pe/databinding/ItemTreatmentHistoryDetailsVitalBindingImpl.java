/*
 * Keeps the text, colour and visibility of one vital-sign row's views in step with five bound
 * values. Each setter stores its value, sets one bit in mDirtyFlags, notifies listeners and asks
 * for a rebind. executeBindings later takes and clears the bits under the lock and writes only the
 * views whose bit, or the full-refresh bit 0x20, is set. The time value drives both the text and
 * the visibility of two views, and the name is written to two views. The constructor marks
 * everything dirty so the first pass fills every view.
 */
package com.pe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTreatmentHistoryDetailsVitalBindingImpl extends ItemTreatmentHistoryDetailsVitalBinding  {

    /**
     * Both are null, so mapBindings is given no included layouts and no views to find by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Bits 0x1 to 0x10 mark the five variables and 0x20 a full refresh; starting at -1 sets every
     * bit until invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemTreatmentHistoryDetailsVitalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the seven tagged views under root into slots 0 to 6, then hands them to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTreatmentHistoryDetailsVitalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 2 go to the superclass, with 0 cast to LinearLayout and 1 and 2 to TextView;
        // a layout whose views differ fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags set during mapping on every bound view.
        this.container.setTag(null);
        this.icon.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, so the pending full pass can write to all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-refresh bit alone covers every view:
                // every mask tested in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 left by the constructor, means the views still lag
            // behind the fields.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each known variable id to its setter and returns false for any other id; a value of
        // the wrong type throws ClassCastException, and null for id 61 throws NullPointerException
        // when unboxed to int.
        if (65 == variableId) {
            setVitalSecondValue((String) variable);
        }
        else if (60 == variableId) {
            setVitalIcon((String) variable);
        }
        else if (64 == variableId) {
            setVitalName((String) variable);
        }
        else if (66 == variableId) {
            setVitalTimeValue((String) variable);
        }
        else if (61 == variableId) {
            setVitalIconColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVitalSecondValue(@Nullable String VitalSecondValue) {
        // Each setter stores the value, marks its own bit (0x1 here), notifies its id and
        // schedules a rebind; repeated calls before a pass set the same bit again, so the pass
        // applies only the latest value.
        this.mVitalSecondValue = VitalSecondValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setVitalIcon(@Nullable String VitalIcon) {
        this.mVitalIcon = VitalIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setVitalName(@Nullable String VitalName) {
        this.mVitalName = VitalName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setVitalTimeValue(@Nullable String VitalTimeValue) {
        this.mVitalTimeValue = VitalTimeValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setVitalIconColor(int VitalIconColor) {
        // Takes a primitive int, so the colour can never be null here.
        this.mVitalIconColor = VitalIconColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step; a setter that runs during the writes
        // below sets a fresh bit and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every field into locals once, so all views in this pass use the same snapshot.
        java.lang.String vitalSecondValue = mVitalSecondValue;
        java.lang.String vitalIcon = mVitalIcon;
        java.lang.String vitalName = mVitalName;
        java.lang.String vitalTimeValue = mVitalTimeValue;
        int vitalIconColor = mVitalIconColor;
        java.lang.String vitalTimeValueJavaLangStringEmpty = null;
        int vitalTimeValueViewVISIBLEViewGONE = 0;
        boolean vitalTimeValueJavaLangStringIsEmpty = false;

        // Bit 0x8 (time value) or 0x20 (full refresh). For example setVitalTimeValue("") makes
        // isEmpty true, so views 3 and 4 become GONE; null leaves isEmpty false, so both stay
        // VISIBLE and view 4 gets null text.
        if ((dirtyFlags & 0x28L) != 0) {


                if (vitalTimeValue != null) {
                    // read vitalTimeValue.isEmpty()
                    vitalTimeValueJavaLangStringIsEmpty = vitalTimeValue.isEmpty();
                }
            if((dirtyFlags & 0x28L) != 0) {
                if(vitalTimeValueJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                vitalTimeValueJavaLangStringEmpty = vitalTimeValue;


                // read vitalTimeValue.isEmpty() ? View.GONE : View.VISIBLE
                vitalTimeValueViewVISIBLEViewGONE = ((vitalTimeValueJavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Colour is applied on its own bit 0x10, apart from the icon text on 0x2, so changing one
        // does not rewrite the other.
        if ((dirtyFlags & 0x30L) != 0) {

            this.icon.setTextColor(vitalIconColor);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.icon.setText(vitalIcon);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView3.setVisibility(vitalTimeValueViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(vitalTimeValueViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vitalTimeValueJavaLangStringEmpty);
        }
        // The name goes to both mboundView5 and name under the same mask.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vitalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vitalName);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vitalSecondValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vitalSecondValue
        flag 1 (0x2L): vitalIcon
        flag 2 (0x4L): vitalName
        flag 3 (0x8L): vitalTimeValue
        flag 4 (0x10L): vitalIconColor
        flag 5 (0x20L): null
        flag 6 (0x40L): vitalTimeValue.isEmpty() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): vitalTimeValue.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
