/*
 * Wraps the main-subscriber layout: a RelativeLayout root holding a text view, a progress bar, a
 * LinearLayout container and an included block with the platform empty id, which gets its own
 * SubscriberEmptyBinding. bind looks them up in order and throws, naming the first id that is
 * absent, so a binding is only built with all four present.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class LayoutMainSubscriberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView defaultView;

  @NonNull
  public final SubscriberEmptyBinding empty;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final LinearLayout subscriberContainer;

  private LayoutMainSubscriberBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView defaultView, @NonNull SubscriberEmptyBinding empty,
      @NonNull ProgressBar progressbar, @NonNull LinearLayout subscriberContainer) {
    this.rootView = rootView;
    this.defaultView = defaultView;
    this.empty = empty;
    this.progressbar = progressbar;
    this.subscriberContainer = subscriberContainer;
  }

  @NonNull
  public static LayoutMainSubscriberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainSubscriberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout parameters; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_main_subscriber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainSubscriberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.default_view;
      TextView defaultView = ViewBindings.findChildViewById(rootView, id);
      if (defaultView == null) {
        break missingId;
      }

      // Uses the platform id android.R.id.empty rather than one of the app's own ids.
      id = android.R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // Binds the included view with SubscriberEmptyBinding and stores that binding, not the view,
      // in the empty field.
      SubscriberEmptyBinding binding_empty = SubscriberEmptyBinding.bind(empty);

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

      // Root is cast to RelativeLayout, so a layout with another root type fails with
      // ClassCastException.
      return new LayoutMainSubscriberBinding((RelativeLayout) rootView, defaultView, binding_empty,
          progressbar, subscriberContainer);
    }
    // id still holds the last id tried, the one whose view was missing, and is turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
