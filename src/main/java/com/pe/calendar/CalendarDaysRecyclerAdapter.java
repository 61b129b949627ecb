/*
 * Holds three consecutive Sunday-first weeks of DayViewModel around a selected date and binds each
 * week to one horizontal row of seven day cells. setItems builds the weeks at offsets -1, 0 and 1
 * from the selected date's week. addItemsForward and addItemsBackwards slide this three-week
 * window by one week. A tap on a cell, or selectPreviousSelectedDayFor after a scroll, moves the
 * isSelected flag, updates selectedDate and calls Listener.daySelected. mItems is null until
 * setItems runs, and the scroll and selection methods read it without a null check.
 */
package com.pe.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.RalrolixAdapter;
import com.pe.R;
import com.pe.databinding.CalendarDayViewBinding;
import com.pe.databinding.CalendarWeekViewBinding;
import com.pe.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

public class CalendarDaysRecyclerAdapter extends RalrolixAdapter<CalendarDaysRecyclerAdapter.ViewHolderWeek> {
    private Date selectedDate;
    /**
     * The outer list holds the weeks in display order and each inner list holds the days from
     * Sunday. onBindViewHolder reads indexes 0 to 6 of each inner list.
     */
    private ArrayList< ArrayList<DayViewModel> > mItems;
    private final Listener listener;

    interface Listener {
        void daySelected(Date date);
    }

    /**
     * Only the ordinals 0 to 6 are used, both as indexes into a week list and as the cell index
     * handed to the click handler.
     */
    enum Days {
        DayOne, DayTwo, DayThree, DayFour, DayFive, DaySix, DaySeven
    }

    static class ViewHolderWeek extends RecyclerView.ViewHolder {
        final CalendarWeekViewBinding adapterBinding;

        public ViewHolderWeek(@NotNull View itemView, CalendarWeekViewBinding binding) {
            super(itemView);
            this.adapterBinding = binding;
        }
    }

    public CalendarDaysRecyclerAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public ViewHolderWeek onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        CalendarWeekViewBinding binding = CalendarWeekViewBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolderWeek(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderWeek holder, int position) {

        Context context = holder.adapterBinding.getRoot().getContext();

        ArrayList<DayViewModel> weekViewItems = mItems.get(position);

        holder.adapterBinding.setDays(weekViewItems);

        setListenerAndAccessibility(
                Days.DayOne.ordinal(), position, holder.adapterBinding.dayOne,
                context, weekViewItems.get(Days.DayOne.ordinal()).isSelected);

        setListenerAndAccessibility(
                Days.DayTwo.ordinal(), position, holder.adapterBinding.dayTwo,
                context, weekViewItems.get(Days.DayTwo.ordinal()).isSelected);

        setListenerAndAccessibility(
                Days.DayThree.ordinal(), position, holder.adapterBinding.dayThree,
                context, weekViewItems.get(Days.DayThree.ordinal()).isSelected);

        setListenerAndAccessibility(
                Days.DayFour.ordinal(), position, holder.adapterBinding.dayFour,
                context, weekViewItems.get(Days.DayFour.ordinal()).isSelected);

        setListenerAndAccessibility(
                Days.DayFive.ordinal(), position, holder.adapterBinding.dayFive,
                context, weekViewItems.get(Days.DayFive.ordinal()).isSelected);

        setListenerAndAccessibility(
                Days.DaySix.ordinal(), position, holder.adapterBinding.daySix,
                context, weekViewItems.get(Days.DaySix.ordinal()).isSelected);

        setListenerAndAccessibility(
                Days.DaySeven.ordinal(), position, holder.adapterBinding.daySeven,
                context, weekViewItems.get(Days.DaySeven.ordinal()).isSelected);
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    private void setListenerAndAccessibility(
            int dayOnWeek, int weekPosition, CalendarDayViewBinding dayViewBinding,
            Context context, boolean isSelected) {
        // A selected cell announces the R.string.selected text followed by the day name, a space
        // and the day value, and marks dayValue as not important for accessibility. Unselected
        // cells mark it important again, which matters because holders are reused.
        if(isSelected) {
            dayViewBinding.dayName.announceForAccessibility(context.getString(R.string.selected) +
                    dayViewBinding.dayName.getText() + " " + dayViewBinding.dayValue.getText());

            dayViewBinding.dayValue.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        } else {
            dayViewBinding.dayValue.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }

        // The click captures dayOnWeek and weekPosition at bind time. Every selection change calls
        // notifyDataSetChanged, which rebinds the cells and refreshes these captured positions.
        dayViewBinding.calendarDayView.setOnClickListener(view ->
                notifyListenerAndSetDayAsSelected(dayOnWeek, weekPosition));
    }

    private void notifyListenerAndSetDayAsSelected(int dayOnAWeek, int selectedWeek) {
        // Every day is rewritten, so only one cell stays selected. For example, a tap on the third
        // cell of the week at position 2 leaves only mItems[2][2] true.
        for(ArrayList<DayViewModel> list : mItems){
            for(int i=0; i<list.size(); i++){
                list.get(i).isSelected = ( (selectedWeek ==  mItems.indexOf(list)) && (i == dayOnAWeek) );
            }
        }

        // Passes the tapped day's date through the day-only MM/dd/yyyy pattern, as setItems does,
        // before reporting it.
        this.selectedDate = DateTimeUtil.getDateFromString(DateTimeUtil.formatDate(
                mItems.get(selectedWeek).get(dayOnAWeek).date, "MM/dd/yyyy"), "MM/dd/yyyy");

        // listener must be non-null here; CalendarDaysView passes itself.
        this.listener.daySelected(this.selectedDate);
        notifyDataSetChanged();
    }

    public void setItems(Date selectedDate) {
        this.selectedDate = DateTimeUtil.getDateFromString(DateTimeUtil.formatDate(selectedDate, "MM/dd/yyyy"), "MM/dd/yyyy");
        mItems = initialWeeks();
        notifyDataSetChanged();
    }

    public void selectPreviousSelectedDayFor(int newSelectedWeek) {

        Date selectedDate = null;

        DayViewModel selectedDay = null;

        // Clears every selected flag and remembers the date of the last selected day found.
        for(ArrayList<DayViewModel> list : mItems) {
            for(int i=0; i<list.size(); i++){
                if(list.get(i).isSelected){
                    selectedDate = list.get(i).date;
                    list.get(i).isSelected = false;
                }
            }
        }

        // When no day was selected, nothing is reselected and no redraw or callback happens.
        if(selectedDate != null) {
            ArrayList<DayViewModel> list = mItems.get(newSelectedWeek);
            for (int i = 0; i < list.size(); i++) {
                // Matches by weekday name: if a Wednesday was selected, the Wednesday of week
                // newSelectedWeek becomes selected. newSelectedWeek must be a valid index into
                // mItems.
                if (DateTimeUtil.formatDate(selectedDate, "EEEE")
                        .equals(DateTimeUtil.formatDate(list.get(i).date, "EEEE"))) {
                    list.get(i).isSelected = true;
                    selectedDay = list.get(i);
                }
            }

            if (selectedDay != null) {
                this.selectedDate = DateTimeUtil.getDateFromString(DateTimeUtil.formatDate(
                        selectedDay.date, "MM/dd/yyyy"), "MM/dd/yyyy");

                this.listener.daySelected(this.selectedDate);
            }

            notifyDataSetChanged();
        }
    }

    private ArrayList< ArrayList<DayViewModel> > initialWeeks() {
        ArrayList< ArrayList<DayViewModel> > list = new ArrayList<>();

        int currentWeekForDay = -1;
        // Three passes give offsets -1, 0 and 1, so position 1 holds the selected date's week.
        for(int i=0; i<3; i++) {
            list.add(this.weekForDate(currentWeekForDay, currentWeekForDay));
            currentWeekForDay += 1;
        }

        return list;
    }

    /**
     * weekForDay is only stored as a label. weekToOperate shifts whole weeks. For example, -1
     * gives the Sunday a week before the selected date's Sunday and the seven days that follow.
     * "This week" is the Sunday-first week that contains the selected date.
     */
    private ArrayList<DayViewModel> weekForDate(int weekForDay, int weekToOperate) {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.SUNDAY);
        c.setTime(this.selectedDate);
        // With Sunday as the first day of the week, setting DAY_OF_WEEK to SUNDAY moves back to
        // the Sunday of the same week, so a Wednesday goes back three days. The time of day from
        // selectedDate is kept.
        c.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        // Then shifts by whole weeks: a weekToOperate of 2 adds 14 days.
        c.add(Calendar.DATE, weekToOperate*7);

        int daysPerWeek = 7;
        ArrayList<DayViewModel> days = new ArrayList<>();
        for(int i=0; i<daysPerWeek; i++) {
            Date day = c.getTime();
            boolean isSelected = DateTimeUtil.datesMatch(day, this.selectedDate);
            days.add(new DayViewModel(day, weekForDay, isSelected));
            c.add(Calendar.DATE, 1);
        }
        return days;
    }

    /**
     * Returns how many whole weeks the week starting at weekStart lies from selectedDate's week.
     */
    private int weekOffsetOf(Date weekStart) {
        Date currentStart = this.weekForDate(0, 0).get(0).date;
        // Divides by one week in milliseconds as a double and rounds, so a difference one
        // daylight-saving hour short still counts as a whole week. For example, 14 days minus one
        // hour gives about 1.994, which rounds to 2.
        return (int) Math.round((weekStart.getTime() - currentStart.getTime()) / (7 * 24 * 60 * 60 * 1000.0));
    }

    /**
     * Relabels weekForDay in list order starting at -1. It runs after a week is removed, when only
     * two weeks are held.
     */
    private void updateWeekForDay() {
        int currentWeekForDay = -1;
        for(ArrayList<DayViewModel> list : mItems) {
            for(int i=0; i<list.size(); i++){
                list.get(i).weekForDay = currentWeekForDay;
            }
            currentWeekForDay += 1;
        }
    }

    /**
     * Acts only on a non-empty list scrolled to position 0. The new week is the one before the
     * first held week. The last week is dropped to keep three.
     */
    public boolean addItemsBackwards(int position) {
        if(mItems.isEmpty() || position != 0)
            return false;

        // The offset comes from the dates held rather than from the stored labels. With held
        // offsets -1, 0 and 1, the new week is at -2 and the window becomes -2, -1 and 0.
        ArrayList<DayViewModel> before = this.weekForDate(-1, weekOffsetOf(mItems.get(0).get(0).date)-1);
        mItems.remove(mItems.size()-1);
        updateWeekForDay();
        mItems.add(0, before);
        notifyDataSetChanged();
        return true;
    }

    /**
     * Always appends the week after the last held week and drops the first week. The position
     * argument is not read.
     */
    public void addItemsForward(int position) {
        if(mItems.isEmpty())
            return;

        // With held offsets -1, 0 and 1, the new week is at offset 2, and after the first week is
        // dropped the window is 0, 1 and 2.
        ArrayList<DayViewModel> after = this.weekForDate(1, weekOffsetOf(mItems.get(mItems.size()-1).get(0).date)+1);

        mItems.remove(0);
        updateWeekForDay();
        mItems.add(after);
        notifyDataSetChanged();
    }
}
