/*
 * Binds the empty_search layout, a LinearLayout root with three TextViews, to typed fields. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up the three children
 * in a fixed order and builds the binding only when all are present.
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

public final class EmptySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptySearchTextBottom;

  @NonNull
  public final TextView emptySearchTextTop;

  /**
   * The field is typed as TextView, so if the view found under this id is of another class,
   * assigning it in bind throws ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final TextView fragmentResourcesListIconEmpty;

  private EmptySearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptySearchTextBottom, @NonNull TextView emptySearchTextTop,
      @NonNull TextView fragmentResourcesListIconEmpty) {
    this.rootView = rootView;
    this.emptySearchTextBottom = emptySearchTextBottom;
    this.emptySearchTextTop = emptySearchTextTop;
    this.fragmentResourcesListIconEmpty = fragmentResourcesListIconEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only supplies layout params. addView then
    // attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // Example: if empty_search_text_top is missing, the bottom text is found, id becomes
    // R.id.empty_search_text_top, and the null check breaks out. The constructor is skipped and
    // the message names that id.
    missingId: {
      id = R.id.empty_search_text_bottom;
      TextView emptySearchTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchTextBottom == null) {
        break missingId;
      }

      id = R.id.empty_search_text_top;
      TextView emptySearchTextTop = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchTextTop == null) {
        break missingId;
      }

      id = R.id.fragment_resources_list_icon_empty;
      TextView fragmentResourcesListIconEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fragmentResourcesListIconEmpty == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, and this happens
      // only after all three children were found.
      return new EmptySearchBinding((LinearLayout) rootView, emptySearchTextBottom,
          emptySearchTextTop, fragmentResourcesListIconEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
