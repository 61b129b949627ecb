/*
 * Shows a list of pending appointments in a RecyclerView, with each row giving the time range,
 * day, title, a tinted separator, an icon, and accept and decline buttons. The constructor copies
 * the given list. getItemViewType picks one of three row layouts by position, onCreateViewHolder
 * inflates that layout, and ItemView looks up the child views once so that onBindViewHolder only
 * has to fill them. Row taps and both buttons pass the row's AppointmentData to the shared
 * CalendarAdapterListener when one was supplied.
 */
package com.pe.appointments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.R;
import com.pe.calendar.CalendarAdapter;
import com.pe.datamanager.calendar.models.CalendarItem;
import com.pe.datamanager.model.AppointmentData;
import com.pe.datamanager.model.AppointmentSchedule;
import com.pe.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PendingAppointmentsAdapter extends RecyclerView.Adapter<PendingAppointmentsAdapter.ItemView> {

    private final Context context;
    /**
     * Private copy made in the constructor, so later changes to the caller's list do not reach
     * this adapter.
     */
    private final List<CalendarItem> pendingAppointments;
    private final CalendarAdapter.CalendarAdapterListener listener;
    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder to choose the
     * first, middle or last row layout.
     */
    private static final int FIRST_VIEW = 0;
    private static final int REGULAR_VIEW = 1;
    private static final int LAST_VIEW = 2;

    @NonNull
    @Override
    public ItemView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case FIRST_VIEW:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_pending_appointment_first, parent, false);
                break;
            case LAST_VIEW:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_pending_appointment_last, parent, false);
                break;
            // REGULAR_VIEW and any other value use the middle-row layout.
            default:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_pending_appointment, parent, false);
                break;
        }
        return new ItemView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemView holder, final int position) {
        CalendarItem item = pendingAppointments.get(position);
        AppointmentData appointmentData = item.getAppointment();
        // Only the first schedule is read for the times and the day, so an appointment with an
        // empty schedule list throws here.
        Date startDate = DateTimeUtil.getLocalDateFromString(appointmentData.getAppointmentSchedules().get(0).getStartDate());
        Date endDate = DateTimeUtil.getLocalDateFromString(appointmentData.getAppointmentSchedules().get(0).getEndDate());

        holder.textViewAppointmentStartTime.setText(DateTimeUtil.formatDate(startDate, "h:mm a"));
        holder.textViewAppointmentEndTime.setText(DateTimeUtil.formatDate(endDate, "h:mm a"));
        // The item's colour is a resource name resolved at run time; getIdentifier returns 0 for
        // an unknown name, and getColorStateList then throws.
        int colorId = context.getResources().getIdentifier(item.getColor(), "color", context.getPackageName());
        holder.separatorView.setBackgroundTintList(context.getColorStateList(colorId));
        holder.textViewAppointmentIcon.setText(item.getIcon());
        holder.textViewAppointmentDay.setText(String.valueOf(DateTimeUtil.formatDate(startDate, context.getString(R.string.format_mmmddyyyy))));
        // Appointments at this location use a localized title resource, while the others show the
        // type's mobile description.
        if (appointmentData.isCWOWAppointmentLocation()) {
            holder.textViewAppointmentTitle.setText(context.getResources().getString(appointmentData.getFormattedTitleResourceId()));
        } else {
            holder.textViewAppointmentTitle.setText(appointmentData.getAppointmentType().getAppointmentTypeDescriptionMobile());
        }
        // Each click handler captures this row's appointmentData and does nothing when no listener
        // was supplied.
        holder.buttonAcceptAppointment
            .setOnClickListener(v -> {
                if (listener != null) {
                    listener.acceptAppointment(appointmentData);
                }
            });

        holder.buttonDeclineAppointment
            .setOnClickListener(v -> {
                if (listener != null) {
                    listener.declineAppointment(appointmentData);
                }
            });

        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAppointmentItemSelected(appointmentData);
            }
        });
        // Opacity is set on every bind, so a recycled holder always shows fully opaque.
        holder.itemView.setAlpha(1F);
    }

    public PendingAppointmentsAdapter(Context context,
                                      List<CalendarItem> pendingAppointments,
                                      CalendarAdapter.CalendarAdapterListener listener) {
        this.context = context;
        // The ArrayList copy constructor throws on a null list, so the adapter cannot be built
        // without one.
        this.pendingAppointments = new ArrayList<>(pendingAppointments);
        this.listener = listener;
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return pendingAppointments == null ? 0 : pendingAppointments.size();

    }

    @Override
    public long getItemId(int position) {
        // The id is the row's position, so an item keeps its id only while its place in the list
        // is unchanged.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is checked first, so a one-item list gets the first layout, not the last;
        // with three items, positions 0, 1 and 2 map to FIRST_VIEW, REGULAR_VIEW and LAST_VIEW.
        return position == 0 ?
                FIRST_VIEW : position == pendingAppointments.size() - 1 ?
                LAST_VIEW : REGULAR_VIEW;
    }

    /**
     * The same lookups run for all three layouts, so each layout is expected to contain these ids;
     * a missing one leaves its field null, and binding that row then throws.
     */
    static class ItemView extends RecyclerView.ViewHolder {

        final View mainView;
        final View separatorView;
        final TextView textViewAppointmentIcon;
        final TextView textViewAppointmentDay;
        final TextView textViewAppointmentTitle;
        final TextView textViewAppointmentStartTime;
        final TextView textViewAppointmentEndTime;
        final TextView buttonAcceptAppointment;
        final TextView buttonDeclineAppointment;

        ItemView(View itemView) {
            super(itemView);
            this.mainView = itemView;
            separatorView = itemView.findViewById(R.id.view_separator_new_appointment);
            textViewAppointmentIcon = itemView.findViewById(R.id.pending_appointment_icon);
            textViewAppointmentDay = itemView.findViewById(R.id.text_view_new_appointment_day);
            textViewAppointmentTitle = itemView.findViewById(R.id.text_view_new_appointment_title);
            textViewAppointmentStartTime = itemView.findViewById(R.id.text_view_new_appointment_start_time);
            textViewAppointmentEndTime = itemView.findViewById(R.id.text_view_new_appointment_end_time);
            buttonAcceptAppointment = itemView.findViewById(R.id.button_accept_appointment);
            buttonDeclineAppointment = itemView.findViewById(R.id.button_decline_appointment);
        }
    }
}
