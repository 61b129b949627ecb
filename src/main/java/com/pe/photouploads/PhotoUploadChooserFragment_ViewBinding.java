/*
 * Wires the fragment's choose-photo and take-photo layouts to its choosePhoto and takePhoto
 * methods. On unbind it removes those click listeners and drops its references.
 */
package com.pe.photouploads;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.R;

public class PhotoUploadChooserFragment_ViewBinding implements Unbinder {
  private PhotoUploadChooserFragment target;

  private View viewChoosePhoto;

  private View viewTakePhoto;

  @UiThread
  public PhotoUploadChooserFragment_ViewBinding(final PhotoUploadChooserFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this view, using the description in the message, so both ids must
    // exist in the bound view.
    view = Utils.findRequiredView(source, R.id.linear_layout_choose_photo, "method 'choosePhoto'");
    viewChoosePhoto = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.choosePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_layout_take_photo, "method 'takePhoto'");
    viewTakePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.takePhoto();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewChoosePhoto.setOnClickListener(null);
    viewChoosePhoto = null;
    viewTakePhoto.setOnClickListener(null);
    viewTakePhoto = null;
  }
}
