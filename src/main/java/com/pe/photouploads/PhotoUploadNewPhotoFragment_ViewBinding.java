/*
 * Binds the new-photo fragment's upload button by id and routes its clicks, debounced, to
 * onButtonUploadClick. unbind clears the field and the listener and delegates to the superclass
 * binding. It throws if it is called a second time.
 */
package com.pe.photouploads;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.RalrolixFragment_ViewBinding;
import com.pe.R;

public class PhotoUploadNewPhotoFragment_ViewBinding extends RalrolixFragment_ViewBinding {
  private PhotoUploadNewPhotoFragment target;

  private View buttonUploadView;

  @UiThread
  public PhotoUploadNewPhotoFragment_ViewBinding(PhotoUploadNewPhotoFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Butter Knife throws with this description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.button_upload, "field 'buttonUpload' and method 'onButtonUploadClick'");
    target.buttonUpload = Utils.castView(view, R.id.button_upload, "field 'buttonUpload'", Button.class);
    buttonUploadView = view;
    // Debouncing drops repeated taps while a click is still being handled, which limits duplicate
    // upload requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonUploadClick();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoUploadNewPhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonUpload = null;

    // The listener is removed through the kept raw view, because the fragment's own field has
    // already been nulled.
    buttonUploadView.setOnClickListener(null);
    buttonUploadView = null;

    super.unbind();
  }
}
