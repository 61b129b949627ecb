/*
 * Builds a typed holder for the treatments settings layout: a FrameLayout root with four text
 * views, two linear layouts, a SwitchCompat and an update button. inflate produces the tree and
 * hands its root to bind. bind resolves each child by id, stops at the first missing one with a
 * NullPointerException naming it, and otherwise returns a binding whose fields hold the found
 * views. Like getRoot, the public root field points at the root view itself.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class FragmentTreatmentsSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView patientTypeValue;

  @NonNull
  public final LinearLayout prescriptionLayout;

  @NonNull
  public final TextView primaryTreatmentTypeValue;

  /**
   * The same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final SwitchCompat switchEnableTreatments;

  @NonNull
  public final TextView treatmentsDisclaimer;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final LinearLayout weightUnitLayout;

  @NonNull
  public final TextView weightUnitsValue;

  private FragmentTreatmentsSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView patientTypeValue, @NonNull LinearLayout prescriptionLayout,
      @NonNull TextView primaryTreatmentTypeValue, @NonNull FrameLayout root,
      @NonNull SwitchCompat switchEnableTreatments, @NonNull TextView treatmentsDisclaimer,
      @NonNull Button updateButton, @NonNull LinearLayout weightUnitLayout,
      @NonNull TextView weightUnitsValue) {
    this.rootView = rootView;
    this.patientTypeValue = patientTypeValue;
    this.prescriptionLayout = prescriptionLayout;
    this.primaryTreatmentTypeValue = primaryTreatmentTypeValue;
    this.root = root;
    this.switchEnableTreatments = switchEnableTreatments;
    this.treatmentsDisclaimer = treatmentsDisclaimer;
    this.updateButton = updateButton;
    this.weightUnitLayout = weightUnitLayout;
    this.weightUnitsValue = weightUnitsValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreatmentsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the settings tree is inflated standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root; attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_treatments_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreatmentsSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Eight id lookups run in alphabetical order of their ids; each sets id first, so a failed
    // lookup breaks out carrying exactly that id.
    missingId: {
      id = R.id.patient_type_value;
      TextView patientTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (patientTypeValue == null) {
        break missingId;
      }

      id = R.id.prescription_layout;
      LinearLayout prescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionLayout == null) {
        break missingId;
      }

      id = R.id.primary_treatment_type_value;
      TextView primaryTreatmentTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (primaryTreatmentTypeValue == null) {
        break missingId;
      }

      // The root cannot be missing, so no null check follows and id keeps the previous lookup's
      // value. A root of another type throws ClassCastException here, before the remaining
      // lookups.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.switch_enable_treatments;
      // The switch is the appcompat SwitchCompat, so the layout must declare that class under this
      // id or the inferred cast fails.
      SwitchCompat switchEnableTreatments = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableTreatments == null) {
        break missingId;
      }

      id = R.id.treatments_disclaimer;
      TextView treatmentsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (treatmentsDisclaimer == null) {
        break missingId;
      }

      id = R.id.update_button;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.weight_unit_layout;
      LinearLayout weightUnitLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightUnitLayout == null) {
        break missingId;
      }

      id = R.id.weight_units_value;
      TextView weightUnitsValue = ViewBindings.findChildViewById(rootView, id);
      if (weightUnitsValue == null) {
        break missingId;
      }

      // rootView is supplied both as the private root behind getRoot and as the public root field.
      return new FragmentTreatmentsSettingsBinding((FrameLayout) rootView, patientTypeValue,
          prescriptionLayout, primaryTreatmentTypeValue, root, switchEnableTreatments,
          treatmentsDisclaimer, updateButton, weightUnitLayout, weightUnitsValue);
    }
    // Reached only through a break; getResourceName turns the missing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
