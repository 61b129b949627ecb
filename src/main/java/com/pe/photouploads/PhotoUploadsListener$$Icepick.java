/*
 * Saves and restores the listener's patient through an Android Bundle for the Icepick state
 * library. Save lets the parent injector write first and then stores the patient as a Parcelable
 * under "patient". Restore ignores a null bundle, reads the patient back, then lets the parent
 * restore its own state.
 */
package com.pe.photouploads;

import android.os.Bundle;

import com.pe.login.parsers.Patient;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

// Generated code from Icepick. Do not modify!
@SuppressWarnings({"unchecked", "deprecation"})
public class PhotoUploadsListener$$Icepick<T extends PhotoUploadsListener> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper helper = new Injector.Helper("com.pe.photouploads.PhotoUploadsListener$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.patient = (Patient) helper.getParcelable(state, "patient");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putParcelable(state, "patient", target.patient);
  }
}
