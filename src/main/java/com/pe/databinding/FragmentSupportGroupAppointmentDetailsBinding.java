/*
 * Gives typed access to the views of the fragment_support_group_appointment_details layout, whose
 * root must be a RelativeLayout. Callers can inflate the layout through one of the inflate
 * overloads, which end in bind, or they can pass an already inflated root to bind directly. bind
 * looks up every required child by id in a fixed order. Only when all 24 are found does it pass
 * them to the private constructor, which stores them in public final fields. The binding holds no
 * other state and never changes these references after construction, so anything shown in the
 * views has to be set on the fields by the code holding the binding.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

/**
 * A view binding for {@link R.layout#fragment_support_group_appointment_details}.
 */
public final class FragmentSupportGroupAppointmentDetailsBinding implements ViewBinding {
  /**
   * The layout's outermost view. It is the same object that was passed to bind, and getRoot
   * returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutHost;

  @NonNull
  public final TextView aboutHotsTitle;

  @NonNull
  public final Button buttonJoinCall;

  @NonNull
  public final Button buttonUnregister;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout hostContainer;

  @NonNull
  public final TextView hostName;

  @NonNull
  public final TextView hostRole;

  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView numberOfParticipants;

  @NonNull
  public final TextView numberOfParticipantsTitle;

  @NonNull
  public final TextView numerOfOpenSpots;

  /**
   * Only the RecyclerView reference is kept here; nothing in this class gives it an adapter or a
   * layout manager.
   */
  @NonNull
  public final RecyclerView schedules;

  @NonNull
  public final LinearLayout spotsContainer;

  @NonNull
  public final TextView spotsIcon;

  @NonNull
  public final LinearLayout supportGroupDetailsView;

  @NonNull
  public final TextView supportGroupTitle;

  @NonNull
  public final TextView textViewAppointmentLegalDescription;

  @NonNull
  public final TextView textViewAppointmentParticipantTitle;

  @NonNull
  public final TextView textViewHostStatus;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * Reached only from bind, after every lookup has succeeded, so none of the arguments is null; it
   * copies each one into the field of the same name.
   */
  private FragmentSupportGroupAppointmentDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aboutHost, @NonNull TextView aboutHotsTitle,
      @NonNull Button buttonJoinCall, @NonNull Button buttonUnregister,
      @NonNull TextView description, @NonNull TextView descriptionTitle, @NonNull View divider,
      @NonNull LinearLayout hostContainer, @NonNull TextView hostName, @NonNull TextView hostRole,
      @NonNull TextView icon, @NonNull TextView numberOfParticipants,
      @NonNull TextView numberOfParticipantsTitle, @NonNull TextView numerOfOpenSpots,
      @NonNull RecyclerView schedules, @NonNull LinearLayout spotsContainer,
      @NonNull TextView spotsIcon, @NonNull LinearLayout supportGroupDetailsView,
      @NonNull TextView supportGroupTitle, @NonNull TextView textViewAppointmentLegalDescription,
      @NonNull TextView textViewAppointmentParticipantTitle, @NonNull TextView textViewHostStatus,
      @NonNull TextView title, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.aboutHost = aboutHost;
    this.aboutHotsTitle = aboutHotsTitle;
    this.buttonJoinCall = buttonJoinCall;
    this.buttonUnregister = buttonUnregister;
    this.description = description;
    this.descriptionTitle = descriptionTitle;
    this.divider = divider;
    this.hostContainer = hostContainer;
    this.hostName = hostName;
    this.hostRole = hostRole;
    this.icon = icon;
    this.numberOfParticipants = numberOfParticipants;
    this.numberOfParticipantsTitle = numberOfParticipantsTitle;
    this.numerOfOpenSpots = numerOfOpenSpots;
    this.schedules = schedules;
    this.spotsContainer = spotsContainer;
    this.spotsIcon = spotsIcon;
    this.supportGroupDetailsView = supportGroupDetailsView;
    this.supportGroupTitle = supportGroupTitle;
    this.textViewAppointmentLegalDescription = textViewAppointmentLegalDescription;
    this.textViewAppointmentParticipantTitle = textViewAppointmentParticipantTitle;
    this.textViewHostStatus = textViewHostStatus;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  /**
   * Returns the view that bind received, already cast to RelativeLayout, so callers need no cast
   * of their own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static FragmentSupportGroupAppointmentDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params for that container, even when
   * the root is not attached to it.
   */
  @NonNull
  public static FragmentSupportGroupAppointmentDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached because LayoutInflater.inflate with attachToRoot
    // set to true returns the parent rather than the layout's own root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_support_group_appointment_details, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view whose subtree holds all the required ids. It throws NullPointerException
   * naming the first missing id, or ClassCastException when the root is not a RelativeLayout.
   */
  @NonNull
  public static FragmentSupportGroupAppointmentDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup that returns null breaks out of this block, which skips the constructor and
    // falls through to the error below. The order of the checks decides which id is reported: if
    // both host_name and title are missing, the message names host_name because it is checked
    // first.
    missingId: {
      id = R.id.about_host;
      // findChildViewById is generic, so assigning its result to a narrower type such as TextView
      // throws ClassCastException if the layout uses a different view class for that id.
      TextView aboutHost = ViewBindings.findChildViewById(rootView, id);
      if (aboutHost == null) {
        break missingId;
      }

      id = R.id.about_hots_title;
      TextView aboutHotsTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutHotsTitle == null) {
        break missingId;
      }

      id = R.id.button_join_call;
      Button buttonJoinCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonJoinCall == null) {
        break missingId;
      }

      id = R.id.button_unregister;
      Button buttonUnregister = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnregister == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is looked up as a plain View, so the layout may use any view class for it without
      // failing the assignment.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.host_container;
      LinearLayout hostContainer = ViewBindings.findChildViewById(rootView, id);
      if (hostContainer == null) {
        break missingId;
      }

      id = R.id.host_name;
      TextView hostName = ViewBindings.findChildViewById(rootView, id);
      if (hostName == null) {
        break missingId;
      }

      id = R.id.host_role;
      TextView hostRole = ViewBindings.findChildViewById(rootView, id);
      if (hostRole == null) {
        break missingId;
      }

      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.number_of_participants;
      TextView numberOfParticipants = ViewBindings.findChildViewById(rootView, id);
      if (numberOfParticipants == null) {
        break missingId;
      }

      id = R.id.number_of_participants_title;
      TextView numberOfParticipantsTitle = ViewBindings.findChildViewById(rootView, id);
      if (numberOfParticipantsTitle == null) {
        break missingId;
      }

      id = R.id.numer_of_open_spots;
      TextView numerOfOpenSpots = ViewBindings.findChildViewById(rootView, id);
      if (numerOfOpenSpots == null) {
        break missingId;
      }

      id = R.id.schedules;
      RecyclerView schedules = ViewBindings.findChildViewById(rootView, id);
      if (schedules == null) {
        break missingId;
      }

      id = R.id.spots_container;
      LinearLayout spotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (spotsContainer == null) {
        break missingId;
      }

      id = R.id.spots_icon;
      TextView spotsIcon = ViewBindings.findChildViewById(rootView, id);
      if (spotsIcon == null) {
        break missingId;
      }

      id = R.id.support_group_details_view;
      LinearLayout supportGroupDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (supportGroupDetailsView == null) {
        break missingId;
      }

      id = R.id.support_group_title;
      TextView supportGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (supportGroupTitle == null) {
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

      id = R.id.text_view_host_status;
      TextView textViewHostStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewHostStatus == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout; it runs
      // only after all 24 lookups have returned non-null views.
      return new FragmentSupportGroupAppointmentDetailsBinding((RelativeLayout) rootView, aboutHost,
          aboutHotsTitle, buttonJoinCall, buttonUnregister, description, descriptionTitle, divider,
          hostContainer, hostName, hostRole, icon, numberOfParticipants, numberOfParticipantsTitle,
          numerOfOpenSpots, schedules, spotsContainer, spotsIcon, supportGroupDetailsView,
          supportGroupTitle, textViewAppointmentLegalDescription,
          textViewAppointmentParticipantTitle, textViewHostStatus, title, titleContainer);
    }
    // Turns the failed numeric id back into its resource name, so the message says which view is
    // absent instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so code
    // that wants to handle a layout lacking one of these views has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
