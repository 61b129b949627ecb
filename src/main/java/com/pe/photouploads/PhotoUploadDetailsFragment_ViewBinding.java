/*
 * Binds the details fragment's eight views by id into its fields and clears them again in unbind.
 * No click handlers are attached, so unbinding only nulls fields before delegating to the
 * superclass binding.
 */
package com.pe.photouploads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.pe.RalrolixFragment_ViewBinding;
import com.pe.R;

public class PhotoUploadDetailsFragment_ViewBinding extends RalrolixFragment_ViewBinding {
  private PhotoUploadDetailsFragment target;

  @UiThread
  public PhotoUploadDetailsFragment_ViewBinding(PhotoUploadDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing or the view is not a TextView or ImageView, so the
    // layout has to contain all eight views.
    target.mTvPhotoCategory = Utils.findRequiredViewAsType(source, R.id.text_view_photo_category, "field 'mTvPhotoCategory'", TextView.class);
    target.mTvStartDateLabel = Utils.findRequiredViewAsType(source, R.id.text_view_start_date_label, "field 'mTvStartDateLabel'", TextView.class);
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.text_view_start_date, "field 'mTvStartDate'", TextView.class);
    target.mTvEndDateLabel = Utils.findRequiredViewAsType(source, R.id.text_view_end_date_label, "field 'mTvEndDateLabel'", TextView.class);
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.text_view_end_date, "field 'mTvEndDate'", TextView.class);
    target.mTvSubmitUploadDateLabel = Utils.findRequiredViewAsType(source, R.id.text_view_submit_or_upload_date_label, "field 'mTvSubmitUploadDateLabel'", TextView.class);
    target.mTvSubmitUploadDate = Utils.findRequiredViewAsType(source, R.id.text_view_submit_or_upload_date, "field 'mTvSubmitUploadDate'", TextView.class);
    target.mIvPhotoPreview = Utils.findRequiredViewAsType(source, R.id.image_view_photo_preview, "field 'mIvPhotoPreview'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotoUploadDetailsFragment target = this.target;
    // A second unbind throws because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the fragment drop its references to the destroyed view hierarchy.
    target.mTvPhotoCategory = null;
    target.mTvStartDateLabel = null;
    target.mTvStartDate = null;
    target.mTvEndDateLabel = null;
    target.mTvEndDate = null;
    target.mTvSubmitUploadDateLabel = null;
    target.mTvSubmitUploadDate = null;
    target.mIvPhotoPreview = null;

    // The superclass binding is released after this class's fields.
    super.unbind();
  }
}
