package com.pe;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves and restores the pending deep link of RalrolixActivity. Subclass injectors extend this one
 * and call super for these fields.
 */
public class RalrolixActivity$$Icepick<T extends RalrolixActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.pe.RalrolixActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle leaves every field as it was.
    if (state == null) return;
    // The boxed Boolean is stored as a Serializable, so null survives the round trip.
    target.isSavedDeepLink = H.getSerializable(state, "isSavedDeepLink");
    target.deepLinkUri = H.getString(state, "deepLinkUri");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "isSavedDeepLink", target.isSavedDeepLink);
    H.putString(state, "deepLinkUri", target.deepLinkUri);
  }
}
