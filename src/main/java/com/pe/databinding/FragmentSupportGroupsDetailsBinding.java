/*
 * Declares the view references and the nullable groupData variable for the support-group details
 * screen, plus static entry points that inflate or bind that layout. Every view field is final and
 * assigned once, in the constructor, from the instances the concrete binding passes in.
 * setGroupData is abstract, so the subclass decides how a new value is recorded and rebound;
 * getGroupData just returns the stored field. The inflate and bind overloads without a component
 * fill in DataBindingUtil's default component and delegate to the overloads that take one.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.R;
import com.pe.datamanager.miniservices.appointments.model.AppointmentResults;

public abstract class FragmentSupportGroupsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonJoinCall;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView datesRecycler;

  @NonNull
  public final LinearLayout hostContainer;

  @NonNull
  public final TextView hostName;

  @NonNull
  public final TextView hostRole;

  @NonNull
  public final TextView numberOfParticipants;

  @NonNull
  public final TextView numberOfParticipantsTitle;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView spots;

  @NonNull
  public final LinearLayout supportGroupRegistrationDetails;

  @NonNull
  public final TextView textViewAppointmentLegalDescription;

  @NonNull
  public final TextView textViewAppointmentParticipantTitle;

  @NonNull
  public final TextView textViewParticipantStatus;

  @NonNull
  public final Button unregisterButton;

  @Bindable
  protected AppointmentResults mGroupData;

  protected FragmentSupportGroupsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonJoinCall, LinearLayout container,
      RecyclerView datesRecycler, LinearLayout hostContainer, TextView hostName, TextView hostRole,
      TextView numberOfParticipants, TextView numberOfParticipantsTitle, Button registerButton,
      View separatorView, TextView spots, LinearLayout supportGroupRegistrationDetails,
      TextView textViewAppointmentLegalDescription, TextView textViewAppointmentParticipantTitle,
      TextView textViewParticipantStatus, Button unregisterButton) {
    // _localFieldCount tells the superclass how many observable fields to track;
    // FragmentSupportGroupsDetailsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonJoinCall = buttonJoinCall;
    this.container = container;
    this.datesRecycler = datesRecycler;
    this.hostContainer = hostContainer;
    this.hostName = hostName;
    this.hostRole = hostRole;
    this.numberOfParticipants = numberOfParticipants;
    this.numberOfParticipantsTitle = numberOfParticipantsTitle;
    this.registerButton = registerButton;
    this.separatorView = separatorView;
    this.spots = spots;
    this.supportGroupRegistrationDetails = supportGroupRegistrationDetails;
    this.textViewAppointmentLegalDescription = textViewAppointmentLegalDescription;
    this.textViewAppointmentParticipantTitle = textViewAppointmentParticipantTitle;
    this.textViewParticipantStatus = textViewParticipantStatus;
    this.unregisterButton = unregisterButton;
  }

  public abstract void setGroupData(@Nullable AppointmentResults groupData);

  @Nullable
  public AppointmentResults getGroupData() {
    return mGroupData;
  }

  @NonNull
  public static FragmentSupportGroupsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSupportGroupsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; it is passed through unchanged along with attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportGroupsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_support_groups_details and returns the binding created for
    // that inflated view.
    return ViewDataBinding.<FragmentSupportGroupsDetailsBinding>inflateInternal(inflater, R.layout.fragment_support_groups_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSupportGroupsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportGroupsDetailsBinding>inflateInternal(inflater, R.layout.fragment_support_groups_details, null, false, component);
  }

  /**
   * Works on a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSupportGroupsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportGroupsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the existing view as fragment_support_groups_details and casts the result to this
    // type.
    return (FragmentSupportGroupsDetailsBinding)bind(component, view, R.layout.fragment_support_groups_details);
  }
}
