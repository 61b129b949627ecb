/*
 * Connects the annotated view fields of SupportGroupAppointmentDetailsFragment to the views in its
 * layout, and wires the unregister and join-call buttons to the fragment's onUnregister and
 * joinCall. The constructor looks up every view and sets the click listeners. unbind reverses all
 * of that and may run only once per binding.
 */
package com.pe.appointments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.RalrolixFragment_ViewBinding;
import com.pe.R;

public class SupportGroupAppointmentDetailsFragment_ViewBinding extends RalrolixFragment_ViewBinding {
  private SupportGroupAppointmentDetailsFragment target;

  private View view;

  private View view2;

  @UiThread
  public SupportGroupAppointmentDetailsFragment_ViewBinding(
      final SupportGroupAppointmentDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required, so a layout that lacks one of these ids, or holds a view of another
    // type, fails here rather than later.
    target.supportGroupTitle = Utils.findRequiredViewAsType(source, R.id.support_group_title, "field 'supportGroupTitle'", TextView.class);
    target.schedules = Utils.findRequiredViewAsType(source, R.id.schedules, "field 'schedules'", RecyclerView.class);
    target.openSpots = Utils.findRequiredViewAsType(source, R.id.numer_of_open_spots, "field 'openSpots'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.aboutHost = Utils.findRequiredViewAsType(source, R.id.about_host, "field 'aboutHost'", TextView.class);
    target.hostName = Utils.findRequiredViewAsType(source, R.id.host_name, "field 'hostName'", TextView.class);
    target.numberOfParticipants = Utils.findRequiredViewAsType(source, R.id.number_of_participants, "field 'numberOfParticipants'", TextView.class);
    // The button view is kept in a field so that unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.button_unregister, "field 'buttonUnregisterSupportGrup' and method 'onUnregister'");
    target.buttonUnregisterSupportGrup = Utils.castView(view, R.id.button_unregister, "field 'buttonUnregisterSupportGrup'", Button.class);
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, so a quick double tap calls onUnregister once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUnregister();
      }
    });
    view2 = Utils.findRequiredView(source, R.id.button_join_call, "field 'buttonJoinCall' and method 'joinCall'");
    target.buttonJoinCall = Utils.castView(view2, R.id.button_join_call, "field 'buttonJoinCall'", Button.class);
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.joinCall();
      }
    });
  }

  @Override
  public void unbind() {
    SupportGroupAppointmentDetailsFragment target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.supportGroupTitle = null;
    target.schedules = null;
    target.openSpots = null;
    target.description = null;
    target.aboutHost = null;
    target.hostName = null;
    target.numberOfParticipants = null;
    target.buttonUnregisterSupportGrup = null;
    target.buttonJoinCall = null;

    // Removing the listeners drops their references to the fragment.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;

    // The parent class's bindings are released last.
    super.unbind();
  }
}
