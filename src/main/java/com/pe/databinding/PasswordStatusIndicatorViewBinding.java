/*
 * View binding for password_status_indicator_view, a RelativeLayout holding a Material
 * TextInputLayout and TextInputEditText, an error TextView and two status icons. inflate builds
 * the layout without attaching it, adds it to the parent on request, and delegates to bind. bind
 * resolves the five children by id and throws at the first one that is missing.
 * statusIndicatorView is the root itself, so the constructor receives the same RelativeLayout
 * twice.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pe.R;

public final class PasswordStatusIndicatorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView correctInputIcon;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout editTextWrapper;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView incorrectInputIcon;

  @NonNull
  public final RelativeLayout statusIndicatorView;

  private PasswordStatusIndicatorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView correctInputIcon, @NonNull TextInputEditText editText,
      @NonNull TextInputLayout editTextWrapper, @NonNull TextView errorTextView,
      @NonNull TextView incorrectInputIcon, @NonNull RelativeLayout statusIndicatorView) {
    this.rootView = rootView;
    this.correctInputIcon = correctInputIcon;
    this.editText = editText;
    this.editTextWrapper = editTextWrapper;
    this.errorTextView = errorTextView;
    this.incorrectInputIcon = incorrectInputIcon;
    this.statusIndicatorView = statusIndicatorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordStatusIndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordStatusIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attachment is decided below.
    View root = inflater.inflate(R.layout.password_status_indicator_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordStatusIndicatorViewBinding bind(@NonNull View rootView) {
    // Records the id under lookup so that the exception after the labelled block can name it.
    int id;
    missingId: {
      id = R.id.correctInputIcon;
      TextView correctInputIcon = ViewBindings.findChildViewById(rootView, id);
      if (correctInputIcon == null) {
        break missingId;
      }

      id = R.id.editText;
      // The type comes from the assignment target, so a view with this id of another class fails
      // with a ClassCastException, not with the missing-view error.
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edit_text_wrapper;
      // The wrapper and the edit text are looked up separately, and bind does not check that one
      // sits inside the other.
      TextInputLayout editTextWrapper = ViewBindings.findChildViewById(rootView, id);
      if (editTextWrapper == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.incorrectInputIcon;
      TextView incorrectInputIcon = ViewBindings.findChildViewById(rootView, id);
      if (incorrectInputIcon == null) {
        break missingId;
      }

      // Taken from the root without any lookup, so it can't trigger the missing-view error; a root
      // that is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout statusIndicatorView = (RelativeLayout) rootView;

      return new PasswordStatusIndicatorViewBinding((RelativeLayout) rootView, correctInputIcon,
          editText, editTextWrapper, errorTextView, incorrectInputIcon, statusIndicatorView);
    }
    // Reached only through a break. If editText is absent, correctInputIcon has already been found
    // and the message names R.id.editText in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
