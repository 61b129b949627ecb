/*
 * Connects the fragment's annotated fields and handlers to the inflated layout and detaches them
 * again in unbind. The constructor looks up each required view by id, and the lookup throws if a
 * view is missing or of the wrong type. The switch's check changes are routed through the
 * instrumentation API to onSwitchEnableTreatmentsCheckedChanged, and the update button calls
 * onUpdateClicked through a debouncing listener. The two views with listeners are kept in fields
 * so unbind can remove their listeners.
 */
package com.pe.myhealth.treatments.settings;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dynatrace.android.internal.api.InstrumentorApi;
import com.pe.RalrolixFragment_ViewBinding;
import com.pe.R;

public class TreatmentsSettingsFragment_ViewBinding extends RalrolixFragment_ViewBinding {
  private TreatmentsSettingsFragment target;

  private View switchEnableTreatmentsView;

  private View updateButtonView;

  @UiThread
  public TreatmentsSettingsFragment_ViewBinding(final TreatmentsSettingsFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.treatmentsDisclaimer = Utils.findRequiredViewAsType(source, R.id.treatments_disclaimer, "field 'treatmentsDisclaimer'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.switch_enable_treatments, "field 'switchEnableTreatments' and method 'onSwitchEnableTreatmentsCheckedChanged'");
    target.switchEnableTreatments = Utils.castView(view, R.id.switch_enable_treatments, "field 'switchEnableTreatments'", SwitchCompat.class);
    switchEnableTreatmentsView = view;
    // Fires on every check change, including the fragment's own setChecked calls, which is why the
    // handler compares against holdCurrentTreatmentState.
    InstrumentorApi.setOnCheckedChangedListener((CompoundButton) view, new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onSwitchEnableTreatmentsCheckedChanged(Utils.<SwitchCompat>castParam(buttonView, "onCheckedChanged", 0, "onSwitchEnableTreatmentsCheckedChanged", 0, SwitchCompat.class));
      }
    });
    target.prescriptionLayout = Utils.findRequiredViewAsType(source, R.id.prescription_layout, "field 'prescriptionLayout'", LinearLayout.class);
    target.patientTypeValue = Utils.findRequiredViewAsType(source, R.id.patient_type_value, "field 'patientTypeValue'", TextView.class);
    target.primaryTreatmentTypeValue = Utils.findRequiredViewAsType(source, R.id.primary_treatment_type_value, "field 'primaryTreatmentTypeValue'", TextView.class);
    target.weightUnits = Utils.findRequiredViewAsType(source, R.id.weight_units_value, "field 'weightUnits'", TextView.class);
    target.weightUnitsLayout = Utils.findRequiredViewAsType(source, R.id.weight_unit_layout, "field 'weightUnitsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.update_button, "method 'onUpdateClicked'");
    updateButtonView = view;
    // Debouncing drops further clicks that come in before the current click has been handled, so
    // setup is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUpdateClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TreatmentsSettingsFragment target = this.target;
    // target is cleared first, so a second unbind call throws here instead of detaching twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.treatmentsDisclaimer = null;
    target.switchEnableTreatments = null;
    target.prescriptionLayout = null;
    target.patientTypeValue = null;
    target.primaryTreatmentTypeValue = null;
    target.weightUnits = null;
    target.weightUnitsLayout = null;

    // Listeners are removed before the references are dropped, so the detached views no longer
    // call back into the fragment.
    InstrumentorApi.setOnCheckedChangedListener((CompoundButton) switchEnableTreatmentsView, null);
    switchEnableTreatmentsView = null;
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;

    super.unbind();
  }
}
