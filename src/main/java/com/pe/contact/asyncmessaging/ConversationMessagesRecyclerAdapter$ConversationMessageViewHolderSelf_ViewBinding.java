/*
 * Connects a self message row holder to the sender, message and timestamp TextViews of its layout,
 * found by the self row ids under source. A missing or mistyped view makes construction fail.
 * unbind nulls those three fields and drops the target, and calling it twice throws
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

public class ConversationMessagesRecyclerAdapter$ConversationMessageViewHolderSelf_ViewBinding implements Unbinder {
  private ConversationMessagesRecyclerAdapter.ConversationMessageViewHolderSelf target;

  @UiThread
  public ConversationMessagesRecyclerAdapter$ConversationMessageViewHolderSelf_ViewBinding(ConversationMessagesRecyclerAdapter.ConversationMessageViewHolderSelf target,
      View source) {
    this.target = target;

    target.mSenderText = Utils.findRequiredViewAsType(source, R.id.list_item_conversation_message_self_sender_text, "field 'mSenderText'", TextView.class);
    target.mMessageText = Utils.findRequiredViewAsType(source, R.id.list_item_conversation_message_self_message_text, "field 'mMessageText'", TextView.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.list_item_conversation_message_self_timestamp_text, "field 'mTimeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationMessagesRecyclerAdapter.ConversationMessageViewHolderSelf target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what turns any later unbind into the exception above.
    this.target = null;

    target.mSenderText = null;
    target.mMessageText = null;
    target.mTimeText = null;
  }
}
