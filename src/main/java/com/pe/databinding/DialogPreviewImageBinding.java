/*
 * Holds typed references to the root LinearLayout and seven children of the dialog_preview_image
 * layout: one ImageView and six TextViews. Either inflate overload inflates the layout and passes
 * the root to bind, and bind can also be called on a view tree inflated elsewhere. bind looks up
 * every child by id and builds the binding only when all seven exist, so a returned object never
 * has a missing field.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class DialogPreviewImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewCategory;

  @NonNull
  public final TextView textViewEndDate;

  @NonNull
  public final TextView textViewEndDateLabel;

  @NonNull
  public final TextView textViewStartDate;

  @NonNull
  public final TextView textViewStartDateLabel;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The argument order
   * must match bind's call, since six parameters share the TextView type and a swap would still
   * compile.
   */
  private DialogPreviewImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textViewCancel, @NonNull TextView textViewCategory,
      @NonNull TextView textViewEndDate, @NonNull TextView textViewEndDateLabel,
      @NonNull TextView textViewStartDate, @NonNull TextView textViewStartDateLabel) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewCancel = textViewCancel;
    this.textViewCategory = textViewCategory;
    this.textViewEndDate = textViewEndDate;
    this.textViewEndDateLabel = textViewEndDateLabel;
    this.textViewStartDate = textViewStartDate;
    this.textViewStartDateLabel = textViewStartDateLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately with addView, so the third argument stays false. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // Example: if text_view_cancel is absent, the image_view lookup succeeds, id becomes
    // R.id.text_view_cancel, and the next check breaks out. The message then names that resource,
    // and the later ids are never examined.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view_cancel;
      TextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.text_view_category;
      TextView textViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategory == null) {
        break missingId;
      }

      id = R.id.text_view_end_date;
      TextView textViewEndDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndDate == null) {
        break missingId;
      }

      id = R.id.text_view_end_date_label;
      TextView textViewEndDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndDateLabel == null) {
        break missingId;
      }

      id = R.id.text_view_start_date;
      TextView textViewStartDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartDate == null) {
        break missingId;
      }

      id = R.id.text_view_start_date_label;
      TextView textViewStartDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartDateLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. It runs only after all children are
      // found, so a wrong root type throws ClassCastException rather than the missing-view
      // message.
      return new DialogPreviewImageBinding((LinearLayout) rootView, imageView, textViewCancel,
          textViewCategory, textViewEndDate, textViewEndDateLabel, textViewStartDate,
          textViewStartDateLabel);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
