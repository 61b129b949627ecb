/*
 * Fills the four digit fields of a passcode view with required child views, each found by id and
 * cast to EditText, and nulls them again on unbind. The one-argument constructor searches the view
 * itself.
 */
package com.pe.views;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.R;

public class PasscodeView_ViewBinding implements Unbinder {
  private PasscodeView target;

  @UiThread
  public PasscodeView_ViewBinding(PasscodeView target) {
    this(target, target);
  }

  @UiThread
  public PasscodeView_ViewBinding(PasscodeView target, View source) {
    this.target = target;

    target.firstDigitView = Utils.findRequiredViewAsType(source, R.id.first_digit_view, "field 'firstDigitView'", EditText.class);
    target.secondDigitView = Utils.findRequiredViewAsType(source, R.id.second_digit_view, "field 'secondDigitView'", EditText.class);
    target.thirdDigitView = Utils.findRequiredViewAsType(source, R.id.third_digit_view, "field 'thirdDigitView'", EditText.class);
    target.fourthDigitView = Utils.findRequiredViewAsType(source, R.id.fourth_digit_view, "field 'fourthDigitView'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasscodeView target = this.target;
    // The target is copied to a local and the stored reference nulled before the fields are
    // cleared, so a second unbind finds null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstDigitView = null;
    target.secondDigitView = null;
    target.thirdDigitView = null;
    target.fourthDigitView = null;
  }
}
