/*
 * Builds the rows of a day's calendar list for a RecyclerView from two inputs: pending
 * appointments, and the day's tasks and appointments. setCalendarItemsList stores both inputs and
 * clears the row list. It then has processItems append, in this order, a pending-appointments
 * header, missed tasks, overdue tasks, and either all or only unfinished reminders, ending with an
 * optional show/hide-completed toggle row. The builders share the items field and check it through
 * containsItemType, so each places its section header at most once per rebuild. onBindViewHolder
 * fills each row and forwards taps to CalendarAdapterListener; the overdue Hide button edits rows
 * in place, and the completed toggle triggers a rebuild.
 */
package com.pe.calendar;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.pe.RalrolixAdapter;
import com.pe.R;
import com.pe.appointments.PendingAppointmentsAdapter;
import com.pe.common.AppConstants;
import com.pe.databinding.ListItemCalendarBinding;
import com.pe.datamanager.calendar.models.CalendarItem;
import com.pe.datamanager.calendar.models.Task;
import com.pe.datamanager.calendar.models.TaskResource;
import com.pe.datamanager.model.AppointmentData;
import com.pe.datamanager.model.AppointmentSchedule;
import com.pe.utils.AccessibilityUtil;
import com.pe.utils.AppLog;
import com.pe.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import static com.pe.calendar.CalendarAdapter.CalendarItemType.*;

/**
 * onCreateViewHolder ignores viewType and inflates the same layout for every row. The kind of row
 * therefore lives only in the CalendarData at that position, and it is pushed into the binding on
 * each bind.
 */
public class CalendarAdapter extends RalrolixAdapter<CalendarAdapter.CalendarItemViewHolder> {

    /**
     * May be null. Every callback made from this class is guarded by a null check, and the same
     * object is handed to the nested pending-appointments adapter.
     */
    private final CalendarAdapterListener listener;
    /**
     * Only PATIENT sees the completion checkbox on reminder rows.
     */
    private final AppConstants.AppRole currentRole;
    /**
     * Passed to getStatusFromParticipantId when choosing pending appointments; a status of 0 for
     * this participant makes an appointment pending.
     */
    private final int participantId;
    /**
     * Flat list of displayed rows: headers, item rows and the toggle row. It is mutated in place
     * by the builders and by showHideOverdueItems, so positions shift when overdue rows are hidden
     * or shown.
     */
    private List<CalendarData> items;
    /**
     * Sorted overdue rows, kept apart so the Hide button can remove them and later reinsert the
     * very same objects after the overdue header. A fresh list is created on each rebuild, so a
     * day without overdue tasks leaves it empty.
     */
    private List<CalendarData> overdueItems;
    /**
     * Shown by the nested horizontal adapter rather than as rows of this list. It is set from
     * setCalendarItemsList and then replaced by addPendingItems with a filtered, sorted copy when
     * any appointment qualifies.
     */
    private List<CalendarItem> pendingAppointments;
    /**
     * Captured by each CalendarData and passed to getMostRecentSchedule, which picks the schedule
     * that appointment rows show and sort by.
     */
    private Date selectedDate;
    /**
     * Position of the overdue header, equal to the number of rows placed before the overdue
     * section during the last rebuild.
     */
    private int overdueSectionIndex = 0;
    /**
     * Every calendar item loaded so far for the day. The completed toggle and addCalendarItemsList
     * rebuild from it, and isCompletedOrExpired scans it.
     */
    private List<CalendarItem> currentCalendarItems;
    /**
     * Survives rebuilds. setCalendarItemsList reapplies it through showHideOverdueItems, so a
     * hidden overdue section stays hidden after new data arrives.
     */
    private boolean showOverdueItems = true;
    boolean isShowingCompletedReminders = false;
    /**
     * This class only ever clears it. While it is true, hiding completed reminders asks the
     * listener for the completed screen instead of rebuilding the list.
     */
    boolean isShowingCompletedState = false;

    public interface CalendarAdapterListener {
        void joinCall(AppointmentData appointment);

        void acceptAppointment(AppointmentData appointment);

        void declineAppointment(AppointmentData appointment);

        void viewAttachment(TaskResource taskResource);

        void updateReminder(Boolean state, CalendarItem item);

        void onReminderItemSelected(CalendarItem item);

        void onAppointmentItemSelected(AppointmentData appointment);

        void updateIsShowingCompletedReminders(boolean state);

        void showCompletedScreenOnTappingHideButton();
    }

    public static class CalendarItemViewHolder extends RecyclerView.ViewHolder {
        final ListItemCalendarBinding binding;

        public CalendarItemViewHolder(@NonNull View v, ListItemCalendarBinding binding) {
            super(v);
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public CalendarItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemCalendarBinding binding = ListItemCalendarBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new CalendarItemViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CalendarItemViewHolder holder, int position) {
        CalendarData data = items.get(position);
        Context context = holder.binding.getRoot().getContext();
        holder.binding.setItemType(data.itemType);
        switch (data.itemType) {
            case PENDING_APPOINTMENT_SECTION:
                holder.binding.setSectionTitle("");
                SnapHelper snapHelper = new PagerSnapHelper();
                // SnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling
                // listener. Recycled holders are bound again with a new helper each time, so the
                // old listener must be cleared first.
                holder.binding.recyclerViewPendingAppointments.setOnFlingListener(null);
                snapHelper.attachToRecyclerView(holder.binding.recyclerViewPendingAppointments);
                LinearLayoutManager llm = new LinearLayoutManager(context);
                llm.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.binding.recyclerViewPendingAppointments.setLayoutManager(llm);
                // A new adapter is created on every bind, so the nested list always reflects the
                // current pendingAppointments field.
                holder.binding.recyclerViewPendingAppointments.setAdapter(
                        new PendingAppointmentsAdapter(context, pendingAppointments, listener));
                holder.binding.recyclerViewPendingAppointments.setItemAnimator(null);
                break;
            case REMINDERS_SECTION:
                holder.binding.setSectionTitle(context.getResources().getString(R.string.calendar_reminders));
                break;
            case OVERDUE_SECTION:
                holder.binding.setSectionTitle(context.getResources().getString(R.string.calendar_overdue));
                holder.binding.hideButton.setText(showOverdueItems ? context.getResources().getString(R.string.hide) : context.getResources().getString(R.string.show));

                // The header row is not rebound when the overdue rows are removed or inserted, so
                // the button text is updated here by hand after the flag flips.
                holder.binding.hideButton.setOnClickListener(click -> {
                    showOverdueItems = !showOverdueItems;
                    showHideOverdueItems();

                    holder.binding.hideButton.setText(showOverdueItems ? context.getResources().getString(R.string.hide) : context.getResources().getString(R.string.show));
                });
                break;
            case MISSED_SECTION:
                holder.binding.setSectionTitle(context.getResources().getString(R.string.calendar_missed));
                break;
            case HIDESHOWCOMPLETED_ITEM:
                holder.binding.setSectionTitle("");
                holder.binding.completedButton.setOnClickListener(view -> {
                    // The flag flips before the listener is told, so the listener receives the new
                    // state.
                    isShowingCompletedReminders = !isShowingCompletedReminders;
                    if (listener != null) {
                        listener.updateIsShowingCompletedReminders(isShowingCompletedReminders);
                    } else {
                        AppLog.e("CalendarAdapter listener not implemented");
                    }
                    if (isShowingCompletedReminders) {
                        holder.binding.completedButton.setText(context.getResources().getString(R.string.hide_completed));
                        setCalendarItemsList(pendingAppointments, currentCalendarItems, true);
                    } else {
                        // The button text is left unchanged on this path, because the listener
                        // decides what to show next.
                        if (isShowingCompletedState) {
                            isShowingCompletedState = false;
                            if(listener != null){
                                listener.showCompletedScreenOnTappingHideButton();
                            }
                        } else {
                            holder.binding.completedButton.setText(context.getResources().getString(R.string.show_completed));
                            setCalendarItemsList(pendingAppointments, currentCalendarItems, false);
                        }
                    }
                });
                // Sets the text from the current state whenever the toggle row is bound, for
                // example after a rebuild.
                holder.binding.completedButton.setText(
                        isShowingCompletedReminders ? context.getResources().getString(R.string.hide_completed) : context.getResources().getString(R.string.show_completed));
                break;
        }
        // Only the toggle row hides the section separator; headers and item rows keep it.
        holder.binding.itemSectionSeparator.setVisibility((data.itemType == HIDESHOWCOMPLETED_ITEM) ? View.GONE : View.VISIBLE);
        if (data.itemType == CALENDAR_ITEM && data.item != null) {
            // Converts the color name from the item into a color resource id in this app's
            // package, and that id tints the separator line below.
            int colorName = context.getResources().getIdentifier(data.item.getColor(), "color", context.getPackageName());
            int nextPosition = position + 1;
            // The separator shows only when the next row is also an item row. The last item of a
            // section before a header, and the final row, get none.
            if (nextPosition < items.size()) {
                holder.binding.itemSeparator.setVisibility((items.get(nextPosition).itemType == CALENDAR_ITEM) ? View.VISIBLE : View.GONE);
            } else {
                // if last item, no separators
                holder.binding.itemSeparator.setVisibility(View.GONE);
            }
            holder.binding.itemSeparatorLine.setBackgroundTintList(context.getColorStateList(colorName));
            holder.binding.itemIcon.setText(data.item.getIcon());
            AppointmentData appointment = data.item.getAppointment();
            Task task = data.item.getTask();
            if (task != null) {
                holder.binding.setIsReminder(true);
                holder.binding.setIsFlagged(task.isFlagged());
                // Missed tasks never show the checkbox, even for a patient.
                holder.binding.setShowCompleted(currentRole == AppConstants.AppRole.PATIENT && !task.isMissed());
                holder.binding.completedCheckBox.setChecked(task.isCompleted());
                holder.binding.setShowAttachment(task.getResource() != null);
                holder.binding.setShowReminderStatus((task.isOverdue() || task.isMissed()));
                // Only seen when setShowReminderStatus is true, so any task that is not overdue
                // falls back to the missed label.
                holder.binding.setReminderStatusTitle(task.isOverdue() ? context.getResources().getString(R.string.calendar_overdue) :
                        context.getResources().getString(R.string.calendar_missed));
                holder.binding.setShowJoinCall(false);

                Date taskDate = DateTimeUtil.getLocalDateFromString(task.getDueDate());
                // The time of day, for example 3:05 PM; for overdue tasks this moves into endTime
                // below.
                String time = DateTimeUtil.formatDate(taskDate, "h:mm a");
                holder.binding.startTime.setText(time);
                holder.binding.endTime.setVisibility(task.isOverdue() ? View.VISIBLE : View.GONE);

                // Overdue rows show the day in startTime: the today string when due today, the
                // weekday name when due earlier in the current week, and otherwise a MM/dd/yyyy
                // date.
                if (task.isOverdue()) {
                    holder.binding.endTime.setText(time);
                    if (DateTimeUtil.isDateInCurrentWeek(taskDate)) {
                        if (DateTimeUtil.isToday(taskDate)) {
                            holder.binding.startTime.setText(R.string.today_title);
                        } else {
                            holder.binding.startTime.setText(DateTimeUtil.formatDate(taskDate, "EEEE"));
                        }
                    } else {
                        holder.binding.startTime.setText(DateTimeUtil.formatDate(taskDate, "MM/dd/yyyy"));
                    }
                }
                holder.binding.itemName.setText(task.getTaskTypeName().toUpperCase());
                holder.binding.itemTitle.setText(data.item.getTitle());
                holder.binding.itemTitle.setVisibility(TextUtils.isEmpty(data.item.getTitle()) ? View.GONE : View.VISIBLE);
                holder.binding.itemDescription.setText(data.item.getDescription());
                holder.binding.itemDescription.setVisibility(TextUtils.isEmpty(data.item.getDescription()) ? View.GONE : View.VISIBLE);

                holder.binding.attachmentButton.setOnClickListener(click -> {
                    if (listener != null)
                        listener.viewAttachment(task.getResource());
                });

                // By the time this runs, the click has already flipped the checkbox, so isChecked
                // is the new state; it is announced for accessibility and then reported.
                holder.binding.completedCheckBox.setOnClickListener(click -> {
                    AccessibilityUtil.readString(holder.binding.completedCheckBox, holder.binding.completedCheckBox.isChecked() ? context.getString(R.string.task_completed) : context.getString(R.string.complete_task));
                    if (listener != null)
                        listener.updateReminder(holder.binding.completedCheckBox.isChecked(), data.item);
                });

                // A tap on the surrounding layout flips the checkbox by hand and then follows the
                // same announce-and-report steps as a tap on the box itself.
                holder.binding.radioButtonLayout.setOnClickListener(click -> {
                    holder.binding.completedCheckBox.setChecked(!holder.binding.completedCheckBox.isChecked());
                    AccessibilityUtil.readString(holder.binding.completedCheckBox, holder.binding.completedCheckBox.isChecked() ? context.getString(R.string.task_completed) : context.getString(R.string.complete_task));
                    if (listener != null) {
                        listener.updateReminder(holder.binding.completedCheckBox.isChecked(), data.item);
                    }
                });
            } else if (appointment != null) {
                // Copies the item's title and description onto the appointment object itself, so
                // the listener receives them when the row or join button is tapped.
                appointment.setTitle(data.item.getTitle());
                appointment.setDescription(data.item.getDescription());
                holder.binding.setIsReminder(false);
                holder.binding.setIsFlagged(false);
                holder.binding.setShowCompleted(false);
                holder.binding.setShowAttachment(false);
                holder.binding.setShowReminderStatus(false);
                // The join button needs isReady; for this location kind it also needs the
                // allowed-to-join flag.
                if (appointment.isCWOWAppointmentLocation()) {
                    holder.binding.setShowJoinCall(appointment.isReady() && appointment.isCWOWAppointmentLocationAllowedToJoinCall());
                } else {
                    boolean isReady = appointment.isReady();
                    holder.binding.setShowJoinCall(isReady);
                }
                // The code treats appointment type id 5 apart from all others: it gets the
                // uppercase support group label, and below it the item's own title instead of the
                // type's mobile description.
                holder.binding.itemName.setText((appointment.getAppointmentType().getAppointmentTypeId() == 5) ?
                        context.getResources().getString(R.string.support_group_title).toUpperCase() :
                        context.getResources().getString(R.string.appointment_title));
                if (appointment.isCWOWAppointmentLocation()) {
                    holder.binding.itemTitle.setText(context.getResources().getString(appointment.getFormattedTitleResourceId()));
                } else {
                    holder.binding.itemTitle.setText((appointment.getAppointmentType().getAppointmentTypeId() == 5) ?
                            data.item.getTitle() :
                            appointment.getAppointmentType().getAppointmentTypeDescriptionMobile());
                }

                // Prefers the schedule that matches the selected date. When there is none, it
                // falls back to the first schedule, so such appointments are expected to have at
                // least one.
                AppointmentSchedule scheduleItem = appointment.getMostRecentSchedule(selectedDate);
                if (scheduleItem != null) {
                    String time = DateTimeUtil.formatDate(DateTimeUtil.getLocalDateFromString(scheduleItem.getStartDate()), "h:mm a");
                    holder.binding.startTime.setText(time);
                    holder.binding.startTime.setVisibility(View.VISIBLE);
                    time = DateTimeUtil.formatDate(DateTimeUtil.getLocalDateFromString(scheduleItem.getEndDate()), "h:mm a");
                    holder.binding.endTime.setText(time);
                } else {
                    String time = DateTimeUtil.formatDate(DateTimeUtil.getLocalDateFromString(appointment.getAppointmentSchedules().get(0).getStartDate()), "h:mm a");
                    holder.binding.startTime.setText(time);
                    holder.binding.startTime.setVisibility(View.VISIBLE);
                    time = DateTimeUtil.formatDate(DateTimeUtil.getLocalDateFromString(appointment.getAppointmentSchedules().get(0).getEndDate()), "h:mm a");
                    holder.binding.endTime.setText(time);
                }
                // Unlike task rows, appointment rows always show an end time.
                holder.binding.endTime.setVisibility(View.VISIBLE);
                holder.binding.joinCallButton.setOnClickListener(click -> {
                    if (listener != null)
                        listener.joinCall(appointment);
                });
            }

            // A row with a task counts as a reminder even if it also carries an appointment; any
            // other row reports its appointment.
            holder.binding.itemContainer.setOnClickListener(click -> {
                if (listener != null) {
                    if (task != null) {
                        listener.onReminderItemSelected(data.item);
                    } else {
                        listener.onAppointmentItemSelected(appointment);
                    }
                }
            });

        }
    }

    /**
     * Package-private. The row list starts empty, so nothing shows until setCalendarItemsList
     * runs.
     */
    CalendarAdapter(CalendarAdapterListener listener,
                    AppConstants.AppRole currentRole,
                    int participantId) {
        this.listener = listener;
        this.currentRole = currentRole;
        this.participantId = participantId;
        this.items = new ArrayList<>();
    }

    /**
     * Takes every appointment, plus each task that is neither missed nor overdue-and-unfinished,
     * so a completed overdue task appears here. Rows keep input order, unlike the incomplete
     * variant, which sorts. Example: a future task A, appointment B and unfinished overdue task C
     * give a header, A and B.
     */
    private List<CalendarData> addAllRemindersItems(List<CalendarItem> calenderItems) {
        List<CalendarData> items = new ArrayList<>();
        for (CalendarItem item : calenderItems) {
            if ((item.getTask() != null &&
                    (!item.getTask().isOverdue() || item.getTask().isCompleted()) &&
                    !item.getTask().isMissed()) ||
                    item.getAppointment() != null) {
                items.add(new CalendarData(CALENDAR_ITEM, item, selectedDate));
            }

        }
        if (!items.isEmpty()) {
            List<CalendarData> itemsCopy = new ArrayList<>(items);
            items.clear();
            // containsItemType reads the live items field, which in a rebuild holds the rows that
            // earlier builders have already placed.
            if (!containsItemType(REMINDERS_SECTION)) {
                items.add(new CalendarData(REMINDERS_SECTION, null, selectedDate));
                items.addAll(1, itemsCopy);
            } else {
                items = itemsCopy;
            }
        }
        return items;
    }

    /**
     * Keeps tasks that are not overdue, missed or completed. It also keeps appointments with at
     * least one schedule whose status is not the EXPIRED ordinal; the break adds each such
     * appointment once, however many schedules qualify.
     */
    private List<CalendarData> addIncompleteRemindersItems(List<CalendarItem> calenderItems) {
        List<CalendarData> items = new ArrayList<>();
        for (CalendarItem item : calenderItems) {
            if (item.getTask() != null) {
                if (!item.getTask().isOverdue() &&
                        !item.getTask().isMissed() &&
                        !item.getTask().isCompleted()) {
                    items.add(new CalendarData(CALENDAR_ITEM, item, selectedDate));
                }
            }
            if (item.getAppointment() != null && item.getAppointment().getAppointmentSchedules() != null) {
                for (AppointmentSchedule appointmentSchedule : item.getAppointment().getAppointmentSchedules()) {
                    if (!(appointmentSchedule.getScheduleSessionStatus() == AppointmentData.SessionStatus.EXPIRED.ordinal())) {
                        items.add(new CalendarData(CALENDAR_ITEM, item, selectedDate));
                        break;
                    }
                }
            }
        }
        if (!items.isEmpty()) {
            List<CalendarData> itemsCopy = new ArrayList<>(items);
            // Sorted by dueDate, with undated rows last, before the header is placed in front.
            itemsCopy.sort(CalendarData.ascendingComparator);
            items.clear();
            if (!containsItemType(REMINDERS_SECTION)) {
                items.add(new CalendarData(REMINDERS_SECTION, null, selectedDate));
                items.addAll(1, itemsCopy);
            } else {
                items = itemsCopy;
            }
            return items;
        }
        return items;
    }

    /**
     * Every missed task is taken, whether completed or not, and sorted by due date under the
     * missed header.
     */
    private List<CalendarData> addMissedItems(List<CalendarItem> calenderItems) {
        List<CalendarData> items = new ArrayList<>();
        for (int i = 0; i < calenderItems.size(); i++) {
            CalendarItem item = calenderItems.get(i);
            if (item.getTask() != null) {
                if (calenderItems.get(i).getTask().isMissed()) {
                    items.add(new CalendarData(CALENDAR_ITEM, item, selectedDate));
                }
            }
        }
        if (!items.isEmpty()) {
            List<CalendarData> itemsCopy = new ArrayList<>(items);
            itemsCopy.sort(CalendarData.ascendingComparator);
            items.clear();
            if (!containsItemType(MISSED_SECTION)) {
                items.add(new CalendarData(MISSED_SECTION, null, selectedDate));
                items.addAll(1, itemsCopy);
            } else {
                items = itemsCopy;
            }
        }
        return items;
    }

    private List<CalendarData> addOverdueItems(List<CalendarItem> calenderItems) {
        List<CalendarData> items = new ArrayList<>();
        overdueItems = new ArrayList<>();
        for (int i = 0; i < calenderItems.size(); i++) {
            CalendarItem item = calenderItems.get(i);
            if (item.getTask() != null) {
                // Only unfinished overdue tasks land here; completed ones go to the reminders
                // section when completed items are shown.
                if (item.getTask().isOverdue() && !item.getTask().isCompleted()) {
                    overdueItems.add(new CalendarData(CALENDAR_ITEM, item, selectedDate));
                }
            }
        }
        if (!overdueItems.isEmpty()) {
            List<CalendarData> overdueItemsCopy = new ArrayList<>(overdueItems);
            overdueItemsCopy.sort(CalendarData.ascendingComparator);
            overdueItems = overdueItemsCopy;
            if (!containsItemType(OVERDUE_SECTION)) {
                items.add(new CalendarData(OVERDUE_SECTION, null, selectedDate));
                // The same objects stored in overdueItems go into the row list, which is what lets
                // showHideOverdueItems find them with containsAll and restore them later.
                items.addAll(1, overdueItems);
            } else {
                items = overdueItemsCopy;
            }
        }
        return items;
    }

    /**
     * Returns at most one row, the pending header. The per-appointment rows built in the loop are
     * discarded by the clear below, and the qualifying appointments are shown through the nested
     * adapter instead.
     */
    private List<CalendarData> addPendingItems(List<CalendarItem> calenderItems) {
        List<CalendarData> items = new ArrayList<>();
        List<CalendarItem> pendingAppointments = new ArrayList<>();
        for (CalendarItem item : calenderItems) {
            if (item.getAppointment() != null) {
                // Requires a most recent schedule, a status of 0 for this participant, not
                // expired, and not a virtual support group.
                if (item.getAppointment().getMostRecentSchedule() != null &&
                        item.getAppointment().getStatusFromParticipantId(participantId) == 0 &&
                        !item.getAppointment().isExpired() &&
                        !item.getAppointment().isVirtualSupportGroup()) {
                    items.add(new CalendarData(PENDING_APPOINTMENT_SECTION, item, selectedDate));
                    pendingAppointments.add(item);
                }
            }
        }
        if (!pendingAppointments.isEmpty()) {
            List<CalendarItem> pendingAppointmentsCopy = new ArrayList<>(pendingAppointments);
            pendingAppointmentsCopy.sort(AppointmentData.ascendingComparator);
            items.clear();
            if (!containsItemType(PENDING_APPOINTMENT_SECTION)) {
                // Replaced only when a header is placed. When nothing qualifies, the field keeps
                // the list given to setCalendarItemsList.
                this.pendingAppointments = pendingAppointmentsCopy;
                items.add(0, new CalendarData(PENDING_APPOINTMENT_SECTION, null, selectedDate));
            }
        }
        return items;
    }

    /**
     * Linear scan of the rows currently in the list; it returns at the first match and returns
     * false on an empty list.
     */
    private boolean containsItemType(CalendarItemType itemType) {
        for (CalendarData data : items) {
            if (data.itemType == itemType) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true as soon as one completed task or one expired appointment is found, and false
     * for an empty list. The list must not be null.
     */
    private boolean isCompletedOrExpired(List<CalendarItem> calenderItems) {
        boolean isCompleted = false;
        boolean isExpired = false;
        for (CalendarItem item : calenderItems) {
            if (item.getTask() != null) {
                if (item.getTask().isCompleted()) {
                    isCompleted = true;
                    break;
                }
            }
            if (item.getAppointment() != null) {
                if (item.getAppointment().isExpired()) {
                    isExpired = true;
                    break;
                }
            }
        }
        return isCompleted || isExpired;
    }

    /**
     * One row of the list: its kind, the calendar item for item rows (null for headers and the
     * toggle), and dueDate, which is the sort key.
     */
    static class CalendarData {
        public final CalendarItemType itemType;
        public final CalendarItem item;
        public Date dueDate;
        public final Date selectedDate;
        /**
         * Rows without a dueDate sort after dated rows, and rows with equal due times keep their
         * relative order.
         */
        public static final Comparator<CalendarData> ascendingComparator = (first, second) -> {
            // Example: due times of 10:00, none and 9:00 sort as 9:00, 10:00, then the undated
            // row.
            if (first.dueDate == null || second.dueDate == null) {
                return first.dueDate == null ? (second.dueDate == null ? 0 : 1) : -1;
            }
            return Long.compare(first.dueDate.getTime(), second.dueDate.getTime());
        };

        public CalendarData(CalendarItemType itemType, CalendarItem item, Date selectedDate) {
            this.itemType = itemType;
            this.item = item;
            this.selectedDate = selectedDate;
            if (item != null) {
                // The stored type is 1-based, so a value of 1 maps to values()[0].
                CalendarItem.CalendarItemType type = CalendarItem.CalendarItemType.values()[item.getCalendarItemType() - 1];
                // The task check comes first. Pending rows key on the most recent schedule without
                // regard to the date, while appointment rows key on the schedule for selectedDate;
                // when no schedule is found, dueDate stays null.
                if (type == CalendarItem.CalendarItemType.TASK) {
                    this.dueDate = DateTimeUtil.getLocalDateFromString(item.getTask().getDueDate());
                } else if (itemType == PENDING_APPOINTMENT_SECTION) {
                    if (item.getAppointment() != null && item.getAppointment().getMostRecentSchedule() != null) {
                        this.dueDate = DateTimeUtil.getLocalDateFromString(item.getAppointment().getMostRecentSchedule().getStartDate());
                    }
                } else if (type == CalendarItem.CalendarItemType.APPOINTMENT) {
                    if (item.getAppointment() != null && item.getAppointment().getMostRecentSchedule(selectedDate) != null) {
                        this.dueDate = DateTimeUtil.getLocalDateFromString(item.getAppointment().getMostRecentSchedule(selectedDate).getStartDate());
                    }
                }
            }
        }
    }


    /**
     * Appends to the items field in place and returns it, so the list must have been cleared
     * first; setCalendarItemsList does this.
     */
    private List<CalendarData> processItems(List<CalendarItem> pendingAppointments, List<CalendarItem> calendarItems, Boolean showCompletedItems) {
        items.addAll(0, addPendingItems(pendingAppointments));
        items.addAll(items.size(), addMissedItems(calendarItems));
        // Captured before the overdue rows are added, so it points at the overdue header. Example:
        // the pending header, then the missed header with two tasks, makes it 4, and the overdue
        // tasks start at 5.
        overdueSectionIndex = items.size();
        items.addAll(items.size(), addOverdueItems(calendarItems));
        if (showCompletedItems) {
            items.addAll(items.size(), addAllRemindersItems(calendarItems));
        } else {
            items.addAll(items.size(), addIncompleteRemindersItems(calendarItems));
        }
        // The toggle row is only added after a completed task or an expired appointment is found
        // among the day's loaded items, and only while a reminders or overdue section exists. It
        // is always the last row, which addCalendarItemsList relies on when it removes it.
        if (isCompletedOrExpired(currentCalendarItems) && (containsItemType(REMINDERS_SECTION) || containsItemType(OVERDUE_SECTION))) {
            items.add(new CalendarData(HIDESHOWCOMPLETED_ITEM, null, selectedDate));
        }
        return items;
    }

    /**
     * Assumes the overdue items sit right after the header at overdueSectionIndex. Hiding removes
     * overdueItems.size() rows from there, and nothing when the day has none (no header either). The
     * containsAll check keeps a second show from inserting the rows twice.
     */
    private void showHideOverdueItems() {
        if (showOverdueItems) {
            // After a rebuild with the section shown, the rows are already present, so this call
            // does nothing.
            if (!(items.containsAll(overdueItems))) {
                if (!overdueItems.isEmpty()) {
                    items.addAll(overdueSectionIndex + 1, overdueItems);
                    notifyItemRangeInserted(overdueSectionIndex + 1, overdueItems.size());
                }
            }
        } else {
            if (!overdueItems.isEmpty()) {
                int start = overdueSectionIndex + 1;
                int end = start + overdueItems.size();
                // Clearing the subList removes the rows from items itself. Example: index 4 with
                // three overdue rows removes positions 5 to 7.
                items.subList(start, end).clear();
                notifyItemRangeRemoved(start, (end - start));
            }
        }
    }

    /**
     * Adds a further batch of items and rebuilds the rows from all loaded items, so each row lands
     * in its own section. The trailing toggle row is removed first. Section headers are not
     * repeated. The batch joins the items the completed toggle rebuilds from.
     */
    public void addCalendarItemsList(List<CalendarItem> calenderItems, Boolean showCompletedItems) {
        isShowingCompletedReminders = showCompletedItems;
        // Relies on the toggle row being last, as processItems places it.
        if (containsItemType(HIDESHOWCOMPLETED_ITEM)) {
            int lastIndex = items.size() - 1;
            items.remove(lastIndex);
            notifyItemRemoved(lastIndex);
        }
        // Copies before appending, so the list the caller first passed in is not changed. A null
        // list fails here, so setCalendarItemsList must run first.
        currentCalendarItems = new ArrayList<>(currentCalendarItems);
        currentCalendarItems.addAll(calenderItems);
        // Rebuilds every section from the combined items, using the pending appointments already
        // held by the adapter.
        setCalendarItemsList(pendingAppointments, currentCalendarItems, showCompletedItems);
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Each call replaces the stored inputs and rebuilds from scratch. The overdue hide state is
     * applied after the full refresh, so the range-removal notifications describe the new list.
     */
    public void setCalendarItemsList(List<CalendarItem> pendingAppointments, List<CalendarItem> calenderItems, Boolean showCompletedItems) {
        isShowingCompletedReminders = showCompletedItems;
        currentCalendarItems = calenderItems;
        this.pendingAppointments = pendingAppointments;
        // Must clear before processItems, because the builders append to this list and check it
        // for existing headers.
        items.clear();
        items = processItems(pendingAppointments, calenderItems, showCompletedItems);
        notifyDataSetChanged();
        showHideOverdueItems();
    }

    /**
     * Affects only rows built afterwards, because each CalendarData keeps the date it was created
     * with.
     */
    public void setSelectedDate(Date selectedDate) {
        this.selectedDate = selectedDate;
    }

    /**
     * Display order comes from processItems and not from the order of these constants.
     */
    public enum CalendarItemType {
        PENDING_APPOINTMENT_SECTION,
        REMINDERS_SECTION,
        OVERDUE_SECTION,
        MISSED_SECTION,
        CALENDAR_ITEM,
        HIDESHOWCOMPLETED_ITEM
    }
}
