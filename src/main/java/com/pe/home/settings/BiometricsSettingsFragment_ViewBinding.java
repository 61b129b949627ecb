/*
 * Wires the biometrics switch from the inflated layout into the fragment. It looks up the required
 * view, casts it into switchEnableBiometrics, and registers a checked-change listener that calls
 * the fragment's handler. unbind reverses each step and may run only once.
 */
package com.pe.home.settings;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.Utils;

import com.dynatrace.android.internal.api.InstrumentorApi;
import com.pe.RalrolixFragment_ViewBinding;
import com.pe.R;

public class BiometricsSettingsFragment_ViewBinding extends RalrolixFragment_ViewBinding {

  private BiometricsSettingsFragment target;
  private View switchEnableBiometricsView;

  @UiThread
  public BiometricsSettingsFragment_ViewBinding(final BiometricsSettingsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.switch_enable_biometrics,
        "field 'switchEnableBiometrics' and method 'onSwitchEnableBiometricsCheckedChanged'");
    target.switchEnableBiometrics = Utils.castView(view, R.id.switch_enable_biometrics,
        "field 'switchEnableBiometrics'", SwitchCompat.class);
    switchEnableBiometricsView = view;
    // Registered through InstrumentorApi rather than directly on the view; the callback casts the
    // button to SwitchCompat before calling the fragment.
    InstrumentorApi.setOnCheckedChangedListener((CompoundButton)view, new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onSwitchEnableBiometricsCheckedChanged(Utils.castParam(buttonView, "onCheckedChanged", 0, "onSwitchEnableBiometricsCheckedChanged", 0, SwitchCompat.class));
      }
    });
  }

  @Override
  public void unbind() {
    BiometricsSettingsFragment target = this.target;
    // A second unbind throws; clearing target first marks the binding as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchEnableBiometrics = null;

    InstrumentorApi.setOnCheckedChangedListener((CompoundButton) switchEnableBiometricsView, null);
    switchEnableBiometricsView = null;

    // Base bindings are released last, after this class's own view and listener.
    super.unbind();
  }
}
