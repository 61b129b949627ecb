/*
 * Gives typed access to the views of the waiting room layout: a RelativeLayout root, another
 * RelativeLayout, and four TextViews for a chat type, a header, an info line and a queue position.
 * inflate builds the layout and passes its root to bind. bind looks the children up by id in a
 * fixed order and throws a NullPointerException naming the first one not found. The root is
 * exposed both through getRoot and as the viewScreen field.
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

public final class FragmentVseeWaitingRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatTypeTextView;

  @NonNull
  public final RelativeLayout ivVideoRelative;

  @NonNull
  public final RelativeLayout viewScreen;

  @NonNull
  public final TextView waitingRoomHeaderText;

  @NonNull
  public final TextView waitingRoomInfoText;

  @NonNull
  public final TextView waitingRoomQueuePosition;

  private FragmentVseeWaitingRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatTypeTextView, @NonNull RelativeLayout ivVideoRelative,
      @NonNull RelativeLayout viewScreen, @NonNull TextView waitingRoomHeaderText,
      @NonNull TextView waitingRoomInfoText, @NonNull TextView waitingRoomQueuePosition) {
    this.rootView = rootView;
    this.chatTypeTextView = chatTypeTextView;
    this.ivVideoRelative = ivVideoRelative;
    this.viewScreen = viewScreen;
    this.waitingRoomHeaderText = waitingRoomHeaderText;
    this.waitingRoomInfoText = waitingRoomInfoText;
    this.waitingRoomQueuePosition = waitingRoomQueuePosition;
  }

  @NonNull
  public static FragmentVseeWaitingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left for the caller
    // to attach.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVseeWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the layout's own root, not the parent, is what bind
    // receives. Attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_vsee_waiting_room, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVseeWaitingRoomBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.chat_type_text_view;
      TextView chatTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatTypeTextView == null) {
        break missingId;
      }

      id = R.id.iv_video_relative;
      RelativeLayout ivVideoRelative = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoRelative == null) {
        break missingId;
      }

      // viewScreen is the root itself, taken by a cast rather than a lookup, so it is never the
      // missing id. A root of another type throws ClassCastException.
      RelativeLayout viewScreen = (RelativeLayout) rootView;

      id = R.id.waiting_room_header_text;
      TextView waitingRoomHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (waitingRoomHeaderText == null) {
        break missingId;
      }

      id = R.id.waiting_room_info_text;
      TextView waitingRoomInfoText = ViewBindings.findChildViewById(rootView, id);
      if (waitingRoomInfoText == null) {
        break missingId;
      }

      id = R.id.waiting_room_queue_position;
      TextView waitingRoomQueuePosition = ViewBindings.findChildViewById(rootView, id);
      if (waitingRoomQueuePosition == null) {
        break missingId;
      }

      return new FragmentVseeWaitingRoomBinding((RelativeLayout) rootView, chatTypeTextView,
          ivVideoRelative, viewScreen, waitingRoomHeaderText, waitingRoomInfoText,
          waitingRoomQueuePosition);
    }
    // id holds the id of the lookup that failed. For example, with the chat type and video views
    // present but no header, the message names waiting_room_header_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
