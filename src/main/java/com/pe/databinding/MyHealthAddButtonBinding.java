/*
 * Binds the add-button layout, a LinearLayout holding a Button and a TextView, by looking up both
 * children by id. inflate inflates without attaching, adds the view to the parent when asked, and
 * delegates to bind, which throws NullPointerException naming the first id not found.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class MyHealthAddButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final TextView buttonIcon;

  /**
   * Called only from bind, after both lookups succeed.
   */
  private MyHealthAddButtonBinding(@NonNull LinearLayout rootView, @NonNull Button addButton,
      @NonNull TextView buttonIcon) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.buttonIcon = buttonIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHealthAddButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHealthAddButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but not attached, so bind receives the item's own root view.
    View root = inflater.inflate(R.layout.my_health_add_button, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHealthAddButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so the error path reports the right view: if add_button
      // is found but button_icon is not, the message names button_icon.
      id = R.id.add_button;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.button_icon;
      TextView buttonIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new MyHealthAddButtonBinding((LinearLayout) rootView, addButton, buttonIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
