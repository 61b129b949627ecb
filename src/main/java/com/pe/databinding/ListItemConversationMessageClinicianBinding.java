/*
 * Wraps the row layout for a clinician's message in a conversation, exposing its message, sender
 * and timestamp text views as typed fields. `inflate` builds the layout and optionally adds it to
 * a parent before calling `bind`, which finds the three children in order and fails on the first
 * one absent. The root is cast to `RelativeLayout`, so any other root type makes `bind` throw.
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

public final class ListItemConversationMessageClinicianBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView listItemConversationMessageClinicianMessageText;

  @NonNull
  public final TextView listItemConversationMessageClinicianSenderText;

  @NonNull
  public final TextView listItemConversationMessageClinicianTimestampText;

  private ListItemConversationMessageClinicianBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView listItemConversationMessageClinicianMessageText,
      @NonNull TextView listItemConversationMessageClinicianSenderText,
      @NonNull TextView listItemConversationMessageClinicianTimestampText) {
    this.rootView = rootView;
    this.listItemConversationMessageClinicianMessageText = listItemConversationMessageClinicianMessageText;
    this.listItemConversationMessageClinicianSenderText = listItemConversationMessageClinicianSenderText;
    this.listItemConversationMessageClinicianTimestampText = listItemConversationMessageClinicianTimestampText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemConversationMessageClinicianBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached row with no parent to resolve its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemConversationMessageClinicianBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that adding to `parent` happens only in the branch below.
    View root = inflater.inflate(R.layout.list_item_conversation_message_clinician, parent, false);
    if (attachToParent) {
      // `parent` must be non-null when `attachToParent` is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemConversationMessageClinicianBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so the failure path can report which one was not
    // found.
    int id;
    // Any null lookup jumps past the return to the throw after this block.
    missingId: {
      id = R.id.list_item_conversation_message_clinician_message_text;
      // The search runs under `rootView` and yields null if no view carries this id.
      TextView listItemConversationMessageClinicianMessageText = ViewBindings.findChildViewById(rootView, id);
      if (listItemConversationMessageClinicianMessageText == null) {
        break missingId;
      }

      id = R.id.list_item_conversation_message_clinician_sender_text;
      TextView listItemConversationMessageClinicianSenderText = ViewBindings.findChildViewById(rootView, id);
      if (listItemConversationMessageClinicianSenderText == null) {
        break missingId;
      }

      id = R.id.list_item_conversation_message_clinician_timestamp_text;
      TextView listItemConversationMessageClinicianTimestampText = ViewBindings.findChildViewById(rootView, id);
      if (listItemConversationMessageClinicianTimestampText == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views; the root cast happens here, after the
      // children were found.
      return new ListItemConversationMessageClinicianBinding((RelativeLayout) rootView,
          listItemConversationMessageClinicianMessageText,
          listItemConversationMessageClinicianSenderText,
          listItemConversationMessageClinicianTimestampText);
    }
    // With `id` still holding the failed lookup, e.g. the sender text, the message names that
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
