package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;
import com.pe.views.ToggleUpDownInteractionBtn;

/**
 * Holds typed references to the call buttons of the bottom_controls layout: a horizontal
 * LinearLayout root holding the buttons end_call, mute, video, switch_camera and hand. An
 * instance exists only once every required child has been found.
 */
public final class BottomControlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleUpDownInteractionBtn endCall;

  @NonNull
  public final ToggleUpDownInteractionBtn hand;

  @NonNull
  public final ToggleUpDownInteractionBtn mute;

  @NonNull
  public final ToggleUpDownInteractionBtn switchCamera;

  @NonNull
  public final ToggleUpDownInteractionBtn video;

  private BottomControlsBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleUpDownInteractionBtn endCall, @NonNull ToggleUpDownInteractionBtn hand,
      @NonNull ToggleUpDownInteractionBtn mute, @NonNull ToggleUpDownInteractionBtn switchCamera,
      @NonNull ToggleUpDownInteractionBtn video) {
    this.rootView = rootView;
    this.endCall = endCall;
    this.hand = hand;
    this.mute = mute;
    this.switchCamera = switchCamera;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static BottomControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomControlsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.end_call;
      ToggleUpDownInteractionBtn endCall = ViewBindings.findChildViewById(rootView, id);
      if (endCall == null) {
        break missingId;
      }

      id = R.id.hand;
      ToggleUpDownInteractionBtn hand = ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.mute;
      ToggleUpDownInteractionBtn mute = ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.switch_camera;
      ToggleUpDownInteractionBtn switchCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.video;
      ToggleUpDownInteractionBtn video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new BottomControlsBinding((LinearLayout) rootView, endCall, hand, mute, switchCamera,
          video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
