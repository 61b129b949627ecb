/*
 * Wires the two forgot buttons to the fragment's click handlers with debounced listeners, on top
 * of the parent fragment binding. unbind may run once: it clears the target, detaches both
 * listeners and then lets the parent release its own bindings.
 */
package com.pe.login;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.RalrolixFragment_ViewBinding;
import com.pe.R;

public class ForgotSelectionFragment_ViewBinding extends RalrolixFragment_ViewBinding {
  private ForgotSelectionFragment target;

  private View viewForgotUsername;

  private View viewForgotPassword;

  @UiThread
  public ForgotSelectionFragment_ViewBinding(final ForgotSelectionFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // The lookup throws if the button id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.forgot_username_button, "method 'onForgotUsernameClick'");
    // References kept so unbind can remove the listeners.
    viewForgotUsername = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onForgotUsernameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_password_button, "method 'onForgotPasswordClick'");
    viewForgotPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onForgotPasswordClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewForgotUsername.setOnClickListener(null);
    viewForgotUsername = null;
    viewForgotPassword.setOnClickListener(null);
    viewForgotPassword = null;

    super.unbind();
  }
}
