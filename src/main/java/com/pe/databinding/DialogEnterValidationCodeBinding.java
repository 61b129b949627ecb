/*
 * Gives typed, non-null access to the root LinearLayout of the dialog_enter_validation_code layout
 * and to its two buttons, its EditText and its error TextView. Instances come from inflate, which
 * inflates the layout and passes the root to bind, or from bind called on an existing tree. bind
 * fails with a NullPointerException naming the first absent view, rather than returning a partial
 * binding.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class DialogEnterValidationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonEnter;

  @NonNull
  public final EditText editTextValidationCode;

  @NonNull
  public final TextView textViewError;

  private DialogEnterValidationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonEnter,
      @NonNull EditText editTextValidationCode, @NonNull TextView textViewError) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonEnter = buttonEnter;
    this.editTextValidationCode = editTextValidationCode;
    this.textViewError = textViewError;
  }

  @NonNull
  public static DialogEnterValidationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterValidationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root rather than the
    // parent. When attachToParent is true, the root is added afterwards, once inflation is done.
    View root = inflater.inflate(R.layout.dialog_enter_validation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterValidationCodeBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order button_cancel, button_enter, edit_text_validation_code,
    // text_view_error. On a null, the break leaves id at that view's ID, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_enter;
      Button buttonEnter = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnter == null) {
        break missingId;
      }

      id = R.id.edit_text_validation_code;
      EditText editTextValidationCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextValidationCode == null) {
        break missingId;
      }

      id = R.id.text_view_error;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogEnterValidationCodeBinding((LinearLayout) rootView, buttonCancel,
          buttonEnter, editTextValidationCode, textViewError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
