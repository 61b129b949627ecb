/*
 * Binds the conversation-detail layout, whose CoordinatorLayout root holds a message list, views
 * for an original message's subject and time, a compose row with a text field and send and upload
 * controls, and an included no-network section. inflate inflates the layout and hands its root to
 * bind. bind resolves fifteen children by id in declaration order and builds the binding only when
 * every lookup succeeds. The included section is wrapped in its own NoNetworkErrorBinding, which
 * is bound in the middle of that sequence before the remaining lookups here run.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;
import com.pe.views.CustomSwipeRefreshLayout;

public final class FragmentConversationDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton buttonSendMessage;

  @NonNull
  public final TextView buttonUploadPhoto;

  @NonNull
  public final LinearLayout conversationDetailOriginalMessageLayout;

  @NonNull
  public final TextView conversationDetailOriginalMessageSubject;

  @NonNull
  public final TextView conversationDetailOriginalMessageTime;

  @NonNull
  public final LinearLayout conversationMessageLayout;

  @NonNull
  public final EditText editTextNewMessage;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RecyclerView fragmentConversationDetailRecycler;

  @NonNull
  public final CustomSwipeRefreshLayout fragmentConversationDetailRefreshLayout;

  @NonNull
  public final TextView groupMessageIcon;

  /**
   * A nested binding rather than a view; the included section's own views are reached through it.
   */
  @NonNull
  public final NoNetworkErrorBinding noNetwork;

  @NonNull
  public final LinearLayout retryViewRoot;

  /**
   * Found by the id root among the descendants, not the layout root itself; getRoot returns
   * rootView instead.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View separatorView;

  private FragmentConversationDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton buttonSendMessage, @NonNull TextView buttonUploadPhoto,
      @NonNull LinearLayout conversationDetailOriginalMessageLayout,
      @NonNull TextView conversationDetailOriginalMessageSubject,
      @NonNull TextView conversationDetailOriginalMessageTime,
      @NonNull LinearLayout conversationMessageLayout, @NonNull EditText editTextNewMessage,
      @NonNull TextView footerText, @NonNull RecyclerView fragmentConversationDetailRecycler,
      @NonNull CustomSwipeRefreshLayout fragmentConversationDetailRefreshLayout,
      @NonNull TextView groupMessageIcon, @NonNull NoNetworkErrorBinding noNetwork,
      @NonNull LinearLayout retryViewRoot, @NonNull RelativeLayout root,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.buttonSendMessage = buttonSendMessage;
    this.buttonUploadPhoto = buttonUploadPhoto;
    this.conversationDetailOriginalMessageLayout = conversationDetailOriginalMessageLayout;
    this.conversationDetailOriginalMessageSubject = conversationDetailOriginalMessageSubject;
    this.conversationDetailOriginalMessageTime = conversationDetailOriginalMessageTime;
    this.conversationMessageLayout = conversationMessageLayout;
    this.editTextNewMessage = editTextNewMessage;
    this.footerText = footerText;
    this.fragmentConversationDetailRecycler = fragmentConversationDetailRecycler;
    this.fragmentConversationDetailRefreshLayout = fragmentConversationDetailRefreshLayout;
    this.groupMessageIcon = groupMessageIcon;
    this.noNetwork = noNetwork;
    this.retryViewRoot = retryViewRoot;
    this.root = root;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent. The parent
    // only shapes layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_conversation_detail, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup returning null breaks out of this block past the return, with id still holding
    // that lookup's id. For example, if footer_text is absent, the first seven views are found,
    // the eighth lookup fails, and the error names footer_text even when later ids are also
    // missing.
    missingId: {
      id = R.id.button_send_message;
      ImageButton buttonSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendMessage == null) {
        break missingId;
      }

      id = R.id.button_upload_photo;
      TextView buttonUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonUploadPhoto == null) {
        break missingId;
      }

      id = R.id.conversation_detail_original_message_layout;
      LinearLayout conversationDetailOriginalMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationDetailOriginalMessageLayout == null) {
        break missingId;
      }

      id = R.id.conversation_detail_original_message_subject;
      TextView conversationDetailOriginalMessageSubject = ViewBindings.findChildViewById(rootView, id);
      if (conversationDetailOriginalMessageSubject == null) {
        break missingId;
      }

      id = R.id.conversation_detail_original_message_time;
      TextView conversationDetailOriginalMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (conversationDetailOriginalMessageTime == null) {
        break missingId;
      }

      id = R.id.conversation_message_layout;
      LinearLayout conversationMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationMessageLayout == null) {
        break missingId;
      }

      id = R.id.edit_text_new_message;
      EditText editTextNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextNewMessage == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_detail_recycler;
      RecyclerView fragmentConversationDetailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationDetailRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_detail_refresh_layout;
      CustomSwipeRefreshLayout fragmentConversationDetailRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationDetailRefreshLayout == null) {
        break missingId;
      }

      id = R.id.group_message_icon;
      TextView groupMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupMessageIcon == null) {
        break missingId;
      }

      id = R.id.no_network;
      // Looked up as a plain View because only the included section's root is needed; the typed
      // wrapper is built from it next.
      View noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any failure inside it comes before the checks
      // for retry_view_root and the ids after it.
      NoNetworkErrorBinding binding_noNetwork = NoNetworkErrorBinding.bind(noNetwork);

      id = R.id.retry_view_root;
      LinearLayout retryViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (retryViewRoot == null) {
        break missingId;
      }

      id = R.id.root;
      // The id lookup excludes the layout root itself, so a view with id root must be a
      // descendant. If only the layout root carried that id, this would return null and bind would
      // report root as missing.
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout. It is applied only after all
      // fifteen lookups have succeeded.
      return new FragmentConversationDetailBinding((CoordinatorLayout) rootView, buttonSendMessage,
          buttonUploadPhoto, conversationDetailOriginalMessageLayout,
          conversationDetailOriginalMessageSubject, conversationDetailOriginalMessageTime,
          conversationMessageLayout, editTextNewMessage, footerText,
          fragmentConversationDetailRecycler, fragmentConversationDetailRefreshLayout,
          groupMessageIcon, binding_noNetwork, retryViewRoot, root, separatorView);
    }
    // getResourceName gives the id's package:type/entry name for the message and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
