/*
 * Wraps one inflated dashboard menu item and gives typed, final references to its root and four
 * required child views, so callers need no repeated lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up each child by id and either returns a fully populated
 * binding or throws with the name of the first absent id, so no instance exists with a missing
 * view. The root RelativeLayout is also exposed as background.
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

public final class ViewDashboardMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final TextView dashboardListItemBadgeText;

  @NonNull
  public final TextView fontIcon;

  @NonNull
  public final RelativeLayout iconWrapper;

  @NonNull
  public final TextView menuTitle;

  private ViewDashboardMenuItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout background, @NonNull TextView dashboardListItemBadgeText,
      @NonNull TextView fontIcon, @NonNull RelativeLayout iconWrapper,
      @NonNull TextView menuTitle) {
    this.rootView = rootView;
    // background is the same object as rootView, because bind passes the cast root for both
    // arguments.
    this.background = background;
    this.dashboardListItemBadgeText = dashboardListItemBadgeText;
    this.fontIcon = fontIcon;
    this.iconWrapper = iconWrapper;
    this.menuTitle = menuTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attach set to false so the inflater can build layout params from it
    // without adding the view. Adding happens below only when requested, and then parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_dashboard_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardMenuItemBinding bind(@NonNull View rootView) {
    // The cast requires the layout's root to be a RelativeLayout; any other root type throws
    // ClassCastException before any child lookup.
    RelativeLayout root = (RelativeLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dashboard_list_item_badge_text;
      TextView dashboardListItemBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (dashboardListItemBadgeText == null) {
        break missingId;
      }

      id = R.id.font_icon;
      TextView fontIcon = ViewBindings.findChildViewById(rootView, id);
      if (fontIcon == null) {
        break missingId;
      }

      id = R.id.icon_wrapper;
      RelativeLayout iconWrapper = ViewBindings.findChildViewById(rootView, id);
      if (iconWrapper == null) {
        break missingId;
      }

      id = R.id.menuTitle;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      return new ViewDashboardMenuItemBinding((RelativeLayout) rootView, root,
          dashboardListItemBadgeText, fontIcon, iconWrapper, menuTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, a
    // layout that has the badge text but lacks font_icon reports the font_icon name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
