/*
 * Wraps the dialog_pinch_zoom layout, exposing its root LinearLayout and one TextView. inflate
 * creates the tree and hands the root to bind, which looks up that single child by ID and throws
 * if it is missing.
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

public final class DialogPinchZoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewCancel;

  private DialogPinchZoomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewCancel) {
    this.rootView = rootView;
    this.textViewCancel = textViewCancel;
  }

  @NonNull
  public static DialogPinchZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPinchZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the root itself. The optional attach
    // follows as a separate addView.
    View root = inflater.inflate(R.layout.dialog_pinch_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPinchZoomBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the block exits only when text_view_cancel is absent, so any exception
    // from this method names that ID.
    missingId: {
      id = R.id.text_view_cancel;
      TextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new DialogPinchZoomBinding((LinearLayout) rootView, textViewCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
