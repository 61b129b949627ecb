/*
 * Wraps an inflated custom_text_input view tree in typed, non-null references to its root
 * LinearLayout and its two Material text input views. inflate builds the tree and passes its root
 * to bind. bind can also be called on its own for a tree already inflated from this layout, and it
 * throws before construction if either child view is missing.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pe.R;

public final class CustomTextInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText customTextInput;

  @NonNull
  public final TextInputLayout customTextInputLayout;

  private CustomTextInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText customTextInput,
      @NonNull TextInputLayout customTextInputLayout) {
    this.rootView = rootView;
    this.customTextInput = customTextInput;
    this.customTextInputLayout = customTextInputLayout;
  }

  @NonNull
  public static CustomTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated root, not the parent. The parent
    // still supplies LayoutParams, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.custom_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextInputBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just tried, so the
    // exception names the first missing view and the later lookups never run.
    missingId: {
      id = R.id.custom_text_input;
      TextInputEditText customTextInput = ViewBindings.findChildViewById(rootView, id);
      if (customTextInput == null) {
        break missingId;
      }

      id = R.id.custom_text_input_layout;
      TextInputLayout customTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTextInputLayout == null) {
        break missingId;
      }

      return new CustomTextInputBinding((LinearLayout) rootView, customTextInput,
          customTextInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
