/*
 * Binds the forgot-username display layout: a ConstraintLayout root with a return button, a label
 * and a text view for the username. inflate produces the root and passes it to bind, which
 * resolves each child by id in a fixed order and either builds the binding or throws. The fields
 * are final, so a binding always refers to the views found at bind time.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class FragmentForgotUsernameDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReturnSignIn;

  @NonNull
  public final TextView tvLabelUsername;

  @NonNull
  public final TextView tvUsername;

  private FragmentForgotUsernameDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReturnSignIn, @NonNull TextView tvLabelUsername,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnReturnSignIn = btnReturnSignIn;
    this.tvLabelUsername = tvLabelUsername;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotUsernameDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotUsernameDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent
    // while returning the inflated root, which is added below only on request.
    View root = inflater.inflate(R.layout.fragment_forgot_username_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotUsernameDisplayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_return_sign_in, tv_label_username, tv_username. If the label is
    // absent, for example, id already holds tv_label_username when the block is left, and that
    // name appears in the exception.
    missingId: {
      id = R.id.btn_return_sign_in;
      Button btnReturnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnSignIn == null) {
        break missingId;
      }

      id = R.id.tv_label_username;
      TextView tvLabelUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelUsername == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // This cast succeeds only if rootView is a ConstraintLayout.
      return new FragmentForgotUsernameDisplayBinding((ConstraintLayout) rootView, btnReturnSignIn,
          tvLabelUsername, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
