/*
 * Renders one calendar day from a DayViewModel into a day-name label, a day-number label, a
 * selection marker view and the number's text colour. setDay stores the model and marks it dirty,
 * and invalidateAll marks everything dirty. Both then ask for a rebind, and executeBindings later
 * reads and clears the dirty bits under the same lock and pushes fresh values to the views. Bit
 * 0x1 means a new day was set and bit 0x2 means a full refresh, so the mask 0x3 gates every read
 * and write. The binding observes no fields of its own, so changes inside the model show only
 * after setDay or invalidateAll runs again.
 */
package com.pe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pe.R;

public class CalendarDayViewBindingImpl extends CalendarDayViewBinding {

    /**
     * Both lookup tables are null, so mapBindings gets nothing beyond the view count of four when
     * it collects views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the layout's four tagged views into an array and hands it to the private
     * constructor.
     */
    public CalendarDayViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CalendarDayViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are fixed: 0 is the root LinearLayout, 1 the day name, 3 the day value
        // and 2 the selection marker. A local field count of zero means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Clears the tags that the collection step relied on before the binding is marked for its
        // first refresh.
        this.calendarDayView.setTag(null);
        this.dayName.setTag(null);
        this.dayValue.setTag(null);
        this.selectedCircle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit, so the
        // first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, because bit 0x2 alone already satisfies the 0x3 mask
                // that covers the 0x1 case.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a new day or a full refresh, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id of "day"
        if (8 == variableId) {
            setDay((com.pe.calendar.DayViewModel) variable);
        }
        else {
            // Any id other than 8 is refused with false, so the caller can tell the variable was
            // not taken. A wrong object type for id 8 fails at the cast instead.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDay(@Nullable com.pe.calendar.DayViewModel Day) {
        this.mDay = Day;
        synchronized(this) {
            // Sets the bit under the same lock that executeBindings uses to swap the flags out, so
            // a day set during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags as one step. The rest runs on the snapshot, so extra bits
        // such as 0x20 stay local.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dayDayNameFormatEE = null;
        boolean isSelected = false;
        java.lang.String dayDayValueFormatD = null;
        com.pe.calendar.DayViewModel day = mDay;
        int dayDaySelectedVISIBLEGONE = 0;
        int dayIsTodayDayValueSetTextColorDayValueSetTextColorTextViewDayValueGetContextGetColorR_color_primary_blueTextViewDayValueGetContextGetColorR_color_text_primary = 0;
        java.util.Date dayDate = null;
        boolean dayIsTodayDateFormatDatedayDdayDayValue = false;
        boolean dayIsToday = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null day, isSelected stays false and dayDate stays null, so the marker is
                // hidden and the date helpers receive null.
                if (day != null) {
                    // read day.isSelected
                    isSelected = day.isSelected;
                    // read day.date
                    dayDate = day.date;
                }
            // The higher bits record which branch was taken only in the local snapshot; they never
            // reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read day.isSelected ? View.VISIBLE : View.GONE
                dayDaySelectedVISIBLEGONE = ((isSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read DateTimeUtil.formatDate(day.date, "E")
                dayDayNameFormatEE = com.pe.utils.DateTimeUtil.formatDate(dayDate, "E");
                // read DateTimeUtil.isToday(day.date)
                dayIsToday = com.pe.utils.DateTimeUtil.isToday(dayDate);
                // read DateTimeUtil.formatDate(day.date, "d")
                dayDayValueFormatD = com.pe.utils.DateTimeUtil.formatDate(dayDate, "d");
            if((dirtyFlags & 0x3L) != 0) {
                if(dayIsToday) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // When the date is today, isSelected is flipped after the marker visibility was already
        // computed, so the flipped value feeds only the colour choice below.
        if ((dirtyFlags & 0x20L) != 0) {

                // read !isSelected
                isSelected = !isSelected;
        }
        // Example: today and selected gives a visible marker and text_primary. Today and not
        // selected gives a hidden marker and primary_blue. Any other date gives text_primary.
        if ((dirtyFlags & 0x3L) != 0) {

                // read DateTimeUtil.isToday(day.date) ? !isSelected : false
                dayIsTodayDateFormatDatedayDdayDayValue = ((dayIsToday) ? (isSelected) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(dayIsTodayDateFormatDatedayDdayDayValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (DateTimeUtil.isToday(day.date) ? !isSelected : false) ? R.color.primary_blue : R.color.text_primary
                dayIsTodayDayValueSetTextColorDayValueSetTextColorTextViewDayValueGetContextGetColorR_color_primary_blueTextViewDayValueGetContextGetColorR_color_text_primary = ((dayIsTodayDateFormatDatedayDdayDayValue) ? ((androidx.databinding.ViewDataBinding.getColorFromResource(dayValue, R.color.primary_blue))) : ((androidx.databinding.ViewDataBinding.getColorFromResource(dayValue, R.color.text_primary))));
        }
        // All four view updates share one gate, so any new day or full refresh rewrites every
        // view.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayName, dayDayNameFormatEE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayValue, dayDayValueFormatD);
            // The colour picked above was resolved through the dayValue view itself.
            this.dayValue.setTextColor(dayIsTodayDayValueSetTextColorDayValueSetTextColorTextViewDayValueGetContextGetColorR_color_primary_blueTextViewDayValueGetContextGetColorR_color_text_primary);
            this.selectedCircle.setVisibility(dayDaySelectedVISIBLEGONE);
        }
    }
}
