/*
 * Holds typed references to the views of the appointment schedule-and-cancel layout so a screen
 * can reach them without repeated id lookups. Callers either inflate the layout through one of the
 * two inflate methods or pass an already-inflated view to bind. Both paths end in bind, which
 * resolves every required view by id and builds the instance through the private constructor. A
 * missing view stops construction with an exception naming the absent id, so a returned instance
 * has every field set. The no-network area is held as its own nested binding, built from the view
 * found under that id.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class FragmentAppointmentScheduleCancelBinding implements ViewBinding {
  /**
   * Same object as the root field below; getRoot returns this one, typed as RelativeLayout because
   * bind casts the inflated view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button appointmentCancelChangeReasonButton;

  @NonNull
  public final ImageView appointmentCancelCheckIcon;

  @NonNull
  public final AppCompatMultiAutoCompleteTextView appointmentCancelExtraInformation;

  @NonNull
  public final RecyclerView appointmentCancelReasonsList;

  @NonNull
  public final RelativeLayout appointmentCancelSelectedReason;

  @NonNull
  public final TextView appointmentCancelSelectedReasonText;

  @NonNull
  public final Button appointmentCancelSubmitButton;

  @NonNull
  public final TextView appointmentCancelTextView;

  @NonNull
  public final TextView appointmentPhoneIcon;

  @NonNull
  public final TextView appointmentPhoneNumberTextView;

  @NonNull
  public final Button appointmentScheduleCallButton;

  @NonNull
  public final TextView appointmentScheduleRescheduleTextView;

  @NonNull
  public final RelativeLayout cancelAppointmentView;

  /**
   * Nested binding for the included no-network layout, so its child views are reached through this
   * field rather than directly on this class.
   */
  @NonNull
  public final NoNetworkErrorBinding noNetwork;

  @NonNull
  public final LinearLayout retryViewRoot;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout scheduleAppointmentView;

  private FragmentAppointmentScheduleCancelBinding(@NonNull RelativeLayout rootView,
      @NonNull Button appointmentCancelChangeReasonButton,
      @NonNull ImageView appointmentCancelCheckIcon,
      @NonNull AppCompatMultiAutoCompleteTextView appointmentCancelExtraInformation,
      @NonNull RecyclerView appointmentCancelReasonsList,
      @NonNull RelativeLayout appointmentCancelSelectedReason,
      @NonNull TextView appointmentCancelSelectedReasonText,
      @NonNull Button appointmentCancelSubmitButton, @NonNull TextView appointmentCancelTextView,
      @NonNull TextView appointmentPhoneIcon, @NonNull TextView appointmentPhoneNumberTextView,
      @NonNull Button appointmentScheduleCallButton,
      @NonNull TextView appointmentScheduleRescheduleTextView,
      @NonNull RelativeLayout cancelAppointmentView, @NonNull NoNetworkErrorBinding noNetwork,
      @NonNull LinearLayout retryViewRoot, @NonNull RelativeLayout root,
      @NonNull LinearLayout scheduleAppointmentView) {
    this.rootView = rootView;
    this.appointmentCancelChangeReasonButton = appointmentCancelChangeReasonButton;
    this.appointmentCancelCheckIcon = appointmentCancelCheckIcon;
    this.appointmentCancelExtraInformation = appointmentCancelExtraInformation;
    this.appointmentCancelReasonsList = appointmentCancelReasonsList;
    this.appointmentCancelSelectedReason = appointmentCancelSelectedReason;
    this.appointmentCancelSelectedReasonText = appointmentCancelSelectedReasonText;
    this.appointmentCancelSubmitButton = appointmentCancelSubmitButton;
    this.appointmentCancelTextView = appointmentCancelTextView;
    this.appointmentPhoneIcon = appointmentPhoneIcon;
    this.appointmentPhoneNumberTextView = appointmentPhoneNumberTextView;
    this.appointmentScheduleCallButton = appointmentScheduleCallButton;
    this.appointmentScheduleRescheduleTextView = appointmentScheduleRescheduleTextView;
    this.cancelAppointmentView = cancelAppointmentView;
    this.noNetwork = noNetwork;
    this.retryViewRoot = retryViewRoot;
    this.root = root;
    this.scheduleAppointmentView = scheduleAppointmentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent. The root element's layout parameters are therefore not
   * resolved against any container, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentAppointmentScheduleCancelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentScheduleCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that LayoutInflater returns the inflated layout
    // itself rather than the parent. The parent is still passed so the root's layout parameters
    // are generated for it; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_appointment_schedule_cancel, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentScheduleCancelBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each lookup assigns id before it checks the result, so after a break the id names exactly
    // the view that failed. Example: if the change-reason button is found but the check icon is
    // not, the break at the second check leaves id at R.id.appointment_cancel_check_icon, and the
    // later views are never looked up.
    missingId: {
      id = R.id.appointment_cancel_change_reason_button;
      Button appointmentCancelChangeReasonButton = ViewBindings.findChildViewById(rootView, id);
      if (appointmentCancelChangeReasonButton == null) {
        break missingId;
      }

      id = R.id.appointment_cancel_check_icon;
      ImageView appointmentCancelCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (appointmentCancelCheckIcon == null) {
        break missingId;
      }

      id = R.id.appointment_cancel_extra_information;
      AppCompatMultiAutoCompleteTextView appointmentCancelExtraInformation = ViewBindings.findChildViewById(rootView, id);
      if (appointmentCancelExtraInformation == null) {
        break missingId;
      }

      id = R.id.appointment_cancel_reasons_list;
      RecyclerView appointmentCancelReasonsList = ViewBindings.findChildViewById(rootView, id);
      if (appointmentCancelReasonsList == null) {
        break missingId;
      }

      id = R.id.appointment_cancel_selected_reason;
      RelativeLayout appointmentCancelSelectedReason = ViewBindings.findChildViewById(rootView, id);
      if (appointmentCancelSelectedReason == null) {
        break missingId;
      }

      id = R.id.appointment_cancel_selected_reason_text;
      TextView appointmentCancelSelectedReasonText = ViewBindings.findChildViewById(rootView, id);
      if (appointmentCancelSelectedReasonText == null) {
        break missingId;
      }

      id = R.id.appointment_cancel_submit_button;
      Button appointmentCancelSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (appointmentCancelSubmitButton == null) {
        break missingId;
      }

      id = R.id.appointment_cancel_text_view;
      TextView appointmentCancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentCancelTextView == null) {
        break missingId;
      }

      id = R.id.appointment_phone_icon;
      TextView appointmentPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (appointmentPhoneIcon == null) {
        break missingId;
      }

      id = R.id.appointment_phone_number_text_view;
      TextView appointmentPhoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentPhoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.appointment_schedule_call_button;
      Button appointmentScheduleCallButton = ViewBindings.findChildViewById(rootView, id);
      if (appointmentScheduleCallButton == null) {
        break missingId;
      }

      id = R.id.appointment_schedule_reschedule_text_view;
      TextView appointmentScheduleRescheduleTextView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentScheduleRescheduleTextView == null) {
        break missingId;
      }

      id = R.id.cancelAppointmentView;
      RelativeLayout cancelAppointmentView = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointmentView == null) {
        break missingId;
      }

      id = R.id.no_network;
      View noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
      // Only the presence of the included view is checked in this block; resolving its children is
      // left to NoNetworkErrorBinding.bind.
      NoNetworkErrorBinding binding_noNetwork = NoNetworkErrorBinding.bind(noNetwork);

      id = R.id.retry_view_root;
      LinearLayout retryViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (retryViewRoot == null) {
        break missingId;
      }

      // The layout's root element is itself the root field, so no lookup is needed. The cast
      // throws ClassCastException if bind is given a view that is not a RelativeLayout, and it
      // runs only after the earlier lookups have all succeeded.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scheduleAppointmentView;
      LinearLayout scheduleAppointmentView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleAppointmentView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same rootView object fills both the rootView
      // and the root fields.
      return new FragmentAppointmentScheduleCancelBinding((RelativeLayout) rootView,
          appointmentCancelChangeReasonButton, appointmentCancelCheckIcon,
          appointmentCancelExtraInformation, appointmentCancelReasonsList,
          appointmentCancelSelectedReason, appointmentCancelSelectedReasonText,
          appointmentCancelSubmitButton, appointmentCancelTextView, appointmentPhoneIcon,
          appointmentPhoneNumberTextView, appointmentScheduleCallButton,
          appointmentScheduleRescheduleTextView, cancelAppointmentView, binding_noNetwork,
          retryViewRoot, root, scheduleAppointmentView);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. In the example above, the message ends in id/appointment_cancel_check_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
