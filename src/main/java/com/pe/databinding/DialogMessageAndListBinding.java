/*
 * Binds the dialog_message_and_list layout to typed references for its root LinearLayout, a
 * ListView and a TextView. inflate produces the tree and delegates to bind. bind resolves both
 * children by ID and throws if either is missing, so no field of a returned instance is null.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class DialogMessageAndListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView itemList;

  @NonNull
  public final TextView messageText;

  private DialogMessageAndListBinding(@NonNull LinearLayout rootView, @NonNull ListView itemList,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.messageText = messageText;
  }

  @NonNull
  public static DialogMessageAndListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageAndListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply LayoutParams while the
    // returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_message_and_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageAndListBinding bind(@NonNull View rootView) {
    int id;
    // If item_list is missing, id is R.id.item_list when the break fires and message_text is never
    // looked up, so the exception names item_list.
    missingId: {
      id = R.id.item_list;
      ListView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new DialogMessageAndListBinding((LinearLayout) rootView, itemList, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
