/*
 * Shows support groups as clickable rows, each row carrying its group in the binding and a start
 * line built from the group's first schedule. Clicks go back to the Listener given at
 * construction. setGroupsList replaces the list and redraws all rows, while addGroupsList appends
 * to the list already set and reports only the inserted range. The context used to build the start
 * line is captured in onCreateViewHolder, so binding relies on a holder having been created first.
 */
package com.pe.supportgroups.groups;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.RalrolixAdapter;
import com.pe.R;
import com.pe.databinding.ListItemSupportGroupGroupBinding;
import com.pe.datamanager.miniservices.appointments.model.AppointmentResults;
import com.pe.datamanager.miniservices.appointments.model.VirtualSupportGroupSchedule;
import com.pe.utils.DateTimeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SupportGroupsGroupsAdapter extends RalrolixAdapter<SupportGroupsGroupsAdapter.SupportGroupsGroupsHolder> {

    public interface Listener {
        void onGroupClick(AppointmentResults group);
    }

    /**
     * Held by reference: addGroupsList appends into whatever list setGroupsList last received, so
     * that list must accept additions.
     */
    private List<AppointmentResults> groups;
    private final Listener listener;
    private Context context;

    public static class SupportGroupsGroupsHolder extends RecyclerView.ViewHolder{
        final ListItemSupportGroupGroupBinding binding;

        public SupportGroupsGroupsHolder(@NonNull View itemView, ListItemSupportGroupGroupBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SupportGroupsGroupsHolder holder, int position) {
        AppointmentResults group = this.groups.get(position);
        holder.binding.setGroup(group);
        // The lambda captures the group bound at this moment, so a click reports the group this
        // row was last bound to.
        holder.binding.container.setOnClickListener((v)-> listener.onGroupClick(group));
        List<VirtualSupportGroupSchedule> virtualSupportGroupSchedules =group.getSchedules();
        // Only the first schedule counts; a group with an empty schedule list shows a blank date
        // line.
        VirtualSupportGroupSchedule virtualSupportGroupSchedule = virtualSupportGroupSchedules.isEmpty() ? null : virtualSupportGroupSchedules.get(0);
        Date test = virtualSupportGroupSchedule == null ? null : DateTimeUtil.getLocalDateFromString(virtualSupportGroupSchedule.getStartDate());
        if(test!=null) {
          String dateinString = new SimpleDateFormat(context.getString(R.string.format_emmddyy),Locale.ENGLISH).format(test);
          String hour = new SimpleDateFormat(context.getString(R.string.format_hour),Locale.ENGLISH).format(test);
          // The line is the starts word, the date, the at word and the hour, joined by single
          // spaces. Both date patterns come from string resources and are formatted in the English
          // locale.
          holder.binding.date.setText(  context.getString(R.string.starts)+" "+dateinString+" "+context.getString(R.string.at)+" "+hour);
        } else {
          holder.binding.date.setText("");
        }
    }

    @NonNull
    @Override
    public SupportGroupsGroupsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemSupportGroupGroupBinding binding = ListItemSupportGroupGroupBinding.inflate(LayoutInflater.from(parent.getContext()));
        context = parent.getContext();
        return new SupportGroupsGroupsHolder(binding.getRoot(),binding);
    }

    public SupportGroupsGroupsAdapter(Listener listener) {
        this.listener = listener;
    }

    public void addGroupsList(List<AppointmentResults> groups)
    {
        // The current size becomes the insertion start. For example, 15 new groups added to 15
        // existing rows insert positions 15 to 29.
        int size = this.groups.size();
        this.groups.addAll(size,groups);
        notifyItemRangeInserted(size,groups.size());

    }
    @Override
    public int getItemCount() {
        return this.groups == null ? 0 : this.groups.size();
    }

    public void setGroupsList(List<AppointmentResults> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

}
