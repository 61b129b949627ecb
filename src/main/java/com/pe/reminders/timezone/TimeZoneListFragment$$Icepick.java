/*
 * Saves the fragment's mSearching flag into a Bundle and restores it, next to whatever the parent
 * injector handles.
 */
package com.pe.reminders.timezone;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class TimeZoneListFragment$$Icepick<T extends TimeZoneListFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.pe.reminders.timezone.TimeZoneListFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state. The flag keeps its current value, and the
    // parent restore is skipped as well.
    if (state == null) {
      return;
    }
    target.mSearching = H.getBoolean(state, "mSearching");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "mSearching", target.mSearching);
  }
}
