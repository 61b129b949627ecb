/*
 * Saves and restores the mItem field of a CPItemViewCurrent through a Bundle, layering it over
 * whatever state the parent view saves.
 */
package com.pe.carepartners.piam.view;

import android.os.Parcelable;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CPItemViewCurrent$$Icepick<T extends CPItemViewCurrent> extends Injector.View<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H =
      new Injector.Helper("com.pe.carepartners.piam.view.CPItemViewCurrent$$Icepick.", BUNDLERS);

  /**
   * The state must be the Bundle that save returned, or the cast fails; mItem is read back under
   * the same "mItem" key before the parent's nested state goes to super.restore.
   */
  @Override public Parcelable restore(T target, Parcelable state) {
    android.os.Bundle bundle = (android.os.Bundle) state;
    target.mItem = H.getParcelable(bundle, "mItem");
    return super.restore(target, H.getParent(bundle));
  }

  @Override public Parcelable save(T target, Parcelable state) {
    // The parent state is saved first and wrapped in a new Bundle, so restore can unwrap it after
    // reading mItem.
    android.os.Bundle bundle = H.putParent(super.save(target, state));
    H.putParcelable(bundle, "mItem", target.mItem);
    return bundle;
  }
}
