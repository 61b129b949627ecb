/*
 * Binds the first pending appointment card variant: a MaterialCardView root with accept and
 * decline TextViews, an icon, a name, day, start and end time texts, a title and a separator view.
 * inflate builds the tree from view_pending_appointment_first and passes it to bind. bind looks up
 * the nine children by the same ids as ViewPendingAppointmentBinding and throws on the first one
 * absent. A returned binding therefore holds only non-null views, and the card is exposed both as
 * getRoot and cardView.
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

public final class ViewPendingAppointmentFirstBinding implements ViewBinding {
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
   * Typed as plain View, so the lookup accepts any widget carrying view_separator_new_appointment.
   */
  @NonNull
  public final View viewSeparatorNewAppointment;

  private ViewPendingAppointmentFirstBinding(@NonNull MaterialCardView rootView,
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
  public static ViewPendingAppointmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unapplied; the
    // three-argument overload takes a container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPendingAppointmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater, so the view is added once at most, below. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_pending_appointment_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPendingAppointmentFirstBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow this order: if both the decline button and pending_appointment_icon are
      // absent, the error names button_decline_appointment.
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

      // The cast sits between lookups. A missing accept or decline button is reported by name
      // first; otherwise, a root that is not a MaterialCardView throws ClassCastException before
      // the icon lookup.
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
      // Only reached when the eight earlier children exist, so a layout missing just the separator
      // fails here after all other lookups succeed.
      View viewSeparatorNewAppointment = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorNewAppointment == null) {
        break missingId;
      }

      // This cast repeats the one made for cardView on the same root, so it cannot fail at this
      // point.
      return new ViewPendingAppointmentFirstBinding((MaterialCardView) rootView,
          buttonAcceptAppointment, buttonDeclineAppointment, cardView, pendingAppointmentIcon,
          pendingAppointmentName, textViewNewAppointmentDay, textViewNewAppointmentEndTime,
          textViewNewAppointmentStartTime, textViewNewAppointmentTitle, viewSeparatorNewAppointment);
    }
    // getResourceName turns the numeric id of the first absent view into its resource name, so the
    // message names a specific view, such as text_view_new_appointment_end_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
