/*
 * Wraps the row layout for a message sent by the current user, exposing its message, sender and
 * timestamp text views as typed fields. `inflate` builds the layout, adds it to a parent only when
 * asked, and then calls `bind`. `bind` resolves the three children in a fixed order, stopping at
 * the first one missing. The root is cast to `RelativeLayout`, so a different root type throws.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class ListItemConversationMessageSelfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView listItemConversationMessageSelfMessageText;

  @NonNull
  public final TextView listItemConversationMessageSelfSenderText;

  @NonNull
  public final TextView listItemConversationMessageSelfTimestampText;

  private ListItemConversationMessageSelfBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView listItemConversationMessageSelfMessageText,
      @NonNull TextView listItemConversationMessageSelfSenderText,
      @NonNull TextView listItemConversationMessageSelfTimestampText) {
    this.rootView = rootView;
    this.listItemConversationMessageSelfMessageText = listItemConversationMessageSelfMessageText;
    this.listItemConversationMessageSelfSenderText = listItemConversationMessageSelfSenderText;
    this.listItemConversationMessageSelfTimestampText = listItemConversationMessageSelfTimestampText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemConversationMessageSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached row; no parent is available to resolve the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemConversationMessageSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` with attach set to false lets layout parameters come from the parent while
    // keeping the add step explicit.
    View root = inflater.inflate(R.layout.list_item_conversation_message_self, parent, false);
    if (attachToParent) {
      // Throws if `attachToParent` is true but `parent` is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemConversationMessageSelfBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up so the error message can name it.
    int id;
    // A failed lookup leaves this labelled block early, skipping the return and reaching the
    // throw.
    missingId: {
      id = R.id.list_item_conversation_message_self_message_text;
      // Returns null when no view under `rootView` has this id.
      TextView listItemConversationMessageSelfMessageText = ViewBindings.findChildViewById(rootView, id);
      if (listItemConversationMessageSelfMessageText == null) {
        break missingId;
      }

      id = R.id.list_item_conversation_message_self_sender_text;
      TextView listItemConversationMessageSelfSenderText = ViewBindings.findChildViewById(rootView, id);
      if (listItemConversationMessageSelfSenderText == null) {
        break missingId;
      }

      id = R.id.list_item_conversation_message_self_timestamp_text;
      TextView listItemConversationMessageSelfTimestampText = ViewBindings.findChildViewById(rootView, id);
      if (listItemConversationMessageSelfTimestampText == null) {
        break missingId;
      }

      // All three children were found when control gets here; only then is the root cast and the
      // binding built.
      return new ListItemConversationMessageSelfBinding((RelativeLayout) rootView,
          listItemConversationMessageSelfMessageText, listItemConversationMessageSelfSenderText,
          listItemConversationMessageSelfTimestampText);
    }
    // For example, if the timestamp text is absent, `id` still equals its resource id and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
