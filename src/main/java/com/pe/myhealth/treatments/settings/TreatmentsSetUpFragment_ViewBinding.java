/*
 * Connects TreatmentsSetUpFragment's annotated fields and click handlers to views in its layout.
 * The constructor looks up each required view, casts it and assigns it to the matching target
 * field. Each radio button and the submit button gets a DebouncingOnClickListener that forwards
 * clicks to onRadioButtonClicked or onSubmitClicked. The two layouts are only assigned, with no
 * listener. Views that carry a listener are kept so that unbind can detach them; unbind nulls
 * every field, clears those listeners, may run only once, and then defers to the parent binding.
 */
package com.pe.myhealth.treatments.settings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.RalrolixFragment_ViewBinding;
import com.pe.R;

public class TreatmentsSetUpFragment_ViewBinding extends RalrolixFragment_ViewBinding {
  /**
   * Set to null by unbind, so a second unbind can detect that the bindings are already gone.
   */
  private TreatmentsSetUpFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View pdRadioButtonView;

  private View hhdRadioButtonView;

  private View cyclerRadioButtonView;

  private View manualRadioButtonView;

  private View lbsRadioButtonView;

  private View kgRadioButtonView;

  private View submitButtonView;

  @UiThread
  public TreatmentsSetUpFragment_ViewBinding(TreatmentsSetUpFragment target, View source) {
    // The parent binding runs first and binds the fields the fragment inherits.
    super(target, source);

    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing view fails with a
    // message that identifies what needed it.
    view = Utils.findRequiredView(source, R.id.pd_radio_button, "field 'pdRadioButton' and method 'onRadioButtonClicked'");
    target.pdRadioButton = Utils.castView(view, R.id.pd_radio_button, "field 'pdRadioButton'", RadioButton.class);
    pdRadioButtonView = view;
    // The debouncing listener filters out rapid repeated clicks before forwarding the clicked
    // view, whose id selects the branch in onRadioButtonClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRadioButtonClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.hhd_radio_button, "field 'hhdRadioButton' and method 'onRadioButtonClicked'");
    target.hhdRadioButton = Utils.castView(view, R.id.hhd_radio_button, "field 'hhdRadioButton'", RadioButton.class);
    hhdRadioButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRadioButtonClicked(clickedView);
      }
    });
    // These layouts have no click handler, so they are looked up and cast in one call and no view
    // is kept for unbind.
    target.pdPrimarilyTreatLayout = Utils.findRequiredViewAsType(source, R.id.pd_primarily_treat, "field 'pdPrimarilyTreatLayout'", LinearLayout.class);
    target.pdSetupWeightUnitsLayout = Utils.findRequiredViewAsType(source, R.id.setup_weight_units, "field 'pdSetupWeightUnitsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cycler_radio_button, "field 'cyclerRadioButton' and method 'onRadioButtonClicked'");
    target.cyclerRadioButton = Utils.castView(view, R.id.cycler_radio_button, "field 'cyclerRadioButton'", RadioButton.class);
    cyclerRadioButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRadioButtonClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.manual_radio_button, "field 'manualRadioButton' and method 'onRadioButtonClicked'");
    target.manualRadioButton = Utils.castView(view, R.id.manual_radio_button, "field 'manualRadioButton'", RadioButton.class);
    manualRadioButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRadioButtonClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lbs_radio_button, "field 'lbsRadioButton' and method 'onRadioButtonClicked'");
    target.lbsRadioButton = Utils.castView(view, R.id.lbs_radio_button, "field 'lbsRadioButton'", RadioButton.class);
    lbsRadioButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRadioButtonClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.kg_radio_button, "field 'kgRadioButton' and method 'onRadioButtonClicked'");
    target.kgRadioButton = Utils.castView(view, R.id.kg_radio_button, "field 'kgRadioButton'", RadioButton.class);
    kgRadioButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRadioButtonClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'submitButton' and method 'onSubmitClicked'");
    target.submitButton = Utils.castView(view, R.id.button_submit, "field 'submitButton'", Button.class);
    submitButtonView = view;
    // Submit calls onSubmitClicked with no arguments, unlike the radio buttons, which pass the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TreatmentsSetUpFragment target = this.target;
    // A second unbind throws an IllegalStateException instead of silently touching views that have
    // already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from keeping references to views that belong to a
    // destroyed layout.
    target.pdRadioButton = null;
    target.hhdRadioButton = null;
    target.pdPrimarilyTreatLayout = null;
    target.pdSetupWeightUnitsLayout = null;
    target.cyclerRadioButton = null;
    target.manualRadioButton = null;
    target.lbsRadioButton = null;
    target.kgRadioButton = null;
    target.submitButton = null;

    // Removing each listener breaks the link from the view back to the fragment through the
    // anonymous listener.
    pdRadioButtonView.setOnClickListener(null);
    pdRadioButtonView = null;
    hhdRadioButtonView.setOnClickListener(null);
    hhdRadioButtonView = null;
    cyclerRadioButtonView.setOnClickListener(null);
    cyclerRadioButtonView = null;
    manualRadioButtonView.setOnClickListener(null);
    manualRadioButtonView = null;
    lbsRadioButtonView.setOnClickListener(null);
    lbsRadioButtonView = null;
    kgRadioButtonView.setOnClickListener(null);
    kgRadioButtonView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;

    // The parent unbinds last, once this class has released everything it set up.
    super.unbind();
  }
}
