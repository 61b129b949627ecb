/*
 * Saves and restores the new-photo fragment's three @State fields through a Bundle. save writes
 * the superclass state first and then the taken date, bitmap and conversation id. restore reads
 * these back and then restores the superclass state, and it returns early on a null bundle, which
 * leaves the fields untouched.
 */
package com.pe.photouploads;

import android.graphics.Bitmap;
import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PhotoUploadNewPhotoFragment$$Icepick<T extends PhotoUploadNewPhotoFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * The helper prefixes each key with this class-based string, so these entries cannot collide
   * with other keys in the same bundle.
   */
  private static final Injector.Helper H = new Injector.Helper("com.pe.photouploads.PhotoUploadNewPhotoFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    // The date is stored as Serializable and the bitmap as Parcelable, and each is cast back to
    // its type here.
    target.selectedImageTakenOnDate = (Date) H.getSerializable(state, "selectedImageTakenOnDate");
    target.selectedImage = (Bitmap) H.getParcelable(state, "selectedImage");
    target.conversatioId = H.getInt(state, "conversatioId");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "selectedImageTakenOnDate", target.selectedImageTakenOnDate);
    H.putParcelable(state, "selectedImage", target.selectedImage);
    H.putInt(state, "conversatioId", target.conversatioId);
  }
}
