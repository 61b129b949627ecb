/*
 * Gives typed access to the views of the participant-list layout: a LinearLayout root, a
 * RecyclerView and a TextView. Both inflate overloads build the layout and hand its root to bind.
 * bind looks up each required child by id and throws a NullPointerException naming the first id it
 * cannot find. getRoot returns the root for the host to show.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class FragmentVideoCallParticipantsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView participantList;

  @NonNull
  public final TextView textviewBack;

  private FragmentVideoCallParticipantsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView participantList, @NonNull TextView textviewBack) {
    this.rootView = rootView;
    this.participantList = participantList;
    this.textviewBack = textviewBack;
  }

  @NonNull
  public static FragmentVideoCallParticipantsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated on its own and the caller adds it
    // wherever it is shown.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoCallParticipantsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false, even when attaching, makes the returned view the layout's own
    // root rather than the parent. Passing true here would make bind search from the parent.
    View root = inflater.inflate(R.layout.fragment_video_call_participants_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCallParticipantsListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // bind checks participant_list first, then textview_back, and stops at the first one missing.
    missingId: {
      id = R.id.participant_list;
      RecyclerView participantList = ViewBindings.findChildViewById(rootView, id);
      if (participantList == null) {
        break missingId;
      }

      id = R.id.textview_back;
      TextView textviewBack = ViewBindings.findChildViewById(rootView, id);
      if (textviewBack == null) {
        break missingId;
      }

      return new FragmentVideoCallParticipantsListBinding((LinearLayout) rootView, participantList,
          textviewBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
