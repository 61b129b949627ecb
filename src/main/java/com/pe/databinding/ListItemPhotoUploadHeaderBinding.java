/*
 * Binds the list_item_photo_upload_header layout, a FrameLayout root with one text view, to typed
 * fields. inflate creates the tree and calls bind. bind finds text_view_header and wraps it with
 * the root, or throws a NullPointerException naming that id when it is absent.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class ListItemPhotoUploadHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the bound view to FrameLayout, so the header layout's top
   * element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textViewHeader;

  private ListItemPhotoUploadHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textViewHeader) {
    this.rootView = rootView;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPhotoUploadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPhotoUploadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout parameters suited to parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.list_item_photo_upload_header, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPhotoUploadHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // There is a single lookup, so a failure always names text_view_header. The message is the
    // fixed prefix followed by the full resource name that getResourceName returns.
    missingId: {
      id = R.id.text_view_header;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      return new ListItemPhotoUploadHeaderBinding((FrameLayout) rootView, textViewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
