/*
 * Builds a typed holder for the waiting-room layout. It finds two relative layouts, two text
 * views, a custom leave-call button and an included conference-room layout by id under the root,
 * and wraps the include in its own binding. inflate creates the tree and passes its root to bind.
 * bind either returns a binding holding every view or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;
import com.pe.views.ToggleUpDownInteractionBtn;

public final class FragmentTokBoxWaitingRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ivVideoRelative;

  /**
   * Holds the binding of the included layout rather than the included view itself, so callers
   * reach its children through that binding.
   */
  @NonNull
  public final LayoutConferenceRoomBinding videoCallLayout;

  @NonNull
  public final TextView waitingRoomInfoText;

  @NonNull
  public final RelativeLayout waitingRoomLayout;

  @NonNull
  public final ToggleUpDownInteractionBtn waitingRoomLeaveCallButton;

  @NonNull
  public final TextView waitingRoomQueuePosition;

  private FragmentTokBoxWaitingRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ivVideoRelative, @NonNull LayoutConferenceRoomBinding videoCallLayout,
      @NonNull TextView waitingRoomInfoText, @NonNull RelativeLayout waitingRoomLayout,
      @NonNull ToggleUpDownInteractionBtn waitingRoomLeaveCallButton,
      @NonNull TextView waitingRoomQueuePosition) {
    this.rootView = rootView;
    this.ivVideoRelative = ivVideoRelative;
    this.videoCallLayout = videoCallLayout;
    this.waitingRoomInfoText = waitingRoomInfoText;
    this.waitingRoomLayout = waitingRoomLayout;
    this.waitingRoomLeaveCallButton = waitingRoomLeaveCallButton;
    this.waitingRoomQueuePosition = waitingRoomQueuePosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTokBoxWaitingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the waiting-room tree is inflated standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTokBoxWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated layout root, not the parent, is what bind receives;
    // attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tok_box_waiting_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTokBoxWaitingRoomBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so any break lands at the error path with
    // the id of the missing view.
    missingId: {
      id = R.id.iv_video_relative;
      RelativeLayout ivVideoRelative = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoRelative == null) {
        break missingId;
      }

      id = R.id.video_call_layout;
      // The include is first found as a plain View so its presence can be checked like any other
      // child before it is wrapped.
      View videoCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCallLayout == null) {
        break missingId;
      }
      // Wrapping the found view hands the lookups inside the include to
      // LayoutConferenceRoomBinding, and this happens before the remaining ids here are checked.
      LayoutConferenceRoomBinding binding_videoCallLayout = LayoutConferenceRoomBinding.bind(videoCallLayout);

      id = R.id.waiting_room_info_text;
      TextView waitingRoomInfoText = ViewBindings.findChildViewById(rootView, id);
      if (waitingRoomInfoText == null) {
        break missingId;
      }

      id = R.id.waiting_room_layout;
      RelativeLayout waitingRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitingRoomLayout == null) {
        break missingId;
      }

      id = R.id.waiting_room_leave_call_button;
      // The custom button is found the same way as stock widgets; findChildViewById infers its
      // type from this assignment, so a different view type under this id fails with
      // ClassCastException.
      ToggleUpDownInteractionBtn waitingRoomLeaveCallButton = ViewBindings.findChildViewById(rootView, id);
      if (waitingRoomLeaveCallButton == null) {
        break missingId;
      }

      id = R.id.waiting_room_queue_position;
      TextView waitingRoomQueuePosition = ViewBindings.findChildViewById(rootView, id);
      if (waitingRoomQueuePosition == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentTokBoxWaitingRoomBinding((RelativeLayout) rootView, ivVideoRelative,
          binding_videoCallLayout, waitingRoomInfoText, waitingRoomLayout, waitingRoomLeaveCallButton,
          waitingRoomQueuePosition);
    }
    // Reached only through a break; the resource name of the missing id makes the exception
    // message specific.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
