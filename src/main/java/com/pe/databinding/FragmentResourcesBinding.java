/*
 * Binds the resources screen. bind checks four ids in a fixed order: the layout, the library card,
 * the nutrition card, then the support group card. It stops at the first one that is absent and
 * throws a NullPointerException with that id's resource name. Otherwise it builds the holder,
 * storing the ScrollView root as both rootView and root. inflate loads the layout, optionally
 * attaches it to the parent, then calls bind.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pe.R;

/**
 * A view binding implementation for {@code @xml/fragment_resources} layout
 */
public final class FragmentResourcesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout resourcesLayout;

  @NonNull
  public final MaterialCardView resourcesLibraryCard;

  @NonNull
  public final MaterialCardView resourcesNutritionCard;

  /**
   * Refers to the same ScrollView as rootView, not a child.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final MaterialCardView virtualSupportGroupCard;

  private FragmentResourcesBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout resourcesLayout, @NonNull MaterialCardView resourcesLibraryCard,
      @NonNull MaterialCardView resourcesNutritionCard, @NonNull ScrollView root,
      @NonNull MaterialCardView virtualSupportGroupCard) {
    this.rootView = rootView;
    this.resourcesLayout = resourcesLayout;
    this.resourcesLibraryCard = resourcesLibraryCard;
    this.resourcesNutritionCard = resourcesNutritionCard;
    this.root = root;
    this.virtualSupportGroupCard = virtualSupportGroupCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach: the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_resources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResourcesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so on a break it holds the first id that was not found;
    // when two cards are missing, only the earlier one in this order is reported.
    missingId: {
      id = R.id.resources_layout;
      LinearLayout resourcesLayout = ViewBindings.findChildViewById(rootView, id);
      if (resourcesLayout == null) {
        break missingId;
      }

      id = R.id.resources_library_card;
      MaterialCardView resourcesLibraryCard = ViewBindings.findChildViewById(rootView, id);
      if (resourcesLibraryCard == null) {
        break missingId;
      }

      id = R.id.resources_nutrition_card;
      MaterialCardView resourcesNutritionCard = ViewBindings.findChildViewById(rootView, id);
      if (resourcesNutritionCard == null) {
        break missingId;
      }

      // The root needs no lookup; it is cast directly, and a non-ScrollView root throws
      // ClassCastException here.
      ScrollView root = (ScrollView) rootView;

      id = R.id.virtual_support_group_card;
      MaterialCardView virtualSupportGroupCard = ViewBindings.findChildViewById(rootView, id);
      if (virtualSupportGroupCard == null) {
        break missingId;
      }

      // Both ScrollView arguments are the same rootView object.
      return new FragmentResourcesBinding((ScrollView) rootView, resourcesLayout,
          resourcesLibraryCard, resourcesNutritionCard, root, virtualSupportGroupCard);
    }
    // The id left from the failed lookup becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
