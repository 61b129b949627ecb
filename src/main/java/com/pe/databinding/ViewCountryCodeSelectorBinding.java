/*
 * Binds the view_country_code_selector layout to a RelativeLayout root and two TextViews found by
 * id. bind checks country_code, then country_name. Only after both are found does it cast the root
 * for the root field and the binding.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class ViewCountryCodeSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView countryName;

  /**
   * Same object as rootView; it is the root itself, not a view found by id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public static ViewCountryCodeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountryCodeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params; the add below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_country_code_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ViewCountryCodeSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countryCode, @NonNull TextView countryName, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.countryName = countryName;
    this.root = root;
  }

  @NonNull
  public static ViewCountryCodeSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.country_code;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      // Cast after both lookups, so a missing child is reported even when the root class is wrong;
      // a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ViewCountryCodeSelectorBinding((RelativeLayout) rootView, countryCode, countryName,
          root);
    }
    // If country_code is absent, the first check breaks with id still R.id.country_code, so
    // country_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
