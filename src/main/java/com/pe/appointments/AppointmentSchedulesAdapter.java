/*
 * Shows appointment schedules in a RecyclerView, one row per schedule, each row holding the
 * weekday, date and start–end times. Until setSchedules is called the adapter reports zero items.
 * Each row passes the parsed start and end dates through a string-resource format.
 */
package com.pe.appointments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.RalrolixAdapter;
import com.pe.R;
import com.pe.databinding.ListItemSupportGroupScheduleBinding;
import com.pe.datamanager.model.AppointmentSchedule;
import com.pe.utils.DateTimeUtil;

import java.util.Date;
import java.util.List;

public class AppointmentSchedulesAdapter extends RalrolixAdapter<AppointmentSchedulesAdapter.SupportGroupsSchedulesHolder> {

    /**
     * The list is held by reference and is null until setSchedules runs.
     */
    private List<AppointmentSchedule> schedules;

    @Override
    public void onBindViewHolder(@NonNull SupportGroupsSchedulesHolder holder, int position) {
        // position is always below getItemCount, which is 0 while the list is null, so this get
        // never runs on a null list.
        AppointmentSchedule appointmentSchedule = schedules.get(position);
        // A null from parsing either date is handled below by clearing the text.
        Date startItemDate = DateTimeUtil.getLocalDateFromString(appointmentSchedule.getStartDate());
        Date endItemDate = DateTimeUtil.getLocalDateFromString(appointmentSchedule.getEndDate());

        // If either date is null, the row's text is cleared.
        if (startItemDate != null && endItemDate != null) {
            // The four format arguments are the weekday name (e.g. "Monday"), the date as
            // MM/dd/yy, then the start and end times in 12-hour form (e.g. "02:00 PM"). Weekday
            // and date come only from the start date, and the resource decides the layout.
            String schedule =
                    String.format(holder.binding.getRoot().getContext().getString(R.string.appointment_details_schedules),
                    DateTimeUtil.formatDate(startItemDate, "EEEE"),
                    DateTimeUtil.formatDate(startItemDate, "MM/dd/yy"),
                    DateTimeUtil.formatDate(startItemDate, "hh:mm aa"),
                    DateTimeUtil.formatDate(endItemDate, "hh:mm aa"));

            holder.binding.date.setText(schedule);
        } else {
            holder.binding.date.setText("");
        }
    }

    @NonNull
    @Override
    public SupportGroupsSchedulesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemSupportGroupScheduleBinding binding =
                ListItemSupportGroupScheduleBinding.inflate(LayoutInflater.from(parent.getContext()));
        // The binding is stored in the holder so that binding a row can reach its views directly.
        return new SupportGroupsSchedulesHolder(binding.getRoot(), binding);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return schedules != null ? schedules.size() : 0;
    }

    /**
     * Every row is rebound on each call. Later changes to the passed list are not shown until this
     * is called again.
     */
    public void setSchedules(List<AppointmentSchedule> schedules) {
        this.schedules = schedules;
        this.notifyDataSetChanged();
    }

    /**
     * Holds the row's generated binding, which onBindViewHolder uses to set the date text.
     */
    public static class SupportGroupsSchedulesHolder extends RecyclerView.ViewHolder {
        final ListItemSupportGroupScheduleBinding binding;
        public SupportGroupsSchedulesHolder(@NonNull View itemView,
                                            ListItemSupportGroupScheduleBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
