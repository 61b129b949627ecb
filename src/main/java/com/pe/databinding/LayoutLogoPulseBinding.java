/*
 * Wraps the logo-pulse layout: a FrameLayout root with one ImageView that bind looks up by id,
 * throwing a NullPointerException that names the id when it is absent.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class LayoutLogoPulseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView tokboxWaitingroomPulseAnimationImageView;

  private LayoutLogoPulseBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView tokboxWaitingroomPulseAnimationImageView) {
    this.rootView = rootView;
    this.tokboxWaitingroomPulseAnimationImageView = tokboxWaitingroomPulseAnimationImageView;
  }

  @NonNull
  public static LayoutLogoPulseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLogoPulseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the later addView does, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_logo_pulse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLogoPulseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tokbox_waitingroom_pulse_animation_image_view;
      // Searches below the root for the id; null means the layout lacks the view and leads to the
      // exception below.
      ImageView tokboxWaitingroomPulseAnimationImageView = ViewBindings.findChildViewById(rootView, id);
      if (tokboxWaitingroomPulseAnimationImageView == null) {
        break missingId;
      }

      // Root is cast to FrameLayout, so a different root type throws ClassCastException.
      return new LayoutLogoPulseBinding((FrameLayout) rootView,
          tokboxWaitingroomPulseAnimationImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
