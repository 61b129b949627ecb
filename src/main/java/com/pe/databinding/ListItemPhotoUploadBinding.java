/*
 * Binds the list_item_photo_upload layout to typed fields. Both inflate overloads build the view
 * tree and hand its root to bind. bind finds a divider and two text views by id and keeps them,
 * with the root, in final fields. If any of the three ids is absent, bind throws a
 * NullPointerException naming that id, so the fault shows up when the holder is created and not
 * when a field is first used.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class ListItemPhotoUploadBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View photoDivider;

  @NonNull
  public final TextView textViewCategory;

  @NonNull
  public final TextView textViewCreatedDate;

  private ListItemPhotoUploadBinding(@NonNull LinearLayout rootView, @NonNull View photoDivider,
      @NonNull TextView textViewCategory, @NonNull TextView textViewCreatedDate) {
    this.rootView = rootView;
    this.photoDivider = photoDivider;
    this.textViewCategory = textViewCategory;
    this.textViewCreatedDate = textViewCreatedDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in while attaching is always false. This lets the inflater give the
    // root layout parameters that suit parent, and leaves attaching to the step below.
    View root = inflater.inflate(R.layout.list_item_photo_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPhotoUploadBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The lookups run in a fixed order, and the first null leaves this block. For example, if
    // photo_divider is found but text_view_category is not, id still holds text_view_category when
    // the error message is built.
    missingId: {
      id = R.id.photo_divider;
      View photoDivider = ViewBindings.findChildViewById(rootView, id);
      if (photoDivider == null) {
        break missingId;
      }

      id = R.id.text_view_category;
      TextView textViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategory == null) {
        break missingId;
      }

      id = R.id.text_view_created_date;
      TextView textViewCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreatedDate == null) {
        break missingId;
      }

      return new ListItemPhotoUploadBinding((LinearLayout) rootView, photoDivider,
          textViewCategory, textViewCreatedDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
