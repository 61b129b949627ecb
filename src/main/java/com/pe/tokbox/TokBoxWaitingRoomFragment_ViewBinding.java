/*
 * Assigns the waiting-room fragment's view fields from a root view and clears them again,
 * following ButterKnife's binding pattern. The constructor lets the superclass bind first, then
 * finds each required id in the source view and stores it on the fragment, cast to the field's
 * type. unbind reverses this.
 */
package com.pe.tokbox;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.pe.RalrolixFragment_ViewBinding;
import com.pe.R;
import com.pe.views.ToggleUpDownInteractionBtn;

public class TokBoxWaitingRoomFragment_ViewBinding extends RalrolixFragment_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; null means the binding has already been released.
   */
  private TokBoxWaitingRoomFragment target;

  @UiThread
  public TokBoxWaitingRoomFragment_ViewBinding(TokBoxWaitingRoomFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type.
    target.waitingRoomLayout = Utils.findRequiredViewAsType(source, R.id.waiting_room_layout, "field 'waitingRoomLayout'", RelativeLayout.class);
    target.videoCallLayout = Utils.findRequiredViewAsType(source, R.id.video_call_layout, "field 'videoCallLayout'", FrameLayout.class);
    target.waitingRoomInfoText = Utils.findRequiredViewAsType(source, R.id.waiting_room_info_text, "field 'waitingRoomInfoText'", TextView.class);
    target.tvWaitingRoomQueuePosition = Utils.findRequiredViewAsType(source, R.id.waiting_room_queue_position, "field 'tvWaitingRoomQueuePosition'", TextView.class);
    target.participantsButton = Utils.findRequiredViewAsType(source, R.id.participants, "field 'participantsButton'", ToggleUpDownInteractionBtn.class);
    target.muteButton = Utils.findRequiredViewAsType(source, R.id.mute, "field 'muteButton'", ToggleUpDownInteractionBtn.class);
    target.videoButton = Utils.findRequiredViewAsType(source, R.id.video, "field 'videoButton'", ToggleUpDownInteractionBtn.class);
    target.handButton = Utils.findRequiredViewAsType(source, R.id.hand, "field 'handButton'", ToggleUpDownInteractionBtn.class);
  }

  @Override
  public void unbind() {
    TokBoxWaitingRoomFragment target = this.target;
    // A second unbind throws, because the first one nulls target. The fragment's fields are
    // cleared before the superclass releases its own bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waitingRoomLayout = null;
    target.videoCallLayout = null;
    target.waitingRoomInfoText = null;
    target.tvWaitingRoomQueuePosition = null;
    target.participantsButton = null;
    target.muteButton = null;
    target.videoButton = null;
    target.handButton = null;

    super.unbind();
  }
}
