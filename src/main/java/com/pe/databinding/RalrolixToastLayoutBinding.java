/*
 * Holds references to a FrameLayout root and the icon and message TextViews of
 * ralrolix_toast_layout. inflate inflates the layout, optionally adds the root to a parent, and
 * passes the root to bind, which does the ID lookups and construction.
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

/**
 * Typed handles to the two views of ralrolix_toast_layout. bind is the only constructor path and
 * rejects a layout missing either view, so both fields are non-null.
 */
public final class RalrolixToastLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textViewIcon;

  @NonNull
  public final TextView textViewMessage;

  private RalrolixToastLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView textViewIcon,
      @NonNull TextView textViewMessage) {
    this.rootView = rootView;
    this.textViewIcon = textViewIcon;
    this.textViewMessage = textViewMessage;
  }

  @NonNull
  public static RalrolixToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RalrolixToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root rather than the parent. Attaching, when
    // asked for, is done by the addView that follows.
    View root = inflater.inflate(R.layout.ralrolix_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RalrolixToastLayoutBinding bind(@NonNull View rootView) {
    int id;
    // text_view_icon is checked first. If both views are absent, the exception names
    // text_view_icon and text_view_message is never looked up.
    missingId: {
      id = R.id.text_view_icon;
      TextView textViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (textViewIcon == null) {
        break missingId;
      }

      id = R.id.text_view_message;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new RalrolixToastLayoutBinding((FrameLayout) rootView, textViewIcon, textViewMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
