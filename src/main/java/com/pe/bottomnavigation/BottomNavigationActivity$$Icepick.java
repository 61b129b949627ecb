/*
 * Stores and reads back selectedBottomNavigationItemId as an int in the state Bundle, under a key
 * made from this class's name prefix, and chains to the parent helper for the inherited fields.
 * Restore sets this field before the parent runs; save writes it after the parent.
 */
package com.pe.bottomnavigation;

import android.os.Bundle;

import com.pe.RalrolixActivity$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves and restores selectedBottomNavigationItemId alongside the fields handled by
 * RalrolixActivity$$Icepick.
 */
public class BottomNavigationActivity$$Icepick<T extends BottomNavigationActivity> extends RalrolixActivity$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.pe.bottomnavigation.BottomNavigationActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so nothing is restored, not even the parent's
    // fields.
    if (state == null) return;
    target.selectedBottomNavigationItemId = H.getInt(state, "selectedBottomNavigationItemId");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "selectedBottomNavigationItemId", target.selectedBottomNavigationItemId);
  }
}
