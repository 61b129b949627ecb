/*
 * Builds the vitals bottom sheet from one root LinearLayout holding five includes of the same item
 * layout, and drives those child bindings as one unit. Invalidation, pending checks, the lifecycle
 * owner and execution are each forwarded to all five children. A full invalidate sets dirty bit
 * 0x20, the only bit that makes executeBindings write each child's icon and name, while a change
 * notification from a child sets one of bits 0x1 to 0x10 instead. After that check,
 * executeBindings always runs every child's pending bindings.
 */
package com.pe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pe.R;

public class BottomSheetVitalsExternalLinkBindingImpl extends BottomSheetVitalsExternalLinkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root at 0 and the five includes at 1 to 5, all placed under root index 0
        // and all using the same item layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_bottom_sheet_vitals_external_link", "item_bottom_sheet_vitals_external_link", "item_bottom_sheet_vitals_external_link", "item_bottom_sheet_vitals_external_link", "item_bottom_sheet_vitals_external_link"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.item_bottom_sheet_vitals_external_link, R.layout.item_bottom_sheet_vitals_external_link, R.layout.item_bottom_sheet_vitals_external_link, R.layout.item_bottom_sheet_vitals_external_link, R.layout.item_bottom_sheet_vitals_external_link});
        sViewsWithIds = null;
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout boundLayout;

    public BottomSheetVitalsExternalLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BottomSheetVitalsExternalLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5, one per child, matching ids 0 to 4 in onFieldChange; slots are
        // passed in parameter order, so blood pressure comes from 2, glucose from 5, pulse from 3,
        // temperature from 4 and weight from 1.
        super(bindingComponent, root, 5
                , (com.pe.databinding.ItemBottomSheetVitalsExternalLinkBinding) bindings[2]
                , (com.pe.databinding.ItemBottomSheetVitalsExternalLinkBinding) bindings[5]
                , (com.pe.databinding.ItemBottomSheetVitalsExternalLinkBinding) bindings[3]
                , (com.pe.databinding.ItemBottomSheetVitalsExternalLinkBinding) bindings[4]
                , (com.pe.databinding.ItemBottomSheetVitalsExternalLinkBinding) bindings[1]
        );
        // The root is kept only here, because the abstract class declares no handle for it.
        this.boundLayout = (android.widget.LinearLayout) bindings[0];
        this.boundLayout.setTag(null);
        // Registers each child as contained in this binding, so that a child's rebind requests are
        // routed through this one.
        setContainedBinding(this.vitalItemBloodPressure);
        setContainedBinding(this.vitalItemGlucose);
        setContainedBinding(this.vitalItemPulse);
        setContainedBinding(this.vitalItemTemperature);
        setContainedBinding(this.vitalItemWeight);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the setup bit; e.g. after this call the flags are 0x20, 0x20 & 0x20 is
            // nonzero, and executeBindings sets all five icons and names.
            mDirtyFlags = 32;
        }
        // Each child is invalidated as well, so its own views rebind on the next pass.
        vitalItemWeight.invalidateAll();
        vitalItemBloodPressure.invalidateAll();
        vitalItemPulse.invalidateAll();
        vitalItemTemperature.invalidateAll();
        vitalItemGlucose.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here; the checks stop at the first child
        // that reports it.
        if (vitalItemWeight.hasPendingBindings()) {
            return true;
        }
        if (vitalItemBloodPressure.hasPendingBindings()) {
            return true;
        }
        if (vitalItemPulse.hasPendingBindings()) {
            return true;
        }
        if (vitalItemTemperature.hasPendingBindings()) {
            return true;
        }
        if (vitalItemGlucose.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every child so that the children observe with the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        vitalItemWeight.setLifecycleOwner(lifecycleOwner);
        vitalItemBloodPressure.setLifecycleOwner(lifecycleOwner);
        vitalItemPulse.setLifecycleOwner(lifecycleOwner);
        vitalItemTemperature.setLifecycleOwner(lifecycleOwner);
        vitalItemGlucose.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 map to blood pressure, glucose, temperature, weight and pulse, and each
        // one sets its own bit from 0x1 to 0x10; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVitalItemBloodPressure((com.pe.databinding.ItemBottomSheetVitalsExternalLinkBinding) object, fieldId);
            case 1 :
                return onChangeVitalItemGlucose((com.pe.databinding.ItemBottomSheetVitalsExternalLinkBinding) object, fieldId);
            case 2 :
                return onChangeVitalItemTemperature((com.pe.databinding.ItemBottomSheetVitalsExternalLinkBinding) object, fieldId);
            case 3 :
                return onChangeVitalItemWeight((com.pe.databinding.ItemBottomSheetVitalsExternalLinkBinding) object, fieldId);
            case 4 :
                return onChangeVitalItemPulse((com.pe.databinding.ItemBottomSheetVitalsExternalLinkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVitalItemBloodPressure(com.pe.databinding.ItemBottomSheetVitalsExternalLinkBinding VitalItemBloodPressure, int fieldId) {
        // Only field id 0 of a child counts as a change; any other field id sets nothing and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVitalItemGlucose(com.pe.databinding.ItemBottomSheetVitalsExternalLinkBinding VitalItemGlucose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVitalItemTemperature(com.pe.databinding.ItemBottomSheetVitalsExternalLinkBinding VitalItemTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVitalItemWeight(com.pe.databinding.ItemBottomSheetVitalsExternalLinkBinding VitalItemWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVitalItemPulse(com.pe.databinding.ItemBottomSheetVitalsExternalLinkBinding VitalItemPulse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate reaches this block; e.g. flags of 0x2 from a glucose change fail
        // the 0x20 test, and the icons and names stay as they were.
        if ((dirtyFlags & 0x20L) != 0) {
            // icons are glyphs of the icon font
            this.vitalItemBloodPressure.setVitalIcon("\ue109");
            // Names come from the string resources of the root view, so they follow the resources'
            // current locale.
            this.vitalItemBloodPressure.setVitalName(getRoot().getResources().getString(R.string.treatments_vitals_bottom_sheet_blood_pressure));
            this.vitalItemGlucose.setVitalIcon("\ue451");
            this.vitalItemGlucose.setVitalName(getRoot().getResources().getString(R.string.treatments_vitals_bottom_sheet_glucose));
            this.vitalItemPulse.setVitalIcon("\ue273");
            this.vitalItemPulse.setVitalName(getRoot().getResources().getString(R.string.treatments_vitals_bottom_sheet_pulse));
            this.vitalItemTemperature.setVitalIcon("\ue762");
            this.vitalItemTemperature.setVitalName(getRoot().getResources().getString(R.string.treatments_vitals_bottom_sheet_temperature));
            this.vitalItemWeight.setVitalIcon("\ue228");
            this.vitalItemWeight.setVitalName(getRoot().getResources().getString(R.string.treatments_vitals_bottom_sheet_weight));
        }
        // Runs every child's pending bindings, in the same order as invalidateAll, whether or not
        // the block above ran.
        executeBindingsOn(vitalItemWeight);
        executeBindingsOn(vitalItemBloodPressure);
        executeBindingsOn(vitalItemPulse);
        executeBindingsOn(vitalItemTemperature);
        executeBindingsOn(vitalItemGlucose);
    }

}
