/*
 * Shows a list of virtual support group schedules, one row per schedule, with the weekday, short
 * date and start and end times. The caller hands the list in through setSchedules, which redraws
 * every row. Until a list is set, getItemCount reports zero, so no row is bound against a null
 * list.
 */
package com.pe.supportgroups.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.RalrolixAdapter;
import com.pe.R;
import com.pe.databinding.ListItemSupportGroupScheduleBinding;
import com.pe.datamanager.miniservices.appointments.model.VirtualSupportGroupSchedule;
import com.pe.utils.DateTimeUtil;

import java.util.Date;
import java.util.List;

public class SupportGroupsSchedulesAdapter extends RalrolixAdapter<SupportGroupsSchedulesAdapter.SupportGroupsSchedulesHolder> {

    private List<VirtualSupportGroupSchedule> schedules;

    public static class SupportGroupsSchedulesHolder extends RecyclerView.ViewHolder{
        final ListItemSupportGroupScheduleBinding binding;

        public SupportGroupsSchedulesHolder(@NonNull View itemView, ListItemSupportGroupScheduleBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SupportGroupsSchedulesHolder holder, int position) {
        // Both times are parsed from the schedule's strings before anything is shown, and the
        // check below decides between a full line and a blank one.
        VirtualSupportGroupSchedule schedule = this.schedules.get(position);
        Date startDate = DateTimeUtil.getLocalDateFromString(schedule.getStartDate());
        Date endDate = DateTimeUtil.getLocalDateFromString(schedule.getEndDate());
        // A row is filled only when both dates parse; if either is null the date text is
        // cleared.
        if(startDate!=null && endDate != null){
            Context context = holder.binding.getRoot().getContext();
            // The string resource takes four arguments in this order: weekday name, date as
            // month/day/two-digit year, start time and end time. Both times are in 12-hour form
            // with an AM/PM marker. A change to the resource must keep that order and count.
            holder.binding.date.setText(
                    String.format(
                            context.getString(R.string.appointment_details_schedules),
                            DateTimeUtil.formatDate(startDate,"EEEE"),
                            DateTimeUtil.formatDate(startDate,"MM/dd/yy"),
                            DateTimeUtil.formatDate(startDate,"hh:mm aa"),
                            DateTimeUtil.formatDate(endDate,"hh:mm aa")
                    ));
        } else {
            holder.binding.date.setText("");
        }
    }

    @NonNull
    @Override
    public SupportGroupsSchedulesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is inflated from the parent's context, and its root becomes the holder's
        // item view.
        ListItemSupportGroupScheduleBinding binding = ListItemSupportGroupScheduleBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new SupportGroupsSchedulesHolder(binding.getRoot(),binding);
    }

    @Override
    public int getItemCount() {
        return this.schedules == null ? 0 : this.schedules.size();
    }

    /**
     * Replaces the whole list by reference and calls notifyDataSetChanged, so every visible row is
     * rebound. Passing null shows an empty list.
     */
    public void setSchedules(List<VirtualSupportGroupSchedule> schedules) {
        this.schedules = schedules;
        notifyDataSetChanged();
    }

}
