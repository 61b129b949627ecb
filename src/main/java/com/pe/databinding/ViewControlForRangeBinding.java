/*
 * Binds the view_control_for_range layout: a ConstraintLayout root and three plain Views. bind
 * reuses the root as the container field and looks up the three children below it in a fixed
 * order. It returns a binding only when all three are found.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class ViewControlForRangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewCircle;

  @NonNull
  public final View viewGreenRange;

  @NonNull
  public static ViewControlForRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewControlForRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. The root is added by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_control_for_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ViewControlForRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View viewBackground, @NonNull View viewCircle,
      @NonNull View viewGreenRange) {
    this.rootView = rootView;
    this.container = container;
    this.viewBackground = viewBackground;
    this.viewCircle = viewCircle;
    this.viewGreenRange = viewGreenRange;
  }

  @NonNull
  public static ViewControlForRangeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The root must be a ConstraintLayout; otherwise ClassCastException is thrown here before
      // any id is checked, not the missing-view NullPointerException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.view_background;
      // Declared as View, so any view class with this id passes; only absence triggers the break.
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_circle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      id = R.id.view_green_range;
      View viewGreenRange = ViewBindings.findChildViewById(rootView, id);
      if (viewGreenRange == null) {
        break missingId;
      }

      return new ViewControlForRangeBinding((ConstraintLayout) rootView, container, viewBackground,
          viewCircle, viewGreenRange);
    }
    // getResourceName gives the full package:type/entry name, so the message carries the id's
    // entry name, such as view_circle when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
