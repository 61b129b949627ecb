/*
 * Binds the views of the pending-appointment card layout to typed fields, so callers reach each
 * child without their own lookups. The inflate methods turn the layout resource into a view tree
 * and hand its root to bind; callers with an existing tree call bind directly. bind looks up each
 * required child by id and either returns a binding holding all of them or throws, naming the
 * first id it could not find. All fields are final and set once, so a binding keeps pointing at
 * the same views.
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

/**
 * The constructor is private, so instances come only from bind, which passes only views it has
 * checked are non-null.
 */
public final class ViewPendingAppointmentLastBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView buttonAcceptAppointment;

  @NonNull
  public final TextView buttonDeclineAppointment;

  /**
   * The same object as rootView, because bind passes the root for both.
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

  @NonNull
  public final View viewSeparatorNewAppointment;

  private ViewPendingAppointmentLastBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView buttonAcceptAppointment, @NonNull TextView buttonDeclineAppointment,
      @NonNull MaterialCardView cardView, @NonNull TextView pendingAppointmentIcon,
      @NonNull TextView pendingAppointmentName, @NonNull TextView textViewNewAppointmentDay,
      @NonNull TextView textViewNewAppointmentEndTime,
      @NonNull TextView textViewNewAppointmentStartTime,
      @NonNull TextView textViewNewAppointmentTitle,
      @NonNull View viewSeparatorNewAppointment) {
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

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout params for
   * any container.
   */
  @NonNull
  public static ViewPendingAppointmentLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPendingAppointmentLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root afterwards; passing parent still lets
    // the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.view_pending_appointment_last, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children in a fixed order; the labeled block lets the first missing one
   * skip the return and fall through to the error path.
   */
  @NonNull
  public static ViewPendingAppointmentLastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id names the view that was
      // missing. Example: if the decline button and the title are both absent, the break happens
      // at button_decline_appointment, because it is checked first.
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

      // No lookup here, since the card is the root itself; this can only fail with
      // ClassCastException if the root is another view type.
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
      View viewSeparatorNewAppointment = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorNewAppointment == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new ViewPendingAppointmentLastBinding((MaterialCardView) rootView,
          buttonAcceptAppointment, buttonDeclineAppointment, cardView, pendingAppointmentIcon,
          pendingAppointmentName, textViewNewAppointmentDay, textViewNewAppointmentEndTime,
          textViewNewAppointmentStartTime, textViewNewAppointmentTitle,
          viewSeparatorNewAppointment);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
