/*
 * Saves and restores CalendarFragment's selectedDate and isShowingCompletedReminders in a Bundle
 * for Icepick, under keys prefixed with this class name through the shared helper. In save the
 * parent's state is written first, and then these two fields.
 */
package com.pe.calendar;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CalendarFragment$$Icepick<T extends CalendarFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.pe.calendar.CalendarFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means a fresh start, so both fields keep their defaults and the parent restore
    // is skipped.
    if (state == null) return;
    target.selectedDate = H.getSerializable(state, "selectedDate");
    target.isShowingCompletedReminders = H.getBoolean(state, "isShowingCompletedReminders");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "selectedDate", target.selectedDate);
    H.putBoolean(state, "isShowingCompletedReminders", target.isShowingCompletedReminders);
  }
}
