/*
 * Declares the data-binding type for the calendar_week_view layout: seven CalendarDayViewBinding
 * children, one per weekday field, plus a bindable list of DayViewModel values for the week.
 * setDays is abstract, so a concrete subclass stores the list and schedules the children's
 * refresh. getDays only returns what was stored. Every inflate and bind overload resolves to
 * ViewDataBinding inflateInternal or bind with the calendar_week_view layout, and uses the
 * library's default component when none is passed.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pe.R;
import com.pe.calendar.DayViewModel;

import java.util.ArrayList;

public abstract class CalendarWeekViewBinding extends ViewDataBinding {
  @NonNull
  public final CalendarDayViewBinding dayFive;

  @NonNull
  public final CalendarDayViewBinding dayFour;

  @NonNull
  public final CalendarDayViewBinding dayOne;

  @NonNull
  public final CalendarDayViewBinding daySeven;

  @NonNull
  public final CalendarDayViewBinding daySix;

  @NonNull
  public final CalendarDayViewBinding dayThree;

  @NonNull
  public final CalendarDayViewBinding dayTwo;

  /**
   * Read by the subclass when it binds. It stays null until setDays assigns it.
   */
  @Bindable
  protected ArrayList<DayViewModel> mDays;

  /**
   * Receives the child bindings already built by the subclass, along with the number of local
   * fields the base class tracks.
   */
  protected CalendarWeekViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarDayViewBinding dayFive, CalendarDayViewBinding dayFour,
      CalendarDayViewBinding dayOne, CalendarDayViewBinding daySeven, CalendarDayViewBinding daySix,
      CalendarDayViewBinding dayThree, CalendarDayViewBinding dayTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayFive = dayFive;
    this.dayFour = dayFour;
    this.dayOne = dayOne;
    this.daySeven = daySeven;
    this.daySix = daySix;
    this.dayThree = dayThree;
    this.dayTwo = dayTwo;
  }

  public abstract void setDays(@Nullable ArrayList<DayViewModel> days);

  @Nullable
  public ArrayList<DayViewModel> getDays() {
    return mDays;
  }

  @NonNull
  public static CalendarWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarWeekViewBinding>inflateInternal(inflater, R.layout.calendar_week_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CalendarWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarWeekViewBinding>inflateInternal(inflater, R.layout.calendar_week_view, null, false, component);
  }

  public static CalendarWeekViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarWeekViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library pick the binding for calendar_week_view, and the cast
    // narrows the generic result.
    return (CalendarWeekViewBinding)bind(component, view, R.layout.calendar_week_view);
  }
}
