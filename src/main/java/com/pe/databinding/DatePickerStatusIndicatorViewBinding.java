/*
 * Collects typed references to the views of the date_picker_status_indicator_view layout under its
 * RelativeLayout root: two input icons, a CustomDatePicker, a TextInputLayout, an error TextView
 * and a hint cover view. inflate creates the tree and forwards its root to bind. bind resolves
 * each child by ID in a fixed order and throws on the first one that is absent, so a returned
 * instance has every field set.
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

import com.google.android.material.textfield.TextInputLayout;
import com.pe.R;
import com.pe.views.CustomDatePicker;

public final class DatePickerStatusIndicatorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView correctInputIcon;

  @NonNull
  public final CustomDatePicker customDatePicker;

  @NonNull
  public final TextInputLayout editTextWrapper;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView incorrectInputIcon;

  @NonNull
  public final RelativeLayout statusIndicatorView;

  @NonNull
  public final View viewHintCover;

  private DatePickerStatusIndicatorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView correctInputIcon, @NonNull CustomDatePicker customDatePicker,
      @NonNull TextInputLayout editTextWrapper, @NonNull TextView errorTextView,
      @NonNull TextView incorrectInputIcon, @NonNull RelativeLayout statusIndicatorView,
      @NonNull View viewHintCover) {
    this.rootView = rootView;
    this.correctInputIcon = correctInputIcon;
    this.customDatePicker = customDatePicker;
    this.editTextWrapper = editTextWrapper;
    this.errorTextView = errorTextView;
    this.incorrectInputIcon = incorrectInputIcon;
    this.statusIndicatorView = statusIndicatorView;
    this.viewHintCover = viewHintCover;
  }

  @NonNull
  public static DatePickerStatusIndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached, and its layout_ attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerStatusIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false yields the root itself, which bind needs in order to cast
    // it. When a parent is given, it only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.date_picker_status_indicator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerStatusIndicatorViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, and any null result jumps past the return with id holding
    // that view's ID. For example, a layout lacking errorTextView reports R.id.errorTextView even
    // if later views are also absent.
    missingId: {
      id = R.id.correctInputIcon;
      TextView correctInputIcon = ViewBindings.findChildViewById(rootView, id);
      if (correctInputIcon == null) {
        break missingId;
      }

      id = R.id.custom_date_picker;
      CustomDatePicker customDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (customDatePicker == null) {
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

      // This field is the root itself, not a looked-up child, so it needs no null check and refers
      // to the same object as rootView. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout statusIndicatorView = (RelativeLayout) rootView;

      id = R.id.view_hint_cover;
      View viewHintCover = ViewBindings.findChildViewById(rootView, id);
      if (viewHintCover == null) {
        break missingId;
      }

      return new DatePickerStatusIndicatorViewBinding((RelativeLayout) rootView, correctInputIcon,
          customDatePicker, editTextWrapper, errorTextView, incorrectInputIcon,
          statusIndicatorView, viewHintCover);
    }
    // getResourceName gives the full package:type/entry name for the message, and throws
    // Resources.NotFoundException instead if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
