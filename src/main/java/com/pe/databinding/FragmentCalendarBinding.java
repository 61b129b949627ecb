/*
 * Holds typed references to the calendar screen's views: two buttons, the day view, a floating
 * action button, the list, the refresh layout, the empty and all-completed state panels, and an
 * included no-network block wrapped in its own binding. inflate creates the layout and hands the
 * root to bind. bind looks each required view up by id in a fixed order and stops at the first one
 * that is missing. Every field is final and set once in the private constructor.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pe.R;
import com.pe.calendar.CalendarDaysView;
import com.pe.views.CustomSwipeRefreshLayout;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button calendarAddTask;

  @NonNull
  public final CalendarDaysView calendarDaysView;

  @NonNull
  public final FloatingActionButton calendarListFab;

  @NonNull
  public final Button calendarShowCompleted;

  /**
   * Holds the included layout's binding rather than its raw view, so callers reach the include's
   * children through that binding.
   */
  @NonNull
  public final NoNetworkErrorBinding noNetwork;

  @NonNull
  public final LinearLayout noNetworkView;

  @NonNull
  public final RecyclerView recyclerViewCalendar;

  @NonNull
  public final CustomSwipeRefreshLayout refreshLayout;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout viewAllCompletedState;

  @NonNull
  public final LinearLayout viewEmptyState;

  private FragmentCalendarBinding(@NonNull FrameLayout rootView, @NonNull Button calendarAddTask,
      @NonNull CalendarDaysView calendarDaysView, @NonNull FloatingActionButton calendarListFab,
      @NonNull Button calendarShowCompleted, @NonNull NoNetworkErrorBinding noNetwork,
      @NonNull LinearLayout noNetworkView, @NonNull RecyclerView recyclerViewCalendar,
      @NonNull CustomSwipeRefreshLayout refreshLayout, @NonNull FrameLayout root,
      @NonNull LinearLayout viewAllCompletedState, @NonNull LinearLayout viewEmptyState) {
    this.rootView = rootView;
    this.calendarAddTask = calendarAddTask;
    this.calendarDaysView = calendarDaysView;
    this.calendarListFab = calendarListFab;
    this.calendarShowCompleted = calendarShowCompleted;
    this.noNetwork = noNetwork;
    this.noNetworkView = noNetworkView;
    this.recyclerViewCalendar = recyclerViewCalendar;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.viewAllCompletedState = viewAllCompletedState;
    this.viewEmptyState = viewEmptyState;
  }

  /**
   * Shortcut that inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * parent only supplies layout params during inflation. The view is added to it afterwards only
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A lookup that returns null breaks out of the labelled block with id still holding the id that
   * failed, so the error names the first missing view in lookup order. For example, if both
   * calendar_add_task and refresh_layout are absent, only calendar_add_task is reported.
   */
  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendar_add_task;
      Button calendarAddTask = ViewBindings.findChildViewById(rootView, id);
      if (calendarAddTask == null) {
        break missingId;
      }

      id = R.id.calendar_days_view;
      CalendarDaysView calendarDaysView = ViewBindings.findChildViewById(rootView, id);
      if (calendarDaysView == null) {
        break missingId;
      }

      id = R.id.calendar_list_fab;
      FloatingActionButton calendarListFab = ViewBindings.findChildViewById(rootView, id);
      if (calendarListFab == null) {
        break missingId;
      }

      id = R.id.calendar_show_completed;
      Button calendarShowCompleted = ViewBindings.findChildViewById(rootView, id);
      if (calendarShowCompleted == null) {
        break missingId;
      }

      id = R.id.no_network;
      // The include is found as a plain View and handed to NoNetworkErrorBinding.bind only after
      // the null check, so a missing include is reported here by its own id.
      View noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
      NoNetworkErrorBinding binding_noNetwork = NoNetworkErrorBinding.bind(noNetwork);

      id = R.id.no_network_view;
      LinearLayout noNetworkView = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkView == null) {
        break missingId;
      }

      id = R.id.recycler_view_calendar;
      RecyclerView recyclerViewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCalendar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      CustomSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root needs no lookup; the cast throws ClassCastException if rootView is not a
      // FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.view_all_completed_state;
      LinearLayout viewAllCompletedState = ViewBindings.findChildViewById(rootView, id);
      if (viewAllCompletedState == null) {
        break missingId;
      }

      id = R.id.view_empty_state;
      LinearLayout viewEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyState == null) {
        break missingId;
      }

      return new FragmentCalendarBinding((FrameLayout) rootView, calendarAddTask, calendarDaysView,
          calendarListFab, calendarShowCompleted, binding_noNetwork, noNetworkView,
          recyclerViewCalendar, refreshLayout, root, viewAllCompletedState, viewEmptyState);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
