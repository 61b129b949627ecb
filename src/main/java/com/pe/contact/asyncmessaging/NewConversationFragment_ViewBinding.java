/*
 * Extends the base fragment binding: super binds the root view, then this constructor looks up the
 * subject, message and photo views and wires the add-photo button. Every lookup here is required,
 * so a layout missing any of these ids throws while binding. unbind() clears this class's fields
 * and the click listener before super.unbind() clears the root view.
 */
package com.pe.contact.asyncmessaging;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.pe.RalrolixFragment_ViewBinding;
import com.pe.R;

/**
 * Binds the views of NewConversationFragment and wires the add-photo button. unbind() undoes every
 * binding made here.
 */
public class NewConversationFragment_ViewBinding extends RalrolixFragment_ViewBinding {
  /**
   * Kept apart from the superclass's target because that field is private there; nulling it guards
   * this class's unbind against a second call.
   */
  private NewConversationFragment target;

  /**
   * Held only so unbind() can remove the click listener, since the button gets no field on the
   * fragment.
   */
  private View viewAddPhoto;

  @UiThread
  public NewConversationFragment_ViewBinding(final NewConversationFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mSubjectEditTextView = Utils.findRequiredViewAsType(source, R.id.new_conversation_subject_text, "field 'mSubjectEditTextView'", TextInputEditText.class);
    target.mMessageEditTextView = Utils.findRequiredViewAsType(source, R.id.new_conversation_message_text, "field 'mMessageEditTextView'", TextInputEditText.class);
    target.mSubjectCharCount = Utils.findRequiredViewAsType(source, R.id.new_conversation_subject_char_count_text, "field 'mSubjectCharCount'", TextView.class);
    target.mSubjectErrorIcon = Utils.findRequiredViewAsType(source, R.id.new_conversation_subject_error_icon, "field 'mSubjectErrorIcon'", TextView.class);
    target.addPhotoLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout_photo, "field 'addPhotoLayout'", LinearLayout.class);
    target.photoCategoryName = Utils.findRequiredViewAsType(source, R.id.photo_category_name, "field 'photoCategoryName'", TextView.class);
    target.viewPhoto = Utils.findRequiredViewAsType(source, R.id.view_photo, "field 'viewPhoto'", Button.class);
    view = Utils.findRequiredView(source, R.id.add_photo_button, "method 'onButtonAddPhotoUploadClick'");
    viewAddPhoto = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap calls
    // onButtonAddPhotoUploadClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonAddPhotoUploadClick();
      }
    });
  }

  @Override
  public void unbind() {
    NewConversationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubjectEditTextView = null;
    target.mMessageEditTextView = null;
    target.mSubjectCharCount = null;
    target.mSubjectErrorIcon = null;
    target.addPhotoLayout = null;
    target.photoCategoryName = null;
    target.viewPhoto = null;

    // Removing the listener makes the button drop the anonymous class, and with it the reference
    // to the fragment.
    viewAddPhoto.setOnClickListener(null);
    viewAddPhoto = null;

    super.unbind();
  }
}
