/*
 * Binds the view_contact_menu_item layout: a RelativeLayout root, a LinearLayout, a separator View
 * and five TextViews. bind checks seven ids in a fixed order and uses the root itself for the
 * background field. A binding is returned only when all seven lookups succeed.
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

public final class ViewContactMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView availabilityText;

  /**
   * The same RelativeLayout as rootView; bind assigns the root to it instead of looking up an id.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final LinearLayout contactItemView;

  @NonNull
  public final View contactSeparatorView;

  @NonNull
  public final TextView contactUnreadCountView;

  @NonNull
  public final TextView menuSubtitle;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final TextView stringIcon;

  @NonNull
  public static ViewContactMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no container layout params, and nothing is added to any
    // view.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_contact_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ViewContactMenuItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView availabilityText, @NonNull RelativeLayout background,
      @NonNull LinearLayout contactItemView, @NonNull View contactSeparatorView,
      @NonNull TextView contactUnreadCountView, @NonNull TextView menuSubtitle,
      @NonNull TextView menuTitle, @NonNull TextView stringIcon) {
    this.rootView = rootView;
    this.availabilityText = availabilityText;
    this.background = background;
    this.contactItemView = contactItemView;
    this.contactSeparatorView = contactSeparatorView;
    this.contactUnreadCountView = contactUnreadCountView;
    this.menuSubtitle = menuSubtitle;
    this.menuTitle = menuTitle;
    this.stringIcon = stringIcon;
  }

  @NonNull
  public static ViewContactMenuItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.availabilityText;
      // Found among the root's descendants and cast to TextView at this assignment, so a matching
      // view of another class throws ClassCastException instead of taking the break.
      TextView availabilityText = ViewBindings.findChildViewById(rootView, id);
      if (availabilityText == null) {
        break missingId;
      }

      // Cast after availabilityText is checked, so a missing availabilityText is reported before a
      // root of the wrong class would throw ClassCastException here.
      RelativeLayout background = (RelativeLayout) rootView;

      id = R.id.contact_item_view;
      LinearLayout contactItemView = ViewBindings.findChildViewById(rootView, id);
      if (contactItemView == null) {
        break missingId;
      }

      id = R.id.contact_separator_view;
      View contactSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (contactSeparatorView == null) {
        break missingId;
      }

      id = R.id.contact_unread_count_view;
      TextView contactUnreadCountView = ViewBindings.findChildViewById(rootView, id);
      if (contactUnreadCountView == null) {
        break missingId;
      }

      id = R.id.menuSubtitle;
      TextView menuSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (menuSubtitle == null) {
        break missingId;
      }

      id = R.id.menuTitle;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.string_icon;
      TextView stringIcon = ViewBindings.findChildViewById(rootView, id);
      if (stringIcon == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts give the same object, so rootView and
      // background hold one view.
      return new ViewContactMenuItemBinding((RelativeLayout) rootView, availabilityText, background,
          contactItemView, contactSeparatorView, contactUnreadCountView, menuSubtitle, menuTitle,
          stringIcon);
    }
    // Example: if only menuTitle is missing, the first five checks pass and id equals
    // R.id.menuTitle at the break. string_icon is never looked up, and the message names
    // menuTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
