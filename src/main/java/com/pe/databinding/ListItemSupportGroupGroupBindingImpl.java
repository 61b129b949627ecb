/*
 * Fills the support-group item's views from an AppointmentResults: the title, the open-spots and
 * session-count strings, and the visibility of the series, sessions and register rows. The
 * constructor maps the layout's 11 views into an array, hands them to the parent constructor by
 * index, and calls invalidateAll so the first executeBindings does a full pass even with no group
 * set. setGroup, or setVariable with id 15, stores the group, sets dirty bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock and recomputes every value
 * whenever bit 0x1 or 0x2 is set. mDirtyFlags is the shared state and is always accessed inside
 * synchronized(this).
 */
package com.pe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pe.R;
import com.pe.datamanager.miniservices.appointments.model.AppointmentResults;

public class ListItemSupportGroupGroupBindingImpl extends ListItemSupportGroupGroupBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id go into slots 7 to 10; slots 0 to 6 hold the views whose tags the
    // constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.group_card, 7);
    sViewsWithIds.put(R.id.first_separator_view, 8);
    sViewsWithIds.put(R.id.date, 9);
    sViewsWithIds.put(R.id.registered, 10);
  }

  public ListItemSupportGroupGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots, one more than the highest index 10 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ListItemSupportGroupGroupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from field order, e.g. date is slot 9 and title slot 1, so any change to
    // the id map must be matched in these casts.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[8]
        , (com.google.android.material.card.MaterialCardView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags on the views that were located through them, then setRootTag records this
    // binding on root.
    this.container.setTag(null);
    this.registerLayout.setTag(null);
    this.secondSeparatorView.setTag(null);
    this.series.setTag(null);
    this.sessions.setTag(null);
    this.spots.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first executeBindings recomputes all values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, so any earlier per-variable bit is replaced by the all-values bit 0x2.
        mDirtyFlags = 0x2L;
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
    // 15 is the variable id for group; any other id leaves the binding untouched and returns
    // false.
    if (15 == variableId) {
      setGroup((com.pe.datamanager.miniservices.appointments.model.AppointmentResults) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGroup(@Nullable AppointmentResults Group) {
    this.mGroup = Group;
    synchronized(this) {
      // executeBindings tests the mask 0x3, so this bit or the 0x2 from invalidateAll each trigger
      // a full recompute.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying then zeroing the flags under the lock means a setGroup arriving during this pass
    // leaves its bit set for a later pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pe.datamanager.miniservices.appointments.model.AppointmentResults group = mGroup;
    boolean groupIsPatientRegistered = false;
    int groupOpenSpots = 0;
    java.util.List<com.pe.datamanager.miniservices.appointments.model.VirtualSupportGroupSchedule> groupGetSchedules = null;
    java.lang.String groupOpenSpotsStringSpots = null;
    int groupSchedulesSizeOneViewVISIBLEViewGONE = 0;
    java.lang.String groupSchedulesSizeString = null;
    java.lang.String groupTitle = null;
    int groupSchedulesSizeOneViewVISIBLEViewGONE2 = 0;
    boolean groupIsCarePartnerRegistered = false;
    int registerLayoutGroupIsPatientRegisteredViewGoneViewVis = 0;
    java.lang.String groupSchedulesSizeOneViewSeriesSeriesGetResourcesGetStringRString = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null group the defaults stay: false, 0, null schedules and null title, so spots
        // shows "0 " plus the open-spots string, sessions "0 " plus its string, and series and the
        // register row are GONE.
        if (group != null) {
          // read group.isPatientRegistered()
          groupIsPatientRegistered = group.isPatientRegistered();
          // read group.openSpots
          groupOpenSpots = group.getOpenSpots();
          // read group.schedules
          groupGetSchedules = group.getSchedules();
          // read group.title
          groupTitle = group.getTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {
          // Bit 0x200 or 0x100 records which side of the registered test applies; only 0x100
          // causes isCarePartnerRegistered to be read below.
          if (groupIsPatientRegistered) {
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x100L;
          }
        }


        // read (group.openSpots) + " "
        groupOpenSpotsStringSpots = (groupOpenSpots) + " ";
        // read group.schedules != null
        boolean groupGetSchedulesJavaLangObjectNull = (groupGetSchedules) != (null);
        // read group.schedules.size()
        int groupSchedulesSize = 0;
        // Null schedules count as size 0.
        if (groupGetSchedulesJavaLangObjectNull) {
            groupSchedulesSize = groupGetSchedules.size();
        }
        // read group.schedules.size() > 1
        boolean groupSchedulesSizeOneView = (groupSchedulesSize) > (1);
        // read (group.schedules.size()) + " "
        groupSchedulesSizeString = (groupSchedulesSize) + " ";
        if((dirtyFlags & 0x3L) != 0) {
          if(groupSchedulesSizeOneView) {
                  dirtyFlags |= 0x80L;
                  dirtyFlags |= 0x8L;
          }
          else {
                  dirtyFlags |= 0x40L;
                  dirtyFlags |= 0x4L;
          }
        }


        // read (spots.getResources().getString(R.string.group_spots_open))
        groupOpenSpotsStringSpots = groupOpenSpotsStringSpots + (spots.getResources().getString(R.string.group_spots_open));
        // read group.schedules.size() > 1 ? View.VISIBLE : View.GONE
        groupSchedulesSizeOneViewVISIBLEViewGONE = ((groupSchedulesSizeOneView) ? (View.VISIBLE) : (View.GONE));
        // read group.schedules.size() > 1 ? View.VISIBLE : View.GONE
        groupSchedulesSizeOneViewVISIBLEViewGONE2 = ((groupSchedulesSizeOneView) ? (View.VISIBLE) : (View.GONE));
        // read (sessions.getResources().getString(R.string.group_sessions))
        groupSchedulesSizeString = groupSchedulesSizeString + (sessions.getResources().getString(R.string.group_sessions));
        // read group.schedules.size() > 1 ? series.getResources().getString(R.string.series) : ""
        groupSchedulesSizeOneViewSeriesSeriesGetResourcesGetStringRString = ((groupSchedulesSizeOneView) ? (series.getResources().getString(R.string.series)) : (""));
    }
    // Read only when the patient is not registered, giving a short-circuit OR: patient false and
    // care partner true yields VISIBLE.
    if ((dirtyFlags & 0x100L) != 0) {

        if (group != null) {
          // read group.isCarePartnerRegistered()
          groupIsCarePartnerRegistered = group.isCarePartnerRegistered();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // A registered patient forces the OR result to true without consulting the care partner.
        if (groupIsPatientRegistered) {
          // read true
          groupIsCarePartnerRegistered = true;
        }
        // Bit 0x20 or 0x10 records the outcome of the OR.
        if ((dirtyFlags & 0x3L) != 0) {
          if (groupIsCarePartnerRegistered) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }
        // read (group.isPatientRegistered() || group.isCarePartnerRegistered()) ? View.VISIBLE : View.GONE
        registerLayoutGroupIsPatientRegisteredViewGoneViewVis = ((groupIsCarePartnerRegistered) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // One value drives both the register row and the second separator; series and sessions
        // share the schedules-size test, so with 1 schedule both are GONE and series text is "",
        // while with 3 both are VISIBLE and sessions reads "3 " plus the sessions string.
        this.registerLayout.setVisibility(registerLayoutGroupIsPatientRegisteredViewGoneViewVis);
        this.secondSeparatorView.setVisibility(registerLayoutGroupIsPatientRegisteredViewGoneViewVis);
        this.series.setVisibility(groupSchedulesSizeOneViewVISIBLEViewGONE2);
        this.sessions.setVisibility(groupSchedulesSizeOneViewVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.series, groupSchedulesSizeOneViewSeriesSeriesGetResourcesGetStringRString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessions, groupSchedulesSizeString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spots, groupOpenSpotsStringSpots);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, groupTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
