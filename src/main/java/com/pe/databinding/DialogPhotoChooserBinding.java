/*
 * Maps the dialog_photo_chooser layout onto typed references for its root LinearLayout, two child
 * LinearLayouts and a TextView. inflate inflates the layout and passes the root to bind. bind may
 * also be called directly on a tree already inflated from this layout, and it throws rather than
 * returning when any of the three child IDs is not found.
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

public final class DialogPhotoChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutChoosePhoto;

  @NonNull
  public final LinearLayout linearLayoutTakePhoto;

  @NonNull
  public final TextView textViewTitle;

  private DialogPhotoChooserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutChoosePhoto, @NonNull LinearLayout linearLayoutTakePhoto,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.linearLayoutChoosePhoto = linearLayoutChoosePhoto;
    this.linearLayoutTakePhoto = linearLayoutTakePhoto;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static DialogPhotoChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_photo_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoChooserBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one exit: break skips the return, and id
    // holds whichever ID was being looked up. For example, id is R.id.linear_layout_take_photo if
    // only that view is absent.
    missingId: {
      id = R.id.linear_layout_choose_photo;
      LinearLayout linearLayoutChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutChoosePhoto == null) {
        break missingId;
      }

      id = R.id.linear_layout_take_photo;
      LinearLayout linearLayoutTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTakePhoto == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new DialogPhotoChooserBinding((LinearLayout) rootView, linearLayoutChoosePhoto,
          linearLayoutTakePhoto, textViewTitle);
    }
    // getResourceName resolves the int ID to its package:id/entry name, so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
