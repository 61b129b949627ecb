/*
 * Binds the view_card_header layout to a LinearLayout root, three TextViews and a separator View.
 * bind first takes the root itself as cardHeaderContainer. It then looks up the other four ids
 * below it in a fixed order and throws on the first one absent.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class ViewCardHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind uses the root itself for this field.
   */
  @NonNull
  public final LinearLayout cardHeaderContainer;

  @NonNull
  public final TextView headerBadgeCount;

  @NonNull
  public final TextView headerIcon;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final View separatorView;

  @NonNull
  public static ViewCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is then added to it by hand.
    View root = inflater.inflate(R.layout.view_card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ViewCardHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardHeaderContainer, @NonNull TextView headerBadgeCount,
      @NonNull TextView headerIcon, @NonNull TextView headerTitle, @NonNull View separatorView) {
    this.rootView = rootView;
    this.cardHeaderContainer = cardHeaderContainer;
    this.headerBadgeCount = headerBadgeCount;
    this.headerIcon = headerIcon;
    this.headerTitle = headerTitle;
    this.separatorView = separatorView;
  }

  @NonNull
  public static ViewCardHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root without an id lookup, because findChildViewById searches only below
      // rootView and would not return the root. A root that is not a LinearLayout throws
      // ClassCastException here, before any id is checked.
      LinearLayout cardHeaderContainer = (LinearLayout) rootView;

      id = R.id.header_badge_count;
      TextView headerBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (headerBadgeCount == null) {
        break missingId;
      }

      id = R.id.header_icon;
      TextView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new ViewCardHeaderBinding((LinearLayout) rootView, cardHeaderContainer,
          headerBadgeCount, headerIcon, headerTitle, separatorView);
    }
    // For example, with header_icon absent but header_badge_count present, id still holds
    // R.id.header_icon from the check that broke out. The exception names header_icon, and the
    // later two ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
