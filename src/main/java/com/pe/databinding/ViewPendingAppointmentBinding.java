/*
 * Binds a pending appointment card: a MaterialCardView root with accept and decline TextViews, an
 * icon, a name, day, start and end time, a title and a separator view. inflate builds the tree
 * from view_pending_appointment and hands it to bind. bind resolves the nine children by id in a
 * fixed order and throws on the first one absent, so every public field of a returned binding is
 * non-null. The card itself needs no lookup and is exposed twice, as getRoot and as cardView.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pe.R;

public final class ViewPendingAppointmentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView buttonAcceptAppointment;

  @NonNull
  public final TextView buttonDeclineAppointment;

  /**
   * Always the same object as rootView; bind casts the root once and passes the result in both
   * positions.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView pendingAppointmentIcon;

  @NonNull
  public final TextView pendingAppointmentName;

  @NonNull
  public final TextView textViewNewAppointmentDay;

  @NonNull
  public final TextView textViewNewAppointmentEndTime;

  @NonNull
  public final TextView textViewNewAppointmentStartTime;

  @NonNull
  public final TextView textViewNewAppointmentTitle;

  /**
   * Typed as plain View, so any widget with view_separator_new_appointment satisfies the lookup.
   */
  @NonNull
  public final View viewSeparatorNewAppointment;

  private ViewPendingAppointmentBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView buttonAcceptAppointment, @NonNull TextView buttonDeclineAppointment,
      @NonNull MaterialCardView cardView, @NonNull TextView pendingAppointmentIcon,
      @NonNull TextView pendingAppointmentName, @NonNull TextView textViewNewAppointmentDay,
      @NonNull TextView textViewNewAppointmentEndTime, @NonNull TextView textViewNewAppointmentStartTime,
      @NonNull TextView textViewNewAppointmentTitle, @NonNull View viewSeparatorNewAppointment) {
    this.rootView = rootView;
    this.buttonAcceptAppointment = buttonAcceptAppointment;
    this.buttonDeclineAppointment = buttonDeclineAppointment;
    this.cardView = cardView;
    this.pendingAppointmentIcon = pendingAppointmentIcon;
    this.pendingAppointmentName = pendingAppointmentName;
    this.textViewNewAppointmentDay = textViewNewAppointmentDay;
    this.textViewNewAppointmentEndTime = textViewNewAppointmentEndTime;
    this.textViewNewAppointmentStartTime = textViewNewAppointmentStartTime;
    this.textViewNewAppointmentTitle = textViewNewAppointmentTitle;
    this.viewSeparatorNewAppointment = viewSeparatorNewAppointment;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPendingAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params; use the
    // three-argument overload to get them from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPendingAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; when attachToParent is true, it is added
    // below. parent must then be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_pending_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPendingAppointmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The check order fixes which id the error names: a layout missing both
      // button_accept_appointment and pending_appointment_name reports button_accept_appointment.
      id = R.id.button_accept_appointment;
      TextView buttonAcceptAppointment = ViewBindings.findChildViewById(rootView, id);
      if (buttonAcceptAppointment == null) {
        break missingId;
      }

      id = R.id.button_decline_appointment;
      TextView buttonDeclineAppointment = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeclineAppointment == null) {
        break missingId;
      }

      // The cast runs after the two button lookups. With the accept button absent, the missing-id
      // NullPointerException comes first; with both buttons present and a root of another type, a
      // ClassCastException is thrown before the remaining seven lookups.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.pending_appointment_icon;
      TextView pendingAppointmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (pendingAppointmentIcon == null) {
        break missingId;
      }

      id = R.id.pending_appointment_name;
      TextView pendingAppointmentName = ViewBindings.findChildViewById(rootView, id);
      if (pendingAppointmentName == null) {
        break missingId;
      }

      id = R.id.text_view_new_appointment_day;
      TextView textViewNewAppointmentDay = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewAppointmentDay == null) {
        break missingId;
      }

      id = R.id.text_view_new_appointment_end_time;
      TextView textViewNewAppointmentEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewAppointmentEndTime == null) {
        break missingId;
      }

      id = R.id.text_view_new_appointment_start_time;
      TextView textViewNewAppointmentStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewAppointmentStartTime == null) {
        break missingId;
      }

      id = R.id.text_view_new_appointment_title;
      TextView textViewNewAppointmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewAppointmentTitle == null) {
        break missingId;
      }

      id = R.id.view_separator_new_appointment;
      // This is the last lookup, so a layout missing only the separator still runs all eight
      // earlier lookups before failing.
      View viewSeparatorNewAppointment = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorNewAppointment == null) {
        break missingId;
      }

      // The second cast cannot fail here, because cardView was already cast from the same root.
      return new ViewPendingAppointmentBinding((MaterialCardView) rootView,
          buttonAcceptAppointment, buttonDeclineAppointment, cardView, pendingAppointmentIcon,
          pendingAppointmentName, textViewNewAppointmentDay, textViewNewAppointmentEndTime,
          textViewNewAppointmentStartTime, textViewNewAppointmentTitle, viewSeparatorNewAppointment);
    }
    // The resource name turns the failing id into a readable name, such as the full name of
    // text_view_new_appointment_day when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
