/*
 * Binds the list_item_support_group_categorie layout, a ConstraintLayout root with two text views
 * and a separator view, to typed fields. inflate builds the tree and calls bind. bind finds the
 * ids in order and also exposes the root as container. If any lookup returns null, bind throws a
 * NullPointerException naming that id.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class ListItemSupportGroupCategorieBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as container, since both come from casting the view
   * given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryIcon;

  @NonNull
  public final TextView categoryName;

  /**
   * Filled by casting the root rather than by a lookup, so it is the root view itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View separatorView;

  private ListItemSupportGroupCategorieBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryIcon, @NonNull TextView categoryName,
      @NonNull ConstraintLayout container, @NonNull View separatorView) {
    this.rootView = rootView;
    this.categoryIcon = categoryIcon;
    this.categoryName = categoryName;
    this.container = container;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSupportGroupCategorieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSupportGroupCategorieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout parameters suited to parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_support_group_categorie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSupportGroupCategorieBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // For example, if categoryIcon is found but categoryName is not, id still holds categoryName
    // when the exception is built.
    missingId: {
      id = R.id.categoryIcon;
      TextView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // Sits between two lookups without changing id. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-id error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new ListItemSupportGroupCategorieBinding((ConstraintLayout) rootView, categoryIcon,
          categoryName, container, separatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
