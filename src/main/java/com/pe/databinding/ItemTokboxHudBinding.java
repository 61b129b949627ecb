/*
 * Wraps an item layout rooted in a FrameLayout that holds three TextViews: the item text and two
 * icon views, one for joining a call and one for leaving it. The inflate overloads produce the
 * root and pass it to bind. bind finds each child by id in turn and throws naming the first
 * missing one, so a constructed binding holds all three.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class ItemTokboxHudBinding implements ViewBinding {
  /**
   * The root comes from bind's cast of the given view, so the root view must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tokboxHudItemText;

  @NonNull
  public final TextView tokboxHudJoinedCallIcon;

  @NonNull
  public final TextView tokboxHudLeftCallIcon;

  private ItemTokboxHudBinding(@NonNull FrameLayout rootView, @NonNull TextView tokboxHudItemText,
      @NonNull TextView tokboxHudJoinedCallIcon, @NonNull TextView tokboxHudLeftCallIcon) {
    this.rootView = rootView;
    this.tokboxHudItemText = tokboxHudItemText;
    this.tokboxHudJoinedCallIcon = tokboxHudJoinedCallIcon;
    this.tokboxHudLeftCallIcon = tokboxHudLeftCallIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTokboxHudBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached and is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTokboxHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is inflated first and attached afterwards, so bind sees the layout
    // root rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tokbox_hud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTokboxHudBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the first null view leaves id pointing at that view
    // for the message.
    missingId: {
      id = R.id.tokbox_hud_item_text;
      TextView tokboxHudItemText = ViewBindings.findChildViewById(rootView, id);
      if (tokboxHudItemText == null) {
        break missingId;
      }

      id = R.id.tokbox_hud_joined_call_icon;
      TextView tokboxHudJoinedCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (tokboxHudJoinedCallIcon == null) {
        break missingId;
      }

      id = R.id.tokbox_hud_left_call_icon;
      TextView tokboxHudLeftCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (tokboxHudLeftCallIcon == null) {
        break missingId;
      }

      return new ItemTokboxHudBinding((FrameLayout) rootView, tokboxHudItemText,
          tokboxHudJoinedCallIcon, tokboxHudLeftCallIcon);
    }
    // Reached only after a break; the int id is resolved to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
