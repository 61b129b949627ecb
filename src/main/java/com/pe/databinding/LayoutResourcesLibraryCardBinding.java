/*
 * Wraps the resources library card layout, a LinearLayout root with an icon, a message, a badge
 * count, a title inside a title container and a button. bind is the single point where these six
 * children are found by id, in declared order; the first absent one stops the search and is named
 * in a thrown NullPointerException. The resourcesLibraryLayout field holds the root itself, not a
 * child, so it and getRoot return the same view.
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

public final class LayoutResourcesLibraryCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView recommenedResourcesBadgeCount;

  @NonNull
  public final LinearLayout resourcesLibraryLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final Button viewResourcesButton;

  private LayoutResourcesLibraryCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView icon, @NonNull TextView message,
      @NonNull TextView recommenedResourcesBadgeCount, @NonNull LinearLayout resourcesLibraryLayout,
      @NonNull TextView title, @NonNull LinearLayout titleContainer,
      @NonNull Button viewResourcesButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.message = message;
    this.recommenedResourcesBadgeCount = recommenedResourcesBadgeCount;
    this.resourcesLibraryLayout = resourcesLibraryLayout;
    this.title = title;
    this.titleContainer = titleContainer;
    this.viewResourcesButton = viewResourcesButton;
  }

  @NonNull
  public static LayoutResourcesLibraryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResourcesLibraryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps parent's layout parameters while
    // bind still gets the layout's own root; a true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_resources_library_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResourcesLibraryCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // A null result here breaks out with id on this badge id, so the message names it.
      id = R.id.recommened_resources_badge_count;
      TextView recommenedResourcesBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (recommenedResourcesBadgeCount == null) {
        break missingId;
      }

      // Takes the root as this field without searching; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout resourcesLibraryLayout = (LinearLayout) rootView;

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

      id = R.id.view_resources_button;
      Button viewResourcesButton = ViewBindings.findChildViewById(rootView, id);
      if (viewResourcesButton == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded.
      return new LayoutResourcesLibraryCardBinding((LinearLayout) rootView, icon, message,
          recommenedResourcesBadgeCount, resourcesLibraryLayout, title, titleContainer,
          viewResourcesButton);
    }
    // id here is the one whose lookup returned null; getResourceName gives its package, type and
    // entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
