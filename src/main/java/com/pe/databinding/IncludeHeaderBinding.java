/*
 * Binds the include_header layout, giving typed access to two text buttons, a RelativeLayout named
 * header and a logo image under a root RelativeLayout. inflate builds the hierarchy and delegates
 * to bind. bind checks the four children in a fixed order and stops at the first one that is
 * missing. The fields are final and filled once at bind time, so they keep pointing at those views
 * even if the hierarchy later changes.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class IncludeHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView environmentPickerButton;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView loginHelpButton;

  @NonNull
  public final ImageView logo;

  private IncludeHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView environmentPickerButton, @NonNull RelativeLayout header,
      @NonNull TextView loginHelpButton, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.environmentPickerButton = environmentPickerButton;
    this.header = header;
    this.loginHelpButton = loginHelpButton;
    this.logo = logo;
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params while the returned
    // view stays the header root; the manual addView requires a non-null parent.
    View root = inflater.inflate(R.layout.include_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its search. If, for example, the login help button is absent,
    // the first two lookups succeed, id holds login_help_button, and the exception reports that
    // name.
    missingId: {
      id = R.id.environment_picker_button;
      TextView environmentPickerButton = ViewBindings.findChildViewById(rootView, id);
      if (environmentPickerButton == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.login_help_button;
      TextView loginHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (loginHelpButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; otherwise ClassCastException
      // is thrown instead of the missing-view error.
      return new IncludeHeaderBinding((RelativeLayout) rootView, environmentPickerButton, header,
          loginHelpButton, logo);
    }
    // getResourceName converts the numeric ID into its resource name for the message; an ID that
    // is not a known resource would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
