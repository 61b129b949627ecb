/*
 * Binds a calendar list row's nine nullable variables to the visibility and text of its views.
 * Each setter stores its value, ORs one bit from 0x1 to 0x100 into mDirtyFlags and requests a
 * rebind. invalidateAll sets 0x200, and every mask tested in executeBindings includes that bit.
 * executeBindings takes and clears the flags under the instance lock, derives values from that
 * snapshot, and writes only to views whose mask overlaps it. The item type decides which row
 * sections are shown: pending, overdue, hide/show-completed, calendar item or the sub row.
 */
package com.pe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pe.R;
import com.pe.calendar.CalendarAdapter;

/**
 * The m-prefixed variable fields that the setters write are inherited, as are the public view
 * fields the constructor tags; only the unnamed bound views are declared here.
 */
public class ListItemCalendarBindingImpl extends ListItemCalendarBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that carry no binding expression to slots 13 to 24 of the bindings
        // array; slots 0 to 12 hold the views located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_pending_appointments, 13);
        sViewsWithIds.put(R.id.hide_button, 14);
        sViewsWithIds.put(R.id.item_section_separator, 15);
        sViewsWithIds.put(R.id.item_container, 16);
        sViewsWithIds.put(R.id.start_time, 17);
        sViewsWithIds.put(R.id.end_time, 18);
        sViewsWithIds.put(R.id.item_separator_line, 19);
        sViewsWithIds.put(R.id.item_icon, 20);
        sViewsWithIds.put(R.id.item_name, 21);
        sViewsWithIds.put(R.id.item_title, 22);
        sViewsWithIds.put(R.id.completed_check_box, 23);
        sViewsWithIds.put(R.id.item_separator, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1, 2, 4 and 5 are containers whose visibility follows the item type; mboundView3
     * shows the section title and mboundView7 follows isFlagged.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks root once and fills a 25-slot array, whose highest index is 24, with views
     * found by tag or through the id table; the private constructor then takes views from it.
     */
    public ListItemCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ListItemCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views at these slots in the superclass's parameter order; each cast must
        // match the inflated view's type, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[12]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.pe.views.PendingAppointmentsRecyclerView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags that mapBindings used to locate these views, now that each view is held
        // in a field.
        this.attachmentButton.setTag(null);
        this.completedButton.setTag(null);
        this.itemDescription.setTag(null);
        this.joinCallButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.radioButtonLayout.setTag(null);
        this.reminderStatus.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sets every bound view from the
        // initial null values, which unbox to false.
        invalidateAll();
    }

    /**
     * Assigns 0x200 rather than ORing it, so any pending per-variable bits are replaced; every
     * mask in executeBindings includes 0x200, so those bits' views are still refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until executeBindings clears mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a numeric variable id to its typed setter; that setter passes the same id to
     * notifyPropertyChanged. Any other id returns false and changes nothing. A value of the wrong
     * type throws ClassCastException at the cast, and null is accepted for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setShowAttachment((Boolean) variable);
        }
        else if (18 == variableId) {
            setIsFlagged((Boolean) variable);
        }
        else if (50 == variableId) {
            setShowJoinCall((Boolean) variable);
        }
        else if (53 == variableId) {
            setShowReminderStatus((Boolean) variable);
        }
        else if (28 == variableId) {
            setItemType((com.pe.calendar.CalendarAdapter.CalendarItemType) variable);
        }
        else if (22 == variableId) {
            setIsReminder((Boolean) variable);
        }
        else if (36 == variableId) {
            setSectionTitle((String) variable);
        }
        else if (44 == variableId) {
            setShowCompleted((Boolean) variable);
        }
        else if (35 == variableId) {
            setReminderStatusTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows one order: store the value, OR its own bit under the same lock
     * executeBindings uses to take and clear, notify, then request a rebind. A set that lands
     * during executeBindings leaves its bit behind after the clear, so the next pass picks it up.
     */
    @Override
    public void setShowAttachment(@Nullable Boolean ShowAttachment) {
        this.mShowAttachment = ShowAttachment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setIsFlagged(@Nullable Boolean IsFlagged) {
        this.mIsFlagged = IsFlagged;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setShowJoinCall(@Nullable Boolean ShowJoinCall) {
        this.mShowJoinCall = ShowJoinCall;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setShowReminderStatus(@Nullable Boolean ShowReminderStatus) {
        this.mShowReminderStatus = ShowReminderStatus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives the five containers and the completed button together, because the row's
     * whole layout depends on the item type.
     */
    @Override
    public void setItemType(@Nullable com.pe.calendar.CalendarAdapter.CalendarItemType ItemType) {
        this.mItemType = ItemType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIsReminder(@Nullable Boolean IsReminder) {
        this.mIsReminder = IsReminder;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setSectionTitle(@Nullable String SectionTitle) {
        this.mSectionTitle = SectionTitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setShowCompleted(@Nullable Boolean ShowCompleted) {
        this.mShowCompleted = ShowCompleted;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setReminderStatusTitle(@Nullable String ReminderStatusTitle) {
        this.mReminderStatusTitle = ReminderStatusTitle;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * No observable fields are watched, so a field change never marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Computes each visibility from the variable snapshot, then writes only the views whose inputs
     * changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together under the lock; everything below uses only the
        // local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every value derived in this pass comes from
        // one consistent set.
        java.lang.Boolean showAttachment = mShowAttachment;
        java.lang.Boolean isFlagged = mIsFlagged;
        java.lang.Boolean showJoinCall = mShowJoinCall;
        java.lang.Boolean showReminderStatus = mShowReminderStatus;
        com.pe.calendar.CalendarAdapter.CalendarItemType itemType = mItemType;
        java.lang.Boolean isReminder = mIsReminder;
        java.lang.String sectionTitle = mSectionTitle;
        java.lang.Boolean showCompleted = mShowCompleted;
        java.lang.String reminderStatusTitle = mReminderStatusTitle;

        // These locals start at 0, which is View.VISIBLE, but a view receives one only when its
        // mask bit is set, and in that case the value has already been computed.
        int showAttachmentViewVISIBLEViewGONE = 0;
        int isFlaggedViewVISIBLEViewGONE = 0;
        int showJoinCallViewVISIBLEViewGONE = 0;
        int showReminderStatusViewVISIBLEViewGONE = 0;
        boolean showRowNotCalendarItem = false;
        int showRowPendingAppointmentSectionViewVISIBLEViewGONE = 0;
        int showRowHideShowCompletedItemViewVISIBLEViewGONE = 0;
        int showRowOverdueSectionViewVISIBLEViewGONE = 0;
        int showRowCalendarItemViewVISIBLEViewGONE = 0;
        boolean isReminder1 = false;
        int isReminderViewVISIBLEViewGONE = 0;
        boolean showCompleted1 = false;
        int showSubRowViewVISIBLEViewGONE = 0;
        int isReminderShowCompletedViewVISIBLEViewGONE = 0;

        // 0x201 means showAttachment changed or everything was invalidated; safeUnbox turns null
        // into false, so a null flag hides the attachment button.
        if ((dirtyFlags & 0x201L) != 0) {
            // read showAttachment
            boolean showAttachment1 = ViewDataBinding.safeUnbox(showAttachment);
            // Bits ORed here and in the blocks below record which way each condition went, in the
            // local copy only; of these, only 0x200000000 and 0x800000000 are read later.
            if((dirtyFlags & 0x201L) != 0) {
                if(showAttachment1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                showAttachmentViewVISIBLEViewGONE = ((showAttachment1) ? (android.view.View.VISIBLE) : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // read isFlagged
            boolean isFlagged1 = ViewDataBinding.safeUnbox(isFlagged);
            if((dirtyFlags & 0x202L) != 0) {
                if(isFlagged1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                isFlaggedViewVISIBLEViewGONE = ((isFlagged1) ? (android.view.View.VISIBLE) : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // read showJoinCall
            boolean showJoinCall1 = ViewDataBinding.safeUnbox(showJoinCall);
            if((dirtyFlags & 0x204L) != 0) {
                if(showJoinCall1) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
                showJoinCallViewVISIBLEViewGONE = ((showJoinCall1) ? (android.view.View.VISIBLE) : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // read showReminderStatus
            boolean showReminderStatus1 = ViewDataBinding.safeUnbox(showReminderStatus);
            if((dirtyFlags & 0x208L) != 0) {
                if(showReminderStatus1) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
                showReminderStatusViewVISIBLEViewGONE = ((showReminderStatus1) ? (android.view.View.VISIBLE) : android.view.View.GONE);
        }
        // Each flag compares the item type with one enum constant, so a null item type makes all
        // four section flags false, while showRowNotCalendarItem is true.
        if ((dirtyFlags & 0x210L) != 0) {

        // read showRow.PendingAppointmentSection
                boolean showRowPendingAppointmentSection = (itemType == CalendarAdapter.CalendarItemType.PENDING_APPOINTMENT_SECTION);
        // read showRow.HideShowCompletedItem
                boolean showRowHideShowCompletedItem = (itemType == CalendarAdapter.CalendarItemType.HIDESHOWCOMPLETED_ITEM);
        // read showRow.OverdueSection
                boolean showRowOverdueSection = (itemType == CalendarAdapter.CalendarItemType.OVERDUE_SECTION);
        // read showRow.CalendarItem
                boolean showRowCalendarItem = (itemType == CalendarAdapter.CalendarItemType.CALENDAR_ITEM);
        // read !showRow.CalendarItem
                showRowNotCalendarItem = (itemType != CalendarAdapter.CalendarItemType.CALENDAR_ITEM);
                if((dirtyFlags & 0x210L) != 0) {
                    if(showRowPendingAppointmentSection) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x210L) != 0) {
                    if(showRowHideShowCompletedItem) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x210L) != 0) {
                    if(showRowOverdueSection) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x210L) != 0) {
                    if(showRowCalendarItem) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // Bit 0x200000000 records that the item type is not CALENDAR_ITEM, and the
                // showSubRow expression reads it.
                if((dirtyFlags & 0x210L) != 0) {
                    if(showRowNotCalendarItem) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                    showRowPendingAppointmentSectionViewVISIBLEViewGONE = ((showRowPendingAppointmentSection) ? (android.view.View.VISIBLE) : android.view.View.GONE);
                    showRowHideShowCompletedItemViewVISIBLEViewGONE = ((showRowHideShowCompletedItem) ? (android.view.View.VISIBLE) : android.view.View.GONE);
                    showRowOverdueSectionViewVISIBLEViewGONE = ((showRowOverdueSection) ? (android.view.View.VISIBLE) : android.view.View.GONE);
                    showRowCalendarItemViewVISIBLEViewGONE = ((showRowCalendarItem) ? (android.view.View.VISIBLE) : android.view.View.GONE);
        }
        // 0x2a0 covers isReminder, showCompleted and invalidation; isReminder is unboxed here both
        // for its own view and for the combined reminder-and-completed visibility.
        if ((dirtyFlags & 0x2a0L) != 0) {
        // read isReminder
                isReminder1 = ViewDataBinding.safeUnbox(isReminder);
                if((dirtyFlags & 0x220L) != 0) {
                    if(isReminder1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Bit 0x800000000 is set only when isReminder is true, and it gates the read of
                // showCompleted below.
                if((dirtyFlags & 0x2a0L) != 0) {
                    if(isReminder1) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // itemDescription depends on isReminder alone, so its value is computed under
                // 0x220, and a change to showCompleted alone leaves it untouched.
                if((dirtyFlags & 0x220L) != 0) {
                    isReminderViewVISIBLEViewGONE = ((isReminder1) ? (android.view.View.VISIBLE) : android.view.View.GONE);
                }
        }
        // read !showRow.CalendarItem ? !showRow.PendingAppointmentSection : false
        boolean showSubRow = ((dirtyFlags & 0x200000000L) != 0)
                && itemType != CalendarAdapter.CalendarItemType.PENDING_APPOINTMENT_SECTION;
        // read isReminder ? showCompleted : false
        if ((dirtyFlags & 0x800000000L) != 0) {
                // showCompleted is read only when isReminder was true in this pass; otherwise
                // showCompleted1 stays false. A null showCompleted also unboxes to false.
                showCompleted1 = ViewDataBinding.safeUnbox(showCompleted);
        }
        // showSubRow is true only for an item type that is neither CALENDAR_ITEM nor
        // PENDING_APPOINTMENT_SECTION. Example: OVERDUE_SECTION shows mboundView2 and mboundView4.
        // PENDING_APPOINTMENT_SECTION sets 0x200000000, but the second test fails, so mboundView2
        // is GONE. A null type shows mboundView2 alone.
        if ((dirtyFlags & 0x210L) != 0) {
                if (!showRowNotCalendarItem) {
                    showSubRow = false;
                }
                if((dirtyFlags & 0x210L) != 0) {
                    if(showSubRow) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                showSubRowViewVISIBLEViewGONE = ((showSubRow) ? (android.view.View.VISIBLE) : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
                // radioButtonLayout is visible only when isReminder and showCompleted are both
                // true; with isReminder false or null it is GONE whatever showCompleted holds.
                boolean isReminderShowCompleted = isReminder1 && showCompleted1;
                if((dirtyFlags & 0x2a0L) != 0) {
                    if(isReminderShowCompleted) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                isReminderShowCompletedViewVISIBLEViewGONE = ((isReminderShowCompleted) ? (android.view.View.VISIBLE) : android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x201L) != 0) {
            // From here on a view is written only when the snapshot holds a bit for one of its
            // inputs, so views whose inputs did not change are not set again.
            this.attachmentButton.setVisibility(showAttachmentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // One item-type change sets six views: the completed button for
            // HIDESHOWCOMPLETED_ITEM, mboundView1 for the pending section, mboundView2 for the sub
            // row, mboundView4 for overdue and mboundView5 for a calendar item.
            this.completedButton.setVisibility(showRowHideShowCompletedItemViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(showRowPendingAppointmentSectionViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(showSubRowViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(showRowOverdueSectionViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(showRowCalendarItemViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.itemDescription.setVisibility(isReminderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.joinCallButton.setVisibility(showJoinCallViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the view already shows the same
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sectionTitle);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.mboundView7.setVisibility(isFlaggedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            this.radioButtonLayout.setVisibility(isReminderShowCompletedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The status text (0x300) and its visibility (0x208) update independently, so a hidden
            // status view can still receive a new title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderStatus, reminderStatusTitle);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.reminderStatus.setVisibility(showReminderStatusViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
