/*
 * Builds a typed holder for the treatments set-up layout: a FrameLayout root holding six radio
 * buttons, two linear layouts and a submit button. inflate creates the view tree and passes its
 * root to bind. bind looks up each child by id in alphabetical order of the ids, then either
 * builds a binding with all of them or throws naming the first one missing. The root view is
 * exposed twice: through getRoot and through the public root field.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class FragmentTreatmentsSetUpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final RadioButton cyclerRadioButton;

  @NonNull
  public final RadioButton hhdRadioButton;

  @NonNull
  public final RadioButton kgRadioButton;

  @NonNull
  public final RadioButton lbsRadioButton;

  @NonNull
  public final RadioButton manualRadioButton;

  @NonNull
  public final LinearLayout pdPrimarilyTreat;

  @NonNull
  public final RadioButton pdRadioButton;

  /**
   * Refers to the same FrameLayout as rootView; it is taken from the root itself, not looked up by
   * id.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout setupWeightUnits;

  private FragmentTreatmentsSetUpBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonSubmit, @NonNull RadioButton cyclerRadioButton,
      @NonNull RadioButton hhdRadioButton, @NonNull RadioButton kgRadioButton,
      @NonNull RadioButton lbsRadioButton, @NonNull RadioButton manualRadioButton,
      @NonNull LinearLayout pdPrimarilyTreat, @NonNull RadioButton pdRadioButton,
      @NonNull FrameLayout root, @NonNull LinearLayout setupWeightUnits) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.cyclerRadioButton = cyclerRadioButton;
    this.hhdRadioButton = hhdRadioButton;
    this.kgRadioButton = kgRadioButton;
    this.lbsRadioButton = lbsRadioButton;
    this.manualRadioButton = manualRadioButton;
    this.pdPrimarilyTreat = pdPrimarilyTreat;
    this.pdRadioButton = pdRadioButton;
    this.root = root;
    this.setupWeightUnits = setupWeightUnits;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreatmentsSetUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the set-up tree is inflated on its own and not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentsSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; a true
    // attachToParent with a null parent is not supported.
    View root = inflater.inflate(R.layout.fragment_treatments_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreatmentsSetUpBinding bind(@NonNull View rootView) {
    int id;
    // Nine id lookups follow, and each stores its id before searching, so a null result breaks out
    // with that id for the exception below.
    missingId: {
      id = R.id.button_submit;
      // Example: if both the submit button and the kg radio button are absent, this first lookup
      // already breaks out, so the message names button_submit only.
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.cycler_radio_button;
      RadioButton cyclerRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (cyclerRadioButton == null) {
        break missingId;
      }

      id = R.id.hhd_radio_button;
      RadioButton hhdRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hhdRadioButton == null) {
        break missingId;
      }

      id = R.id.kg_radio_button;
      RadioButton kgRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (kgRadioButton == null) {
        break missingId;
      }

      id = R.id.lbs_radio_button;
      RadioButton lbsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (lbsRadioButton == null) {
        break missingId;
      }

      id = R.id.manual_radio_button;
      RadioButton manualRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (manualRadioButton == null) {
        break missingId;
      }

      id = R.id.pd_primarily_treat;
      LinearLayout pdPrimarilyTreat = ViewBindings.findChildViewById(rootView, id);
      if (pdPrimarilyTreat == null) {
        break missingId;
      }

      id = R.id.pd_radio_button;
      RadioButton pdRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (pdRadioButton == null) {
        break missingId;
      }

      // The root field needs no lookup and cannot be missing, so id is left unchanged here. A root
      // of another type throws ClassCastException at this cast, before setup_weight_units is
      // checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.setup_weight_units;
      LinearLayout setupWeightUnits = ViewBindings.findChildViewById(rootView, id);
      if (setupWeightUnits == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root behind getRoot and once as the public
      // root field.
      return new FragmentTreatmentsSetUpBinding((FrameLayout) rootView, buttonSubmit,
          cyclerRadioButton, hhdRadioButton, kgRadioButton, lbsRadioButton, manualRadioButton,
          pdPrimarilyTreat, pdRadioButton, root, setupWeightUnits);
    }
    // Reached only through a break; the full resource name of the missing id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
