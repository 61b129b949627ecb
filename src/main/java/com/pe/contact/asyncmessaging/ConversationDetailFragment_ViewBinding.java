/*
 * Wires the conversation detail screen's views into a ConversationDetailFragment and later
 * detaches them. The constructor looks up each required view in the source hierarchy and stores it
 * in the fragment's fields. It attaches click listeners for upload photo, send message, retry and
 * the original message header, and keeps those four clicked views in this object's own fields.
 * unbind reverses this by clearing the fragment's fields and the listeners, then defers to the
 * base binding. It may run only once per instance.
 */
package com.pe.contact.asyncmessaging;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.RalrolixFragment_ViewBinding;
import com.pe.R;

public class ConversationDetailFragment_ViewBinding extends RalrolixFragment_ViewBinding {
   /**
    * Held until unbind, which uses its null state to detect a second call.
    */
   private ConversationDetailFragment target;

   /**
    * Kept only so unbind can remove the click listener; the other three view fields below serve
    * the same purpose.
    */
   private View buttonUploadPhotoView;
   private View buttonSendMessageView;
   private View retryView;
   private View originalMessageLayoutView;

   @UiThread
   public ConversationDetailFragment_ViewBinding(final ConversationDetailFragment target, View source) {
      // The base binding runs first, so views it binds for the parent fragment class are set
      // before this subclass's.
      super(target, source);
      this.target = target;

      View view;
      // Each lookup throws if the id is missing from the source layout or the view has the wrong
      // type; the quoted description only appears in that exception's message.
      target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_conversation_detail_recycler, "field 'mRecyclerView'", RecyclerView.class);
      target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_conversation_detail_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
      target.mNetworkErrorView = Utils.findRequiredViewAsType(source, R.id.retry_view_root, "field 'mNetworkErrorView'", LinearLayout.class);
      target.mTimeText = Utils.findRequiredViewAsType(source, R.id.conversation_detail_original_message_time, "field 'mTimeText'", TextView.class);
      target.groupIcon = Utils.findRequiredViewAsType(source, R.id.group_message_icon, "field 'groupIcon'", TextView.class);
      target.mSubjectText = Utils.findRequiredViewAsType(source, R.id.conversation_detail_original_message_subject, "field 'mSubjectText'", TextView.class);
      // Looked up untyped first because the view serves both a field and a click handler; castView
      // then checks the type for the field.
      view = Utils.findRequiredView(source, R.id.button_upload_photo, "field 'buttonUploadPhoto' and method 'onButtonUploadPhotoClick'");
      target.buttonUploadPhoto = Utils.castView(view, R.id.button_upload_photo, "field 'buttonUploadPhoto'", TextView.class);
      buttonUploadPhotoView = view;
      // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap reaches the
      // fragment once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onButtonUploadPhotoClick();
         }
      });
      target.newMessageEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_new_message, "field 'newMessageEditText'", EditText.class);
      view = Utils.findRequiredView(source, R.id.button_send_message, "field 'buttonSendMessage' and method 'onButtonSendMessageClick'");
      target.buttonSendMessage = Utils.castView(view, R.id.button_send_message, "field 'buttonSendMessage'", ImageButton.class);
      buttonSendMessageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            // Unlike the other three handlers, this one receives the clicked view.
            target.onButtonSendMessageClick(clicked);
         }
      });
      target.mConversationMessageLayout = Utils.findRequiredView(source, R.id.conversation_message_layout, "field 'mConversationMessageLayout'");
      target.footerText = Utils.findRequiredViewAsType(source, R.id.footer_text, "field 'footerText'", TextView.class);
      target.seperatorView = Utils.findRequiredView(source, R.id.separator_view, "field 'seperatorView'");
      // Only a click handler is bound here; the retry view itself is not stored in any fragment
      // field.
      view = Utils.findRequiredView(source, R.id.retry_view, "method 'onRetryClicked'");
      retryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onRetryClicked();
         }
      });
      view = Utils.findRequiredView(source, R.id.conversation_detail_original_message_layout, "method 'onOriginalMessageClicked'");
      originalMessageLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onOriginalMessageClicked();
         }
      });
   }

   @Override
   public void unbind() {
      ConversationDetailFragment target = this.target;
      // A second unbind on the same instance fails here instead of dereferencing the
      // already-cleared listener views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Cleared before anything else so the guard above trips on any later call.
      this.target = null;

      target.mRecyclerView = null;
      target.mSwipeRefreshLayout = null;
      target.mNetworkErrorView = null;
      target.mTimeText = null;
      target.groupIcon = null;
      target.mSubjectText = null;
      target.buttonUploadPhoto = null;
      target.newMessageEditText = null;
      target.buttonSendMessage = null;
      target.mConversationMessageLayout = null;
      target.footerText = null;
      target.seperatorView = null;

      // Removing the listeners drops the anonymous classes that capture the fragment, so these
      // views no longer reference it.
      buttonUploadPhotoView.setOnClickListener(null);
      buttonUploadPhotoView = null;
      buttonSendMessageView.setOnClickListener(null);
      buttonSendMessageView = null;
      retryView.setOnClickListener(null);
      retryView = null;
      originalMessageLayoutView.setOnClickListener(null);
      originalMessageLayoutView = null;

      // The base class is unbound last, the reverse of the constructor, where it was bound first.
      super.unbind();
   }
}
