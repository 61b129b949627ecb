/*
 * Keeps the mItem field of a CPItemViewPending across saved state by storing it in a Bundle that
 * wraps the parent view's saved state.
 */
package com.pe.carepartners.piam.view;

import android.os.Parcelable;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CPItemViewPending$$Icepick<T extends CPItemViewPending> extends Injector.View<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H =
      new Injector.Helper("com.pe.carepartners.piam.view.CPItemViewPending$$Icepick.", BUNDLERS);

  /**
   * state has to be the Bundle made by save; mItem comes back under the "mItem" key, and the
   * nested parent state then goes to super.restore.
   */
  @Override public Parcelable restore(T target, Parcelable state) {
    android.os.Bundle bundle = (android.os.Bundle) state;
    target.mItem = H.getParcelable(bundle, "mItem");
    return super.restore(target, H.getParent(bundle));
  }

  @Override public Parcelable save(T target, Parcelable state) {
    // The parent saves first, and its result is wrapped so that restore can hand it back
    // unchanged.
    android.os.Bundle bundle = H.putParent(super.save(target, state));
    H.putParcelable(bundle, "mItem", target.mItem);
    return bundle;
  }
}
