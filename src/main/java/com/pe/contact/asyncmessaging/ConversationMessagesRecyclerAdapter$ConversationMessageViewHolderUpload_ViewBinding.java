/*
 * Connects an upload row holder to its views: the sender and timestamp TextViews, the category
 * name TextView and the View button. Each is looked up by id under source and must exist with the
 * expected type, or construction fails. unbind clears all four fields and the target reference,
 * after which a repeated call throws IllegalStateException.
 */
package com.pe.contact.asyncmessaging;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.R;

public class ConversationMessagesRecyclerAdapter$ConversationMessageViewHolderUpload_ViewBinding implements Unbinder {
  private ConversationMessagesRecyclerAdapter.ConversationMessageViewHolderUpload target;

  @UiThread
  public ConversationMessagesRecyclerAdapter$ConversationMessageViewHolderUpload_ViewBinding(ConversationMessagesRecyclerAdapter.ConversationMessageViewHolderUpload target,
      View source) {
    this.target = target;

    // These two lookups use the self row's ids, so the upload layout must contain views with those
    // same ids.
    target.mSenderText = Utils.findRequiredViewAsType(source, R.id.list_item_conversation_message_self_sender_text, "field 'mSenderText'", TextView.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.list_item_conversation_message_self_timestamp_text, "field 'mTimeText'", TextView.class);
    target.mTvCategoryName = Utils.findRequiredViewAsType(source, R.id.list_item_conversation_category_name, "field 'mTvCategoryName'", TextView.class);
    target.mButtonView = Utils.findRequiredViewAsType(source, R.id.list_item_conversation_view, "field 'mButtonView'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationMessagesRecyclerAdapter.ConversationMessageViewHolderUpload target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSenderText = null;
    target.mTimeText = null;
    target.mTvCategoryName = null;
    target.mButtonView = null;
  }
}
