/*
 * Gives typed access to the views of the video layout: a LinearLayout root, a Toolbar, a
 * SurfaceView and the FrameLayout around it. inflate builds the layout and passes its root to
 * bind. bind checks the toolbar, the surface and its container in that order, and throws a
 * NullPointerException naming the first id not found. The root is exposed twice, through getRoot
 * and as videoContainer.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class FragmentVideoviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout videoContainer;

  @NonNull
  public final SurfaceView videoSurface;

  @NonNull
  public final FrameLayout videoSurfaceContainer;

  private FragmentVideoviewBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull LinearLayout videoContainer, @NonNull SurfaceView videoSurface,
      @NonNull FrameLayout videoSurfaceContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.videoContainer = videoContainer;
    this.videoSurface = videoSurface;
    this.videoSurfaceContainer = videoSurfaceContainer;
  }

  @NonNull
  public static FragmentVideoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand below, so the inflated
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_videoview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoviewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // videoContainer is the root view itself, taken by a cast instead of a lookup, so it can
      // never be the reported missing id. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout videoContainer = (LinearLayout) rootView;

      id = R.id.videoSurface;
      SurfaceView videoSurface = ViewBindings.findChildViewById(rootView, id);
      if (videoSurface == null) {
        break missingId;
      }

      id = R.id.videoSurfaceContainer;
      FrameLayout videoSurfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoSurfaceContainer == null) {
        break missingId;
      }

      return new FragmentVideoviewBinding((LinearLayout) rootView, toolbar, videoContainer,
          videoSurface, videoSurfaceContainer);
    }
    // id still holds the last id tried. For example, if the toolbar and surface are found but the
    // container is not, the message names videoSurfaceContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
