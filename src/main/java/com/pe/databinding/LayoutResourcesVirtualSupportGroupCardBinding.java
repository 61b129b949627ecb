/*
 * Gives typed access to the virtual support group card's LinearLayout root and its six required
 * child views, so callers avoid repeated view lookups. Both inflate overloads inflate the card
 * layout and hand the result to bind, and bind can also be called on a view that is already
 * inflated. bind looks up each child by id in a fixed order and builds the binding only when every
 * lookup succeeds. Otherwise it throws with the name of the first id that was not found.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class LayoutResourcesVirtualSupportGroupCardBinding implements ViewBinding {
  /**
   * The root of the inflated card, which getRoot returns; bind stores the same object in
   * virtualSupportGroupCardLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView recommendedVirtualSupportGroupBadgeCount;

  @NonNull
  public final TextView supportGroupMessage;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final Button viewVirtualSupportGroupsButton;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot() refer to
   * one view.
   */
  @NonNull
  public final LinearLayout virtualSupportGroupCardLayout;

  /**
   * Private, so instances come only from bind, after every required child has been found non-null.
   */
  private LayoutResourcesVirtualSupportGroupCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView icon, @NonNull TextView recommendedVirtualSupportGroupBadgeCount,
      @NonNull TextView supportGroupMessage, @NonNull TextView title,
      @NonNull LinearLayout titleContainer, @NonNull Button viewVirtualSupportGroupsButton,
      @NonNull LinearLayout virtualSupportGroupCardLayout) {
    this.rootView = rootView;
    this.icon = icon;
    this.recommendedVirtualSupportGroupBadgeCount = recommendedVirtualSupportGroupBadgeCount;
    this.supportGroupMessage = supportGroupMessage;
    this.title = title;
    this.titleContainer = titleContainer;
    this.viewVirtualSupportGroupsButton = viewVirtualSupportGroupsButton;
    this.virtualSupportGroupCardLayout = virtualSupportGroupCardLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutResourcesVirtualSupportGroupCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResourcesVirtualSupportGroupCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // With attachToRoot false the inflater returns the card's own root rather than the parent,
    // which is the view bind needs. When attachToParent is true, a non-null parent is required.
    View root = inflater.inflate(R.layout.layout_resources_virtual_support_group_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResourcesVirtualSupportGroupCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      // The lookups run in this order, so if icon and title are both absent, the exception names
      // icon.
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.recommended_virtual_support_group_badge_count;
      TextView recommendedVirtualSupportGroupBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (recommendedVirtualSupportGroupBadgeCount == null) {
        break missingId;
      }

      id = R.id.supportGroupMessage;
      TextView supportGroupMessage = ViewBindings.findChildViewById(rootView, id);
      if (supportGroupMessage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.view_virtual_support_groups_button;
      Button viewVirtualSupportGroupsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewVirtualSupportGroupsButton == null) {
        break missingId;
      }

      LinearLayout virtualSupportGroupCardLayout = (LinearLayout) rootView;

      // The cast throws ClassCastException when bind is given a root that is not a LinearLayout,
      // even if every child was found.
      return new LayoutResourcesVirtualSupportGroupCardBinding((LinearLayout) rootView, icon,
          recommendedVirtualSupportGroupBadgeCount, supportGroupMessage, title, titleContainer,
          viewVirtualSupportGroupsButton, virtualSupportGroupCardLayout);
    }
    // Reached only through a break, so id still holds the value set just before the failed lookup.
    // getResourceName turns that id into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
