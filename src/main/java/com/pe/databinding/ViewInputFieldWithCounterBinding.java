/*
 * Binds the counter input layout, whose root is InputFieldWithCounterView, to typed references for
 * its edit field, character count text, error icon text and wrapping TextInputLayout. inflate
 * creates the tree from view_input_field_with_counter and delegates to bind. bind checks the four
 * children in a fixed order and throws on the first absent one, so a returned binding always holds
 * non-null views.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pe.R;
import com.pe.views.InputFieldWithCounterView;

public final class ViewInputFieldWithCounterBinding implements ViewBinding {
  @NonNull
  private final InputFieldWithCounterView rootView;

  @NonNull
  public final EditText field;

  @NonNull
  public final TextView fieldCharCount;

  @NonNull
  public final TextView fieldErrorIcon;

  @NonNull
  public final TextInputLayout fieldWrapper;

  private ViewInputFieldWithCounterBinding(@NonNull InputFieldWithCounterView rootView,
      @NonNull EditText field, @NonNull TextView fieldCharCount, @NonNull TextView fieldErrorIcon,
      @NonNull TextInputLayout fieldWrapper) {
    this.rootView = rootView;
    this.field = field;
    this.fieldCharCount = fieldCharCount;
    this.fieldErrorIcon = fieldErrorIcon;
    this.fieldWrapper = fieldWrapper;
  }

  @Override
  @NonNull
  public InputFieldWithCounterView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputFieldWithCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputFieldWithCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when attachToParent is true, so the view is added exactly once,
    // below. That path needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_input_field_with_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputFieldWithCounterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so with both field and field_char_count absent, the error names
      // field.
      id = R.id.field;
      EditText field = ViewBindings.findChildViewById(rootView, id);
      if (field == null) {
        break missingId;
      }

      id = R.id.field_char_count;
      TextView fieldCharCount = ViewBindings.findChildViewById(rootView, id);
      if (fieldCharCount == null) {
        break missingId;
      }

      id = R.id.field_error_icon;
      TextView fieldErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (fieldErrorIcon == null) {
        break missingId;
      }

      id = R.id.field_wrapper;
      TextInputLayout fieldWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fieldWrapper == null) {
        break missingId;
      }

      // The root's class is first checked here, so a root of any other type throws
      // ClassCastException only after all four children were found.
      return new ViewInputFieldWithCounterBinding((InputFieldWithCounterView) rootView, field,
          fieldCharCount, fieldErrorIcon, fieldWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
