/*
 * View binding for subscriber_empty, a RelativeLayout with a single TextView. inflate builds the
 * layout without attaching it, adds it to the parent when asked, and delegates to bind, which
 * requires that one child and throws a NullPointerException naming it when it is missing.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class SubscriberEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  private SubscriberEmptyBinding(@NonNull RelativeLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriberEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriberEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachToParent decides the addView below.
    View root = inflater.inflate(R.layout.subscriber_empty, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriberEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      // Searches the root's descendants for the name view.
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException.
      return new SubscriberEmptyBinding((RelativeLayout) rootView, name);
    }
    // Reached only through the break, so id is always R.id.name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
