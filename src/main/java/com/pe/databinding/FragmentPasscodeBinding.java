/*
 * Holds typed references to the five views of the fragment_passcode layout, whose top view is a
 * RelativeLayout. inflate builds the layout and passes its top view to bind. bind finds each id in
 * a fixed order and throws a NullPointerException naming the first one it cannot find. If all are
 * found, it creates the instance through the private constructor.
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
import com.pe.views.NumericKeyboardView;
import com.pe.views.PasscodeView;

public final class FragmentPasscodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView forgotPinLabel;

  @NonNull
  public final NumericKeyboardView keyboardLayout;

  @NonNull
  public final ImageView passCodeRalrolixLogo;

  @NonNull
  public final PasscodeView passCodeEditText;

  @NonNull
  public final TextView signInTextView;

  /**
   * Private, so instances come only from bind. Two parameters are TextView, so swapping them would
   * still compile.
   */
  private FragmentPasscodeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView forgotPinLabel, @NonNull NumericKeyboardView keyboardLayout,
      @NonNull ImageView passCodeRalrolixLogo, @NonNull PasscodeView passCodeEditText,
      @NonNull TextView signInTextView) {
    this.rootView = rootView;
    this.forgotPinLabel = forgotPinLabel;
    this.keyboardLayout = keyboardLayout;
    this.passCodeRalrolixLogo = passCodeRalrolixLogo;
    this.passCodeEditText = passCodeEditText;
    this.signInTextView = signInTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so inflate returns the layout's top view, which
    // bind needs. Attaching, when requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasscodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id holding the failing id. If keyboard_layout and sign_in_text_view are both
    // absent, keyboard_layout is reported because it is checked first.
    missingId: {
      id = R.id.forgot_pin_label;
      TextView forgotPinLabel = ViewBindings.findChildViewById(rootView, id);
      if (forgotPinLabel == null) {
        break missingId;
      }

      id = R.id.keyboard_layout;
      // The view under keyboard_layout must be a NumericKeyboardView, or this assignment throws a
      // ClassCastException.
      NumericKeyboardView keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = R.id.pass_code_ralrolix_logo;
      ImageView passCodeRalrolixLogo = ViewBindings.findChildViewById(rootView, id);
      if (passCodeRalrolixLogo == null) {
        break missingId;
      }

      id = R.id.pass_code_edit_text;
      PasscodeView passCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (passCodeEditText == null) {
        break missingId;
      }

      id = R.id.sign_in_text_view;
      TextView signInTextView = ViewBindings.findChildViewById(rootView, id);
      if (signInTextView == null) {
        break missingId;
      }

      // The top view is cast to RelativeLayout only after all five lookups succeed.
      return new FragmentPasscodeBinding((RelativeLayout) rootView, forgotPinLabel, keyboardLayout,
          passCodeRalrolixLogo, passCodeEditText, signInTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
