/*
 * Gives typed access to the media controller layout: six ImageButtons (ffwd, fullscreen, next,
 * pause, prev, rew), a SeekBar and two TextViews under a LinearLayout root. inflate creates the
 * layout without attaching, adds it to the parent when asked, and passes the root to bind. bind
 * looks up the nine children in a fixed order and stops at the first one not found, throwing
 * NullPointerException with that id's resource name. The binding is built only when every lookup
 * succeeds.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class MediaControllerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated root cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ffwd;

  @NonNull
  public final ImageButton fullscreen;

  @NonNull
  public final SeekBar mediacontrollerProgress;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final ImageButton pause;

  @NonNull
  public final ImageButton prev;

  @NonNull
  public final ImageButton rew;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeCurrent;

  /**
   * Private, so instances come only from bind, which checks every view argument for null first.
   */
  private MediaControllerBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ffwd,
      @NonNull ImageButton fullscreen, @NonNull SeekBar mediacontrollerProgress,
      @NonNull ImageButton next, @NonNull ImageButton pause, @NonNull ImageButton prev,
      @NonNull ImageButton rew, @NonNull TextView time, @NonNull TextView timeCurrent) {
    this.rootView = rootView;
    this.ffwd = ffwd;
    this.fullscreen = fullscreen;
    this.mediacontrollerProgress = mediacontrollerProgress;
    this.next = next;
    this.pause = pause;
    this.prev = prev;
    this.rew = rew;
    this.time = time;
    this.timeCurrent = timeCurrent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout params, while bind
    // receives the item's own root.
    View root = inflater.inflate(R.layout.media_controller, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaControllerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path, with id holding the id
    // being searched.
    missingId: {
      id = R.id.ffwd;
      ImageButton ffwd = ViewBindings.findChildViewById(rootView, id);
      if (ffwd == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageButton fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      // If mediacontroller_progress is absent, ffwd and fullscreen are found first, then the break
      // leaves id set to mediacontroller_progress.
      id = R.id.mediacontroller_progress;
      SeekBar mediacontrollerProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediacontrollerProgress == null) {
        break missingId;
      }

      id = R.id.next;
      ImageButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageButton pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageButton prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.rew;
      ImageButton rew = ViewBindings.findChildViewById(rootView, id);
      if (rew == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_current;
      TextView timeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (timeCurrent == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new MediaControllerBinding((LinearLayout) rootView, ffwd, fullscreen,
          mediacontrollerProgress, next, pause, prev, rew, time, timeCurrent);
    }
    // Only the first missing view is named, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
