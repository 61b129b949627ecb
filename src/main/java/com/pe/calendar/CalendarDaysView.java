/*
 * Custom view that shows a title for the selected day above a horizontal RecyclerView of weeks
 * from CalendarDaysRecyclerAdapter, and forwards day selections to a CalendarDaysViewListener. A
 * scroll listener measures each drag. Once the drag stops, it asks the adapter to slide its
 * three-week window forward or backward and scrolls to the middle position. The idle state that
 * follows that programmatic scroll moves the selection to the same weekday in the week shown.
 * setDateTimeUtil must be called before any title update, since updateSelectedDayTitle reads the
 * day of month through it.
 */
package com.pe.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.R;
import com.pe.utils.DateTimeUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@SuppressLint("NonConstantResourceId")
public class CalendarDaysView extends LinearLayout implements CalendarDaysRecyclerAdapter.Listener {

    /**
     * Compared against movePercentage, which sums the horizontal scroll dx in pixels during a
     * drag, so a drag must pass 70 pixels in either direction to change week.
     */
    private static final int AUTO_MOVE_WEEK_PERCENTAGE = 70;

    @BindView(R.id.calendar_week_recycler) protected RecyclerView mRecyclerView;

    @BindView(R.id.selected_day_name)
    protected TextView selectedDayNameTextView;

    private CalendarDaysViewListener listener;
    private CalendarDaysRecyclerAdapter mCalendarWeekRecyclerAdapter;

    /**
     * Index of the centred week in the adapter's three-week list. 1 is the middle, which is the
     * selected date's week after setItems.
     */
    private int currentWeekPosition = 1;
    private int movePercentage = 0;
    private boolean isDragging = false;
    private DateTimeUtil dateTimeUtil;
    private Date selectedDate;

    public CalendarDaysView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.init();
    }

    private final RecyclerView.OnScrollListener recyclerScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // dx is summed only while a drag is in progress, so the smoothScrollToPosition that
            // follows does not add to it.
            if(isDragging) {
                movePercentage += dx;
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    movePercentage = 0;
                    isDragging = true;
                    break;
                case RecyclerView.SCROLL_STATE_IDLE:

                    LinearLayoutManager layoutManager = ((LinearLayoutManager) mRecyclerView.getLayoutManager());

                    if(layoutManager == null)
                        return;

                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                    // Forward: a positive dx past the threshold, with a later week visible,
                    // appends the next week and drops the first, so position 1 again holds the
                    // week after the one that was centred.
                    if(movePercentage > AUTO_MOVE_WEEK_PERCENTAGE && (lastVisibleItemPosition) > currentWeekPosition) {
                        currentWeekPosition = 1;
                        mCalendarWeekRecyclerAdapter.addItemsForward(currentWeekPosition);
                    } else if(movePercentage < -AUTO_MOVE_WEEK_PERCENTAGE && firstVisibleItemPosition < currentWeekPosition) {
                        currentWeekPosition = firstVisibleItemPosition;

                        if(mCalendarWeekRecyclerAdapter.addItemsBackwards(currentWeekPosition))
                            currentWeekPosition = 1;
                    }

                    mRecyclerView.smoothScrollToPosition(currentWeekPosition);

                    // After a drag, isDragging is still true here, so nothing is reselected yet.
                    // The flags are reset below, and the idle state that ends the
                    // smoothScrollToPosition reaches this check with isDragging false and moves
                    // the selected day to the centred week.
                    if(!isDragging) {
                        mCalendarWeekRecyclerAdapter.selectPreviousSelectedDayFor(currentWeekPosition);
                    }

                    movePercentage = 0;
                    isDragging = false;

                    break;
            }
        }
    };

    @Override
    public void daySelected(Date date) {
        // A null date or a missing listener is ignored entirely, and then neither selectedDate nor
        // the title changes.
        if(date != null && this.listener != null) {
            selectedDate = date;
            this.listener.daySelected(selectedDate);
            this.updateSelectedDayTitle(date);
        }
    }

    protected void init() {
        View inflatedView = inflate(getContext(), R.layout.calendar_days_view, this);
        // ButterKnife fills mRecyclerView and selectedDayNameTextView, so this call must come
        // before any use of them.
        ButterKnife.bind(this, inflatedView);

        mCalendarWeekRecyclerAdapter = new CalendarDaysRecyclerAdapter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setAdapter(mCalendarWeekRecyclerAdapter);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addOnScrollListener(recyclerScrollListener);
        mRecyclerView.smoothScrollToPosition(currentWeekPosition);

        this.selectedDate = Calendar.getInstance().getTime();
        // Builds the three weeks around now. No title is set here, since dateTimeUtil is still
        // null.
        mCalendarWeekRecyclerAdapter.setItems(this.selectedDate);
    }

    public void setDateTimeUtil(DateTimeUtil dateTimeUtil) {
        this.dateTimeUtil = dateTimeUtil;
        Date todayDate = Calendar.getInstance().getTime();
        if(DateUtils.isToday(todayDate.getTime())) {
            updateSelectedDayTitle(todayDate);
        }

    }

    public void setListener(CalendarDaysViewListener listener) {
        this.listener = listener;
    }

    /**
     * Today shows today_title, the month name, the day, a comma and the year. Other days show the
     * weekday and month name from EEEE MMMM, then the day, a comma and the year, all in the
     * default locale.
     */
    protected void updateSelectedDayTitle(Date date) {
        int day = dateTimeUtil.getDayOfMonth(date);
        SimpleDateFormat yearFormat = new SimpleDateFormat( "yyyy", Locale.getDefault());
        String year = yearFormat.format(date);

        if(DateUtils.isToday(date.getTime())) {
            SimpleDateFormat monthFormat = new SimpleDateFormat( "MMMM", Locale.getDefault());
            String month  = monthFormat.format(date);
            String today = getContext().getString(R.string.today_title);
            selectedDayNameTextView.setText(today + " " + month + " " + day + ", " + year);
        } else {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat dayFormat = new SimpleDateFormat( "EEEE MMMM", Locale.getDefault());
            String dayOfWeek  = dayFormat.format(date);
            selectedDayNameTextView.setText(dayOfWeek + " " + day + ", " + year);
        }
    }

    /**
     * Replaces selectedDate and rebuilds the weeks around the date without calling the listener.
     * currentWeekPosition is left as it is.
     */
    public void updateWeeksForDate(Date date) {
        selectedDate = date;
        this.updateSelectedDayTitle(date);
        mCalendarWeekRecyclerAdapter.setItems(date);
    }

    interface CalendarDaysViewListener {
        void daySelected(Date selectedDate);
    }
}
