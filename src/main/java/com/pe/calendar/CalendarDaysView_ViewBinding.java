/*
 * Binds the week RecyclerView and the selected-day name TextView from an inflated layout onto a
 * CalendarDaysView's fields, and clears both fields again on unbind. Each binding instance serves
 * one target and may be unbound only once.
 */
package com.pe.calendar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.R;

public class CalendarDaysView_ViewBinding implements Unbinder {
  private CalendarDaysView target;

  @UiThread
  public CalendarDaysView_ViewBinding(CalendarDaysView target) {
    this(target, target);
  }

  @UiThread
  public CalendarDaysView_ViewBinding(CalendarDaysView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.calendar_week_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.selectedDayNameTextView = Utils.findRequiredViewAsType(source, R.id.selected_day_name, "field 'selectedDayNameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarDaysView target = this.target;
    // A second unbind finds target already cleared and throws, so each binding must be paired with
    // exactly one unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.selectedDayNameTextView = null;
  }
}
