/*
 * Binds the confirmation fragment's views from an inflated layout. The constructor finds the
 * confirm button, legal disclaimer text and photo image by id, stores them in the fragment's
 * fields, and attaches a debounced click handler that calls the fragment's confirm method. unbind
 * undoes this by clearing the fields and the listener, and it can succeed only once per binding.
 */
package com.pe.photouploads;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.RalrolixFragment_ViewBinding;
import com.pe.R;

public class PhotoUploadConfirmationFragment_ViewBinding extends RalrolixFragment_ViewBinding {
  private PhotoUploadConfirmationFragment target;

  private View buttonConfirmView;

  @UiThread
  public PhotoUploadConfirmationFragment_ViewBinding(PhotoUploadConfirmationFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws if the id is absent, and the description string
    // becomes part of that error message.
    view = Utils.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onButtonConfirmClick'");
    target.buttonConfirm = Utils.castView(view, R.id.button_confirm, "field 'buttonConfirm'", Button.class);
    // The raw view is kept here so that unbind can remove the click listener after the fragment's
    // field has been nulled.
    buttonConfirmView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so a quick double tap confirms once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonConfirmClick();
      }
    });
    target.textViewLegalDisclaimer = Utils.findRequiredViewAsType(source, R.id.text_view_legal_disclaimer, "field 'textViewLegalDisclaimer'", TextView.class);
    target.imageViewPhoto = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageViewPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotoUploadConfirmationFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonConfirm = null;
    target.textViewLegalDisclaimer = null;
    target.imageViewPhoto = null;

    buttonConfirmView.setOnClickListener(null);
    buttonConfirmView = null;

    // The superclass is unbound last, after this binding's own fields and listener are cleared.
    super.unbind();
  }
}
