/*
 * Extends the base fragment binding so it also attaches CalendarFragment's own views: the empty
 * and all-completed states, the show-completed and add-task buttons, the refresh layout, the days
 * header, the list FAB and the no-network view. Binding and unbinding both run in two layers, with
 * the base class handling its share from the same source view.
 */
package com.pe.calendar;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pe.RalrolixFragment_ViewBinding;
import com.pe.R;

public class CalendarFragment_ViewBinding extends RalrolixFragment_ViewBinding {
  private CalendarFragment target;

  @UiThread
  public CalendarFragment_ViewBinding(CalendarFragment target, View source) {
    // super runs first, so the base fields are bound before these lookups; any required id missing
    // from the layout makes the lookup throw, and the fragment is then left only partly bound.
    super(target, source);

    this.target = target;

    // These two are bound as plain Views with no type check, so any view type under these ids is
    // accepted.
    target.viewEmptyState = Utils.findRequiredView(source, R.id.view_empty_state, "field 'viewEmptyState'");
    target.viewCompletedState = Utils.findRequiredView(source, R.id.view_all_completed_state, "field 'viewCompletedState'");
    target.showCompletedButtonLayout = Utils.findRequiredViewAsType(source, R.id.calendar_show_completed, "field 'showCompletedButtonLayout'", Button.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.calendarDaysView = Utils.findRequiredViewAsType(source, R.id.calendar_days_view, "field 'calendarDaysView'", CalendarDaysView.class);
    target.addTaskButtonLayout = Utils.findRequiredViewAsType(source, R.id.calendar_add_task, "field 'addTaskButtonLayout'", Button.class);
    target.calendarListFabButton = Utils.findRequiredViewAsType(source, R.id.calendar_list_fab, "field 'calendarListFabButton'", FloatingActionButton.class);
    target.noNetworkView = Utils.findRequiredViewAsType(source, R.id.no_network_view, "field 'noNetworkView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CalendarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewEmptyState = null;
    target.viewCompletedState = null;
    target.showCompletedButtonLayout = null;
    target.swipeRefreshLayout = null;
    target.calendarDaysView = null;
    target.addTaskButtonLayout = null;
    target.calendarListFabButton = null;
    target.noNetworkView = null;

    // The base unbind runs last, after this class's guard, so a repeated unbind throws here before
    // the base fields are touched again.
    super.unbind();
  }
}
