/*
 * Holds the views of a reminder detail screen and copies six bindable values into them: an
 * editable flag, a calendar item, a show-data flag, creator text, a patient flag and a loader
 * flag. Each setter stores its value, raises one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, works out texts and VISIBLE/GONE states only
 * for blocks whose mask matches, and writes them to the views. Bit 0x40 means a full refresh and
 * is part of every block mask, so invalidateAll redraws everything. Flags are read and written
 * under the instance lock, while the values are plain fields.
 */
package com.pe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pe.R;
import com.pe.datamanager.calendar.models.CalendarItem;
import com.pe.utils.DateTimeUtil;

/**
 * Relies on the base class for the public view fields passed to its constructor and for the
 * m-prefixed variable fields that the setters write and executeBindings reads.
 */
public class FragmentReminderDetailsBindingImpl extends FragmentReminderDetailsBinding {

    /**
     * There are no included layouts, so null is passed through to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots in the bindings array:
        // due_date at 26 and separator_line at 27, which the constructor hands to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.due_date, 26);
        sViewsWithIds.put(R.id.separator_line, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Whole content area, shown or hidden by showData in the 0x44 block.
     */
    @NonNull
    private final android.widget.ScrollView mboundView1;
    /**
     * Receives the createdBy text.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Row shown only for recurring tasks, together with mboundView12 and mboundView13.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Receives the item's icon string as plain text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentReminderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count for indices 0 to 27, the highest being separator_line at 27;
        // mapBindings fills the array from the root before the private constructor casts each
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentReminderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observable fields this binding tracks, which matches the empty
        // onFieldChange; each cast expects that slot to hold the named widget type, and any other
        // type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[27]
            );
        // Tags are reset to null once each bound view is held in a field.
        this.attachmentButton.setTag(null);
        this.completedCheckBox.setTag(null);
        this.deleteButton.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.radioButtonLayout.setTag(null);
        this.remindMeMinutes.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40 and schedules the first
        // pass, so every view is filled before the screen is first shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops single-variable bits, which loses nothing
                // because 0x40 is in every block mask; for example 0x40 & 0x42 and 0x40 & 0x60 are
                // both nonzero, so every block runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, even a lone 0x40, means executeBindings still has views to update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a variable id to its setter and returns false for any other id, so a caller can tell
     * the variable does not belong to this layout; a value of the wrong type under a known id
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setIsReminderEditable((Boolean) variable);
        }
        else if (25 == variableId) {
            setItemData((CalendarItem) variable);
        }
        else if (45 == variableId) {
            setShowData((Boolean) variable);
        }
        else if (7 == variableId) {
            setCreatedBy((String) variable);
        }
        else if (20 == variableId) {
            setIsPatient((Boolean) variable);
        }
        else if (51 == variableId) {
            setShowLoader((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsReminderEditable(@Nullable Boolean IsReminderEditable) {
        // The field is written before the flag is raised, so executeBindings, which copies the
        // fields after taking the flags, sees the new value.
        this.mIsReminderEditable = IsReminderEditable;
        synchronized(this) {
            // Bit 0x1 opens only the 0x41 block, which sets deleteButton's visibility.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear this variable's id first, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setItemData(@Nullable CalendarItem ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x2 is in both 0x42 and 0x52, so a new item refreshes every item-derived view
            // and also the radio layout that depends on the task's missed state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setShowData(@Nullable Boolean ShowData) {
        this.mShowData = ShowData;
        synchronized(this) {
            // Bit 0x4 opens the 0x44 block, which shows or hides the whole ScrollView.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setCreatedBy(@Nullable String CreatedBy) {
        this.mCreatedBy = CreatedBy;
        synchronized(this) {
            // Bit 0x8 opens the 0x48 block, which only sets mboundView10's text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setIsPatient(@Nullable Boolean IsPatient) {
        this.mIsPatient = IsPatient;
        synchronized(this) {
            // Bit 0x10 opens the 0x52 block, which decides radioButtonLayout's visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setShowLoader(@Nullable Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            // Bit 0x20 opens the 0x60 block, which shows or hides the loader.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle, and
        // returning false asks for no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass raises a fresh bit and triggers another pass instead of having its bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is copied into a local once, so every block in this pass works from the
        // same values.
        java.lang.Boolean isReminderEditable = mIsReminderEditable;
        boolean isReminderEditableUnboxed = false;
        int isReminderEditableViewVISIBLEViewGONE = 0;
        com.pe.datamanager.calendar.models.CalendarItem itemData = mItemData;
        com.pe.datamanager.calendar.models.Task itemDataTask = null;
        java.lang.String itemDataTitle = null;
        java.lang.String itemDataDescription = null;
        java.lang.String itemDataIcon = null;
        boolean itemDataTaskFlagged = false;
        boolean itemDataTaskCompleted = false;
        boolean itemDataTaskRecurring = false;
        boolean itemDataTaskNotRecurring = false;
        boolean itemDataTaskMissed = false;
        java.util.List<java.lang.Integer> itemDataTaskRemindMeMinutes = null;
        boolean itemDataTaskRemindMeMinutesNotNull = false;
        java.lang.String itemDataTaskDueDate = null;
        java.util.Date itemDataTaskDueDateJavaUtilDate = null;
        java.lang.String itemDataTaskDueDateFormatted = null;
        java.lang.String itemDataTaskTimesAsCommaSeparated = null;
        java.lang.String itemDataTaskTaskTypeName = null;
        java.lang.String itemDataTaskTaskTypeNameToUpperCase = null;
        com.pe.datamanager.calendar.models.TaskResource itemDataTaskResource = null;
        boolean itemDataTaskResourceNotNull = false;
        com.pe.datamanager.calendar.models.TaskSeries itemDataTaskSeries = null;
        java.lang.Object itemDataTaskSeriesWeekdays = null;
        boolean itemDataTaskSeriesWeekdaysNotNull = false;
        java.lang.String itemDataTaskSeriesStartDate = null;
        java.util.Date itemDataTaskSeriesStartDateJavaUtilDate = null;
        java.lang.String itemDataTaskSeriesStartDateFormatted = null;
        java.lang.String itemDataTaskSeriesEndDate = null;
        java.util.Date itemDataTaskSeriesEndDateJavaUtilDate = null;
        java.lang.String itemDataTaskSeriesEndDateFormatted = null;
        java.lang.String itemDataTaskSeriesFrequencyName = null;
        java.lang.String itemDataTaskSeriesWeekdaysAsCommaSeparated = null;
        java.lang.String itemDataTaskRecurringOccurrenceText = null;
        int itemDataTaskFlaggedViewVISIBLEViewGONE = 0;
        int itemDataTaskRecurringViewVISIBLEViewGONE = 0;
        int itemDataTaskNotRecurringViewVISIBLEViewGONE = 0;
        int itemDataTaskRemindMeMinutesViewVISIBLEViewGONE = 0;
        int itemDataTaskResourceViewVISIBLEViewGONE = 0;
        int itemDataTaskSeriesWeekdaysViewVISIBLEViewGONE = 0;
        java.lang.Boolean showData = mShowData;
        boolean showDataUnboxed = false;
        int showDataViewVISIBLEViewGONE = 0;
        java.lang.String createdBy = mCreatedBy;
        java.lang.Boolean isPatient = mIsPatient;
        boolean isPatientUnboxed = false;
        boolean isPatientAndNotMissed = false;
        int isPatientAndNotMissedViewVISIBLEViewGONE = 0;
        java.lang.Boolean showLoader = mShowLoader;
        boolean showLoaderUnboxed = false;
        int showLoaderViewVISIBLEViewGONE = 0;

        // Runs on an editable-flag change or a full refresh; safeUnbox turns null into false, so a
        // null flag hides deleteButton.
        if ((dirtyFlags & 0x41L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(isReminderEditable)
            isReminderEditableUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isReminderEditable);
            if((dirtyFlags & 0x41L) != 0) {
                if(isReminderEditableUnboxed) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

            // read isReminderEditable ? View.VISIBLE : View.GONE
            isReminderEditableViewVISIBLEViewGONE = ((isReminderEditableUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With a null item or task, every derived value keeps its default: null texts and false
        // booleans. The task then counts as not recurring, so the one-off views show the once
        // text, and the flagged, resource and reminder views are GONE.
        if ((dirtyFlags & 0x42L) != 0) {

            // Title, description, task and icon are read only when an item is present.
            if (itemData != null) {
                // read itemData.title
                itemDataTitle = itemData.getTitle();
                // read itemData.description
                itemDataDescription = itemData.getDescription();
                // read itemData.task
                itemDataTask = itemData.getTask();
                // read itemData.icon
                itemDataIcon = itemData.getIcon();
            }

            // Every task property is read only from a non-null task; otherwise each keeps the
            // default set above.
            if (itemDataTask != null) {
                // read itemData.task.flagged
                itemDataTaskFlagged = itemDataTask.isFlagged();
                // read itemData.task.completed
                itemDataTaskCompleted = itemDataTask.isCompleted();
                // read itemData.task.recurring
                itemDataTaskRecurring = itemDataTask.isRecurring();
                // read itemData.task.remindMeMinutes
                itemDataTaskRemindMeMinutes = itemDataTask.getRemindMeMinutes();
                // read itemData.task.dueDate
                itemDataTaskDueDate = itemDataTask.getDueDate();
                // read itemData.task.timesAsCommaSeparated
                itemDataTaskTimesAsCommaSeparated = itemDataTask.getTimesAsCommaSeparated();
                // read itemData.task.taskTypeName
                itemDataTaskTaskTypeName = itemDataTask.getTaskTypeName();
                // read itemData.task.resource
                itemDataTaskResource = itemDataTask.getResource();
                // read itemData.task.series
                itemDataTaskSeries = itemDataTask.getSeries();
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(itemDataTaskFlagged) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(itemDataTaskRecurring) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
            }

            // read itemData.task.flagged ? View.VISIBLE : View.GONE
            itemDataTaskFlaggedViewVISIBLEViewGONE = ((itemDataTaskFlagged) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !itemData.task.recurring
            itemDataTaskNotRecurring = !itemDataTaskRecurring;
            // read itemData.task.recurring ? View.VISIBLE : View.GONE
            itemDataTaskRecurringViewVISIBLEViewGONE = ((itemDataTaskRecurring) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read itemData.task.recurring ? @string/reminder_details_occurrence_recurring : @string/reminder_details_occurrence_once
            itemDataTaskRecurringOccurrenceText = mboundView11.getResources().getString((itemDataTaskRecurring) ? (R.string.reminder_details_occurrence_recurring) : (R.string.reminder_details_occurrence_once));
            // read itemData.task.remindMeMinutes != null
            itemDataTaskRemindMeMinutesNotNull = itemDataTaskRemindMeMinutes != null;
            // read DateTimeUtil.getLocalDateFromString(itemData.task.dueDate)
            itemDataTaskDueDateJavaUtilDate = DateTimeUtil.getLocalDateFromString(itemDataTaskDueDate);
            // read itemData.task.resource != null
            itemDataTaskResourceNotNull = itemDataTaskResource != null;
            if((dirtyFlags & 0x42L) != 0) {
                if(itemDataTaskNotRecurring) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(itemDataTaskRemindMeMinutesNotNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(itemDataTaskResourceNotNull) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

            // toUpperCase with no argument uses the default locale, so "daily" becomes "DAILY"; a
            // null type name leaves the header text null.
            if (itemDataTaskTaskTypeName != null) {
                // read itemData.task.taskTypeName.toUpperCase()
                itemDataTaskTaskTypeNameToUpperCase = itemDataTaskTaskTypeName.toUpperCase();
            }

            // A missing series leaves weekdays null, which hides the weekday views, and passes
            // null start and end dates on to DateTimeUtil.
            if (itemDataTaskSeries != null) {
                // read itemData.task.series.weekdays
                itemDataTaskSeriesWeekdays = itemDataTaskSeries.getWeekdays();
                // read itemData.task.series.startDate
                itemDataTaskSeriesStartDate = itemDataTaskSeries.getStartDate();
                // read itemData.task.series.frequencyName
                itemDataTaskSeriesFrequencyName = itemDataTaskSeries.getFrequencyName();
                // read itemData.task.series.endDate
                itemDataTaskSeriesEndDate = itemDataTaskSeries.getEndDate();
                // read itemData.task.series.weekdaysAsCommaSeparated
                itemDataTaskSeriesWeekdaysAsCommaSeparated = itemDataTaskSeries.getWeekdaysAsCommaSeparated();
            }

            // read !itemData.task.recurring ? View.VISIBLE : View.GONE
            itemDataTaskNotRecurringViewVISIBLEViewGONE = ((itemDataTaskNotRecurring) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (itemData.task.remindMeMinutes != null) ? View.VISIBLE : View.GONE
            itemDataTaskRemindMeMinutesViewVISIBLEViewGONE = ((itemDataTaskRemindMeMinutesNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read DateTimeUtil.formatDate(DateTimeUtil.getLocalDateFromString(itemData.task.dueDate), "MM/dd/yyyy")
            itemDataTaskDueDateFormatted = DateTimeUtil.formatDate(itemDataTaskDueDateJavaUtilDate, "MM/dd/yyyy");
            // read (itemData.task.resource != null) ? View.VISIBLE : View.GONE
            itemDataTaskResourceViewVISIBLEViewGONE = ((itemDataTaskResourceNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read itemData.task.series.weekdays != null
            itemDataTaskSeriesWeekdaysNotNull = itemDataTaskSeriesWeekdays != null;
            // read DateTimeUtil.getLocalDateFromString(itemData.task.series.startDate)
            itemDataTaskSeriesStartDateJavaUtilDate = DateTimeUtil.getLocalDateFromString(itemDataTaskSeriesStartDate);
            // read DateTimeUtil.getLocalDateFromString(itemData.task.series.endDate)
            itemDataTaskSeriesEndDateJavaUtilDate = DateTimeUtil.getLocalDateFromString(itemDataTaskSeriesEndDate);
            if((dirtyFlags & 0x42L) != 0) {
                if(itemDataTaskSeriesWeekdaysNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read (itemData.task.series.weekdays != null) ? View.VISIBLE : View.GONE
            itemDataTaskSeriesWeekdaysViewVISIBLEViewGONE = ((itemDataTaskSeriesWeekdaysNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read DateTimeUtil.formatDate(DateTimeUtil.getLocalDateFromString(itemData.task.series.startDate), "MM/dd/yyyy")
            itemDataTaskSeriesStartDateFormatted = DateTimeUtil.formatDate(itemDataTaskSeriesStartDateJavaUtilDate, "MM/dd/yyyy");
            // read DateTimeUtil.formatDate(DateTimeUtil.getLocalDateFromString(itemData.task.series.endDate), "MM/dd/yyyy")
            itemDataTaskSeriesEndDateFormatted = DateTimeUtil.formatDate(itemDataTaskSeriesEndDateJavaUtilDate, "MM/dd/yyyy");
        }
        // Runs on a show-data change or a full refresh; a null value unboxes to false and hides
        // the whole ScrollView.
        if ((dirtyFlags & 0x44L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(showData)
            showDataUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showData);
            if((dirtyFlags & 0x44L) != 0) {
                if(showDataUnboxed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // read showData ? View.VISIBLE : View.GONE
            showDataViewVISIBLEViewGONE = ((showDataUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The radio layout depends on both the patient flag and the task's missed state, so this
        // mask covers the item bit 0x2 as well as the patient bit 0x10. Here the flag is only
        // unboxed and its branch chosen.
        if ((dirtyFlags & 0x52L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(isPatient)
            isPatientUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isPatient);
            if((dirtyFlags & 0x52L) != 0) {
                // The 0x4000 bit set here opens the missed-state block below; when the patient
                // flag is false or null, that block is skipped.
                if(isPatientUnboxed) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Runs on a loader change or a full refresh; null unboxes to false and hides the loader.
        if ((dirtyFlags & 0x60L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(showLoader)
            showLoaderUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showLoader);
            if((dirtyFlags & 0x60L) != 0) {
                if(showLoaderUnboxed) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

            // read showLoader ? View.VISIBLE : View.GONE
            showLoaderViewVISIBLEViewGONE = ((showLoaderUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // the missed state is only read when isPatient is true
        if ((dirtyFlags & 0x4000L) != 0) {

            // The task is read again because the item block runs only under 0x42; when only the
            // patient flag changed (0x10), itemDataTask is still null at this point.
            if (itemData != null) {
                // read itemData.task
                itemDataTask = itemData.getTask();
            }
            // With no item or no task, missed stays false, so a patient still sees the radio
            // layout.
            if (itemDataTask != null) {
                // read itemData.task.missed
                itemDataTaskMissed = itemDataTask.isMissed();
            }

            // read !itemData.task.missed
            isPatientAndNotMissed = !itemDataTaskMissed;
        }
        // Worked cases: patient true and task not missed gives true and VISIBLE; patient true and
        // missed gives GONE; patient false or null gives false and GONE whatever the task holds.
        if ((dirtyFlags & 0x52L) != 0) {

            // read isPatient ? !itemData.task.missed : false
            isPatientAndNotMissed = ((isPatientUnboxed) ? (isPatientAndNotMissed) : (false));
            if((dirtyFlags & 0x52L) != 0) {
                if(isPatientAndNotMissed) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            // read (isPatient ? !itemData.task.missed : false) ? View.VISIBLE : View.GONE
            isPatientAndNotMissedViewVISIBLEViewGONE = ((isPatientAndNotMissed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {
            // api target 1

            this.deleteButton.setVisibility(isReminderEditableViewVISIBLEViewGONE);
        }
        // Every item-derived view is written together whenever the item changed or a full refresh
        // is pending.
        if ((dirtyFlags & 0x42L) != 0) {
            // api target 1

            this.attachmentButton.setVisibility(itemDataTaskResourceViewVISIBLEViewGONE);
            // The checkbox mirrors task completion and is unchecked when no task is present.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.completedCheckBox, itemDataTaskCompleted);
            // Uses the recurring or once string chosen earlier from mboundView11's resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemDataTaskRecurringOccurrenceText);
            // mboundView12, mboundView13 and mboundView18 follow the recurring flag while
            // mboundView16 and mboundView17 follow its negation, so exactly one of the two groups
            // is visible.
            this.mboundView12.setVisibility(itemDataTaskRecurringViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, itemDataTaskSeriesFrequencyName);
            this.mboundView13.setVisibility(itemDataTaskRecurringViewVISIBLEViewGONE);
            // mboundView14 and mboundView15 share the weekday visibility, which is GONE when the
            // series or its weekdays are null.
            this.mboundView14.setVisibility(itemDataTaskSeriesWeekdaysViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, itemDataTaskSeriesWeekdaysAsCommaSeparated);
            this.mboundView15.setVisibility(itemDataTaskSeriesWeekdaysViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(itemDataTaskNotRecurringViewVISIBLEViewGONE);
            // Shows the due date after parsing it with DateTimeUtil and formatting it with the
            // MM/dd/yyyy pattern.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, itemDataTaskDueDateFormatted);
            this.mboundView17.setVisibility(itemDataTaskNotRecurringViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(itemDataTaskRecurringViewVISIBLEViewGONE);
            // Series start and end dates go through the same parse-then-format path as the due
            // date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, itemDataTaskSeriesStartDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, itemDataTaskSeriesEndDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, itemDataTaskTimesAsCommaSeparated);
            // mboundView22 and remindMeMinutes share one visibility that checks only for a
            // non-null list, so an empty reminder list still shows them.
            this.mboundView22.setVisibility(itemDataTaskRemindMeMinutesViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDataTaskTaskTypeNameToUpperCase);
            this.mboundView4.setVisibility(itemDataTaskFlaggedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemDataDescription);
            this.remindMeMinutes.setVisibility(itemDataTaskRemindMeMinutesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(showDataViewVISIBLEViewGONE);
        }
        // Only a createdBy change or a full refresh rewrites this text.
        if ((dirtyFlags & 0x48L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, createdBy);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            this.loader.setVisibility(showLoaderViewVISIBLEViewGONE);
        }
        // Uses the combined patient-and-not-missed result, so a change to either the item or the
        // patient flag updates it.
        if ((dirtyFlags & 0x52L) != 0) {
            // api target 1

            this.radioButtonLayout.setVisibility(isPatientAndNotMissedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isReminderEditable
        flag 1 (0x2L): itemData
        flag 2 (0x4L): showData
        flag 3 (0x8L): createdBy
        flag 4 (0x10L): isPatient
        flag 5 (0x20L): showLoader
        flag 6 (0x40L): null
        flag 14 (0x4000L): isPatient ? !itemData.task.missed : false
    flag mapping end*/
}
