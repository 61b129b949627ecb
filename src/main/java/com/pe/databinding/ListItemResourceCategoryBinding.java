/*
 * Binds the list_item_resource_category layout, a LinearLayout root holding one text view, to
 * typed fields. inflate creates the tree and calls bind. bind casts the root to LinearLayout, also
 * exposing it as listItemResourcesCategoryRoot, and then finds resources_all_category_list. If
 * that view is missing, bind throws a NullPointerException naming the id.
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

public final class ListItemResourceCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. bind fills it by casting the root, not by a lookup, so a root of
   * another type fails with ClassCastException before any id is checked.
   */
  @NonNull
  public final LinearLayout listItemResourcesCategoryRoot;

  @NonNull
  public final TextView resourcesAllCategoryList;

  private ListItemResourceCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listItemResourcesCategoryRoot,
      @NonNull TextView resourcesAllCategoryList) {
    this.rootView = rootView;
    this.listItemResourcesCategoryRoot = listItemResourcesCategoryRoot;
    this.resourcesAllCategoryList = resourcesAllCategoryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemResourceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemResourceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters. Attaching is done
    // just below.
    View root = inflater.inflate(R.layout.list_item_resource_category, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemResourceCategoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    LinearLayout listItemResourcesCategoryRoot = (LinearLayout) rootView;

    int id;
    // The single lookup makes resources_all_category_list the only id a failure can report.
    missingId: {
      id = R.id.resources_all_category_list;
      TextView resourcesAllCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (resourcesAllCategoryList == null) {
        break missingId;
      }

      // rootView appears twice: once as the root and once through listItemResourcesCategoryRoot,
      // which is the same object.
      return new ListItemResourceCategoryBinding((LinearLayout) rootView,
          listItemResourcesCategoryRoot, resourcesAllCategoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
