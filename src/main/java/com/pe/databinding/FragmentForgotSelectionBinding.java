/*
 * Binds the forgot-selection layout, a LinearLayout root holding two buttons, so callers get typed
 * references instead of repeated lookups. inflate delegates to bind, which finds both buttons by
 * id and throws naming the first one that is missing. The constructor only stores the results.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class FragmentForgotSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button forgotPasswordButton;

  @NonNull
  public final Button forgotUsernameButton;

  private FragmentForgotSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button forgotPasswordButton, @NonNull Button forgotUsernameButton) {
    this.rootView = rootView;
    this.forgotPasswordButton = forgotPasswordButton;
    this.forgotUsernameButton = forgotUsernameButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root instead of parent. When asked, the root is
    // then added to parent by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forgot_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotSelectionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break reports the button that was not found; the
    // password button is checked first.
    missingId: {
      id = R.id.forgot_password_button;
      Button forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.forgot_username_button;
      Button forgotUsernameButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotUsernameButton == null) {
        break missingId;
      }

      // The cast fails unless the root is a LinearLayout.
      return new FragmentForgotSelectionBinding((LinearLayout) rootView, forgotPasswordButton,
          forgotUsernameButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
