/*
 * Wraps the care-partner settings header, a LinearLayout holding one TextView, in a view-binding
 * holder. inflate inflates the layout detached, adds it to parent when asked, and hands the root
 * to bind, which requires the header TextView and throws with its resource name if it is absent.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class ListItemCarePartnerSettingsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carePartnerSettingsHeader;

  /**
   * Inflates without a parent, so parent layout params are not applied and the view is not
   * attached.
   */
  @NonNull
  public static ListItemCarePartnerSettingsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCarePartnerSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view after inflation keeps the inflated root as bind's input; attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_care_partner_settings_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ListItemCarePartnerSettingsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carePartnerSettingsHeader) {
    this.rootView = rootView;
    this.carePartnerSettingsHeader = carePartnerSettingsHeader;
  }

  @NonNull
  public static ListItemCarePartnerSettingsHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The single required child; when it is absent, control jumps past the return to the
      // exception.
      id = R.id.care_partner_settings_header;
      TextView carePartnerSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (carePartnerSettingsHeader == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and any other root type throws ClassCastException.
      return new ListItemCarePartnerSettingsHeaderBinding((LinearLayout) rootView,
          carePartnerSettingsHeader);
    }
    // Resolves the missing id to its resource name so the exception shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
