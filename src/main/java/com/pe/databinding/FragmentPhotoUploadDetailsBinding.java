/*
 * Holds typed references to the photo upload details layout: a preview image, start, end and
 * submit-or-upload dates each with a separate label, and a photo category. inflate creates the
 * view tree from the layout resource and passes its root to bind. bind finds the nine child views
 * by id and throws a NullPointerException naming the first one that is absent. The root view is
 * kept twice, as the private rootView behind getRoot and as the public root field, and both refer
 * to the same RelativeLayout.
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

public final class FragmentPhotoUploadDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewPhotoPreview;

  /**
   * This is the same object as rootView. bind takes it from its argument instead of looking it up
   * by id, so it can never be reported as missing.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView textViewEndDate;

  @NonNull
  public final TextView textViewEndDateLabel;

  @NonNull
  public final TextView textViewPhotoCategory;

  @NonNull
  public final TextView textViewPhotoTypeLabel;

  @NonNull
  public final TextView textViewStartDate;

  @NonNull
  public final TextView textViewStartDateLabel;

  @NonNull
  public final TextView textViewSubmitOrUploadDate;

  @NonNull
  public final TextView textViewSubmitOrUploadDateLabel;

  private FragmentPhotoUploadDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewPhotoPreview, @NonNull RelativeLayout root,
      @NonNull TextView textViewEndDate, @NonNull TextView textViewEndDateLabel,
      @NonNull TextView textViewPhotoCategory, @NonNull TextView textViewPhotoTypeLabel,
      @NonNull TextView textViewStartDate, @NonNull TextView textViewStartDateLabel,
      @NonNull TextView textViewSubmitOrUploadDate,
      @NonNull TextView textViewSubmitOrUploadDateLabel) {
    this.rootView = rootView;
    this.imageViewPhotoPreview = imageViewPhotoPreview;
    this.root = root;
    this.textViewEndDate = textViewEndDate;
    this.textViewEndDateLabel = textViewEndDateLabel;
    this.textViewPhotoCategory = textViewPhotoCategory;
    this.textViewPhotoTypeLabel = textViewPhotoTypeLabel;
    this.textViewStartDate = textViewStartDate;
    this.textViewStartDateLabel = textViewStartDateLabel;
    this.textViewSubmitOrUploadDate = textViewSubmitOrUploadDate;
    this.textViewSubmitOrUploadDateLabel = textViewSubmitOrUploadDateLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoUploadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoUploadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false and attaching happens below. A true flag with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_photo_upload_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoUploadDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each lookup sets id before searching, so a break leaves the id of the first absent view for
    // the message after this block.
    missingId: {
      id = R.id.image_view_photo_preview;
      ImageView imageViewPhotoPreview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhotoPreview == null) {
        break missingId;
      }

      // This cast has no id lookup and no null check. A root that is not a RelativeLayout throws
      // ClassCastException here, only after the preview lookup has already succeeded.
      RelativeLayout root = (RelativeLayout) rootView;

      // Value and label views are checked separately, so a layout that has a date value but not
      // its label still fails.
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

      id = R.id.text_view_photo_category;
      TextView textViewPhotoCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhotoCategory == null) {
        break missingId;
      }

      id = R.id.text_view_photo_type_label;
      TextView textViewPhotoTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhotoTypeLabel == null) {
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

      id = R.id.text_view_submit_or_upload_date;
      TextView textViewSubmitOrUploadDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubmitOrUploadDate == null) {
        break missingId;
      }

      id = R.id.text_view_submit_or_upload_date_label;
      TextView textViewSubmitOrUploadDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubmitOrUploadDateLabel == null) {
        break missingId;
      }

      // rootView is cast a second time, so the binding's rootView and root fields hold the same
      // view.
      return new FragmentPhotoUploadDetailsBinding((RelativeLayout) rootView, imageViewPhotoPreview,
          root, textViewEndDate, textViewEndDateLabel, textViewPhotoCategory,
          textViewPhotoTypeLabel, textViewStartDate, textViewStartDateLabel,
          textViewSubmitOrUploadDate, textViewSubmitOrUploadDateLabel);
    }
    // The resource name of the recorded id, not the raw number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
