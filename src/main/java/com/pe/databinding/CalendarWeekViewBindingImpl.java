/*
 * Binds a week of seven days: an outer FrameLayout and an inner LinearLayout hold seven included
 * calendar_day_view layouts, each with its own day binding. setDays stores the list and sets bit
 * 0x80. invalidateAll sets bit 0x100 and also invalidates every child, and a field-0 change in a
 * child sets one bit from 0x1 to 0x40. When bit 0x80 or 0x100 is set, executeBindings hands list
 * elements 0 through 6 to dayOne through daySeven, then runs every child's pending bindings so the
 * whole week updates in one pass. The lifecycle owner and pending-binding checks are forwarded to
 * all seven children.
 */
package com.pe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CalendarWeekViewBindingImpl extends CalendarWeekViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine view slots in all. Slot 1, the inner LinearLayout, includes seven
        // calendar_day_view layouts, whose bindings land in slots 2 through 8 in weekday order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"calendar_day_view", "calendar_day_view", "calendar_day_view", "calendar_day_view", "calendar_day_view", "calendar_day_view", "calendar_day_view"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {com.pe.R.layout.calendar_day_view,
                com.pe.R.layout.calendar_day_view,
                com.pe.R.layout.calendar_day_view,
                com.pe.R.layout.calendar_day_view,
                com.pe.R.layout.calendar_day_view,
                com.pe.R.layout.calendar_day_view,
                com.pe.R.layout.calendar_day_view});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public CalendarWeekViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CalendarWeekViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed local fields, one per child binding. The arguments follow the superclass
        // constructor's order, so slot 2 is dayOne and slot 8 is daySeven even though the list
        // reads out of order.
        super(bindingComponent, root, 7
            , (com.pe.databinding.CalendarDayViewBinding) bindings[6]
            , (com.pe.databinding.CalendarDayViewBinding) bindings[5]
            , (com.pe.databinding.CalendarDayViewBinding) bindings[2]
            , (com.pe.databinding.CalendarDayViewBinding) bindings[8]
            , (com.pe.databinding.CalendarDayViewBinding) bindings[7]
            , (com.pe.databinding.CalendarDayViewBinding) bindings[4]
            , (com.pe.databinding.CalendarDayViewBinding) bindings[3]
            );
        // Registers each child as a contained binding so that its changes reach onFieldChange
        // here.
        setContainedBinding(this.dayFive);
        setContainedBinding(this.dayFour);
        setContainedBinding(this.dayOne);
        setContainedBinding(this.daySeven);
        setContainedBinding(this.daySix);
        setContainedBinding(this.dayThree);
        setContainedBinding(this.dayTwo);
        // Slots 0 and 1 are plain containers kept only in this class, and their tags are cleared
        // before the first full refresh.
        mboundView0 = (android.widget.FrameLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (android.widget.LinearLayout) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags, declared at the
        // bottom, with 0x100 and invalidates the children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit alone is enough, because executeBindings tests 0x100
                // together with 0x80.
                mDirtyFlags = 0x100L;
        }
        // The children are invalidated too, so a full refresh rebinds every day view even when the
        // list is unchanged.
        dayOne.invalidateAll();
        dayTwo.invalidateAll();
        dayThree.invalidateAll();
        dayFour.invalidateAll();
        dayFive.invalidateAll();
        daySix.invalidateAll();
        daySeven.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each child in weekday order, stopping at the first
            // one with work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dayOne.hasPendingBindings()) {
            return true;
        }
        if (dayTwo.hasPendingBindings()) {
            return true;
        }
        if (dayThree.hasPendingBindings()) {
            return true;
        }
        if (dayFour.hasPendingBindings()) {
            return true;
        }
        if (dayFive.hasPendingBindings()) {
            return true;
        }
        if (daySix.hasPendingBindings()) {
            return true;
        }
        if (daySeven.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so all seven follow one lifecycle.
        dayOne.setLifecycleOwner(lifecycleOwner);
        dayTwo.setLifecycleOwner(lifecycleOwner);
        dayThree.setLifecycleOwner(lifecycleOwner);
        dayFour.setLifecycleOwner(lifecycleOwner);
        dayFive.setLifecycleOwner(lifecycleOwner);
        daySix.setLifecycleOwner(lifecycleOwner);
        daySeven.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id of "days"
        if (9 == variableId) {
            setDays((java.util.ArrayList<com.pe.calendar.DayViewModel>) variable);
        }
        else {
            // Any id other than 9 is refused, so the caller learns the variable was not taken. An
            // object of another type fails at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDays(@Nullable java.util.ArrayList<com.pe.calendar.DayViewModel> Days) {
        this.mDays = Days;
        synchronized(this) {
            // Bit 0x80 is set under the lock, so a list set during a pass survives the snapshot
            // swap and is bound on the next pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one child binding and a distinct dirty bit from 0x1 to 0x40.
        // Ids outside 0 to 6 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDayThree((com.pe.databinding.CalendarDayViewBinding) object, fieldId);
            case 1 :
                return onChangeDayFive((com.pe.databinding.CalendarDayViewBinding) object, fieldId);
            case 2 :
                return onChangeDayTwo((com.pe.databinding.CalendarDayViewBinding) object, fieldId);
            case 3 :
                return onChangeDaySix((com.pe.databinding.CalendarDayViewBinding) object, fieldId);
            case 4 :
                return onChangeDayOne((com.pe.databinding.CalendarDayViewBinding) object, fieldId);
            case 5 :
                return onChangeDaySeven((com.pe.databinding.CalendarDayViewBinding) object, fieldId);
            case 6 :
                return onChangeDayFour((com.pe.databinding.CalendarDayViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDayThree(com.pe.databinding.CalendarDayViewBinding DayThree, int fieldId) {
        // Only a child's field id 0 counts as a change; any other id returns false and leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDayFive(com.pe.databinding.CalendarDayViewBinding DayFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDayTwo(com.pe.databinding.CalendarDayViewBinding DayTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDaySix(com.pe.databinding.CalendarDayViewBinding DaySix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDayOne(com.pe.databinding.CalendarDayViewBinding DayOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDaySeven(com.pe.databinding.CalendarDayViewBinding DaySeven, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDayFour(com.pe.databinding.CalendarDayViewBinding DayFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pe.calendar.DayViewModel dayTwo = null;
        java.util.ArrayList<com.pe.calendar.DayViewModel> days = mDays;
        com.pe.calendar.DayViewModel dayFour = null;
        com.pe.calendar.DayViewModel dayFive = null;
        com.pe.calendar.DayViewModel daySix = null;
        com.pe.calendar.DayViewModel dayThree = null;
        com.pe.calendar.DayViewModel dayOne = null;
        com.pe.calendar.DayViewModel daySeven = null;

        // The child-only bits 0x1 to 0x40 do not pass this mask, so a change inside one day never
        // re-reads the list.
        if ((dirtyFlags & 0x180L) != 0) {

                // A null list leaves all seven models null, so every child is bound to null. A
                // non-null list needs at least seven entries or get(6) throws
                // IndexOutOfBoundsException, and entries past index 6 are ignored.
                if (days != null) {
                    // read days[0] .. days[6]
                    dayOne = days.get(0);
                    dayTwo = days.get(1);
                    dayThree = days.get(2);
                    dayFour = days.get(3);
                    dayFive = days.get(4);
                    daySix = days.get(5);
                    daySeven = days.get(6);
                }
        }
        // Example: after setDays with seven days, the snapshot is 0x80, so days.get(3) goes to
        // dayFour and its views are filled during the executeBindingsOn calls below.
        if ((dirtyFlags & 0x180L) != 0) {

            // Each setDay marks its child dirty and queues a rebind; the child's views change only
            // when its bindings run below.
            this.dayFive.setDay(dayFive);
            this.dayFour.setDay(dayFour);
            this.dayOne.setDay(dayOne);
            this.daySeven.setDay(daySeven);
            this.daySix.setDay(daySix);
            this.dayThree.setDay(dayThree);
            this.dayTwo.setDay(dayTwo);
        }
        // Runs every child's pending bindings right away in weekday order, including on passes
        // where only a child's own bit was set.
        executeBindingsOn(this.dayOne);
        executeBindingsOn(this.dayTwo);
        executeBindingsOn(this.dayThree);
        executeBindingsOn(this.dayFour);
        executeBindingsOn(this.dayFive);
        executeBindingsOn(this.daySix);
        executeBindingsOn(this.daySeven);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
