/*
 * Saves the activity's patient into a Bundle and reads it back, chaining to the superclass helper
 * for inherited state.
 */
package com.pe.photouploads;

import android.os.Bundle;

import com.pe.RalrolixActivity$$Icepick;
import com.pe.login.parsers.Patient;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

// Generated code from Icepick. Do not modify!
public class PhotoUploadAddPhotoActivity$$Icepick<T extends PhotoUploadAddPhotoActivity> extends RalrolixActivity$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.pe.photouploads.PhotoUploadAddPhotoActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved Bundle nothing is restored, superclass state included.
    if (state == null) {
      return;
    }
    target.patient = (Patient) H.getParcelable(state, "patient");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    // Save and restore use the same "patient" key, so renaming one side breaks restoring.
    H.putParcelable(state, "patient", target.patient);
  }

}
