/*
 * Wraps the conference-room layout: a FrameLayout root holding one ProgressBar, found by bind
 * after inflate builds the tree, with an exception if that view is absent.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class LayoutConferenceRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar mainProgressbar;

  private LayoutConferenceRoomBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar mainProgressbar) {
    this.rootView = rootView;
    this.mainProgressbar = mainProgressbar;
  }

  @NonNull
  public static LayoutConferenceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConferenceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attaching is done afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_conference_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConferenceRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_progressbar;
      ProgressBar mainProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (mainProgressbar == null) {
        break missingId;
      }

      // Root is cast to FrameLayout, so another root type throws ClassCastException.
      return new LayoutConferenceRoomBinding((FrameLayout) rootView, mainProgressbar);
    }
    // Reached only when the lookup failed; id still holds the progress bar's id, which is named in
    // the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
