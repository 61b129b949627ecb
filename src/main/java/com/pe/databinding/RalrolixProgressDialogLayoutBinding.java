/*
 * Resolves a FrameLayout root into handles for a ProgressBar, three TextViews, a LinearLayout and
 * a nested FrameLayout. inflate turns the layout resource into a tree, detached or attached to a
 * parent, and then calls bind. Both entry points therefore end in the same ID lookups and the same
 * failure on a missing view.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

/**
 * Typed handles to the views of ralrolix_progress_dialog_layout. Instances come only from bind,
 * which throws before construction if any of the six views is absent.
 */
public final class RalrolixProgressDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewIcon;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewProgressMessage;

  @NonNull
  public final LinearLayout viewFinish;

  @NonNull
  public final FrameLayout viewProgress;

  private RalrolixProgressDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView textViewIcon,
      @NonNull TextView textViewMessage, @NonNull TextView textViewProgressMessage,
      @NonNull LinearLayout viewFinish, @NonNull FrameLayout viewProgress) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.textViewIcon = textViewIcon;
    this.textViewMessage = textViewMessage;
    this.textViewProgressMessage = textViewProgressMessage;
    this.viewFinish = viewFinish;
    this.viewProgress = viewProgress;
  }

  @NonNull
  public static RalrolixProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is returned on its own, and its layout_ attributes
    // produce no LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RalrolixProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the FrameLayout root, which bind
    // casts. The parent, if any, only provides LayoutParams here.
    View root = inflater.inflate(R.layout.ralrolix_progress_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RalrolixProgressDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go progress_bar, text_view_icon, text_view_message, text_view_progress_message,
    // view_finish, view_progress. The first null breaks out with id at that view's ID, so a layout
    // lacking both view_finish and view_progress reports only view_finish.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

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

      id = R.id.text_view_progress_message;
      TextView textViewProgressMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgressMessage == null) {
        break missingId;
      }

      id = R.id.view_finish;
      LinearLayout viewFinish = ViewBindings.findChildViewById(rootView, id);
      if (viewFinish == null) {
        break missingId;
      }

      id = R.id.view_progress;
      FrameLayout viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException even when all six children exist.
      return new RalrolixProgressDialogLayoutBinding((FrameLayout) rootView, progressBar, textViewIcon,
          textViewMessage, textViewProgressMessage, viewFinish, viewProgress);
    }
    // The int ID is turned into its package:id/entry resource name so the message identifies the
    // view. An ID with no resource makes getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
