/*
 * Wraps the learn-more layout, whose FrameLayout root holds one required button. inflate builds
 * R.layout.fragment_learn_more, optionally adds it to a parent, then calls bind. bind finds
 * button_next or throws NullPointerException naming it. The root is stored both as the private
 * rootView and as the public root field.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class FragmentLearnMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final FrameLayout root;

  /**
   * Private, so instances come only from bind.
   */
  private FragmentLearnMoreBinding(@NonNull FrameLayout rootView, @NonNull Button buttonNext,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is this layout's root, which is then attached
    // by hand if asked.
    View root = inflater.inflate(R.layout.fragment_learn_more, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnMoreBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_next;
      // The cast throws ClassCastException if the view with id button_next is not a Button.
      Button buttonNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // The root needs no lookup, and the cast fails if the layout root is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      return new FragmentLearnMoreBinding((FrameLayout) rootView, buttonNext, root);
    }
    // Only reached when button_next is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
