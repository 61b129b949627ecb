/*
 * Connects views in the fragment's inflated layout to fields on an AppointmentsDetailsFragment,
 * and sends clicks on the accept, decline and join-call buttons to the fragment's handler methods.
 * The constructor binds the superclass's views first and then this class's own. Each lookup is a
 * required one, so a view id missing from the layout fails at construction and does not leave a
 * null field. unbind reverses the work: it nulls every field and detaches the three listeners, and
 * it may run only once per binding.
 */
package com.pe.appointments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.RalrolixFragment_ViewBinding;
import com.pe.R;

public class AppointmentsDetailsFragment_ViewBinding extends RalrolixFragment_ViewBinding {
  /**
   * Kept so unbind can clear the fragment's fields; unbind sets it to null, which also marks the
   * binding as already cleared.
   */
  private AppointmentsDetailsFragment target;

  /**
   * The clickable views are held here as well as on the target, so unbind can detach their
   * listeners even after the target's fields are nulled.
   */
  private View viewButtonAcceptAppointment;

  private View viewButtonDeclineAppointment;

  private View viewButtonJoinCall;

  @UiThread
  public AppointmentsDetailsFragment_ViewBinding(final AppointmentsDetailsFragment target,
      View source) {
    // The superclass binds its own views before this class binds the subclass's.
    super(target, source);

    this.target = target;

    View view;
    target.textViewAppointmentTitle = Utils.findRequiredViewAsType(source, R.id.text_view_new_appointment_title, "field 'textViewAppointmentTitle'", TextView.class);
    target.textViewAppointmentTime = Utils.findRequiredViewAsType(source, R.id.text_view_new_appointment_time, "field 'textViewAppointmentTime'", TextView.class);
    target.viewAppointmentParticipants = Utils.findRequiredView(source, R.id.view_appointment_participants, "field 'viewAppointmentParticipants'");
    // The description names both the field and the handler method, so a missing view gives an
    // error message that mentions both.
    view = Utils.findRequiredView(source, R.id.button_accept_appointment, "field 'buttonAcceptAppointment' and method 'onAccepted'");
    // castView checks that the view found is a ToggleButton and fails with the field description
    // if it is not.
    target.buttonAcceptAppointment = Utils.castView(view, R.id.button_accept_appointment, "field 'buttonAcceptAppointment'", ToggleButton.class);
    viewButtonAcceptAppointment = view;
    // The debouncing listener drops a repeat click that arrives before the previous debounced
    // click has been handled, so a fast double tap calls onAccepted once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam converts the clicked View to the ToggleButton parameter type that onAccepted
        // expects.
        target.onAccepted(Utils.castParam(v, "doClick", 0, "onAccepted", 0, ToggleButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_decline_appointment, "field 'buttonDeclineAppointment' and method 'onDeclined'");
    target.buttonDeclineAppointment = Utils.castView(view, R.id.button_decline_appointment, "field 'buttonDeclineAppointment'", ToggleButton.class);
    viewButtonDeclineAppointment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeclined(Utils.castParam(v, "doClick", 0, "onDeclined", 0, ToggleButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_join_call, "field 'buttonJoinCall' and method 'joinCall'");
    target.buttonJoinCall = Utils.castView(view, R.id.button_join_call, "field 'buttonJoinCall'", Button.class);
    viewButtonJoinCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // joinCall takes no parameter, so the clicked view is not passed on.
        target.joinCall();
      }
    });
    target.textViewScheduleFacilityTitle = Utils.findRequiredViewAsType(source, R.id.text_view_schedule_facility_title, "field 'textViewScheduleFacilityTitle'", TextView.class);
    target.textViewScheduleFacilityValue = Utils.findRequiredViewAsType(source, R.id.text_view_schedule_facility_value, "field 'textViewScheduleFacilityValue'", TextView.class);
    target.text_view_appointment_legal_description = Utils.findRequiredViewAsType(source, R.id.text_view_appointment_legal_description, "field 'text_view_appointment_legal_description'", TextView.class);
    target.textViewFacilityLocationTitle = Utils.findRequiredViewAsType(source, R.id.text_view_facility_location_title, "field 'textViewFacilityLocationTitle'", TextView.class);
    target.textViewFacilityLocationValue = Utils.findRequiredViewAsType(source, R.id.text_view_facility_location_value, "field 'textViewFacilityLocationValue'", TextView.class);
    target.textViewFacilityPhoneTitle = Utils.findRequiredViewAsType(source, R.id.text_view_facility_phone_title, "field 'textViewFacilityPhoneTitle'", TextView.class);
    target.textViewFacilityPhoneValue = Utils.findRequiredViewAsType(source, R.id.text_view_facility_phone_value, "field 'textViewFacilityPhoneValue'", TextView.class);
  }

  @Override
  public void unbind() {
    AppointmentsDetailsFragment target = this.target;
    // Calling unbind a second time fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the guard above catches a repeat call.
    this.target = null;

    target.textViewAppointmentTitle = null;
    target.textViewAppointmentTime = null;
    target.viewAppointmentParticipants = null;
    target.buttonAcceptAppointment = null;
    target.buttonDeclineAppointment = null;
    target.buttonJoinCall = null;
    target.textViewScheduleFacilityTitle = null;
    target.textViewScheduleFacilityValue = null;
    target.text_view_appointment_legal_description = null;
    target.textViewFacilityLocationTitle = null;
    target.textViewFacilityLocationValue = null;
    target.textViewFacilityPhoneTitle = null;
    target.textViewFacilityPhoneValue = null;

    // The anonymous listeners capture the target, so detaching them stops the views from keeping
    // the fragment reachable.
    viewButtonAcceptAppointment.setOnClickListener(null);
    viewButtonAcceptAppointment = null;
    viewButtonDeclineAppointment.setOnClickListener(null);
    viewButtonDeclineAppointment = null;
    viewButtonJoinCall.setOnClickListener(null);
    viewButtonJoinCall = null;

    // The superclass unbinds last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
