/*
 * Binds the fragment_appointment_details layout, whose root is a RelativeLayout, to twenty typed
 * child references. They cover a divider, accept, decline and join buttons, several title and
 * value text views, and the LinearLayout containers that group them. Either inflate overload
 * inflates the layout and forwards the root to bind. bind finds each child by id in the same order
 * as the fields and builds the binding only when all twenty exist. The binding keeps no other
 * state, so each bind call makes a new object, and two bindings over one root share the same
 * views.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class FragmentAppointmentDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id, and callers needing a
   * subclass must cast it themselves.
   */
  @NonNull
  public final View appointmentDetailsDivider;

  @NonNull
  public final LinearLayout appointmentDetailsView;

  /**
   * The accept and decline controls are ToggleButtons, so each keeps its own checked state;
   * nothing in this class ties the two states together.
   */
  @NonNull
  public final ToggleButton buttonAcceptAppointment;

  @NonNull
  public final ToggleButton buttonDeclineAppointment;

  /**
   * Unlike the two toggles above, the join control is a plain Button with no checked state.
   */
  @NonNull
  public final Button buttonJoinCall;

  /**
   * Declared as a TextView rather than an ImageView, so code writing to it uses the TextView API.
   */
  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView textViewAppointmentLegalDescription;

  @NonNull
  public final TextView textViewAppointmentParticipantTitle;

  @NonNull
  public final TextView textViewFacilityLocationTitle;

  @NonNull
  public final TextView textViewFacilityLocationValue;

  @NonNull
  public final TextView textViewFacilityPhoneTitle;

  @NonNull
  public final TextView textViewFacilityPhoneValue;

  @NonNull
  public final TextView textViewNewAppointmentTime;

  @NonNull
  public final TextView textViewNewAppointmentTitle;

  @NonNull
  public final TextView textViewScheduleFacilityTitle;

  @NonNull
  public final TextView textViewScheduleFacilityValue;

  @NonNull
  public final TextView title;

  /**
   * This field, viewAppointmentParticipants and viewButtonBar are LinearLayouts, so callers can
   * add or remove child views in them through the ViewGroup API.
   */
  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final LinearLayout viewAppointmentParticipants;

  @NonNull
  public final LinearLayout viewButtonBar;

  /**
   * Private, so instances come only from bind with every argument already found. The parameter
   * order must match the argument order in bind's return statement: many parameters share the
   * TextView or LinearLayout type, and a swap would still compile while binding the wrong views.
   */
  private FragmentAppointmentDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull View appointmentDetailsDivider, @NonNull LinearLayout appointmentDetailsView,
      @NonNull ToggleButton buttonAcceptAppointment,
      @NonNull ToggleButton buttonDeclineAppointment, @NonNull Button buttonJoinCall,
      @NonNull TextView icon, @NonNull TextView textViewAppointmentLegalDescription,
      @NonNull TextView textViewAppointmentParticipantTitle,
      @NonNull TextView textViewFacilityLocationTitle,
      @NonNull TextView textViewFacilityLocationValue,
      @NonNull TextView textViewFacilityPhoneTitle, @NonNull TextView textViewFacilityPhoneValue,
      @NonNull TextView textViewNewAppointmentTime,
      @NonNull TextView textViewNewAppointmentTitle,
      @NonNull TextView textViewScheduleFacilityTitle,
      @NonNull TextView textViewScheduleFacilityValue, @NonNull TextView title,
      @NonNull LinearLayout titleContainer,
      @NonNull LinearLayout viewAppointmentParticipants, @NonNull LinearLayout viewButtonBar) {
    this.rootView = rootView;
    this.appointmentDetailsDivider = appointmentDetailsDivider;
    this.appointmentDetailsView = appointmentDetailsView;
    this.buttonAcceptAppointment = buttonAcceptAppointment;
    this.buttonDeclineAppointment = buttonDeclineAppointment;
    this.buttonJoinCall = buttonJoinCall;
    this.icon = icon;
    this.textViewAppointmentLegalDescription = textViewAppointmentLegalDescription;
    this.textViewAppointmentParticipantTitle = textViewAppointmentParticipantTitle;
    this.textViewFacilityLocationTitle = textViewFacilityLocationTitle;
    this.textViewFacilityLocationValue = textViewFacilityLocationValue;
    this.textViewFacilityPhoneTitle = textViewFacilityPhoneTitle;
    this.textViewFacilityPhoneValue = textViewFacilityPhoneValue;
    this.textViewNewAppointmentTime = textViewNewAppointmentTime;
    this.textViewNewAppointmentTitle = textViewNewAppointmentTitle;
    this.textViewScheduleFacilityTitle = textViewScheduleFacilityTitle;
    this.textViewScheduleFacilityValue = textViewScheduleFacilityValue;
    this.title = title;
    this.titleContainer = titleContainer;
    this.viewAppointmentParticipants = viewAppointmentParticipants;
    this.viewButtonBar = viewButtonBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no parent layout params
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params suited to it. Attaching
    // is handled below by addView, so the third argument stays false in every case.
    View root = inflater.inflate(R.layout.fragment_appointment_details, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // who attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // Example: if the layout lacks button_join_call, the first four lookups succeed and id becomes
    // R.id.button_join_call. The null check then breaks out of this block, so the exception names
    // that resource, and the later ids are never examined even if they are missing too.
    missingId: {
      // id is assigned before each lookup so that, whenever a break happens, it holds exactly the
      // id that was being searched.
      id = R.id.appointment_details_divider;
      View appointmentDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetailsDivider == null) {
        break missingId;
      }

      id = R.id.appointment_details_view;
      // Assigning to a LinearLayout variable inserts a cast, so a view under this id of another
      // class throws ClassCastException here instead of taking the missing-view path.
      LinearLayout appointmentDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetailsView == null) {
        break missingId;
      }

      id = R.id.button_accept_appointment;
      ToggleButton buttonAcceptAppointment = ViewBindings.findChildViewById(rootView, id);
      if (buttonAcceptAppointment == null) {
        break missingId;
      }

      id = R.id.button_decline_appointment;
      ToggleButton buttonDeclineAppointment = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeclineAppointment == null) {
        break missingId;
      }

      id = R.id.button_join_call;
      Button buttonJoinCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonJoinCall == null) {
        break missingId;
      }

      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text_view_appointment_legal_description;
      TextView textViewAppointmentLegalDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppointmentLegalDescription == null) {
        break missingId;
      }

      id = R.id.text_view_appointment_participant_title;
      TextView textViewAppointmentParticipantTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppointmentParticipantTitle == null) {
        break missingId;
      }

      id = R.id.text_view_facility_location_title;
      TextView textViewFacilityLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFacilityLocationTitle == null) {
        break missingId;
      }

      id = R.id.text_view_facility_location_value;
      TextView textViewFacilityLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewFacilityLocationValue == null) {
        break missingId;
      }

      id = R.id.text_view_facility_phone_title;
      TextView textViewFacilityPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFacilityPhoneTitle == null) {
        break missingId;
      }

      id = R.id.text_view_facility_phone_value;
      TextView textViewFacilityPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewFacilityPhoneValue == null) {
        break missingId;
      }

      id = R.id.text_view_new_appointment_time;
      TextView textViewNewAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewAppointmentTime == null) {
        break missingId;
      }

      id = R.id.text_view_new_appointment_title;
      TextView textViewNewAppointmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewAppointmentTitle == null) {
        break missingId;
      }

      id = R.id.text_view_schedule_facility_title;
      TextView textViewScheduleFacilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewScheduleFacilityTitle == null) {
        break missingId;
      }

      id = R.id.text_view_schedule_facility_value;
      TextView textViewScheduleFacilityValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewScheduleFacilityValue == null) {
        break missingId;
      }

      // If several descendants share an id, the first match the search reaches is the one bound.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.view_appointment_participants;
      LinearLayout viewAppointmentParticipants = ViewBindings.findChildViewById(rootView, id);
      if (viewAppointmentParticipants == null) {
        break missingId;
      }

      id = R.id.view_button_bar;
      LinearLayout viewButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonBar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. It runs only after all twenty
      // children are found, so a wrong root type shows up as ClassCastException, not as a
      // missing-view message.
      return new FragmentAppointmentDetailsBinding((RelativeLayout) rootView,
          appointmentDetailsDivider, appointmentDetailsView, buttonAcceptAppointment,
          buttonDeclineAppointment, buttonJoinCall, icon, textViewAppointmentLegalDescription,
          textViewAppointmentParticipantTitle, textViewFacilityLocationTitle,
          textViewFacilityLocationValue, textViewFacilityPhoneTitle, textViewFacilityPhoneValue,
          textViewNewAppointmentTime, textViewNewAppointmentTitle, textViewScheduleFacilityTitle,
          textViewScheduleFacilityValue, title, titleContainer, viewAppointmentParticipants,
          viewButtonBar);
    }
    // This is reached only through a break. getResourceName converts the numeric id held in id
    // into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception comes out of inflate or bind itself, so a caller never receives a binding with
    // any field left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
