/*
 * Binds CallClinicianFragment to its layout in Butterknife style. The constructor looks up each
 * required view, stores it in the fragment's fields, and attaches debouncing click listeners that
 * call the fragment's handlers; unbind reverses all of it. Utils.findRequiredView throws when an
 * id is missing, and the quoted description names the field in that error. unbind may run only
 * once, because a second call throws IllegalStateException.
 */
package com.pe.login.createAccount;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.RalrolixFragment_ViewBinding;
import com.pe.R;

public class CallClinicianFragment_ViewBinding extends RalrolixFragment_ViewBinding {
  /**
   * Set to null in unbind, and that null marks the binding as already released.
   */
  private CallClinicianFragment target;

  /**
   * Kept so that unbind can remove listeners after the fragment's own fields have been nulled.
   */
  private View recSmsView;

  private View alreadyHaveCodeView;

  private View callButtonView;

  @UiThread
  public CallClinicianFragment_ViewBinding(CallClinicianFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves as both the field and the click source, and castView then checks its type.
    view = Utils.findRequiredView(source, R.id.call_clinician_rec_sms, "field 'mRecSmsText' and method 'onRecSmsClicked'");
    target.mRecSmsText = Utils.castView(view, R.id.call_clinician_rec_sms, "field 'mRecSmsText'", TextView.class);
    recSmsView = view;
    // The debouncing listener suppresses rapid repeated clicks before it calls the fragment's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRecSmsClicked();
      }
    });
    // The description and header have no click handler, so no view reference is stored for them.
    target.mRecSmsTextDesc = Utils.findRequiredViewAsType(source, R.id.call_clinician_rec_sms_description, "field 'mRecSmsTextDesc'", TextView.class);
    target.mHeaderText = Utils.findRequiredViewAsType(source, R.id.you_must_have_a_code_text, "field 'mHeaderText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.call_clinician_already_have_code_text, "field 'mAlreadyHaveText' and method 'onAlreadyHaveCodeClicked'");
    target.mAlreadyHaveText = Utils.castView(view, R.id.call_clinician_already_have_code_text, "field 'mAlreadyHaveText'", TextView.class);
    alreadyHaveCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAlreadyHaveCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_clinician_button, "field 'mCallButton' and method 'onCallClicked'");
    target.mCallButton = Utils.castView(view, R.id.call_clinician_button, "field 'mCallButton'", Button.class);
    callButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCallClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CallClinicianFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecSmsText = null;
    target.mRecSmsTextDesc = null;
    target.mHeaderText = null;
    target.mAlreadyHaveText = null;
    target.mCallButton = null;

    // Removing the listeners stops clicks from reaching a fragment whose views are released, and
    // drops the fragment reference that the anonymous listeners hold.
    recSmsView.setOnClickListener(null);
    recSmsView = null;
    alreadyHaveCodeView.setOnClickListener(null);
    alreadyHaveCodeView = null;
    callButtonView.setOnClickListener(null);
    callButtonView = null;

    // The superclass unbinds last, after this class has cleared its own fields.
    super.unbind();
  }
}
