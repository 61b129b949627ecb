/*
 * Wraps the pagination-dot item layout, whose root must be a FrameLayout holding three child views
 * found by id. inflate builds the view tree and passes it to bind, which fills the fields or
 * throws if any view is absent.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class ItemViewPaginationDotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewDotMedium;

  @NonNull
  public final View viewDotSmall;

  private ItemViewPaginationDotBinding(@NonNull FrameLayout rootView, @NonNull View viewDot,
      @NonNull View viewDotMedium, @NonNull View viewDotSmall) {
    this.rootView = rootView;
    this.viewDot = viewDot;
    this.viewDotMedium = viewDotMedium;
    this.viewDotSmall = viewDotSmall;
  }

  @NonNull
  public static ItemViewPaginationDotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPaginationDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, using parent only for layout parameters, then attaches by
    // hand; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_view_pagination_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPaginationDotBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so leaving the block early leaves id on the view that was
    // missing; the three are checked in order and the first absent one is reported.
    missingId: {
      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.view_dot_medium;
      View viewDotMedium = ViewBindings.findChildViewById(rootView, id);
      if (viewDotMedium == null) {
        break missingId;
      }

      id = R.id.view_dot_small;
      View viewDotSmall = ViewBindings.findChildViewById(rootView, id);
      if (viewDotSmall == null) {
        break missingId;
      }

      return new ItemViewPaginationDotBinding((FrameLayout) rootView, viewDot, viewDotMedium,
          viewDotSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
