/*
 * Wraps a layout whose RelativeLayout root holds a progress bar, a LinearLayout container and a
 * nested layout that is bound through SubscriberEmptyBinding, and exposes those views as final
 * fields. Both inflate overloads hand the inflated root to bind. bind looks up each child by id
 * and throws as soon as one is absent, so any instance that gets built holds every view.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class ItemPublisherBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so a root of any other type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the child with the platform id android.R.id.empty, wrapped in its own binding rather
   * than exposed as a raw view.
   */
  @NonNull
  public final SubscriberEmptyBinding empty;

  @NonNull
  public final ProgressBar progressbarPublisher;

  @NonNull
  public final LinearLayout selfContainer;

  private ItemPublisherBinding(@NonNull RelativeLayout rootView, @NonNull SubscriberEmptyBinding empty,
      @NonNull ProgressBar progressbarPublisher, @NonNull LinearLayout selfContainer) {
    this.rootView = rootView;
    this.empty = empty;
    this.progressbarPublisher = progressbarPublisher;
    this.selfContainer = selfContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublisherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublisherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. Attaching
    // is then done by addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_publisher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublisherBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break on the first null view leaves id
    // naming exactly that view.
    missingId: {
      id = android.R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      SubscriberEmptyBinding binding_empty = SubscriberEmptyBinding.bind(empty);

      id = R.id.progressbar_publisher;
      ProgressBar progressbarPublisher = ViewBindings.findChildViewById(rootView, id);
      if (progressbarPublisher == null) {
        break missingId;
      }

      id = R.id.self_container;
      LinearLayout selfContainer = ViewBindings.findChildViewById(rootView, id);
      if (selfContainer == null) {
        break missingId;
      }

      return new ItemPublisherBinding((RelativeLayout) rootView, binding_empty, progressbarPublisher,
          selfContainer);
    }
    // Reached only through a break; getResourceName turns the int id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
