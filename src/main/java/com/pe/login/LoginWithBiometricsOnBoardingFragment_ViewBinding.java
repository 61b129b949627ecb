/*
 * Connects a LoginWithBiometricsOnBoardingFragment to its views. It looks up the biometrics switch
 * and both buttons in the source view, failing at once if any of them is absent. Button clicks go
 * through debouncing listeners to the fragment's click methods. The button views are kept so that
 * unbind can detach their listeners.
 */
package com.pe.login;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.RalrolixFragment_ViewBinding;
import com.pe.R;

public class LoginWithBiometricsOnBoardingFragment_ViewBinding extends RalrolixFragment_ViewBinding {
  private LoginWithBiometricsOnBoardingFragment target;

  private View buttonOkView;

  private View buttonSkipView;

  @UiThread
  public LoginWithBiometricsOnBoardingFragment_ViewBinding(
      final LoginWithBiometricsOnBoardingFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.switchEnableBiometrics = Utils.findRequiredViewAsType(source, R.id.switch_enable_biometrics, "field 'switchEnableBiometrics'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.button_ok, "method 'onButtonOkClick'");
    buttonOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonOkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_skip, "method 'onButtonSkipClick'");
    buttonSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonSkipClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginWithBiometricsOnBoardingFragment target = this.target;
    // unbind may run only once. A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchEnableBiometrics = null;

    buttonOkView.setOnClickListener(null);
    buttonOkView = null;
    buttonSkipView.setOnClickListener(null);
    buttonSkipView = null;

    // Parent bindings are released after this class's own, reversing the constructor's order.
    super.unbind();
  }
}
