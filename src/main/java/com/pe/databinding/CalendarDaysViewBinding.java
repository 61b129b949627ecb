/*
 * Gives typed access to the two required children of the calendar_days_view layout, a week
 * RecyclerView and a selected-day TextView, under a LinearLayout root. Both inflate overloads end
 * in bind. bind looks up each child by id and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class CalendarDaysViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView calendarWeekRecycler;
    @NonNull
    public final TextView selectedDayName;

    private CalendarDaysViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView calendarWeekRecycler,
            @NonNull TextView selectedDayName) {
        this.rootView = rootView;
        this.calendarWeekRecycler = calendarWeekRecycler;
        this.selectedDayName = selectedDayName;
    }

    @NonNull
    public static CalendarDaysViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarDaysViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the call returns the layout's own root rather than the
        // parent, which is what bind needs. When asked, the root is attached by hand afterwards.
        View root = inflater.inflate(R.layout.calendar_days_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarDaysViewBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the lookup in progress, so breaking out of the labelled block leaves the
        // missing view's id for the error message below.
        missingId: {
            id = R.id.calendar_week_recycler;
            RecyclerView calendarWeekRecycler = ViewBindings.findChildViewById(rootView, id);
            if (calendarWeekRecycler == null) {
                break missingId;
            }

            id = R.id.selected_day_name;
            TextView selectedDayName = ViewBindings.findChildViewById(rootView, id);
            if (selectedDayName == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws.
            return new CalendarDaysViewBinding((LinearLayout) rootView, calendarWeekRecycler,
                    selectedDayName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
