/*
 * Binds the hold_card_view layout, a MaterialCardView that contains a button, and exposes both as
 * fields. inflate creates the views and passes the root to bind. bind looks up the remove-hold
 * button by ID and reuses the root itself as treatmentCardView, so getRoot() and treatmentCardView
 * return the same object.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pe.R;

public final class HoldCardViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button removeHoldButton;

  @NonNull
  public final MaterialCardView treatmentCardView;

  private HoldCardViewBinding(@NonNull MaterialCardView rootView,
      @NonNull Button removeHoldButton, @NonNull MaterialCardView treatmentCardView) {
    this.rootView = rootView;
    this.removeHoldButton = removeHoldButton;
    this.treatmentCardView = treatmentCardView;
  }

  @NonNull
  public static HoldCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HoldCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; when attachToParent is true the root is added
    // by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.hold_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoldCardViewBinding bind(@NonNull View rootView) {
    int id;
    // The button is the only child that needs a lookup; if it is missing, id still holds
    // remove_hold_button, and that name goes into the exception message.
    missingId: {
      id = R.id.remove_hold_button;
      Button removeHoldButton = ViewBindings.findChildViewById(rootView, id);
      if (removeHoldButton == null) {
        break missingId;
      }

      // The card is the root, not a descendant, so it is cast rather than searched for; a root of
      // any other type throws ClassCastException before the binding is built.
      MaterialCardView treatmentCardView = (MaterialCardView) rootView;

      return new HoldCardViewBinding((MaterialCardView) rootView, removeHoldButton,
          treatmentCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
