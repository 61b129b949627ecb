/*
 * Binds the pagination dots layout: a FrameLayout root holding two LinearLayouts, one named as the
 * dots list and one as the dots container. inflate builds the tree and passes it to bind. bind
 * finds both children by id and either returns the binding or throws a NullPointerException naming
 * the missing id.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class ViewPaginationDotsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout listViewPaginationDots;

  @NonNull
  public final LinearLayout viewDotsContainer;

  private ViewPaginationDotsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout listViewPaginationDots,
      @NonNull LinearLayout viewDotsContainer) {
    this.rootView = rootView;
    this.listViewPaginationDots = listViewPaginationDots;
    this.viewDotsContainer = viewDotsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaginationDotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaginationDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the view is added only by the explicit addView below; that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_pagination_dots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaginationDotsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If list_view_pagination_dots is missing, view_dots_container is never checked, so the
      // error names only the first id.
      id = R.id.list_view_pagination_dots;
      LinearLayout listViewPaginationDots = ViewBindings.findChildViewById(rootView, id);
      if (listViewPaginationDots == null) {
        break missingId;
      }

      id = R.id.view_dots_container;
      LinearLayout viewDotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewDotsContainer == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException, but only after both children
      // were found.
      return new ViewPaginationDotsBinding((FrameLayout) rootView, listViewPaginationDots,
          viewDotsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
