/*
 * Builds a typed holder for the technical-issues help layout. inflate creates the view tree from
 * the layout resource and hands its root to bind. bind looks up a call-support button and two
 * message text views by id, then either returns them as fields or throws naming the first id it
 * could not find.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class FragmentTechnicalIssuesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button helpCallSupportButton;

  @NonNull
  public final TextView helpMessageEmergency;

  @NonNull
  public final TextView helpMessageSupport;

  private FragmentTechnicalIssuesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button helpCallSupportButton, @NonNull TextView helpMessageEmergency,
      @NonNull TextView helpMessageSupport) {
    this.rootView = rootView;
    this.helpCallSupportButton = helpCallSupportButton;
    this.helpMessageEmergency = helpMessageEmergency;
    this.helpMessageSupport = helpMessageSupport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTechnicalIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated standalone and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechnicalIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the layout's own root the returned view, which is
    // what bind needs; parent still supplies layout params. Attaching is done by hand afterwards,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_technical_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechnicalIssuesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a null result breaks out of the block with id naming the
    // missing view. Lookups run in the listed order, so the first missing view is the one
    // reported.
    missingId: {
      id = R.id.help_call_support_button;
      Button helpCallSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (helpCallSupportButton == null) {
        break missingId;
      }

      id = R.id.help_message_emergency;
      TextView helpMessageEmergency = ViewBindings.findChildViewById(rootView, id);
      if (helpMessageEmergency == null) {
        break missingId;
      }

      id = R.id.help_message_support;
      TextView helpMessageSupport = ViewBindings.findChildViewById(rootView, id);
      if (helpMessageSupport == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentTechnicalIssuesBinding((RelativeLayout) rootView, helpCallSupportButton,
          helpMessageEmergency, helpMessageSupport);
    }
    // getResourceName gives the full package:type/entry name for the message, reached only through
    // a break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
