/*
 * Saves and restores the fragment's searching flag across instance state bundles, through a helper
 * built with this class's prefix and a shared bundler map; save writes the parent state first, and
 * restore reads the flag before the parent.
 */
package com.pe.login;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CountryCodeSelectorFragment$$Icepick<T extends CountryCodeSelectorFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.pe.login.CountryCodeSelectorFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the field keeps its value and the parent restore
    // is skipped.
    if (state == null) return;
    target.mSearching = H.getBoolean(state, "mSearching");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "mSearching", target.mSearching);
  }
}
