/*
 * Binds the view_appointment_participant layout: a LinearLayout root holding three TextViews and
 * one plain View, each found by id. bind checks the ids in the order name, role, status, divider
 * and returns a binding only when all four are present. The inflate overloads only create the view
 * tree and then delegate to bind.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class ViewAppointmentParticipantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewParticipantName;

  @NonNull
  public final TextView textViewParticipantRole;

  @NonNull
  public final TextView textViewParticipantStatus;

  @NonNull
  public final View viewDividerLine;

  @NonNull
  public static ViewAppointmentParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no container layout params; the caller
    // must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppointmentParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while returning the root
    // itself. The explicit addView then runs only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_appointment_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ViewAppointmentParticipantBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewParticipantName, @NonNull TextView textViewParticipantRole,
      @NonNull TextView textViewParticipantStatus, @NonNull View viewDividerLine) {
    this.rootView = rootView;
    this.textViewParticipantName = textViewParticipantName;
    this.textViewParticipantRole = textViewParticipantRole;
    this.textViewParticipantStatus = textViewParticipantStatus;
    this.viewDividerLine = viewDividerLine;
  }

  @NonNull
  public static ViewAppointmentParticipantBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.text_view_participant_name;
      TextView textViewParticipantName = ViewBindings.findChildViewById(rootView, id);
      if (textViewParticipantName == null) {
        break missingId;
      }

      id = R.id.text_view_participant_role;
      TextView textViewParticipantRole = ViewBindings.findChildViewById(rootView, id);
      if (textViewParticipantRole == null) {
        break missingId;
      }

      id = R.id.text_view_participant_status;
      TextView textViewParticipantStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewParticipantStatus == null) {
        break missingId;
      }

      id = R.id.view_divider_line;
      // Typed as plain View, so any view class with this id passes; only the TextView lookups
      // above can fail with ClassCastException on a wrong class.
      View viewDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLine == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported even
      // when the root is not a LinearLayout.
      return new ViewAppointmentParticipantBinding((LinearLayout) rootView,
          textViewParticipantName, textViewParticipantRole, textViewParticipantStatus,
          viewDividerLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
