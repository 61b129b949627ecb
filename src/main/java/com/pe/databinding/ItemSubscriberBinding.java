/*
 * Wraps a RelativeLayout-rooted item layout holding an empty-state FrameLayout, a progress bar and
 * a subscriber LinearLayout container. The inflate overloads produce a root view and pass it to
 * bind, which resolves the three children in a fixed order and throws naming the first one it
 * cannot find.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class ItemSubscriberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the publisher binding, the child with id android.R.id.empty is taken here as a plain
   * FrameLayout rather than a nested binding.
   */
  @NonNull
  public final FrameLayout empty;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final LinearLayout subscriberContainer;

  private ItemSubscriberBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout empty,
      @NonNull ProgressBar progressbar, @NonNull LinearLayout subscriberContainer) {
    this.rootView = rootView;
    this.empty = empty;
    this.progressbar = progressbar;
    this.subscriberContainer = subscriberContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, then added to the parent only if asked, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.item_subscriber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriberBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the exception after the block names the view that was
    // missing.
    missingId: {
      id = android.R.id.empty;
      FrameLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.subscriber_container;
      LinearLayout subscriberContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriberContainer == null) {
        break missingId;
      }

      // This is reached only when all three views were found; the cast requires the root to be a
      // RelativeLayout.
      return new ItemSubscriberBinding((RelativeLayout) rootView, empty, progressbar,
          subscriberContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
