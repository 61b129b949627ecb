/*
 * Wraps the nutrition support card layout, whose root is a LinearLayout, exposing its icon,
 * message, badge count, title, title container and button. inflate builds the tree and calls bind,
 * which looks up six children by id in a fixed order and throws a NullPointerException naming the
 * first one missing. The field resourcesLibraryLayout is not looked up but set to the root itself,
 * so it and getRoot return the same view.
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

public final class LayoutNutritionSupportCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView nutritionResourcesBadgeCount;

  @NonNull
  public final LinearLayout resourcesLibraryLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final Button viewNutritionButton;

  private LayoutNutritionSupportCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView icon, @NonNull TextView message,
      @NonNull TextView nutritionResourcesBadgeCount, @NonNull LinearLayout resourcesLibraryLayout,
      @NonNull TextView title, @NonNull LinearLayout titleContainer,
      @NonNull Button viewNutritionButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.message = message;
    this.nutritionResourcesBadgeCount = nutritionResourcesBadgeCount;
    this.resourcesLibraryLayout = resourcesLibraryLayout;
    this.title = title;
    this.titleContainer = titleContainer;
    this.viewNutritionButton = viewNutritionButton;
  }

  @NonNull
  public static LayoutNutritionSupportCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNutritionSupportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by hand afterwards, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_nutrition_support_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNutritionSupportCardBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so breaking out leaves id on the missing view's id
    // for the message below.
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

      id = R.id.nutrition_resources_badge_count;
      TextView nutritionResourcesBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (nutritionResourcesBadgeCount == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast to LinearLayout and reused, so a different
      // root type throws ClassCastException here, before title is checked.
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

      id = R.id.view_nutrition_button;
      Button viewNutritionButton = ViewBindings.findChildViewById(rootView, id);
      if (viewNutritionButton == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as resourcesLibraryLayout.
      return new LayoutNutritionSupportCardBinding((LinearLayout) rootView, icon, message,
          nutritionResourcesBadgeCount, resourcesLibraryLayout, title, titleContainer,
          viewNutritionButton);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
