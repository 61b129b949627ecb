/*
 * View binding for status_indicator_view, a RelativeLayout holding a Material TextInputLayout and
 * TextInputEditText, an error TextView and two status icons. inflate builds the layout without
 * attaching it, adds it to the parent on request, and hands the root to bind. bind finds the five
 * children by id in a fixed order and throws on the first one that is missing. statusIndicatorView
 * is the root itself. bind does not check which layout a view came from, so any RelativeLayout
 * that contains these five ids passes.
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

public final class StatusIndicatorViewBinding implements ViewBinding {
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

  private StatusIndicatorViewBinding(@NonNull RelativeLayout rootView,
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
  public static StatusIndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching is handled on the next lines.
    View root = inflater.inflate(R.layout.status_indicator_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusIndicatorViewBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the error can report the first one that is absent.
    int id;
    missingId: {
      id = R.id.correctInputIcon;
      TextView correctInputIcon = ViewBindings.findChildViewById(rootView, id);
      if (correctInputIcon == null) {
        break missingId;
      }

      id = R.id.editText;
      // A view with this id but of another class fails with a ClassCastException, not with the
      // missing-view error.
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edit_text_wrapper;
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

      // Not looked up, so it can never be the reported missing id.
      RelativeLayout statusIndicatorView = (RelativeLayout) rootView;

      // The root appears twice in the arguments, as rootView and as statusIndicatorView.
      return new StatusIndicatorViewBinding((RelativeLayout) rootView, correctInputIcon, editText,
          editTextWrapper, errorTextView, incorrectInputIcon, statusIndicatorView);
    }
    // Reached only through a break. For example, if only incorrectInputIcon is absent, the four
    // earlier lookups succeed and id ends as R.id.incorrectInputIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
