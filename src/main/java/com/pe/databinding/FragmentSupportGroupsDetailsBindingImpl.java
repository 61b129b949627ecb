/*
 * Binds one nullable AppointmentResults to the support-group details screen: title, description,
 * host texts, an open-spots line, and whether the registration details and unregister button are
 * shown. setGroupData stores the value, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets 0x2; executeBindings does its work only when either bit is set. No fields are observed, so
 * groupData is read again only when the variable itself is replaced, not when the object's
 * contents change.
 */
package com.pe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pe.R;

public class FragmentSupportGroupsDetailsBindingImpl extends FragmentSupportGroupsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slots 8 to 19 are filled by view id, and slots 0 to 7 are the
        // tagged views whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.datesRecycler, 9);
        sViewsWithIds.put(R.id.separator_view, 10);
        sViewsWithIds.put(R.id.button_join_call, 11);
        sViewsWithIds.put(R.id.text_view_appointment_participant_title, 12);
        sViewsWithIds.put(R.id.host_container, 13);
        sViewsWithIds.put(R.id.text_view_participant_status, 14);
        sViewsWithIds.put(R.id.host_role, 15);
        sViewsWithIds.put(R.id.number_of_participants_title, 16);
        sViewsWithIds.put(R.id.number_of_participants, 17);
        sViewsWithIds.put(R.id.text_view_appointment_legal_description, 18);
        sViewsWithIds.put(R.id.registerButton, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView descriptionView;
    @NonNull
    private final TextView hostDescriptionView;

    public FragmentSupportGroupsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots, one for each view referenced by this binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSupportGroupsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The argument order must match the base constructor, so slot
        // 6 becomes hostName, slot 2 spots and slot 7 unregisterButton.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[19]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[7]
            );
        this.hostName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Title, description and host description are kept only here because the base class
        // declares no field for them.
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.descriptionView = (TextView) bindings[3];
        this.descriptionView.setTag(null);
        this.hostDescriptionView = (TextView) bindings[4];
        this.hostDescriptionView.setTag(null);
        this.spots.setTag(null);
        this.supportGroupRegistrationDetails.setTag(null);
        this.unregisterButton.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass fills every view even while groupData is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No child bindings, so only this binding's own flags matter.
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
        // Only id 16, the id setGroupData notifies with, is accepted; other ids return false.
        if (16 == variableId) {
            setGroupData((com.pe.datamanager.miniservices.appointments.model.AppointmentResults) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupData(@Nullable com.pe.datamanager.miniservices.appointments.model.AppointmentResults GroupData) {
        this.mGroupData = GroupData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below are what a null groupData produces: null texts, zero open spots and
        // both registration checks false.
        com.pe.datamanager.miniservices.appointments.model.AppointmentResults groupData = mGroupData;
        java.lang.String groupDataGetProviderFirstName = null;
        boolean groupDataIsPatientRegistered = false;
        java.lang.String groupDataGetDescription = null;
        int groupDataIsPatientRegisteredSupportGroupRegistrationDetailsVISIBLEUnregisterButtonGONE = 0;
        java.lang.String groupDataGetHostDescription = null;
        java.lang.String groupDataGetTitle = null;
        java.lang.String groupDataIsCarePartnerRegisteredSpotsGroupDataGetOpenSpotsSpotsJavaLangStringSpotsGetResourcesGetStringRstringGroupSpotsOpen = null;
        boolean groupDataIsCarePartnerRegistered = false;
        int groupDataOpenSpots = 0;

        // Mask 0x3 means groupData was replaced or everything was invalidated; every view here
        // depends on groupData, so one mask covers all of them.
        if ((dirtyFlags & 0x3L) != 0) {



                // With groupData null the getters are skipped and the defaults stay in place.
                if (groupData != null) {
                    // read groupData.getHostDescription()
                    groupDataGetHostDescription = groupData.getHostDescription();
                    // read groupData.getProviderFirstName()
                    groupDataGetProviderFirstName = groupData.getProviderFirstName();
                    // read groupData.getOpenSpots()
                    groupDataOpenSpots = groupData.getOpenSpots();
                    // read groupData.getTitle()
                    groupDataGetTitle = groupData.getTitle();
                    // read groupData.getDescription()
                    groupDataGetDescription = groupData.getDescription();
                    // read groupData.isPatientRegistered()
                    groupDataIsPatientRegistered = groupData.isPatientRegistered();
                }


                // read (groupData.getOpenSpots()) + (" ")
                groupDataIsCarePartnerRegisteredSpotsGroupDataGetOpenSpotsSpotsJavaLangStringSpotsGetResourcesGetStringRstringGroupSpotsOpen = (java.lang.Integer.toString(groupDataOpenSpots)) + (" ");
                // read (groupData.getOpenSpots()) + (" ") + (spots.getResources().getString(R.string.group_spots_open))
                groupDataIsCarePartnerRegisteredSpotsGroupDataGetOpenSpotsSpotsJavaLangStringSpotsGetResourcesGetStringRstringGroupSpotsOpen = groupDataIsCarePartnerRegisteredSpotsGroupDataGetOpenSpotsSpotsJavaLangStringSpotsGetResourcesGetStringRstringGroupSpotsOpen + (spots.getResources().getString(R.string.group_spots_open));
            // Bits 0x10 and 0x20 go only into the local copy, never into mDirtyFlags; they record,
            // for this pass only, whether the care-partner read is needed.
            if((dirtyFlags & 0x3L) != 0) {
                if(groupDataIsPatientRegistered) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // the care partner state is only needed when the patient is not registered
        if ((dirtyFlags & 0x10L) != 0) {

                // Still checked for null because bit 0x10 is also set when groupData is null,
                // since patient registration then defaults to false.
                if (groupData != null) {
                    // read groupData.isCarePartnerRegistered()
                    groupDataIsCarePartnerRegistered = groupData.isCarePartnerRegistered();
                }
        }
        // The patient flag variable is reused to hold the OR. Patient true gives VISIBLE without
        // reading the care partner; patient false with care partner true gives VISIBLE; both
        // false, or a null groupData, gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read groupData.isPatientRegistered() || groupData.isCarePartnerRegistered()
                groupDataIsPatientRegistered = groupDataIsPatientRegistered || groupDataIsCarePartnerRegistered;
                // read groupData.isPatientRegistered() || groupData.isCarePartnerRegistered() ? View.VISIBLE : View.GONE
                groupDataIsPatientRegisteredSupportGroupRegistrationDetailsVISIBLEUnregisterButtonGONE = (groupDataIsPatientRegistered) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostName, groupDataGetProviderFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, groupDataGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, groupDataGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostDescriptionView, groupDataGetHostDescription);
            // Example: getOpenSpots() returning 3 gives "3 " followed by the group_spots_open
            // string; with groupData null it is "0 " followed by the same string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spots, groupDataIsCarePartnerRegisteredSpotsGroupDataGetOpenSpotsSpotsJavaLangStringSpotsGetResourcesGetStringRstringGroupSpotsOpen);
            // Both views receive one value, so the registration details and the unregister button
            // are always shown or hidden together.
            this.supportGroupRegistrationDetails.setVisibility(groupDataIsPatientRegisteredSupportGroupRegistrationDetailsVISIBLEUnregisterButtonGONE);
            this.unregisterButton.setVisibility(groupDataIsPatientRegisteredSupportGroupRegistrationDetailsVISIBLEUnregisterButtonGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupData
        flag 1 (0x2L): null
        flag 4 (0x10L): groupData.isPatientRegistered() is false
        flag 5 (0x20L): groupData.isPatientRegistered() is true
    flag mapping end*/
}
