/*
 * Binds one conversation row. The constructor finds seven TextViews in the row by id, stores them
 * in the view holder, and makes a tap on the row root call the holder's onClick; unbind clears
 * those fields and the listener.
 */
package com.pe.contact.asyncmessaging;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.R;

public class ConversationListRecyclerAdapter$ViewHolderConversationConversation_ViewBinding implements Unbinder {
  private ConversationListRecyclerAdapter.ViewHolderConversationConversation target;

  /**
   * The row root has no holder field, so this reference is the only way unbind can reach it to
   * remove the listener.
   */
  private View viewRoot;

  @UiThread
  public ConversationListRecyclerAdapter$ViewHolderConversationConversation_ViewBinding(final ConversationListRecyclerAdapter.ViewHolderConversationConversation target,
      View source) {
    this.target = target;

    View view;
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.list_item_conversation_time, "field 'mTimeText'", TextView.class);
    target.mCountText = Utils.findRequiredViewAsType(source, R.id.list_item_conversation_unread_count, "field 'mCountText'", TextView.class);
    target.mMessageTextRegular = Utils.findRequiredViewAsType(source, R.id.list_item_conversation_text_regular, "field 'mMessageTextRegular'", TextView.class);
    target.mGroupMessageIconRegular = Utils.findRequiredViewAsType(source, R.id.group_message_icon_regular, "field 'mGroupMessageIconRegular'", TextView.class);
    target.mTitleTextRegular = Utils.findRequiredViewAsType(source, R.id.list_item_conversation_title_regular, "field 'mTitleTextRegular'", TextView.class);
    target.mGroupMessageIconBold = Utils.findRequiredViewAsType(source, R.id.group_message_icon_bold, "field 'mGroupMessageIconBold'", TextView.class);
    target.mTitleTextBold = Utils.findRequiredViewAsType(source, R.id.list_item_conversation_title_bold, "field 'mTitleTextBold'", TextView.class);
    view = Utils.findRequiredView(source, R.id.list_item_conversation_root, "method 'onClick'");
    viewRoot = view;
    // The listener uses the target captured at construction, so it keeps calling the same holder
    // even after this binding's target field is set to null. Only removing the listener in unbind
    // stops it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationListRecyclerAdapter.ViewHolderConversationConversation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeText = null;
    target.mCountText = null;
    target.mMessageTextRegular = null;
    target.mGroupMessageIconRegular = null;
    target.mTitleTextRegular = null;
    target.mGroupMessageIconBold = null;
    target.mTitleTextBold = null;

    viewRoot.setOnClickListener(null);
    viewRoot = null;
  }
}
