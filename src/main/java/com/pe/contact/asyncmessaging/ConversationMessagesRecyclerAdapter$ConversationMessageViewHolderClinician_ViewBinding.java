/*
 * Connects a clinician message row holder to the views in its inflated layout, and releases them
 * later. The constructor finds the sender, message and timestamp TextViews by id under source and
 * stores them in the holder's fields. It fails if any of these views is missing or has another
 * type. unbind clears those fields and its own target reference, so a second call throws
 * IllegalStateException.
 */
package com.pe.contact.asyncmessaging;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.R;

public class ConversationMessagesRecyclerAdapter$ConversationMessageViewHolderClinician_ViewBinding implements Unbinder {
  private ConversationMessagesRecyclerAdapter.ConversationMessageViewHolderClinician target;

  @UiThread
  public ConversationMessagesRecyclerAdapter$ConversationMessageViewHolderClinician_ViewBinding(ConversationMessagesRecyclerAdapter.ConversationMessageViewHolderClinician target,
      View source) {
    this.target = target;

    target.mSenderText = Utils.findRequiredViewAsType(source, R.id.list_item_conversation_message_clinician_sender_text, "field 'mSenderText'", TextView.class);
    target.mMessageText = Utils.findRequiredViewAsType(source, R.id.list_item_conversation_message_clinician_message_text, "field 'mMessageText'", TextView.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.list_item_conversation_message_clinician_timestamp_text, "field 'mTimeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationMessagesRecyclerAdapter.ConversationMessageViewHolderClinician target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that the null check above rejects any repeated
    // unbind.
    this.target = null;

    target.mSenderText = null;
    target.mMessageText = null;
    target.mTimeText = null;
  }
}
