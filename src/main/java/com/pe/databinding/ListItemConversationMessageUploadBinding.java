/*
 * Wraps the row layout for an upload message, exposing a container, category name, sender and
 * timestamp texts, a button and one more text view as typed fields. `inflate` builds the layout,
 * attaches it only on request, and then hands the root to `bind`. `bind` looks up six children in
 * a fixed order and throws on the first one missing. The sender and timestamp ids have the same
 * names as those in the self-message row. Each lookup searches only under the root it was given,
 * so the two rows do not conflict.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

/**
 * The root must be a `RelativeLayout`; `bind` casts it after all children are found.
 */
public final class ListItemConversationMessageUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutUpload;

  @NonNull
  public final TextView listItemConversationCategoryName;

  @NonNull
  public final TextView listItemConversationMessageSelfSenderText;

  @NonNull
  public final TextView listItemConversationMessageSelfTimestampText;

  /**
   * The only `Button` among the bound views, so click handling for this row attaches here rather
   * than to a text view.
   */
  @NonNull
  public final Button listItemConversationView;

  /**
   * This name matches the resource id `textView` exactly, since the field is named after that id.
   */
  @NonNull
  public final TextView textView;

  private ListItemConversationMessageUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayoutUpload,
      @NonNull TextView listItemConversationCategoryName,
      @NonNull TextView listItemConversationMessageSelfSenderText,
      @NonNull TextView listItemConversationMessageSelfTimestampText,
      @NonNull Button listItemConversationView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.linearLayoutUpload = linearLayoutUpload;
    this.listItemConversationCategoryName = listItemConversationCategoryName;
    this.listItemConversationMessageSelfSenderText = listItemConversationMessageSelfSenderText;
    this.listItemConversationMessageSelfTimestampText = listItemConversationMessageSelfTimestampText;
    this.listItemConversationView = listItemConversationView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemConversationMessageUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent to resolve its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemConversationMessageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view explicitly below keeps a single code path
    // for both attach choices.
    View root = inflater.inflate(R.layout.list_item_conversation_message_upload, parent, false);
    if (attachToParent) {
      // If `attachToParent` is true, `parent` must not be null, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemConversationMessageUploadBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so a failure reports the right view.
    int id;
    // Every null result breaks to the throw after this block; the return inside runs only when all
    // six views are present.
    missingId: {
      id = R.id.linear_layout_upload;
      LinearLayout linearLayoutUpload = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutUpload == null) {
        break missingId;
      }

      id = R.id.list_item_conversation_category_name;
      TextView listItemConversationCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (listItemConversationCategoryName == null) {
        break missingId;
      }

      id = R.id.list_item_conversation_message_self_sender_text;
      // Uses the self-message sender id; the search is limited to the subtree under this row's
      // root.
      TextView listItemConversationMessageSelfSenderText = ViewBindings.findChildViewById(rootView, id);
      if (listItemConversationMessageSelfSenderText == null) {
        break missingId;
      }

      id = R.id.list_item_conversation_message_self_timestamp_text;
      TextView listItemConversationMessageSelfTimestampText = ViewBindings.findChildViewById(rootView, id);
      if (listItemConversationMessageSelfTimestampText == null) {
        break missingId;
      }

      id = R.id.list_item_conversation_view;
      // The lookup result is typed as `Button`, so a view with this id must be a `Button` or the
      // assignment throws a `ClassCastException`.
      Button listItemConversationView = ViewBindings.findChildViewById(rootView, id);
      if (listItemConversationView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The order of the six lookups sets which id is reported when several are missing:
      // `linear_layout_upload` is checked first.
      return new ListItemConversationMessageUploadBinding((RelativeLayout) rootView,
          linearLayoutUpload, listItemConversationCategoryName,
          listItemConversationMessageSelfSenderText, listItemConversationMessageSelfTimestampText,
          listItemConversationView, textView);
    }
    // For example, if `textView` is the only missing child, the message names that entry after the
    // five earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
