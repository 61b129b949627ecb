/*
 * Binds the new-photo upload layout: an upload button and a RecyclerView of upload categories. The
 * root RelativeLayout is exposed both through getRoot and through the public peCreateAccountRoot
 * field. inflate creates the view tree and defers to bind, which looks up the two child views by
 * id and throws a NullPointerException naming the first missing one.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class FragmentPhotoUploadNewPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonUpload;

  /**
   * This refers to the same object as rootView. bind takes it straight from its argument instead
   * of searching by id.
   */
  @NonNull
  public final RelativeLayout peCreateAccountRoot;

  @NonNull
  public final RecyclerView recyclerViewPhotoUploadCategories;

  private FragmentPhotoUploadNewPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonUpload, @NonNull RelativeLayout peCreateAccountRoot,
      @NonNull RecyclerView recyclerViewPhotoUploadCategories) {
    this.rootView = rootView;
    this.buttonUpload = buttonUpload;
    this.peCreateAccountRoot = peCreateAccountRoot;
    this.recyclerViewPhotoUploadCategories = recyclerViewPhotoUploadCategories;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoUploadNewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoUploadNewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, and attaching happens afterwards. A true flag
    // with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_photo_upload_new_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoUploadNewPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The button is checked before the root cast and the RecyclerView after it. A missing button
    // is therefore reported even when the root has the wrong type, while a wrong root type hides a
    // missing RecyclerView behind a ClassCastException.
    missingId: {
      id = R.id.button_upload;
      Button buttonUpload = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpload == null) {
        break missingId;
      }

      RelativeLayout peCreateAccountRoot = (RelativeLayout) rootView;

      id = R.id.recycler_view_photo_upload_categories;
      RecyclerView recyclerViewPhotoUploadCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhotoUploadCategories == null) {
        break missingId;
      }

      return new FragmentPhotoUploadNewPhotoBinding((RelativeLayout) rootView, buttonUpload,
          peCreateAccountRoot, recyclerViewPhotoUploadCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
