/*
 * Wraps the care-partner settings row, a RelativeLayout root with a name TextView and a
 * SwitchCompat toggle, in a view-binding holder. inflate inflates the layout detached, adds it to
 * parent when asked, and passes the root to bind. bind looks up each required child in turn and
 * builds the holder only when all are present; otherwise it throws with the missing id's resource
 * name.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class ListItemCarePartnerSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout carePartnerFeature;

  @NonNull
  public final TextView featureName;

  @NonNull
  public final SwitchCompat featureToggle;

  /**
   * Inflates with no parent, so the row gets no parent layout params and is left detached.
   */
  @NonNull
  public static ListItemCarePartnerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCarePartnerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent after inflation, so bind always receives the inflated root; true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_care_partner_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ListItemCarePartnerSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout carePartnerFeature, @NonNull TextView featureName,
      @NonNull SwitchCompat featureToggle) {
    this.rootView = rootView;
    this.carePartnerFeature = carePartnerFeature;
    this.featureName = featureName;
    this.featureToggle = featureToggle;
  }

  @NonNull
  public static ListItemCarePartnerSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // carePartnerFeature is the root view itself rather than a looked-up child, so it and
      // rootView hold the same object.
      RelativeLayout carePartnerFeature = (RelativeLayout) rootView;

      // The name is checked before the toggle, so when both are missing the exception names
      // feature_name.
      id = R.id.feature_name;
      TextView featureName = ViewBindings.findChildViewById(rootView, id);
      if (featureName == null) {
        break missingId;
      }

      id = R.id.feature_toggle;
      SwitchCompat featureToggle = ViewBindings.findChildViewById(rootView, id);
      if (featureToggle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ListItemCarePartnerSettingsBinding((RelativeLayout) rootView, carePartnerFeature,
          featureName, featureToggle);
    }
    // id still holds the last id tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
