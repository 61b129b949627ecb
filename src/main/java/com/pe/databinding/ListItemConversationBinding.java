/*
 * Wraps the conversation list row layout so callers reach its ten child views through typed fields
 * instead of repeated lookups. `inflate` builds the view tree from the layout resource, attaches
 * it to a parent only on request, and passes the root to `bind`. `bind` looks up each required
 * child by id in a fixed order and throws as soon as one is absent, so a binding exists only when
 * every view was found. The root must be a `RelativeLayout` because `bind` casts it, and each
 * field is set once in the private constructor.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

/**
 * Implements `ViewBinding`, so `getRoot` is the view a caller adds to a list or screen.
 */
public final class ListItemConversationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout conversationItemTextHolder;

  @NonNull
  public final TextView groupMessageIconBold;

  @NonNull
  public final TextView groupMessageIconRegular;

  @NonNull
  public final LinearLayout listItemConversationRightStuff;

  /**
   * Holds the same object as `rootView`: `bind` passes the cast root for both arguments rather
   * than looking this view up.
   */
  @NonNull
  public final RelativeLayout listItemConversationRoot;

  @NonNull
  public final TextView listItemConversationTextRegular;

  @NonNull
  public final TextView listItemConversationTime;

  @NonNull
  public final TextView listItemConversationTitleBold;

  @NonNull
  public final TextView listItemConversationTitleRegular;

  @NonNull
  public final TextView listItemConversationUnreadCount;

  private ListItemConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout conversationItemTextHolder, @NonNull TextView groupMessageIconBold,
      @NonNull TextView groupMessageIconRegular,
      @NonNull LinearLayout listItemConversationRightStuff,
      @NonNull RelativeLayout listItemConversationRoot,
      @NonNull TextView listItemConversationTextRegular,
      @NonNull TextView listItemConversationTime,
      @NonNull TextView listItemConversationTitleBold,
      @NonNull TextView listItemConversationTitleRegular,
      @NonNull TextView listItemConversationUnreadCount) {
    this.rootView = rootView;
    this.conversationItemTextHolder = conversationItemTextHolder;
    this.groupMessageIconBold = groupMessageIconBold;
    this.groupMessageIconRegular = groupMessageIconRegular;
    this.listItemConversationRightStuff = listItemConversationRightStuff;
    this.listItemConversationRoot = listItemConversationRoot;
    this.listItemConversationTextRegular = listItemConversationTextRegular;
    this.listItemConversationTime = listItemConversationTime;
    this.listItemConversationTitleBold = listItemConversationTitleBold;
    this.listItemConversationTitleRegular = listItemConversationTitleRegular;
    this.listItemConversationUnreadCount = listItemConversationUnreadCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is detached and its layout
    // attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false while still passing `parent`, so layout parameters
    // can come from the parent but adding the view stays under the explicit branch below.
    View root = inflater.inflate(R.layout.list_item_conversation, parent, false);
    if (attachToParent) {
      // Requires a non-null `parent` whenever `attachToParent` is true; a null parent here fails
      // with a `NullPointerException` from the call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemConversationBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a failed lookup it names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, and the return
    // inside the block is reached only when all lookups succeed.
    missingId: {
      id = R.id.conversation_item_text_holder;
      // `findChildViewById` searches the views under `rootView` for this id and returns null when
      // none matches.
      LinearLayout conversationItemTextHolder = ViewBindings.findChildViewById(rootView, id);
      if (conversationItemTextHolder == null) {
        break missingId;
      }

      id = R.id.group_message_icon_bold;
      TextView groupMessageIconBold = ViewBindings.findChildViewById(rootView, id);
      if (groupMessageIconBold == null) {
        break missingId;
      }

      id = R.id.group_message_icon_regular;
      TextView groupMessageIconRegular = ViewBindings.findChildViewById(rootView, id);
      if (groupMessageIconRegular == null) {
        break missingId;
      }

      id = R.id.list_item_conversation_right_stuff;
      LinearLayout listItemConversationRightStuff = ViewBindings.findChildViewById(rootView, id);
      if (listItemConversationRightStuff == null) {
        break missingId;
      }

      // No lookup is done here; the cast throws `ClassCastException` if the supplied root is not a
      // `RelativeLayout`.
      RelativeLayout listItemConversationRoot = (RelativeLayout) rootView;

      id = R.id.list_item_conversation_text_regular;
      TextView listItemConversationTextRegular = ViewBindings.findChildViewById(rootView, id);
      if (listItemConversationTextRegular == null) {
        break missingId;
      }

      id = R.id.list_item_conversation_time;
      TextView listItemConversationTime = ViewBindings.findChildViewById(rootView, id);
      if (listItemConversationTime == null) {
        break missingId;
      }

      id = R.id.list_item_conversation_title_bold;
      TextView listItemConversationTitleBold = ViewBindings.findChildViewById(rootView, id);
      if (listItemConversationTitleBold == null) {
        break missingId;
      }

      id = R.id.list_item_conversation_title_regular;
      TextView listItemConversationTitleRegular = ViewBindings.findChildViewById(rootView, id);
      if (listItemConversationTitleRegular == null) {
        break missingId;
      }

      id = R.id.list_item_conversation_unread_count;
      TextView listItemConversationUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (listItemConversationUnreadCount == null) {
        break missingId;
      }

      // Lookup order decides the error text: if both the text holder and the unread count are
      // absent, only the text holder's id is reported.
      return new ListItemConversationBinding((RelativeLayout) rootView, conversationItemTextHolder,
          groupMessageIconBold, groupMessageIconRegular, listItemConversationRightStuff,
          listItemConversationRoot, listItemConversationTextRegular, listItemConversationTime,
          listItemConversationTitleBold, listItemConversationTitleRegular,
          listItemConversationUnreadCount);
    }
    // Turns the numeric id into its full resource name for the message, e.g. the time view's entry
    // when `list_item_conversation_time` was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a `NullPointerException`, not a resource exception, so callers
    // catching one type will not see the other.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
