/*
 * Declares the binding for the calendar_day_view layout: handles for the day's container, its name
 * and value TextViews and a selection circle view, plus the bindable DayViewModel held in mDay.
 * The static inflate and bind overloads resolve to that layout; the short ones pass the default
 * binding component.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pe.R;
import com.pe.calendar.DayViewModel;

public abstract class CalendarDayViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout calendarDayView;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final TextView dayValue;

  @NonNull
  public final View selectedCircle;

  /**
   * Set through the abstract setDay and read back by getDay.
   */
  @Bindable
  protected DayViewModel mDay;

  /**
   * Stores the views found while mapping the layout; each handle is final and never reassigned.
   */
  protected CalendarDayViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout calendarDayView, TextView dayName, TextView dayValue, View selectedCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarDayView = calendarDayView;
    this.dayName = dayName;
    this.dayValue = dayValue;
    this.selectedCircle = selectedCircle;
  }

  public abstract void setDay(@Nullable DayViewModel Day);

  @Nullable
  public DayViewModel getDay() {
    return mDay;
  }

  /**
   * With attachToRoot false the root only supplies layout parameters, and the inflated view is
   * returned unattached.
   */
  @NonNull
  public static CalendarDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static CalendarDayViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<CalendarDayViewBinding>inflateInternal(inflater, R.layout.calendar_day_view, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  @Deprecated
  public static CalendarDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<CalendarDayViewBinding>inflateInternal(inflater, R.layout.calendar_day_view, null, false, dataBindingComponent);
  }

  @Deprecated
  public static CalendarDayViewBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // Delegates to the base bind with the calendar_day_view layout id and casts the result to this
    // type.
    return (CalendarDayViewBinding)bind(dataBindingComponent, view, R.layout.calendar_day_view);
  }
}
