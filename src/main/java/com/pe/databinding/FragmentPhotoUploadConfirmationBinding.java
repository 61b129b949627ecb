/*
 * Binds the views of the photo upload confirmation layout to typed fields. inflate turns the
 * layout resource into a view tree and hands its root to bind. bind looks up the confirm button,
 * the image and the two text views by id, then builds the binding from them. The constructor is
 * private, so a binding only comes from bind or inflate, and bind throws rather than return a
 * binding with a missing view. getRoot returns the RelativeLayout that bind cast from its
 * argument.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class FragmentPhotoUploadConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewConfirmHeader;

  @NonNull
  public final TextView textViewLegalDisclaimer;

  private FragmentPhotoUploadConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonConfirm, @NonNull ImageView imageView,
      @NonNull TextView textViewConfirmHeader, @NonNull TextView textViewLegalDisclaimer) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.imageView = imageView;
    this.textViewConfirmHeader = textViewConfirmHeader;
    this.textViewLegalDisclaimer = textViewLegalDisclaimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoUploadConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the layout's root layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoUploadConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, and the view is attached by hand below, while parent
    // still supplies layout parameters. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_photo_upload_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoUploadConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, which skips
    // the return and reaches the throw below. Lookups run in field order, so only the first
    // missing id is reported.
    missingId: {
      id = R.id.button_confirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view_confirm_header;
      TextView textViewConfirmHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmHeader == null) {
        break missingId;
      }

      id = R.id.text_view_legal_disclaimer;
      TextView textViewLegalDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewLegalDisclaimer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new FragmentPhotoUploadConfirmationBinding((RelativeLayout) rootView, buttonConfirm,
          imageView, textViewConfirmHeader, textViewLegalDisclaimer);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
