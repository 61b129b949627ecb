/*
 * Holds typed references to the root ConstraintLayout of the fragment_piam_forgot_pwd layout and
 * to four of its views: a button, a TextInputEditText, the TextInputLayout named for it and an
 * instructions text view. Both inflate overloads end in bind, which finds the four children by id
 * and passes them to the private constructor. If any of them is absent, bind throws instead of
 * returning, so no instance holds a null view.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pe.R;

public final class FragmentPiamForgotPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnForgotNext;

  @NonNull
  public final TextInputEditText edtUsernameEmail;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextInputLayout textInputLayoutUsernameEmail;

  @NonNull
  public static FragmentPiamForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPiamForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build layout parameters for the root from it. Passing
    // false keeps the returned view the layout root, and attaching happens next only when asked.
    View root = inflater.inflate(R.layout.fragment_piam_forgot_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPiamForgotPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in a fixed order: btn_forgot_next, edt_username_email, instructions, then
    // text_input_layout_username_email. The first absent view ends the block, so when two are
    // missing only the earlier one is reported.
    missingId: {
      id = R.id.btn_forgot_next;
      Button btnForgotNext = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotNext == null) {
        break missingId;
      }

      id = R.id.edt_username_email;
      TextInputEditText edtUsernameEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtUsernameEmail == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.text_input_layout_username_email;
      TextInputLayout textInputLayoutUsernameEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutUsernameEmail == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which fails with ClassCastException if the layout
      // root is of another type.
      return new FragmentPiamForgotPwdBinding((ConstraintLayout) rootView, btnForgotNext,
          edtUsernameEmail, instructions, textInputLayoutUsernameEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FragmentPiamForgotPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnForgotNext, @NonNull TextInputEditText edtUsernameEmail,
      @NonNull TextView instructions, @NonNull TextInputLayout textInputLayoutUsernameEmail) {
    this.rootView = rootView;
    this.btnForgotNext = btnForgotNext;
    this.edtUsernameEmail = edtUsernameEmail;
    this.instructions = instructions;
    this.textInputLayoutUsernameEmail = textInputLayoutUsernameEmail;
  }
}
